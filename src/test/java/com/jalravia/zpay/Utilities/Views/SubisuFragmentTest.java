/*
 * Tests the Subisu payment screen on Robolectric against the BackendServer state. The first flow
 * pays a fixed amount chosen from spinner_amount through the sheet, the PIN and the receipt. In
 * the SMS mode flow, the server's fixed amounts for company 596 are removed so an amount is typed,
 * and the PIN leads to an encrypted SMS instead of a payment. Another flow checks that a saved
 * payment restores all three inputs on a fresh screen, and the last checks that a contact pick
 * served by OneContact fills the landline. The fill helper sets the two text fields every flow
 * needs.
 */
package com.jalravia.zpay.Utilities.Views;

import static com.jalravia.zpay.Utilities.Views.UtilityFlow.SAVING;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.fasterxml.jackson.databind.JsonNode;
import com.jalravia.zpay.MainActivity;
import com.jalravia.zpay.R;
import com.jalravia.zpay.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Iterator;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class SubisuFragmentTest {

    @Test
    public void fixedAmountIsConfirmedPaidAndPrinted() throws Exception {
        BackendServer s = TestSupport.server();
        MainActivity main = TestSupport.loginToMain("ram", "ram123");
        UtilityFlow.clickText(main.getWindow().getDecorView(), "View All...");
        UtilityFlow.settle();
        UtilityFlow.clickText(main.getWindow().getDecorView(), "Subishu");
        SubisuFragment sub = UtilityFlow.next(SubisuFragment.class);
        UtilityFlow.settle();

        UtilityFlow.select((Spinner) sub.findViewById(R.id.spinner_account), SAVING);
        fill(sub, "014455667", "SUB-40021");
        // The amount comes from a spinner of fixed values. 1500 must be one of its rows, or select
        // fails.
        UtilityFlow.select((Spinner) sub.findViewById(R.id.spinner_amount), "1500");
        sub.findViewById(R.id.proceed).performClick();
        // No settle is needed here, because sheet itself waits up to five seconds for a showing
        // DialogFragment. That sheet's amount_id must echo the chosen 1500.
        assertEquals("1500", ((TextView) UtilityFlow.sheet(sub).getDialog().findViewById(R.id.amount_id)).getText().toString());
        UtilityFlow.confirm(sub);
        UtilityFlow.pin("1234");
        String receipt = UtilityFlow.receipt(UtilityFlow.success());

        assertTrue(receipt, receipt.contains("SUB-40021") && receipt.contains("1500"));
        JsonNode paid = UtilityFlow.lastPayment(s);
        assertEquals("596", paid.path("CompanyCode").asText());
        // Special1 carries the landline number, while the customer id is checked on the receipt.
        assertEquals("014455667", paid.path("Special1").asText());
        // The balance is compared as an absolute figure, so it depends on the starting balance of
        // a fresh server state.
        assertEquals("23500.00", UtilityFlow.account(s, "ram", SAVING).path("Balance").decimalValue().toPlainString());
    }

    @Test
    public void smsModeWithATypedAmountOpensTheMessageApp() throws Exception {
        BackendServer s = TestSupport.server();
        // The removal runs while holding the server object's monitor, so it cannot interleave with
        // other code synchronized on the same server.
        synchronized (s) {
            for (Iterator<JsonNode> it = s.list("topupAmounts").elements(); it.hasNext(); ) {
                // Every topupAmounts row for company 596 is dropped through the iterator itself.
                // This leaves the screen with no fixed amounts, and the test types the amount into
                // txt_amount.
                if (it.next().path("CompanyCode").asInt() == 596) {
                    it.remove();
                }
            }
        }
        TestSupport.loginToMain("ram", "ram123");
        // FLAG=FromSMS puts the screen in SMS mode, and no account is selected in this flow.
        SubisuFragment sub = PaymentSteps.open(SubisuFragment.class, new Intent().putExtra("FLAG", "FromSMS"));

        fill(sub, "014455667", "SUB-40021");
        ((EditText) sub.findViewById(R.id.txt_amount)).setText("800");
        sub.findViewById(R.id.proceed).performClick();
        UtilityFlow.confirm(sub);
        UtilityFlow.pin("1234");

        // An empty utilityPayments list shows that the PIN step produced only the SMS intent and
        // no server payment.
        PaymentSteps.assertSms(sub);
        assertEquals(0, s.list("utilityPayments").size());
    }

    @Test
    public void savedPaymentRefillsTheForm() throws Exception {
        TestSupport.server();
        TestSupport.loginToMain("ram", "ram123");
        SubisuFragment sub = PaymentSteps.open(SubisuFragment.class, new Intent());
        UtilityFlow.select((Spinner) sub.findViewById(R.id.spinner_account), SAVING);
        fill(sub, "014455667", "SUB-40021");
        UtilityFlow.select((Spinner) sub.findViewById(R.id.spinner_amount), "2000");
        PaymentSteps.save(sub, "Office line");

        SubisuFragment again = PaymentSteps.open(SubisuFragment.class, new Intent());
        PaymentSteps.tapSaved(again, "Office line");
        assertEquals("014455667", ((TextView) again.findViewById(R.id.txt_landlinenumber)).getText().toString());
        assertEquals("SUB-40021", ((EditText) again.findViewById(R.id.txt_customerid)).getText().toString());
        // All three inputs, including the spinner's selected amount, must come back from the saved
        // payment on the new activity.
        assertEquals("2000", ((Spinner) again.findViewById(R.id.spinner_amount)).getSelectedItem().toString());
    }

    @Test
    public void pickedContactFillsTheLandline() throws Exception {
        TestSupport.server();
        TestSupport.loginToMain("ram", "ram123");
        // OneContact is registered under the contacts authority before the screen opens, so the
        // app's query for the picked number reaches it.
        Robolectric.buildContentProvider(OneContact.class).create("com.android.contacts");
        SubisuFragment sub = PaymentSteps.open(SubisuFragment.class, new Intent());

        sub.findViewById(R.id.btn_contact).performClick();
        Intent pick = shadowOf(sub).getNextStartedActivity();
        // The pick intent must target the phone numbers URI. The result then hands back a row URI
        // under it with id 7, which OneContact ignores.
        assertEquals(Phone.CONTENT_URI, pick.getData());
        shadowOf(sub).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(Phone.CONTENT_URI, "7")));
        // OneContact serves 01-4455667 but the field shows 014455667, so the hyphen is gone by the
        // time the number reaches the landline field.
        assertEquals("014455667", ((TextView) sub.findViewById(R.id.txt_landlinenumber)).getText().toString());
    }

    /** The phone's contacts: one phone row, as the contacts app serves a picked number. */
    public static class OneContact extends ContentProvider {
        /**
         * Returning true marks the provider as loaded.
         */
        @Override public boolean onCreate() { return true; }
        /**
         * Every query gets the same single row with display name and number columns, whatever its
         * URI, projection or selection.
         */
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(new String[]{Phone.DISPLAY_NAME, Phone.NUMBER});
            c.addRow(new Object[]{"Office", "01-4455667"});
            return c;
        }
        /**
         * The write and type methods do nothing, because the pick flow in this test needs only
         * query.
         */
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * Sets only the landline and customer id; each test handles the account spinner and the amount
     * itself.
     */
    private static void fill(SubisuFragment sub, String landline, String customer) {
        ((TextView) sub.findViewById(R.id.txt_landlinenumber)).setText(landline);
        ((EditText) sub.findViewById(R.id.txt_customerid)).setText(customer);
    }
}
