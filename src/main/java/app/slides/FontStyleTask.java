/*
 * Sends the slide's text styling to the preview page for element TextId1 as four commands: font
 * style, margins, line spacing and rotation. Only the font-style command goes through
 * holder.script. Each command is posted to the UI thread as its own runnable, and the task cancels
 * itself after one run.
 */
package app.slides;

import app.animatedtext.SlideSettings;

import app.fonts.FontFaceRow;


import java.util.TimerTask;

public final class FontStyleTask extends TimerTask {
    public final WebPreviewPresenter holder;

    public final SlideSettings settings;

    public FontStyleTask(WebPreviewPresenter holder, SlideSettings settings) {
        this.holder = holder;
        this.settings = settings;
    }

    @Override
    public void run() {

        // The face is looked up by id so the page gets its family name, not the id. Style and
        // decoration follow "', '" separators, so those two values reach the page with a leading
        // space.
        FontFaceRow fontRow = holder.activity.fontFaceRepo.getById(settings.fontFaceId);
        // Argument order must match the page's setFontStyle parameters: size, weight, style,
        // decoration, transform, alignment, family.
        holder.script = new StringBuilder()
                        .append("javascript: setFontStyle('")
                        .append("TextId1")
                        .append("','")
                        .append(settings.fontSize)
                        .append("','")
                        .append(settings.fontWeight)
                        .append("', '")
                        .append(settings.fontStyle)
                        .append("', '")
                        .append(settings.textUnderLined)
                        .append("','")
                        .append(settings.textTransform)
                        .append("','")
                        .append(settings.textAlign)
                        .append("','")
                .append(fontRow.fontFamily)
                .append("');").toString();

        // Font style is posted first. The three later commands carry their own script strings
        // instead of holder.script.
        holder.activity.runOnUiThread(new BottomUrlLoadRunnable(holder));

        // runOnUiThread from this timer thread posts each runnable to the main thread's queue, so
        // the four commands run there in the order posted.
        java.util.Objects.requireNonNull(holder);
        // Margins are passed in the order top, bottom, left, right.
        String marginCommand = new StringBuilder()
                        .append("javascript:setTextMarginParm('")
                        .append("TextId1")
                        .append("','")
                        .append(settings.textMarginTop)
                        .append("','")
                        .append(settings.textMarginBottom)
                        .append("','")
                        .append(settings.textMarginLeft)
                        .append("','")
                .append(settings.textMarginRight)
                .append("');").toString();

        // For example, margins 10, 20, 5, 5 become setTextMarginParm('TextId1','10','20','5','5').
        holder.activity.runOnUiThread(new UrlLoadRunnable(holder, marginCommand));

        java.util.Objects.requireNonNull(holder);
        String lineSpaceCommand = new StringBuilder()
                        .append("javascript:setTextLineSpaceParm('")
                        .append("TextId1")
                        .append("','")
                .append(settings.lineSpacing)
                .append("');").toString();

        holder.activity.runOnUiThread(new ScriptUrlRunnable(holder, lineSpaceCommand));

        java.util.Objects.requireNonNull(holder);
        String rotateCommand = new StringBuilder()
                        .append("javascript:setTextRotationParm('")
                        .append("TextId1")
                        .append("','")
                .append(settings.rotation)
                .append("');").toString();

        // Rotation goes last; like the line spacing, it is sent as a quoted string.
        holder.activity.runOnUiThread(new LoadUrlTask(holder, rotateCommand));
        cancel();
    }
}
