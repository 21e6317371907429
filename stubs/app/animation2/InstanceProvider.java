/* Stand-in for an internal of the ads SDK that the merged code in app.animation2 names; no job reaches it. */
package app.animation2;

public class InstanceProvider implements ValueProvider {
    public final Object instance;

    private InstanceProvider(Object instance) {
        this.instance = instance;
    }

    public static InstanceProvider of(Object instance) {
        return new InstanceProvider(instance);
    }
}
