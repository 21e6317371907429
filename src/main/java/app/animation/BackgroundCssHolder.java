/*
 * Pairs a GenerationActivity with a TextContent so both can be passed as one object; only the
 * activity is given at construction.
 */
package app.animation;

import com.oq.AnimatedText.GenerationActivity;

import app.animation2.TextContent;

/**
 * Holds the generation screen and a text style. textStyle stays null until someone assigns it.
 */
public final class BackgroundCssHolder {
    public TextContent textStyle;
    public GenerationActivity activity;

    public BackgroundCssHolder(GenerationActivity activity) {
        this.activity = activity;
    }
}
