package app.colors2;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.StateSet;

import androidx.annotation.Nullable;

import androidx.core.graphics.ColorUtils;

public final class StateColors {

    public static final int[] selectedState = new int[]{android.R.attr.state_selected};
    public static final int[] pressedState = new int[]{android.R.attr.state_pressed};
    public static final int[] selectedPressedState = new int[]{android.R.attr.state_selected, android.R.attr.state_pressed};

    /**
     * A null list yields color 0. The alpha is doubled and capped at 255: alpha 100 becomes 200,
     * and alpha 200 becomes 255.
     */
    public static int getAlphaColorForState(@Nullable ColorStateList colorStateList, int[] states) {
        int color = 0;
        if (colorStateList != null) {
            color = colorStateList.getColorForState(states, colorStateList.getDefaultColor());
        }
        return ColorUtils.setAlphaComponent(
                color,
                Math.min(Color.alpha(color) * 2, 255)
        );
    }

    /**
     * Creates a selected/default ColorStateList from the given ColorStateList, using its
     * selected-pressed and pressed colors with doubled alpha.
     *
     * @param colorStateList The base ColorStateList to derive the selector colors from.
     * @return The new ColorStateList.
     */
    public static ColorStateList createSelectorColors(@Nullable ColorStateList colorStateList) {
        // Order matters because ColorStateList uses the first matching entry. StateSet.NOTHING
        // matches every state, so it must come last.
        int[][] selectorStates = new int[2][];
        int[] colors = new int[2];

        selectorStates[0] = selectedState;
        // The selected state shows the selected-pressed color, and every other state shows the
        // pressed color.
        colors[0] = getAlphaColorForState(colorStateList, selectedPressedState);

        selectorStates[1] = StateSet.NOTHING;
        colors[1] = getAlphaColorForState(colorStateList, pressedState);

        return new ColorStateList(selectorStates, colors);
    }

}
