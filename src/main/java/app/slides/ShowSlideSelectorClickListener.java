/*
 * Reveals the slide picker inside the add-slide container. It shows the tip text, fills the
 * container's recycler view with every stored slide, and reloads the activity's list of slide IDs.
 */
package app.slides;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.animatedtext.SlideAdapter;
import app.animatedtext.SlideSettings;
import com.oq.AnimatedText.R;

import java.util.ArrayList;
import java.util.List;

public final class ShowSlideSelectorClickListener implements View.OnClickListener {

    public final SlideListController presenter;
    public final TextView tipView;
    public final View container;

    public ShowSlideSelectorClickListener(SlideListController presenter, TextView tipView, View container) {
        this.presenter = presenter;
        this.tipView = tipView;
        this.container = container;
    }

    @Override
    public void onClick(View view) {
        tipView.setVisibility(View.VISIBLE);
        RecyclerView rv = container.findViewById(R.id.Add_New_Slide_Select_Slide_RecycleView_Id);
        rv.setNestedScrollingEnabled(false);
        // A new SlideAdapter is built from a fresh getAll query on each click, so the picker
        // reflects the database at that moment.
        List<SlideSettings> all_slidesList = presenter.activity.slideDatabase.getAll();
        SlideAdapter adapter = new SlideAdapter(all_slidesList);
        rv.setLayoutManager(new LinearLayoutManager(presenter.activity));
        rv.setHasFixedSize(true);
        rv.setAdapter(adapter);
        // This grid replaces the linear layout manager set above. Its span count equals the number
        // of slides, which puts them all in one row.
        rv.setLayoutManager(new GridLayoutManager(presenter.activity, all_slidesList.size()));
        // The ID list is reloaded from the same database, so it matches the slides shown in the
        // picker.
        presenter.activity.slides = (ArrayList) presenter.activity.slideDatabase.getIds();
    }
}
