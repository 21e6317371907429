/*
 * Adapts a list of ActivitySlideSettings to RecyclerView cards, showing each item's name and an
 * asset thumbnail and attaching a click listener that plays the item. Construction also makes sure
 * the Animated_Text table exists, using the same column set that AnimatedTextDao creates.
 * Whichever of the two runs first creates the table, and IF NOT EXISTS makes the other's statement
 * do nothing. The context field is set in onCreateViewHolder and read in onBindViewHolder, which
 * RecyclerView calls only after a holder exists.
 */
package app.generation;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.video.DatabaseHelper;

import com.oq.AnimatedText.R;

import java.util.List;

import com.squareup.picasso.Picasso;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.util.Locale;

public final class AnimatedTextAdapter extends RecyclerView.Adapter {
    /**
     * Backing list, held by reference and read by adapter position; the caller must notify the
     * adapter after changing it.
     */
    public List<ActivitySlideSettings> items;
    public Context context;
    public AnimatedTextAdapter (List<ActivitySlideSettings>items){
        this.items=items;
        DatabaseHelper mDbHelper=DatabaseHelper.getInstance(context);
        SQLiteDatabase db = mDbHelper.getWritableDatabase();
        String CreateAnimatedText ="Create  Table IF NOT EXISTS Animated_Text" +
                "(ID INTEGER  NOT NULL   ,Name TEXT "+
                ",ImageSrc TEXT "+
                ",ThumbImageSrc TEXT "+
                ",HtmlSrc TEXT "+
                ",IsTextStyle_CSSOrColorOrUserColor TEXT "+
                ",TextColor_ID INTEGER "+
                ",TextColorUserColor TEXT "+
                ",TextCSS_ID INTEGER "+
                ",FontFace_ID INTEGER "+
                ",IsBackgroundStyle_ImageOrCSSOrColorOrTransparentOrUserColor TEXT "+
                ",BackgroundImage_ID INTEGER "+
                ",BackgroundCSS_ID INTEGER "+
                ",BackColor_ID INTEGER "+
                ",BackColorUserColor TEXT "+
                ",AnimationType_ID INTEGER "+
                ",AnimateByLetterOrWord TEXT "+
                ",AnimationDelayFromStart INTEGER "+
                ",AnimationDelay INTEGER "+
                ",AnimationDelayRepeat INTEGER "+
                ",TextSize INTEGER "+
                ",TextAlign TEXT "+
                ",TextPosition TEXT "+
                ",TextBold TEXT "+
                ",TextItalic TEXT "+
                ",TextTransform TEXT "+
                ",TextUnderLined TEXT "+
                ",TextPadding_Left INTEGER "+
                ",TextPadding_Right INTEGER "+
                ",TextPadding_Top INTEGER "+
                ",TextPadding_Bottom INTEGER "+
                ",IsModified TEXT "+
                ",IsSelected TEXT "+
                ",IsFree TEXT "+
                ",IsFavorite TEXT "+
                ")";
        db.execSQL(CreateAnimatedText);
        Log.e("Animated_Text_Class",""+items.size());
    }
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.template_recycle_view_items,parent,false);
        // Keeps the parent's context for the Glide call in onBindViewHolder.
        this.context=parent.getContext();
        return new TemplateViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TemplateViewHolder holder = (TemplateViewHolder) viewHolder;
        ActivitySlideSettings item =items.get(position);
        holder.nameView.setText(item.name);
        // Upper-casing with the root locale makes the suffix test case-insensitive whatever the
        // device language is. For example, "intro.Gif" becomes "INTRO.GIF" and goes to Glide as an
        // animated GIF, while "intro.png" falls through to Picasso. thumbImageSrc must not be
        // null.
        if (item.thumbImageSrc.toUpperCase(Locale.ROOT).endsWith(".GIF")) {
            RequestBuilder<GifDrawable> request = Glide.with(context).asGif();
            request.load("file:///android_asset/"+ item.thumbImageSrc);
            request.into(holder.thumbView);
        }else {
             Picasso.get().load("file:///android_asset/" + item.thumbImageSrc).into(holder.thumbView,null);
        }
        // Each bind creates a new listener that captures this position's item, so a recycled card
        // never plays the item it showed before.
        holder.cardView.setOnClickListener(new GenerationItemClickListener(item));
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }
}
