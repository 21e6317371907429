/*
 * JavaScript interface that lets the generation page open the activity's text dialog.
 */
package app.ui;

import android.webkit.JavascriptInterface;

import com.oq.AnimatedText.GenerationActivity;

public final class GenerationJsBridge {
    public GenerationActivity activity;

    public GenerationJsBridge(GenerationActivity activity) {
        this.activity = activity;
    }

    // Открытие диалогового окна с текстом
    @JavascriptInterface
    public void ShowTextDialog() {
        // JavaScript interface methods run on a WebView thread rather than the main thread, so the
        // dialog is opened through runOnUiThread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                activity.showChangeTextDialog();
            }
        });
    }

    @JavascriptInterface
    public void openMapActivity(String data) {
    }
}
