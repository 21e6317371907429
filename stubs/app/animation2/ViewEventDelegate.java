/* Stand-in for an internal of the Google Play services / Firebase SDKs that the library copies in src name; no job reaches it. */
package app.animation2;

import android.view.MotionEvent;

import org.json.JSONObject;

public interface ViewEventDelegate {

    JSONObject getJsonData();

    JSONObject getLoadJson();

    void forwardTouch(MotionEvent event);

    void dispatchClick();
}
