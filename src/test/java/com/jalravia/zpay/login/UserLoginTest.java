/*
 * Tests for the user login screen under Robolectric against a local BackendServer. They cover a
 * successful login with device mapping, a wrong and an empty password, the three-dialog
 * forgotten-password reset, refreshing the stored server address, and the connectivity receiver.
 * Most tests start the app, drive the screen through the type helper or by clicking, and then
 * check ZpayPreference, the dialogs Robolectric recorded, or the member stored on the server.
 */
package com.jalravia.zpay.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.EditText;

import com.fasterxml.jackson.databind.JsonNode;
import com.jalravia.zpay.MainActivity;
import com.jalravia.zpay.R;
import com.jalravia.zpay.TestSupport;
import com.jalravia.zpay.Utils.ZpayPreference;
import com.jalravia.zpay.login.customdialogs.ForgetPasswordDialog;
import com.jalravia.zpay.login.customdialogs.ForgetPinDialog;
import com.jalravia.zpay.login.customdialogs.ForgotPasswordResetDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class UserLoginTest {

    /** An unknown device goes through mapping with the code the server sent, then MainActivity. */
    @Test
    public void loginMapsTheDeviceAndOpensMain() throws Exception {
        BackendServer server = TestSupport.server();
        MainActivity main = TestSupport.loginToMain("ram", "ram123");

        ZpayPreference prefs = new ZpayPreference(main);
        // The stored token keeps its "bearer " prefix.
        assertTrue(prefs.getAuthToken().startsWith("bearer "));
        assertEquals("1001", prefs.getMemberId());
        // The flag is stored as the text "True", not as a boolean.
        assertEquals("True", prefs.getIsPinFirst());
        // The member's first device entry must be activated once login succeeds.
        JsonNode device = server.member("ram").get("Devices").get(0);
        assertEquals("Activated", BackendServer.text(device, "DeviceStatus"));
    }

    @Test
    public void wrongPasswordIsRefusedWithTheServersMessage() throws Exception {
        TestSupport.server();
        UserLogin login = TestSupport.startApp();
        type(login, "ram", "ram999");

        // The dialog must show the server's own message text.
        TestSupport.waitForMessage("The user name or password is incorrect.");
        // No activity was started, and no token was stored.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertNull(new ZpayPreference(login).getAuthToken());
    }

    @Test
    public void emptyPasswordIsStoppedByItsValidator() throws Exception {
        TestSupport.server();
        UserLogin login = TestSupport.startApp();
        // The latest dialog is captured before typing, so any dialog the login tap opens would
        // show up as a change.
        Dialog before = ShadowDialog.getLatestDialog();
        type(login, "ram", "");

        shadowOf(Looper.getMainLooper()).idle();
        // The password field carries the nonempty error, and the unchanged latest dialog shows
        // that the tap opened no new dialog.
        assertEquals(login.getString(R.string.nonempty), ((EditText) login.findViewById(R.id.password)).getError().toString());
        assertEquals(before, ShadowDialog.getLatestDialog());
    }

    /** Forgot password: user name, then the code sent by SMS, then the new password. */
    @Test
    public void forgotPasswordResetsItInThreeSteps() throws Exception {
        BackendServer server = TestSupport.server();
        UserLogin login = TestSupport.startApp();
        login.findViewById(R.id.forget_password).performClick();

        Dialog step1 = TestSupport.waitForDialog(ForgetPasswordDialog.class);
        ((EditText) step1.findViewById(R.id.txt_username_setup)).setText("sita");
        step1.findViewById(R.id.btn_next).performClick();
        Dialog step2 = TestSupport.waitForDialog(ForgetPinDialog.class);
        ((EditText) step2.findViewById(R.id.txt_pin_setup)).setText(server.lastCode(BackendServer.FORGOT_PASSWORD, "sita"));
        step2.findViewById(R.id.btn_ok).performClick();
        Dialog step3 = TestSupport.waitForDialog(ForgotPasswordResetDialog.class);
        ((EditText) step3.findViewById(R.id.edt_password)).setText("sita456");
        ((EditText) step3.findViewById(R.id.edt_confirmpassword)).setText("sita456");
        step3.findViewById(R.id.next).performClick();

        AlertDialog done = TestSupport.waitForDialog(AlertDialog.class);
        // Only the start of the message is checked, so any text after it is ignored.
        assertTrue(shadowOf(done).getMessage().toString().startsWith("Password Reset Successful."));
        // The member on the server must now hold the new password.
        assertEquals("sita456", BackendServer.text(server.member("sita"), "Password"));
    }

    /** Tapping the cooperative's logo refreshes the stored server address. */
    @Test
    public void refreshConnectionStoresTheServersAddress() throws Exception {
        BackendServer server = TestSupport.server();
        UserLogin login = TestSupport.startApp();
        ZpayPreference prefs = new ZpayPreference(login);
        // The .invalid domain is reserved and never resolves, so the old address cannot reach any
        // server.
        prefs.setIP("http://old-address.invalid/");

        login.findViewById(R.id.cop_dp).performClick();
        // Passes once the stored address equals the test server's URL, checked for up to 10
        // seconds.
        TestSupport.waitFor("the new address", 10_000, () -> server.url().equals(prefs.getIp()));
    }

    /** The open login screen hears connectivity broadcasts; its receiver routes to SMS mode. */
    @Test
    public void openLoginScreenListensForConnectionDrops() throws Exception {
        TestSupport.server();
        TestSupport.startApp();
        boolean listening = false;
        // Every receiver registered for the connectivity action is checked, and the |= keeps the
        // result true once any of them is a LoginNetworkReceiver.
        for (BroadcastReceiver receiver : shadowOf(RuntimeEnvironment.getApplication())
                .getReceiversForIntent(new Intent(ConnectivityManager.CONNECTIVITY_ACTION))) {
            listening |= receiver instanceof UserLogin.LoginNetworkReceiver;
        }
        assertTrue(listening);
    }

    /**
     * Fills the user name and password, then taps login. It does not wait for the result, so each
     * caller waits or idles on its own.
     */
    private static void type(UserLogin login, String userName, String password) {
        ((EditText) login.findViewById(R.id.username)).setText(userName);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
    }
}
