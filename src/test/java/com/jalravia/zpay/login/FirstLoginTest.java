/*
 * Drives a first login under Robolectric against a local BackendServer. The test checks that the
 * password reset screen is shown first and that going back cannot skip it. It then saves a new
 * password, sets a PIN, and ends on the statements screen. After each save the new value is read
 * from the member stored on the server.
 */
package com.jalravia.zpay.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.widget.EditText;

import com.jalravia.zpay.MainActivity;
import com.jalravia.zpay.R;
import com.jalravia.zpay.TestSupport;
import com.jalravia.zpay.Statements.Views.StatementFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** A new member's first login: MainActivity forces a password change, then the PIN setup. */
@RunWith(RobolectricTestRunner.class)
public class FirstLoginTest {

    @Test
    public void firstLoginChangesThePasswordThenSetsThePin() throws Exception {
        // The server is kept so the saved password and PIN can be read back from the member.
        BackendServer server = TestSupport.server();
        MainActivity main = TestSupport.loginToMain("hari", "welcome1");

        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(shown instanceof PasswordResetFragment);
        // Back shows a dialog; choosing its negative button must leave the reset screen in place.
        main.onBackPressed();
        TestSupport.waitForDialog(AlertDialog.class).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof PasswordResetFragment);
        ((EditText) main.findViewById(R.id.txt_old_password)).setText("welcome1");
        ((EditText) main.findViewById(R.id.txt_password)).setText("hari789");
        ((EditText) main.findViewById(R.id.txt_confirm_password)).setText("hari789");
        main.findViewById(R.id.btn_save).performClick();
        // The success dialog must be dismissed with its positive button before the PIN setup
        // fragment replaces the reset screen.
        TestSupport.waitForDialog(AlertDialog.class).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.waitFor("PIN setup", 5_000, () ->
                main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof PinsetupFragment);
        // The server must hold the new password, not the one used to log in.
        assertEquals("hari789", BackendServer.text(server.member("hari"), "Password"));

        ((EditText) main.findViewById(R.id.txt_pin)).setText("2468");
        ((EditText) main.findViewById(R.id.txt_confirm_pin)).setText("2468");
        main.findViewById(R.id.btn_save).performClick();
        // As with the password, the PIN flow moves on only after its success dialog is confirmed.
        TestSupport.waitForDialog(AlertDialog.class).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.waitFor("statements", 5_000, () ->
                main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof StatementFragment);
        // The server must store the PIN that was typed.
        assertEquals("2468", BackendServer.text(server.member("hari"), "Pin"));
    }
}
