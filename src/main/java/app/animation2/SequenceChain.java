/*
 * Appends a finished AnimationType to a list and returns a fresh, empty one, so a presets loader
 * can fill entries and chain them one after another.
 */
package app.animation2;

import java.util.List;

import app.animation3.AnimationType;

/**
 * The presets loaders' chaining step.
 */
public final class SequenceChain {

    /**
     * Adds the filled preset to the list and returns a new one to fill next.
     */
    public static AnimationType addAndCreateNext(List<AnimationType> list, AnimationType filled) {
        list.add(filled);
        return new AnimationType();
    }
}
