/*
 * Bottom sheet that starts a bank transfer. It shows the chosen bank's name and logo, loads the
 * user's transfer accounts into a spinner, and validates the entered amount. On submit it opens a
 * PIN dialog and dismisses itself. The entered PIN then triggers postBankHistory, which sends the
 * request to a card endpoint or a bank endpoint depending on the bank code. A successful response
 * hands the returned unique id, together with the chosen amount, bank and account, to the
 * BankdataListner supplied by the caller.
 */
package com.jalravia.zpay.BankToSaving.CustomDialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.jalravia.zpay.AtoAtransfer.CustomDialogs.PinDialog;
import com.jalravia.zpay.AtoAtransfer.model.saccosTransfer.TransferAccountnoListResponse;
import com.jalravia.zpay.BankToSaving.Model.PostBankHistoryRequest;
import com.jalravia.zpay.BankToSaving.Model.PostBankHistoryResponse;
import com.jalravia.zpay.BankToSaving.data.BankService;
import com.jalravia.zpay.R;
import com.jalravia.zpay.Utils.DeviceUtil;
import com.jalravia.zpay.Utils.ZpayPreference;
import com.jalravia.zpay.api.listeners.FailureListener;
import com.jalravia.zpay.api.listeners.OnsuccessListener;
import com.jalravia.zpay.customviews.RegularTextView;
import com.jalravia.zpay.listeners.BankdataListner;
import com.jalravia.zpay.listeners.OnDialogTextListener;

import java.util.ArrayList;
import java.util.List;

public class BankDescriptionDialog extends BottomSheetDialogFragment {
    Context mContext;
    String mBankCode;
    String mBankName;
    String mBankImage;

    EditText textAmount;
    /**
     * Account numbers shown in the spinner. accid holds the id of the same account at the same
     * index, so both lists must be cleared and filled together to stay aligned with the spinner
     * position.
     */
    List<String> acc = new ArrayList<>();
    List<String> accid = new ArrayList<>();

    RegularTextView txtWarning;
    TextView textDialogTitle;
    ImageView imageBank;
    View viewColor;
    TextView tvBank;
    Spinner spinnerAccount;
    BankdataListner mListner;
    LinearLayout llMain;

    /**
     * For the system, which re-creates a shown sheet after a rotation or restore; without the
     * values it was shown with, onCreateView closes it.
     */
    public BankDescriptionDialog() {
    }

    /**
     * mBankImage must be non-null, since onCreateView calls equalsIgnoreCase on it. The listener
     * receives the result of a successful post.
     */
    public BankDescriptionDialog(Context mContext, String mBankCode, String mBankName, String mBankImage, BankdataListner bankdataListner) {
        this.mContext = mContext;
        this.mBankCode = mBankCode;
        this.mBankName = mBankName;
        this.mBankImage = mBankImage;
        mListner = bankdataListner;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mListner == null) {
            dismiss();
            return null;
        }
        //set view layout
        View view = inflater.inflate(R.layout.bank_description_layout, container, false);

        // Binding must come before loadAccountLlist and the text and image calls below, because
        // they all use the fields it fills.
        ButterKnife.bind(this, view);
        loadAccountLlist();

        if (textAmount.getText().toString().length() != 0) {
            //do nothing
        }
        tvBank.setText(mBankName);

        // The keywords "sct" and "visa", in any letter case, pick bundled banners; any other value
        // is handed to Glide as an image URL or path.
        if (mBankImage.equalsIgnoreCase("sct")) {
            Glide.with(mContext).load(R.mipmap.sct_npay).into(imageBank);
        } else if (mBankImage.equalsIgnoreCase("visa")) {
            Glide.with(mContext).load(R.mipmap.visa_banner).into(imageBank);
        } else {
            Glide.with(mContext).load(mBankImage).into(imageBank);
        }

        return view;
    }

    private void loadAccountLlist() {

        // The progress dialog stays up until either callback dismisses it; the isShowing checks
        // avoid dismissing one that is already closed.
        final ProgressDialog Pdoalog = new ProgressDialog(mContext);
        Pdoalog.show();
        BankService bankService = new BankService(mContext);
        bankService.getAccountListforBankTransfer(new OnsuccessListener() {
            @Override
            public void onSuccess(Object object) {
                if (Pdoalog.isShowing()) {
                    Pdoalog.dismiss();
                }
                TransferAccountnoListResponse transferAccountnoListResponse = (TransferAccountnoListResponse) object;
                // Clearing first means a repeated load replaces the accounts rather than appending
                // to them.
                acc.clear();
                accid.clear();
                for (int i = 0; i < transferAccountnoListResponse.getAccLists().size(); i++) {
                    acc.add(transferAccountnoListResponse.getAccLists().get(i).getAccountNo().toString());
                    accid.add(String.valueOf(transferAccountnoListResponse.getAccLists().get(i).getId()));
                }

                ArrayAdapter aa = new ArrayAdapter(mContext, android.R.layout.simple_spinner_item, acc);
                aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinnerAccount.setAdapter(aa);
                // With exactly two accounts the second one is preselected; otherwise the spinner
                // starts at its default position 0.
                if (acc.size() == 2)
                    spinnerAccount.setSelection(1);
            }
        }, new FailureListener() {
            @Override
            public void onErrorListener(Object object) {
                // On failure only the progress dialog is closed, and the spinner gets no new
                // items.
                if (Pdoalog.isShowing()) {
                    Pdoalog.dismiss();
                }
            }
        });
    }

    public void submit() {
        if (textAmount.getText().length() == 0) {
            textAmount.setError("This field cannot be empty");
        } else if (textAmount.getText().length() != 0) {
            // Both bounds are inclusive: 100 and 25000 pass, while 99 or 25001 only turn the
            // warning text and the bar red, with no message.
            if (Long.parseLong(textAmount.getText().toString()) < 100 || Long.parseLong(textAmount.getText().toString()) > 25000) {
                txtWarning.setTextColor(mContext.getResources().getColor(R.color.red));
                viewColor.setBackgroundResource(R.color.red);
            } else {
                // no selection when the account list could not be loaded
                if (spinnerAccount.getSelectedItemPosition() < 0
                        || acc.get(spinnerAccount.getSelectedItemPosition()).equalsIgnoreCase("Select AccountNo")
                ) {
                    Toast.makeText(getContext(), "Please Select Account Number", Toast.LENGTH_SHORT).show();
                } else {
                    // The PIN dialog is opened before dismiss. The request built later still reads
                    // the amount and account from this sheet's views.
                    pinDialog();
                    hideKeyboard();
                    dismiss();
                }
            }
        }

    }

    /**
     * Opens a full-width PinDialog; the PIN and IsRSA flag it returns go straight to
     * postBankHistory.
     */
    public void pinDialog() {

        PinDialog pinDialog = new PinDialog(mContext, false, new OnDialogTextListener() {
            @Override
            public void textlistener(String pin, Boolean IsRSA) {
                postBankHistory(pin, IsRSA);
            }
        });
        pinDialog.show();
        // The width is set after show, once the dialog's window exists, so that the dialog spans
        // the screen width.
        pinDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

    }

    /**
     * Builds the request from the stored token id, bank code, amount text, device details, PIN,
     * RSA flag and the selected account's id and number. The id and the number both come from the
     * same spinner position.
     */
    public void postBankHistory(String pin, Boolean IsRSA) {

        final ProgressDialog dialog = new ProgressDialog(mContext);
        dialog.setMessage("Loading");
        // Not cancelable, so the user cannot close the wait before a callback dismisses it.
        dialog.setCancelable(false);
        dialog.show();

        ZpayPreference zpayPreference = new ZpayPreference(mContext);
        PostBankHistoryRequest postBankHistoryRequest = new PostBankHistoryRequest();
        postBankHistoryRequest.setTokenId(zpayPreference.getTokenId());
        postBankHistoryRequest.setBankCode(mBankCode);
        postBankHistoryRequest.setAmount(textAmount.getText().toString());
        postBankHistoryRequest.setUserIp(DeviceUtil.getDeviceModel());
        postBankHistoryRequest.setUserMac(DeviceUtil.getDeviceId(mContext));
        postBankHistoryRequest.setPin(pin);
        postBankHistoryRequest.setRSA(IsRSA);
        postBankHistoryRequest.setL_Id(accid.get(spinnerAccount.getSelectedItemPosition()));
        postBankHistoryRequest.setAccNo(spinnerAccount.getSelectedItem().toString());

        BankService bankService = new BankService(mContext);
        // Bank code "VISA", compared ignoring case, goes to the card endpoint, and every other
        // code goes to the bank endpoint; both paths handle success and failure the same way.
        if (mBankCode.equalsIgnoreCase("VISA")) {
            bankService.postBankHistoryCardService(postBankHistoryRequest, new OnsuccessListener() {
                @Override
                public void onSuccess(Object object) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    PostBankHistoryResponse postBankHistoryResponse = (PostBankHistoryResponse) object;
                    // Sends the response's unique id together with the amount and account values,
                    // which are read again from the views when the response arrives. mBankCode and
                    // mBankName go through String.valueOf, so a null arrives as "null".
                    mListner.data(postBankHistoryResponse.getUniqueId(), textAmount.getText().toString(), String.valueOf(mBankCode), String.valueOf(mBankName), accid.get(spinnerAccount.getSelectedItemPosition()), spinnerAccount.getSelectedItem().toString());
                }
            }, new FailureListener() {
                @Override
                public void onErrorListener(Object object) {
                    // Failure only closes the progress dialog and hides the keyboard; the listener
                    // is not called.
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    hideKeyboard();
                }
            });
        } else {
            bankService.postBankHistoryService(postBankHistoryRequest, new OnsuccessListener() {
                @Override
                public void onSuccess(Object object) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    PostBankHistoryResponse postBankHistoryResponse = (PostBankHistoryResponse) object;
                    mListner.data(postBankHistoryResponse.getUniqueId(), textAmount.getText().toString(), String.valueOf(mBankCode), String.valueOf(mBankName), accid.get(spinnerAccount.getSelectedItemPosition()), spinnerAccount.getSelectedItem().toString());
                }
            }, new FailureListener() {
                @Override
                public void onErrorListener(Object object) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    hideKeyboard();
                }
            });

        }
    }


    public void showKeyboard() {
        final InputMethodManager inputMethodManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    public void hideKeyboard() {
        final InputMethodManager inputMethodManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses llMain's window token to identify the sheet's window for the input method manager.
        inputMethodManager.hideSoftInputFromWindow(llMain.getWindowToken(), 0);
    }

}
