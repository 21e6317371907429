/*
 * Subclasses WaveformFragment without changes, so constructing one starts loading the sound and
 * shows the loading dialog at once.
 */
package com.oq.AnimatedText.MergeSound_Classes;

import android.app.Activity;
import android.net.Uri;

/**
 * The sound-merge screen's editor: the loader under the name the screen uses.
 */
public class SoundEditor extends WaveformFragment {
    public Listener listener;

    /**
     * Load events; the screen overrides none of them.
     */
    public interface Listener {
    }

    public SoundEditor(Activity activity, String path, Uri uri) {
        super(activity, path, uri);
    }
}
