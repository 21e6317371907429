package app.slides;

import app.animatedtext.SlideSettings;

import app.fonts.FontFaceRow;


import java.util.TimerTask;

/**
 * Timer task that sends font style, margins, line spacing and rotation for TextId1 to the preview
 * as four separate scripts.
 */
public final class FontStyleTask extends TimerTask {
    public final WebPreviewPresenter holder;

    public final SlideSettings settings;

    public FontStyleTask(WebPreviewPresenter holder, SlideSettings settings) {
        this.holder = holder;
        this.settings = settings;
    }

    @Override
    public void run() {
        WebPreviewPresenter h = this.holder;
        SlideSettings s = this.settings;

        FontFaceRow fontRow = h.activity.slideBuilder.getById(s.fontFaceId);
        // Argument order must match the page's setFontStyle parameters: size, weight, style,
        // decoration, transform, alignment, family.
        h.script = new StringBuilder()
                        .append("javascript: setFontStyle('")
                        .append("TextId1")
                        .append("','")
                        .append(s.fontSize)
                        .append("','")
                        .append(s.fontWeight)
                        .append("', '")
                        .append(s.fontStyle)
                        .append("', '")
                        .append(s.textUnderLined)
                        .append("','")
                        .append(s.textTransform)
                        .append("','")
                        .append(s.textAlign)
                        .append("','")
                .append(fontRow.fontFamily)
                .append("');").toString();

        // Font style is posted first. The three later commands carry their own script strings
        // instead of h.script.
        h.activity.runOnUiThread(new BottomUrlLoadRunnable(h));

        WebPreviewPresenter h2 = this.holder;
        SlideSettings s2 = this.settings;
        java.util.Objects.requireNonNull(h2);
        // Margins are passed in the order top, bottom, left, right.
        String marginCommand = new StringBuilder()
                        .append("javascript:setTextMarginParm('")
                        .append("TextId1")
                        .append("','")
                        .append(s2.textMarginTop)
                        .append("','")
                        .append(s2.textMarginBottom)
                        .append("','")
                        .append(s2.textMarginLeft)
                        .append("','")
                .append(s2.textMarginRight)
                .append("');").toString();

        h2.activity.runOnUiThread(new UrlLoadRunnable(h2, marginCommand));

        WebPreviewPresenter h3 = this.holder;
        SlideSettings s3 = this.settings;
        java.util.Objects.requireNonNull(h3);
        String lineSpaceCommand = new StringBuilder()
                        .append("javascript:setTextLineSpaceParm('")
                        .append("TextId1")
                        .append("','")
                .append(s3.lineSpacing)
                .append("');").toString();

        h3.activity.runOnUiThread(new ScriptUrlRunnable(h3, lineSpaceCommand));

        WebPreviewPresenter h4 = this.holder;
        SlideSettings s4 = this.settings;
        java.util.Objects.requireNonNull(h4);
        String rotateCommand = new StringBuilder()
                        .append("javascript:setTextRotationParm('")
                        .append("TextId1")
                        .append("','")
                .append(s4.rotation)
                .append("');").toString();

        h4.activity.runOnUiThread(new LoadUrlTask(h4, rotateCommand));
        // Cancels this task so it runs only once.
        cancel();
    }
}
