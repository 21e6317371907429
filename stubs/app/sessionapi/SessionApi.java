/* Stand-in for an internal of the Google measurement SDK that app.session.SessionApiImpl names; no job reaches it. */
package app.sessionapi;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface SessionApi {

    void sendTag(String tag);

    void sendMarker(String marker);

    void sendKeyedBundle(String key, String name, Bundle bundle);

    List queryList(String key, String name);

    Map queryMap(String key, String name, boolean flag);

    void sendBundle(Bundle bundle);

    void sendNamedBundle(String key, String name, Bundle bundle);

    long readLong();

    String fetchCachedText();

    String fetchTitle();

    String fetchLabel();

    String fetchSource();

    int countFor(String name);
}
