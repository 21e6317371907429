/*
 * Holds the name, thumbnail and card views of one inflated background_image_recycle_view_items
 * row, which both background adapters bind. The casts assume those layout ids refer to a TextView,
 * an ImageView and a CardView.
 */
package app.background2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.oq.AnimatedText.R;

public final class BackgroundViewHolder extends RecyclerView.ViewHolder {
    public TextView nameView;
    public ImageView thumbView;
    public CardView cardView;

    public BackgroundViewHolder(View view) {
        super(view);
        this.nameView = (TextView) view.findViewById(R.id.RV_Template_Name);
        this.thumbView = (ImageView) view.findViewById(R.id.IV_template_id);
        this.cardView = (CardView) view.findViewById(R.id.Cv_template_id);
    }
}
