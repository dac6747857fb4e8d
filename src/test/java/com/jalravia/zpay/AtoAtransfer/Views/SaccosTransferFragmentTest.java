/*
 * Checks the inter-cooperative transfer opened from the dashboard tile. transfer() logs in, waits
 * for the cooperative, account and ID-type spinners to load, fills in the recipient details,
 * checks the confirmation dialog's labels, confirms and enters the given PIN. The two tests then
 * check the sender's balance and the server's saccosTransfers list, once after a correct PIN and
 * once after a wrong one.
 */
package com.jalravia.zpay.AtoAtransfer.Views;

import static com.jalravia.zpay.TestSupport.enterPin;
import static com.jalravia.zpay.TestSupport.waitFor;
import static com.jalravia.zpay.TestSupport.waitForMessage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.fasterxml.jackson.databind.JsonNode;
import com.jalravia.zpay.AtoAtransfer.CustomDialogs.SaccosTransferConfirmationDialog;
import com.jalravia.zpay.MainActivity;
import com.jalravia.zpay.R;
import com.jalravia.zpay.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

/**
 * Inter-cooperative transfer from the dashboard tile: ID types, connected cooperatives, account
 * list, confirmation, PIN, and the transfer the server records.
 */
@RunWith(RobolectricTestRunner.class)
public class SaccosTransferFragmentTest {

    private BackendServer server;
    private MainActivity main;

    private static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void type(int id, String text) {
        ((EditText) main.findViewById(id)).setText(text);
    }

    /** Logs ram in, opens the form, fills it for Janata cooperative, confirms and enters the PIN. */
    private void transfer(String pin) throws Exception {
        server = TestSupport.server();
        main = TestSupport.loginToMain("ram", "ram123");
        click(main.findViewById(R.id.ll_interCoopTrnasfer));
        Spinner saccos = main.findViewById(R.id.spinner_select_saccos);
        Spinner accounts = main.findViewById(R.id.spinner_account);
        Spinner idTypes = main.findViewById(R.id.spinner_id_type);
        // The three spinners load from the server independently, so one wait covers all of them:
        // three, three and two rows, each count including any placeholder row.
        waitFor("the three lists", 10_000, () -> saccos.getCount() == 3 && accounts.getCount() == 3 && idTypes.getCount() == 2);
        // Position 0 of the cooperative list is a placeholder, so the real choices start at
        // position 1.
        assertEquals("Select Withdrawal Saccos", saccos.getItemAtPosition(0));
        saccos.setSelection(1);
        accounts.setSelection(1);
        idTypes.setSelection(1);
        // Idles so that the selection listeners run before the text fields are filled and proceed
        // is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        type(R.id.txt_full_name, "Maya Gurung");
        type(R.id.txt_mobile_number, "9851012345");
        type(R.id.edtxt_id_no, "PA123456");
        type(R.id.txt_amount, "1000");
        type(R.id.txt_remarks, "Fees");
        click(main.findViewById(R.id.btn_proceed));

        Dialog confirmation = ShadowDialog.getLatestDialog();
        assertTrue(confirmation instanceof SaccosTransferConfirmationDialog);
        // The confirmation shows the cooperative and ID type picked at position 1, which proves it
        // reads the chosen spinner rows.
        assertEquals("Janata Saving and Credit Cooperative", ((TextView) confirmation.findViewById(R.id.toSaccos)).getText().toString());
        assertEquals("Passport", ((TextView) confirmation.findViewById(R.id.idType)).getText().toString());
        click(confirmation.findViewById(R.id.btn_next));
        enterPin(pin);
    }

    private String balance() {
        return BackendServer.money(BackendServer.account(server.member("ram"), "001-SAV-000101"), "Balance");
    }

    @Test
    public void transferToAConnectedCooperativeIsDebitedAndRecorded() throws Exception {
        transfer("1234");
        waitForMessage("Transaction Successful.");
        // 25000.00 - 1000 = 24000.00 on the only account touched.
        assertEquals("24000.00", balance());
        JsonNode sent = server.list("saccosTransfers").get(0);
        // The cooperative is sent by its server id, 58, not by the name shown in the confirmation.
        assertEquals("58", sent.path("ToSaccosId").asText());
        assertEquals("Maya Gurung", sent.path("RecName").asText());
        assertEquals("9851012345", sent.path("RecMobile").asText());
        assertEquals("Passport", sent.path("IDType").asText());
        assertEquals("PA123456", sent.path("RecID").asText());
        assertEquals("1000.00", sent.path("Amount").asText());
    }

    @Test
    public void wrongPinIsRefusedAndNothingIsSent() throws Exception {
        transfer("4321");
        waitForMessage("Invalid transaction PIN.");
        assertEquals("25000.00", balance());
        // An empty saccosTransfers list shows that the refused PIN stopped the request before the
        // server recorded anything.
        assertEquals(0, server.list("saccosTransfers").size());
    }
}
