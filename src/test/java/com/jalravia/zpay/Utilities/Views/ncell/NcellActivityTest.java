/*
 * Tests for the mobile top-up and data-pack screens, run under Robolectric against a local
 * BackendServer. Both tests log in, open a screen from the main menu, fill the account and number,
 * confirm, enter the PIN, and then read the last recorded payment from the server. The top-up test
 * also checks the printed receipt, and the data-pack test checks that the payment screen carries
 * the chosen pack's price.
 */
package com.jalravia.zpay.Utilities.Views.ncell;

import static com.jalravia.zpay.Utilities.Views.UtilityFlow.SAVING;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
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
public class NcellActivityTest {

    @Test
    public void topupTabPaysAndPrintsTheTypedAmount() throws Exception {
        // The server is kept so the payment it recorded can be checked after the receipt.
        BackendServer s = TestSupport.server();
        MainActivity main = TestSupport.loginToMain("ram", "ram123");
        UtilityFlow.clickText(main.getWindow().getDecorView(), "NCell");
        NcellActivity ncell = UtilityFlow.next(NcellActivity.class);
        UtilityFlow.settle();
        // A top-up enters its own amount, so unlike a data pack the amount field is typed here.
        UtilityFlow.select((Spinner) ncell.findViewById(R.id.spinner_account), SAVING);
        ((EditText) ncell.findViewById(R.id.txt_mobile)).setText("9801234567");
        ((EditText) ncell.findViewById(R.id.txt_amount)).setText("50");
        UtilityFlow.click(ncell.findViewById(R.id.btn_proceed));
        UtilityFlow.confirm(ncell);
        UtilityFlow.pin("1234");
        String receipt = UtilityFlow.receipt(UtilityFlow.success());

        // The receipt is matched on ": value" pieces, so each value must follow a colon and space
        // in the receipt text.
        assertTrue(receipt, receipt.contains(": 50") && receipt.contains(": NCELL") && receipt.contains(": 9801234567"));
        JsonNode paid = UtilityFlow.lastPayment(s);
        assertEquals("78", paid.path("CompanyCode").asText());
        // The recorded amount must be the typed 50 unchanged.
        assertEquals("50", paid.path("Amount").asText());
    }

    @Test
    public void dataPackIsBoughtAtItsPrice() throws Exception {
        BackendServer s = TestSupport.server();
        MainActivity main = TestSupport.loginToMain("ram", "ram123");
        UtilityFlow.clickText(main.getWindow().getDecorView(), "Data Pack");
        NcellActivity ncell = UtilityFlow.next(NcellActivity.class);
        UtilityFlow.settle();
        RecyclerView packs = ncell.findViewById(R.id.rv_packages);
        // The RecyclerView has to be laid out before its rows exist as child views that clickText
        // can find.
        UtilityFlow.layout(packs);
        UtilityFlow.clickText(packs, "1 GB data");
        // Tapping a pack starts a separate payment activity, which is picked up here as the next
        // started one.
        NcellPaymentActivity pay = UtilityFlow.next(NcellPaymentActivity.class);
        UtilityFlow.settle();
        // The amount is already filled with the pack's price, 100, before anything is typed.
        assertEquals("100", ((TextView) pay.findViewById(R.id.amount)).getText().toString());
        UtilityFlow.select((Spinner) pay.findViewById(R.id.spinner_account), SAVING);
        ((EditText) pay.findViewById(R.id.txt_mobile)).setText("9801234567");
        UtilityFlow.click(pay.findViewById(R.id.button2));
        UtilityFlow.confirm(pay);
        UtilityFlow.pin("1234");
        UtilityFlow.success();

        JsonNode paid = UtilityFlow.lastPayment(s);
        // The pack is recorded by its code in Special1, and the amount matches the price shown on
        // the payment screen.
        assertEquals("D100", paid.path("Special1").asText());
        assertEquals("100", paid.path("Amount").asText());
        assertEquals("9801234567", paid.path("ServiceNumber").asText());
    }
}
