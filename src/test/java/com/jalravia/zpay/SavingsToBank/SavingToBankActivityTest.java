/*
 * Drives SavingToBankActivity end to end against a BackendServer. open() logs in as ram, taps the
 * dashboard's ll_savingToBank tile and waits until the fragment has its NCHL bank list and
 * accounts. fill and pick populate the form, and proceedAndEnterPin runs the confirmation and PIN
 * dialogs up to the final AlertDialog. Assertions read both the screen and server state: ram's
 * regular saving account, the "bankOuts" list and Realm's saved payments. The server, activity and
 * form fields are shared by the helpers, so open() must run first in every test.
 */
package com.jalravia.zpay.SavingsToBank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;
import com.jalravia.zpay.MainActivity;
import com.jalravia.zpay.R;
import com.jalravia.zpay.SavingsToBank.dialogs.SavingToBankConfirmationDialog;
import com.jalravia.zpay.TestSupport;
import com.jalravia.zpay.Utilities.DatabaseModel.ServiceList;
import com.jalravia.zpay.Utils.ZpayPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.math.BigDecimal;

import backend.BackendServer;
import io.realm.Realm;
import io.realm.RealmResults;

/** Saving to bank: SavingToBankActivity from the dashboard, NCHL banks, validation, PIN, receipt. */
@RunWith(RobolectricTestRunner.class)
public class SavingToBankActivityTest {

    /**
     * server, activity and form are set by open(). form is reassigned on each poll, and the
     * saved-payment test replaces activity and form with a rebuilt screen.
     */
    private BackendServer server;
    private SavingToBankActivity activity;
    private SavingToBankFragment form;

    /** Logs in as ram and opens "Saving to Bank" from the dashboard; waits for accounts and banks. */
    private void open() throws Exception {
        server = TestSupport.server();
        MainActivity main = TestSupport.loginToMain("ram", "ram123");
        main.findViewById(R.id.ll_savingToBank).performClick();
        activity = (SavingToBankActivity) TestSupport.startNextActivity();
        TestSupport.waitFor("accounts and banks", 5_000, () -> {
            form = (SavingToBankFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
            // form stays null until the fragment is in the container. The bank list and a
            // non-empty account spinner must both have arrived, and busy() must be false so no
            // loading dialog is still up.
            return form != null && form.NchlBankListResponse != null && form.account.getCount() > 0 && !busy();
        });
    }

    /**
     * True only when the latest dialog is a showing ProgressDialog; any later dialog of another
     * type makes it false.
     */
    private static boolean busy() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d instanceof ProgressDialog && d.isShowing();
    }

    private void text(int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    /** Picks from the search dialog the field opens, typing part of the name first. */
    private void pick(int field, String search) {
        activity.findViewById(field).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.nchl_search_text)).setText(search);
        ListView list = d.findViewById(R.id.nchl_search_list);
        // The search text must narrow the list to exactly one entry, which is then clicked at
        // position 0, so search strings must be unique among banks or branches.
        assertEquals(1, list.getAdapter().getCount());
        shadowOf(list).performItemClick(0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Fills the form for a transfer of 500 from the regular saving to ram's Nabil Bank account. */
    private void fill(String toAccount, String amount) {
        Spinner accounts = activity.findViewById(R.id.spinner_account);
        // Selects the position whose item equals "001-SAV-000101"; this matches only when the
        // spinner's items are account-number strings. Without a match the current selection is
        // kept.
        for (int i = 0; i < accounts.getCount(); i++) {
            if ("001-SAV-000101".equals(accounts.getItemAtPosition(i))) {
                accounts.setSelection(i);
            }
        }
        // Only the bank is picked here; the branch, when a bank has several, is picked by the test
        // itself.
        pick(R.id.bank_name, "nabil");
        text(R.id.txt_accountholdername, "Ram Bahadur Thapa");
        text(R.id.txt_accountNumber, toAccount);
        text(R.id.txt_amount, amount);
        text(R.id.txt_remarks, "Rent");
    }

    private void proceedAndEnterPin(String pin) throws Exception {
        activity.findViewById(R.id.btn_proceed).performClick();
        TestSupport.waitFor("confirmation", 5_000, () -> ShadowDialog.getLatestDialog() instanceof SavingToBankConfirmationDialog);
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The confirmation must show a charge of 10 before confirming. The idle after the click
        // lets the PIN dialog appear before TestSupport.enterPin types into it.
        assertEquals("10", ((TextView) confirm.findViewById(R.id.conf_charge)).getText().toString());
        confirm.findViewById(R.id.conf_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TestSupport.enterPin(pin);
        // The final AlertDialog may appear while a progress dialog is still current, so both
        // conditions are required.
        TestSupport.waitFor("reply", 5_000, () -> ShadowDialog.getLatestDialog() instanceof AlertDialog && !busy());
    }

    private ObjectNode saving() {
        // Looked up afresh on each call, so balances and transactions read after a transfer
        // reflect the server's current state.
        return BackendServer.account(server.member("ram"), "001-SAV-000101");
    }

    private String alertMessage() {
        return shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString();
    }

    @Test
    public void transferIsPostedAndItsReceiptWritten() throws Exception {
        open();
        fill("03010175001", "500");
        // Nabil Bank has two branches, so the branch field shows.
        assertEquals(android.view.View.VISIBLE, activity.findViewById(R.id.branch_layout).getVisibility());
        pick(R.id.branch_name, "pokh");
        assertEquals("Pokhara", ((TextView) activity.findViewById(R.id.branch_name)).getText().toString());

        proceedAndEnterPin("1234");
        String message = alertMessage();
        assertTrue(message, message.startsWith("Rs. 500 sent to Nabil Bank account 03010175001"));
        // Amount plus the bank's charge leaves the account, with a statement row.
        assertEquals(0, saving().path("Balance").decimalValue().compareTo(new BigDecimal("24490")));
        // The last Transactions element is the newest row; its debit of 510 is the 500 sent plus
        // the 10 charge.
        JsonNode row = saving().path("Transactions").get(saving().path("Transactions").size() - 1);
        assertEquals("510", BackendServer.text(row, "DrAmount"));
        // A posted transfer moves the first bankOuts entry to "Posted"; a wrong PIN leaves it at
        // "Validated".
        assertEquals("Posted", BackendServer.text(server.list("bankOuts").get(0), "Status"));

        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String toast = ShadowToast.getTextOfLatestToast();
        assertTrue(toast, toast.endsWith(".pdf created"));
        String name = toast.substring(0, toast.length() - " created".length());
        File pdf = new File(Environment.getExternalStorageDirectory(), new ZpayPreference(activity).getCopname().replaceAll("\\s+", "_") + "/" + name);
        PdfReader reader = new PdfReader(pdf.getPath());
        String receipt = PdfTextExtractor.getTextFromPage(reader, 1);
        reader.close();
        // "#######5001" is the 11-digit account 03010175001 with its first seven digits replaced
        // by seven hashes and the last four kept.
        assertTrue(receipt, receipt.contains("Payment Receipt") && receipt.contains("Nabil Bank")
                && receipt.contains("Amount : 500") && receipt.contains("#######5001")
                && receipt.contains("Status : Rs. 500 sent to Nabil Bank"));
        // The receipt is opened with an ACTION_VIEW intent of type application/pdf, and the amount
        // field is cleared for the next transfer.
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        assertEquals("", ((TextView) activity.findViewById(R.id.txt_amount)).getText().toString());
    }

    @Test
    public void accountTheBankDoesNotHoldIsRefused() throws Exception {
        open();
        // Account 03010175999 is refused on proceed, before any confirmation, so the server
        // records no bankOuts entry.
        fill("03010175999", "500");
        activity.findViewById(R.id.btn_proceed).performClick();
        TestSupport.waitFor("refusal", 5_000, () -> ShadowDialog.getLatestDialog() instanceof AlertDialog && !busy());
        assertEquals("Nabil Bank holds no account 03010175999.", alertMessage());
        assertEquals(0, server.list("bankOuts").size());
    }

    @Test
    public void amountBelowTheMinimumIsNotSent() throws Exception {
        open();
        // 99 is one below the minimum of 100. The field's own error stops it, with no confirmation
        // dialog and no server entry.
        fill("03010175001", "99");
        activity.findViewById(R.id.btn_proceed).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Amount must be at least 100", ((EditText) activity.findViewById(R.id.txt_amount)).getError().toString());
        assertFalse(ShadowDialog.getLatestDialog() instanceof SavingToBankConfirmationDialog);
        assertEquals(0, server.list("bankOuts").size());
    }

    @Test
    public void wrongPinMovesNoMoney() throws Exception {
        open();
        fill("03010175001", "500");
        proceedAndEnterPin("9999");
        assertEquals("Incorrect transaction PIN.", alertMessage());
        // The balance stays at 25000, yet a bankOuts entry exists as "Validated", so the transfer
        // is recorded before the PIN is checked.
        assertEquals(0, saving().path("Balance").decimalValue().compareTo(new BigDecimal("25000")));
        assertEquals("Validated", BackendServer.text(server.list("bankOuts").get(0), "Status"));
    }

    /** A finger tap on the window at that point. */
    private void tap(float x, float y) {
        android.view.View root = activity.getWindow().getDecorView();
        // Down and up share the event time base and coordinates, 50 ms apart, and go through the
        // decor view so normal hit testing picks the target; x and y are window coordinates.
        long down = android.os.SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    private RealmResults<ServiceList> saved() {
        // Runs a fresh query of the default Realm each call, matching only ServiceList rows whose
        // Cat is SAVINGTOBANK.
        return Realm.getDefaultInstance().where(ServiceList.class).equalTo("Cat", "SAVINGTOBANK").findAll();
    }

    @Test
    public void savedPaymentIsKeptReusedAndDeletedBySwipe() throws Exception {
        open();
        fill("03010175001", "500");
        activity.findViewById(R.id.add_payments).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        text(R.id.txt_paymentName, "Rent to Nabil");
        activity.findViewById(R.id.add).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The counter label and the Realm query must both show the one saved payment, with the
        // bank name stored in Val6.
        assertEquals("My Payments(1)", ((TextView) activity.findViewById(R.id.myPaymentId)).getText().toString());
        assertEquals(1, saved().size());
        assertEquals("Nabil Bank", saved().get(0).getVal6());

        // A new visit to the screen lists it; a tap fills the form and finds the bank again.
        activity.finish();
        // setup().visible() lays the new screen out, so rows have the sizes that the later bitmap
        // and tap rely on.
        activity = org.robolectric.Robolectric.buildActivity(SavingToBankActivity.class).setup().visible().get();
        TestSupport.waitFor("banks", 5_000, () -> {
            form = (SavingToBankFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
            return form.NchlBankListResponse != null && !busy();
        });
        activity.findViewById(R.id.btn_hide).performClick();
        // Advances the main looper clock by 500 ms so delayed work posted by btn_hide runs before
        // rv_payments is read.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        RecyclerView payments = activity.findViewById(R.id.rv_payments);
        assertEquals(1, payments.getChildCount());
        payments.getChildAt(0).performClick();
        assertEquals("03010175001", ((TextView) activity.findViewById(R.id.txt_accountNumber)).getText().toString());
        assertEquals("Nabil Bank", ((TextView) activity.findViewById(R.id.bank_name)).getText().toString());
        // Tapping the saved payment must also restore form.bankID to 0301 from the bank found
        // again in the list.
        assertEquals("0301", form.bankID);

        // The swipe the app's ItemTouchHelper reports to its SwipeHelper (a drag gesture is not
        // recognised under Robolectric), then a real tap on the Delete button it uncovers.
        android.view.View row = payments.getChildAt(0);
        RecyclerView.ViewHolder holder = payments.getChildViewHolder(row);
        // The ItemTouchHelper is read as item decoration 0 of rv_payments, and its private
        // mCallback is taken by reflection. A different decoration order or field name breaks this
        // lookup.
        java.lang.reflect.Field callback = ItemTouchHelper.class.getDeclaredField("mCallback");
        callback.setAccessible(true);
        ItemTouchHelper.Callback swipe = (ItemTouchHelper.Callback) callback.get(payments.getItemDecorationAt(0));
        // dX of minus the row width reports a full left swipe while drawing onto a scratch bitmap
        // the row's size, before onSwiped with LEFT.
        swipe.onChildDraw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(row.getWidth(), row.getHeight(),
                android.graphics.Bitmap.Config.ARGB_8888)), payments, holder, -row.getWidth(), 0, ItemTouchHelper.ACTION_STATE_SWIPE, false);
        swipe.onSwiped(holder, ItemTouchHelper.LEFT);
        int[] at = new int[2];
        payments.getLocationInWindow(at);
        // The tap lands 50 px inside the list's right edge at the row's vertical centre, offset by
        // the list's window position, where the uncovered Delete button is expected.
        tap(at[0] + payments.getWidth() - 50, at[1] + row.getTop() + row.getHeight() / 2f);
        // Deletion is checked in Realm, polled for up to 2 seconds.
        TestSupport.waitFor("deleted", 2_000, () -> saved().isEmpty());
        // The screen is reloaded without the payment.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) != form);
    }
}
