package com.jalravia.zpay;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.jalravia.zpay.AtoAtransfer.CustomDialogs.PinDialog;
import com.jalravia.zpay.Utils.ZpayPreference;
import com.jalravia.zpay.login.UserLogin;
import com.jalravia.zpay.login.customdialogs.DeviceMappingDialog;

import me.philio.pinentry.PinEntryView;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * Shared by the job tests and LaunchApp: the back-end stand-in, waiting while the main looper runs,
 * and following the activity the app starts.
 */
public final class TestSupport {

    private static BackendServer server;
    private static Path externalStorage;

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
        // ButterKnife lets one click through per frame and re-enables clicks by a post to the main
        // looper; Robolectric drops that post when a test ends, while the flag lives on in the
        // sandbox. Each test starts with clicks enabled.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        // FileProvider keeps the roots it read first for the life of the sandbox, so external
        // storage (where receipts go) stays one directory across tests, as on a device.
        if (externalStorage == null) {
            externalStorage = Files.createTempDirectory("external-storage");
        }
        ShadowEnvironment.setExternalStorageDirectory(externalStorage);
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

    /**
     * Starts the app as the launcher does (the permissions SplashActivity asks for granted) and
     * follows the activities it starts until UserLogin is up with its session key stored and the
     * amount list loaded. Returns the UserLogin.
     */
    public static UserLogin startApp() throws Exception {
        Activity[] current = {launch()};
        ZpayPreference prefs = new ZpayPreference(current[0]);
        waitFor("UserLogin with its session key", 10_000, () -> {
            follow(current);
            return current[0] instanceof UserLogin && prefs.getAES_KEY() != null && !busy();
        });
        return (UserLogin) current[0];
    }

    /** Grants the permissions SplashActivity asks for and launches the manifest's launcher activity. */
    static Activity launch() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_NETWORK_STATE);
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(cls, intent).setup().visible().get();
    }

    /**
     * Logs in through the real screens: startApp, types the user name and password, clicks login,
     * maps the device with the code the server sent if it asks, and returns the MainActivity.
     */
    public static MainActivity loginToMain(String userName, String password) throws Exception {
        UserLogin login = startApp();
        ((EditText) login.findViewById(R.id.username)).setText(userName);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        Activity[] current = {login};
        waitFor("MainActivity or device mapping", 10_000, () -> {
            follow(current);
            return current[0] instanceof MainActivity || ShadowDialog.getLatestDialog() instanceof DeviceMappingDialog;
        });
        if (!(current[0] instanceof MainActivity)) {
            Dialog mapping = ShadowDialog.getLatestDialog();
            ((EditText) mapping.findViewById(R.id.txt_pin_setup))
                    .setText(server.lastCode(BackendServer.DEVICE_MAPPING, userName));
            mapping.findViewById(R.id.btn_ok).performClick();
            waitForDialog(AlertDialog.class).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            waitFor("MainActivity", 10_000, () -> {
                follow(current);
                return current[0] instanceof MainActivity;
            });
        }
        waitFor("MainActivity settled", 10_000, () -> !busy());
        return (MainActivity) current[0];
    }

    /**
     * Re-creates a Robolectric-built activity as a screen rotation does, handing on its saved
     * state, and returns the new instance.
     */
    public static <T extends Activity> T rotate(T activity) {
        ActivityController<T> controller = ReflectionHelpers.getField(shadowOf(activity), "controller");
        return controller.recreate().get();
    }

    /** Types the PIN into the PinDialog that is showing and presses its button. */
    public static void enterPin(String pin) {
        Dialog d = ShadowDialog.getLatestDialog();
        if (!(d instanceof PinDialog) || !d.isShowing()) {
            throw new AssertionError("no PIN dialog showing: " + d);
        }
        ((PinEntryView) d.findViewById(R.id.txt_pin)).setText(pin);
        d.findViewById(R.id.next).performClick();
    }

    /**
     * Waits until the latest dialog is a showing one of that type (a progress dialog only when
     * asked for) and returns it.
     */
    public static <T extends Dialog> T waitForDialog(Class<T> type) throws InterruptedException {
        waitFor(type.getSimpleName(), 10_000, () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return type.isInstance(d) && d.isShowing() && (type == ProgressDialog.class || !busy());
        });
        return type.cast(ShadowDialog.getLatestDialog());
    }

    /**
     * Waits until an alert dialog (not a progress dialog) showing that message is up, e.g. a
     * service's error dialog while RefreshIP's progress dialog opens above it; returns it.
     */
    public static AlertDialog waitForMessage(String message) throws InterruptedException {
        AlertDialog[] found = {null};
        waitFor("a dialog saying \"" + message + "\"", 10_000, () -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d instanceof AlertDialog && !(d instanceof ProgressDialog) && d.isShowing()
                        && message.equals(String.valueOf(shadowOf((AlertDialog) d).getMessage()))) {
                    found[0] = (AlertDialog) d;
                    return !busy();
                }
            }
            return false;
        });
        return found[0];
    }

    /** Moves current[0] to the activity the app started last, if any. */
    static void follow(Activity[] current) {
        try {
            Activity next = startNextActivity();
            if (next != null) {
                current[0] = next;
            }
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** True while the latest dialog is a progress dialog still showing (a call in flight). */
    private static boolean busy() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d instanceof ProgressDialog && d.isShowing();
    }
}
