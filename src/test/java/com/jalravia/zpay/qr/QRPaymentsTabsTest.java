/*
 * Drives the dashboard QR tiles. One test opens the QR page, re-creates MainActivity and expects
 * the dashboard back. The other has one member show her QR code, decodes the shown bitmap with
 * zxing and saves the code as a PDF. She then logs out, and a second member's scanner is handed
 * the decoded text; the test expects the transfer form filled with her account. decode stands in
 * for the camera in the second test.
 */
package com.jalravia.zpay.qr;

import static com.jalravia.zpay.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.jalravia.zpay.AtoAtransfer.Views.AtoAtransferFragment;
import com.jalravia.zpay.Dashboard.HomeFragment;
import com.jalravia.zpay.MainActivity;
import com.jalravia.zpay.R;
import com.jalravia.zpay.TestSupport;
import com.jalravia.zpay.Utils.LogOutUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

/**
 * QR payments from the dashboard tiles: a member's own QR code (and its PDF), scanned by another
 * member, opens the transfer form filled with the first member's account.
 */
@RunWith(RobolectricTestRunner.class)
public class QRPaymentsTabsTest {

    /** What a camera pointed at the bitmap would read: the text zxing decodes from it. */
    private static String decode(Bitmap bitmap) throws Exception {
        // The pixels are copied row by row, with a stride of w, into one ARGB array that
        // RGBLuminanceSource reads. A 200x200 bitmap gives 40000 ints.
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        // QRCodeReader throws a checked zxing exception when the image holds no readable code, so
        // a bad bitmap fails the test here rather than giving empty text.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)))).getText();
    }

    /** MainActivity opens the dashboard when it is re-created; the restored QR tabs must not stop it. */
    @Test
    public void rotatingOnTheQrTabsOpensTheDashboard() throws Exception {
        TestSupport.server();
        MainActivity main = TestSupport.loginToMain("sita", "sita123");
        main.findViewById(R.id.ll_Accept).performClick();
        // Idling the main looper runs the click's fragment transaction, so the QR page is really
        // showing before the activity is re-created.
        shadowOf(Looper.getMainLooper()).idle();

        // rotate gives back a new activity instance, so the check below must use rotated and not
        // main.
        MainActivity rotated = TestSupport.rotate(main);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(rotated.getSupportFragmentManager().findFragmentById(R.id.container) instanceof HomeFragment);
    }

    @Test
    public void scanningAnotherMembersCodeOpensTheFilledTransferForm() throws Exception {
        TestSupport.server();
        // The camera permission is granted before either login, so it is already held when the
        // second member opens the scanner page.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);

        // sita shows her code ("Accept" tile opens the QR page) and saves it as a PDF
        MainActivity sita = TestSupport.loginToMain("sita", "sita123");
        sita.findViewById(R.id.ll_Accept).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TextView accountNo = sita.findViewById(R.id.txt_qr_account_no);
        // The QR detail is polled for up to 10_000 ms until the account number appears. Reading
        // the bitmap earlier could pick up an empty or stale code.
        waitFor("sita's QR detail", 10_000, () -> "001-SAV-000102".contentEquals(accountNo.getText()));
        assertEquals("Sita Kumari Sharma", ((TextView) sita.findViewById(R.id.txt_qr_holder_name)).getText().toString());
        // This assumes the ImageView holds a BitmapDrawable; any other drawable type fails with a
        // ClassCastException.
        Bitmap code = ((BitmapDrawable) ((ImageView) sita.findViewById(R.id.img_qr)).getDrawable()).getBitmap();
        // The code is decoded while the first member's screen still exists; after the logout below
        // her views are gone.
        String scannedText = decode(code);

        sita.findViewById(R.id.btn_qr_pdf).performClick();
        // The PDF is expected in the app's external files directory, named after the account
        // number shown above.
        File pdf = new File(sita.getExternalFilesDir(null), "001-SAV-000102.pdf");
        assertTrue(pdf.length() > 0);
        // Reading the bytes as ISO-8859-1 maps each byte to one char, so the first four chars are
        // exactly the first four bytes, the "%PDF" header of a PDF file.
        assertEquals("%PDF", new String(Files.readAllBytes(pdf.toPath()), "ISO-8859-1").substring(0, 4));
        Intent view = shadowOf(sita).getNextStartedActivity();
        assertEquals("application/pdf", view.getType());

        // ram opens the scanner ("Receive" tile) and the camera reads sita's code
        LogOutUtils.logOut(sita);
        MainActivity ram = TestSupport.loginToMain("ram", "ram123");
        ram.findViewById(R.id.ll_receiveMoney).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ZXingScannerView scannerView = ram.findViewById(R.id.qr_scanner_view);
        // The private mResultHandler is the callback the scanner page registered. Calling its
        // handleResult with the decoded text does what a camera read would, without camera frames.
        Field handler = ZXingScannerView.class.getDeclaredField("mResultHandler");
        handler.setAccessible(true);
        ((ZXingScannerView.ResultHandler) handler.get(scannerView))
                .handleResult(new Result(scannedText, null, null, BarcodeFormat.QR_CODE));

        // The name view can be null until the transfer fragment is attached, hence the null check
        // inside the poll.
        waitFor("the transfer form with sita's name", 10_000, () -> {
            TextView name = ram.findViewById(R.id.txt_name);
            return name != null && "To, AC name: Sita Kumari Sharma".contentEquals(name.getText());
        });
        assertTrue(ram.getSupportFragmentManager().findFragmentById(R.id.container) instanceof AtoAtransferFragment);
        // The user id field is expected to hold the part of the account number after its last
        // dash, 000102 for 001-SAV-000102.
        assertEquals("000102", ((EditText) ram.findViewById(R.id.txt_userid)).getText().toString());
        assertEquals("001-SAV-000102", ((EditText) ram.findViewById(R.id.txt_accountnumber)).getText().toString());
    }
}
