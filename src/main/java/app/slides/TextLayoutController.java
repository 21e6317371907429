/*
 * Binds the text layout cards on a slide editing screen to the actions that move, space and rotate
 * the text. The constructor looks up each card in the activity and attaches a listener that holds
 * this controller. The four arrow cards share one RepeatingUpdateTask. The other cards get click
 * listeners. shiftMargin and rotateText change the activity's current slide and save it through
 * slideDatabase. Refreshing the view is left to the caller.
 */
package app.slides;

import android.util.Log;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.oq.AnimatedText.GenerationSlidesActivity;
import com.oq.AnimatedText.R;

import java.util.Locale;
import java.util.Objects;

public final class TextLayoutController {
    public GenerationSlidesActivity activity;
    public String text;
    public View view;

    public TextLayoutController(GenerationSlidesActivity generationSlidesActivity) {
        this.view = null;
        this.text = "";
        this.activity = generationSlidesActivity;
        // A single task instance is passed to all four arrow touch listeners, so each of them
        // drives the same repeating work.
        final RepeatingUpdateTask repeatingUpdateTask = new RepeatingUpdateTask(this);
        ((CardView)this.activity.findViewById(R.id.CV_MarginTopId)).setOnTouchListener(new LongPressTouchListener(this, repeatingUpdateTask));
        ((CardView)this.activity.findViewById(R.id.CV_MarginBottomId)).setOnTouchListener(new BottomArrowTouchListener(this, repeatingUpdateTask));
        ((CardView)this.activity.findViewById(R.id.CV_MarginLeftId)).setOnTouchListener(new LeftArrowTouchListener(this, repeatingUpdateTask));
        ((CardView)this.activity.findViewById(R.id.CV_MarginRightId)).setOnTouchListener(new RightArrowTouchListener(this, repeatingUpdateTask));
        ((CardView)this.activity.findViewById(R.id.CV_MarginCenterId)).setOnClickListener(new ResetStyleClickListener(this));
        ((CardView)this.activity.findViewById(R.id.CV_LineSpaceIncreaseId)).setOnClickListener(new LineSpaceIncreaseListener(this));
        ((CardView)this.activity.findViewById(R.id.CV_LineSpaceDecreaseId)).setOnClickListener(new LineSpaceDecreaseListener(this));
        ((CardView)this.activity.findViewById(R.id.CV_RotationIncreaseId)).setOnClickListener(new RotationIncreaseListener(this));
        ((CardView)this.activity.findViewById(R.id.CV_RotationDecreaseId)).setOnClickListener(new TimeAdjustClickListener(this));
        ((CardView)this.activity.findViewById(R.id.CV_RotationCenterId)).setOnClickListener(new ResetOffsetClickListener(this));
    }

    /**
     * Moves the text one unit toward the named edge by shrinking that edge's margin and growing
     * the opposite one. The sum of each pair stays the same. Matching ignores case. For example,
     * "left" with left 10 and right 10 gives left 9 and right 11.
     */
    public final void shiftMargin(String direction) {
        // Locale.ROOT keeps the uppercase result independent of the device language, so the case
        // labels below always match.
        direction = direction.toUpperCase(Locale.ROOT);
        int top = this.activity.slide.textMarginTop;
        int bottom = this.activity.slide.textMarginBottom;
        int left = this.activity.slide.textMarginLeft;
        int right = this.activity.slide.textMarginRight;
        String upperDirection = Objects.requireNonNull(direction);
        // -1 stays for any unrecognised direction. The second switch then changes nothing, but the
        // slide is still saved.
        int edge = -1;
        switch (upperDirection) {
            case "LEFT": {
                edge = 2;
                break;
            }
            case "TOP": {
                edge = 0;
                break;
            }
            case "BOTTOM": {
                edge = 1;
                break;
            }
            // RIGHT is the last case, so leaving out break changes nothing.
            case "RIGHT": {
                edge = 3;
            }
        }
        switch (edge) {
            case 2: {
                ++right;
                --left;
                break;
            }
            case 3: {
                ++left;
                --right;
                break;
            }
            case 1: {
                // The bottom edge code moves text down: top grows and bottom shrinks. For example,
                // top 4 and bottom 6 become 5 and 5.
                ++top;
                --bottom;
                break;
            }
            case 0: {
                // The top edge code moves text up: top 4 and bottom 6 become 3 and 7.
                ++bottom;
                --top;
                break;
            }
            default: {
                break;
            }
        }
        // All four margins are written back even though only one pair changed. This code sets no
        // bounds, so margins can go negative.
        this.activity.slide.textMarginTop = top;
        this.activity.slide.textMarginBottom = bottom;
        this.activity.slide.textMarginLeft = left;
        this.activity.slide.textMarginRight = right;
        this.activity.slideDatabase.updateSlide(this.activity.slide);
    }

    /**
     * Adds step to the rotation with no wrap or clamp, so 355 plus 5 gives 360. It saves but does
     * not refresh the player; RotationIncreaseListener does that after calling.
     */
    public final void rotateText(int step) {
         int rotation = this.activity.slide.rotation + step;
         Log.e("TextRotation", "" + rotation);
         this.activity.slide.rotation = rotation;
         this.activity.slideDatabase.updateSlide(this.activity.slide);
    }
}
