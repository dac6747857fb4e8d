/*
 * Drives self-registration from the login screen against a BackendServer. Each test starts the app
 * with TestSupport.startApp, clicks btn_register and takes the next started screen as a
 * RegistrationActivity. The happy path chains three dialogs, each awaited by class through
 * TestSupport.waitForDialog: a code dialog, a password form and a closing AlertDialog. The
 * server's stored password is then checked. The second test shows the field validator halts the
 * flow before any code is issued.
 */
package com.jalravia.zpay.Registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;

import com.jalravia.zpay.R;
import com.jalravia.zpay.Registration.CustomDialogs.PinVerifyDialog;
import com.jalravia.zpay.Registration.CustomDialogs.RegistrationDialog;
import com.jalravia.zpay.TestSupport;
import com.jalravia.zpay.login.UserLogin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** Self-registration from UserLogin's Register button: member check, mobile code, password. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationActivityTest {

    @Test
    public void memberRegistersWithTheCodeSentToTheirMobile() throws Exception {
        BackendServer server = TestSupport.server();
        TestSupport.startApp().findViewById(R.id.btn_register).performClick();
        RegistrationActivity screen = (RegistrationActivity) TestSupport.startNextActivity();

        ((EditText) screen.findViewById(R.id.memberno)).setText("000104");
        ((EditText) screen.findViewById(R.id.mobileno)).setText("9841000004");
        screen.findViewById(R.id.btn_login).performClick();
        // The code is read back from the server under member name "gita", so member 000104 with
        // mobile 9841000004 must be gita in the server's data.
        Dialog code = TestSupport.waitForDialog(PinVerifyDialog.class);
        ((EditText) code.findViewById(R.id.txt_pin_setup)).setText(server.lastCode(BackendServer.REGISTRATION, "gita"));
        code.findViewById(R.id.btn_ok).performClick();
        Dialog form = TestSupport.waitForDialog(RegistrationDialog.class);
        ((EditText) form.findViewById(R.id.password)).setText("gita321");
        ((EditText) form.findViewById(R.id.confirmpassword)).setText("gita321");
        form.findViewById(R.id.btn_Proceed).performClick();
        TestSupport.waitForDialog(AlertDialog.class).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The server-side password is checked before idling. Only after the idle is UserLogin
        // expected as the next started screen.
        assertEquals("gita321", BackendServer.text(server.member("gita"), "Password"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(UserLogin.class, TestSupport.startNextActivity().getClass());
    }

    @Test
    public void emptyMobileNumberIsStoppedByItsValidator() throws Exception {
        BackendServer server = TestSupport.server();
        TestSupport.startApp().findViewById(R.id.btn_register).performClick();
        RegistrationActivity screen = (RegistrationActivity) TestSupport.startNextActivity();

        ((EditText) screen.findViewById(R.id.memberno)).setText("000104");
        // Only the member number is filled, leaving mobileno empty for its validator.
        screen.findViewById(R.id.btn_login).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(screen.getString(R.string.nonempty),
                ((EditText) screen.findViewById(R.id.mobileno)).getError().toString());
        // A null last code for gita shows the request never reached the server.
        assertNull(server.lastCode(BackendServer.REGISTRATION, "gita"));
    }
}
