/*
 * Sets up the strip of slide thumbnails. The constructor wires the add-slide card, and
 * populateSlides loads every stored slide into a new SlideAdapter shown in the RecyclerView.
 * slideAdapter and slideRecyclerView are set only by populateSlides, so code that reads them, such
 * as the delete listener, needs it to have run first.
 */
package app.slides;

import android.app.AlertDialog;
import android.widget.HorizontalScrollView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.oq.AnimatedText.GenerationSlidesActivity;
import com.oq.AnimatedText.R;

import app.animatedtext.SlideAdapter;
import app.animatedtext.SlideSettings;

import java.util.List;

public final class SlideListController {
    public GenerationSlidesActivity activity;

    public RecyclerView slideRecyclerView;
    public SlideAdapter slideAdapter;
    public HorizontalScrollView slideScrollView;
    /**
     * Not assigned anywhere in this class.
     */
    public AlertDialog slideDialog;
    public SlideListController(GenerationSlidesActivity activity) {
        this.activity = activity;
        slideScrollView = activity.findViewById(R.id.Change_AnimationSlide_ScrollView_Id);
        CardView addSlideButton = activity.findViewById(R.id.Btn_Add_New_Slide);
        addSlideButton.setOnClickListener(new AddSlideClickListener(this));
    }

    public final void populateSlides() {
        slideRecyclerView = activity.findViewById(R.id.Change_AnimationSlide_RecycleView_Id);
        // The list does not take part in nested scrolling with its parent views.
        slideRecyclerView.setNestedScrollingEnabled(false);

        List<SlideSettings> slides = activity.slideDatabase.getAll();
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        slideRecyclerView.setLayoutManager(layoutManager);
        slideRecyclerView.setHasFixedSize(true);

        slideAdapter = new SlideAdapter(slides);
        slideRecyclerView.setAdapter(slideAdapter);
        // Replaces the linear manager with a grid whose span count is the slide count, which puts
        // all slides in one row. GridLayoutManager rejects a span count below 1, so getAll must
        // return at least one slide.
        slideRecyclerView.setLayoutManager(new GridLayoutManager(activity, slides.size()));
    }
}
