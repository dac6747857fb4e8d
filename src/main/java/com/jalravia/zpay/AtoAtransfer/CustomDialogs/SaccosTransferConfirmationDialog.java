/*
 * Shows a confirmation dialog for a transfer to a selected saccos and account. The constructor
 * stores the full name, mobile number, ID hint and number, saccos, account, amount and remark as
 * strings. onCreate binds the layout and shows them with a fixed service-charge note. Cancel and
 * next report onDisAgreed or onAgreed to the OnDialogEventListener and then dismiss. Unlike
 * AtoAtrnsferConfirmation, this dialog keeps the default cancelable setting, so back can close it
 * without either callback.
 */
package com.jalravia.zpay.AtoAtransfer.CustomDialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalravia.zpay.R;
import com.jalravia.zpay.listeners.OnDialogEventListener;

public class SaccosTransferConfirmationDialog extends Dialog {
    @BindView(R.id.full_name)
    TextView fullName;
    @BindView(R.id.mobile_no)
    TextView mobileNo;
    @BindView(R.id.id_type)
    TextView idType;
    @BindView(R.id.id_type_no)
    TextView idTypeNo;
    @BindView(R.id.to_saccos)
    TextView toSaccos;
    @BindView(R.id.accountno)
    TextView accountno;
    @BindView(R.id.amount)
    TextView amount;
    @BindView(R.id.remarks)
    TextView remarks;
    @BindView(R.id.txt_note)
    TextView txtNote;
    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.btn_next)
    Button btnNext;
    /**
     * These constructor values are held until onCreate copies them into the views; amnt keeps the
     * amount string separate from the amount TextView.
     */
    String fullname,mobileno,idInputHint,idNo,selectSaccos,selectAccount,amnt,remark;
    OnDialogEventListener mListner;

    public SaccosTransferConfirmationDialog(Context context
            , String fullname, String mobileno, String idInputHint, String idNo,
                                            String selectSaccos, String selectAccount,
                                            String amount, String remark, OnDialogEventListener listner) {
        super(context);
        this.fullname = fullname;
        this.mobileno = mobileno;
        this.idInputHint = idInputHint;
        this.idNo = idNo;
        this.selectSaccos = selectSaccos;
        this.selectAccount = selectAccount;
        this.amnt = amount;
        this.remark = remark;
        this.mListner = listner;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_saccos_transfer_confirmation);
        ButterKnife.bind(this);

        fullName.setText(fullname);
        mobileNo.setText(mobileno);
        idType.setText(idInputHint);
        // The hint appears alone in idType and also serves as a label here: a hint of "ID" and a
        // number of "123" give "ID: 123".
        idTypeNo.setText(idInputHint + ": " + idNo);
        amount.setText(amnt);
        toSaccos.setText(selectSaccos);
        accountno.setText(selectAccount);
        remarks.setText(remark);
        txtNote.setText("(Note: Additional service charge will be applied)");
    }

    /**
     * One handler serves both buttons; the listener is called before dismiss, so it runs while the
     * dialog is still showing.
     */
    @OnClick({R.id.btn_cancel, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                mListner.onDisAgreed();
                dismiss();
                break;
            case R.id.btn_next:
                mListner.onAgreed();
                dismiss();
                break;
        }
    }
}
