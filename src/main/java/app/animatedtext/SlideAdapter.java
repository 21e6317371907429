/*
 * Binds a list of SlideSettings to cards in a RecyclerView inside GenerationSlidesActivity and
 * highlights the card at selectedPosition. The same class serves the activity's strip and a
 * picker. Every tap compares this adapter with the SlideListController's slideAdapter to decide
 * whether to select the slide or copy it. Selecting reloads the slide from the activity's
 * slideDatabase, marks it selected there and has slidePlayer show it. Copying stores a new row,
 * appends it to the strip's adapter and cancels the picker dialog.
 */
package app.animatedtext;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.oq.AnimatedText.GenerationSlidesActivity;
import com.oq.AnimatedText.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import app.slides.AutoScrollTask;
import app.slides.DeleteSlideClickListener;
import app.slides.SlideListController;

/**
 * The slide strip: a card per slide with its thumbnail and number; a tap selects and plays the
 * slide, the delete mark asks before removing it. In the add dialog's picker (any adapter other
 * than the strip's own) a tap copies the picked slide as a new slide.
 */
public final class SlideAdapter extends RecyclerView.Adapter<SlideAdapter.SlideViewHolder> {
    /**
     * The caller's list itself, not a copy, so selectSlide and addSlide change the list the caller
     * passed in.
     */
    public List<SlideSettings> slides;
    /**
     * Set in onCreateViewHolder and cast to GenerationSlidesActivity by binds and taps, so
     * selectSlide and refreshSlides need at least one view holder to have been created first.
     */
    public Context context;
    /**
     * Index into slides of the highlighted card; it stays 0 when no slide is flagged "True".
     */
    public int selectedPosition;

    public SlideAdapter(List<SlideSettings> slides) {
        this.slides = slides;
        // If several slides carry "True", the last one wins: for flags True, null, True the
        // position becomes 2.
        for (int i = 0; i < slides.size(); i++) {
            if ("True".equals(slides.get(i).isSelected)) {
                selectedPosition = i;
            }
        }
    }

    public static final class SlideViewHolder extends RecyclerView.ViewHolder {
        public final CardView cardView;
        public final ImageView thumbView;
        public final TextView nameView;
        public final TextView deleteView;

        public SlideViewHolder(View view) {
            super(view);
            cardView = view.findViewById(R.id.Cv_Slide_id);
            thumbView = view.findViewById(R.id.IV_Slide_Thumb_id);
            nameView = view.findViewById(R.id.TV_Slide_Name_id);
            deleteView = view.findViewById(R.id.TV_Slide_Delete_id);
        }
    }

    @Override
    public SlideViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new SlideViewHolder(LayoutInflater.from(context).inflate(R.layout.slide_recycle_view_items, parent, false));
    }

    @Override
    public void onBindViewHolder(final SlideViewHolder holder, int position) {
        final SlideSettings slide = slides.get(position);
        // Labels are 1-based: position 0 shows the resource string followed by 1.
        holder.nameView.setText(context.getString(R.string.slide_generation_slide_or_layer) + (position + 1));
        // A null screenshot shows ic_replay_all; otherwise the stored bytes are decoded again on
        // every bind.
        if (slide.slideThumbScreenshot != null) {
            holder.thumbView.setImageBitmap(BitmapFactory.decodeByteArray(slide.slideThumbScreenshot, 0, slide.slideThumbScreenshot.length));
        } else {
            holder.thumbView.setImageResource(R.drawable.ic_replay_all);
        }
        holder.cardView.setBackground(ContextCompat.getDrawable(context, position == selectedPosition
                ? R.drawable.style_cardview_button_selected : R.drawable.style_cardview_button_not_selected));
        final SlideListController strip = ((GenerationSlidesActivity) context).slideListController;
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The index is read at tap time through getAdapterPosition, so a card keeps acting
                // on its current place after the list changes.
                if (strip.slideAdapter == SlideAdapter.this) {
                    selectSlide(holder.getAdapterPosition(), view);
                } else {
                    copySlide(strip, slide);
                }
            }
        });
        // Only the strip's own adapter shows the delete mark; the picker uses GONE, so the mark
        // takes no space there.
        holder.deleteView.setVisibility(strip.slideAdapter == this ? View.VISIBLE : View.GONE);
        holder.deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position handed to DeleteSlideClickListener is read when the dialog opens,
                // not when Yes is pressed.
                new AlertDialog.Builder(context)
                        .setMessage("Delete " + holder.nameView.getText() + "?")
                        .setPositiveButton(R.string.Alert_Dialog_Btn_Yes, new DeleteSlideClickListener(strip, holder.getAdapterPosition(), view, slide.id))
                        .setNegativeButton(R.string.Alert_Dialog_Btn_No, null)
                        .show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return slides.size();
    }

    public int getSlideCount() {
        return slides.size();
    }

    /**
     * Marks the slide at position selected, stores the choice and plays the slide as stored.
     */
    public void selectSlide(int position, View view) {
        GenerationSlidesActivity activity = (GenerationSlidesActivity) context;
        setSelectedPosition(position);
        // The slide is read back from slideDatabase and put into the list, so activity.slide and
        // the strip hold the same stored version.
        activity.slide = activity.slideDatabase.getById(slides.get(position).id);
        slides.set(position, activity.slide);
        activity.slideDatabase.selectById(activity.slide.id);
        activity.slidePlayer.showSlide(activity.slide, false);
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        // A full rebind is needed because both the old and the new highlighted card must change.
        notifyDataSetChanged();
    }

    public void refreshSlides() {
        for (int i = 0; i < slides.size(); i++) {
            // If activity.slide's id is not in the list, selectedPosition keeps its previous
            // value.
            if (slides.get(i).id == ((GenerationSlidesActivity) context).slide.id) {
                selectedPosition = i;
            }
        }
        notifyDataSetChanged();
    }

    public void addSlide(SlideSettings slide) {
        slides.add(slide);
        // The appended slide is highlighted at the last index; for example, a list of four becomes
        // five and position 4 is selected.
        setSelectedPosition(slides.size() - 1);
    }

    /**
     * Stores a copy of the picked slide under the next id, selects it and adds it to the strip.
     */
    private void copySlide(SlideListController strip, SlideSettings picked) {
        GenerationSlidesActivity activity = strip.activity;
        AnimatedTextSlideDao dao = activity.slideDatabase;
        // The copy starts from the stored row of the picked slide rather than from the picker's
        // object.
        SlideSettings copy = dao.getById(picked.id);
        // The new id is one above the largest stored id: with ids up to 6 the copy gets 7 and the
        // name "Name 7".
        copy.id = dao.getMaxId() + 1;
        copy.name = "Name " + copy.id;
        dao.insert(copy);
        dao.selectById(copy.id);
        // The flag is set in memory as well because the object was read before selectById marked
        // its row.
        copy.isSelected = "True";
        activity.slide = copy;
        activity.slides = (ArrayList) dao.getIds();
        activity.slidePlayer.showSlide(copy, false);
        strip.slideAdapter.addSlide(copy);
        // One span per slide, so all cards fit in a single row of the grid.
        strip.slideRecyclerView.setLayoutManager(new GridLayoutManager(activity, strip.slideAdapter.getSlideCount()));
        // Timer.schedule runs AutoScrollTask on a timer thread, first after 200 ms and then every
        // 500 ms.
        new Timer().schedule(new AutoScrollTask(strip), 200L, 500L);
        strip.slideDialog.cancel();
    }
}
