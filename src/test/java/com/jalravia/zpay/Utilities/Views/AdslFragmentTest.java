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
public class AdslFragmentTest {

    @Test
    public void paymentFromTheUtilitiesListDebitsTheAccountAndPrintsTheReceipt() throws Exception {
        BackendServer s = TestSupport.server();
        MainActivity main = TestSupport.loginToMain("ram", "ram123");
        UtilityFlow.openUtility(main, "Adsl");
        AdslFragment screen = UtilityFlow.next(AdslFragment.class);
        UtilityFlow.settle();

        UtilityFlow.select((Spinner) screen.findViewById(R.id.spinner_account), SAVING);
        UtilityFlow.click(screen.findViewById(R.id.radio_volume));
        ((EditText) screen.findViewById(R.id.txt_landlinenumber)).setText("014498765");
        ((EditText) screen.findViewById(R.id.txt_amount)).setText("700");
        UtilityFlow.click(screen.findViewById(R.id.proceed));
        UtilityFlow.confirm(screen);
        UtilityFlow.pin("1234");
        String receipt = UtilityFlow.receipt(UtilityFlow.success());

        assertTrue(receipt, receipt.contains(": 014498765") && receipt.contains(": 700") && receipt.contains(": ADSL(Volume Based)"));
        JsonNode paid = UtilityFlow.lastPayment(s);
        assertEquals("585", paid.path("CompanyCode").asText());
        assertEquals("4", paid.path("ServiceCode").asText());
        assertEquals("014498765", paid.path("ServiceNumber").asText());
        assertEquals("700", UtilityFlow.lastRow(UtilityFlow.account(s, "ram", SAVING)).path("DrAmount").asText());
        assertEquals("", ((EditText) screen.findViewById(R.id.txt_landlinenumber)).getText().toString());
    }

    @Test
    public void smsModeComposesTheEncryptedSmsInsteadOfPaying() throws Exception {
        BackendServer s = TestSupport.server();
        TestSupport.loginToMain("ram", "ram123");
        AdslFragment screen = PaymentSteps.open(AdslFragment.class, new Intent().putExtra("FLAG", "FromSMS"));

        UtilityFlow.click(screen.findViewById(R.id.radio_volume));
        ((EditText) screen.findViewById(R.id.txt_landlinenumber)).setText("014498765");
        ((EditText) screen.findViewById(R.id.txt_amount)).setText("700");
        UtilityFlow.click(screen.findViewById(R.id.proceed));
        UtilityFlow.confirm(screen);
        UtilityFlow.pin("1234");

        JsonNode sms = PaymentSteps.assertSms(screen);
        assertEquals(6, sms.path("Body").size());
        assertTrue(sms.toString(), sms.path("Body").toString().startsWith("[\"700\",\"585\",\"4\",\"014498765\",\"1234\","));
        assertEquals(0, s.list("utilityPayments").size());
    }
}
