/*
 * Starts the cooperative registration screen on its own, types a cooperative code, and logs in.
 * The test waits for the screen to finish, then checks that the server address and the
 * cooperative's code, id and name were stored in ZpayPreference, and that the user login screen
 * was started next.
 */
package com.jalravia.zpay.login;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import com.jalravia.zpay.R;
import com.jalravia.zpay.TestSupport;
import com.jalravia.zpay.Utils.ZpayPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

/** Re-registering the cooperative (Settings → LogOutUtils.reregisterSaccos) with a typed code. */
@RunWith(RobolectricTestRunner.class)
public class InstallationLoginActivityTest {

    @Test
    public void typedCooperativeCodeLogsInAndOpensUserLogin() throws Exception {
        BackendServer server = TestSupport.server();
        // The activity is built from the application context rather than from another activity, so
        // the intent carries FLAG_ACTIVITY_NEW_TASK.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InstallationLoginActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        InstallationLoginActivity screen =
                Robolectric.buildActivity(InstallationLoginActivity.class, intent).setup().visible().get();

        ((EditText) screen.findViewById(R.id.username)).setText("Teachers");
        screen.findViewById(R.id.btn_login).performClick();
        ZpayPreference prefs = new ZpayPreference(screen);
        // The screen finishes once registration is done, and the stored values are read only after
        // that.
        TestSupport.waitFor("UserLogin", 10_000, () -> screen.isFinishing());

        // The stored address must be this test server's URL.
        assertEquals(server.url(), prefs.getIp());
        assertEquals("Teachers", prefs.getCooperative());
        assertEquals("57", prefs.getCooperativeId());
        assertEquals("Teachers Saving and Credit Cooperative", prefs.getCopname());
        // The activity started after registration must be the user login screen.
        assertEquals(UserLogin.class, TestSupport.startNextActivity().getClass());
    }
}
