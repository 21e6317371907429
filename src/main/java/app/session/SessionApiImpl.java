/*
 * Implements SessionApi by forwarding every call to one SessionCore. The send methods wrap their
 * arguments in a task and pass it to enqueue, while queryList, queryMap, readLong and countFor
 * call the session directly and return its result. Each fetch method enqueues a task carrying a
 * fresh StringReceiver, then blocks the calling thread in awaitString with a limit of 50 for
 * cached text and 500 for the others.
 */
package app.session;

import android.os.Bundle;

import app.sessioncore.SendBundleTask;
import app.sessioncore.SendKeyedBundleTask;
import app.sessioncore.SendTagTask;
import app.sessioncore.SendMarkerTask;
import app.sessioncore.SessionCore;
import app.sessioncore.SourceTask;
import app.sessioncore.CachedTextTask;
import app.sessioncore.StringReceiver;
import app.sessioncore.LabelTask;
import app.sessioncore.TitleTask;
import app.sessioncore.SendNamedBundleTask;

import app.sessionapi.SessionApi;

import java.util.List;
import java.util.Map;

public final class SessionApiImpl implements SessionApi {
    /**
     * Shared target of every call; each task is also built with this same session.
     */
    public final SessionCore session;

    public SessionApiImpl(SessionCore session) {
        this.session = session;
    }

    @Override // app.sessionapi.SessionApi
    public final void sendTag(String tag) {
        this.session.enqueue(new SendTagTask(this.session, tag));
    }

    @Override // app.sessionapi.SessionApi
    public final void sendMarker(String marker) {
        this.session.enqueue(new SendMarkerTask(this.session, marker));
    }

    @Override // app.sessionapi.SessionApi
    public final void sendKeyedBundle(String key, String name, Bundle bundle) {
        // Key, name and bundle reach the task in the order received.
        this.session.enqueue(new SendKeyedBundleTask(this.session, key, name, bundle));
    }

    @Override // app.sessionapi.SessionApi
    public final List queryList(String key, String name) {
        return this.session.queryList(key, name);
    }

    @Override // app.sessionapi.SessionApi
    public final Map queryMap(String key, String name, boolean flag) {
        return this.session.queryMap(key, name, flag);
    }

    @Override // app.sessionapi.SessionApi
    public final void sendBundle(Bundle bundle) {
        this.session.enqueue(new SendBundleTask(this.session, bundle));
    }

    @Override // app.sessionapi.SessionApi
    public final void sendNamedBundle(String key, String name, Bundle bundle) {
        // Same argument shape as sendKeyedBundle, but wrapped in SendNamedBundleTask.
        this.session.enqueue(new SendNamedBundleTask(this.session, key, name, bundle));
    }

    @Override // app.sessionapi.SessionApi
    public final long readLong() {
        return this.session.readLong();
    }

    // The string getters below post a task and block until its result arrives or the wait runs out.
    @Override // app.sessionapi.SessionApi
    public final String fetchCachedText() {
        // Each call creates its own receiver, so concurrent fetches never share one result holder.
        StringReceiver receiver = new StringReceiver();
        this.session.enqueue(new CachedTextTask(this.session, receiver));
        // The wait here is a tenth of the other fetches' limit; what comes back when it runs out
        // is decided by StringReceiver.
        return receiver.awaitString(50);
    }

    @Override // app.sessionapi.SessionApi
    public final String fetchTitle() {
        StringReceiver receiver = new StringReceiver();
        this.session.enqueue(new TitleTask(this.session, receiver));
        return receiver.awaitString(500);
    }

    @Override // app.sessionapi.SessionApi
    public final String fetchLabel() {
        StringReceiver receiver = new StringReceiver();
        this.session.enqueue(new LabelTask(this.session, receiver));
        return receiver.awaitString(500);
    }

    @Override // app.sessionapi.SessionApi
    public final String fetchSource() {
        StringReceiver receiver = new StringReceiver();
        this.session.enqueue(new SourceTask(this.session, receiver));
        return receiver.awaitString(500);
    }

    @Override // app.sessionapi.SessionApi
    public final int countFor(String name) {
        // Answered by the session directly, without a task or waiting on a receiver.
        return this.session.countFor(name);
    }
}
