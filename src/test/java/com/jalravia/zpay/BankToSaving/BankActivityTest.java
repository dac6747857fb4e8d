/*
 * Exercises the bank-to-saving flow in BankActivity. The dashboard tile starts the activity; a
 * card on the banking list opens a grid of banks; tapping a bank opens the BankDescriptionDialog
 * sheet with the member's accounts. Submitting an amount and the PIN creates a pending load on the
 * server and shows the gateway WebView. Helpers read the fragment in R.id.container, the header
 * title and the open sheet, so that tests assert on what the user sees. The server's bankLoads
 * list records what was actually sent.
 */
package com.jalravia.zpay.BankToSaving;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.fasterxml.jackson.databind.JsonNode;
import com.jalravia.zpay.AtoAtransfer.CustomDialogs.PinDialog;
import com.jalravia.zpay.BankToSaving.CustomDialog.BankDescriptionDialog;
import com.jalravia.zpay.MainActivity;
import com.jalravia.zpay.R;
import com.jalravia.zpay.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/** Bank to saving: BankActivity from the dashboard, bank lists, the bank sheet, PIN, gateway. */
@RunWith(RobolectricTestRunner.class)
public class BankActivityTest {

    private BackendServer server;
    private BankActivity bank;

    /** Logs in as ram and opens "Bank to Saving" from the dashboard. */
    private void openBanking() throws Exception {
        server = TestSupport.server();
        MainActivity main = TestSupport.loginToMain("ram", "ram123");
        main.findViewById(R.id.ll_bankToAccount).performClick();
        // The tile starts a separate activity, so the test takes the activity that was started
        // before it reads any of its views.
        bank = (BankActivity) TestSupport.startNextActivity();
        TestSupport.waitFor("banking list", 5_000, () -> shown() instanceof BankingListFragment);
        assertEquals("Select Banking Process", title());
    }

    private Fragment shown() {
        return bank.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private String title() {
        return ((TextView) bank.findViewById(R.id.tvTitle)).getText().toString();
    }

    /** Opens a bank list card and returns the bank names shown in the grid. */
    private List<String> openList(int card) throws Exception {
        bank.findViewById(card).performClick();
        // The grid counts as ready when it has laid out a view for every adapter item and no
        // dialog is still showing; reading names earlier could miss rows.
        TestSupport.waitFor("bank list", 5_000, () -> {
            RecyclerView rv = bank.findViewById(R.id.rvBankList);
            return rv != null && rv.getAdapter() != null && rv.getChildCount() == rv.getAdapter().getItemCount()
                    && !(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        });
        RecyclerView rv = bank.findViewById(R.id.rvBankList);
        List<String> names = new ArrayList<>();
        // Only laid-out children are read, which gives every bank because the wait above required
        // the child count to equal the item count.
        for (int i = 0; i < rv.getChildCount(); i++) {
            names.add(((TextView) rv.getChildAt(i).findViewById(R.id.txt_bankname)).getText().toString());
        }
        return names;
    }

    /** Taps the bank with that name in the grid and waits for its sheet to load the accounts. */
    private View openSheet(String bankName) throws Exception {
        RecyclerView rv = bank.findViewById(R.id.rvBankList);
        // Every row whose name matches is clicked, with no early exit. If nothing matches, no
        // sheet opens and the wait in sheetWithAccounts times out.
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            if (((TextView) row.findViewById(R.id.txt_bankname)).getText().toString().equals(bankName)) {
                row.findViewById(R.id.cvBank).performClick();
            }
        }
        return sheetWithAccounts();
    }

    private View sheetWithAccounts() throws Exception {
        // The sheet is found through the fragment manager. Its account spinner fills from the
        // server, so the wait lasts until it has at least one row.
        TestSupport.waitFor("bank sheet with accounts", 5_000, () -> {
            View v = sheet() == null ? null : sheet().getView();
            return v != null && ((Spinner) v.findViewById(R.id.spinner_account)).getCount() > 0;
        });
        return sheet().getView();
    }

    /**
     * Returns the first BankDescriptionDialog among the activity's fragments, or null when no
     * sheet is open.
     */
    private BankDescriptionDialog sheet() {
        for (Fragment f : bank.getSupportFragmentManager().getFragments()) {
            if (f instanceof BankDescriptionDialog) {
                return (BankDescriptionDialog) f;
            }
        }
        return null;
    }

    /** Fills the sheet: account by number, amount; submits. */
    private void submit(View sheet, String accountNo, String amount) {
        Spinner accounts = sheet.findViewById(R.id.spinner_account);
        // Picks the account by matching the spinner's item text. If several rows match, the last
        // one wins; if none matches, the current selection stays.
        for (int i = 0; i < accounts.getCount(); i++) {
            if (accounts.getItemAtPosition(i).equals(accountNo)) {
                accounts.setSelection(i);
            }
        }
        ((EditText) sheet.findViewById(R.id.textAmount)).setText(amount);
        sheet.findViewById(R.id.buttonSubmit).performClick();
        // Idles so that whatever the submit button posted, a PIN dialog or a warning, exists
        // before the caller checks for it.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private List<JsonNode> loads() {
        List<JsonNode> out = new ArrayList<>();
        // Copies the server's bankLoads node into a List so that tests can use size, isEmpty and
        // get.
        server.list("bankLoads").forEach(out::add);
        return out;
    }

    @Test
    public void eBankingLoadIsRecordedAndTheGatewayMessageReturnsToTheList() throws Exception {
        openBanking();
        assertEquals(java.util.Arrays.asList("Nabil Bank", "Global IME Bank"), openList(R.id.cvEBanking));
        assertEquals("Select Bank", title());

        View sheet = openSheet("Nabil Bank");
        assertEquals("Nabil Bank", ((TextView) sheet.findViewById(R.id.tvBank)).getText().toString());
        submit(sheet, "001-SAV-000101", "500");
        TestSupport.enterPin("1234");
        TestSupport.waitFor("gateway page", 5_000, () -> shown() instanceof Bank_webView);

        // The server holds the pending load under the id it made; the gateway gets that id.
        assertEquals(1, loads().size());
        JsonNode load = loads().get(0);
        assertEquals("Pending", BackendServer.text(load, "Status"));
        assertEquals("Bank", BackendServer.text(load, "Channel"));
        assertEquals("NABIL", BackendServer.text(load, "BankCode"));
        assertEquals("001-SAV-000101", BackendServer.text(load, "AccNo"));
        // The amount is compared with compareTo so that 500, 500.0 and 500.00 all pass;
        // BigDecimal.equals would also compare the scale.
        assertEquals(0, load.path("Amount").decimalValue().compareTo(new java.math.BigDecimal(500)));
        Bank_webView web = (Bank_webView) shown();
        // The web fragment must carry the UniqueId the server generated, which ties the gateway
        // page to this pending load.
        assertEquals(BackendServer.text(load, "UniqueId"), web.uniqueid);
        assertEquals("Nabil Bank", title());

        // The gateway page finishes loading and, at its end, calls MyFunction.SendMessage on the
        // WebView's own thread.
        WebView wv = bank.findViewById(R.id.web);
        // Robolectric does not really load pages, so the test calls the WebView client's
        // onPageFinished itself with the last loaded URL.
        shadowOf(wv).getWebViewClient().onPageFinished(wv, shadowOf(wv).getLastLoadedUrl());
        Object js = shadowOf(wv).getJavascriptInterface("MyFunction");
        Method send = js.getClass().getMethod("SendMessage", String.class);
        // SendMessage is called through reflection on a separate thread, the way a JavaScript
        // bridge call arrives. The alert then has to reach the main thread, which the wait below
        // allows for.
        Thread bridge = new Thread(() -> {
            try {
                send.invoke(js, "Your load of Rs. 500 is complete.");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        bridge.start();
        // join makes sure the bridge call has returned before the test starts waiting for the
        // alert.
        bridge.join();
        TestSupport.waitFor("gateway message", 5_000, () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Your load of Rs. 500 is complete.", shadowOf(alert).getMessage().toString());
        // Pressing OK on the gateway message is expected to return to the banking list, which is
        // checked by fragment type and by title.
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.waitFor("banking list", 5_000, () -> shown() instanceof BankingListFragment);
        assertEquals("Select Banking Process", title());
    }

    @Test
    public void rotatingOnTheGatewayPageGoesBackToTheBankList() throws Exception {
        openBanking();
        openList(R.id.cvEBanking);
        submit(openSheet("Nabil Bank"), "001-SAV-000101", "500");
        TestSupport.enterPin("1234");
        TestSupport.waitFor("gateway page", 5_000, () -> shown() instanceof Bank_webView);

        // After re-creation the activity shows the e-banking bank list instead of the gateway
        // page, with the "Select Bank" title.
        bank = TestSupport.rotate(bank);
        TestSupport.waitFor("bank list", 5_000, () -> shown() instanceof EBankingListFragment);
        assertEquals("Select Bank", title());
    }

    @Test
    public void mobileBankingListsOnlyMobileBanksAndVisaGoesToTheCardEndpoint() throws Exception {
        openBanking();
        // The mobile banking card shows a single bank, where the e-banking card showed two.
        assertEquals(java.util.Collections.singletonList("NIC Asia Bank"), openList(R.id.cvMobileBanking));
        bank.onBackPressed();
        TestSupport.waitFor("banking list", 5_000, () -> shown() instanceof BankingListFragment);

        bank.findViewById(R.id.cv_visa).performClick();
        View sheet = sheetWithAccounts();
        // Two saving accounts after the "Select AccountNo" row: the placeholder stays selected.
        submit(sheet, "Select AccountNo", "1000");
        // The toast is the only sign that submitting with the placeholder row was refused; no PIN
        // was entered for it.
        assertEquals("Please Select Account Number", ShadowToast.getTextOfLatestToast());
        submit(sheet, "001-FIX-000101", "1000");
        TestSupport.enterPin("1234");
        TestSupport.waitFor("gateway page", 5_000, () -> shown() instanceof Bank_webView);
        // The card tile records the Card channel and the fixed-deposit account chosen by number.
        assertEquals("Card", BackendServer.text(loads().get(0), "Channel"));
        assertEquals("001-FIX-000101", BackendServer.text(loads().get(0), "AccNo"));
    }

    @Test
    public void amountBelowTheMinimumIsNotSent() throws Exception {
        openBanking();
        bank.findViewById(R.id.cvSCT).performClick();
        View sheet = sheetWithAccounts();
        // 99 is below the sheet's minimum: no PIN dialog opens, the warning turns red, the sheet
        // stays open and no load is recorded.
        submit(sheet, "001-SAV-000101", "99");
        assertFalse(ShadowDialog.getLatestDialog() instanceof PinDialog);
        assertEquals(bank.getResources().getColor(R.color.red),
                ((TextView) sheet.findViewById(R.id.txtWarning)).getCurrentTextColor());
        assertNotNull(sheet());
        assertTrue(loads().isEmpty());
    }

    @Test
    public void wrongPinRecordsNothingAndStaysOnTheList() throws Exception {
        openBanking();
        bank.findViewById(R.id.cvSCT).performClick();
        submit(sheetWithAccounts(), "001-SAV-000101", "500");
        TestSupport.enterPin("9999");
        // The refusal appears only as a toast, so the wait polls its text. The banking list stays
        // in place and nothing reaches bankLoads.
        TestSupport.waitFor("PIN refused", 5_000, () -> "Incorrect transaction PIN.".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(shown() instanceof BankingListFragment);
        assertTrue(loads().isEmpty());
    }
}
