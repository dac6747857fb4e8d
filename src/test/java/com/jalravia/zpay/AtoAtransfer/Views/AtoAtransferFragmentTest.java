/*
 * Drives the member-to-member transfer screen from login to the server's records. openForm logs
 * in, walks the transfer menu to the transfer tab and waits for the account spinner to load; it
 * sets the server and main fields that every test uses afterwards, so each test calls it first.
 * Tests then fill the recipient and amount, pass the confirmation dialog and PIN, and read the
 * server's member records to check balances and transaction rows.
 */
package com.jalravia.zpay.AtoAtransfer.Views;

import static com.jalravia.zpay.TestSupport.enterPin;
import static com.jalravia.zpay.TestSupport.waitFor;
import static com.jalravia.zpay.TestSupport.waitForMessage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.jalravia.zpay.AtoAtransfer.CustomDialogs.AtoAtrnsferConfirmation;
import com.jalravia.zpay.Dashboard.HomeFragment;
import com.jalravia.zpay.MainActivity;
import com.jalravia.zpay.R;
import com.jalravia.zpay.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

/**
 * Member-to-member transfer from the transfer menu: account list, recipient lookup, confirmation,
 * PIN, and what the server then holds.
 */
@RunWith(RobolectricTestRunner.class)
public class AtoAtransferFragmentTest {

    private BackendServer server;
    private MainActivity main;

    /**
     * Idles the main looper after the tap so that dialogs and fragment changes posted by the click
     * exist before the next line looks them up.
     */
    private static void click(android.view.View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs ram in and opens Transfer → "A to A" → tab "Transfer", with the account list loaded. */
    private void openForm() throws Exception {
        server = TestSupport.server();
        main = TestSupport.loginToMain("ram", "ram123");
        click(main.findViewById(R.id.nav_transfer));
        click(main.findViewById(R.id.llAtoaTransfer));
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(1).select();
        Spinner accounts = main.findViewById(R.id.spinner_account);
        // Three rows are the "Select AccountNo" placeholder plus two accounts. The list comes from
        // the server asynchronously, so the count is polled, with a limit of 10 seconds.
        waitFor("account list", 10_000, () -> accounts.getCount() == 3);
        assertEquals("Select AccountNo", accounts.getItemAtPosition(0));
        // Position 1 is the first real account, the sender account whose balance the tests check
        // below.
        accounts.setSelection(1);
    }

    private void fillRecipient(String memberId, String accountNo) {
        ((EditText) main.findViewById(R.id.txt_userid)).setText(memberId);
        ((EditText) main.findViewById(R.id.txt_accountnumber)).setText(accountNo);
    }

    /** Enters the amount, proceeds, agrees in the confirmation and enters the PIN. */
    private void send(String amount, String pin) {
        ((EditText) main.findViewById(R.id.txt_amount)).setText(amount);
        click(main.findViewById(R.id.btn_proceed));
        // getLatestDialog returns the most recently created dialog, so the assertion fails if
        // proceed showed some other dialog instead.
        Dialog confirmation = ShadowDialog.getLatestDialog();
        assertTrue(confirmation instanceof AtoAtrnsferConfirmation);
        click(confirmation.findViewById(R.id.btn_next));
        enterPin(pin);
    }

    /**
     * Looks up a member's account on the server and returns its Balance as the two-decimal text
     * that the assertions compare against.
     */
    private String balance(String user, String accountNo) {
        return BackendServer.money(BackendServer.account(server.member(user), accountNo), "Balance");
    }

    @Test
    public void transferMovesTheMoneyAndBothStatementsRecordIt() throws Exception {
        openForm();
        fillRecipient("000102", "001-SAV-000102");
        // The refresh icon asks the server for the recipient. The name field fills only when the
        // reply arrives, so the test waits for it.
        click(main.findViewById(R.id.img_refresh));
        TextView name = main.findViewById(R.id.txt_name);
        waitFor("recipient name", 10_000, () -> name.getText().toString().contains("Sita"));
        assertEquals("To, AC name: Sita Kumari Sharma", name.getText().toString());

        send("500", "1234");
        // The member id field is checked only after the success message's positive button is
        // pressed; the form is expected to be cleared by then.
        click(waitForMessage("Transaction Successful.").getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("", ((EditText) main.findViewById(R.id.txt_userid)).getText().toString());

        // Worked numbers: the sender starts at 25000.00, as the refusal tests show, and 25000 -
        // 500 = 24500.00. The recipient goes from 8000.00 to 8500.00.
        assertEquals("24500.00", balance("ram", "001-SAV-000101"));
        assertEquals("8500.00", balance("sita", "001-SAV-000102"));
        // Index 0 of each account's Transactions array must hold this transfer: the debit row on
        // the sender and the credit row on the recipient, each naming the other account.
        JsonNode debit = BackendServer.account(server.member("ram"), "001-SAV-000101").path("Transactions").get(0);
        JsonNode credit = BackendServer.account(server.member("sita"), "001-SAV-000102").path("Transactions").get(0);
        assertEquals("500.00", debit.path("DrAmount").asText());
        assertEquals("Transfer to 001-SAV-000102", debit.path("Description").asText());
        assertEquals("500.00", credit.path("CrAmount").asText());
        assertEquals("Transfer from 001-SAV-000101", credit.path("Description").asText());
    }

    /** MainActivity opens the dashboard when it is re-created; the restored tabs must not stop it. */
    @Test
    public void rotatingOnTheTransferTabsOpensTheDashboard() throws Exception {
        openForm();
        // rotate re-creates the activity and returns the new instance; only that instance's
        // fragment manager reflects the restart.
        MainActivity rotated = TestSupport.rotate(main);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(rotated.getSupportFragmentManager().findFragmentById(R.id.container) instanceof HomeFragment);
    }

    @Test
    public void moreThanTheBalanceIsRefusedWithTheServersMessage() throws Exception {
        openForm();
        fillRecipient("000102", "001-SAV-000102");
        // 30000 is more than the 25000.00 balance, so the server refuses the transfer and both
        // balances stay unchanged.
        send("30000", "1234");
        waitForMessage("Insufficient balance.");
        assertEquals("25000.00", balance("ram", "001-SAV-000101"));
        assertEquals("8000.00", balance("sita", "001-SAV-000102"));
    }

    @Test
    public void wrongPinMovesNothing() throws Exception {
        openForm();
        fillRecipient("000102", "001-SAV-000102");
        send("500", "9999");
        waitForMessage("Invalid transaction PIN.");
        assertEquals("25000.00", balance("ram", "001-SAV-000101"));
        // A missing Transactions node on the recipient's account shows that nothing was ever
        // credited, which is more than an empty list would show.
        assertTrue(((ObjectNode) BackendServer.account(server.member("sita"), "001-SAV-000102")).path("Transactions").isMissingNode());
    }

    @Test
    public void unknownRecipientAccountIsReportedAndCleared() throws Exception {
        openForm();
        fillRecipient("000102", "001-SAV-999999");
        // The server has no account with this number, so the lookup fails and both recipient
        // fields are expected to be cleared.
        click(main.findViewById(R.id.img_refresh));
        waitForMessage("Account not found. Please check the member id and account number.");
        assertEquals("", ((EditText) main.findViewById(R.id.txt_accountnumber)).getText().toString());
        assertEquals("", ((EditText) main.findViewById(R.id.txt_userid)).getText().toString());
    }
}
