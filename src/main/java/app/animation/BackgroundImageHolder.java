/*
 * Pairs a GenerationActivity with a TextContent so both travel together; the constructor sets only
 * the activity field.
 */
package app.animation;

import com.oq.AnimatedText.GenerationActivity;

import app.animation2.TextContent;

/**
 * Holds the generation screen and a text style. textStyle stays null until someone assigns it.
 */
public final class BackgroundImageHolder {
    public GenerationActivity activity;
    public TextContent textStyle;

    public BackgroundImageHolder(GenerationActivity activity) {
        this.activity = activity;
    }

}
