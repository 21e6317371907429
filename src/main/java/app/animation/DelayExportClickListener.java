package app.animation;

import android.view.View;

public final class DelayExportClickListener implements View.OnClickListener {

    public final StyleMenuController owner;

    public DelayExportClickListener(StyleMenuController owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        StyleMenuController c = owner;
        // Panel index 6. A second click while this panel is selected closes every panel instead.
        c.showPanel(c.delayExportButton, c.delayExportPanel, 6);
    }
}
