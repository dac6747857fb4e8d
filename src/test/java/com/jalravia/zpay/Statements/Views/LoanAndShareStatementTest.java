/*
 * Checks the loan and share statements reached from the statements menu. Each test posts one
 * movement on ram's account on the server before logging in, so the statement fetched after the
 * PIN contains it. Each then reads the resulting rows from the laid-out RecyclerView.
 */
package com.jalravia.zpay.Statements.Views;

import static com.jalravia.zpay.TestSupport.enterPin;
import static com.jalravia.zpay.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.jalravia.zpay.MainActivity;
import com.jalravia.zpay.R;
import com.jalravia.zpay.TestSupport;
import com.jalravia.zpay.Utils.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.util.Calendar;

import backend.BackendServer;

/**
 * Loan and share statements from the statements menu, listing what the server recorded on ram's
 * loan and share accounts.
 */
@RunWith(RobolectricTestRunner.class)
public class LoanAndShareStatementTest {

    private static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Measures and lays out the list on every call, since rows exist as children only after
     * layout.
     */
    private static String text(RecyclerView list, int row, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    private static MainActivity openMenu(BackendServer server, String account, String description,
                                         String debit, String credit) throws Exception {
        // Posting before login means the movement is already on the server when the statement is
        // fetched.
        server.post(BackendServer.account(server.member("ram"), account), description,
                new BigDecimal(debit), new BigDecimal(credit));
        MainActivity main = TestSupport.loginToMain("ram", "ram123");
        click(main.findViewById(R.id.nav_statement));
        return main;
    }

    @Test
    public void loanStatementListsRepaymentsAndTheTotalLine() throws Exception {
        BackendServer server = TestSupport.server();
        MainActivity main = openMenu(server, "001-LON-000101", "Loan repayment", "5000.00", "0.00");
        click(main.findViewById(R.id.llLoanstatement));
        Spinner loans = main.findViewById(R.id.spinner_loannumber);
        // The spinner holds two entries, with ram's loan account selected.
        waitFor("loan list", 10_000, () -> loans.getCount() == 2);
        assertEquals("001-LON-000101", loans.getSelectedItem());
        click(main.findViewById(R.id.search));
        enterPin("1234");
        RecyclerView list = main.findViewById(R.id.rv_searched_result);
        waitFor("the loan statement", 10_000, () -> list.getAdapter() != null);

        Date bs = new Date(Calendar.getInstance()).convertToNepali();
        // The date column shows today's BS date with the month and day zero-padded, e.g.
        // 2080-01-05.
        assertEquals(String.format("%04d-%02d-%02d", bs.year, bs.month, bs.day), text(list, 0, R.id.txt_date));
        // Columns are checked by view id as the adapter fills them: txt_desc holds the amount and
        // txt_withdraw the description.
        assertEquals("5000.00", text(list, 0, R.id.txt_desc));
        assertEquals("145000.00", text(list, 0, R.id.txt_deposit));
        assertEquals("Loan repayment", text(list, 0, R.id.txt_withdraw));
        // A second row carries the Total label, and the list holds exactly those two items.
        assertEquals("Total", text(list, 1, R.id.txt_withdraw));
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void shareStatementListsPurchasesWithTotals() throws Exception {
        BackendServer server = TestSupport.server();
        MainActivity main = openMenu(server, "001-SHR-000101", "Share purchase", "0.00", "2000.00");
        click(main.findViewById(R.id.llSharestatement));
        // The share statement asks for the PIN as soon as it opens, with no search button first.
        enterPin("1234");
        RecyclerView list = main.findViewById(R.id.rv_searched_result);
        waitFor("the share statement", 10_000, () -> list.getAdapter() != null);

        assertEquals("20", ((TextView) main.findViewById(R.id.sharenototal)).getText().toString());
        // Amounts here print with one decimal place, as a Java double does.
        assertEquals("2000.0", ((TextView) main.findViewById(R.id.sh1)).getText().toString());
        assertEquals("20", text(list, 0, R.id.txt_desc));
        assertEquals("2000.0", text(list, 0, R.id.txt_deposit));
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_total).getVisibility());
    }
}
