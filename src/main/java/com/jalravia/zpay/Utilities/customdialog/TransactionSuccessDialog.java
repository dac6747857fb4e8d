package com.jalravia.zpay.Utilities.customdialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.jalravia.zpay.R;
import com.jalravia.zpay.listeners.OnDialogTextListener;

/**
 * Shown after a successful payment. "Generate PDF" reports "print" to the listener, "Email"
 * reports the typed email address, and "Close" only dismisses. Each choice closes the dialog.
 */
public class TransactionSuccessDialog extends Dialog {
    Button btnGeneratePDF;
    Button btnEmail;
    Button btnClose;
    EditText txtEmailid;

    private OnDialogTextListener listener;

    public TransactionSuccessDialog(Context context, OnDialogTextListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.utilities_transaction_success_dialog);
        // The binding looks the views up in the decor view, so it must follow setContentView.
        ButterKnife.bind(this);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_generatePDF:
                listener.textlistener("print", true);
                break;
            case R.id.btn_email:
                listener.textlistener(txtEmailid.getText().toString(), true);
                break;
            case R.id.btn_close:
                break;
        }
        dismiss();
    }
}
