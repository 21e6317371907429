/*
 * Opens a dialog that previews the fonts for the language of the current slide's text. The script
 * of the text picks both the font list and a sample phrase. The WebView in the dialog loads a
 * bundled test page and gets a client holding that list. The inflated view, the dialog and the
 * phrase are all stored on the activity.
 */
package app.slides;

import android.app.AlertDialog;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import app.fonts.FontFaceRow;

import app.media.MediaUtils;

import app.ui.CancelThirdOnClickListener;
import app.ui.SlidesFontStyleWebViewClient;

import com.oq.AnimatedText.GenerationSlidesActivity;
import com.oq.AnimatedText.R;

import java.util.List;

public final class FontFacePreviewClickListener implements View.OnClickListener {

    public final FontSettingsPanel panel;

    public FontFacePreviewClickListener(FontSettingsPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View v) {
        GenerationSlidesActivity activity = panel.activity;
        java.util.Objects.requireNonNull(activity);

        activity.loadingView = LayoutInflater.from(activity).inflate(R.layout.font_face_change__webview_dialog, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(activity.loadingView);
        // Not cancelable, so the back key and outside taps do not close it, leaving the cancel
        // button.
        builder.setCancelable(false).setNegativeButton(
                R.string.Dialog_Btn_cancel,
                new CancelThirdOnClickListener()
        );

        activity.fontDialog = builder.create();

        List<FontFaceRow> fontList;
        String sampleText;

        // Checks run in the order Arabic, Tamil, Devanagari, Korean; the first that passes
        // decides, and text passing none gets the "En" list.
        if (MediaUtils.isMostlyArabicText(activity.slide.text)) {
            fontList = activity.fontFaceRepo.getFontsByLanguage("Ar");
            sampleText = "إبتسم فهذه الحياة رائعة";
        } else if (MediaUtils.isMostlyTamilText(activity.slide.text)) {
            fontList = activity.fontFaceRepo.getFontsByLanguage("Tamil");
            sampleText = "சிரித்துக் கொண்டே இருங்கள்";
        } else if (MediaUtils.isMostlyDevanagariText(activity.slide.text)) {
            fontList = activity.fontFaceRepo.getFontsByLanguage("Devanagari");
            sampleText = "कृपया, जीवन पर्यन्त मुस्कुराते रहें";
        } else if (MediaUtils.isMostlyKoreanText(activity.slide.text)) {
            fontList = activity.fontFaceRepo.getFontsByLanguage("Korean");
            sampleText = "계속 웃고있는이 삶은 아름다워";
        } else {
            fontList = activity.fontFaceRepo.getFontsByLanguage("En");
            sampleText = "Keep smiling this life is beautiful";
        }

        // The sample phrase is kept on the activity rather than passed to the page here.
        activity.defaultFont = sampleText;

        WebView webView = (WebView) activity.loadingView.findViewById(R.id.webViewFontFace);
        webView.getSettings().setJavaScriptEnabled(true);
        // Exposes the activity to the page's scripts under the name JSInterface.
        webView.addJavascriptInterface(activity, "JSInterface");
        webView.loadUrl("file:///android_asset/Pages/testItem.html");
        webView.setWebViewClient(new SlidesFontStyleWebViewClient(activity, fontList, webView));

        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);

        activity.fontDialog.show();
    }
}
