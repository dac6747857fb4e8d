/*
 * Drives the NEA electricity bill payment end to end on Robolectric against the BackendServer
 * state. The lookUp helper walks through the dashboard tile, the account choice, the counter
 * search dialog and the SC number and customer id fields, up to the lookup call. One test then
 * pays from the bill sheet and checks the server's payment record, the account debit, the cleared
 * customer dues and the PDF receipt. The other checks that an unknown number ends at the server's
 * error alert with nothing paid.
 */
package com.jalravia.zpay.Utilities.Views;

import static com.jalravia.zpay.Utilities.Views.UtilityFlow.SAVING;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.Spinner;

import com.fasterxml.jackson.databind.JsonNode;
import com.jalravia.zpay.MainActivity;
import com.jalravia.zpay.R;
import com.jalravia.zpay.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class NEAFragmentTest {

    /** Dashboard NEA tile, counter search, SC number and customer id typed. */
    private static NEAFragment lookUp(String scNumber) throws Exception {
        // Both tests call TestSupport.server() before lookUp, so the login and the lookup run
        // against the same state the assertions later read.
        MainActivity main = TestSupport.loginToMain("ram", "ram123");
        UtilityFlow.clickText(main.getWindow().getDecorView(), "NEA");
        NEAFragment nea = UtilityFlow.next(NEAFragment.class);
        // Waits for the screen's startup calls to finish, because select throws an AssertionError
        // if the SAVING row is not yet in the account spinner.
        UtilityFlow.settle();
        UtilityFlow.select((Spinner) nea.findViewById(R.id.spinner_account), SAVING);
        UtilityFlow.click(nea.findViewById(R.id.edt_Counter));
        // The counter field opens a plain Dialog. It is read as the latest dialog right after the
        // click, before any other dialog can replace it.
        Dialog search = ShadowDialog.getLatestDialog();
        RecyclerView counters = search.findViewById(R.id.rv_counters);
        // The counter list has no rows until it is measured and laid out at 720 by 1200, so
        // without this clickText would not find the counter text.
        UtilityFlow.layout(counters);
        UtilityFlow.clickText(counters, "Kathmandu (Ratnapark)");
        ((EditText) nea.findViewById(R.id.txt_scnumber)).setText(scNumber);
        ((EditText) nea.findViewById(R.id.txt_customerid)).setText("1001234");
        UtilityFlow.click(nea.findViewById(R.id.proceed));
        // Proceed starts the customer lookup. settle waits for its progress dialog to close, so
        // the bill sheet or the error alert is in place when lookUp returns.
        UtilityFlow.settle();
        return nea;
    }

    @Test
    public void billLookupListsTheDueBillsAndPaysTheEditedAmount() throws Exception {
        BackendServer s = TestSupport.server();
        NEAFragment nea = lookUp("023.01.001");
        Dialog bill = UtilityFlow.sheet(nea).getDialog();
        RecyclerView bills = bill.findViewById(R.id.rv_neaBills);
        // This SC number yields two due bills with a prefilled total of 1250.0. The test raises
        // the amount to 1300 to check that the edited value, not the total, is what gets paid.
        assertEquals(2, UtilityFlow.rows(bills));
        EditText amount = bill.findViewById(R.id.grandTotalAmount);
        assertEquals("1250.0", amount.getText().toString());
        amount.setText("1300");
        UtilityFlow.click(bill.findViewById(R.id.btn_yes));
        UtilityFlow.pin("1234");
        String receipt = UtilityFlow.receipt(UtilityFlow.success());

        JsonNode paid = UtilityFlow.lastPayment(s);
        assertEquals("598", paid.path("CompanyCode").asText());
        assertEquals("023.01.001", paid.path("ServiceNumber").asText());
        assertEquals("273", paid.path("OfficeCode").asText());
        assertEquals("1300", paid.path("Amount").asText());
        // The 1300 must appear in three places: the Amount of the payment record, the DrAmount of
        // the SAVING account's last statement row, and the receipt text.
        assertEquals("1300", UtilityFlow.lastRow(UtilityFlow.account(s, "ram", SAVING)).path("DrAmount").asText());
        JsonNode customer = s.list("utilityCustomers").get(0);
        // The Due is checked by its sign, so both 0 and 0.00 pass. The first utility customer must
        // also have no bills left after the payment.
        assertEquals(0, customer.path("Due").decimalValue().signum());
        assertEquals(0, customer.path("Bills").size());
        assertEquals(true, receipt.contains(": 1300") && receipt.contains(": NEA") && receipt.contains(": 023.01.001"));
    }

    @Test
    public void unknownCustomerShowsTheServerMessage() throws Exception {
        BackendServer s = TestSupport.server();
        NEAFragment nea = lookUp("999.99.999");
        // The message comes from the server's lookup reply. After it, no payment is recorded and
        // no DialogFragment, such as the bill sheet, is attached to the activity.
        assertEquals("Customer not found. Please check the details and try again.", UtilityFlow.alert());
        assertEquals(0, s.list("utilityPayments").size());
        for (Object f : nea.getSupportFragmentManager().getFragments()) {
            assertEquals(false, f instanceof DialogFragment);
        }
    }
}
