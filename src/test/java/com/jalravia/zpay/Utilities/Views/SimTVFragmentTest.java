/*
 * Tests the SimTV package payment screen against the BackendServer state. One test goes from the
 * dashboard's full services list through the customer lookup, the package choice on the
 * confirmation sheet, PIN entry and the PDF receipt. It then checks the recorded payment and the
 * account balance. The other tests open the screen directly with an empty intent: one checks the
 * unknown-customer alert, the other checks that a saved payment restores the customer id on a
 * fresh screen.
 */
package com.jalravia.zpay.Utilities.Views;

import static com.jalravia.zpay.Utilities.Views.UtilityFlow.SAVING;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;

import com.fasterxml.jackson.databind.JsonNode;
import com.jalravia.zpay.MainActivity;
import com.jalravia.zpay.R;
import com.jalravia.zpay.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class SimTVFragmentTest {

    @Test
    public void lookupPackageChoiceAndPinPayThePackage() throws Exception {
        BackendServer s = TestSupport.server();
        MainActivity main = TestSupport.loginToMain("ram", "ram123");
        // The SimTV tile is reached through the list that "View All..." opens. settle waits out
        // any progress dialog before the second tap looks for the tile.
        UtilityFlow.clickText(main.getWindow().getDecorView(), "View All...");
        UtilityFlow.settle();
        UtilityFlow.clickText(main.getWindow().getDecorView(), "SimTV");
        SimTVFragment sim = UtilityFlow.next(SimTVFragment.class);
        UtilityFlow.settle();

        UtilityFlow.select((Spinner) sim.findViewById(R.id.spinner_account), SAVING);
        ((EditText) sim.findViewById(R.id.txt_customerid)).setText("5500112233");
        // performClick skips the looper run that UtilityFlow.click does. The settle after it lets
        // the lookup finish before the sheet is searched.
        sim.findViewById(R.id.proceed).performClick();
        UtilityFlow.settle();
        // The package spinner sits on the confirmation sheet's dialog and is filled by the lookup.
        // The next settle lets any call started by the choice finish before Yes is tapped.
        UtilityFlow.select((Spinner) UtilityFlow.sheet(sim).getDialog().findViewById(R.id.spinner_package), "550");
        UtilityFlow.settle();
        UtilityFlow.confirm(sim);
        UtilityFlow.pin("1234");
        String receipt = UtilityFlow.receipt(UtilityFlow.success());

        assertTrue(receipt, receipt.contains("5500112233") && receipt.contains("550"));
        JsonNode paid = UtilityFlow.lastPayment(s);
        assertEquals("595", paid.path("CompanyCode").asText());
        // Special1 must hold ST-HD for the chosen 550 package, and the receipt shows both the
        // customer id and 550.
        assertEquals("ST-HD", paid.path("Special1").asText());
        // The balance is checked as an absolute figure, so it holds only for the starting balance
        // of a fresh server state.
        assertEquals("24450.00", UtilityFlow.account(s, "ram", SAVING).path("Balance").decimalValue().toPlainString());
    }

    @Test
    public void unknownCustomerShowsTheServersMessage() throws Exception {
        BackendServer s = TestSupport.server();
        TestSupport.loginToMain("ram", "ram123");
        // Login still runs first. The screen is then opened directly with no extras, skipping the
        // dashboard.
        SimTVFragment sim = PaymentSteps.open(SimTVFragment.class, new Intent());
        UtilityFlow.select((Spinner) sim.findViewById(R.id.spinner_account), SAVING);
        ((EditText) sim.findViewById(R.id.txt_customerid)).setText("9999999999");
        sim.findViewById(R.id.proceed).performClick();
        UtilityFlow.settle();

        AlertDialog shown = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shown.isShowing());
        assertTrue(org.robolectric.Shadows.shadowOf(shown).getMessage().toString().startsWith("Customer not found"));
        // No fragment at all is attached, so the confirmation sheet never opened for the unknown
        // customer.
        assertTrue(sim.getSupportFragmentManager().getFragments().isEmpty());
        assertEquals(0, s.list("utilityPayments").size());
    }

    @Test
    public void savedPaymentRefillsTheForm() throws Exception {
        TestSupport.server();
        TestSupport.loginToMain("ram", "ram123");
        SimTVFragment sim = PaymentSteps.open(SimTVFragment.class, new Intent());
        UtilityFlow.select((Spinner) sim.findViewById(R.id.spinner_account), SAVING);
        ((EditText) sim.findViewById(R.id.txt_customerid)).setText("5500112233");
        PaymentSteps.save(sim, "Parents TV");

        // This is a second, fresh activity, so the customer id it shows can only come from the
        // saved payment tapped in My Payments.
        SimTVFragment again = PaymentSteps.open(SimTVFragment.class, new Intent());
        PaymentSteps.tapSaved(again, "Parents TV");
        assertEquals("5500112233", ((EditText) again.findViewById(R.id.txt_customerid)).getText().toString());
    }
}
