/*
 * Sets the cooperative's IsOfflineActivated flag on the test backend and checks where SMS mode can
 * be entered: the login screen and the main screen icon. It also walks two flows of the SMS menu.
 * Payments shows the utilities list, whose Mobile topup cell starts MobileTopupFragment with
 * mobileType "FromSMS". Balance Inquiry asks for a PIN and then starts an SMS intent. The helpers
 * find a grid cell by its label, report the fragment in the container and flush the main looper
 * after clicks that change fragments.
 */
package com.jalravia.zpay.smsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.jalravia.zpay.AtoAtransfer.CustomDialogs.PinDialog;
import com.jalravia.zpay.MainActivity;
import com.jalravia.zpay.R;
import com.jalravia.zpay.TestSupport;
import com.jalravia.zpay.Utilities.Views.MobileTopupFragment;
import com.jalravia.zpay.login.UserLogin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;
import me.philio.pinentry.PinEntryView;

@RunWith(RobolectricTestRunner.class)
public class SMSModeActivityTest {

    @Test
    public void smsModeIsOfferedOnTheLoginScreenWhenOfflineModeIsOn() throws Exception {
        // The flag is put on the server before the app starts, ahead of the login screen's check
        // for the SMS option.
        offlineMode(TestSupport.server());
        UserLogin login = TestSupport.startApp();

        assertEquals(View.VISIBLE, login.findViewById(R.id.ll_smsMode).getVisibility());
        login.findViewById(R.id.img_sms).performClick();
        assertTrue(TestSupport.startNextActivity() instanceof SMSModeActivity);
    }

    @Test
    public void paymentsGridOpensTheUtilityScreenInSmsMode() throws Exception {
        offlineMode(TestSupport.server());
        SMSModeActivity sms = openFromMain();

        item(sms, R.id.rv_menu_list, "Payments").performClick();
        // Idling commits the fragment transaction the click queued; without it current() would
        // still report the SMS menu.
        idle();
        assertTrue(current(sms) instanceof PaymentsListFragment);
        item(sms, R.id.rv_utilities, "Mobile topup").performClick();
        // The top-up screen is reached through an activity intent, so the test checks the intent's
        // component class and extra instead of a fragment in the container.
        Intent topup = shadowOf(sms).getNextStartedActivity();
        assertEquals(MobileTopupFragment.class.getName(), topup.getComponent().getClassName());
        assertEquals("FromSMS", topup.getStringExtra("mobileType"));
    }

    @Test
    public void balanceInquiryComposesTheEncryptedSms() throws Exception {
        offlineMode(TestSupport.server());
        SMSModeActivity sms = openFromMain();

        item(sms, R.id.rv_menu_list, "Balance Inquiry").performClick();
        idle();
        assertTrue(current(sms) instanceof BalanceInquiryFragment);
        ((Spinner) sms.findViewById(R.id.spinner_account_type)).setSelection(2);
        sms.findViewById(R.id.proceed).performClick();
        // getLatestDialog is the most recently shown dialog. The exact class comparison fails for
        // any other dialog, including a subclass of PinDialog.
        Dialog pin = ShadowDialog.getLatestDialog();
        assertEquals(PinDialog.class, pin.getClass());
        ((PinEntryView) pin.findViewById(R.id.txt_pin)).setText("1234");
        // Idling after the PIN is entered lets work posted by the entry view run before next is
        // tapped.
        idle();
        pin.findViewById(R.id.next).performClick();

        Intent send = shadowOf(sms).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, send.getAction());
        // The intent's data must be exactly this smsto URI; the message is not sent, only composed
        // for an SMS app.
        assertEquals("smsto:37001", send.getData().toString());
        String text = send.getStringExtra("sms_body");
        // The body is checked only for its fixed prefix and for having more text after it, because
        // the rest is encrypted and not compared.
        assertTrue(text, text.startsWith("TSC !App!"));
        assertTrue(text.length() > "TSC !App!".length());
    }

    private static void offlineMode(BackendServer server) {
        server.cooperative().put("IsOfflineActivated", true);
    }

    /** Logs in and taps the SMS icon the main screen shows when offline mode is on. */
    private static SMSModeActivity openFromMain() throws Exception {
        MainActivity main = TestSupport.loginToMain("ram", "ram123");
        View goSms = main.findViewById(R.id.go_sms);
        assertEquals(View.VISIBLE, goSms.getVisibility());
        goSms.performClick();
        // The cast fails with a ClassCastException if the icon started any other activity.
        SMSModeActivity sms = (SMSModeActivity) TestSupport.startNextActivity();
        idle();
        return sms;
    }

    /** The clickable cell of a grid (SMS menu or utilities list) whose label reads text. */
    private static View item(SMSModeActivity sms, int grid, String text) {
        RecyclerView list = sms.findViewById(grid);
        for (int i = 0; i < list.getChildCount(); i++) {
            View cell = list.getChildAt(i);
            // The menu grid labels its cells with title and is clicked on ll_main. Any other grid
            // id is treated as the utilities list, with utlitylisttext and LL_utilityItem.
            TextView label = cell.findViewById(grid == R.id.rv_menu_list ? R.id.title : R.id.utlitylisttext);
            if (text.equals(label.getText().toString())) {
                return cell.findViewById(grid == R.id.rv_menu_list ? R.id.ll_main : R.id.LL_utilityItem);
            }
        }
        throw new AssertionError("no cell " + text);
    }

    private static Fragment current(SMSModeActivity sms) {
        // This is the fragment now in the container, or null if none has been added.
        return sms.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
