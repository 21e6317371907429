/*
 * Holds the hidden name label, the thumbnail image and the clickable card of one background list
 * item, found once in the inflated view so both background adapters can bind without repeating
 * findViewById.
 */
package app.background;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.oq.AnimatedText.R;

public final class BackgroundViewHolder extends RecyclerView.ViewHolder {
    public TextView name;
    public ImageView thumbnail;
    public CardView card;

    public BackgroundViewHolder(View view) {
        super(view);

        name = view.findViewById(R.id.RV_Template_Name);
        thumbnail = view.findViewById(R.id.IV_template_id);
        card = view.findViewById(R.id.Cv_template_id);

    }
}
