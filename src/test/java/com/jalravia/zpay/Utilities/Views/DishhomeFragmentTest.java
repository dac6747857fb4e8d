/*
 * Covers the DishHome payment screen, reached from the dashboard tile or
 * MainActivity.gotoDishhome. The tests cover a typed-amount payment, refreshing the preset list
 * cached in CompanyCodes, and the server refusing a typed amount once presets exist. They also
 * cover SMS mode and saved payments. addPresets adds amounts for company 59 to the server's top-up
 * list, and the tests compare that list with CompanyCodes.getAmount(59) on the app side. The order
 * is therefore always: change the server, then refresh or reload, then check.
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
import com.jalravia.zpay.Utilities.model.CompanyCodes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class DishhomeFragmentTest {

    @Test
    public void payFromDashboardTileDebitsAndPrintsThePaidValues() throws Exception {
        BackendServer s = TestSupport.server();
        MainActivity main = TestSupport.loginToMain("ram", "ram123");
        UtilityFlow.clickText(main.getWindow().getDecorView(), "DishHome");
        DishhomeFragment dish = UtilityFlow.next(DishhomeFragment.class);
        UtilityFlow.settle();

        UtilityFlow.select((Spinner) dish.findViewById(R.id.spinner_account), SAVING);
        ((EditText) dish.findViewById(R.id.dishhome_service)).setText("1234567890");
        ((EditText) dish.findViewById(R.id.txt_amount)).setText("750");
        dish.findViewById(R.id.proceed).performClick();
        UtilityFlow.confirm(dish);
        UtilityFlow.pin("1234");
        String receipt = UtilityFlow.receipt(UtilityFlow.success());

        assertTrue(receipt, receipt.contains("1234567890") && receipt.contains("750"));
        // Success clears the service number field.
        assertEquals("", ((EditText) dish.findViewById(R.id.dishhome_service)).getText().toString());
        JsonNode paid = UtilityFlow.lastPayment(s);
        assertEquals("59", paid.path("CompanyCode").asText());
        assertEquals("1234567890", paid.path("ServiceNumber").asText());
        // Paying 750 from the saving account leaves 25000.00 − 750 = 24250.00.
        assertEquals("24250.00", UtilityFlow.account(s, "ram", SAVING).path("Balance").decimalValue().toPlainString());
    }

    @Test
    public void refreshLoadsTheServersNewAmountList() throws Exception {
        BackendServer s = TestSupport.server();
        MainActivity main = TestSupport.loginToMain("ram", "ram123");
        main.gotoDishhome();
        DishhomeFragment dish = UtilityFlow.next(DishhomeFragment.class);
        UtilityFlow.settle();
        // The cache starts with no presets for company 59, so the screen takes a typed amount.
        assertEquals(0, CompanyCodes.getAmount(59).size());

        addPresets(s, "500", "1000");
        // The refresh button fetches the server's new list, after which the cache holds both
        // presets in the order they were added.
        dish.findViewById(R.id.refresh_amount_list).performClick();
        UtilityFlow.settle();

        assertEquals(Arrays.asList("500", "1000"), CompanyCodes.getAmount(59));
        // Reopening the screen must build the amount spinner from the refreshed cache, which gives
        // two entries.
        main.gotoDishhome();
        Spinner amounts = (Spinner) UtilityFlow.next(DishhomeFragment.class).findViewById(R.id.spinner_amount);
        assertEquals(2, amounts.getAdapter().getCount());
    }

    @Test
    public void typedAmountWhereTheServerNowWantsAPresetReloadsTheListAndDebitsNothing() throws Exception {
        BackendServer s = TestSupport.server();
        MainActivity main = TestSupport.loginToMain("ram", "ram123");
        main.gotoDishhome();
        DishhomeFragment dish = UtilityFlow.next(DishhomeFragment.class);
        UtilityFlow.settle();
        // The presets are added after the screen has opened without them. The form therefore still
        // accepts the typed 450, which the server now refuses to pay.
        addPresets(s, "500", "1000");

        UtilityFlow.select((Spinner) dish.findViewById(R.id.spinner_account), SAVING);
        ((EditText) dish.findViewById(R.id.dishhome_service)).setText("1234567890");
        ((EditText) dish.findViewById(R.id.txt_amount)).setText("450");
        dish.findViewById(R.id.proceed).performClick();
        UtilityFlow.confirm(dish);
        UtilityFlow.pin("1234");
        UtilityFlow.settle();
        // The refused payment must make the app reload the amount list. The test waits up to 10
        // 000 ms for the cache to reach both presets.
        TestSupport.waitFor("amount list reloaded", 10_000, () -> CompanyCodes.getAmount(59).size() == 2);

        assertEquals(0, s.list("utilityPayments").size());
        // Nothing is paid: there is no payment record, and the saving balance stays at 25000.00.
        assertEquals("25000.00", UtilityFlow.account(s, "ram", SAVING).path("Balance").decimalValue().toPlainString());
    }

    @Test
    public void smsModeOpensTheMessageAppWithTheEncryptedPayment() throws Exception {
        BackendServer s = TestSupport.server();
        MainActivity main = TestSupport.loginToMain("ram", "ram123");
        // "FromSMS" in the FLAG extra switches the screen to SMS mode, so no account is selected
        // before proceeding.
        DishhomeFragment dish = PaymentSteps.open(DishhomeFragment.class, new Intent().putExtra("FLAG", "FromSMS"));

        ((EditText) dish.findViewById(R.id.dishhome_service)).setText("1234567890");
        ((EditText) dish.findViewById(R.id.txt_amount)).setText("750");
        dish.findViewById(R.id.proceed).performClick();
        UtilityFlow.confirm(dish);
        UtilityFlow.pin("1234");

        PaymentSteps.assertSms(dish);
        assertEquals(0, s.list("utilityPayments").size());
    }

    @Test
    public void savedPaymentRefillsTheForm() throws Exception {
        TestSupport.server();
        TestSupport.loginToMain("ram", "ram123");
        DishhomeFragment dish = PaymentSteps.open(DishhomeFragment.class, new Intent());
        UtilityFlow.select((Spinner) dish.findViewById(R.id.spinner_account), SAVING);
        ((EditText) dish.findViewById(R.id.dishhome_service)).setText("1234567890");
        ((EditText) dish.findViewById(R.id.txt_amount)).setText("750");
        PaymentSteps.save(dish, "Home TV");

        DishhomeFragment again = PaymentSteps.open(DishhomeFragment.class, new Intent());
        PaymentSteps.tapSaved(again, "Home TV");
        assertEquals("1234567890", ((EditText) again.findViewById(R.id.dishhome_service)).getText().toString());
        assertEquals("750", ((EditText) again.findViewById(R.id.txt_amount)).getText().toString());
        // Tapping the saved payment also restores the chosen account, not only the typed fields.
        assertEquals(SAVING, ((Spinner) again.findViewById(R.id.spinner_account)).getSelectedItem().toString());
    }

    private static void addPresets(BackendServer s, String... amounts) {
        // Appends presets while holding the server object's lock. Each preset has service code 0
        // and its amount stored as a string.
        synchronized (s) {
            for (String a : amounts) {
                s.list("topupAmounts").addObject().put("CompanyCode", 59).put("ServiceCode", 0).put("Amount", a);
            }
        }
    }
}
