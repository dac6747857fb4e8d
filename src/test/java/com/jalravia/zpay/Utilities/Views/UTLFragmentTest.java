package com.jalravia.zpay.Utilities.Views;

import static com.jalravia.zpay.Utilities.Views.UtilityFlow.SAVING;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
        assertEquals("0", paid.path("ServiceCode").asText());
        assertEquals("072123456", paid.path("ServiceNumber").asText());
        assertEquals("300", UtilityFlow.lastRow(UtilityFlow.account(s, "ram", SAVING)).path("DrAmount").asText());
        assertEquals("", ((EditText) screen.findViewById(R.id.txt_landlinenumber)).getText().toString());
    }
}
