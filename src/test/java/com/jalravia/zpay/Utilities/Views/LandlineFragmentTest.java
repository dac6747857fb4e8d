/*
 * Tests the landline payment screen opened from the utilities list. A typed-amount payment is
 * checked on the receipt, in the server's payment record, on the account statement and in the
 * customer record. SMS mode is checked to send the payment as a message instead. Filling follows
 * the order account, number, amount, proceed, confirm, PIN.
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
public class LandlineFragmentTest {

    @Test
    public void paymentFromTheUtilitiesListDebitsTheAccountAndPrintsTheReceipt() throws Exception {
        BackendServer s = TestSupport.server();
        MainActivity main = TestSupport.loginToMain("ram", "ram123");
        UtilityFlow.openUtility(main, "LandLine");
        LandlineFragment screen = UtilityFlow.next(LandlineFragment.class);
        UtilityFlow.settle();

        UtilityFlow.select((Spinner) screen.findViewById(R.id.spinner_account), SAVING);
        ((EditText) screen.findViewById(R.id.txt_landlinenumber)).setText("014412345");
        ((EditText) screen.findViewById(R.id.txt_amount)).setText("500");
        UtilityFlow.click(screen.findViewById(R.id.proceed));
        UtilityFlow.confirm(screen);
        UtilityFlow.pin("1234");
        String receipt = UtilityFlow.receipt(UtilityFlow.success());

        // Each value must appear after a ": " label on the receipt, and "Landline" must appear as
        // the service name.
        assertTrue(receipt, receipt.contains(": 014412345") && receipt.contains(": 500") && receipt.contains(": Landline"));
        JsonNode paid = UtilityFlow.lastPayment(s);
        assertEquals("585", paid.path("CompanyCode").asText());
        // Landline is paid to company 585 with service code 2.
        assertEquals("2", paid.path("ServiceCode").asText());
        assertEquals("014412345", paid.path("ServiceNumber").asText());
        assertEquals("500", UtilityFlow.lastRow(UtilityFlow.account(s, "ram", SAVING)).path("DrAmount").asText());
        assertEquals("", ((EditText) screen.findViewById(R.id.txt_landlinenumber)).getText().toString());
        // After this payment, the third customer record on the server must show a due amount of
        // 320.00.
        assertEquals("320.00", s.list("utilityCustomers").get(2).path("Due").decimalValue().toPlainString());
    }

    @Test
    public void smsModeComposesTheEncryptedSmsInsteadOfPaying() throws Exception {
        BackendServer s = TestSupport.server();
        TestSupport.loginToMain("ram", "ram123");
        // FLAG "FromSMS" puts the screen in SMS mode, so no account is chosen.
        LandlineFragment screen = PaymentSteps.open(LandlineFragment.class, new Intent().putExtra("FLAG", "FromSMS"));

        ((EditText) screen.findViewById(R.id.txt_landlinenumber)).setText("014412345");
        ((EditText) screen.findViewById(R.id.txt_amount)).setText("500");
        UtilityFlow.click(screen.findViewById(R.id.proceed));
        UtilityFlow.confirm(screen);
        UtilityFlow.pin("1234");

        JsonNode sms = PaymentSteps.assertSms(screen);
        assertEquals(6, sms.path("Body").size());
        // The body has six entries. It begins with the amount, company code, service code, number
        // and PIN: 500, 585, 2, 014412345, 1234.
        assertTrue(sms.toString(), sms.path("Body").toString().startsWith("[\"500\",\"585\",\"2\",\"014412345\",\"1234\","));
        assertEquals(0, s.list("utilityPayments").size());
    }
}
