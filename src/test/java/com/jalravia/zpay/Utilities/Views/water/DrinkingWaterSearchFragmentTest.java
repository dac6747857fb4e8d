/*
 * Tests the drinking-water bill flow under Robolectric against a local BackendServer: log in, open
 * the water screen, look up a customer code, then pay from the bill sheet. It checks the default
 * counter, the bill details in the sheet, the receipt, the payment the server recorded, and that
 * the customer's stored due drops to zero.
 */
package com.jalravia.zpay.Utilities.Views.water;

import static com.jalravia.zpay.Utilities.Views.UtilityFlow.SAVING;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.fasterxml.jackson.databind.JsonNode;
import com.jalravia.zpay.MainActivity;
import com.jalravia.zpay.R;
import com.jalravia.zpay.TestSupport;
import com.jalravia.zpay.Utilities.Views.UtilityFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class DrinkingWaterSearchFragmentTest {

    @Test
    public void billLookupConfirmationAndPaymentWithItsReceipt() throws Exception {
        BackendServer s = TestSupport.server();
        MainActivity main = TestSupport.loginToMain("ram", "ram123");
        UtilityFlow.clickText(main.getWindow().getDecorView(), "Khanepani");
        DrinkingWater water = UtilityFlow.next(DrinkingWater.class);
        UtilityFlow.settle();
        // The counter spinner must already have a selection when the screen opens, with no choice
        // made by the test.
        assertEquals("KUKL Tripureshwor", ((Spinner) water.findViewById(R.id.spinner_counter)).getSelectedItem().toString());
        UtilityFlow.select((Spinner) water.findViewById(R.id.spinner_account), SAVING);
        ((EditText) water.findViewById(R.id.customer_code)).setText("1234-56");
        // The search opens a bottom sheet with the bill, and settle lets it appear before the
        // sheet is read.
        UtilityFlow.click(water.findViewById(R.id.btn_Serch));
        UtilityFlow.settle();

        Dialog bill = UtilityFlow.sheet(water).getDialog();
        assertEquals("Sita Kumari Sharma", ((TextView) bill.findViewById(R.id.landlineno_id)).getText().toString());
        // The sheet shows the bill amount, 660, and the fine, 20, in separate fields.
        assertEquals("660", ((TextView) bill.findViewById(R.id.amount_id)).getText().toString());
        assertEquals("20", ((TextView) bill.findViewById(R.id.fine_amount)).getText().toString());
        // Confirming in the sheet leads straight to the PIN entry, with no separate confirm step.
        UtilityFlow.click(bill.findViewById(R.id.btn_yes));
        UtilityFlow.pin("1234");
        String receipt = UtilityFlow.receipt(UtilityFlow.success());

        assertTrue(receipt, receipt.contains(": 660") && receipt.contains(": KhanePani") && receipt.contains(": 1234-56"));
        JsonNode paid = UtilityFlow.lastPayment(s);
        assertEquals("590", paid.path("CompanyCode").asText());
        assertEquals("11", paid.path("ServiceCode").asText());
        // The paid amount is 660, the bill amount alone, not 660 plus the fine of 20.
        assertEquals("660", paid.path("Amount").asText());
        // The second stored customer record must have no due left once the bill is paid, so signum
        // returns 0.
        assertEquals(0, s.list("utilityCustomers").get(1).path("Due").decimalValue().signum());
    }
}
