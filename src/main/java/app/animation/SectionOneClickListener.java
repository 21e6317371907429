package app.animation;

import android.view.View;

public final class SectionOneClickListener implements View.OnClickListener {
    public final StyleMenuController owner;

    public SectionOneClickListener(StyleMenuController owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // Shows the templates panel, passing section number 1 to showPanel.
        owner.showPanel(owner.templatesButton, owner.templatesPanel, 1);
    }
}
