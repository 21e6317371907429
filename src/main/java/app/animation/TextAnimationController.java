/*
 * Drives the WebView preview of the selected slide. playSlide loads the saved text, works out the
 * language and direction, and sends a fixed sequence of javascript: calls for the container,
 * background, font, styled text, margins, line spacing and rotation. It then schedules
 * AnimationStarterTask to start the animation. Every script addresses the same container through
 * textIdFor, and the language and rightToLeft fields are shared with the task, which reads them
 * when it fires.
 */
package app.animation;

import android.os.SystemClock;

import com.oq.AnimatedText.GenerationActivity;

import java.util.Locale;
import java.util.Timer;

import app.animation2.TextContent;
import app.animation3.AnimationType;
import app.background2.BackgroundCss;
import app.colors.ColorCode;
import app.fonts.FontFaceRow;
import app.generation.ActivitySlideSettings;
import app.media.MediaUtils;
import app.prefs.PreferenceKeys;
import textcss.AnimationSetting;
import app.userdata.UserDataDao;

/**
 * Orchestrates text animation: loads data, sets up the WebView with text content,
 * configures JS animation scripts, and triggers playback.
 */
public final class TextAnimationController {

    public UserDataDao storage;
    public GenerationActivity activity;
    public TextContent content;
    /**
     * Time of the previous playSlide call. It is passed to MediaUtils.debounceClick to drop calls
     * that come too quickly, and it is updated on every call, dropped or not.
     */
    public long lastClickTime = 0;
    /**
     * Holds the most recent script that playSlide built. It is reassigned at each step.
     */
    public String lastScript = "";
    /**
     * Set by playSlide before the start task is scheduled, and read by AnimationStarterTask. Its
     * value is one of Ar, Tamil, Devanagari, Korean or En.
     */
    public String language = "";
    /**
     * Holds "True" or "False" as a string once playSlide has run. It is sent to
     * setLanguageDirection, setAndAnimateText and the start script.
     */
    public String rightToLeft = "";

    public TextAnimationController(GenerationActivity activity) {
        this.activity = activity;
        this.storage = new UserDataDao(activity.getApplicationContext());
    }

    /**
     * Builds the id of a slide's text container from the slide id. Every script for a slide uses
     * this same id, so all the calls target one element.
     */
    public final String textIdFor(int index) {
        return PreferenceKeys.keyFor("TextId", index);
    }

    /**
     * Escapes text for use both as HTML and inside a single-quoted argument of a javascript: URL.
     * Quotes and backslash keep the literal intact. '%' is escaped because javascript: URLs are
     * percent-decoded. Example: a<b & 'c' becomes a&lt;b &amp; &#39;c&#39;.
     */
    private static String htmlText(String text) {
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char ch = text.charAt(i);
            switch (ch) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&#39;"); break;
                case '\\': sb.append("&#92;"); break;
                case '%': sb.append("&#37;"); break;
                default: sb.append(ch);
            }
        }
        return sb.toString();
    }

    /**
     * Sends the four margin values saved in MarginPrefs. A missing key is sent as an empty string.
     */
    public final void applyMargins() {
        String script = "javascript:setTextMarginParm('" +
                textIdFor(activity.selectedItem.id) + "','" +
                activity.MarginPrefs.s.getString("MarginTop", "") + "','" +
                activity.MarginPrefs.s.getString("MarginBottom", "") + "','" +
                activity.MarginPrefs.s.getString("MarginLeft", "") + "','" +
                activity.MarginPrefs.s.getString("MarginRight", "") + "');";
        activity.webView.loadUrl(script);
    }

    /**
     * Sends the saved line spacing for the selected slide's container. A missing key is sent as an
     * empty string.
     */
    public final void applyLineSpacing() {
        String script = "javascript:setTextLineSpaceParm('" +
                textIdFor(activity.selectedItem.id) + "','" +
                activity.LineSpacingPrefs.s.getString("LineSpace", "") + "');";
        activity.webView.loadUrl(script);
    }

    /**
     * Sends the saved rotation for the selected slide's container. A missing key is sent as an
     * empty string.
     */
    public final void applyRotation() {
        String script = "javascript:setTextRotationParm('" +
                textIdFor(activity.selectedItem.id) + "','" +
                activity.TextRotationPrefs.s.getString("TextRotation", "") + "');";
        activity.webView.loadUrl(script);
    }

    public final void playSlide(ActivitySlideSettings item) {
        // This first load supplies the text that is displayed. It happens before the debounce
        // check, so it runs even for a call that is then dropped.
        content = storage.loadUserData();

        Long lastClickInterval = MediaUtils.debounceClick(lastClickTime);
        lastClickTime = SystemClock.elapsedRealtime();
        if(lastClickInterval == 0) {
            return;
        }

        // The item is marked selected both in memory and in the database. It then becomes the
        // activity's selected item, which the scripts below and the start task read.
        item.isSelected = "True";
        activity.textDatabase.selectItem(item.id);

        activity.selectedItem = item;

        // Second load, used for script detection and for the background image flag and bytes.
        TextContent user_dataModel_temp_Preview = storage.loadUserData();

        // Creates the container first, because every later script targets it by the same id.
        activity.webView.loadUrl("javascript:createTextContainer('" + textIdFor(item.id) + "');");
        activity.webView.loadUrl("javascript:setDelayAllAnimation(1);");
        activity.webView.loadUrl("javascript:scrollBy0_0();");

        if (MediaUtils.isMostlyIndicText((String) user_dataModel_temp_Preview.text)) {
            rightToLeft = "True";
        } else{
            rightToLeft = "False";
        }

        // The first match wins. For example, text that passes both the Arabic and the Tamil test
        // gets "Ar", and text that passes none of the tests gets "En".
        if (MediaUtils.isMostlyArabicText((String) user_dataModel_temp_Preview.text)) {
            language = "Ar";
        } else if (MediaUtils.isMostlyTamilText((String) user_dataModel_temp_Preview.text)) {
            language = "Tamil";
        } else if (MediaUtils.isMostlyDevanagariText((String) user_dataModel_temp_Preview.text)) {
            language = "Devanagari";
        } else if (MediaUtils.isMostlyKoreanText((String) user_dataModel_temp_Preview.text)) {
            language = "Korean";
        } else {
            language = "En";
        }
        activity.webView.loadUrl(lastScript= "javascript:setLanguageDirection('"+ textIdFor(item.id)+"'"
                + ",'" + language
                + "','" + rightToLeft
                + "');");
            // Upper-casing lets any stored case, such as "css" or "Css", reach the matching switch
            // case.
            String backgroundTypesString = activity.selectedItem.backgroundType.toUpperCase(Locale.ROOT);

            backgroundTypesString=backgroundTypesString.toUpperCase();

            // The background script is stored in lastScript and loaded once below;
            // for an unknown type the language direction script is loaded again.
            if (((String) user_dataModel_temp_Preview.imageFlag).toUpperCase().equals("false".toUpperCase()))
            {
                // The switch is used only when imageFlag reads "false" in any letter case. Any
                // other value sends the custom image bytes instead.
                switch (backgroundTypesString) {
                    case "CSS":
                    {
                          BackgroundCss t = activity.backgroundCssDao.getById(activity.selectedItem.backgroundCssId);

                        lastScript = "javascript:setBackgroundCSS('" + textIdFor(activity.selectedItem.id)
                                + "','" + t.className +"');";

                        break;
                    }
                    case "COLOR":
                    {

                        ColorCode user_dataModel_colorCode_item = activity.colorCodeStore.getColorById(activity.selectedItem.backColorId);
                        lastScript = "javascript:setBackgroundColor('" + textIdFor(activity.selectedItem.id)
                                + "','" + user_dataModel_colorCode_item.colorCode +"');";

                        break;
                    }
                    case "IMAGE":
                    {
                        // The preset asset image is decoded and re-encoded before base64. The
                        // custom background below is sent exactly as stored.
                        String background = activity.backgroundImageDao.getById(item.backgroundImageId).imageSrc;

                        // The asset path comes from the background image row. The result is a data
                        // URL passed as the script's second argument.
                        String base64 = MediaUtils.toBase64DataUrl(MediaUtils.compressToJpeg(activity.loadAssetBitmap(background)));
                        lastScript = "javascript:setBackgroundImage('" + textIdFor(activity.selectedItem.id)
                                + "','" + base64 +"');";

                        break;
                    }
                    case "TRANSPARENT":
                    {
                        lastScript = "javascript:setBackgroundTransparent('" + textIdFor(activity.selectedItem.id) +"');";

                        break;
                    }
                    case "USERDEFINED":
                        lastScript = "javascript:setBackgroundColor('" + textIdFor(activity.selectedItem.id)
                                + "','" + activity.selectedItem.backColorUserColor +"');";
                        break;
                }
            }
            else
            {
                // The custom image is taken from the second load of user data and sent as a data
                // URL.
                byte[] background = (byte[]) user_dataModel_temp_Preview.imageBytes;

                String base64Image = MediaUtils.toBase64DataUrl(background);

                lastScript = "javascript:setBackgroundImage('"+ textIdFor(activity.selectedItem.id)
                        +"','"+ base64Image +"');";
            }
            // One load for the background, whichever branch set lastScript.
            activity.webView.loadUrl(lastScript);

            // Looked up now, but used only when the start task is scheduled at the end.
            AnimationType user_dataModel_animationType = activity.animationTypeStore.findById(item.animationTypeId);

            activity.fontFaceRepo.getById(item.fontFaceId);
            FontFaceRow styleFont = activity.fontFaceRepo.getById(item.fontFaceId);
            // The font family comes from the font face row. Size, bold, italic, underline,
            // transform and alignment come straight from the selected item.
            lastScript = "javascript: setFontStyle('" + textIdFor(activity.selectedItem.id) + "','"
                    + activity.selectedItem.textSize + "','"
                    + activity.selectedItem.textBold + "', '"
                    + activity.selectedItem.textItalic +"', '"
                    + activity.selectedItem.textUnderLined + "','"
                    + activity.selectedItem.textTransform + "','"
                    + activity.selectedItem.textAlign + "','"
                    + styleFont.fontFamily + "');";
            activity.webView.loadUrl(lastScript);

            // The style type is compared case-insensitively with CSS, COLOR and UserDefined. Any
            // other value sends no setAndAnimateText call.
            if (activity.selectedItem.isTextStyle.toUpperCase().equals("CSS".toUpperCase()))
            {

                AnimationSetting user_dataModel_textStyle = activity.textStyleStore.getById(activity.selectedItem.textCssId);
                ColorCode user_dataModel_Color = activity.colorCodeStore.getColorById(activity.selectedItem.textColorId);



                // Escaping happens before line separators become <br/>, so the inserted tags stay
                // markup while the user's text is escaped. For example, "a<b", a newline, then "c"
                // becomes a&lt;b<br/>c. This branch sends the style class name and the color code
                // from the tables.
                activity.webView.loadUrl(lastScript="javascript:setAndAnimateText('"+ textIdFor(activity.selectedItem.id) +"'"
                        +",'"+ language
                        +"','"+ rightToLeft
                        +"','"+ htmlText(content.text).replaceAll(System.getProperty("line.separator"), "<br/>")
                        +"','"+ activity.selectedItem.isTextStyle
                        +"','"+ user_dataModel_textStyle.className
                        +"','"+ user_dataModel_Color.colorCode +"');");
            }
            else if (activity.selectedItem.isTextStyle.toUpperCase().equals("COLOR".toUpperCase()))
            {

                ColorCode user_dataModel_colorCode = activity.colorCodeStore.getColorById(activity.selectedItem.textColorId);

                // The COLOR branch passes the literal 'null' as the class name, so only the color
                // code styles the text.
                activity.webView.loadUrl(lastScript="javascript:setAndAnimateText('"+ textIdFor(activity.selectedItem.id) +"'"
                        +",'"+ language
                        +"','"+ rightToLeft
                        +"','"+ htmlText(content.text).replaceAll(System.getProperty("line.separator"), "<br/>")
                        +"','"+ activity.selectedItem.isTextStyle
                        +"','null"
                        +"','"+ user_dataModel_colorCode.colorCode +"');");
            }
            else if (activity.selectedItem.isTextStyle.toUpperCase().equals("UserDefined".toUpperCase()))
            {
                // The UserDefined branch sends the color string stored on the item instead of a
                // color-table lookup.
                activity.webView.loadUrl(lastScript="javascript:setAndAnimateText('"+ textIdFor(activity.selectedItem.id) +"'"
                        +",'"+ language
                        +"','"+ rightToLeft
                        +"','"+ htmlText(content.text).replaceAll(System.getProperty("line.separator"), "<br/>")
                        +"','"+ activity.selectedItem.isTextStyle +"','null"
                        +"','"+ activity.selectedItem.textColorUserColor +"');");
            }

            // Sent after the text script. Each call reads its own preference values for the same
            // container.
            applyMargins();
            applyLineSpacing();
            applyRotation();

        // The task runs at 0 ms and then every 500 ms. It acts on its second run, about 500 ms
        // from now, and then cancels itself. Each playSlide call creates a new Timer.
        new Timer().schedule(new AnimationStarterTask(this, user_dataModel_animationType, item), 0, 500);

            activity.ActivityChangeAnimationBy.refresh();
            activity.ActivityFontSettings.updateSelections();
            activity.ActivityAnimationTimeControls.clampAnimationTime();

    }

}
