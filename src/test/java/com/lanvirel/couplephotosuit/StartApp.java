/*
 * Walks the app from its launcher activity through up to five screens under Robolectric. Each
 * screen is built and resumed, then six seconds of main-looper time run so its timers fire, and
 * the activity it then started, if any, becomes the next screen.
 */
package com.lanvirel.couplephotosuit;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The host's part of a start (see README): opens the launcher activity that the manifest names,
 * lets its timers run as a user would wait, follows each screen it opens, and prints which one
 * is showing. The app's own classes do the rest.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        Intent intent = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        // Ends when a screen starts nothing; the cap of five keeps a cycle of screens from running
        // forever.
        for (int screens = 0; intent != null && screens < 5; screens++) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            System.out.println("Showing: " + type.getSimpleName());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
            // Removes and returns the oldest recorded start request, or null when none was made.
            intent = shadowOf(application).getNextStartedActivity();
            if (intent != null && activity.isFinishing()) {
                System.out.println(type.getSimpleName() + " finished and opened " + intent.getComponent().getShortClassName());
            }
        }
    }
}
