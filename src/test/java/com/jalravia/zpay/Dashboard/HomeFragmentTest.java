/*
 * Checks the dashboard after login. The header reads the member from the server and saves the
 * profile into ZpayPreference, and a profile reply that arrives after a rotation is still saved.
 * Grid cells and tiles open their screens, and the top-up amounts reach Realm. The private helpers
 * find a grid cell by its label, read a TextView, return the fragment in R.id.container and take
 * the next started activity's intent; idle runs queued main-thread work so that fragment
 * transactions have finished before the assertions.
 */
package com.jalravia.zpay.Dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.jalravia.zpay.BankToSaving.BankActivity;
import com.jalravia.zpay.MainActivity;
import com.jalravia.zpay.Profile.ProfileFragment;
import com.jalravia.zpay.R;
import com.jalravia.zpay.Statements.Views.StatementFragment;
import com.jalravia.zpay.TestSupport;
import com.jalravia.zpay.Utilities.Views.BillPaymentFragment;
import com.jalravia.zpay.Utilities.Views.NEAFragment;
import com.jalravia.zpay.Utilities.model.CompanyCodes;
import com.jalravia.zpay.Utils.ZpayPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @Test
    public void headerShowsTheMemberFromTheServer() throws Exception {
        BackendServer server = TestSupport.server();
        // The member's name is changed on the server before login, so the header can show it only
        // if the dashboard reads it from the server.
        server.member("ram").put("Name", "Ram B. Thapa");
        MainActivity main = TestSupport.loginToMain("ram", "ram123");

        assertEquals("Ram B. Thapa", text(main, R.id.txt_username));
        assertEquals("Teachers Saving and Credit Cooperative", text(main, R.id.txt_saccosname));
        ZpayPreference prefs = new ZpayPreference(main);
        // The profile flag and mobile number are read back through a fresh preference object,
        // which shows they were stored and not just held in memory.
        assertTrue(prefs.hasProfileSet());
        assertEquals("9841000001", prefs.getMobileNumber());
    }

    /** A profile reply that comes after a rotation reaches the dashboard the rotation replaced. */
    @Test
    public void profileReplyAfterARotationIsStillSaved() throws Exception {
        BackendServer server = TestSupport.server();
        MainActivity main = TestSupport.loginToMain("ram", "ram123");
        ZpayPreference prefs = new ZpayPreference(main);
        // Clears the profile flag so that the wait below can pass only once a new reply has been
        // saved.
        prefs.SetProfile(false);
        synchronized (server) { // the stand-in answers only once this is left
            main.gotoDashboard();
            idle();
            // The rotation happens while the reply is held back, so the reply arrives after the
            // dashboard that asked for it has been replaced.
            TestSupport.rotate(main);
        }
        TestSupport.waitFor("profile saved", 10_000, prefs::hasProfileSet);
    }

    /** At phone size the whole grid is laid out inside the scrolling page, down to "View All...". */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void popularUtilitiesAndTilesOpenTheirScreens() throws Exception {
        TestSupport.server();
        MainActivity main = TestSupport.loginToMain("ram", "ram123");

        // One cell starts a separate activity, checked through the recorded intent; "View All..."
        // replaces the fragment in the container instead.
        cell(main, "NEA").performClick();
        assertEquals(NEAFragment.class.getName(), started(main).getComponent().getClassName());
        cell(main, "View All...").performClick();
        idle();
        assertTrue(current(main) instanceof BillPaymentFragment);

        // Returns to the dashboard before each tile, because the previous step replaced it in the
        // container.
        main.gotoDashboard();
        idle();
        main.findViewById(R.id.ll_bankToAccount).performClick();
        assertEquals(BankActivity.class.getName(), started(main).getComponent().getClassName());
        idle();
        main.findViewById(R.id.ll_statements).performClick();
        idle();
        assertTrue(current(main) instanceof StatementFragment);

        main.gotoDashboard();
        idle();
        main.findViewById(R.id.ll_profile).performClick();
        idle();
        assertTrue(current(main) instanceof ProfileFragment);
    }

    @Test
    public void topUpAmountsAreFetchedIntoRealm() throws Exception {
        BackendServer server = TestSupport.server();
        // Adds a top-up amount row for company 585, service 0, amount 75 to the server before
        // login.
        ObjectNode row = server.list("topupAmounts").addObject();
        row.put("CompanyCode", 585);
        row.put("ServiceCode", 0);
        row.put("Amount", "75");
        TestSupport.loginToMain("ram", "ram123");

        // login empties Realm before opening the dashboard, so this list is the dashboard's fetch
        TestSupport.waitFor("amount list", 10_000, () -> !CompanyCodes.getAmount(0).isEmpty());
        // getAmount(0) must return exactly the one amount added, 75.
        assertEquals(Collections.singletonList("75"), CompanyCodes.getAmount(0));
    }

    /**
     * Throws instead of returning null, so a missing label fails with its name rather than with a
     * NullPointerException.
     */
    private static View cell(MainActivity main, String name) {
        RecyclerView grid = main.findViewById(R.id.rv_popularUtility);
        for (int i = 0; i < grid.getChildCount(); i++) {
            View cell = grid.getChildAt(i);
            if (name.equals(((TextView) cell.findViewById(R.id.txt_name)).getText().toString())) {
                return cell.findViewById(R.id.ll_cell);
            }
        }
        throw new AssertionError("no cell " + name);
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private static Fragment current(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private static Intent started(MainActivity main) {
        return shadowOf(main).getNextStartedActivity();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
