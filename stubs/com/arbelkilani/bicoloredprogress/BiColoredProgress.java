/* Stand-in for BiColoredProgress, which no registry serves: the layout holds it, the code only looks it up. */
package com.arbelkilani.bicoloredprogress;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws nothing here, unlike the library's progress view.
 */
public class BiColoredProgress extends View {

    public BiColoredProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
