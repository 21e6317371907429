/*
 * Feeds the slides screen's RecyclerView with animation cards for either entry or exit, keeping
 * that choice in direction. Binding turns each name into arrow symbols, loads a thumbnail from
 * assets, and colors the name background by the item's move value. Each card's listener holds this
 * adapter, so the current direction decides whether a tap sets the slide's in or out animation.
 */
package app.animation3;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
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

public final class SlideTypeAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<AnimationType> animationTypes;
    /**
     * Read by SlideClickListener on each tap and compared to "IN" without regard to case.
     */
    public String direction;

    @Override
    public final int getItemCount() {
        return this.animationTypes.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.template_recycle_view_items, parent, false);
        // Kept for Glide and for the color lookups in onBindViewHolder, which run only after a
        // holder is created.
        context = parent.getContext();
        return new TemplateViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TemplateViewHolder viewHolder = (TemplateViewHolder) holder;
        AnimationType animationType = this.animationTypes.get(position);

        String name = animationType.name;
        // Names shorter than two characters make charAt throw; a leading "le" is cut off before
        // the mapping.
        if (name.charAt(0) == 'l' && name.charAt(1) == 'e') {
            name = name.substring(2, name.length());
        }
        name = name.replace("oao", "⇅");

        // Each replace works on the prior result, so order decides the output; "FromBottom" is
        // handled before "Bottom", so "slideFromBottom" becomes "slide⬆" with a single arrow.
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
        name = name.replace("-hor", "⬌");
        name = name.replace("-hor-", "⬌");

        name = name.replace("-vertical", "⬍");
        name = name.replace("-vertical-", "⬍");
        // "-ver" follows "-vertical" because, run first, it would leave "⬍tical" behind.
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

        viewHolder.nameView.setText(name);

        // Uppercasing with Locale.ROOT makes the .gif test independent of case and device
        // language; GIFs go to Glide so they animate, and other files go to Picasso.
        if (this.animationTypes.get(position).thumbImageSrc.toUpperCase(Locale.ROOT).endsWith(".GIF")) {

            RequestBuilder<GifDrawable> builder = Glide.with(context).asGif();
            builder.load("file:///android_asset/" + animationType.thumbImageSrc);
            builder.into(viewHolder.thumbView);
        } else {

            Picasso loader = Picasso.get();
            loader.load("file:///android_asset/" + animationType.thumbImageSrc).into(viewHolder.thumbView, null);
        }
        // Items whose move value is "IN" in any case get the secondary color; every other value,
        // including "OUT", gets the exit color.
        if (animationType.animationTypeMove.toUpperCase().equals("IN")) {
            viewHolder.nameView.setBackgroundColor(context.getResources().getColor(R.color.new_Color_Secondary));
        } else {
            viewHolder.nameView.setBackgroundColor(context.getResources().getColor(R.color.slide_exit_color));
        }
        // Passing this adapter, not a copy of direction, lets the listener see direction as it is
        // when the card is tapped.
        viewHolder.cardView.setOnClickListener(new SlideClickListener(this, animationType));
    }

    public SlideTypeAdapter(List<AnimationType> animationTypes, String direction) {
        this.animationTypes = animationTypes;

        SQLiteDatabase database = DatabaseHelper.getInstance(this.context).getWritableDatabase();
        // Creates the table only if it does not exist yet.
        database.execSQL("Create  Table IF NOT EXISTS Animation_Type(ID INTEGER  , Name TEXT ,ClassName TEXT ,ThumbImageSrc TEXT,AnimationTypeMove TEXT,IsFree )");

        this.direction = direction;
    }
}
