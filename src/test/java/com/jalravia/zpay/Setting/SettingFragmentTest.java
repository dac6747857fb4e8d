/*
 * Drives the settings screen end to end against the test back end after logging in as ram
 * (password ram123, PIN 1234). It covers four flows: the password and PIN change forms, the two
 * fingerprint switches, and the about, logout and re-register entries. It also checks that refresh
 * connection stores the server's address. Each test clicks a view, runs the main looper, fills the
 * dialog that opened, then polls for the alert or stored preference the app produces. The private
 * helpers at the end share ShadowDialog's latest dialog and the queue of started intents.
 */
package com.jalravia.zpay.Setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.jalravia.zpay.MainActivity;
import com.jalravia.zpay.R;
import com.jalravia.zpay.Setting.customdialogs.PasswordChangeDialog;
import com.jalravia.zpay.Setting.customdialogs.PinChangeDialog;
import com.jalravia.zpay.Setting.customdialogs.SettingPinDialog;
import com.jalravia.zpay.TestSupport;
import com.jalravia.zpay.Utils.ZpayPreference;
import com.jalravia.zpay.login.InstallationLoginActivity;
import com.jalravia.zpay.login.UserLogin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;

import backend.BackendServer;
import me.philio.pinentry.PinEntryView;

@RunWith(RobolectricTestRunner.class)
public class SettingFragmentTest {

    @Test
    public void changePasswordRefusesAWrongOldPasswordThenLogsOut() throws Exception {
        BackendServer server = TestSupport.server();
        SettingFragment settings = openSettings();

        settings.findViewById(R.id.ll_changepassword).performClick();
        idle(); // ButterKnife takes one click per frame
        Dialog form = ShadowDialog.getLatestDialog();
        assertTrue(form instanceof PasswordChangeDialog);
        fill(form, R.id.txt_old_password, "wrong1");
        fill(form, R.id.txt_password, "ram456");
        fill(form, R.id.txt_confirm_password, "ram456");
        form.findViewById(R.id.btn_save).performClick();
        assertEquals("The old password is incorrect.", awaitAlert());
        // The refused change leaves the server's seed password untouched.
        assertEquals("ram123", BackendServer.text(server.member("ram"), "Password"));

        // Only the error alert is closed; the password form stays open underneath, so its fields
        // can be refilled and saved again.
        ShadowDialog.getLatestDialog().dismiss();
        fill(form, R.id.txt_old_password, "ram123");
        // Runs the main looper before the second save click so the click is not swallowed.
        idle();
        form.findViewById(R.id.btn_save).performClick();
        assertTrue(awaitAlert().startsWith("Password Change Successful."));
        assertEquals("ram456", BackendServer.text(server.member("ram"), "Password"));
        // Pressing OK on the success alert logs the user out: the stored auth token is cleared and
        // UserLogin is started.
        confirm();
        assertNull(new ZpayPreference(settings).getAuthToken());
        assertEquals(UserLogin.class.getName(), lastStarted().getComponent().getClassName());
    }

    @Test
    public void changePinStoresTheNewPinToken() throws Exception {
        BackendServer server = TestSupport.server();
        SettingFragment settings = openSettings();

        settings.findViewById(R.id.ll_changepin).performClick();
        idle();
        Dialog form = ShadowDialog.getLatestDialog();
        assertTrue(form instanceof PinChangeDialog);
        fill(form, R.id.txt_password, "ram123");
        fill(form, R.id.txt_old_pin, "1234");
        fill(form, R.id.txt_new_pin, "5678");
        fill(form, R.id.txt_confirm_pin, "5678");
        form.findViewById(R.id.btn_save).performClick();

        assertEquals("Pin Change Successful.", awaitAlert());
        assertEquals("5678", BackendServer.text(server.member("ram"), "Pin"));
        // The PIN token kept on the device must equal the PinToken the server recorded for the new
        // PIN.
        assertEquals(BackendServer.text(server.member("ram"), "PinToken"), new ZpayPreference(settings).getEncryptedPin());
    }

    @Test
    public void fingerprintSwitchesNeedTheRightPinOnAndAFingerprintOff() throws Exception {
        TestSupport.server();
        Application app = RuntimeEnvironment.getApplication();
        // The package manager reports fingerprint hardware, and the sensor shadow reports one
        // enrolled fingerprint.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        ShadowFingerprintManager sensor = Shadow.extract(app.getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(1);
        SettingFragment settings = openSettings();
        ZpayPreference prefs = new ZpayPreference(settings);

        Switch withPin = settings.findViewById(R.id.switch_fingerprint_pin);
        withPin.performClick();
        // A wrong PIN brings an error alert and leaves both the switch and its preference off.
        enterPin("9999");
        assertEquals("Invalid transaction PIN.", awaitAlert());
        assertFalse(withPin.isChecked());
        assertFalse(prefs.getIsFingerprintPinEnabled());

        idle();
        Switch only = settings.findViewById(R.id.switch_fingerprint);
        only.performClick();
        enterPin("1234");
        // Saving the switch happens after a server round trip, so the preference is polled.
        TestSupport.waitFor("switch saved", 10_000, prefs::getIsFingerprintEnabled);
        assertTrue(only.isChecked());

        idle();
        // Turning the switch off asks for a fingerprint rather than a PIN; the shadow prompt
        // reports a successful match.
        only.performClick();
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        idle();
        assertFalse(prefs.getIsFingerprintEnabled());
        assertFalse(only.isChecked());

        idle();
        only.performClick();
        enterPin("1234");
        TestSupport.waitFor("switch saved", 10_000, prefs::getIsFingerprintEnabled);
        idle();
        // Turning on the PIN switch while the fingerprint-only switch is on turns the other switch
        // and its preference off, so at most one of the two stays enabled.
        withPin.performClick();
        enterPin("1234");
        TestSupport.waitFor("switch saved", 10_000, prefs::getIsFingerprintPinEnabled);
        assertFalse(only.isChecked());
        assertFalse(prefs.getIsFingerprintEnabled());
    }

    @Test
    public void aboutLogoutAndReRegister() throws Exception {
        TestSupport.server();
        SettingFragment settings = openSettings();

        settings.findViewById(R.id.llAbout).performClick();
        // About opens AboutActivity directly, with no dialog.
        assertEquals(AboutActivity.class.getName(), lastStarted().getComponent().getClassName());

        idle();
        settings.findViewById(R.id.llLogout).performClick();
        // Logout asks for confirmation first; after OK the token is gone and UserLogin is started.
        confirm();
        assertNull(new ZpayPreference(settings).getAuthToken());
        assertEquals(UserLogin.class.getName(), lastStarted().getComponent().getClassName());

        idle();
        settings.findViewById(R.id.ll_reregister_coop).performClick();
        // Re-register also confirms first, then clears the stored server address and starts
        // InstallationLoginActivity.
        confirm();
        assertNull(new ZpayPreference(settings).getIp());
        assertEquals(InstallationLoginActivity.class.getName(), lastStarted().getComponent().getClassName());
    }

    @Test
    public void refreshConnectionStoresTheServersAddress() throws Exception {
        BackendServer server = TestSupport.server();
        SettingFragment settings = openSettings();
        ZpayPreference prefs = new ZpayPreference(settings);
        // Stores an address other than the server's, so the wait below ends only once refresh has
        // replaced it.
        prefs.setIP("http://127.0.0.1:9/");

        settings.findViewById(R.id.llRefreshConnection).performClick();
        TestSupport.waitFor("address refreshed", 10_000, () -> server.url().equals(prefs.getIp()));
    }

    /**
     * Logs in as ram, opens the setting entry on MainActivity, and builds the activity that click
     * started.
     */
    private static SettingFragment openSettings() throws Exception {
        MainActivity main = TestSupport.loginToMain("ram", "ram123");
        main.findViewById(R.id.setting).performClick();
        return (SettingFragment) TestSupport.startNextActivity();
    }

    private static void fill(Dialog dialog, int id, String text) {
        ((EditText) dialog.findViewById(id)).setText(text);
    }

    /**
     * Unlike TestSupport.enterPin, expects a SettingPinDialog and runs the looper between typing
     * the PIN and pressing next.
     */
    private static void enterPin(String pin) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof SettingPinDialog);
        ((PinEntryView) dialog.findViewById(R.id.txt_pin)).setText(pin);
        idle();
        dialog.findViewById(R.id.next).performClick();
    }

    /** Waits for the next alert and returns its message. */
    private static String awaitAlert() throws InterruptedException {
        TestSupport.waitFor("alert", 10_000, () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            // ProgressDialog is a subclass of AlertDialog, so it is excluded; otherwise the
            // progress shown during a call would count as the alert.
            return d instanceof AlertDialog && !(d instanceof ProgressDialog) && d.isShowing();
        });
        // Reads the framework's message view of the alert found above.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /**
     * getNextStartedActivity removes each intent it returns, so the loop empties the queue and
     * keeps the last one; the result is null when nothing was started.
     */
    private static Intent lastStarted() {
        Application app = RuntimeEnvironment.getApplication();
        Intent last = null;
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            last = next;
        }
        return last;
    }

    private static void idle() {
        // Runs the tasks already due on the main looper without moving its clock forward.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
