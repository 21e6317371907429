/*
 * Lists background images as thumbnail cards for the slides screen, binding each card to a
 * SlidesBackgroundClickListener instead of the generation screen's listener. The constructor
 * ensures the Backgorund_Image table exists, onCreateViewHolder inflates each card and keeps the
 * parent's context, and onBindViewHolder uses that context for Glide. GIF thumbnails load as
 * animated drawables through Glide and every other file through Picasso, both from the assets
 * folder.
 */
package app.background;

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

import app.video.DatabaseHelper;
import com.squareup.picasso.Picasso;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.gif.GifDrawable;

public final class SlidesBackgroundAdapter extends RecyclerView.Adapter<BackgroundViewHolder> {
    public Context context;
    /**
     * Adapter positions index straight into this list, so replacing or changing it needs a notify
     * call on the adapter before the view matches.
     */
    public List<BackgroundImage> items;

    public SlidesBackgroundAdapter(List<BackgroundImage> items) {
        this.items = items;
        // The context is only set once a view holder has been created
        SQLiteDatabase db = DatabaseHelper.getInstance(this.context).getWritableDatabase();
        // Same statement as in the other adapter and the DAO; IF NOT EXISTS lets all three run in
        // any order.
        String CREATE_TABLE_Template = "Create  Table IF NOT EXISTS Backgorund_Image(ID INTEGER  , Name TEXT ,ImageSrc TEXT ,ThumbImageSrc TEXT ,IsFree )";
        db.execSQL(CREATE_TABLE_Template);

        Log.e("Backgorund_Image_Class", items.size() + "");
    }

    @Override
    public void onBindViewHolder(BackgroundViewHolder holder, int position) {
        BackgroundImage item = items.get(position);
        holder.name.setText(item.name);
        // The name stays hidden, so only the thumbnail is visible.
        holder.name.setVisibility(View.GONE);
        // A name such as "Wave.Gif" becomes "WAVE.GIF" here and takes the Glide path.
        if (item.thumbImageSrc.toUpperCase(Locale.ROOT).endsWith(".GIF")) {
            RequestBuilder<GifDrawable> gifDrawableGlideRequestBuilder = Glide
                    .with(this.context)
                    .asGif();
            gifDrawableGlideRequestBuilder.load("file:///android_asset/" + item.thumbImageSrc);
            gifDrawableGlideRequestBuilder.into(holder.thumbnail);
        } else {
            // Non-GIF files go to Picasso with a null callback, so failures are not reported.
            Picasso.get()
                    .load("file:///android_asset/" + item.thumbImageSrc)

                    .into(holder.thumbnail, null);
        }


        // The listener keeps the item itself, not the position, so a tap acts on what was bound.
        holder.card.setOnClickListener(new SlidesBackgroundClickListener(item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public BackgroundViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.background_image_recycle_view_items, parent, false);
        // Glide in onBindViewHolder relies on this assignment having happened first.
        this.context = parent.getContext();

        return new BackgroundViewHolder(v);
    }
}
