/* Stand-in for an internal of the ads SDK that the merged code in app.animation2 names; no job reaches it. */
package app.config;

import app.animation2.FeatureFlag;

public final class ConfigRegistry {
    public static final ConfigRegistry INSTANCE = new ConfigRegistry();
    public final FlagReader flagReader = new FlagReader();

    public static final class FlagReader {

        public Object get(FeatureFlag flag) {
            return Boolean.FALSE;
        }
    }
}
