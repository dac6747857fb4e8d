/*
 * Drives the ADSL payment screen through the shared UtilityFlow and PaymentSteps helpers against a
 * BackendServer started by each test. The tests cover a full payment, state kept across rotation,
 * and SMS mode. Every test fills the form through proceed, which picks the volume-based option
 * before typing the number and amount. UtilityFlow then handles the confirmation sheet, PIN entry
 * and receipt.
 */
package com.jalravia.zpay.Utilities.Views;

import static com.jalravia.zpay.Utilities.Views.UtilityFlow.SAVING;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.widget.EditText;
import android.widget.Spinner;

import com.fasterxml.jackson.databind.JsonNode;
import com.jalravia.zpay.MainActivity;
import com.jalravia.zpay.R;
import com.jalravia.zpay.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class AdslFragmentTest {

    /** Volume-based ADSL 014498765 for 700, then proceed. */
    private static void proceed(AdslFragment screen) {
        // The volume radio button is clicked first. The "ADSL(Volume Based)" receipt line and
        // service code "4" asserted below are the values expected for this choice.
        UtilityFlow.click(screen.findViewById(R.id.radio_volume));
        ((EditText) screen.findViewById(R.id.txt_landlinenumber)).setText("014498765");
        ((EditText) screen.findViewById(R.id.txt_amount)).setText("700");
        UtilityFlow.click(screen.findViewById(R.id.proceed));
    }

    @Test
    public void paymentFromTheUtilitiesListDebitsTheAccountAndPrintsTheReceipt() throws Exception {
        BackendServer s = TestSupport.server();
        MainActivity main = TestSupport.loginToMain("ram", "ram123");
        UtilityFlow.openUtility(main, "Adsl");
        AdslFragment screen = UtilityFlow.next(AdslFragment.class);
        UtilityFlow.settle();

        UtilityFlow.select((Spinner) screen.findViewById(R.id.spinner_account), SAVING);
        proceed(screen);
        UtilityFlow.confirm(screen);
        UtilityFlow.pin("1234");
        String receipt = UtilityFlow.receipt(UtilityFlow.success());

        // Each value is matched with its leading ": ", so it must appear as a labelled receipt
        // field and not just anywhere in the text.
        assertTrue(receipt, receipt.contains(": 014498765") && receipt.contains(": 700") && receipt.contains(": ADSL(Volume Based)"));
        JsonNode paid = UtilityFlow.lastPayment(s);
        assertEquals("585", paid.path("CompanyCode").asText());
        assertEquals("4", paid.path("ServiceCode").asText());
        assertEquals("014498765", paid.path("ServiceNumber").asText());
        // The last statement row of ram's saving account must be a debit of 700, the amount typed
        // in proceed.
        assertEquals("700", UtilityFlow.lastRow(UtilityFlow.account(s, "ram", SAVING)).path("DrAmount").asText());
        // A successful payment clears the number field.
        assertEquals("", ((EditText) screen.findViewById(R.id.txt_landlinenumber)).getText().toString());
    }

    @Test
    public void rotatingWithTheConfirmationOpenKeepsTheFormAndClosesTheSheet() throws Exception {
        TestSupport.server();
        TestSupport.loginToMain("ram", "ram123");
        AdslFragment screen = PaymentSteps.open(AdslFragment.class, new Intent());
        UtilityFlow.select((Spinner) screen.findViewById(R.id.spinner_account), SAVING);
        proceed(screen);
        // Opens the confirmation sheet without confirming it, so the rotation happens while the
        // sheet is showing.
        UtilityFlow.sheet(screen);

        AdslFragment rotated = TestSupport.rotate(screen);
        UtilityFlow.settle();
        // After the screen is recreated, no DialogFragment may remain attached, yet the typed
        // number must be restored.
        for (Fragment f : rotated.getSupportFragmentManager().getFragments()) {
            assertFalse(f.toString(), f instanceof DialogFragment);
        }
        assertEquals("014498765", ((EditText) rotated.findViewById(R.id.txt_landlinenumber)).getText().toString());
    }

    @Test
    public void smsModeComposesTheEncryptedSmsInsteadOfPaying() throws Exception {
        BackendServer s = TestSupport.server();
        TestSupport.loginToMain("ram", "ram123");
        // The FLAG extra "FromSMS" puts the screen in SMS mode, so no account is picked before
        // proceeding.
        AdslFragment screen = PaymentSteps.open(AdslFragment.class, new Intent().putExtra("FLAG", "FromSMS"));

        proceed(screen);
        UtilityFlow.confirm(screen);
        UtilityFlow.pin("1234");

        JsonNode sms = PaymentSteps.assertSms(screen);
        assertEquals(6, sms.path("Body").size());
        // The body holds six entries. The first five are the amount, company code, service code,
        // number and PIN in that order: 700, 585, 4, 014498765, 1234.
        assertTrue(sms.toString(), sms.path("Body").toString().startsWith("[\"700\",\"585\",\"4\",\"014498765\",\"1234\","));
        // No payment record may reach the server in SMS mode.
        assertEquals(0, s.list("utilityPayments").size());
    }
}
