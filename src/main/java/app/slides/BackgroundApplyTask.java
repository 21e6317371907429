/*
 * Builds the background command for element TextId1 from a slide's settings, stores it in
 * holder.script and posts a LoadPageRunnable to the UI thread. When hasBackgroundImage reads false
 * in any letter case, backgroundType selects one of five backgrounds. These are a colour from the
 * store, an asset image re-encoded as a JPEG data URL, transparency, a user colour or a CSS class.
 * Otherwise a temporary background image is read instead. The task cancels itself after one run.
 */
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

public final class BackgroundApplyTask extends TimerTask {
    public final WebPreviewPresenter holder;

    public final SlideSettings settings;

    public BackgroundApplyTask(WebPreviewPresenter holder, SlideSettings settings) {
        this.holder = holder;
        this.settings = settings;
    }

    @Override
    public void run() {
        // Upper-casing lets values such as "css" or "Css" match the CSS case.
        String mode = settings.backgroundType.toUpperCase(Locale.ROOT).toUpperCase();

        // Both sides are upper-cased, so "False" and "FALSE" match; any other value, such as
        // "True", takes the custom-image branch.
        if (settings.hasBackgroundImage.toUpperCase().equals("false".toUpperCase())) {
            switch (mode) {
                case "COLOR": {
                    ColorCode code = holder.activity.colorStore.getColorById(settings.backgroundColorId);
                    holder.script = new StringBuilder().append("javascript:setBackgroundColor('").append("TextId1").append("','")
                            .append(code.colorCode)
                            .append("');").toString();
                    break;
                }
                case "IMAGE": {
                    BackgroundImage image = holder.activity.backgroundImageStore.getById(settings.backgroundImageId);
                    String imagePath = image.imageSrc;
                    AssetManager assets = holder.activity.getResources().getAssets();
                    Bitmap bitmap = null;
                    // If the asset cannot be opened, the stack trace is printed and bitmap stays
                    // null.
                    try {
                        InputStream stream = assets.open(imagePath);
                        bitmap = BitmapFactory.decodeStream(stream);
                        stream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // The bitmap is recompressed to JPEG and embedded as a data URL string inside
                    // the single-quoted script argument.
                    String encoded = MediaUtils.toBase64DataUrl(MediaUtils.compressToJpeg(bitmap));
                    holder.script = new StringBuilder().append("javascript:setBackgroundImage('").append("TextId1").append("','")
                            .append(encoded)
                            .append("');").toString();
                    break;
                }
                case "TRANSPARENT":
                    holder.script = "javascript:setBackgroundTransparent('TextId1',);";
                    break;
                // Unlike COLOR, the user colour is inserted as stored, with no store lookup.
                case "USERDEFINED":
                    holder.script = new StringBuilder().append("javascript:setBackgroundColor('").append("TextId1").append("','")
                            .append(settings.backColorUserColor)
                            .append("');").toString();
                    break;
                case "CSS": {
                    // Looks up the CSS entry by id and passes only its class name to the page.
                    BackgroundCss css = holder.activity.backgroundCssStore.getById(settings.backgroundCssId);
                    holder.script = new StringBuilder().append("javascript:setBackgroundCSS('").append("TextId1").append("','")
                            .append(css.className)
                            .append("');").toString();
                    break;
                }
                // An unknown type leaves holder.script as it was.
                default:
                    break;
            }
        } else {
            // A null result means there is no custom image data. The slide falls back to
            // customImage "False", the store reloads, and holder.script is left unchanged.
            StringBuilder imageUri = MediaUtils.readTempBackgroundImage(holder.activity);
            if (imageUri == null) {
                VideoSlideGenerateActivity activity = holder.activity;
                activity.currentItem.hasBackgroundImage = "False";
                activity.dataStore.clearBackgroundImages();
            } else {
                holder.script = new StringBuilder().append("javascript:setBackgroundImage('").append("TextId1").append("','")
                        .append(imageUri.toString())
                        .append("');").toString();
            }
        }

        // Posted in every case, including the default branch and a null image, where holder.script
        // still holds whatever was set before.
        holder.activity.runOnUiThread(new LoadPageRunnable(holder));
        // Cancels this task so it does not run again.
        cancel();
    }
}
