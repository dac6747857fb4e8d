/*
 * Exercises MainActivity under Robolectric against a BackendServer. Each test first calls
 * TestSupport.server(), then gets a MainActivity from TestSupport.loginToMain with ram's
 * credentials. It then drives the activity by clicks, a back press, connectivity broadcasts or a
 * push message, and checks the fragment in R.id.container, views, preferences, server state or the
 * activity started. Three private helpers are shared: current reads the container, nextStarted
 * drains the started-activity queue to its last intent, and broadcast sends a network change and
 * flushes the main looper.
 */
package com.jalravia.zpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.RemoteMessage;
import com.jalravia.zpay.Dashboard.HomeFragment;
import com.jalravia.zpay.Notice.Views.NoticeFragment;
import com.jalravia.zpay.Profile.ProfileFragment;
import com.jalravia.zpay.Setting.SettingFragment;
import com.jalravia.zpay.Statements.Views.StatementFragment;
import com.jalravia.zpay.Utilities.Views.BillPaymentFragment;
import com.jalravia.zpay.Utils.ZpayPreference;
import com.jalravia.zpay.AtoAtransfer.Views.TransferFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.Collections;
import java.util.List;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void bottomNavigationAndHeaderIconsOpenTheirScreens() throws Exception {
        TestSupport.server();
        MainActivity main = TestSupport.loginToMain("ram", "ram123");
        assertTrue(current(main) instanceof HomeFragment);

        // items and screens are parallel arrays, so clicking items[i] must leave screens[i] in the
        // container. A new tab needs its fragment at the same index. nav_home comes last so the
        // loop ends back on HomeFragment.
        int[] items = {R.id.nav_utility, R.id.nav_statement, R.id.nav_transfer, R.id.nav_profile, R.id.nav_home};
        Class<?>[] screens = {BillPaymentFragment.class, StatementFragment.class, TransferFragment.class,
                ProfileFragment.class, HomeFragment.class};
        for (int i = 0; i < items.length; i++) {
            main.findViewById(items[i]).performClick();
            // The click only posts the fragment transaction; idling the main looper commits it
            // before current() reads the container.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(screens[i], current(main).getClass());
        }

        assertEquals(View.GONE, main.findViewById(R.id.go_sms).getVisibility()); // offline mode is off
        main.findViewById(R.id.setting).performClick();
        // The settings screen is checked through the started-intent queue, as an intent whose
        // component is SettingFragment's class name, not through the container.
        assertEquals(SettingFragment.class.getName(), nextStarted(main).getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click per frame
        main.findViewById(R.id.notice).performClick();
        assertEquals(NoticeFragment.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    @Test
    public void offlineBannerFollowsTheNetworkBroadcast() throws Exception {
        TestSupport.server();
        MainActivity main = TestSupport.loginToMain("ram", "ram123");
        View banner = main.findViewById(R.id.llnointernetconnection);
        assertEquals(View.GONE, banner.getVisibility());

        // broadcast idles the looper itself, so the banner can be read straight after each call:
        // disconnecting shows it and reconnecting hides it again.
        broadcast(main, NetworkInfo.DetailedState.DISCONNECTED, NetworkInfo.State.DISCONNECTED);
        assertEquals(View.VISIBLE, banner.getVisibility());
        broadcast(main, NetworkInfo.DetailedState.CONNECTED, NetworkInfo.State.CONNECTED);
        assertEquals(View.GONE, banner.getVisibility());
    }

    @Test
    public void backOnATopLevelTabAsksToExit() throws Exception {
        TestSupport.server();
        MainActivity main = TestSupport.loginToMain("ram", "ram123");
        main.findViewById(R.id.nav_statement).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // On a top-level tab the back press raises an exit AlertDialog instead of leaving. The
        // StatementFragment stays in the container while the dialog shows.
        main.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AlertDialog && dialog.isShowing());
        assertEquals("Do you want to exit application?",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertTrue(current(main) instanceof StatementFragment);
    }

    @Test
    public void pushTokenIsRegisteredFromOnResume() throws Exception {
        BackendServer server = TestSupport.server();
        MainActivity main = TestSupport.loginToMain("ram", "ram123");
        String token = FirebaseInstanceId.getInstance().getToken();

        ZpayPreference prefs = new ZpayPreference(main);
        // hasFCMSend is polled for up to 10 seconds rather than checked once, so a send that
        // finishes after login returns still passes. Then the stored token and the server's first
        // DeviceTokens entry must both equal the instance token.
        TestSupport.waitFor("token sent", 10_000, prefs::hasFCMSend);
        assertEquals(token, prefs.getFCMToken());
        assertEquals(token, server.member("ram").get("DeviceTokens").get(0).asText());
    }

    @Test
    public void pushMessagePostsANotificationThatOpensTheNotices() throws Exception {
        TestSupport.server();
        TestSupport.loginToMain("ram", "ram123");
        FirebaseMessagingService service = Robolectric.setupService(FirebaseMessagingService.class);
        // The message's data map holds only a body, and exactly one notification carrying that
        // text must be posted.
        service.onMessageReceived(new RemoteMessage(
                Collections.singletonMap("body", "The AGM is on Saturday."), null));

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("The AGM is on Saturday.", shadowOf(posted.get(0)).getContentText().toString());

        // The notification's content intent is replayed by building a fresh MainActivity from it.
        // That activity must in turn start the notices screen, found as the last intent it queued.
        Intent tap = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        MainActivity opened = Robolectric.buildActivity(MainActivity.class, tap).setup().get();
        Intent notices = nextStarted(opened);
        assertEquals(NoticeFragment.class.getName(), notices.getComponent().getClassName());
    }

    /**
     * Returns the fragment in R.id.container, or null when none has been added.
     */
    private static Fragment current(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /**
     * Pops every queued started-activity intent and keeps the last non-null one, discarding
     * earlier starts. For a queue of [A, B] it returns B and leaves the queue empty; with nothing
     * started it returns null.
     */
    private static Intent nextStarted(MainActivity main) {
        Intent next = shadowOf(main).getNextStartedActivity();
        while (next != null) {
            Intent after = shadowOf(main).getNextStartedActivity();
            if (after == null) {
                break;
            }
            next = after;
        }
        return next;
    }

    /**
     * Wraps the given states in a Wi-Fi NetworkInfo and sends it as EXTRA_NETWORK_INFO with
     * CONNECTIVITY_ACTION. It then idles the main looper so receivers run before the caller
     * asserts.
     */
    private static void broadcast(MainActivity main, NetworkInfo.DetailedState detailed, NetworkInfo.State state) {
        NetworkInfo info = ShadowNetworkInfo.newInstance(detailed, ConnectivityManager.TYPE_WIFI, 0, true, state);
        main.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION)
                .putExtra(ConnectivityManager.EXTRA_NETWORK_INFO, info));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
