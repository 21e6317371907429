/*
 * A timer task for the preview. It builds one setAndAnimateText script from the slide's text type,
 * stores it in owner.script and posts a runnable that takes the owner. It then posts a scroll
 * reset and cancels itself. The CSS, COLOR and user-defined types choose the style and color
 * arguments the same way SlideTextController does. Any other type skips the text script but still
 * posts the scroll reset. The element id is fixed to "TextId1" whatever the slide's id, and the
 * language and direction come from fields already set on the owner.
 */
package app.slides;

import java.util.Objects;
import java.util.TimerTask;

import app.animatedtext.SlideSettings;
import textcss.AnimationSetting;
import app.colors.ColorCode;

public final class TextAnimationTask extends TimerTask {

    /**
     * Supplies the activity, langCode, direction and the script field through which the built
     * script is handed to the posted runnables.
     */
    public final WebPreviewPresenter owner;
    public final SlideSettings slide;

    public TextAnimationTask(WebPreviewPresenter owner, SlideSettings slide) {
        this.owner = owner;
        this.slide = slide;
    }

    @Override
    public void run() {
        // A null owner fails here with a NullPointerException, before any text type is examined.
        Objects.requireNonNull(owner);
        if (slide.textType.toUpperCase().equals("CSS".toUpperCase())) {
            // The CSS type sends the text style class name and stored color code. The script is
            // handed over in owner.script rather than as a constructor argument.
            AnimationSetting animationSetting = owner.activity.textStyleStore.getById(slide.textCssId);
            ColorCode textColor = owner.activity.colorStore.getColorById(slide.textColorId);
            // Same escaping as the controller: newlines become <br/> and ' becomes &#39;, keeping
            // the JS literal closed.
            owner.script = "javascript:setAndAnimateText('"
                    + "TextId1" + "','"
                    + owner.langCode + "','"
                    + owner.direction + "','"
                    + slide.text.replaceAll(System.getProperty("line.separator"), "<br/>").replaceAll("'", "\\&#39;") + "','"
                    + slide.textType + "','"
                    + animationSetting.className + "','"
                    + textColor.colorCode
                    + "');";
            owner.activity.runOnUiThread(new PreviewUrlRefresher(owner));
        } else if (slide.textType.toUpperCase().equals("COLOR".toUpperCase())) {
            // The COLOR type sends the literal 'null' as the class and posts a PreviewUrlReloader.
            ColorCode textColor = owner.activity.colorStore.getColorById(slide.textColorId);
            owner.script = "javascript:setAndAnimateText('"
                    + "TextId1" + "','"
                    + owner.langCode + "','"
                    + owner.direction + "','"
                    + slide.text.replaceAll(System.getProperty("line.separator"), "<br/>").replaceAll("'", "\\&#39;") + "','"
                    + slide.textType + "','"
                    + "null" + "','"
                    + textColor.colorCode
                    + "');";
            owner.activity.runOnUiThread(new PreviewUrlReloader(owner));
        } else if (slide.textType.toUpperCase().equals("UserDefined".toUpperCase())) {
            // The user-defined type sends textColorUserColor as stored, without a store lookup.
            owner.script = "javascript:setAndAnimateText('"
                    + "TextId1" + "','"
                    + owner.langCode + "','"
                    + owner.direction + "','"
                    + slide.text.replaceAll(System.getProperty("line.separator"), "<br/>").replaceAll("'", "\\&#39;") + "','"
                    + slide.textType + "','"
                    + "null" + "','"
                    + slide.textColorUserColor
                    + "');";
            owner.activity.runOnUiThread(new LoadUrlRunnable(owner));
        }
        // Posted after the text runnable from the same thread, so it reaches the UI thread queue
        // behind it.
        owner.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                owner.activity.webView.loadUrl("javascript:scrollBy0_0()");
            }
        });
        // Cancelling inside run makes the task execute only once, even if it was scheduled with a
        // repeat period.
        cancel();
    }
}
