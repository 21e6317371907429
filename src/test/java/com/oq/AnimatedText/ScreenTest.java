/*
 * Shared helpers for the screen tests: resetting state between tests, starting the home screen,
 * advancing the main looper's clock, waiting in real time for timer threads, faking a page load in
 * a WebView, reading the app's database and clicking list items. idle moves only the Android
 * clock, while waitFor also sleeps so java.util.Timer threads can run, then runs what they posted.
 * The database helpers read through DatabaseHelper.instance, so a screen must have created it
 * first.
 */
package com.oq.AnimatedText;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadow.api.Shadow;

import java.time.Duration;

import app.video.DatabaseHelper;

/**
 * Helpers for the screen tests: the app's first start, the page load, and waits for the timers
 * the screens schedule.
 */
public abstract class ScreenTest {

    /**
     * Each test starts on a fresh database: the helper is a static singleton.
     */
    @Before
    public void forgetTheDatabaseOfTheLastTest() throws Exception {
        // Clearing the singleton makes the next user build a new helper for this test's files.
        DatabaseHelper.instance = null;
        // FileProvider keeps the roots it parsed, which name the last test's temporary folders.
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        // The cache is a private static field, so it must be made accessible and is read with no
        // instance.
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
    }

    /**
     * Starts the home screen, which seeds the database and the settings, and lets the clock pass
     * the screens' 700 ms click guard.
     */
    public static MainActivity startHome() {
        // The device starts the manifest's providers; Robolectric is asked to here.
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class);
        // setup() runs create, start and resume and makes the activity visible.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(1000);
        return home;
    }

    /**
     * Runs the main looper's tasks due within ms of the Android clock.
     */
    public static void idle(long ms) {
        // Moves the looper's clock forward by ms, running every task that comes due on the way.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Waits ms of real time for java.util.Timer tasks, running what they post to the main looper.
     */
    public static void waitFor(long ms) {
        long end = System.currentTimeMillis() + ms;
        // Each round sleeps 20 ms so Timer threads can run, then moves the Android clock by the
        // same 20 ms so tasks they posted with a delay come due too.
        while (System.currentTimeMillis() < end) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // The interrupt flag is set again and the loop goes on to its deadline.
                Thread.currentThread().interrupt();
            }
            idle(20);
        }
    }

    /**
     * Tells the page's client that the page has loaded, as the WebView would.
     */
    public static RecordingWebView loadPage(Activity activity, int webViewId) {
        WebView webView = activity.findViewById(webViewId);
        RecordingWebView page = Shadow.extract(webView);
        // The client sees the assets' page folder as the loaded URL.
        page.getWebViewClient().onPageFinished(webView, "file:///android_asset/Pages/");
        return page;
    }

    /**
     * Returns the recorder without firing a page load.
     */
    public static RecordingWebView page(Activity activity, int webViewId) {
        return Shadow.extract(activity.findViewById(webViewId));
    }

    public static int count(String table) {
        // The table name goes into the SQL as given.
        return Integer.parseInt(value("select count(*) from " + table));
    }

    /**
     * The first column of the first row of the query, as text.
     */
    public static String value(String sql, String... args) {
        // Reads through the app's own helper, so the screen must already have created it.
        Cursor cursor = DatabaseHelper.instance.getReadableDatabase().rawQuery(sql, args);
        try {
            // Null when the query returns no rows.
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }

    /**
     * Lays out the list and clicks the view childId of the item at position.
     */
    public static void clickItem(Activity activity, int listId, int position, int childId) {
        clickItem(activity.getWindow().getDecorView(), listId, position, childId);
    }

    public static void clickItem(View root, int listId, int position, int childId) {
        RecyclerView list = root.findViewById(listId);
        // A 4000 x 600 layout lets several items bind at once.
        list.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 4000, 600);
        // Scrolling only records the position; a second measure and layout binds the item there,
        // without which findViewHolderForAdapterPosition could return null.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 4000, 600);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(childId).performClick();
    }
}
