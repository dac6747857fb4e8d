/*
 * Builds a small one-page payment receipt PDF from a PrintAssets object and the saved preferences,
 * writes it to external storage, then hands it to a PDF viewer. write drives the flow: it makes
 * the folder and file, opens an iText document, and adds the tables built by the create methods in
 * a fixed order, with dashed separators and a signature line between them. It closes the document
 * and then calls openPdf. The font fields are shared by every table builder, and mPrefs supplies
 * both the folder name and the payer's user name.
 */
package com.jalravia.zpay.pdfGenerator;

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
import com.jalravia.zpay.Utilities.model.PrintAssets;
import com.jalravia.zpay.Utils.IconSelector;
import com.jalravia.zpay.Utils.ZpayPreference;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;

public class GeneratePDF {

    Context mComtext;
    /**
     * Static because the static createFirstTable uses it; 6-point regular Times is the body font
     * for every label and value.
     */
    static Font bf12 = new Font(Font.FontFamily.TIMES_ROMAN, 6);
    /**
     * Bold variants: 6 points for the "Payment Receipt" subtitle and 10 points for the
     * service-type title in the banner.
     */
    Font bfBold12 = new Font(Font.FontFamily.TIMES_ROMAN, 6, Font.BOLD, new BaseColor(0, 0, 0));
    Font bfBold16 = new Font(Font.FontFamily.TIMES_ROMAN, 10, Font.BOLD, new BaseColor(0, 0, 0));

    /**
     * Created once in the constructor; gives the company name used for the folder and the user
     * name shown under "Paid By".
     */
    ZpayPreference mPrefs;

    public GeneratePDF(Context context) {
        mComtext = context;
        mPrefs = new ZpayPreference(mComtext);
    }

    /**
     * FileName is given without extension. Returns true only after the document is closed and the
     * viewer intent is started. Any exception returns false, including one thrown by openPdf after
     * the file is already complete on disk.
     */
    public Boolean write(String FileName, PrintAssets assets) {
        // Each run of whitespace becomes one underscore, so "Alpha  Beta" gives the folder name
        // "Alpha_Beta".
        String SaccosName = mPrefs.getCopname().replaceAll("\\s+", "_");
        Log.i("SaccosName: ", SaccosName);
        Boolean isPrinted = false;
        FileOutputStream fos = null;
        try {
            // mkdirs also creates any missing parent folders, so the file below can be created
            // inside them.
            File dir = new File(Environment.getExternalStorageDirectory() + "/" + SaccosName + "/");
            if (!dir.exists()) {
                dir.mkdirs();
            }


            // Example: FileName "receipt1" gives <external storage>/Alpha_Beta/receipt1.pdf. An
            // existing file of that name is overwritten, because FileOutputStream truncates it
            // when it opens.
            String targetPdf = Environment.getExternalStorageDirectory() + "/" + SaccosName + "/" + FileName + ".pdf";
            File filePath = new File(targetPdf);
            if (!filePath.exists()) {
                filePath.createNewFile();
            }


            // The page is 550 by 220 points, wider than it is tall, and sized for a single
            // receipt. Border value 15 sets all four side flags, the same as Rectangle.BOX.
            Rectangle rectangle = new Rectangle(550, 220);
            rectangle.setBorder(15);
            rectangle.setBorderWidth(1);
            Document document = new Document(rectangle);
            fos = new FileOutputStream(filePath.getAbsoluteFile());
            // The writer must be bound to the document before open, or nothing is streamed to fos.
            PdfWriter.getInstance(document, fos);

            // Margins are set before open so they apply to the first and only page. After a
            // 15-point margin on each side, the tables have 520 points of width.
            document.setMargins(15, 15, 15, 10); //Left,Right,Top,Bottom
            document.open();
            Paragraph preface = new Paragraph();
            document.add(preface);
            Paragraph preface1 = new Paragraph();

            // Banner row: the logo on the left, the service type and "Payment Receipt" in the
            // middle, and the service icon on the right.
            PdfPTable table33 = createBannerTable(mComtext, SaccosName, assets);
            document.add(table33);

            document.add(preface1);

            Paragraph preface2 = new Paragraph();

            PdfPTable table1 = createFirstTable(assets);
            document.add(table1);
            document.add(preface2);



            CustomDashedLineSeparator separator = new CustomDashedLineSeparator();
            separator.setDash(1);
            separator.setGap(1);
            separator.setLineWidth(1);

            // Wrapping the separator in a Chunk lets it be added as a horizontal rule between the
            // sections.
            Chunk linebreak = new Chunk(separator);
            document.add(linebreak);


            Paragraph preface4 = new Paragraph();
            PdfPTable table4 = createStatusTable();

            document.add(table4);
            document.add(preface4);


            // A separate separator object is built for the second rule, with the same dash, gap
            // and width as the first.
            CustomDashedLineSeparator separator1 = new CustomDashedLineSeparator();
            separator1.setDash(1);
            separator1.setGap(1);
            separator1.setLineWidth(1);

            Chunk linebreak1 = new Chunk(separator1);
            document.add(linebreak1);


            Paragraph preface5 = new Paragraph();
            PdfPTable table5 = createPaidByTable();

            document.add(table5);
            document.add(preface5);


            // A right-aligned dotted line with "Signature" under it leaves room for a handwritten
            // signature.
            Paragraph preface6 = new Paragraph(". . . . . . . . . . . . . . . . . . .", bf12);
            preface6.setAlignment(Element.ALIGN_RIGHT);
            document.add(preface6);
            Paragraph preface7 = new Paragraph("Signature", bf12);
            preface7.setAlignment(Element.ALIGN_RIGHT);
            document.add(preface7);

            // close finishes and flushes the PDF; it must run before openPdf so the viewer
            // receives a complete file.
            document.close();

            openPdf(filePath);

            isPrinted = true;

        } catch (Exception e) {
            e.printStackTrace();
            isPrinted = false;
        } finally {
            // Closing fos here also releases the stream when an exception skipped document.close.
            // A second close on a FileOutputStream has no effect.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return isPrinted;
    }


    /**
     * Three columns in a 1:3:1 ratio over the full width. With 520 usable points this gives 104,
     * 312 and 104 points. The left logo uses a fixed icon key and the right icon is chosen from
     * the service type. Decoding errors in either image cell propagate to write.
     */
    public PdfPTable createBannerTable(Context context, String SaccosName, PrintAssets assets) throws IOException, DocumentException {
        PdfPTable pdfPTable = new PdfPTable(3);
        pdfPTable.setWidthPercentage(100);
        PdfPCell pdfPCell = new PdfPCell();
        try {
            // setWidths throws if the array length differs from the column count. The exception is
            // only logged, and the table then keeps its default equal widths.
            pdfPTable.setWidths(new int[]{1, 3, 1});
        } catch (DocumentException e) {
            e.printStackTrace();
        }

        PdfPCell cell2 = new PdfPCell();
        pdfPTable.addCell(createImageCell(BitmapFactory.decodeResource(context.getResources(), IconSelector.getIcons("Teachers"))));


        Paragraph pp1 = new Paragraph(assets.getServiceType(), bfBold16);
        pp1.setAlignment(Element.ALIGN_CENTER);
        Paragraph pp2 = new Paragraph("Payment Receipt", bfBold12);
        pp2.setAlignment(Element.ALIGN_CENTER);
        cell2.addElement(pp1);
        cell2.addElement(pp2);
        cell2.setBorder(0);
        // Using the ascender and bottom alignment places the title lines against the bottom of the
        // cell, level with the bottom of the logo images.
        cell2.setUseAscender(true);
        cell2.setVerticalAlignment(Element.ALIGN_BOTTOM);
        pdfPTable.addCell(cell2);


        pdfPTable.addCell(createImageCell2(BitmapFactory.decodeResource(context.getResources(), IconSelector.getserviceIconToPrint(assets.getServiceType()))));

        return pdfPTable;
    }

    /**
     * Four equal columns hold label and ": value" pairs, two fields per row. The 12 cells form
     * three rows: account with date, service type with service number, and amount with two blanks.
     * The blank cells complete the last row, because iText does not render a partly filled row.
     */
    public static PdfPTable createFirstTable(PrintAssets assets) {
        PdfPTable table = new PdfPTable(4);
        table.setSpacingBefore(5);
        table.setWidthPercentage(100);
        try {
            table.setWidths(new int[]{1, 1, 1, 1});
        } catch (DocumentException e) {
            e.printStackTrace();
        }

        PdfPCell cell1 = new PdfPCell(new Phrase("From Account Number", bf12));
        cell1.setBorder(Rectangle.NO_BORDER);
        cell1.setPaddingTop(5);
        table.addCell(cell1);


        PdfPCell cell2 = new PdfPCell(new Phrase(": " + assets.getFromAccount(), bf12));
        cell2.setBorder(Rectangle.NO_BORDER);
        cell2.setPaddingTop(5);
        table.addCell(cell2);


        PdfPCell cell3 = new PdfPCell(new Phrase("Date and Time", bf12));
        cell3.setBorder(Rectangle.NO_BORDER);
        cell3.setPaddingTop(5);
        table.addCell(cell3);

        // hh is a 12-hour clock with "a" for AM/PM. The time is read when the table is built, not
        // taken from assets.
        PdfPCell cell4 = new PdfPCell(new Phrase(": " + DateFormat.format("yyyy-MM-dd hh:mm a", new Date()).toString(), bf12));
        cell4.setBorder(Rectangle.NO_BORDER);
        cell4.setPaddingTop(5);
        table.addCell(cell4);

        PdfPCell cell5 = new PdfPCell(new Phrase("Service Type", bf12));
        cell5.setBorder(Rectangle.NO_BORDER);
        cell5.setPaddingTop(5);
        table.addCell(cell5);

        PdfPCell cell6 = new PdfPCell(new Phrase(": " + assets.getServiceType(), bf12));
        cell6.setBorder(Rectangle.NO_BORDER);
        cell6.setPaddingTop(5);
        table.addCell(cell6);

        PdfPCell cell7 = new PdfPCell(new Phrase("Service Number", bf12));
        cell7.setBorder(Rectangle.NO_BORDER);
        cell7.setPaddingTop(5);
        table.addCell(cell7);


        PdfPCell cell8 = new PdfPCell(new Phrase(": " + assets.getServiceNumber(), bf12));
        cell8.setBorder(Rectangle.NO_BORDER);
        cell8.setPaddingTop(5);
        table.addCell(cell8);

        PdfPCell cell9 = new PdfPCell(new Phrase("Amount", bf12));
        cell9.setBorder(Rectangle.NO_BORDER);
        cell9.setPaddingTop(5);
        table.addCell(cell9);

        PdfPCell cell10 = new PdfPCell(new Phrase(": " + assets.getAmount(), bf12));
        cell10.setBorder(Rectangle.NO_BORDER);
        cell10.setPaddingTop(5);
        table.addCell(cell10);

        PdfPCell cell11 = new PdfPCell(new Phrase("", bf12));
        cell11.setBorder(Rectangle.NO_BORDER);
        cell11.setPaddingTop(5);
        table.addCell(cell11);

        PdfPCell cell12 = new PdfPCell(new Phrase("", bf12));
        cell12.setBorder(Rectangle.NO_BORDER);
        cell12.setPaddingTop(5);
        table.addCell(cell12);

        return table;
    }


    /**
     * One row with a 1:3 ratio, about 130 and 390 points on 520. The status text is always ":
     * Paid", whatever the assets hold.
     */
    public PdfPTable createStatusTable() {
        PdfPTable pdfpTableTitles = new PdfPTable(2);
        pdfpTableTitles.setWidthPercentage(100);

        try {
           pdfpTableTitles.setWidths(new int[]{1, 3});
        } catch (DocumentException e) {
            e.printStackTrace();
        }

        PdfPCell pdfPCellFrom = new PdfPCell(new Phrase("Status", bf12));
        pdfPCellFrom.setBorder(Rectangle.NO_BORDER);
        pdfpTableTitles.addCell(pdfPCellFrom);
        PdfPCell pdfPCellTo = new PdfPCell(new Phrase(": Paid",bf12));
        pdfPCellTo.setBorder(Rectangle.NO_BORDER);
        pdfpTableTitles.addCell(pdfPCellTo);

        return pdfpTableTitles;
    }

    /**
     * Same 1:3 layout as the status row, plus 5 points of spacing above. The payer is the user
     * name stored in preferences, not a value from PrintAssets.
     */
    public PdfPTable createPaidByTable() {
        PdfPTable pdfpTableTitles = new PdfPTable(2);
        pdfpTableTitles.setSpacingBefore(5);
        pdfpTableTitles.setWidthPercentage(100);
        try {
            pdfpTableTitles.setWidths(new int[]{1, 3});
        } catch (DocumentException e) {
            e.printStackTrace();
        }

        PdfPCell pdfPCellFrom = new PdfPCell(new Phrase("Paid By", bf12));
        pdfPCellFrom.setBorder(Rectangle.NO_BORDER);
        pdfpTableTitles.addCell(pdfPCellFrom);
        PdfPCell pdfPCellTo = new PdfPCell(new Phrase(": " + mPrefs.getUserName(), bf12));
        pdfPCellTo.setBorder(Rectangle.NO_BORDER);
        pdfpTableTitles.addCell(pdfPCellTo);

        return pdfpTableTitles;
    }


    /**
     * The bitmap is scaled to 100 by 100 without filtering, ignoring its aspect ratio. It is then
     * PNG-encoded (lossless, so the quality value is ignored) to give iText image bytes.
     * PdfPCell(img, true) fits the image inside the cell, whose fixed 25-point height sets the
     * banner row height.
     */
    public static PdfPCell createImageCell(Bitmap bitmap) throws DocumentException, IOException {
        bitmap = Bitmap.createScaledBitmap(bitmap, 100, 100, false);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        Image img = Image.getInstance(stream.toByteArray());
        PdfPCell cell = new PdfPCell(img, true);
        cell.setUseAscender(true);
        cell.setFixedHeight(25);
        cell.setBorder(0);
        cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
        return cell;
    }

    /**
     * Same steps as createImageCell but scaled to 130 by 100, giving a wider image. The image is
     * right-aligned in its cell and not centred vertically.
     */
    public static PdfPCell createImageCell2(Bitmap bitmap) throws DocumentException, IOException {
        bitmap = Bitmap.createScaledBitmap(bitmap, 130, 100, false);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        Image img = Image.getInstance(stream.toByteArray());
        PdfPCell cell = new PdfPCell(img, true);
        cell.setUseAscender(true);
        cell.setFixedHeight(25);
        cell.setBorder(0);
        cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
        return cell;
    }

    /**
     * Hands the file to a PDF viewer through a content URI. The authority string must match a
     * FileProvider declared for the app, or getUriForFile throws. If no app can handle the intent,
     * startActivity throws, and write reports the failure as false.
     */
    private void openPdf(File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        File filePath = new File(file.getAbsolutePath());


        Uri photoURI = FileProvider.getUriForFile(mComtext, "com.jalravia.Teachers.fileprovider", filePath);
        intent.setDataAndType(photoURI, "application/pdf");
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        mComtext.startActivity(intent);
    }
}
