/*
 * Shows the color list as tinted cards for GenerationActivity's background picker; binding a card
 * attaches a BackgroundClickListener carrying that card's ColorCode.
 */
package app.colors;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.oq.AnimatedText.R;

import java.util.List;

import app.video.DatabaseHelper;

public final class GenerationBackgroundColorAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<ColorCode> colors;

    public GenerationBackgroundColorAdapter(List<ColorCode> colors) {
        this.colors = colors;
        // Creates the ColorCode table if absent, with the same columns as ColorCodeDao, so
        // building the adapter does not depend on the DAO having run.
        SQLiteDatabase db = DatabaseHelper.getInstance(this.context).getWritableDatabase();
        StringBuilder sql = new StringBuilder();
        sql.append("Create ");
        sql.append(" Table IF NOT EXISTS ");
        sql.append("ColorCode");
        sql.append("(");
        sql.append("ID");
        sql.append(" INTEGER ");
        sql.append(" , ");
        sql.append("Name");
        sql.append(" TEXT ");
        sql.append(",");
        sql.append("ColorCode");
        sql.append(" TEXT ");
        sql.append(")");
        db.execSQL(sql.toString());
    }

    @Override
    public final int getItemCount() {
        return this.colors.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ColorViewHolder colorHolder = (ColorViewHolder) holder;
        ColorCode color = this.colors.get(position);
        // Stored codes lack the "#": "FF0000" becomes "#FF0000", red. A code Color.parseColor
        // cannot read, such as "GG0000", throws IllegalArgumentException.
        colorHolder.cardView.setCardBackgroundColor(Color.parseColor("#" + color.colorCode));
        colorHolder.cardView.setOnClickListener(new BackgroundClickListener(color));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.color_recycle_view_items, parent, false);
        // Holds the context of the last parent that created a holder.
        this.context = parent.getContext();
        return new ColorViewHolder(itemView);
    }

}
