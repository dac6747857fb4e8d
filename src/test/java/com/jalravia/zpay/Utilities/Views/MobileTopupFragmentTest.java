/*
 * Tests the mobile top-up screen: NTC prepaid and Smart Cell payments, and the number checks that
 * name the operator from the typed number. It also covers the postpaid tile refusing a prepaid
 * number, a server-side refusal for low balance, SMS mode, and saved payments with swipe deletion.
 * fromUtilitiesList is the common start for most tests: it logs in, opens the screen from the
 * utilities list, and selects the saving account. Each test starts a fresh BackendServer first.
 */
package com.jalravia.zpay.Utilities.Views;

import static com.jalravia.zpay.Utilities.Views.UtilityFlow.SAVING;
import static org.junit.Assert.assertEquals;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.fasterxml.jackson.databind.JsonNode;
import com.jalravia.zpay.MainActivity;
import com.jalravia.zpay.R;
import com.jalravia.zpay.TestSupport;
import com.jalravia.zpay.Utilities.model.CompanyCodes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class MobileTopupFragmentTest {

    /** Logs in, opens "Mobile topup" from the utilities list and picks the saving account. */
    private static MobileTopupFragment fromUtilitiesList() throws Exception {
        MainActivity main = TestSupport.loginToMain("ram", "ram123");
        UtilityFlow.openUtility(main, "Mobile topup");
        MobileTopupFragment topup = UtilityFlow.next(MobileTopupFragment.class);
        UtilityFlow.settle();
        UtilityFlow.select((Spinner) topup.findViewById(R.id.spinner_account), SAVING);
        return topup;
    }

    @Test
    public void ntcPrepaidTopupFromDashboardDebitsTheAccount() throws Exception {
        BackendServer s = TestSupport.server();
        MainActivity main = TestSupport.loginToMain("ram", "ram123");
        // Opens the screen from the NTC (Prepaid) tile; the receipt must later name that operator.
        UtilityFlow.clickText(main.getWindow().getDecorView(), "NTC (Prepaid)");
        MobileTopupFragment topup = UtilityFlow.next(MobileTopupFragment.class);
        UtilityFlow.settle();

        UtilityFlow.select((Spinner) topup.findViewById(R.id.spinner_account), SAVING);
        ((EditText) topup.findViewById(R.id.txt_mobile)).setText("9841234567");
        ((EditText) topup.findViewById(R.id.txt_amount)).setText("100");
        UtilityFlow.click(topup.findViewById(R.id.btn_proceed));
        UtilityFlow.confirm(topup);
        UtilityFlow.pin("1234");
        String receipt = UtilityFlow.receipt(UtilityFlow.success());

        assertTrue(receipt, receipt.contains(": 9841234567") && receipt.contains(": 100") && receipt.contains(": NTC (Prepaid)"));
        // Success clears the mobile number field.
        assertEquals("", ((TextView) topup.findViewById(R.id.txt_mobile)).getText().toString());
        JsonNode paid = UtilityFlow.lastPayment(s);
        assertEquals("585", paid.path("CompanyCode").asText());
        // An NTC prepaid top-up is sent to company 585 with service code 0.
        assertEquals("0", paid.path("ServiceCode").asText());
        assertEquals("9841234567", paid.path("ServiceNumber").asText());
        // Paying 100 from 25000.00 leaves 24900.00, and the last statement row must be that 100
        // debit.
        assertEquals("24900.00", UtilityFlow.account(s, "ram", SAVING).path("Balance").decimalValue().toPlainString());
        assertEquals("100", UtilityFlow.lastRow(UtilityFlow.account(s, "ram", SAVING)).path("DrAmount").asText());
    }

    /** Smart Cell's amount comes from the server's preset list and is paid with that preset's service code. */
    @Test
    public void smartCellTopupPaysWithThePresetsServiceCode() throws Exception {
        BackendServer s = TestSupport.server();
        MobileTopupFragment topup = fromUtilitiesList();
        // Waits up to 10 000 ms until four Smart Cell presets for company 709 are cached, since
        // the amount spinner is chosen from them.
        TestSupport.waitFor("Smart Cell presets", 10_000, () -> CompanyCodes.getAmount(709).size() == 4);
        ((EditText) topup.findViewById(R.id.txt_mobile)).setText("9611234567");
        UtilityFlow.select((Spinner) topup.findViewById(R.id.spinner_amount), "200");
        UtilityFlow.click(topup.findViewById(R.id.btn_proceed));
        UtilityFlow.confirm(topup);
        UtilityFlow.pin("1234");
        UtilityFlow.success();

        JsonNode paid = UtilityFlow.lastPayment(s);
        assertEquals("709", paid.path("CompanyCode").asText());
        // The 200 preset is sent with service code 3.
        assertEquals("3", paid.path("ServiceCode").asText());
        assertEquals("200", paid.path("Amount").asText());
        // Paying 200 from 25000.00 leaves 24800.00.
        assertEquals("24800.00", UtilityFlow.account(s, "ram", SAVING).path("Balance").decimalValue().toPlainString());
    }

    @Test
    public void numberChecksPickTheOperatorAndRefuseOthers() throws Exception {
        TestSupport.server();
        MobileTopupFragment topup = fromUtilitiesList();
        EditText number = topup.findViewById(R.id.txt_mobile);
        TextView type = topup.findViewById(R.id.mobiletype);
        // Each pair is a typed number and the operator label expected for it. The numbers differ
        // only in their leading digits; for example, 980… gives NCELL and 961… gives Smart Cell.
        String[][] cases = {{"9741234567", "NTC CDMA"}, {"9851234567", "NTC (Postpaid)"}, {"9801234567", "NCELL"},
                {"9841234567", "NTC (Prepaid)"}, {"9611234567", "Smart Cell"}};
        for (String[] c : cases) {
            number.setText("");
            number.setText(c[0]);
            assertEquals(c[0], c[1], type.getText().toString());
        }

        number.setText("");
        // A number outside the prefixes above is refused on proceed, with the error set on the
        // number field.
        number.setText("9991234567");
        UtilityFlow.click(topup.findViewById(R.id.btn_proceed));
        assertEquals("please enter valid mobile number", String.valueOf(number.getError()));

        number.setText("");
        number.setText("9841234567");
        ((EditText) topup.findViewById(R.id.txt_amount)).setText("5");
        // An amount of 5 is below the range 10–5000 named in the error message, so the amount
        // field is flagged instead.
        UtilityFlow.click(topup.findViewById(R.id.btn_proceed));
        assertEquals("Please enter valid amount(10-5000)",
                String.valueOf(((EditText) topup.findViewById(R.id.txt_amount)).getError()));
        // Neither refusal may open a confirmation sheet, so no fragment may be attached.
        assertTrue(topup.getSupportFragmentManager().getFragments().isEmpty());
    }

    @Test
    public void postpaidTileRefusesAPrepaidNumber() throws Exception {
        TestSupport.server();
        MainActivity main = TestSupport.loginToMain("ram", "ram123");
        UtilityFlow.clickText(main.getWindow().getDecorView(), "NTC (Postpaid)");
        MobileTopupFragment topup = UtilityFlow.next(MobileTopupFragment.class);
        UtilityFlow.settle();
        EditText number = topup.findViewById(R.id.txt_mobile);
        // On the postpaid tile, a prepaid number is flagged as soon as it is set, with no proceed
        // click, and the label stays NTC (Postpaid).
        number.setText("9841234567");
        assertEquals("Please enter valid NTC Postpaid number", String.valueOf(number.getError()));
        assertEquals("NTC (Postpaid)", ((TextView) topup.findViewById(R.id.mobiletype)).getText().toString());
    }

    @Test
    public void insufficientBalanceShowsTheServerMessageAndMovesNoMoney() throws Exception {
        BackendServer s = TestSupport.server();
        // Sets the saving balance to 50.00 before login, below the 100 top-up that follows.
        UtilityFlow.account(s, "ram", SAVING).put("Balance", new BigDecimal("50.00"));
        MobileTopupFragment topup = fromUtilitiesList();
        ((EditText) topup.findViewById(R.id.txt_mobile)).setText("9801234567");
        ((EditText) topup.findViewById(R.id.txt_amount)).setText("100");
        UtilityFlow.click(topup.findViewById(R.id.btn_proceed));
        UtilityFlow.confirm(topup);
        UtilityFlow.pin("1234");

        // The server's message is shown in an alert. The balance must stay 50.00, and no payment
        // record may be stored.
        assertEquals("Insufficient balance.", UtilityFlow.alert());
        assertEquals("50.00", UtilityFlow.account(s, "ram", SAVING).path("Balance").decimalValue().toPlainString());
        assertEquals(0, s.list("utilityPayments").size());
    }

    @Test
    public void smsModeComposesTheSmsInsteadOfPaying() throws Exception {
        BackendServer s = TestSupport.server();
        MainActivity main = TestSupport.loginToMain("ram", "ram123");
        // Here SMS mode comes from the "mobileType" extra, not the FLAG extra, and the activity is
        // built directly with Robolectric.
        Intent intent = new Intent(main, MobileTopupFragment.class).putExtra("mobileType", "FromSMS");
        MobileTopupFragment topup = Robolectric.buildActivity(MobileTopupFragment.class, intent).setup().visible().get();
        // The account section is hidden in SMS mode.
        assertEquals(View.GONE, topup.findViewById(R.id.ll_accounts).getVisibility());
        ((EditText) topup.findViewById(R.id.txt_mobile)).setText("9841234567");
        ((EditText) topup.findViewById(R.id.txt_amount)).setText("200");
        UtilityFlow.click(topup.findViewById(R.id.btn_proceed));
        UtilityFlow.confirm(topup);
        UtilityFlow.pin("1234");

        // After the PIN, the screen starts a send-to intent instead of paying. Its address and
        // body prefix are compared exactly as given.
        Intent sms = shadowOf(topup).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:37001", sms.getDataString());
        assertTrue(sms.getStringExtra("sms_body"), sms.getStringExtra("sms_body").startsWith("TSC !App!"));
        assertEquals(0, s.list("utilityPayments").size());
    }

    @Test
    public void savedPaymentIsReusedWithItsAmountAndDeletedBySwipe() throws Exception {
        TestSupport.server();
        MobileTopupFragment topup = fromUtilitiesList();
        EditText number = topup.findViewById(R.id.txt_mobile);
        EditText amount = topup.findViewById(R.id.txt_amount);
        number.setText("9801234567");
        amount.setText("150");
        // Opens the save form, names the entry "Mum" and adds it; the header must then count one
        // saved payment.
        UtilityFlow.click(topup.findViewById(R.id.add_payments));
        ((EditText) topup.findViewById(R.id.txt_paymentName)).setText("Mum");
        UtilityFlow.click(topup.findViewById(R.id.add));
        assertEquals("My Payments(1)", ((TextView) topup.findViewById(R.id.myPaymentId)).getText().toString());

        // The number is emptied so that tapping the saved entry has to fill it again.
        number.setText("");
        RecyclerView list = topup.findViewById(R.id.rv_payments);
        // The RecyclerView is laid out first so its rows exist and can be found and clicked by
        // their text.
        UtilityFlow.layout(list);
        UtilityFlow.clickText(list, "Mum");
        assertEquals("9801234567", number.getText().toString());
        // Tapping the entry must refill both the number and the 150 amount.
        assertEquals("150", amount.getText().toString());

        UtilityFlow.click(topup.findViewById(R.id.btn_hide));
        // Swiping row 0 deletes the entry. A new MobileTopupFragment is then started, and its list
        // must show no rows.
        UtilityFlow.swipeDelete(list, 0);
        MobileTopupFragment again = UtilityFlow.next(MobileTopupFragment.class);
        RecyclerView after = again.findViewById(R.id.rv_payments);
        assertEquals(0, UtilityFlow.rows(after));
    }
}
