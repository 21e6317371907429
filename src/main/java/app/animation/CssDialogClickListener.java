/*
 * Applies the CSS background chosen in a dialog. It clears the text style's image flag so the
 * background type is used, sets the item's type to CSS with the chosen id, saves the item and
 * replays the slide.
 */
package app.animation;

import android.content.DialogInterface;

import app.background2.BackgroundCss;

public final class CssDialogClickListener implements DialogInterface.OnClickListener {

    public final BackgroundCssHolder owner;
    public final BackgroundCss cssSettings;

    public CssDialogClickListener(final BackgroundCssHolder owner, final BackgroundCss cssSettings) {
        this.owner = owner;
        this.cssSettings = cssSettings;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // "False" is the value BackgroundUpdateTask checks, case-insensitively, before it looks at
        // the background type.
        owner.textStyle.imageFlag = "False";
        owner.activity.textItemRepo.updateUserData(owner.textStyle);
        owner.activity.selectedItem.isModified = "True";
        owner.activity.selectedItem.backgroundType = "CSS";
        owner.activity.selectedItem.backgroundCssId = cssSettings.id;
        owner.activity.textDatabase.save(owner.activity.selectedItem);
        owner.activity.animationPlayer.playSlide(owner.activity.selectedItem);
    }
}
