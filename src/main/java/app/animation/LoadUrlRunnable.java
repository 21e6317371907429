/*
 * Loads the session's pageUrl into the web view, reading it when the runnable runs rather than
 * when it is created.
 */
package app.animation;

public final class LoadUrlRunnable implements Runnable {

    public final RecordingSession owner;

    public LoadUrlRunnable(final RecordingSession owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.activity.webView.loadUrl(owner.pageUrl);
    }
}
