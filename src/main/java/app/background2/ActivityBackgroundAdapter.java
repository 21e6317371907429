/*
 * Shows background CSS entries as asset thumbnails in a RecyclerView and attaches a click handler
 * that applies the tapped entry to the selected slide. The constructor runs the same
 * create-if-missing statement for the Backgorund_CSS table that BackgroundDao uses.
 * onCreateViewHolder stores the parent's context, and onBindViewHolder later hands that context to
 * Glide, so binding depends on a view holder having been created first.
 */
package app.background2;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.oq.AnimatedText.R;

import java.util.List;
import java.util.Locale;

import com.squareup.picasso.Picasso;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import app.video.DatabaseHelper;

public final class ActivityBackgroundAdapter extends RecyclerView.Adapter {
  /**
   * Each bound position indexes this list directly, and getItemCount reports its size.
   */
  public   List<BackgroundCss> items;
  /**
   * Assigned on every onCreateViewHolder call and read by Glide when a GIF thumbnail is bound.
   */
  public   Context context;

    public ActivityBackgroundAdapter(List<BackgroundCss> items) {
        this.items = items;
        DatabaseHelper databaseHelper = DatabaseHelper.getInstance(context);
        SQLiteDatabase database = databaseHelper.getWritableDatabase();
        // IF NOT EXISTS lets the statement run on every construction without error; IsFree has no
        // declared type, so its values are read back as strings.
        String createBackgroundSqlQuery = "Create  Table IF NOT EXISTS Backgorund_CSS(ID INTEGER  , Name TEXT ,ClassName TEXT ,ThumbImageSrc TEXT ,IsFree )";
        database.execSQL(createBackgroundSqlQuery);
        Log.e("Backgorund_CSS_Class", "" + items.size());
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BackgroundViewHolder holder = (BackgroundViewHolder) viewHolder;
        // RecyclerView passes positions in the range 0 to getItemCount() - 1, which is valid for
        // this list.
        final BackgroundCss currentItem = items.get(position);
        holder.nameView.setText(currentItem.name);
        // The name is set but hidden, so the card shows only the thumbnail.
        holder.nameView.setVisibility(View.GONE);

        // GIF thumbnails are loaded with animation, others as still images
        if (currentItem.thumbImageSrc.toUpperCase(Locale.ROOT).endsWith(".GIF")) {
            // Upper-casing with Locale.ROOT keeps the test independent of the device language:
            // "bg.gif" and "BG.Gif" both go to Glide, while "bg.png" goes to Picasso.
            RequestBuilder<GifDrawable> request = Glide.with(context).asGif();
            request.load("file:///android_asset/" + currentItem.thumbImageSrc);
            request.into(holder.thumbView);
        } else {
            // Passing null as the callback means no code runs when loading succeeds or fails.
            Picasso.get().load("file:///android_asset/" + currentItem.thumbImageSrc).into(holder.thumbView, null);
        }
        // A new listener is made on every bind, so a recycled card always acts on the item it
        // currently shows.
        holder.cardView.setOnClickListener( new ActivityBackgroundClickListener(currentItem));
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    // Inflates an item view and keeps its context for image loading
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(
            R.layout.background_image_recycle_view_items, parent, false);
        context = parent.getContext();
        return new BackgroundViewHolder(view);
    }
}
