/*
 * Runs once on a timer to build the setAndAnimateText script for the current text. It stores the
 * script in the session's pageUrl, posts a runnable to the UI thread, and then posts a scroll
 * reset. The project's text style, matched case-insensitively, chooses the colour arguments. CSS
 * sends an animation class name and a palette colour, COLOR sends a palette colour with the string
 * 'null' as the class, and UserDefined sends the project's own user colour.
 */
package app.animation;

import java.util.TimerTask;

import app.colors.ColorCode;
import app.generation.ActivitySlideSettings;
import textcss.AnimationSetting;

public final class TextAnimationTask extends TimerTask {

    public final RecordingSession owner;

    public TextAnimationTask(final RecordingSession owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // update text animation
        ActivitySlideSettings settings = owner.activity.project;
        if (settings.isTextStyle.toUpperCase().equals("CSS".toUpperCase())) {
            // The CSS branch needs two lookups: the animation class by textCssId and the palette
            // colour by textColorId.
            AnimationSetting animationSetting = owner.activity.textStyleStore.getById(owner.activity.project.textCssId);
            ColorCode colorCode = owner.activity.colorCodeStore.getColorById(owner.activity.project.textColorId);
            // Line separators become <br/>, and apostrophes become &#39; so they cannot close the
            // quoted argument. For example, "it's" is sent as "it&#39;s".
            owner.pageUrl = "javascript:setAndAnimateText('"
                    + owner.getTextId(owner.activity.project.id)
                    + "','" + owner.animateInStyle + "','" + owner.animateOutStyle + "','" + owner.textStyle.text.replaceAll(System.getProperty("line.separator"), "<br/>").replaceAll("'", "\\&#39;") + "','" + settings.isTextStyle +
                    "','" + animationSetting.className + "','" + colorCode.colorCode + "');";
            owner.activity.runOnUiThread(new RefreshPageRunnable(owner));
        } else if (owner.activity.project.isTextStyle.toUpperCase().equals("COLOR".toUpperCase())) {
            ColorCode colorCode = owner.activity.colorCodeStore.getColorById(owner.activity.project.textColorId);
            owner.pageUrl = "javascript:setAndAnimateText('"
                    + owner.getTextId(owner.activity.project.id)
                    + "','" + owner.animateInStyle + "','" + owner.animateOutStyle + "','" + owner.textStyle.text.replaceAll(System.getProperty("line.separator"), "<br/>").replaceAll("'", "\\&#39;") + "','" + settings.isTextStyle
                    + "','null','" + colorCode.colorCode + "');";
            owner.activity.runOnUiThread(new ReloadPageRunnable(owner));
        } else if (owner.activity.project.isTextStyle.toUpperCase().equals("UserDefined".toUpperCase())) {
            owner.pageUrl = "javascript:setAndAnimateText('"
                    + owner.getTextId(owner.activity.project.id)
                    + "','" + owner.animateInStyle + "','" + owner.animateOutStyle + "','" + owner.textStyle.text.replaceAll(System.getProperty("line.separator"), "<br/>").replaceAll("'", "\\&#39;") + "','" + settings.isTextStyle
                    + "','null','" + owner.activity.project.textColorUserColor + "');";
            owner.activity.runOnUiThread(new GlobalScriptRunnable(owner));
        }
        // This scroll reset is posted after the text runnable, so the UI thread runs it second.
        // When the style matches no branch, pageUrl is left as it was and only this reset is
        // posted.
        owner.activity.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                owner.activity.webView.loadUrl("javascript:scrollBy0_0()");
            }
        });
        // Cancelling inside run keeps the timer from running this task again.
        cancel();
    }
}
