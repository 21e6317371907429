/*
 * Renders one slide in the activity's WebView by loading a series of javascript: URLs. These set
 * up the text container, language and direction, background, animated text, font style, margins,
 * line spacing and rotation. showSlide is the entry point. It debounces through lastClickTime and
 * cancels the timers held in the fields. When not playing all, it makes the slide the selected
 * one. It then sends the scripts and schedules AnimationScriptTask to start after 2 s. Every
 * script addresses the element id built by getTextId. The controller reads and writes shared
 * activity state such as slide, playingAll and the stores.
 */
package app.slides;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

import com.oq.AnimatedText.GenerationSlidesActivity;
import com.oq.AnimatedText.R;

import app.animatedtext.SlideSettings;
import app.animation3.AnimationType;
import app.media.MediaUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public final class SlideTextController {
    public GenerationSlidesActivity activity;
    /**
     * Holds the SystemClock.elapsedRealtime value of the last showSlide call. The style click
     * listeners read it, and set it when they reject a tap.
     */
    public long lastClickTime = 0;
    /**
     * Recomputed from the slide text on every showSlide call, then sent both to
     * setLanguageDirection and with the text.
     */
    public String languageCode = "";
    /**
     * Holds the string "True" or "False", not a boolean, because it is pasted directly into the
     * scripts.
     */
    public String direction = "";
    /**
     * These timers are cancelled and set to null at the start of each showSlide call, so work
     * pending from the previous slide is dropped.
     */
    public Timer animationTimer = null;
    public Timer removeTimer = null;
    public Timer delayTimer = null;

    public final void showSlide(SlideSettings slide, Boolean playingAll) {
        // Finds the slide's position by id and shows it 1-based; a slide at index 2 is labelled
        // with 3. This runs before the debounce, so the label changes even when the call is
        // rejected.
        for (int i = 0; i < this.activity.slides.size(); i++) {
            if (((Integer) this.activity.slides.get(i)).intValue() == slide.id) {
                this.activity.currentSlideText.setText(this.activity.getString(R.string.slide_generation_slide_or_layer) + (i + 1));
            }
        }
        Long consume = MediaUtils.debounceClick(this.lastClickTime);
        // The timestamp is updated on every call, including rejected ones, so each call restarts
        // the debounce window.
        this.lastClickTime = SystemClock.elapsedRealtime();
        if (consume.longValue() == 0) {
            MediaUtils.showSlidesSnackbar(this.activity.getString(R.string.slide_generation_masseage_please_do_not_click_fast), this.activity);
            return;
        }
        Timer timer = this.animationTimer;
        if (timer != null) {
            timer.cancel();
            this.animationTimer = null;
        }
        Timer timer2 = this.removeTimer;
        if (timer2 != null) {
            timer2.cancel();
            this.removeTimer = null;
        }
        Timer timer3 = this.delayTimer;
        if (timer3 != null) {
            timer3.cancel();
            this.delayTimer = null;
        }
        // In single-slide mode the slide is marked selected, saved and made the activity's current
        // slide. During play-all these steps are skipped.
        if (!playingAll.booleanValue()) {
            this.activity.playingAll = Boolean.FALSE;
            Drawable replayAllImage = this.activity.getResources().getDrawable(R.drawable.ic_replay_all);
            this.activity.replayAllImage.setImageDrawable(replayAllImage);
            Timer timer4 = this.delayTimer;
            if (timer4 != null) {
                timer4.cancel();
            }
            slide.isSelected = "True";
            this.activity.slideDatabase.selectById(slide.id);
            this.activity.slide = slide;
        }
        // All later scripts target this same "TextId" + id element, for example TextId7 for slide
        // 7.
        this.activity.webView.loadUrl("javascript:createTextContainer('" + getTextId(slide.id) + "');");
        this.activity.webView.loadUrl("javascript:setDelayAllAnimation(1);");
        this.activity.webView.loadUrl("javascript:scrollBy0_0();");
        if (MediaUtils.isMostlyIndicText(slide.text)) {
            this.direction = "True";
        } else {
            this.direction = "False";
        }
        // The checks run in order and the first match wins. Text that passes none of them gets
        // "En".
        if (MediaUtils.isMostlyArabicText(slide.text)) {
            this.languageCode = "Ar";
        } else if (MediaUtils.isMostlyTamilText(slide.text)) {
            this.languageCode = "Tamil";
        } else if (MediaUtils.isMostlyDevanagariText(slide.text)) {
            this.languageCode = "Devanagari";
        } else if (MediaUtils.isMostlyKoreanText(slide.text)) {
            this.languageCode = "Korean";
        } else {
            this.languageCode = "En";
        }
        this.activity.webView.loadUrl("javascript:setLanguageDirection('" + getTextId(slide.id) + "','" + this.languageCode + "','" + this.direction + "');");
        slide.backgroundType.toUpperCase().toUpperCase();
        // && binds tighter than ||, so the background is set in single-slide mode, or in play-all
        // mode only while slideIndex is 0.
        if (!playingAll.booleanValue() || this.activity.slideIndex == 0 && playingAll.booleanValue()) {
            setBackground(slide);
        }
        AnimationType inType = this.activity.animationTypeStore.findById(slide.inAnimationTypeId);
        AnimationType outType = this.activity.animationTypeStore.findById(slide.outAnimationTypeId);
        // Type matching ignores case; any other textType sends no text script. Line separators
        // become <br/> and ' becomes &#39; so the text cannot close the JS string literal.
        if (slide.textType.toUpperCase().equals("CSS".toUpperCase())) {
            // The CSS type sends the text style class name and the stored color code. The COLOR
            // type below sends the literal 'null' instead of a class. The user-defined type sends
            // textColorUserColor as stored.
            this.activity.webView.loadUrl("javascript:setAndAnimateText('" + getTextId(slide.id) + "','" + this.languageCode + "','" + this.direction + "','" + slide.text.replaceAll(System.getProperty("line.separator"), "<br/>").replaceAll("'", "\\&#39;") + "','" + slide.textType + "','" + this.activity.textStyleStore.getById(slide.textCssId).className + "','" + this.activity.colorStore.getColorById(slide.textColorId).colorCode + "');");
        } else if (slide.textType.toUpperCase().equals("COLOR".toUpperCase())) {
            this.activity.webView.loadUrl("javascript:setAndAnimateText('" + getTextId(slide.id) + "','" + this.languageCode + "','" + this.direction + "','" + slide.text.replaceAll(System.getProperty("line.separator"), "<br/>").replaceAll("'", "\\&#39;") + "','" + slide.textType + "','null','" + this.activity.colorStore.getColorById(slide.textColorId).colorCode + "');");
        } else if (slide.textType.toUpperCase().equals("UserDefined".toUpperCase())) {
            this.activity.webView.loadUrl("javascript:setAndAnimateText('" + getTextId(slide.id) + "','" + this.languageCode + "','" + this.direction + "','" + slide.text.replaceAll(System.getProperty("line.separator"), "<br/>").replaceAll("'", "\\&#39;") + "','" + slide.textType + "','null','" + slide.textColorUserColor + "');");
        }
        // Unlike the other scripts, the font style call is posted to the UI thread through
        // EvalScriptRunnable. The font family is looked up by fontFaceId.
        this.activity.runOnUiThread(new EvalScriptRunnable(this, "javascript: setFontStyle('" + getTextId(slide.id) + "','" + slide.fontSize + "','" + slide.fontWeight + "','" + slide.fontStyle + "', '" + slide.textUnderLined + "','" + slide.textTransform + "','" + slide.textAlign + "','" + this.activity.fontFaceRepo.getById(slide.fontFaceId).fontFamily + "');"));
        setTextMargin(slide);
        setLineSpacing(slide);
        setTextRotation(slide);
        // AnimationScriptTask first runs 2000 ms after this call and then every 100 ms. This Timer
        // is not stored in any field.
        new Timer().schedule(new AnimationScriptTask(this, slide, inType, outType, playingAll), 2000, 100);
        // Refreshes the panels so their controls show the values of the newly rendered slide.
        this.activity.animationController.refreshSelections();
        this.activity.fontSettingsPanel.refreshFontSettings();
        this.activity.textStyleWebInterface.getClass();
        this.activity.colorPicker.getClass();
        this.activity.backgroundImagePicker.getClass();
        this.activity.backgroundCssPicker.getClass();
        this.activity.backgroundColorPicker.getClass();
        this.activity.animationTimePanel.refreshValues();
    }

    /**
     * Sends exactly one background script for the slide. The type is upper-cased, so "Color" and
     * "color" both reach the COLOR case. hasBackgroundImage is compared to "false" ignoring case,
     * and any other value takes the stored-image branch.
     */
    public final void setBackground(SlideSettings slide) {
        String trigger;
        String backgroundType = slide.backgroundType.toUpperCase(Locale.ROOT).toUpperCase();
        if (slide.hasBackgroundImage.toUpperCase().equals("false".toUpperCase())) {
            switch (backgroundType) {
                case "CSS":
                    trigger = "javascript:setBackgroundCSS('" + getTextId(slide.id) + "','" + this.activity.backgroundCssStore.getById(slide.backgroundCssId).className + "');";
                    break;
                case "COLOR":
                    trigger = "javascript:setBackgroundColor('" + getTextId(slide.id) + "','" + this.activity.colorStore.getColorById(slide.backgroundColorId).colorCode + "');";
                    break;
                // Decodes the asset named by the store entry, compresses it to JPEG and embeds it
                // as a base64 data URL. If opening the asset throws, the stack trace is printed
                // and the null bitmap is still passed on.
                case "IMAGE":
                    String assetPath = this.activity.backgroundImageStore.getById(slide.backgroundImageId).imageSrc;
                    AssetManager assets = this.activity.getResources().getAssets();
                    Bitmap bitmap = null;
                    try {
                        InputStream stream = assets.open(assetPath);
                        bitmap = BitmapFactory.decodeStream(stream);
                        stream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    trigger = "javascript:setBackgroundImage('" + getTextId(slide.id) + "','" + MediaUtils.toBase64DataUrl(MediaUtils.compressToJpeg(bitmap)) + "');";
                    break;
                case "TRANSPARENT":
                    // The transparent variant sends only the element id.
                    trigger = "javascript:setBackgroundTransparent('" + getTextId(slide.id) + "',);";
                    break;
                case "USERDEFINED":
                    trigger = "javascript:setBackgroundColor('" + getTextId(slide.id) + "','" + slide.backColorUserColor + "');";
                    break;
                default:
                    // Types not listed here leave the trigger empty, and that empty string is
                    // still passed to loadUrl.
                    trigger = "";
                    break;
            }
        } else {
            // With a custom image flag set, the image is read from temporary storage and sent as
            // is, without the asset decoding used above.
            StringBuilder sb = MediaUtils.readTempBackgroundImage(this.activity);
            if (sb == null) {
                // No stored custom image: fall back to the regular background settings of the current slide
                this.activity.slide.hasBackgroundImage = "False";
                this.activity.slideDatabase.clearBackgroundImages();
                trigger = "";
            } else {
                trigger = "javascript:setBackgroundImage('" + getTextId(slide.id) + "','" + sb.toString() + "');";
            }
        }
        this.activity.webView.loadUrl(trigger);
    }

    /**
     * Builds the element id shared by every script, for example 12 becomes "TextId12".
     */
    public final String getTextId(int i) {
        return "TextId" + i;
    }

    // Sums the timings of the enabled in/out animations; 1 when neither is enabled
    public final int getDuration(SlideSettings slide) {
        // The flags are compared to "True" and "False" ignoring case. With both enabled and in
        // 500, inDelay 100, out 400, outDelay 0, the sum is 1000. A flag holding any other text,
        // such as "yes", falls through to 1.
        if (slide.hasInAnimationType.toUpperCase().equals("True".toUpperCase()) && slide.hasOutAnimationType.toUpperCase().equals("True".toUpperCase())) {
            return slide.inDuration + slide.inDelay + slide.outDuration + slide.outDelay;
        }
        if (slide.hasInAnimationType.toUpperCase().equals("True".toUpperCase()) && slide.hasOutAnimationType.toUpperCase().equals("False".toUpperCase())) {
            return slide.inDuration + slide.inDelay;
        }
        if (slide.hasInAnimationType.toUpperCase().equals("False".toUpperCase()) && slide.hasOutAnimationType.toUpperCase().equals("True".toUpperCase())) {
            return slide.outDuration + slide.outDelay;
        }
        return 1;
    }

    public final void setLineSpacing(SlideSettings slide) {
        // Like the margin and rotation setters, this method quotes every value, so the script
        // receives them as strings.
        this.activity.webView.loadUrl("javascript:setTextLineSpaceParm('" + getTextId(slide.id) + "','" + slide.lineSpacing + "');");
    }

    public final void setTextMargin(SlideSettings slide) {
        this.activity.webView.loadUrl("javascript:setTextMarginParm('" + getTextId(slide.id) + "','" + slide.textMarginTop + "','" + slide.textMarginBottom + "','" + slide.textMarginLeft + "','" + slide.textMarginRight + "');");
    }

    public final void setTextRotation(SlideSettings slide) {
        this.activity.webView.loadUrl("javascript:setTextRotationParm('" + getTextId(slide.id) + "','" + slide.rotation + "');");
    }

    public SlideTextController(GenerationSlidesActivity activity) {
        this.activity = activity;
    }

    // Removes the "in" animation once the slide's animation time (plus 2 s) has passed
    public final void scheduleAnimationInRemoval(int textNumber, String animationName, String animationValue, SlideSettings slide) {
        int duration = getDuration(slide);
        (this.removeTimer = new Timer()).schedule(new TimerTask() {
            @Override
            public final void run() {
                String script = "javascript:removeAnimationInOnFinished('" + getTextId(textNumber) + "','" + animationName + "','" + animationValue + "');";
                // The TimerTask runs on the timer's background thread, so the WebView call is
                // posted to the UI thread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        activity.webView.loadUrl(script);
                    }
                });
                // Cancelling after the first run means the 500 ms period never repeats.
                cancel();
            }
        }, duration + 2000, 500L);
    }
}
