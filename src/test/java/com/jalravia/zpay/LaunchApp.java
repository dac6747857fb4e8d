package com.jalravia.zpay;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import backend.BackendServer;

/**
 * Starts the app the way the launcher would, against the back-end stand-in: starts the server,
 * points BASE_URL_BANK at it, grants the permissions SplashActivity asks for, launches the
 * MAIN/LAUNCHER activity from the manifest, follows the activities it starts until UserLogin
 * (-Dlaunch.until=<class>) is up and settled, writes target/screenshots/launch.png and prints the
 * view tree. Not matched by surefire's default includes; run it with
 *   mvn -q test -Dtest=LaunchApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        BackendServer server = TestSupport.server();
        System.out.println("back-end stand-in at " + server.url());

        final Activity[] current = {TestSupport.launch()};
        Class<? extends Activity> cls = current[0].getClass();

        String target = System.getProperty("launch.until", "com.jalravia.zpay.login.UserLogin");
        try {
            TestSupport.waitFor(target, Long.getLong("launch.timeoutMs", 30_000), () -> {
                TestSupport.follow(current);
                return current[0].getClass().getName().equals(target);
            });
        } catch (AssertionError timedOut) {
            System.out.println("did not reach " + target);
        }
        // let the screen finish its own calls (UserLogin fetches the session key)
        long settleMs = Long.getLong("launch.settleMs", 1000);
        try {
            TestSupport.waitFor("settling", settleMs, () -> {
                TestSupport.follow(current);
                return false;
            });
        } catch (AssertionError settled) {
            // settled
        }

        View root = current[0].getWindow().getDecorView();
        File png = writePng(root, new File(System.getProperty("screenshot.dir", "target/screenshots"), "launch.png"));
        System.out.println("launched " + cls.getName() + ", landed on " + current[0].getClass().getName()
                + " -> " + png.getAbsolutePath());
        dump(root, "");
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("dialog showing:");
            dump(dialog.getWindow().getDecorView(), "  ");
        }
        assertEquals(target, current[0].getClass().getName());
    }

    static File writePng(View root, File file) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static void dump(View v, String indent) {
        StringBuilder line = new StringBuilder(indent).append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) {
            try {
                line.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (RuntimeException ignored) {
                // id without a name
            }
        }
        if (v instanceof TextView) {
            line.append(" \"").append(((TextView) v).getText()).append('"');
        }
        if (v.getVisibility() != View.VISIBLE) {
            line.append(" (hidden)");
        }
        System.out.println(line);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                dump(g.getChildAt(i), indent + "  ");
            }
        }
    }
}
