/*
 * Tests the device management screen under Robolectric against a local BackendServer. Each test
 * logs in as a seeded member, goes from settings to the Devices activity, and waits for its tabs.
 * It then finds device cards by name in the pager's fragments. The act helper taps a card button,
 * enters the PIN in PinDialog and waits for the list to reload. Results are checked twice, on the
 * card's status text and in the member's Devices array on the server, matched by LogId.
 */
package com.jalravia.zpay.devices;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.jalravia.zpay.AtoAtransfer.CustomDialogs.PinDialog;
import com.jalravia.zpay.MainActivity;
import com.jalravia.zpay.R;
import com.jalravia.zpay.Setting.SettingFragment;
import com.jalravia.zpay.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;
import me.philio.pinentry.PinEntryView;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp") // tall enough for every card of a tab to be laid out
public class DevicesTest {

    /**
     * Device names as shown on the cards; card matches them against each card's text exactly.
     */
    private static final String SAMSUNG = "Samsung SM-A505F";
    private static final String XIAOMI = "Xiaomi Redmi Note 8";

    @Test
    public void devicesAreListedInTabsByStatusWithTheBlockedOneShown() throws Exception {
        TestSupport.server();
        Devices devices = openDevices();

        TabLayout tabs = devices.findViewById(R.id.tab_layout);
        // Three tabs in a fixed order, with "All" first.
        assertEquals(3, tabs.getTabCount());
        assertEquals("All", tabs.getTabAt(0).getText().toString());
        assertEquals("Activated", tabs.getTabAt(1).getText().toString());
        assertEquals("Blocked", tabs.getTabAt(2).getText().toString());

        View blocked = card(devices, XIAOMI);
        assertEquals("Device Status: Blocked", ((TextView) blocked.findViewById(R.id.deviceStatus)).getText().toString());
        // A blocked device offers only the activate button, and its block button is gone.
        assertEquals(View.VISIBLE, blocked.findViewById(R.id.btn_active).getVisibility());
        assertEquals(View.GONE, blocked.findViewById(R.id.btn_block).getVisibility());
    }

    @Test
    public void rotatingKeepsTheDevicesListed() throws Exception {
        TestSupport.server();
        // TestSupport.rotate returns the recreated activity, so the waits and lookups below use
        // the new instance and not the one it replaced.
        Devices devices = TestSupport.rotate(openDevices());
        TestSupport.waitFor("device tabs", 10_000, () -> ((TabLayout) devices.findViewById(R.id.tab_layout)).getTabCount() > 0);

        assertEquals("Device Status: Blocked", statusText(devices, XIAOMI));
    }

    @Test
    public void blockActivateAndDeleteShowOnReload() throws Exception {
        BackendServer server = TestSupport.server();
        Devices devices = openDevices();

        // Each action is checked on the server and on the reloaded card, so a change stored but
        // not shown would fail the test.
        act(devices, SAMSUNG, R.id.btn_block);
        // 501 and 502 are the LogIds that the test pairs with the first and second device names.
        assertEquals("Blocked", status(server, 501));
        assertEquals("Device Status: Blocked", statusText(devices, SAMSUNG));

        act(devices, XIAOMI, R.id.btn_active);
        assertEquals("Activated", status(server, 502));
        assertEquals("Device Status: Activated", statusText(devices, XIAOMI));

        act(devices, XIAOMI, R.id.btn_delete);
        assertEquals("DELETED", status(server, 502));
        // A deleted device keeps its card, but the card's button row is hidden.
        assertEquals(View.GONE, card(devices, XIAOMI).findViewById(R.id.ll_tbns).getVisibility());
    }

    private static Devices openDevices() throws Exception {
        // The devices are seeded on this member, and status reads them back from the same member.
        MainActivity main = TestSupport.loginToMain("sita", "sita123");
        main.findViewById(R.id.setting).performClick();
        // The settings screen is an activity started by the tap, so it is taken from the next
        // started activity.
        SettingFragment settings = (SettingFragment) TestSupport.startNextActivity();
        settings.findViewById(R.id.ll_devices).performClick();
        Devices devices = (Devices) TestSupport.startNextActivity();
        // Tests read tabs and cards as soon as this returns, so it waits up to 10 seconds for the
        // tab layout to have tabs.
        TestSupport.waitFor("device tabs", 10_000, () -> ((TabLayout) devices.findViewById(R.id.tab_layout)).getTabCount() > 0);
        return devices;
    }

    /** Taps a card's button, types the PIN and waits for the list to come back. */
    private static void act(Devices devices, String name, int button) throws Exception {
        // Runs queued main-thread work first, so the card and its buttons reflect the last reload
        // before the click.
        shadowOf(Looper.getMainLooper()).idle();
        card(devices, name).findViewById(button).performClick();
        Dialog pin = ShadowDialog.getLatestDialog();
        // Fails at once if the button opened any dialog other than the PIN dialog.
        assertEquals(PinDialog.class, pin.getClass());
        ((PinEntryView) pin.findViewById(R.id.txt_pin)).setText("4321");
        // Lets the typed PIN reach the view before next is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        pin.findViewById(R.id.next).performClick();
        // The wait ends once a dialog opened after the PIN dialog has been closed again.
        TestSupport.waitFor("list reloaded", 10_000, () -> {
            Dialog latest = ShadowDialog.getLatestDialog();
            return latest != pin && !latest.isShowing();
        });
    }

    private static String status(BackendServer server, int logId) {
        // Finds the element in the member's Devices array whose LogId equals the number as text,
        // and returns its DeviceStatus.
        return BackendServer.text(BackendServer.find(server.member("sita").withArray("Devices"), "LogId",
                String.valueOf(logId)), "DeviceStatus");
    }

    private static String statusText(Devices devices, String name) {
        return ((TextView) card(devices, name).findViewById(R.id.deviceStatus)).getText().toString();
    }

    /** A device card with that name on the tabs the pager has built. */
    private static View card(Devices devices, String name) {
        // Every fragment the manager holds is searched, and the first card whose name matches
        // wins, even if the same device appears on more than one tab.
        for (Fragment page : devices.getSupportFragmentManager().getFragments()) {
            RecyclerView list = page.getView().findViewById(R.id.rv_devices);
            // Only laid-out children are visited, which is why the test config uses a tall screen.
            for (int i = 0; i < list.getChildCount(); i++) {
                View card = list.getChildAt(i);
                if (name.equals(((TextView) card.findViewById(R.id.txt)).getText().toString())) {
                    return card;
                }
            }
        }
        // No laid-out card on any page matched the name.
        throw new AssertionError("no card for " + name);
    }
}
