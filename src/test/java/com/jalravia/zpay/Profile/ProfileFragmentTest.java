/*
 * Tests the profile tab, which is guarded by a ProfileLoadPinDialog. openProfile logs in, clicks
 * nav_profile, idles the looper and asserts the PIN dialog is showing while llBlankView still
 * covers the content. enterPin types into the latest dialog's PinEntryView and presses its next
 * button, so it must run while a PIN dialog is the latest dialog. llBlankView becoming GONE is the
 * signal, in every test, that a correct PIN loaded the member's details.
 */
package com.jalravia.zpay.Profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.jalravia.zpay.MainActivity;
import com.jalravia.zpay.Profile.dialog.ProfileLoadPinDialog;
import com.jalravia.zpay.R;
import com.jalravia.zpay.TestSupport;
import com.jalravia.zpay.Utils.ZpayPreference;
import com.jalravia.zpay.login.UserLogin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import me.philio.pinentry.PinEntryView;

@RunWith(RobolectricTestRunner.class)
public class ProfileFragmentTest {

    @Test
    public void pinOpensTheMembersDetailsAndLists() throws Exception {
        TestSupport.server();
        MainActivity main = openProfile();

        enterPin("1234");
        TestSupport.waitFor("profile", 10_000, () -> main.findViewById(R.id.llBlankView).getVisibility() == View.GONE);
        // Each label such as "Mobile Number: " is part of the shown text, not a separate view.
        assertEquals("Ram Bahadur Thapa", text(main, R.id.profile_name));
        assertEquals("Mobile Number: 9841000001", text(main, R.id.profile_mobilenumber));
        assertEquals("Gender: Male", text(main, R.id.profile_genger));
        // rows counts adapter items, so the expected 2 saving, 1 loan and 1 share account hold
        // even for rows not laid out.
        assertEquals(2, rows(main, R.id.rv_account_list));
        assertEquals(1, rows(main, R.id.rv_loan_account_list));
        assertEquals(1, rows(main, R.id.rv_share_account_list));
    }

    @Test
    public void wrongPinShowsTheServersMessageAndAsksAgain() throws Exception {
        TestSupport.server();
        MainActivity main = openProfile();

        enterPin("9999");
        // After a wrong PIN the test waits until a ProfileLoadPinDialog is again the latest
        // showing dialog, then reads the server's message from its txt_error while the content
        // stays covered.
        TestSupport.waitFor("PIN asked again", 10_000,
                () -> ShadowDialog.getLatestDialog() instanceof ProfileLoadPinDialog && ShadowDialog.getLatestDialog().isShowing());
        TextView error = ShadowDialog.getLatestDialog().findViewById(R.id.txt_error);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals("Invalid transaction PIN.", error.getText().toString());
        assertEquals(View.VISIBLE, main.findViewById(R.id.llBlankView).getVisibility());

        // A retry with the right PIN on the re-shown dialog still unlocks the profile.
        enterPin("1234");
        TestSupport.waitFor("profile", 10_000, () -> main.findViewById(R.id.llBlankView).getVisibility() == View.GONE);
    }

    @Test
    public void logoutEndsTheSession() throws Exception {
        TestSupport.server();
        MainActivity main = openProfile();

        // img_logout is clicked on the activity while the PIN dialog from openProfile is still up.
        // The confirmation AlertDialog then becomes the latest dialog.
        main.findViewById(R.id.img_logout).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // After the positive button and an idle, the activity is finishing, the auth token is
        // cleared and UserLogin is the started screen.
        assertTrue(main.isFinishing());
        assertNull(new ZpayPreference(main).getAuthToken());
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(UserLogin.class.getName(), next.getComponent().getClassName());
    }

    private static MainActivity openProfile() throws Exception {
        MainActivity main = TestSupport.loginToMain("ram", "ram123");
        main.findViewById(R.id.nav_profile).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog pin = ShadowDialog.getLatestDialog();
        assertTrue(pin instanceof ProfileLoadPinDialog && pin.isShowing());
        // Only asserts that the blank view is not GONE, so either VISIBLE or INVISIBLE passes.
        assertFalse(main.findViewById(R.id.llBlankView).getVisibility() == View.GONE);
        return main;
    }

    private static void enterPin(String pin) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((PinEntryView) dialog.findViewById(R.id.txt_pin)).setText(pin);
        dialog.findViewById(R.id.next).performClick();
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private static int rows(MainActivity main, int id) {
        return ((RecyclerView) main.findViewById(id)).getAdapter().getItemCount();
    }
}
