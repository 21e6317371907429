/*
 * Sets up the text in the web view by running three page scripts in order: create the container
 * for this project's text id, set the delay for all animations, and reset scrolling.
 */
package app.animation;

import app.generation.ActivitySlideSettings;

public final class LoadTextRunnable implements Runnable {

    public final RecordingSession owner;
    public final ActivitySlideSettings settings;

    public LoadTextRunnable(final RecordingSession owner, final ActivitySlideSettings settings) {
        this.owner = owner;
        this.settings = settings;
    }

    @Override
    public final void run() {
        owner.activity.webView.loadUrl("javascript:createTextContainer('" + owner.getTextId(settings.id) + "');");
        // '1' is a char, so concatenation appends the character itself and the call reads
        // setDelayAllAnimation(1).
        owner.activity.webView.loadUrl("javascript:setDelayAllAnimation(" + '1' + ");");
        owner.activity.webView.loadUrl("javascript:scrollBy0_0();");
    }
}
