/* Stand-in for an internal of the Google Play services / Firebase SDKs that the library copies in src name; no job reaches it. */
package app.animation2;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.Map;

import org.json.JSONObject;

public interface ViewController {

    JSONObject getJsonData();

    JSONObject getLoadJson();

    void onTouch(View view, MotionEvent event);

    Map getViewMap();

    void onClick(ViewGroup container);
}
