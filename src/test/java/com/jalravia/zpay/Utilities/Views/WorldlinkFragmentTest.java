/*
 * Tests for the internet-package payment screen, run under Robolectric against a local
 * BackendServer. Each test gets a fresh server and logs in, then drives the fragment through the
 * shared UtilityFlow and PaymentSteps helpers: look up the user, pick a package from the bottom
 * sheet, confirm, and enter the PIN. The server is read back directly to check the recorded
 * payment, the balance and the saved form. pickPackage holds the fill-and-confirm sequence that
 * the first two tests share.
 */
package com.jalravia.zpay.Utilities.Views;

import static com.jalravia.zpay.Utilities.Views.UtilityFlow.SAVING;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;

import com.fasterxml.jackson.databind.JsonNode;
import com.jalravia.zpay.MainActivity;
import com.jalravia.zpay.R;
import com.jalravia.zpay.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.math.BigDecimal;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class WorldlinkFragmentTest {

    @Test
    public void lookupAndPackagePayAndPrintThePaidAmount() throws Exception {
        // The server handle is kept so the recorded payment and the member's balance can be read
        // back after the UI flow ends.
        BackendServer s = TestSupport.server();
        MainActivity main = TestSupport.loginToMain("ram", "ram123");
        // Reaches the fragment the way a user does, through the full utility list, where the other
        // tests open it directly with PaymentSteps.open.
        UtilityFlow.clickText(main.getWindow().getDecorView(), "View All...");
        UtilityFlow.settle();
        UtilityFlow.clickText(main.getWindow().getDecorView(), "Worldlink");
        WorldlinkFragment wl = UtilityFlow.next(WorldlinkFragment.class);
        UtilityFlow.settle();

        pickPackage(wl, "sitasharma", "100 Mbps / 1 month");
        UtilityFlow.pin("1234");
        String receipt = UtilityFlow.receipt(UtilityFlow.success());

        // Passing the receipt as the failure message prints the whole text when either the user
        // name or the 2260 amount is missing.
        assertTrue(receipt, receipt.contains("sitasharma") && receipt.contains("2260"));
        JsonNode paid = UtilityFlow.lastPayment(s);
        assertEquals("597", paid.path("CompanyCode").asText());
        assertEquals("2", paid.path("Special1").asText());
        // The balance is compared as a plain string, so "22740.00" also checks the two-decimal
        // scale of the stored value.
        assertEquals("22740.00", UtilityFlow.account(s, "ram", SAVING).path("Balance").decimalValue().toPlainString());
    }

    @Test
    public void insufficientBalanceIsRefusedAndNothingIsDebited() throws Exception {
        BackendServer s = TestSupport.server();
        TestSupport.loginToMain("ram", "ram123");
        // The write is made while holding the server's monitor, so it is done under the same lock
        // as any code that synchronizes on that server.
        synchronized (s) {
            // 1000.00 is below the 2260 that the first test's receipt shows for the same package,
            // so the payment must be refused.
            UtilityFlow.account(s, "ram", SAVING).put("Balance", new BigDecimal("1000.00"));
        }
        WorldlinkFragment wl = PaymentSteps.open(WorldlinkFragment.class, new Intent());
        pickPackage(wl, "sitasharma", "100 Mbps / 1 month");
        UtilityFlow.pin("1234");
        // Lets the refusal dialog appear before its message is read.
        UtilityFlow.settle();

        assertEquals("Insufficient balance.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // The empty payment list and the unchanged balance together show that nothing was recorded
        // or debited.
        assertEquals(0, s.list("utilityPayments").size());
        assertEquals("1000.00", UtilityFlow.account(s, "ram", SAVING).path("Balance").decimalValue().toPlainString());
    }

    @Test
    public void savedPaymentRefillsTheForm() throws Exception {
        TestSupport.server();
        TestSupport.loginToMain("ram", "ram123");
        WorldlinkFragment wl = PaymentSteps.open(WorldlinkFragment.class, new Intent());
        UtilityFlow.select((Spinner) wl.findViewById(R.id.spinner_account), SAVING);
        ((EditText) wl.findViewById(R.id.txt_Username)).setText("sitasharma");
        // Stores the filled form under the label "Sita net" so a new fragment can list it.
        PaymentSteps.save(wl, "Sita net");

        // A second, fresh fragment shows that the values come back from the saved entry and not
        // from the first fragment's fields.
        WorldlinkFragment again = PaymentSteps.open(WorldlinkFragment.class, new Intent());
        PaymentSteps.tapSaved(again, "Sita net");
        assertEquals("sitasharma", ((EditText) again.findViewById(R.id.txt_Username)).getText().toString());
    }

    /**
     * Selects the saving account, types the user and taps proceed, then picks the package in the
     * sheet that the lookup opens and confirms. The settle calls let each dialog appear before the
     * next step reads it, and the caller must enter the PIN afterwards.
     */
    private static void pickPackage(WorldlinkFragment wl, String user, String pack) throws Exception {
        UtilityFlow.select((Spinner) wl.findViewById(R.id.spinner_account), SAVING);
        ((EditText) wl.findViewById(R.id.txt_Username)).setText(user);
        wl.findViewById(R.id.proceed).performClick();
        UtilityFlow.settle();
        UtilityFlow.select((Spinner) UtilityFlow.sheet(wl).getDialog().findViewById(R.id.spinner_package), pack);
        UtilityFlow.settle();
        UtilityFlow.confirm(wl);
    }
}
