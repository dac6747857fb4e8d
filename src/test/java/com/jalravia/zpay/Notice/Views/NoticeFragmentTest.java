/*
 * Checks the notice list opened from MainActivity's notice icon. openNotices logs in as ram,
 * clicks R.id.notice, takes the next started screen as a NoticeFragment and waits until the latest
 * dialog stops showing; the tests then inspect the RecyclerView or the empty-state view. The
 * empty-state test clears the server's "notices" list before calling openNotices, because the load
 * happens as the screen opens.
 */
package com.jalravia.zpay.Notice.Views;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.jalravia.zpay.MainActivity;
import com.jalravia.zpay.R;
import com.jalravia.zpay.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class NoticeFragmentTest {

    @Test
    public void noticesAreListedNewestFirst() throws Exception {
        TestSupport.server();
        NoticeFragment notices = openNotices();

        RecyclerView list = notices.findViewById(R.id.rv_notice_list);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, notices.findViewById(R.id.no_notification).getVisibility());
        // Two notices come back, and child 0 must be the one dated 01-February-2024. trim()
        // tolerates whitespace around the formatted date.
        assertEquals(2, list.getAdapter().getItemCount());
        View first = list.getChildAt(0);
        assertEquals("Interest rate revised", text(first, R.id.notice_title));
        assertEquals("Regular saving interest is now 6% per year.", text(first, R.id.notice_detail));
        assertEquals("Thu, 01-February-2024", text(first, R.id.txt_date).trim());
    }

    @Test
    public void noNoticesShowsTheEmptyState() throws Exception {
        BackendServer server = TestSupport.server();
        server.list("notices").removeAll();
        NoticeFragment notices = openNotices();

        assertEquals(View.VISIBLE, notices.findViewById(R.id.no_notification).getVisibility());
        assertEquals(View.GONE, notices.findViewById(R.id.rv_notice_list).getVisibility());
    }

    private static NoticeFragment openNotices() throws Exception {
        MainActivity main = TestSupport.loginToMain("ram", "ram123");
        main.findViewById(R.id.notice).performClick();
        NoticeFragment notices = (NoticeFragment) TestSupport.startNextActivity();
        // The latest dialog closing is taken as the sign that loading finished and the list or
        // empty state is set.
        TestSupport.waitFor("notices", 10_000, () -> !ShadowDialog.getLatestDialog().isShowing());
        return notices;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
