/*
 * Adapts a list of SlideSettings to the same card layout that AnimatedTextAdapter uses, showing
 * each slide's name and asset thumbnail and attaching a click listener that shows the slide.
 * Construction also makes sure the Animated_Text_Slide table exists. That table keeps the
 * text-style columns of Animated_Text but replaces the single animation with separate in, emphasis
 * and out animation groups. It adds the slide text, margins, line spacing, rotation and a project
 * ID, plus two BLOB columns for a background image and a thumbnail screenshot. The context field
 * is set in onCreateViewHolder and used in onBindViewHolder.
 */
package app.generation;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.animatedtext.SlideSettings;

import app.video.DatabaseHelper;

import com.oq.AnimatedText.R;

import java.util.List;
import java.util.Locale;

import com.squareup.picasso.Picasso;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.gif.GifDrawable;

public final class SlideAdapter extends RecyclerView.Adapter {
    /**
     * Backing list, held by reference and indexed by adapter position; getItemCount reports its
     * size.
     */
    public List<SlideSettings> slides;
    public Context context;
    public SlideAdapter(List<SlideSettings> slides){
        this.slides=slides;
        DatabaseHelper mDbHelper=DatabaseHelper.getInstance(context);
        SQLiteDatabase db = mDbHelper.getWritableDatabase();
        // IF NOT EXISTS turns this statement into a no-op once the table exists. A column added to
        // this string therefore appears only in databases created after the change, and an
        // existing table keeps its old columns.
        String createTextSlides=
                "Create  Table IF NOT EXISTS Animated_Text_Slide" +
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
                        ",HasIn_AnimationType TEXT "+
                        ",In_AnimationType_ID INTEGER "+
                        ",In_AnimateByLetterOrWordOrAll TEXT "+
                        ",In_AnimationDelayFromStart INTEGER "+
                        ",In_AnimationDurationLength INTEGER "+
                        ",In_AnimationInterferenceBetweenAnimatedElements INTEGER "+
                        ",HasEmphisize_AnimationType TEXT "+
                        ",Emphisize_AnimationType_ID INTEGER "+
                        ",Emphisize_AnimateByLetterOrWordOrAll TEXT "+
                        ",Emphisize_AnimationDelayFromStart INTEGER "+
                        ",Emphisize_AnimationDurationLength INTEGER "+
                        ",Emphisize_AnimationInterferenceBetweenAnimatedElements INTEGER "+
                        ",HasOut_AnimationType TEXT "+
                        ",Out_AnimationType_ID INTEGER "+
                        ",Out_AnimateByLetterOrWordOrAll TEXT "+
                        ",Out_AnimationDelayFromStart INTEGER "+
                        ",Out_AnimationDurationLength INTEGER "+
                        ",Out_AnimationInterferenceBetweenAnimatedElements INTEGER "+
                        ",TextString TEXT "+
                        ",HasBackgroundImage TEXT "+
                        ",BackgroundImage BLOB "+
                        ",ProjectId INTEGER "+
                        ",BackgroundImageSrcInChache TEXT "+
                        ",BackgroundImageCssFilter_Id INTEGER "+
                        ",SlideThumbScreenshot BLOB "+
                        ",TextMargin_Left INTEGER "+
                        ",TextMargin_Right INTEGER "+
                        ",TextMargin_Top INTEGER "+
                        ",TextMargin_Bottom INTEGER "+
                        ",TextLineSpace INTEGER "+
                        ",TextRotation INTEGER "+
                        ",IsModified TEXT "+
                        ",IsSelected TEXT "+
                        ",IsFree TEXT "+
                        ",IsFavorite TEXT "+
                ")";
        db.execSQL(createTextSlides);
        // Logs the slide count under the same tag AnimatedTextAdapter uses, so a filter on that
        // tag shows messages from both adapters.
        Log.e("Animated_Text_Class",""+slides.size());
    }
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.template_recycle_view_items,parent,false);
        // Stores the parent's context for Glide. RecyclerView creates a holder before binding it,
        // so the field is set by the time onBindViewHolder runs.
        this.context=parent.getContext();
        return new TemplateViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TemplateViewHolder holder = (TemplateViewHolder) viewHolder;
        SlideSettings slide =slides.get(position);
        holder.nameView.setText(slide.name);
        // The case-insensitive suffix test sends thumbnails such as "wave.GIF" or "wave.gif" to
        // Glide's GIF loader and anything else, such as "wave.jpg", to Picasso. A null
        // thumbImageSrc throws here.
        if (slide.thumbImageSrc.toUpperCase(Locale.ROOT).endsWith(".GIF")) {
            RequestBuilder<GifDrawable> request = Glide.with(context).asGif();
            request.load("file:///android_asset/"+ slide.thumbImageSrc);
            request.into(holder.thumbView);
        }else {
            // Passing a null callback means no success or failure of the load is reported.
            Picasso.get().load("file:///android_asset/" + slide.thumbImageSrc).into(holder.thumbView,null);
        }
        // Each bind creates a listener tied to this slide, so a recycled card shows the slide it
        // currently displays.
        holder.cardView.setOnClickListener(new SlideClickListener(slide));
    }

    @Override
    public final int getItemCount() {
        return slides.size();
    }
}
