package com.jalravia.zpay.Utilities.Views;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.jalravia.zpay.AtoAtransfer.CustomDialogs.PinDialog;
import com.jalravia.zpay.MainActivity;
import com.jalravia.zpay.R;
import com.jalravia.zpay.TestSupport;
import com.jalravia.zpay.Utilities.customdialog.TransactionSuccessDialog;
import com.jalravia.zpay.Utils.SwipeHelper;
import com.jalravia.zpay.Utils.ZpayPreference;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;

import me.philio.pinentry.PinEntryView;

import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import backend.BackendServer;

/**
 * The steps every utility payment test walks through on the app's own screens: open a tile,
 * pick the account, confirm the sheet, type the PIN, wait for the success dialog.
 */
public final class UtilityFlow {

    public static final String SAVING = "001-SAV-000101";

    private UtilityFlow() {
    }

    /**
     * Clicks the view, then runs the main looper once: ButterKnife's click debouncing turns clicks
     * off until a posted runnable turns them on again.
     */
    public static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the first view under root whose text is exactly text, or its clickable row. */
    public static void clickText(View root, String text) {
        View v = find(root, text);
        assertNotNull("no view with text " + text, v);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        click(v);
    }

    /** Opens a service from the utilities list (bottom navigation "Utility"). */
    public static void openUtility(MainActivity main, String label) throws Exception {
        click(main.findViewById(R.id.nav_utility));
        TestSupport.waitFor(label + " in the utilities list", 5_000,
                () -> find(main.getWindow().getDecorView(), label) != null);
        clickText(main.getWindow().getDecorView(), label);
    }

    /** The message of the alert dialog showing now (the services' error dialog). */
    public static String alert() throws Exception {
        String[] message = {""};
        TestSupport.waitFor("error dialog", 10_000, () -> {
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            if (d != null && d.isShowing() && !(d instanceof ProgressDialog)) {
                message[0] = ((TextView) d.findViewById(android.R.id.message)).getText().toString();
            }
            return !message[0].isEmpty();
        });
        return message[0];
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View hit = find(g.getChildAt(i), text);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }

    /** Waits until the app started an activity of that class, then starts it. */
    public static <T extends Activity> T next(Class<T> cls) throws Exception {
        Activity[] next = {null};
        TestSupport.waitFor(cls.getSimpleName(), 10_000, () -> {
            try {
                next[0] = TestSupport.startNextActivity();
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
            return next[0] != null;
        });
        return cls.cast(next[0]);
    }

    /** Waits for the calls in flight (a progress dialog showing) to finish. */
    public static void settle() throws Exception {
        TestSupport.waitFor("calls to finish", 10_000, () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return !(d instanceof ProgressDialog && d.isShowing());
        });
    }

    /** Selects the spinner row with that text. */
    public static void select(Spinner spinner, String text) {
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            if (text.equals(spinner.getAdapter().getItem(i).toString())) {
                spinner.setSelection(i);
                return;
            }
        }
        throw new AssertionError("no " + text + " in the spinner");
    }

    /** The confirmation sheet the activity shows now (a DialogFragment). */
    public static DialogFragment sheet(FragmentActivity a) throws Exception {
        DialogFragment[] found = {null};
        TestSupport.waitFor("confirmation sheet", 5_000, () -> {
            List<Fragment> fragments = a.getSupportFragmentManager().getFragments();
            for (Fragment f : fragments) {
                if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null
                        && ((DialogFragment) f).getDialog().isShowing()) {
                    found[0] = (DialogFragment) f;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Clicks Yes on the confirmation sheet. */
    public static void confirm(FragmentActivity a) throws Exception {
        click(sheet(a).getDialog().findViewById(R.id.btn_yes));
    }

    /** Types the PIN into the PIN dialog now showing and clicks next. */
    public static void pin(String pin) throws Exception {
        TestSupport.waitFor("PIN dialog", 5_000, () -> ShadowDialog.getLatestDialog() instanceof PinDialog);
        Dialog d = ShadowDialog.getLatestDialog();
        ((PinEntryView) d.findViewById(R.id.txt_pin)).setText(pin);
        click(d.findViewById(R.id.next));
    }

    /** Waits for the payment to finish and returns the success dialog. */
    public static TransactionSuccessDialog success() throws Exception {
        TestSupport.waitFor("success dialog", 10_000,
                () -> ShadowDialog.getLatestDialog() instanceof TransactionSuccessDialog);
        return (TransactionSuccessDialog) ShadowDialog.getLatestDialog();
    }

    /** The member's account in the server state. */
    public static ObjectNode account(BackendServer s, String user, String accountNo) {
        return BackendServer.account(s.member(user), accountNo);
    }

    /** The last payment the server recorded. */
    public static JsonNode lastPayment(BackendServer s) {
        JsonNode list = s.list("utilityPayments");
        assertTrue("no payment recorded", list.size() > 0);
        return list.get(list.size() - 1);
    }

    /** The last statement row of the account. */
    public static JsonNode lastRow(ObjectNode account) {
        JsonNode rows = account.path("Transactions");
        assertTrue("no statement row", rows.size() > 0);
        return rows.get(rows.size() - 1);
    }

    /** The number of rows the list's adapter holds. */
    public static int rows(RecyclerView rv) {
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    /** Lays the list out (it sits in a collapsed bottom sheet) so its rows exist. */
    public static void layout(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 720, 1200);
    }

    /**
     * Swipes the row left as ItemTouchHelper reports it to the app's SwipeHelper (drawn while
     * dragged, then swiped) and taps the uncovered "Delete" button.
     */
    public static void swipeDelete(RecyclerView rv, int pos) throws Exception {
        layout(rv);
        ItemTouchHelper touch = null;
        for (int i = 0; i < rv.getItemDecorationCount(); i++) {
            if (rv.getItemDecorationAt(i) instanceof ItemTouchHelper) {
                touch = (ItemTouchHelper) rv.getItemDecorationAt(i);
            }
        }
        assertNotNull("no swipe helper on the list", touch);
        Field callback = ItemTouchHelper.class.getDeclaredField("mCallback");
        callback.setAccessible(true);
        SwipeHelper helper = (SwipeHelper) callback.get(touch);
        RecyclerView.ViewHolder row = rv.findViewHolderForAdapterPosition(pos);
        helper.onChildDraw(new Canvas(Bitmap.createBitmap(720, 1200, Bitmap.Config.ARGB_8888)), rv, row,
                -row.itemView.getWidth(), 0, ItemTouchHelper.ACTION_STATE_SWIPE, true);
        helper.onSwiped(row, ItemTouchHelper.LEFT);

        Rect onScreen = new Rect();
        assertTrue("the row is not on screen", row.itemView.getGlobalVisibleRect(onScreen));
        float x = row.itemView.getRight() - 20;
        float y = (row.itemView.getTop() + row.itemView.getBottom()) / 2f;
        long down = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent e = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, onScreen.exactCenterY(), 0);
            e.offsetLocation(0, y - onScreen.exactCenterY());
            rv.dispatchTouchEvent(e);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /**
     * Clicks "Generate PDF" on the success dialog and returns the text of the receipt the app wrote
     * under its external storage (the folder TestSupport.server() pins).
     */
    public static String receipt(TransactionSuccessDialog success) throws Exception {
        click(success.findViewById(R.id.btn_generatePDF));
        String toast = ShadowToast.getTextOfLatestToast();
        assertTrue(toast, toast.endsWith(".pdf created"));
        String dir = new ZpayPreference(success.getContext()).getCopname().replaceAll("\\s+", "_");
        File file = new File(new File(Environment.getExternalStorageDirectory(), dir),
                toast.substring(0, toast.length() - " created".length()));
        PdfReader pdf = new PdfReader(file.getPath());
        try {
            return PdfTextExtractor.getTextFromPage(pdf, 1);
        } finally {
            pdf.close();
        }
    }
}
