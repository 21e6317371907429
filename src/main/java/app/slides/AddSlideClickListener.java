/*
 * Opens the add-slide dialog when the slide limit allows, and otherwise reports the limit in a
 * snackbar. The dialog offers a new-slide button and a same-slide button, each given the shared
 * SlideListController. The dialog itself is stored on that controller.
 */
package app.slides;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.media.MediaUtils;
import com.oq.AnimatedText.R;

public final class AddSlideClickListener implements View.OnClickListener {
    public final SlideListController holder;

    public AddSlideClickListener(SlideListController holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // Limit of ten slides: with nine stored the dialog opens, and with ten the snackbar shows
        // instead.
        if (this.holder.activity.slideDatabase.count() < 10) {
            LayoutInflater inflater = LayoutInflater.from(this.holder.activity);
            View dialogView = inflater.inflate(R.layout.add_slide_dialog, null);
            AlertDialog.Builder builder = new AlertDialog.Builder(this.holder.activity);
            builder.setView(dialogView);
            // Not cancelable, so the back key and outside taps leave it open; the negative button
            // cancels it.
            builder.setCancelable(false).setNegativeButton(R.string.Dialog_Btn_cancel, new CancelDialogListener2());
            // Stored on the controller before it is shown, so listeners holding the same
            // controller can reach the open dialog.
            this.holder.slideDialog = builder.create();
            TextView selectSlideText = (TextView) dialogView.findViewById(R.id.TV_Select_Slide_To_Copy);
            // The copy prompt starts hidden; the same-slide listener receives it along with the
            // dialog view.
            selectSlideText.setVisibility(View.GONE);
            Button button = (Button) dialogView.findViewById(R.id.Btn_Add_Slide_New_Slide);
            button.setOnClickListener(new NewSlideClickListener(this.holder));
            button = (Button) dialogView.findViewById(R.id.Btn_Add_Slide_Same_Slide);
            button.setOnClickListener(new ShowSlideSelectorClickListener(this.holder, selectSlideText, dialogView));
            this.holder.slideDialog.show();
        } else {
            MediaUtils.showSlidesSnackbar(this.holder.activity.getString(R.string.slide_generation_frg_sorry_you_reached_maximum_slides_layers), this.holder.activity);
        }
    }
}
