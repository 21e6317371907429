/*
 * Runs once on a timer to build a JavaScript call that sets the text's background. It stores the
 * call in the session's pageUrl and posts DefaultScriptRunnable to the UI thread to run it. When
 * the text style's image flag reads false, the project's background type chooses the script:
 * palette colour, an asset image sent as a base64 JPEG data URL, a CSS class, transparent, or a
 * user colour. Otherwise the style's own image bytes become the background.
 */
package app.animation;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;
import java.util.TimerTask;

import app.background.BackgroundImage;
import app.background2.BackgroundCss;
import app.colors.ColorCode;
import app.generation.ActivitySlideSettings;
import app.media.MediaUtils;

public final class BackgroundUpdateTask extends TimerTask {

    public final RecordingSession owner;

    public BackgroundUpdateTask(final RecordingSession owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // update background style
        ActivitySlideSettings settings = owner.activity.project;
        String backgroundStyle = settings.backgroundType.toUpperCase(Locale.ROOT);
        // imageFlag is compared case-insensitively, so "False" and "FALSE" both lead to the
        // background-type branch.
        if (owner.textStyle.imageFlag.toUpperCase().equals("false".toUpperCase())) {
            // backgroundType was upper-cased with Locale.ROOT, so the device locale cannot change
            // the match. An unknown type leaves pageUrl as it was, and the runnable still runs
            // with that value.
            switch (backgroundStyle) {
                case "COLOR":
                    ColorCode colorCode = owner.activity.colorCodeStore.getColorById(settings.backColorId);
                    owner.pageUrl = "javascript:setBackgroundColor('" + owner.getTextId(owner.activity.project.id) + "','" + colorCode.colorCode + "');";
                    break;
                case "IMAGE":
                    BackgroundImage image = owner.activity.backgroundImageDao.getById(settings.backgroundImageId);
                    String imageTextId = owner.getTextId(owner.activity.project.id);
                    AssetManager assets = owner.activity.getResources().getAssets();
                    Bitmap bitmap = null;
                    try {
                        InputStream stream = assets.open(image.imageSrc);
                        bitmap = BitmapFactory.decodeStream(stream);
                        stream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    owner.pageUrl = "javascript:setBackgroundImage('"
                            + imageTextId
                            + "','" + MediaUtils.toBase64DataUrl(MediaUtils.compressToJpeg(bitmap))
                            + "');";
                    break;
                case "CSS":
                    BackgroundCss backgroundCss = owner.activity.backgroundCssDao.getById(settings.backgroundCssId);
                    owner.pageUrl = "javascript:setBackgroundCSS('" + owner.getTextId(owner.activity.project.id) + "','" + backgroundCss.className + "');";
                    break;
                case "TRANSPARENT":
                    // settings is the same object as activity.project, so settings.id and
                    // project.id name the same text.
                    owner.pageUrl = "javascript:setBackgroundTransparent('" + owner.getTextId(settings.id) + "');";
                    break;
                case "USERDEFINED":
                    owner.pageUrl = "javascript:setBackgroundColor('" + owner.getTextId(settings.id) + "','" + settings.backColorUserColor + "');";
                    break;
            }
        } else {
            owner.pageUrl = "javascript:setBackgroundImage('" + owner.getTextId(settings.id) + "','" + MediaUtils.toBase64DataUrl((byte[]) owner.textStyle.imageBytes) + "');";
        }
        owner.activity.runOnUiThread(new DefaultScriptRunnable(owner));
        // Cancelling inside run stops any further runs of this task.
        cancel();
    }
}
