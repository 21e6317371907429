/*
 * Long-click listener that never consumes the long press, because it returns false.
 */
package app.ui;

import android.view.View;

public final class SlideNoLongClickListener implements View.OnLongClickListener {
    @Override
    public final boolean onLongClick(View v) {
        return false;
    }


}
