/*
 * Tests the UTL landline payment reached from the bottom navigation's utilities list, and the same
 * form in SMS mode. The paid flow checks the receipt text, the payment record's codes, the debit
 * row, and that the landline field is emptied after success. The SMS flow checks the decrypted
 * message body and that no payment reaches the server.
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
public class UTLFragmentTest {

    @Test
    public void paymentFromTheUtilitiesListDebitsTheAccountAndPrintsTheReceipt() throws Exception {
        BackendServer s = TestSupport.server();
        MainActivity main = TestSupport.loginToMain("ram", "ram123");
        // openUtility waits up to five seconds for the UTL label to appear in the list before
        // tapping it.
        UtilityFlow.openUtility(main, "UTL");
        UTLFragment screen = UtilityFlow.next(UTLFragment.class);
        UtilityFlow.settle();

        UtilityFlow.select((Spinner) screen.findViewById(R.id.spinner_account), SAVING);
        ((EditText) screen.findViewById(R.id.txt_landlinenumber)).setText("072123456");
        ((EditText) screen.findViewById(R.id.txt_amount)).setText("300");
        UtilityFlow.click(screen.findViewById(R.id.proceed));
        UtilityFlow.confirm(screen);
        UtilityFlow.pin("1234");
        String receipt = UtilityFlow.receipt(UtilityFlow.success());

        assertTrue(receipt, receipt.contains(": 072123456") && receipt.contains(": 300") && receipt.contains(": UTL"));
        JsonNode paid = UtilityFlow.lastPayment(s);
        assertEquals("582", paid.path("CompanyCode").asText());
        // UTL is recorded with company 582 and ServiceCode 0, the same pair that leads the SMS
        // body in the other test.
        assertEquals("0", paid.path("ServiceCode").asText());
        assertEquals("072123456", paid.path("ServiceNumber").asText());
        assertEquals("300", UtilityFlow.lastRow(UtilityFlow.account(s, "ram", SAVING)).path("DrAmount").asText());
        // After a successful payment the form is reset, so the landline field reads empty.
        assertEquals("", ((EditText) screen.findViewById(R.id.txt_landlinenumber)).getText().toString());
    }

    @Test
    public void smsModeComposesTheEncryptedSmsInsteadOfPaying() throws Exception {
        BackendServer s = TestSupport.server();
        TestSupport.loginToMain("ram", "ram123");
        // No account is picked in SMS mode, and the PIN step ends in the SMS app intent rather
        // than a server call.
        UTLFragment screen = PaymentSteps.open(UTLFragment.class, new Intent().putExtra("FLAG", "FromSMS"));

        ((EditText) screen.findViewById(R.id.txt_landlinenumber)).setText("072123456");
        ((EditText) screen.findViewById(R.id.txt_amount)).setText("300");
        UtilityFlow.click(screen.findViewById(R.id.proceed));
        UtilityFlow.confirm(screen);
        UtilityFlow.pin("1234");

        JsonNode sms = PaymentSteps.assertSms(screen);
        assertEquals(1, sms.path("PId").asInt());
        assertEquals(6, sms.path("Body").size()); // Amount, CompanyCode, ServiceCode, No, Pin, Date
        // The body must start with 300, 582, 0, 072123456 and the PIN 1234, in that order. The
        // sixth entry, the date, is left unchecked.
        assertTrue(sms.toString(), sms.path("Body").toString().startsWith("[\"300\",\"582\",\"0\",\"072123456\",\"1234\","));
        assertEquals(0, s.list("utilityPayments").size());
    }
}
