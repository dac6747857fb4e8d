package com.jalravia.zpay.qr;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.jalravia.zpay.AtoAtransfer.Views.AtoATransferTabs;
import com.jalravia.zpay.R;
import com.jalravia.zpay.qr.model.QRDetailResponse;

import java.io.IOException;
import java.util.Collections;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

/**
 * Camera page that reads a member's QR code. The code holds the member's QR detail as JSON (the
 * text QR shows), so a scan is read back into a QRDetailResponse.ApiResponse and handed to the
 * listener once; a code without member and account number is refused and scanning goes on.
 */
public class Scanner extends Fragment implements ZXingScannerView.ResultHandler {

    private static final int CAMERA_REQUEST = 47;

    AtoATransferTabs.QRScannedListener mListener;
    ZXingScannerView scannerView;
    boolean scanned = false;
    boolean permissionRequested = false;

    public Scanner(AtoATransferTabs.QRScannedListener listener) {
        this.mListener = listener;
    }

    /**
     * For the system, which re-creates the pages of a shown tab screen after a rotation or
     * restore. Such a page has no listener; MainActivity opens the dashboard over it at once.
     */
    public Scanner() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.qr_scanner_fragment, container, false);
        scannerView = view.findViewById(R.id.qr_scanner_view);
        scannerView.setFormats(Collections.singletonList(BarcodeFormat.QR_CODE));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startScanning();
        } else if (!permissionRequested) {
            permissionRequested = true;
            requestPermissions(new String[]{Manifest.permission.CAMERA}, CAMERA_REQUEST);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == CAMERA_REQUEST && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startScanning();
        }
    }

    private void startScanning() {
        scannerView.setResultHandler(this);
        scannerView.startCamera();
    }

    @Override
    public void onPause() {
        super.onPause();
        scannerView.stopCamera();
    }

    @Override
    public void handleResult(Result result) {
        if (scanned) {
            return;
        }
        QRDetailResponse.ApiResponse response = read(result.getText());
        if (response == null || response.getMemberNo() == null || response.getAccountNo() == null) {
            Toast.makeText(getContext(), "Not a member QR code", Toast.LENGTH_SHORT).show();
            scannerView.resumeCameraPreview(this);
            return;
        }
        scanned = true;
        mListener.scanned(response);
    }

    /**
     * The member's QR detail written in the code, or null when the text is not such JSON.
     */
    static QRDetailResponse.ApiResponse read(String text) {
        try {
            return new ObjectMapper().readValue(text, QRDetailResponse.ApiResponse.class);
        } catch (IOException e) {
            return null;
        }
    }
}
