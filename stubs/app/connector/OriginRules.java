/* Stand-in for an internal of the Google Play services / Firebase SDKs that the library copies in src name; no job reaches it. */
package app.connector;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public final class OriginRules {
    public static final Set<String> blockedEvents = new HashSet<>(Arrays.asList("_in", "_xa", "_xu", "_aq", "_aa", "_ai", "_ac", "_cmp", "_ui", "_err", "_ab", "_ou", "_ug", "_cd"));
    public static final Set<String> blockedParams = new HashSet<>(Arrays.asList("_e", "_f", "_iap", "_s", "_au", "_ui", "_cd"));
    private static final Set<String> allowedOrigins = new HashSet<>(Arrays.asList("fcm", "fiam", "fdl", "clx"));

    public static boolean isOriginAllowed(String origin) {
        return allowedOrigins.contains(origin);
    }
}
