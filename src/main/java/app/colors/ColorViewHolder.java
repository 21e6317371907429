/*
 * Caches a color cell's CardView (R.id.Cv_Color_id) so the color adapters can tint it and attach
 * its click listener.
 */
package app.colors;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.oq.AnimatedText.R;

public final class ColorViewHolder extends RecyclerView.ViewHolder {
    public CardView cardView;

    public ColorViewHolder(View view) {
        super(view);
        this.cardView = (CardView) view.findViewById(R.id.Cv_Color_id);
    }
}
