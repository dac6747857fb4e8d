/*
 * When its view is created, the fragment asks QRService for the logged-in member's QR detail with
 * the stored token, behind a progress dialog. On success, showQR keeps the detail and turns its
 * JSON form into a bitmap with toBitmap. It then fills the image and text views. The PDF button
 * writes the same text, bitmap, account number and holder name through GenerateQRPDF. A failed
 * fetch only closes the dialog.
 */
package com.jalravia.zpay.qr;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.jalravia.zpay.R;
import com.jalravia.zpay.Utils.GenerateQRPDF;
import com.jalravia.zpay.Utils.JsonUtil;
import com.jalravia.zpay.Utils.ZpayPreference;
import com.jalravia.zpay.api.listeners.FailureListener;
import com.jalravia.zpay.api.listeners.OnsuccessListener;
import com.jalravia.zpay.qr.data.QRService;
import com.jalravia.zpay.qr.model.QRDetailRequest;
import com.jalravia.zpay.qr.model.QRDetailResponse;

/**
 * Shows the member's own QR code, made from the QR detail the server returns for the logged-in
 * member (the JSON that Scanner reads back), and saves it as a PDF.
 */
public class QR extends Fragment {

    /**
     * Side of the square bitmap in pixels: 512 × 512 = 262,144 ARGB_8888 pixels of 4 bytes each,
     * about 1 MB.
     */
    private static final int QR_SIZE = 512;

    ImageView imgQr;
    TextView txtHolderName, txtSavingType, txtAccountNo;
    Button btnPdf;

    /**
     * Set together in showQR and read by the PDF button; they stay null until a reply has been
     * shown.
     */
    QRDetailResponse.ApiResponse detail;
    String qrData;
    Bitmap qrBitmap;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.qr_fragment, container, false);
        imgQr = view.findViewById(R.id.img_qr);
        txtHolderName = view.findViewById(R.id.txt_qr_holder_name);
        txtSavingType = view.findViewById(R.id.txt_qr_saving_type);
        txtAccountNo = view.findViewById(R.id.txt_qr_account_no);
        btnPdf = view.findViewById(R.id.btn_qr_pdf);
        btnPdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Relies on showQR having run, since detail, qrData and qrBitmap are null before
                // it; showQR enables this button only at its end.
                new GenerateQRPDF(getContext()).write(qrData, qrBitmap, detail.getAccountNo(), detail.getAcHolderName());
            }
        });
        getQRDetail();
        return view;
    }

    private void getQRDetail() {
        final ProgressDialog dialog = new ProgressDialog(getContext());
        dialog.setMessage("Getting information");
        dialog.setCancelable(false);
        dialog.show();

        QRDetailRequest request = new QRDetailRequest();
        request.setTokenId(new ZpayPreference(getContext()).getTokenId());
        new QRService(getContext()).getQRDetail(request, new OnsuccessListener() {
            @Override
            public void onSuccess(Object o) {
                dialog.dismiss();
                showQR(((QRDetailResponse) o).getApiResponse());
            }
        }, new FailureListener() {
            @Override
            public void onErrorListener(Object o) {
                dialog.dismiss();
            }
        });
    }

    private void showQR(QRDetailResponse.ApiResponse response) {
        detail = response;
        // The encoded text is this JSON, so changing its fields changes what Scanner can read
        // back.
        qrData = JsonUtil.toString(response);
        try {
            qrBitmap = toBitmap(qrData, QR_SIZE);
        } catch (WriterException e) {
            Log.e("QR", "QR code not made", e);
            return;
        }
        imgQr.setImageBitmap(qrBitmap);
        txtHolderName.setText(response.getAcHolderName());
        txtSavingType.setText(response.getSavingTypeName());
        txtAccountNo.setText(response.getAccountNo());
        btnPdf.setEnabled(true);
    }

    static Bitmap toBitmap(String data, int size) throws WriterException {
        // QRCodeWriter scales the code to fill the requested size by size matrix.
        BitMatrix matrix = new QRCodeWriter().encode(data, BarcodeFormat.QR_CODE, size, size);
        int[] pixels = new int[size * size];
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                // Row-major copy: pixel (x, y) goes to y * size + x, so x = 3, y = 2 at size 512
                // lands at 1027; set bits become black and the rest white.
                pixels[y * size + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888);
    }
}
