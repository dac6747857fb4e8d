/*
 * Builds a receipt PDF with iText from a BankOutPrintAssets and the names kept in ZpayPreference,
 * saves it on external storage and opens it in a PDF viewer. write drives everything: it prepares
 * the folder and file and opens a Document on a 550 by 220 point page. It then adds the banner
 * table, the details table, a dashed line, the amount and status table, a second dashed line, the
 * paid-by table and a signature line, closes the document and calls openPdf. The table builders
 * share the font fields.
 */
package com.jalravia.zpay.SavingsToBank.pdf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.text.format.DateFormat;
import android.util.Log;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Chunk;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Image;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;
import com.jalravia.zpay.R;
import com.jalravia.zpay.SavingsToBank.model.BankOutPrintAssets;
import com.jalravia.zpay.Utils.IconSelector;
import com.jalravia.zpay.Utils.ZpayPreference;
import com.jalravia.zpay.pdfGenerator.CustomDashedLineSeparator;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;

public class GenerateBankOutPDF {

    /**
     * Must be static since the static createFirstTable reads it; 6 point plain text is used for
     * every label, value and signature line.
     */
    static Font bf12 = new Font(Font.FontFamily.TIMES_ROMAN, 6);
    /**
     * The two bold fonts are used only by createBannerTable: 10 point for the title and 6 point
     * for the Payment Receipt line.
     */
    Font bfBold16 = new Font(Font.FontFamily.TIMES_ROMAN, 10, Font.BOLD, new BaseColor(0, 0, 0));
    Font bfBold12 = new Font(Font.FontFamily.TIMES_ROMAN, 6, Font.BOLD, new BaseColor(0, 0, 0));
    Context mComtext;
    /**
     * Built once from the constructor's context and read on every write and createPaidByTable
     * call, so each receipt shows the names stored at that moment.
     */
    ZpayPreference mPrefs;

    public GenerateBankOutPDF(Context mContext) {
        this.mComtext =mContext;
        mPrefs=new ZpayPreference(mComtext);
    }



    /**
     * Returns true only when the PDF is written and the viewer intent starts; any exception,
     * including one from openPdf, is printed and gives false. fileName comes without extension,
     * e.g. a stored name "Abc Savings" with fileName "r1" gives <external
     * storage>/Abc_Savings/r1.pdf, and an existing file there is overwritten because
     * FileOutputStream truncates it.
     */
    public Boolean write(String fileName, BankOutPrintAssets mAssets) {

        // String.replaceAll treats "\\s+" as a regex, so each run of whitespace in the name
        // becomes an underscore.
        String SaccosName = mPrefs.getCopname().replaceAll("\\s+", "_");
        Log.i("SaccosName: ", SaccosName);
        // Passed to createFirstTable for the From Account cell; the Paid By row reads the name
        // again from the preferences.
        String username_prefs = mPrefs.getUserName();


        try {
            // Creating a directory to save PDF inside the Saccos folder.

            File folder = new File(Environment.getExternalStorageDirectory() + "/" + SaccosName + "/");

            // The result of mkdirs is not checked; if the folder cannot be made, createNewFile
            // below throws an IOException and write returns false.
            if (!folder.exists()) {
                folder.mkdirs();
            }
            String FILE = Environment.getExternalStorageDirectory() + "/" + SaccosName + "/" + fileName + ".pdf";

            File file = new File(FILE);
            if (!file.exists()) {
                file.createNewFile();
            }

            // Units are points; with 15 point left and right margins, each table set to 100
            // percent gets 550 - 30 = 520 points of width.
            Rectangle rectangle = new Rectangle(550, 220);
            rectangle.setBorder(Rectangle.BOX);
            rectangle.setBorderWidth(1);
            Document document = new Document(rectangle);
            PdfWriter.getInstance(document, new FileOutputStream(file.getAbsoluteFile()));
            // Set before open so the first page already uses these margins (left, right, top,
            // bottom).
            document.setMargins(15, 15, 15, 10);


           document.open();

            Paragraph paragraphspace = new Paragraph();
            document.add(paragraphspace);

            Paragraph Pay_table=new Paragraph();
            document.add(createBannerTable(mComtext,SaccosName,mAssets));
            document.add(Pay_table);


            Paragraph paragraph = new Paragraph();
            document.add(createFirstTable(username_prefs,mAssets));
            document.add(paragraph);

            CustomDashedLineSeparator dashed = new CustomDashedLineSeparator();
            dashed.setDash(1);
            dashed.setGap(1);
            dashed.setLineWidth(1);
            document.add(new Chunk(dashed));


            Paragraph paragraph1 = new Paragraph();
            document.add(createStatusTable(mAssets));
            document.add(paragraph1);

            CustomDashedLineSeparator dashed2 = new CustomDashedLineSeparator();
            dashed2.setDash(1);
            dashed2.setGap(1);
            dashed2.setLineWidth(1);
            document.add(new Chunk(dashed2));

            Paragraph paragraph2 = new Paragraph();
            document.add(createPaidByTable());
            document.add(paragraph2);



            // A dotted line and the word Signature, both right-aligned, end the receipt below the
            // tables.
            Paragraph Tnc_TANDC = new Paragraph(". . . . . . . . . . . . . . . . . . .", bf12);
            Tnc_TANDC.setAlignment(Rectangle.ALIGN_RIGHT);
            document.add(Tnc_TANDC);

            Paragraph Tnc = new Paragraph("Signature", bf12);
            Tnc.setAlignment(Rectangle.ALIGN_RIGHT);
            document.add(Tnc);


            // Closing finishes and flushes the file, which has to happen before openPdf hands it
            // to another app.
            document.close();

            openPdf(file);



        } catch (Exception e) {
            // A file may already exist on disk even when false is returned, for example when only
            // the viewer fails to start.
            e.printStackTrace();
            return false;
        }

        return true;

    }

    /**
     * Three columns weighted 1:3:1, about 104, 312 and 104 of the 520 points: the image from
     * IconSelector.getBanner, the service type above a Payment Receipt line, and the m_coop image.
     * Cells fill columns in the order they are added, so the addCell order sets the layout.
     */
    public PdfPTable createBannerTable( Context mContext,String SaccosName, BankOutPrintAssets mAssets) throws java.io.IOException, DocumentException {
        PdfPTable table = new PdfPTable(3);
        table.setWidthPercentage(100);
        PdfPCell cell = new PdfPCell();

        try {
            // setWidths throws if the array length differs from the column count; the catch then
            // leaves the default equal widths.
            table.setWidths(new int[]{1, 3, 1});
        } catch (DocumentException e1) {
            e1.printStackTrace();
        }
        cell = new PdfPCell();

        table.addCell(createImageCell(BitmapFactory.decodeResource(mContext.getResources(), IconSelector.getBanner("Teachers"))));
        // cooperative name and program name
        Paragraph first = new Paragraph(mAssets.getServiceType(), bfBold16);
        first.setAlignment(Element.ALIGN_CENTER);
        Paragraph second = new Paragraph("Payment Receipt", bfBold12);
        second.setAlignment(Element.ALIGN_CENTER);
        cell.addElement(first);
        cell.addElement(second);

        cell.setBorder(Rectangle.NO_BORDER);
        cell.setUseAscender(true);
        cell.setVerticalAlignment(Element.ALIGN_BOTTOM);
        table.addCell(cell);

        table.addCell(createImageCell2(BitmapFactory.decodeResource(mContext.getResources(),R.mipmap.m_coop)));
        return table;
    }


    /**
     * Scales the bitmap to 100 by 100 pixels, which stretches one that is not square, then encodes
     * it as PNG in memory and loads it as an iText Image. The cell scales that image to fit its
     * fixed 25 point height, with no border.
     */
    public static PdfPCell createImageCell(Bitmap path) throws DocumentException, IOException {

        Bitmap bmp = Bitmap.createScaledBitmap(path, 100, 100, false);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, stream);
        Image img = Image.getInstance(stream.toByteArray());
        PdfPCell cell = new PdfPCell(img, true);
        cell.setUseAscender(true);
        cell.setFixedHeight(25);
        cell.setBorder(Rectangle.NO_BORDER);
        cell.setVerticalAlignment(Element.ALIGN_CENTER);
        return cell;
    }

    /**
     * Same as createImageCell, but the image is pushed to the right edge of its cell instead of
     * being centred vertically.
     */
    public static PdfPCell createImageCell2(Bitmap path) throws DocumentException, IOException {

        Bitmap bmp = Bitmap.createScaledBitmap(path, 100, 100, false);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, stream);
        Image img = Image.getInstance(stream.toByteArray());
        PdfPCell cell = new PdfPCell(img, true);
        cell.setUseAscender(true);
        cell.setFixedHeight(25);
        cell.setBorder(Rectangle.NO_BORDER);
        cell.setHorizontalAlignment(Rectangle.ALIGN_RIGHT);
        return cell;
    }

    /**
     * Seven label and value pairs give 14 cells, and the two empty cells at the end make 16, so
     * the four-column table has four full rows; iText does not draw a row left incomplete. Pairs
     * run two to a row: row one is Date and Time with its value, then To Bank with its value.
     */
    public static PdfPTable createFirstTable(String mAccountName, BankOutPrintAssets mAssets) {
        PdfPTable table = new PdfPTable(4);
        table.setSpacingBefore(5);
        table.setWidthPercentage(100);
        try {
            table.setWidths(new int[]{1, 1, 1, 1});
        } catch (DocumentException e) {
            e.printStackTrace();
        }



        PdfPCell cell = new PdfPCell(new Phrase("Date and Time" , bf12));
        cell.setBorder(Rectangle.NO_BORDER);
        cell.setPaddingTop(5);
        table.addCell(cell);
        // Time the table is built, not of the payment, in 12-hour form with an AM or PM marker.
        PdfPCell cell_second = new PdfPCell(new Phrase(": " + DateFormat.format("yyyy-MM-dd hh:mm a", new Date()), bf12));// date format line here
        cell_second.setBorder(Rectangle.NO_BORDER);
        cell_second.setPaddingTop(5);
        table.addCell(cell_second);

        PdfPCell cell5 = new PdfPCell(new Phrase("To Bank", bf12));
        cell5.setBorder(Rectangle.NO_BORDER);
        cell5.setPaddingTop(5);
        table.addCell(cell5);
        PdfPCell cell6 = new PdfPCell(new Phrase(": " + mAssets.getBank(), bf12));
        cell6.setBorder(Rectangle.NO_BORDER);
        cell6.setPaddingTop(5);
        table.addCell(cell6);

        PdfPCell cell7 = new PdfPCell(new Phrase("From Account ", bf12));
        cell7.setBorder(Rectangle.NO_BORDER);
        cell7.setPaddingTop(5);
        table.addCell(cell7);
        // Shows the name passed in by write, which is the stored user name; the account number
        // comes from the assets two cells later.
        PdfPCell cell8 = new PdfPCell(new Phrase(": " + mAccountName, bf12));
        cell8.setBorder(Rectangle.NO_BORDER);
        cell8.setPaddingTop(5);
        table.addCell(cell8);

        PdfPCell cell9 = new PdfPCell(new Phrase("To Account Name", bf12));
        cell9.setBorder(Rectangle.NO_BORDER);
        cell9.setPaddingTop(5);
        table.addCell(cell9);
        PdfPCell cell10 = new PdfPCell(new Phrase(": " + mAssets.getReceiverName(), bf12));
        cell10.setBorder(Rectangle.NO_BORDER);
        cell10.setPaddingTop(5);
        table.addCell(cell10);

        PdfPCell cell11 = new PdfPCell(new Phrase("From Account Number", bf12));
        cell11.setBorder(Rectangle.NO_BORDER);
        cell11.setPaddingTop(5);
        table.addCell(cell11);
        PdfPCell cell12 = new PdfPCell(new Phrase(": " + mAssets.getFromAccount(), bf12));
        cell12.setBorder(Rectangle.NO_BORDER);
        cell12.setPaddingTop(5);
        table.addCell(cell12);

        PdfPCell cell13 = new PdfPCell(new Phrase("To Account Number", bf12));
        cell13.setBorder(Rectangle.NO_BORDER);
        cell13.setPaddingTop(5);
        table.addCell(cell13);
        PdfPCell cell14 = new PdfPCell(new Phrase(": " + mAssets.getReceiverAccountNumber(), bf12));
        cell14.setBorder(Rectangle.NO_BORDER);
        cell14.setPaddingTop(5);
        table.addCell(cell14);

        PdfPCell cell15 = new PdfPCell(new Phrase("Remarks", bf12));
        cell15.setBorder(Rectangle.NO_BORDER);
        cell15.setPaddingTop(5);
        table.addCell(cell15);
        PdfPCell cell16 = new PdfPCell(new Phrase(": " + mAssets.getRemarks(), bf12));
        cell16.setBorder(Rectangle.NO_BORDER);
        cell16.setPaddingTop(5);
        table.addCell(cell16);

        // empty cells to fill the last row
        PdfPCell cell17 = new PdfPCell(new Phrase("", bf12));
        cell17.setBorder(Rectangle.NO_BORDER);
        cell17.setPaddingTop(5);
        table.addCell(cell17);
        PdfPCell cell18 = new PdfPCell(new Phrase("", bf12));
        cell18.setBorder(Rectangle.NO_BORDER);
        cell18.setPaddingTop(5);
        table.addCell(cell18);

        return table;
    }

    /**
     * Four columns and four cells, so Amount and Status share one row as two label and value
     * pairs.
     */
    public PdfPTable createStatusTable(BankOutPrintAssets mAssets) {
        PdfPTable table = new PdfPTable(4);
        table.setWidthPercentage(100);

        try {
            table.setWidths(new int[] {1, 3});
        } catch (DocumentException e) {
            e.printStackTrace();
        }

        PdfPCell cell1=new PdfPCell(new Phrase("Amount",bf12));
        cell1.setBorder(Rectangle.NO_BORDER);
        cell1.setPaddingTop(5);
        table.addCell(cell1);
        PdfPCell cell2=new PdfPCell(new Phrase(": "+ mAssets.getAmount(), bf12));
        cell2.setBorder(Rectangle.NO_BORDER);
        cell2.setPaddingTop(5);
        table.addCell(cell2);


        PdfPCell cell3 = new PdfPCell(new Phrase("Status", bf12));
        cell3.setBorder(Rectangle.NO_BORDER);
        table.addCell(cell3);
        PdfPCell cell4 = new PdfPCell(new Phrase(": " + mAssets.getStatus(), bf12));
        cell4.setBorder(Rectangle.NO_BORDER);
        table.addCell(cell4);

        return table;
    }

    /**
     * The single row shows the user name read from the preferences at call time; the 1:3 weights
     * split the 520 points into 130 and 390.
     */
    public PdfPTable createPaidByTable() {
        PdfPTable table = new PdfPTable(2);
        table.setSpacingBefore(5);
        table.setWidthPercentage(100);
        try {
            table.setWidths(new int[]{1, 3});
        } catch (DocumentException e) {
            e.printStackTrace();
        }

        PdfPCell cell1 = new PdfPCell(new Phrase("Paid By", bf12));
        cell1.setBorder(Rectangle.NO_BORDER);
        table.addCell(cell1);
        PdfPCell cell2 = new PdfPCell(new Phrase(": " + mPrefs.getUserName(), bf12));
        cell2.setBorder(Rectangle.NO_BORDER);
        table.addCell(cell2);

        return table;
    }

    /**
     * Hands the finished file to a PDF viewer through a FileProvider content URI. getUriForFile
     * throws if the authority matches no provider declared by the app or the path lies outside its
     * configured paths. startActivity throws if no app handles application/pdf, and either
     * exception reaches write's catch, which returns false.
     */
    private void openPdf(File file) {

        Intent intent = new Intent(Intent.ACTION_VIEW);

        File file1=new File(file.getAbsolutePath());
        Uri uri=
                FileProvider.getUriForFile(mComtext,"com.jalravia.Teachers.fileprovider",file1);
        intent.setDataAndType(uri,"application/pdf");
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // addFlags keeps the earlier flag, so both the clear-top flag and the read grant are set.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        mComtext.startActivity(intent);


    }




}
