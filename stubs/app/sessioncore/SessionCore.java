/* Stand-in for an internal of the Google measurement SDK that app.session.SessionApiImpl names; no job reaches it. */
package app.sessioncore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SessionCore {

    public void enqueue(Runnable task) {
        task.run();
    }

    public List queryList(String key, String name) {
        return new ArrayList();
    }

    public Map queryMap(String key, String name, boolean flag) {
        return new HashMap();
    }

    public long readLong() {
        return 0L;
    }

    public int countFor(String name) {
        return 25;
    }
}
