/*
 * Page event that, at the end of each page, draws a one-point black box around the full page size
 * on the writer's direct content, the layer above the normal page content.
 */
package com.jalravia.zpay.pdfGenerator;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfPageEventHelper;
import com.itextpdf.text.pdf.PdfWriter;

class Border extends PdfPageEventHelper {


    @Override
    public void onEndPage(PdfWriter writer, Document document) {
        PdfContentByte canvas = writer.getDirectContent();
        com.itextpdf.text.Rectangle pageSize = document.getPageSize();
        // BOX turns on all four sides, so canvas.rectangle draws the complete outline of the page
        // edge.
        pageSize.setBorder(com.itextpdf.text.Rectangle.BOX);
        pageSize.setBorderWidth(1);
        pageSize.setBorderColor(BaseColor.BLACK);
        pageSize.setUseVariableBorders(true);
        canvas.rectangle(pageSize);
    }
}
