package app.animation;

import java.util.TimerTask;

import app.fonts.FontFaceRow;
import app.generation.ActivitySlideSettings;

/**
 * One-shot timer task. It posts four scripts to the UI thread, in order: font, margins, line
 * spacing and rotation. Then it cancels itself.
 */
public final class StyleUpdateTask extends TimerTask {

    public final RecordingSession owner;

    public StyleUpdateTask(final RecordingSession owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // update font style
        ActivitySlideSettings settings = owner.activity.project;
        FontFaceRow fontFaceRow = owner.activity.fontFaceRepo.getById(settings.fontFaceId);
        // Values are passed in setFontStyle's argument order, each inside single quotes.
        owner.pageUrl = "javascript: setFontStyle('"
                + owner.getTextId(owner.activity.project.id)
                + "','" + settings.textSize + "','" + settings.textBold + "', '" + settings.textItalic + "', '" + settings.textUnderLined + "','" + settings.textTransform + "','" + settings.textAlign + "','" + fontFaceRow.fontFamily + "');";
        owner.activity.runOnUiThread(new LoadPageRunnable(owner));

        // update text margin style
        String marginScript = "javascript:setTextMarginParm('"
                + owner.getTextId(owner.activity.project.id)
                + "','" + owner.activity.marginPrefs.s.getString("MarginTop", "") + "','" + owner.activity.marginPrefs.s.getString("MarginBottom", "") +
                "','" + owner.activity.marginPrefs.s.getString("MarginLeft", "") + "','" + owner.activity.marginPrefs.s.getString("MarginRight", "") + "');";
        // Margins come from marginPrefs preferences. A missing key is sent as an empty string.
        owner.activity.runOnUiThread(new CssScriptRunnable(owner, marginScript));

        // update text line space style
        String lineSpaceScript = "javascript:setTextLineSpaceParm('"
                + owner.getTextId(owner.activity.project.id)
                + "','" + owner.activity.lineSpacingPrefs.s.getString("LineSpace", "") + "');";
        // Line spacing comes from lineSpacingPrefs preferences and defaults to an empty string.
        owner.activity.runOnUiThread(new ColorScriptRunnable(owner, lineSpaceScript));

        // update text rotation style
        String rotationScript = "javascript:setTextRotationParm('"
                + owner.getTextId(owner.activity.project.id)
                + "','" + owner.activity.textRotationPrefs.s.getString("TextRotation", "") + "');";
        // Rotation comes from textRotationPrefs preferences and defaults to an empty string.
        owner.activity.runOnUiThread(new TextScriptRunnable(owner, rotationScript));
        cancel();
    }
}
