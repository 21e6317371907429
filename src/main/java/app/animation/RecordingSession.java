/*
 * Holds the state of one video recording run. It keeps the activity, the loaded user text data,
 * the animation type, quality, the page URL, in and out styles and whichever recorder gets
 * created. AnimateTextTask and the page runnables read these fields.
 */
package app.animation;

import com.oq.AnimatedText.VideoGenerateActivity;

import app.animation2.TextContent;
import app.animation3.AnimationType;
import app.prefs.PreferenceKeys;
import app.userdata.UserDataDao;
import app.video.VideoRecorder;

public final class RecordingSession {
    public VideoGenerateActivity activity;
    public TextContent textStyle;
    public AnimationType slide;

    /**
     * Default quality of 50, passed to whichever recorder AnimateTextTask builds.
     */
    public int quality = 50;

    /**
     * AnimateTextTask fills this one or frameRecorder, depending on the activity's generateOption;
     * the other stays null.
     */
    public app.video.recorder.VideoRecorder recorder = null;
    public VideoRecorder frameRecorder = null;

    public String pageUrl = "";

    public String animateInStyle = "";
    public String animateOutStyle = "";

    public RecordingSession(VideoGenerateActivity videoGenerateActivity) {
        this.activity = videoGenerateActivity;
        this.textStyle = new UserDataDao(videoGenerateActivity.getApplicationContext()).loadUserData();
    }

    /**
     * The page element id of the text: "TextId" followed by the given id.
     */
    public final String getTextId(int i) {
        return PreferenceKeys.keyFor("TextId", i);
    }
}
