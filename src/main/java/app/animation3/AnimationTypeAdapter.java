/*
 * Feeds a RecyclerView with one card per AnimationType. Each row shows the name shortened, with
 * direction words turned into arrow symbols, a thumbnail loaded from app assets, and a click
 * handler. Tapping a card hands the bound AnimationType to a GenerationClickListener, which
 * applies it to the current slide. Context is taken from the parent view when holders are created,
 * so binding relies on onCreateViewHolder having run first.
 */
package app.animation3;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import app.video.DatabaseHelper;

import com.oq.AnimatedText.R;

import java.util.List;
import java.util.Locale;

public final class AnimationTypeAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<AnimationType> animationTypes;

    @Override
    public final int getItemCount() {
        return this.animationTypes.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.template_recycle_view_items, parent, false);
        // Stored so onBindViewHolder can give Glide a context; a holder is always created before
        // it is bound, so the field is set by then.
        context = parent.getContext();
        return new TemplateViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TemplateViewHolder templateViewHolder = (TemplateViewHolder) holder;

        AnimationType animationType = animationTypes.get(position);

        String name = animationType.name;
        // Names must have at least two characters, or charAt throws. A leading "le" is dropped, so
        // "leFromBottom" becomes "FromBottom" and then "⬆" below.
        if (name.charAt(0) == 'l' && name.charAt(1) == 'e') {
            name = name.substring(2, name.length());
        }
        name = name.replace("oao", "⇅");

        // Replacements run in order, each on the result of the last; "FromBottom" is replaced
        // before "Bottom" so the whole word collapses into one arrow.
        name = name.replace("-bottom", "⬆");
        name = name.replace("-bottom-", "⬆");
        name = name.replace("FromBottom", "⬆");
        name = name.replace("Bottom", "⬆");

        name = name.replace("-top", "⬇");
        name = name.replace("-top-", "⬇");
        name = name.replace("FromTop", "⬇");
        name = name.replace("Top", "⬇");

        name = name.replace("-left", "➞");
        name = name.replace("-left-", "➞");
        name = name.replace("FromLeft", "➞");
        name = name.replace("Left", "➞");

        name = name.replace("-right", "⬅");
        name = name.replace("-right-", "⬅");
        name = name.replace("FromRight", "⬅");
        name = name.replace("Right", "⬅");

        name = name.replace("-bck", "\u27ab");
        name = name.replace("-bck-", "\u27ab");
        name = name.replace("-bck-", "\u27ab");

        name = name.replace("-fwd", "\u27ac");
        name = name.replace("-fwd-", "\u27ac");

        name = name.replace("-horizontal", "⬌");
        name = name.replace("-horizontal-", "⬌");
        // Must come after "-horizontal": run first, it would turn "slide-horizontal" into
        // "slide⬌izontal" instead of "slide⬌".
        name = name.replace("-hor", "⬌");
        name = name.replace("-hor-", "⬌");

        name = name.replace("-vertical", "⬍");
        name = name.replace("-vertical-", "⬍");
        name = name.replace("-ver", "⬍");
        name = name.replace("-ver-", "⬍");

        name = name.replace("-center", "◉");
        name = name.replace("-center-", "◉");
        name = name.replace("Middle", "◉");

        name = name.replace("-tr", "⬋");
        name = name.replace("-tr-", "⬋");

        name = name.replace("-br", "⬉");
        name = name.replace("-br-", "⬉");

        name = name.replace("-bl", "⬈");
        name = name.replace("-bl-", "⬈");

        name = name.replace("-tl", "⬊");
        name = name.replace("-tl-", "⬊");

        name = name.replace("-ccw", "⟲");
        name = name.replace("-ccw-", "⟲");

        name = name.replace("-cw", "⟳");
        name = name.replace("-cw-", "⟳");

        templateViewHolder.nameView.setText(name);

        // The suffix check ignores case with a fixed locale, so "a.Gif" and "a.GIF" both go to
        // Glide as animated GIFs; any other path is loaded by Picasso.
        if (this.animationTypes.get(position).thumbImageSrc.toUpperCase(Locale.ROOT).endsWith(".GIF")) {

            RequestBuilder<GifDrawable> builder = Glide.with(context).asGif();
            builder.load("file:///android_asset/" + animationType.thumbImageSrc);
            builder.into(templateViewHolder.thumbView);

        } else {

            Picasso loader = Picasso.get();
            loader.load("file:///android_asset/" + animationType.thumbImageSrc).into(templateViewHolder.thumbView, null);
        }
        // A new listener is made on each bind, tied to the item now at this position, so a
        // recycled card does not keep its previous item.
        templateViewHolder.cardView.setOnClickListener(new GenerationClickListener(this.animationTypes.get(position)));
    }

    public AnimationTypeAdapter(List<AnimationType> animationTypes) {
        this.animationTypes = animationTypes;
        DatabaseHelper databaseHelper = DatabaseHelper.getInstance(context);
        // Creates the Animation_Type table only when it is absent; an existing table is left as it
        // is.
        databaseHelper.getWritableDatabase().execSQL("Create  Table IF NOT EXISTS Animation_Type(ID INTEGER  , Name TEXT ,ClassName TEXT ,ThumbImageSrc TEXT,AnimationTypeMove TEXT,IsFree )");
        Log.e("Animation_Type_Class", "" + this.animationTypes.size());
    }
}
