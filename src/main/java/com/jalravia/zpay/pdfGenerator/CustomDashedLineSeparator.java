package com.jalravia.zpay.pdfGenerator;

import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.draw.DottedLineSeparator;

/**
 * Dashed rule for the receipts: dashes of length dash, separated by gap, lineWidth thick.
 */
public class CustomDashedLineSeparator extends DottedLineSeparator {

    protected float dash = 5;

    public void setDash(float dash) {
        this.dash = dash;
    }

    @Override
    public void draw(PdfContentByte canvas, float llx, float lly, float urx, float ury, float y) {
        canvas.saveState();
        canvas.setLineWidth(lineWidth);
        canvas.setLineDash(dash, gap, 0);
        drawLine(canvas, llx, urx, y);
        canvas.restoreState();
    }
}
