/*
 * Checks that GeneratePDF, given a logged-in MainActivity and a filled PrintAssets, writes a PDF
 * whose first page holds the payment details and the logged-in user's name, under an
 * external-storage folder named after the cooperative, and then starts a PDF viewer.
 */
package com.jalravia.zpay.pdfGenerator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;

import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;
import com.jalravia.zpay.MainActivity;
import com.jalravia.zpay.TestSupport;
import com.jalravia.zpay.Utilities.model.PrintAssets;
import com.jalravia.zpay.Utils.ZpayPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/** The utility receipt engine: a readable PDF under the cooperative's folder, opened in a viewer. */
@RunWith(RobolectricTestRunner.class)
public class GeneratePDFTest {

    @Test
    public void writesAReadableReceiptAndOpensIt() throws Exception {
        TestSupport.server();
        MainActivity main = TestSupport.loginToMain("ram", "ram123");
        PrintAssets assets = new PrintAssets();
        assets.setFromAccount("001-SAV-000101");
        assets.setServiceType("NEA");
        assets.setServiceNumber("012.34.567");
        assets.setAmount("1250");

        assertTrue(new GeneratePDF(main).write("nea-receipt", assets));

        // The folder is the cooperative name from preferences with each run of whitespace turned
        // into one underscore, so a name "A  B" gives the folder "A_B".
        String folder = new ZpayPreference(main).getCopname().replaceAll("\\s+", "_");
        PdfReader reader = new PdfReader(new File(Environment.getExternalStorageDirectory(), folder + "/nea-receipt.pdf").getPath());
        String text = PdfTextExtractor.getTextFromPage(reader, 1);
        // The reader is closed before the checks, so the file is released even when an assertion
        // below fails.
        reader.close();
        // The extracted page text is the assertion message, so a failure prints everything the PDF
        // actually holds.
        assertTrue(text, text.contains("Payment Receipt") && text.contains("Service Type : NEA") && text.contains("Service Number : 012.34.567") && text.contains("Amount : 1250")
                && text.contains("From Account Number : 001-SAV-000101") && text.contains("Status : Paid")
                && text.contains("Paid By : " + new ZpayPreference(main).getUserName()));
        // getNextStartedActivity returns the intent that write started; it is null, and the next
        // line throws, if no viewer was launched.
        Intent view = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
    }
}
