/*
 * Builds a one-page A6 PDF with the organisation name and address from ZpayPreference, the given
 * QR bitmap, the account number and organisation name, and two bundled images pinned near the
 * bottom edge. write saves it in the app's external files directory under the account number and
 * then opens it in a viewer through openPdf. createFirstTable is a separate static helper that
 * write does not call.
 */
package com.jalravia.zpay.Utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.content.FileProvider;
import android.util.Log;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Font;
import com.itextpdf.text.Image;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;
import com.jalravia.zpay.R;
import com.jalravia.zpay.Utilities.model.PrintAssets;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class GenerateQRPDF {
    /**
     * Used for preferences, the output directory, image resources, the FileProvider URI and
     * starting the viewer.
     */
    Context mComtext;

    public GenerateQRPDF(Context context) {
        this.mComtext = context;
    }

    /**
     * Returns true once the document is closed. Only IOException and DocumentException are caught,
     * so runtime exceptions from openPdf reach the caller even though the file was written.
     */
    public Boolean write(String data, Bitmap bitmap, String accNum, String orgName) {

        ZpayPreference preference = new ZpayPreference(mComtext);

        String SaccosName = preference.getCopname().replace("\\s+", "_");
        String saccoAddress = preference.getCopaddress();

        Log.i("SaccosName: ", SaccosName);

        Boolean success = false;

        try {

            Font TITLE_FONT = new Font(Font.FontFamily.TIMES_ROMAN, 12,
                    Font.BOLD, new BaseColor(0, 0, 0));
            Font HEADER_FONT = new Font(Font.FontFamily.TIMES_ROMAN, 10,
                    Font.NORMAL, new BaseColor(0, 0, 0));
            Font BODY_FONT = new Font(Font.FontFamily.TIMES_ROMAN, 12);

            Document document = new Document(PageSize.A6);
            // Order is left, right, top, bottom; the two bottom images do not use the flow because
            // they are placed absolutely.
            document.setMargins(16, 16, 32, 0);
            File file = null;

            File docsFolder = mComtext.getExternalFilesDir(null);
            // Named only by accNum, so writing the same account again overwrites the earlier file.
            file = new File(docsFolder.getPath() + "/" + accNum + ".pdf");
            // The writer must be bound before open; content added before open would not be
            // written.
            PdfWriter.getInstance(document, new FileOutputStream(file));
            document.open();

            Paragraph orgNameParagraph = new Paragraph(SaccosName, TITLE_FONT);
            orgNameParagraph.setAlignment(Paragraph.ALIGN_CENTER);
            document.add(orgNameParagraph);

            Paragraph addressPara = new Paragraph(saccoAddress, HEADER_FONT);
            addressPara.setAlignment(Paragraph.ALIGN_CENTER);
            addressPara.setSpacingAfter(16);
            document.add(addressPara);

            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // iText's Image takes encoded bytes, so the bitmap is compressed to PNG first; the
            // quality argument has no effect for PNG.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            Image myQRImg = Image.getInstance(stream.toByteArray());
            // Keeps the aspect ratio within a 200x200-point box.
            myQRImg.scaleToFit(200, 200);
            myQRImg.setAlignment(Image.ALIGN_CENTER);
            myQRImg.setSpacingAfter(32);
            document.add(myQRImg);

            Paragraph accNumParagraph = new Paragraph(accNum, HEADER_FONT);
            accNumParagraph.setAlignment(Paragraph.ALIGN_CENTER);
            document.add(accNumParagraph);

            Paragraph copNameParagraph = new Paragraph(orgName, HEADER_FONT);
            copNameParagraph.setAlignment(Paragraph.ALIGN_CENTER);
            copNameParagraph.setSpacingAfter(20);
            document.add(copNameParagraph);

            Bitmap ubsLogo = BitmapFactory.decodeResource(mComtext.getResources(), R.mipmap.powered_by_zinob);
            ByteArrayOutputStream stream1 = new ByteArrayOutputStream();
            ubsLogo.compress(Bitmap.CompressFormat.PNG, 100, stream1);
            Image ubsLogoView = Image.getInstance(stream1.toByteArray());
            ubsLogoView.scaleToFit(25, 25);
            // x = (page width - 25) / 2 centres a 25-point-wide logo; y = 15 places it 15 points
            // above the bottom edge.
            ubsLogoView.setAbsolutePosition((PageSize.A6.getWidth() - 25) / 2, 15);
            document.add(ubsLogoView);


            Bitmap bottomWaterMark = BitmapFactory.decodeResource(mComtext.getResources(), R.mipmap.united_bottom_shape);
            ByteArrayOutputStream stream88PDF = new ByteArrayOutputStream();
            bottomWaterMark.compress(Bitmap.CompressFormat.PNG, 100, stream88PDF);
            Image myImage = Image.getInstance(stream88PDF.toByteArray());
            // The 10-point height limit normally decides the scale. x then uses the real scaled
            // width, so a 397-point-wide image on a 297-point page gets x = -50 and overhangs both
            // edges equally.
            myImage.scaleToFit(PageSize.A6.getWidth() + 100, 10);
            myImage.setAbsolutePosition((PageSize.A6.getWidth() - myImage.getScaledWidth()) / 2, 0);
            document.add(myImage);

            // Closing flushes and finishes the file, which must happen before the viewer reads it.
            document.close();
            success = true;
            openPdf(file);

        } catch (IOException e) {
            e.printStackTrace();
            success = false;
        } catch (DocumentException e) {
            e.printStackTrace();
            success = false;
        }

        return success;
    }

    /**
     * Widths 1:3 give the label column a quarter of the full width. Cells fill row by row, so each
     * label/value pair forms one of four rows.
     */
    public static PdfPTable createFirstTable(PrintAssets data) {

        PdfPTable table = new PdfPTable(2);
        table.setSpacingBefore(10);
        table.setWidthPercentage(100);
        try {
            table.setWidths(new int[]{1, 3});
        } catch (DocumentException e) {
            e.printStackTrace();
        }

        table.addCell(new PdfPCell(new Phrase("From Account Number")));
        table.addCell(new PdfPCell(new Phrase(data.getFromAccount())));
        table.addCell(new PdfPCell(new Phrase("Service Type")));
        table.addCell(new PdfPCell(new Phrase(data.getServiceType())));
        table.addCell(new PdfPCell(new Phrase("Service Number")));
        table.addCell(new PdfPCell(new Phrase(data.getServiceNumber())));
        table.addCell(new PdfPCell(new Phrase("Amount")));
        table.addCell(new PdfPCell(new Phrase(data.getAmount())));

        return table;
    }

    /**
     * The authority must match a FileProvider declared for the app, or getUriForFile throws
     * IllegalArgumentException. The read grant lets the viewer open the content URI.
     */
    private void openPdf(File doc) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        File file = new File(doc.getAbsolutePath());
        intent.setDataAndType(FileProvider.getUriForFile(mComtext, "com.jalravia.Teachers.fileprovider", file), "application/pdf");
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        mComtext.startActivity(intent);
    }
}
