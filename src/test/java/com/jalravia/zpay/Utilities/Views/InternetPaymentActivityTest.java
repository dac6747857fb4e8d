/*
 * Tests InternetPaymentActivity for internet providers. A provider is reached from the Internet
 * list, from the full utilities list, or by opening the activity directly with an "internet" extra
 * naming it. lookupAndPay types the username, runs the search, and picks a package in the sheet
 * that opens, then confirms and enters the PIN. The tests then check the company code and package
 * code sent to the server, and the resulting debit.
 */
package com.jalravia.zpay.Utilities.Views;

import static com.jalravia.zpay.Utilities.Views.UtilityFlow.SAVING;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;

import com.fasterxml.jackson.databind.JsonNode;
import com.jalravia.zpay.MainActivity;
import com.jalravia.zpay.R;
import com.jalravia.zpay.TestSupport;
import com.jalravia.zpay.Utilities.Views.internet.InternetActivity;
import com.jalravia.zpay.Utilities.Views.internet.InternetPaymentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** InternetPaymentActivity (package internet), kept beside UtilityFlow, whose steps it shares. */
@RunWith(RobolectricTestRunner.class)
public class InternetPaymentActivityTest {

    @Test
    public void vianetFromTheInternetListLooksUpPaysAndPrints() throws Exception {
        BackendServer s = TestSupport.server();
        MainActivity main = TestSupport.loginToMain("ram", "ram123");
        UtilityFlow.clickText(main.getWindow().getDecorView(), "Internet");
        InternetActivity list = UtilityFlow.next(InternetActivity.class);
        UtilityFlow.settle();
        UtilityFlow.clickText(list.getWindow().getDecorView(), "Vianet");
        InternetPaymentActivity pay = UtilityFlow.next(InternetPaymentActivity.class);
        UtilityFlow.settle();

        lookupAndPay(pay, "vianet-ram", "60 Mbps / 1 month");
        String receipt = UtilityFlow.receipt(UtilityFlow.success());

        // The receipt must show the username and 1500, the price paid for the chosen package.
        assertTrue(receipt, receipt.contains("vianet-ram") && receipt.contains("1500"));
        JsonNode paid = UtilityFlow.lastPayment(s);
        assertEquals("716", paid.path("CompanyCode").asText());
        assertEquals("VN-60", paid.path("Special1").asText());
        // Paying 1500 from the 25000.00 saving balance leaves 23500.00.
        assertEquals("23500.00", UtilityFlow.account(s, "ram", SAVING).path("Balance").decimalValue().toPlainString());
    }

    @Test
    public void arrowNetFromTheUtilitiesListUsesItsCompanyCode() throws Exception {
        BackendServer s = TestSupport.server();
        MainActivity main = TestSupport.loginToMain("ram", "ram123");
        UtilityFlow.clickText(main.getWindow().getDecorView(), "View All...");
        UtilityFlow.settle();
        // Arrownet opens the same payment activity from the full utilities list, but the company
        // code sent is 907.
        UtilityFlow.clickText(main.getWindow().getDecorView(), "Arrownet");
        InternetPaymentActivity pay = UtilityFlow.next(InternetPaymentActivity.class);
        UtilityFlow.settle();

        lookupAndPay(pay, "arrow-ram", "40 Mbps / 1 month");
        UtilityFlow.success();

        assertEquals("907", UtilityFlow.lastPayment(s).path("CompanyCode").asText());
    }

    @Test
    public void savedPaymentRefillsTheForm() throws Exception {
        TestSupport.server();
        TestSupport.loginToMain("ram", "ram123");
        // The provider is chosen only by the "internet" extra. The same intent opens both the
        // saving screen and the reopened one.
        Intent sky = new Intent().putExtra("internet", "Sky Internet");
        InternetPaymentActivity pay = PaymentSteps.open(InternetPaymentActivity.class, sky);
        UtilityFlow.select((Spinner) pay.findViewById(R.id.spinner_account), SAVING);
        ((EditText) pay.findViewById(R.id.txt_username)).setText("sky-ram");
        PaymentSteps.save(pay, "Sky home");

        InternetPaymentActivity again = PaymentSteps.open(InternetPaymentActivity.class, sky);
        PaymentSteps.tapSaved(again, "Sky home");
        assertEquals("sky-ram", ((EditText) again.findViewById(R.id.txt_username)).getText().toString());
    }

    private static void lookupAndPay(InternetPaymentActivity pay, String user, String pack) throws Exception {
        UtilityFlow.select((Spinner) pay.findViewById(R.id.spinner_account), SAVING);
        ((EditText) pay.findViewById(R.id.txt_username)).setText(user);
        // The search must finish before the package sheet is read, which is why settle follows the
        // click.
        pay.findViewById(R.id.btn_search).performClick();
        UtilityFlow.settle();
        // The package spinner is in the sheet's dialog, not in the activity layout. The package
        // chosen here is the one later paid; for example, "60 Mbps / 1 month" is paid as 1500 with
        // Special1 "VN-60".
        UtilityFlow.select((Spinner) UtilityFlow.sheet(pay).getDialog().findViewById(R.id.spinner_package), pack);
        UtilityFlow.settle();
        UtilityFlow.confirm(pay);
        UtilityFlow.pin("1234");
    }
}
