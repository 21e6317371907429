/* Stand-in for the styleable table of androidx.core that ColorStateListParser names: android:color, android:alpha and app:alpha. */
package app.res;

import com.oq.AnimatedText.R;

public final class StyleableAttrs {
    public static final int[] COLOR_STATE_LIST_ITEM = R.styleable.ColorStateListItem;
}
