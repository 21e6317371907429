/*
 * Caches the name text, thumbnail image and card of one inflated template row, looked up once by
 * id so both adapters can bind without searching the view again.
 */
package app.animation3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.oq.AnimatedText.R;

public final class TemplateViewHolder extends RecyclerView.ViewHolder {

    public CardView cardView;
    public ImageView thumbView;
    public TextView nameView;

    public TemplateViewHolder(View view) {
        super(view);

        this.nameView = view.findViewById(R.id.RV_Template_Name);
        this.thumbView = view.findViewById(R.id.IV_template_id);
        this.cardView = view.findViewById(R.id.Cv_template_id);
    }
}
