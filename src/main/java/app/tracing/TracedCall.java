/*
 * Runs the delegate component's factory inside an android.os.Trace section named sectionName,
 * returning its result unchanged.
 */
package app.tracing;

import android.os.Trace;

import app.components.Component;
import app.components.ComponentContainer;
import app.components.ComponentFactory;

public final class TracedCall implements ComponentFactory {
    public final Component delegate;
    public final String sectionName;

    public TracedCall(String sectionName, Component delegate) {
        this.sectionName = sectionName;
        this.delegate = delegate;
    }

    @Override
    public Object execute(ComponentContainer request) {
        String section = sectionName;
        Component call = delegate;

        // endSection sits in finally so the section is closed even when the factory throws; begin
        // and end must pair on the same thread.
        try {
            Trace.beginSection(section);
            return call.factory.execute(request);
        } finally {
            Trace.endSection();
        }
    }
}
