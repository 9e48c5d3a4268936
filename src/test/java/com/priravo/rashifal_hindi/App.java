/*
 * Drives activities through the app's real intents. launch asks the package manager for the
 * launcher intent, start builds whichever activity class an intent names and runs it through
 * setup, and follow takes whatever an activity last started and starts that.
 */
package com.priravo.rashifal_hindi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Starts activities as the app and the launcher do, for the tests and StartApp. */
final class App {
    private App() {
    }

    /** The activity that the manifest's launcher intent resolves to. */
    static Activity launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    static Activity start(Intent intent) throws Exception {
        return Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
    }

    /** Lets the main looper run (an ad closes there), then starts what the activity started. */
    static Activity follow(Activity from) throws Exception {
        // Runs posted tasks first, because a click may start the next activity only from a posted
        // callback.
        shadowOf(Looper.getMainLooper()).idle();
        return start(shadowOf(from).getNextStartedActivity());
    }
}
