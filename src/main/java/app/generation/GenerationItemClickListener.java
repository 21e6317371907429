/*
 * Click handler that plays one captured ActivitySlideSettings through the animation player of the
 * hosting GenerationActivity.
 */
package app.generation;

import android.view.View;

import com.oq.AnimatedText.GenerationActivity;

/**
 * 单击 RecyclerView 视图中某项目的事件响应器
 */
public final class GenerationItemClickListener implements View.OnClickListener {

    public final ActivitySlideSettings item;

    public GenerationItemClickListener(ActivitySlideSettings item) {
        this.item = item;
    }

    /**
     * The view's context must be a GenerationActivity, or the cast throws.
     */
    @Override
    public final void onClick(View v) {
        ((GenerationActivity) v.getContext()).animationPlayer.playSlide(item);
    }

}
