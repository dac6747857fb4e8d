package com.jalravia.zpay;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * Shared by the job tests and LaunchApp: the back-end stand-in, waiting while the main looper runs,
 * and following the activity the app starts.
 */
public final class TestSupport {

    private static BackendServer server;

    private TestSupport() {
    }

    /**
     * The back-end stand-in, reset to its seed, with BASE_URL_BANK pointing at it. Call it before
     * the first app class is touched: ApiConstants reads the property once per Robolectric sandbox,
     * so one server serves the sandbox for its whole life.
     */
    public static BackendServer server() throws Exception {
        if (server == null) {
            server = BackendServer.start();
        } else {
            server.reset();
        }
        System.setProperty("BASE_URL_BANK", server.url());
        return server;
    }

    /**
     * Runs the main looper in 20 ms steps of its clock (so delayed posts such as the splash delay
     * fire), sleeping 20 ms of real time between steps for HTTP calls, until the condition holds;
     * fails after timeoutMs of looper time. (Robolectric may serve System.nanoTime from the
     * looper clock, so steps are counted instead.)
     */
    public static void waitFor(String what, long timeoutMs, BooleanSupplier condition) throws InterruptedException {
        for (long waited = 0; ; waited += 20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            if (waited >= timeoutMs) {
                throw new AssertionError("timed out waiting for " + what);
            }
            Thread.sleep(20);
        }
    }

    /** Builds, starts and shows the activity the app started last, or returns null if none. */
    public static Activity startNextActivity() throws ClassNotFoundException {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null) {
            return null;
        }
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(cls, intent).setup().visible().get();
    }
}
