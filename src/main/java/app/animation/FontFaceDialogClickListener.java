/*
 * Opens a font-face chooser dialog whose content is a WebView page. The language of the user's
 * text, tested as mostly Arabic, Tamil, Devanagari or Korean in that order and otherwise English,
 * decides which font rows are loaded and which sample phrase is stored as the activity's
 * defaultFontFamily. The dialog view and the dialog are kept on the activity so other code can
 * reach them.
 */
package app.animation;

import android.app.AlertDialog;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import com.oq.AnimatedText.GenerationActivity;
import com.oq.AnimatedText.R;

import java.util.List;

import app.animation2.TextContent;
import app.fonts.FontFaceRow;
import app.media.MediaUtils;
import app.ui.CancelOnClickListener;
import app.ui.FontStyleWebViewClient;

public final class FontFaceDialogClickListener implements View.OnClickListener {
    public FontFaceDialogClickListener(FontSettingsPanel fontSettingsPanel) {
        this.owner = fontSettingsPanel;
    }

    public final FontSettingsPanel owner;

    @Override
    public final void onClick(View view) {
        List<FontFaceRow> fontFaceRows;
        String defaultFontCode;
        GenerationActivity activity = this.owner.activity;

        // The inflated view is stored in activity.pendingView, and the WebView is found through it
        // below.
        activity.pendingView = LayoutInflater.from(activity).inflate(R.layout.font_face_change__webview_dialog, null);
        AlertDialog.Builder oAlertDialog = new AlertDialog.Builder(activity);
        oAlertDialog.setView(activity.pendingView);
        // Not cancelable, so back or outside taps don't close it; only the Cancel button does.
        oAlertDialog.setCancelable(false).setNegativeButton(R.string.Dialog_Btn_cancel, new CancelOnClickListener());
        activity.dialogFontFamily = oAlertDialog.create();

        TextContent textContent = activity.textItemRepo.loadUserData();

        // Script checks run in a fixed order, so text that passes more than one test gets the
        // first matching font set.
        if (MediaUtils.isMostlyArabicText(textContent.text)) {
            fontFaceRows = activity.fontFaceRepo.getFontsByLanguage("Ar");
            // Each branch pairs a font list with a sample phrase in the same script.
            defaultFontCode = "إبتسم فهذه الحياة رائعة";
        } else if (MediaUtils.isMostlyTamilText(textContent.text)) {
            fontFaceRows = activity.fontFaceRepo.getFontsByLanguage("Tamil");
            defaultFontCode = "சிரித்துக் கொண்டே இருங்கள்";
        } else if (MediaUtils.isMostlyDevanagariText(textContent.text)) {
            fontFaceRows = activity.fontFaceRepo.getFontsByLanguage("Devanagari");
            defaultFontCode = "कृपया, जीवन पर्यन्त मुस्कुराते रहें";
        } else if (MediaUtils.isMostlyKoreanText(textContent.text)) {
            fontFaceRows = activity.fontFaceRepo.getFontsByLanguage("Korean");
            defaultFontCode = "계속 웃고있는이 삶은 아름다워";
        } else {
            fontFaceRows = activity.fontFaceRepo.getFontsByLanguage("En");
            defaultFontCode = "Keep smiling this life is beautiful";
        }

        activity.defaultFontFamily = defaultFontCode;

        WebView webView = activity.pendingView.findViewById(R.id.webViewFontFace);
        webView.getSettings().setJavaScriptEnabled(true);
        // The activity itself is exposed to page scripts under the name "JSInterface".
        webView.addJavascriptInterface(activity, "JSInterface");
        webView.loadUrl("file:///android_asset/Pages/testItem.html");
        // FontStyleWebViewClient receives the chosen font rows and the WebView.
        webView.setWebViewClient(new FontStyleWebViewClient(activity, fontFaceRows, webView));

        DisplayMetrics oDisplayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(oDisplayMetrics);
        // The dialog is shown right away, even while the page is still loading.
        activity.dialogFontFamily.show();
    }
}
