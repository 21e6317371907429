/*
 * Confirms the deletion of one slide from a dialog, but never deletes the last one. It moves the
 * selection to a neighbour, drops the slide from the adapter's list and refreshes it, then deletes
 * the matching database row and rebuilds the grid. The adapter changes before the database, and
 * neither changes when the guard stops the deletion.
 */
package app.slides;

import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import app.animatedtext.AnimatedTextSlideDao;
import app.animatedtext.SlideAdapter;

public final class DeleteSlideClickListener implements DialogInterface.OnClickListener {
    public final SlideListController owner;
    public final int slidePosition;
    public final View slideView;
    public final int slideId;

    public DeleteSlideClickListener(SlideListController slideListController, int slidePosition, View view, int slideId) {
        this.owner = slideListController;
        this.slidePosition = slidePosition;
        this.slideView = view;
        this.slideId = slideId;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        SlideAdapter adapter = this.owner.slideAdapter;
        int position = this.slidePosition;
        View view = this.slideView;
        Boolean result;
        // With a single slide left, only a toast is shown: the dialog is not cancelled and no row
        // is deleted.
        if (adapter.getSlideCount() == 1) {
            result = Boolean.FALSE;
            Toast.makeText(adapter.context, "At least one slide should be", Toast.LENGTH_LONG).show();
        } else {
            // Move the selection to a neighbouring slide before removing this one
            if (position == 0) {
                adapter.selectSlide(1, view);
            } else {
                // Indexes are chosen before removal: with four slides, deleting index 3 selects 2,
                // and deleting index 1 also selects 2, which becomes index 1 once the list
                // shrinks.
                adapter.selectSlide(position == adapter.getSlideCount() - 1 ? position - 1 : position + 1, view);
            }
            adapter.slides.remove(position);
            result = Boolean.TRUE;
            adapter.refreshSlides();
        }
        if (result) {
            AnimatedTextSlideDao slideDao = this.owner.activity.slideDatabase;
            SQLiteDatabase writableDatabase = slideDao.dbHelper.getWritableDatabase();
            // The row is matched by the stored slide ID, not by the list position.
            writableDatabase.delete("Animated_Text_Slide", "ID=?", new String[]{String.valueOf(this.slideId)});
            writableDatabase.close();
            // The span count equals the new slide count, so every remaining slide stays in one
            // row.
            this.owner.slideRecyclerView.setLayoutManager(new GridLayoutManager(this.owner.activity, this.owner.slideAdapter.getSlideCount()));
            dialogInterface.cancel();
        }
    }
}
