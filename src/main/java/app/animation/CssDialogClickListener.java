package app.animation;

import android.content.DialogInterface;

import app.background2.BackgroundCss;

/**
 * Confirming the dialog switches the selected item to the chosen CSS background.
 */
public final class CssDialogClickListener implements DialogInterface.OnClickListener {

    public final GenerationHolder owner;
    public final BackgroundCss cssSettings;

    public CssDialogClickListener(final GenerationHolder owner, final BackgroundCss cssSettings) {
        this.owner = owner;
        this.cssSettings = cssSettings;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // This must be cleared, because the background task uses the custom image whenever this
        // flag is not "false", ignoring case.
        owner.textStyle.customBackground = "False";
        owner.activity.textItemRepo.updateTextContent(owner.textStyle);
        owner.activity.selectedItem.changed = "True";
        owner.activity.selectedItem.backgroundType = "CSS";
        owner.activity.selectedItem.backgroundCssId = cssSettings.id;
        owner.activity.textDatabase.updateSettings(owner.activity.selectedItem);
        owner.activity.animationPlayer.applySettings(owner.activity.selectedItem);
    }
}
