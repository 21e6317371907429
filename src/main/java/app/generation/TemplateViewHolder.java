/*
 * Holds the card, thumbnail and name views of one inflated list item, so both adapters can bind
 * data without repeating the lookups.
 */
package app.generation;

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
    /**
     * All three ids must exist in the inflated layout; otherwise the matching field is null.
     */
    public TemplateViewHolder(View view){
        super(view);
        nameView=view.findViewById( R.id.RV_Template_Name);
        thumbView=view.findViewById( R.id.IV_template_id);
        cardView=view.findViewById( R.id.Cv_template_id);
    }
}
