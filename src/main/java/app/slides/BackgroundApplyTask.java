package app.slides;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.animatedtext.SlideSettings;

import app.background.BackgroundImage;

import app.colors.ColorCode;

import app.background2.BackgroundCss;

import app.media.MediaUtils;

import com.oq.AnimatedText.VideoSlideGenerateActivity;

import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;
import java.util.TimerTask;

/**
 * Timer task that builds the background script for the preview element TextId1 from the slide's
 * settings, then posts a page load to the UI thread.
 */
public final class BackgroundApplyTask extends TimerTask {
    public final WebPreviewPresenter holder;

    public final SlideSettings settings;

    public BackgroundApplyTask(WebPreviewPresenter holder, SlideSettings settings) {
        this.holder = holder;
        this.settings = settings;
    }

    @Override
    public void run() {
        WebPreviewPresenter h = this.holder;
        SlideSettings s = this.settings;
        // Upper-casing makes the type match regardless of case, so "css" and "Css" both reach the
        // CSS branch.
        String mode = s.backgroundType.toUpperCase(Locale.ROOT).toUpperCase();

        // Any customImage value other than "false" in any case, including "True", takes the
        // custom-image branch.
        if (s.hasBackgroundImage.toUpperCase().equals("false".toUpperCase())) {
            switch (mode) {
                case "COLOR": {
                    ColorCode code = h.activity.audioRecorder.getColorById(s.backgroundColorId);
                    h.script = new StringBuilder().append("javascript:setBackgroundColor('").append("TextId1").append("','")
                            .append(code.colorCode)
                            .append("');").toString();
                    break;
                }
                case "IMAGE": {
                    BackgroundImage image = h.activity.folderHelper.getById(s.backgroundImageId);
                    String imagePath = image.imageSrc;
                    AssetManager assets = h.activity.getResources().getAssets();
                    // An IOException is only printed and not rethrown, so bitmap stays null.
                    Bitmap bitmap = null;
                    try {
                        InputStream stream = assets.open(imagePath);
                        bitmap = BitmapFactory.decodeStream(stream);
                        stream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // The image is sent inline as Base64 text, not as an asset path.
                    String encoded = MediaUtils.toBase64DataUrl(MediaUtils.compressToJpeg(bitmap));
                    h.script = new StringBuilder().append("javascript:setBackgroundImage('").append("TextId1").append("','")
                            .append(encoded)
                            .append("');").toString();
                    break;
                }
                // The transparent background needs only the element id.
                case "TRANSPARENT":
                    h.script = "javascript:setBackgroundTransparent('TextId1',);";
                    break;
                case "USERDEFINED":
                    h.script = new StringBuilder().append("javascript:setBackgroundColor('").append("TextId1").append("','")
                            .append(s.backColorUserColor)
                            .append("');").toString();
                    break;
                case "CSS": {
                    BackgroundCss css = h.activity.exportHelper.getById(s.backgroundCssId);
                    h.script = new StringBuilder().append("javascript:setBackgroundCSS('").append("TextId1").append("','")
                            .append(css.className)
                            .append("');").toString();
                    break;
                }
                // An unknown type leaves h.script as it was.
                default:
                    break;
            }
        } else {
            // A null result means there is no custom image data. The slide falls back to
            // customImage "False", the store reloads, and h.script is left unchanged.
            StringBuilder imageUri = MediaUtils.readTempBackgroundImage(h.activity);
            if (imageUri == null) {
                VideoSlideGenerateActivity activity = h.activity;
                activity.currentItem.hasBackgroundImage = "False";
                activity.dataStore.clearBackgroundImages();
            } else {
                h.script = new StringBuilder().append("javascript:setBackgroundImage('").append("TextId1").append("','")
                        .append(imageUri.toString())
                        .append("');").toString();
            }
        }

        // Posted on every path, including those that set no new script.
        h.activity.runOnUiThread(new LoadPageRunnable(h));
        // Cancels this task so it runs only once.
        cancel();
    }
}
