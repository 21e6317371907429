/*
 * Shows background images as thumbnail cards in a RecyclerView and wires each card to a
 * BackgroundClickListener for its item. The constructor ensures the Backgorund_Image table exists,
 * onCreateViewHolder inflates each card and records the parent's context, and onBindViewHolder
 * passes that context to Glide. Thumbnails come from the app's assets folder: GIF files through
 * Glide as animated drawables, all other files through Picasso.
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

public final class BackgroundImageAdapter extends RecyclerView.Adapter<BackgroundViewHolder> {
    /**
     * Positions index straight into this list, and its size drives getItemCount.
     */
    public List<BackgroundImage> items;
    public Context context;

    public BackgroundImageAdapter(List<BackgroundImage> items) {
        this.items = items;
        // The context is only set once a view holder has been created
        SQLiteDatabase db = DatabaseHelper.getInstance(this.context).getWritableDatabase();
        // IF NOT EXISTS makes repeating this on every construction harmless; IsFree has no
        // declared type.
        String CREATE_TABLE_Template = "Create  Table IF NOT EXISTS Backgorund_Image(ID INTEGER  , Name TEXT ,ImageSrc TEXT ,ThumbImageSrc TEXT ,IsFree )" ;
       db.execSQL(CREATE_TABLE_Template);

        // Logs the item count at error level under the tag Backgorund_Image_Class.
        Log. e("Backgorund_Image_Class",items.size()+"");
    }

    @Override
    public void onBindViewHolder(BackgroundViewHolder holder, int position) {
        BackgroundImage item = items.get(position);
        holder.name.setText(item.name);
        // The name is set but hidden, so the card shows only the image.
        holder.name.setVisibility(View.GONE);
        // Upper-casing with Locale.ROOT lets "a.gif" and "A.GIF" both take the GIF path whatever
        // the device locale.
        if(item.thumbImageSrc.toUpperCase(Locale.ROOT).endsWith(".GIF")){
            RequestBuilder<GifDrawable> gifDrawableGlideRequestBuilder = Glide
                    .with(this.context)
                    .asGif();
            gifDrawableGlideRequestBuilder.load("file:///android_asset/" + item.thumbImageSrc);
            gifDrawableGlideRequestBuilder.into(holder.thumbnail);
        } else{
            // A null callback means load success or failure is not reported back.
            Picasso.get()
                    .load("file:///android_asset/" + item.thumbImageSrc)

                    .into(holder.thumbnail, null);
        }



        // A new listener on each bind makes a recycled card act on the item now bound to it, not
        // the one it showed before.
        holder.card.setOnClickListener(new BackgroundClickListener(item));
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
        // Glide in onBindViewHolder depends on this assignment, which happens before any bind
        // since RecyclerView creates a holder before binding it.
        this.context = parent.getContext();

        return new BackgroundViewHolder(v);
    }
}
