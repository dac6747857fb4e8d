/*
 * Records backdated movements on ram's saving account on the server, then opens the deposit
 * statement and selects an account. It searches with the PIN for each period choice and reads row
 * descriptions off the laid-out list. The date-range case drives the Bikram Sambat date dialog
 * spinner by spinner. Before and after each test a system property switches the spinners to the
 * framework's own selection behaviour. The fields hold the server and the MainActivity for the
 * helpers to share.
 */
package com.jalravia.zpay.Statements.Views;

import static com.jalravia.zpay.TestSupport.enterPin;
import static com.jalravia.zpay.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.jalravia.zpay.MainActivity;
import com.jalravia.zpay.R;
import com.jalravia.zpay.Statements.customdialogs.DatePickDialog;
import com.jalravia.zpay.Statements.customdialogs.StatementDetailDialog;
import com.jalravia.zpay.TestSupport;
import com.jalravia.zpay.Utils.Date;
import com.jalravia.zpay.Utils.DateUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import backend.BackendServer;

/**
 * Deposit statement from the statements menu: each period choice lists the server's rows of that
 * period with the balance line; a row opens its detail; an empty period says so.
 */
@RunWith(RobolectricTestRunner.class)
public class DepositStatementTest {

    /**
     * Set by each test before calling recorded.
     */
    private BackendServer server;
    /**
     * Set by openStatement; search and pick read it.
     */
    private MainActivity main;

    private static void click(View v) {
        v.performClick();
        // Runs the looper so handlers triggered by the click finish before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Calendar daysAgo(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, -days);
        return c;
    }

    /** A movement the server recorded on ram's saving account that many days ago. */
    private void recorded(int days, String description, String debit, String credit) {
        ObjectNode account = BackendServer.account(server.member("ram"), "001-SAV-000101");
        server.post(account, description, new BigDecimal(debit), new BigDecimal(credit));
        // server.post appends the movement as the last entry of Transactions; overwriting its
        // TranDate with the yyyy-MM-dd date backdates it.
        ObjectNode row = (ObjectNode) account.path("Transactions").get(account.path("Transactions").size() - 1);
        row.put("TranDate", new SimpleDateFormat("yyyy-MM-dd").format(daysAgo(days).getTime()));
    }

    private void openStatement() throws Exception {
        main = TestSupport.loginToMain("ram", "ram123");
        click(main.findViewById(R.id.nav_statement));
        click(main.findViewById(R.id.llDepositstatement));
        Spinner accounts = main.findViewById(R.id.spinner_accoubtno);
        // Waits for the account spinner to load its three entries, then selects position 1.
        waitFor("account list", 10_000, () -> accounts.getCount() == 3);
        accounts.setSelection(1);
    }

    /** Searches with the PIN and returns the descriptions of the rows shown. */
    private List<String> search() throws Exception {
        RecyclerView list = main.findViewById(R.id.rv_searched_result);
        // A different adapter afterwards means results arrived; when none are found, the
        // no-transaction text shows instead.
        RecyclerView.Adapter<?> before = list.getAdapter();
        click(main.findViewById(R.id.btnSearch));
        enterPin("1234");
        waitFor("the statement", 10_000, () -> list.getAdapter() != before
                || main.findViewById(R.id.txt_notransaction).getVisibility() == View.VISIBLE);
        // RecyclerView creates child rows only during layout; 1080 by 4000 pixels leaves room for
        // every row here, so getChildCount covers them all.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(((TextView) list.getChildAt(i).findViewById(R.id.txt_desc)).getText().toString());
        }
        return rows;
    }

    /** Lets layout apply a spinner selection and its listener run. */
    private static void settle() {
        // Unlike idle, advances the looper clock by 200 ms, so posts delayed by layout also run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    /** Picks a BS date in the date dialog that the button opens. */
    private void pick(int button, Calendar day) throws Exception {
        click(main.findViewById(button));
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d instanceof DatePickDialog);
        Date bs = new Date(day).convertToNepali();
        Spinner year = d.findViewById(R.id.dt_year);
        Spinner month = d.findViewById(R.id.dt_month);
        Spinner days = d.findViewById(R.id.dt_day);
        Date today = new Date(Calendar.getInstance()).convertToNepali();
        // The year list starts at 2000, so BS year 2080 sits at position 80.
        year.setSelection(bs.year - 2000);
        settle();
        // A past year lists all 12 months; the current year lists months only up to the current
        // one.
        waitFor("the months of " + bs.year, 5_000, () -> month.getCount() == (bs.year < today.year ? 12 : today.month));
        month.setSelection(bs.month - 1);
        settle();
        waitFor("the days of " + bs.month, 5_000, () -> days.getCount()
                == (bs.year == today.year && bs.month == today.month ? today.day : DateUtils.getNumDays(bs.year, bs.month)));
        days.setSelection(bs.day - 1);
        settle();
        // Checks that the spinners settled on the intended date before OK is pressed.
        assertEquals(bs.year + "-" + bs.month + "-" + bs.day,
                year.getSelectedItem() + "-" + month.getSelectedItem() + "-" + days.getSelectedItem());
        click(d.findViewById(R.id.btn_ok));
    }

    /**
     * The date dialog fills its spinners selecting positions beyond the items added so far, which a
     * device applies at the next layout; Robolectric's spinner would instead call the listener at
     * once, so these tests use the framework's own selection.
     */
    @Before
    public void deviceSpinnerSelection() {
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    @After
    public void robolectricSpinnerSelection() {
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    @Test
    public void eachPeriodListsItsRowsWithTheBalanceLine() throws Exception {
        server = TestSupport.server();
        recorded(200, "Opening deposit", "0.00", "1000.00");
        recorded(100, "Cash withdrawal", "300.00", "0.00");
        recorded(45, "Salary", "0.00", "200.00");
        recorded(5, "Transfer to 001-SAV-000102", "100.00", "0.00");
        openStatement();

        // The default period holds only the 5-day-old row. The 25800.00 balance line reflects all
        // four recorded movements.
        assertEquals(List.of("Transfer to 001-SAV-000102", "Closing balance 25800.00"), search());
        RecyclerView list = main.findViewById(R.id.rv_searched_result);
        // The balance line has no date, and its withdraw column shows 100.00.
        assertEquals("", ((TextView) list.getChildAt(1).findViewById(R.id.txt_date)).getText().toString());
        assertEquals("100.00", ((TextView) list.getChildAt(1).findViewById(R.id.txt_withdraw)).getText().toString());

        click(list.getChildAt(0).findViewById(R.id.ll_row));
        Dialog detail = ShadowDialog.getLatestDialog();
        assertTrue(detail instanceof StatementDetailDialog);
        assertEquals("100.00", ((TextView) detail.findViewById(R.id.withdraw)).getText().toString());
        assertEquals("Transfer to 001-SAV-000102", ((TextView) detail.findViewById(R.id.desc)).getText().toString());
        click(detail.findViewById(R.id.btn_close));

        // Three months takes in the 45- and 5-day rows but not the 100-day one.
        click(main.findViewById(R.id.radiothreemonth));
        assertEquals(List.of("Salary", "Transfer to 001-SAV-000102", "Closing balance 25800.00"), search());

        click(main.findViewById(R.id.radiosixmonth));
        // Six months adds the 100-day withdrawal but still leaves out the 200-day deposit.
        assertEquals(List.of("Cash withdrawal", "Salary", "Transfer to 001-SAV-000102", "Closing balance 25800.00"), search());

        click(main.findViewById(R.id.radiodaterange));
        pick(R.id.bnt_from_date, daysAgo(250));
        pick(R.id.btn_to_date, daysAgo(150));
        // A range from 250 to 150 days ago holds only the opening deposit. Its closing 26000.00 is
        // 25800.00 less the later rows' net of -300 + 200 - 100 = -200.
        assertEquals(List.of("Opening deposit", "Closing balance 26000.00"), search());
    }

    @Test
    public void aPeriodWithoutRowsSaysSo() throws Exception {
        server = TestSupport.server();
        // The only movement is 45 days old, outside the default period as the first test shows, so
        // the search finds nothing.
        recorded(45, "Salary", "0.00", "200.00");
        openStatement();
        search();
        assertEquals(View.VISIBLE, main.findViewById(R.id.txt_notransaction).getVisibility());
        // The empty list is hidden rather than shown with no rows.
        assertEquals(View.GONE, main.findViewById(R.id.rv_searched_result).getVisibility());
    }
}
