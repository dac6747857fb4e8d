/*
 * Exercises the Broadlink payment screen in four cases. The first pays a preset amount chosen in a
 * spinner, and the second pays a typed amount when the server has no presets. The third sends the
 * payment as an SMS, and the fourth refills the form from a saved payment. Tests log in as ram
 * against a fresh BackendServer, fill the account, username and amount, and then go through pay,
 * which clicks proceed, confirms the sheet and enters the PIN.
 */
package com.jalravia.zpay.Utilities.Views;

import static com.jalravia.zpay.Utilities.Views.UtilityFlow.SAVING;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class BroadlinkFragmentTest {

    @Test
    public void serviceChoiceSendsItsAmountAndServiceCode() throws Exception {
        BackendServer s = TestSupport.server();
        MainActivity main = TestSupport.loginToMain("ram", "ram123");
        // The full utilities list is opened and settled first. The Broadlink entry is then found
        // by its text in that list.
        UtilityFlow.clickText(main.getWindow().getDecorView(), "View All...");
        UtilityFlow.settle();
        UtilityFlow.clickText(main.getWindow().getDecorView(), "Broadlink");
        BroadlinkFragment bl = UtilityFlow.next(BroadlinkFragment.class);
        UtilityFlow.settle();

        UtilityFlow.select((Spinner) bl.findViewById(R.id.spinner_account), SAVING);
        ((EditText) bl.findViewById(R.id.txt_username)).setText("bl-ramthapa");
        // The amount is picked from the preset spinner instead of being typed. The server must
        // then receive that preset's service code, "2" here.
        UtilityFlow.select((Spinner) bl.findViewById(R.id.spinner_amount), "1800");
        pay(bl);
        String receipt = UtilityFlow.receipt(UtilityFlow.success());

        assertTrue(receipt, receipt.contains("bl-ramthapa") && receipt.contains("1800"));
        JsonNode paid = UtilityFlow.lastPayment(s);
        assertEquals("581", paid.path("CompanyCode").asText());
        assertEquals("1800", paid.path("Amount").asText());
        assertEquals("2", paid.path("ServiceCode").asText());
        // Paying 1800 from the saving account leaves 23200.00, which is a 25000.00 starting
        // balance less the preset.
        assertEquals("23200.00", UtilityFlow.account(s, "ram", SAVING).path("Balance").decimalValue().toPlainString());
    }

    @Test
    public void typedAmountIsPaidWhenTheServerHasNoPresets() throws Exception {
        BackendServer s = TestSupport.server();
        // Removes every preset for company 581 before login. The loop holds the server object's
        // monitor and uses the iterator's own remove, so the list is not changed behind the
        // running loop.
        synchronized (s) {
            for (java.util.Iterator<JsonNode> it = s.list("topupAmounts").elements(); it.hasNext(); ) {
                if (it.next().path("CompanyCode").asInt() == 581) {
                    it.remove();
                }
            }
        }
        TestSupport.loginToMain("ram", "ram123");
        BroadlinkFragment bl = PaymentSteps.open(BroadlinkFragment.class, new Intent());

        UtilityFlow.select((Spinner) bl.findViewById(R.id.spinner_account), SAVING);
        ((EditText) bl.findViewById(R.id.txt_username)).setText("bl-ramthapa");
        ((EditText) bl.findViewById(R.id.txt_amount)).setText("900");
        // With no presets the screen accepts a typed amount. Here that is 900, which the server
        // must receive with service code "0".
        pay(bl);
        UtilityFlow.success();

        JsonNode paid = UtilityFlow.lastPayment(s);
        assertEquals("900", paid.path("Amount").asText());
        assertEquals("0", paid.path("ServiceCode").asText());
    }

    @Test
    public void smsModeOpensTheMessageApp() throws Exception {
        BackendServer s = TestSupport.server();
        TestSupport.loginToMain("ram", "ram123");
        BroadlinkFragment bl = PaymentSteps.open(BroadlinkFragment.class, new Intent().putExtra("FLAG", "FromSMS"));

        ((EditText) bl.findViewById(R.id.txt_username)).setText("bl-ramthapa");
        UtilityFlow.select((Spinner) bl.findViewById(R.id.spinner_amount), "1800");
        bl.findViewById(R.id.proceed).performClick();
        UtilityFlow.confirm(bl);
        UtilityFlow.pin("1234");

        PaymentSteps.assertSms(bl);
        // The SMS path must leave the server's payment list empty.
        assertEquals(0, s.list("utilityPayments").size());
    }

    @Test
    public void savedPaymentRefillsTheForm() throws Exception {
        TestSupport.server();
        TestSupport.loginToMain("ram", "ram123");
        BroadlinkFragment bl = PaymentSteps.open(BroadlinkFragment.class, new Intent());
        UtilityFlow.select((Spinner) bl.findViewById(R.id.spinner_account), SAVING);
        ((EditText) bl.findViewById(R.id.txt_username)).setText("bl-ramthapa");
        UtilityFlow.select((Spinner) bl.findViewById(R.id.spinner_amount), "2500");
        // Saves the filled form under the name "Home net". A second screen opened afterwards must
        // restore the username and the 2500 preset when that entry is tapped.
        PaymentSteps.save(bl, "Home net");

        BroadlinkFragment again = PaymentSteps.open(BroadlinkFragment.class, new Intent());
        PaymentSteps.tapSaved(again, "Home net");
        assertEquals("bl-ramthapa", ((EditText) again.findViewById(R.id.txt_username)).getText().toString());
        assertEquals("2500", ((Spinner) again.findViewById(R.id.spinner_amount)).getSelectedItem().toString());
    }

    /**
     * Shared end of a payment: click proceed, confirm on the sheet, then enter PIN "1234". The
     * caller reads the outcome.
     */
    private static void pay(BroadlinkFragment bl) throws Exception {
        bl.findViewById(R.id.proceed).performClick();
        UtilityFlow.confirm(bl);
        UtilityFlow.pin("1234");
    }
}
