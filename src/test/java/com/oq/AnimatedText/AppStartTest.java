/*
 * Starts the app under Robolectric and checks three things: that its application is MyApplication,
 * that the app-open manager is registered as a process lifecycle observer, and that the home
 * screen shows its create-animation button.
 */
package com.oq.AnimatedText;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

/**
 * The app's start in its host: the Application with its app-open manager, then the launcher
 * activity. This is the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest extends ScreenTest {

    @Test
    public void startsTheApplicationThenTheHomeScreen() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyApplication);
        // AppOpenManager follows the activities and observes the process lifecycle for its
        // ON_START. The process owner outlives each test's application, so only this one's
        // manager is taken off it.
        List<?> callbacks = ReflectionHelpers.getField(app, "mActivityLifecycleCallbacks");
        // Takes the last registered activity callback to be the app-open manager.
        AppOpenManager manager = (AppOpenManager) callbacks.get(callbacks.size() - 1);
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        int observers = process.getObserverCount();
        process.removeObserver(manager);
        // The count falls by one only if the manager was observing.
        assertEquals(observers - 1, process.getObserverCount());
        // Put back before the home screen starts, as it was before.
        process.addObserver(manager);
        MainActivity home = startHome();
        // isShown needs the button and all its parents to be visible.
        assertTrue(home.findViewById(R.id.Create_Animation_Btn_id).isShown());
    }
}
