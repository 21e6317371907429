/*
 * JavaScript interface that lets the slides generation page open the activity's text dialog.
 */
package app.ui;

import android.webkit.JavascriptInterface;

import com.oq.AnimatedText.GenerationSlidesActivity;

public final class GenerationSlidesJsBridge
{
    public GenerationSlidesActivity activity;
    /** Instantiate the interface and set the context */
    public GenerationSlidesJsBridge(GenerationSlidesActivity context)
    {
        activity = context;
    }


    // Открытие диалогового окна с текстом
    @JavascriptInterface
    public void ShowTextDialog()
    {
        // Interface calls arrive off the main thread, so the dialog is posted to the UI thread.
        activity.runOnUiThread(new Runnable()
        {
            @Override
            public  void run()
            {
                activity.showChangeTextDialog();
            }
        });
    }


    /**
     * The page can call this, but the data is ignored.
     */
    @JavascriptInterface
    public void openMapActivity(String data)
    {
    }
}
