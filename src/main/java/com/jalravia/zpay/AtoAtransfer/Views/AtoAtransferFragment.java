/*
 * Form for sending money from one of the user's accounts to another member's account. On creation
 * it loads the user's accounts into the spinner. If the fragment was built with scanned details
 * holding both a member number and an account number, it fills those two fields and looks up the
 * recipient's name. transfer checks the form, shows a confirmation dialog and then a PIN dialog;
 * continueTransfer sends the request and clears the inputs on success. Each server call shows a
 * progress dialog that cannot be cancelled and dismisses it in both callbacks.
 */
package com.jalravia.zpay.AtoAtransfer.Views;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.jalravia.zpay.AtoAtransfer.CustomDialogs.AtoAtrnsferConfirmation;
import com.jalravia.zpay.AtoAtransfer.CustomDialogs.PinDialog;
import com.jalravia.zpay.AtoAtransfer.data.AtoATransferSetvice;
import com.jalravia.zpay.AtoAtransfer.model.AccountListForAtoA;
import com.jalravia.zpay.AtoAtransfer.model.AtoAgetNameRequest;
import com.jalravia.zpay.AtoAtransfer.model.AtoAgetNameResponse;
import com.jalravia.zpay.AtoAtransfer.model.AtoAtransferRequest;
import com.jalravia.zpay.MainActivity;
import com.jalravia.zpay.R;
import com.jalravia.zpay.Statements.model.AccountList;
import com.jalravia.zpay.Statements.model.AccountListResponse;
import com.jalravia.zpay.Utils.DeviceUtil;
import com.jalravia.zpay.Utils.RefreshIP;
import com.jalravia.zpay.Utils.ZpayPreference;
import com.jalravia.zpay.api.listeners.FailureListener;
import com.jalravia.zpay.api.listeners.OnsuccessListener;
import com.jalravia.zpay.listeners.OnDialogEventListener;
import com.jalravia.zpay.listeners.OnDialogTextListener;
import com.jalravia.zpay.qr.model.QRDetailResponse;

import eu.inmite.android.lib.validations.form.FormValidator;
import eu.inmite.android.lib.validations.form.annotations.MinNumberValue;
import eu.inmite.android.lib.validations.form.annotations.NotEmpty;
import eu.inmite.android.lib.validations.form.callback.SimpleErrorPopupCallback;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimerTask;

public class AtoAtransferFragment extends Fragment {
    Spinner account;
    /**
     * Backs the spinner adapter; it is cleared and refilled on every account-list load.
     */
    List<String> acc=new ArrayList<>();
    /**
     * Used only by Accountlist; the other server calls create their own local progress dialogs.
     */
    ProgressDialog dialog;
    /**
     * FormValidator reads these annotations in transfer and checks them in the given order:
     * userid, accountnumber and amount must not be empty, then amount must be at least 50.
     * Example: an amount of "40" passes the empty check but fails with amount_length_atoa.
     */
    @NotEmpty(messageId = R.string.nonempty,order = 1)
    EditText userid;
    TextInputLayout mobilenumber_layout;
    @NotEmpty(messageId = R.string.nonempty,order = 2)
    EditText accountnumber;
    @NotEmpty(messageId = R.string.nonempty,order = 3)
    @MinNumberValue(messageId = R.string.amount_length_atoa,value = "50",order = 4)
    EditText amount;
    TextView tv_name,tv_branch;

    /**
     * Holds the scanned QR details; it is null when the no-argument constructor was used.
     */
    QRDetailResponse.ApiResponse response;

    public AtoAtransferFragment() {
    }

    public AtoAtransferFragment(QRDetailResponse.ApiResponse response) {
        this.response = response;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view= inflater.inflate(R.layout.atoa_transfer_fragment,container,false);
        ButterKnife.bind(this,view);
        Accountlist();
        // Fills the form only when both the member number and the account number are present; any
        // exception while filling is logged and not shown to the user.
        if(response!=null&&response.getMemberNo()!=null&&response.getAccountNo()!=null){

            try{

                loadScannedData();
            }catch (Exception e){
                Log.e("Error",e.getMessage());
            }
        }
        return view;
    }

    /**
     * getName runs after both setText calls because it reads the request values back from these
     * two fields.
     */
    private void loadScannedData() {
        userid.setText(response.getMemberNo());
        accountnumber.setText(response.getAccountNo());

        getName();

    }

    public void Accountlist(){
        dialog=new ProgressDialog(getContext());
        dialog.setCancelable(false);
        dialog.setMessage("Getting information");
        dialog.show();
        AtoATransferSetvice tranferSetvice = new AtoATransferSetvice(getContext());
        tranferSetvice.getAccountList(new OnsuccessListener() {
            @Override
            public void onSuccess(Object o) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                // Each list entry's account number becomes one spinner item, in the order the
                // server returns them.
                AccountListResponse response=(AccountListResponse)o;

                acc.clear();
                    for(int i=0;i<response.getList().size();i++){

                       acc.add(response.getList().get(i).getAccountNo().toString());
                    }
                ArrayAdapter adapter=new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item,acc);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                account.setAdapter(adapter);
                // With exactly two items, index 1 is preselected. Because transfer rejects an item
                // reading "Select AccountNo", this leaves the second account chosen when the first
                // item is that prompt.
                if (acc.size()==2){
                    account.setSelection(1);
                }
            }
        }, new FailureListener() {
            @Override
            public void onErrorListener(Object o) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                // On failure the spinner keeps its previous contents; the only other action is
                // RefreshIP.
                new RefreshIP().refreshIP(getContext());
            }
        });
    }

    public void transfer(){
        // Rejects the case where nothing is selected or the selected text, trimmed and compared
        // without case, is "Select AccountNo".
        if(account.getSelectedItem()==null||account.getSelectedItem().toString().trim().equalsIgnoreCase("Select AccountNo")){
            Toast.makeText(getContext(),"Please Select Account Number",Toast.LENGTH_SHORT).show();
        }else{
            if(FormValidator.validate(this, new SimpleErrorPopupCallback(getActivity(), true))){

                // The dialog receives tv_name's displayed text as it stands, including its "To, AC
                // name: " prefix, or whatever it holds if no name lookup has succeeded.
                AtoAtrnsferConfirmation atoAtrnsferConfirmation=new AtoAtrnsferConfirmation(getContext(), account.getSelectedItem().toString(), userid.getText().toString(), tv_name.getText().toString(), accountnumber.getText().toString(), amount.getText().toString(), new OnDialogEventListener() {
                @Override
                public void onAgreed() {

                    // The PIN dialog opens only after the user agrees; the PIN and isRSA flag it
                    // returns go straight to continueTransfer.
                    PinDialog dialog=new PinDialog(getContext(), false, new OnDialogTextListener() {
                        @Override
                        public void textlistener(String pin, Boolean isRSA) {
                            continueTransfer(pin,isRSA);
                        }
                    });
                    dialog.show();
                    // The size is set after show, which makes the dialog full width and only as
                    // tall as its content.
                    dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                }

                @Override
                public void onDisAgreed() {

                }
            });
            atoAtrnsferConfirmation.show();
            atoAtrnsferConfirmation.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }

    }

    /**
     * Reads the form fields at the moment the PIN is entered, not when the confirmation was shown,
     * so later edits are sent.
     */
    private void continueTransfer(String pin,Boolean isRSA) {
        final ProgressDialog dialog=new ProgressDialog(getContext());
        dialog.setMessage("Transfering the amount");
        dialog.setCancelable(false);
        ZpayPreference zpayPreference=new ZpayPreference(getContext());
        AtoAtransferRequest query =new AtoAtransferRequest();
        query.setTransactionpin(pin);
        query.setTransammount(amount.getText().toString());
        query.setFromaccount(account.getSelectedItem().toString());
        query.setToaccount(accountnumber.getText().toString());
        // The user IP field gets the device model and the MAC field gets the device id, as
        // DeviceUtil returns them.
        query.setUserip(DeviceUtil.getDeviceModel());
        query.setUsermac(DeviceUtil.getDeviceId(getContext()));
        query.setTokenId(zpayPreference.getTokenId());
        query.setTomemberid(userid.getText().toString());

        Calendar calendar=Calendar.getInstance();
        // The date is the device's current day in its default time zone, with a four-digit year
        // and a two-digit month and day.
        DateFormat dateFormat=new SimpleDateFormat("yyyy-MM-dd");

        query.setTransdate(dateFormat.format(calendar.getTime()));
        query.setRSA(isRSA);

        AtoATransferSetvice tranferSetvice = new AtoATransferSetvice(getContext());
        dialog.show();
        tranferSetvice.walletTransfer(query, new OnsuccessListener() {
            @Override
            public void onSuccess(Object o) {
                // On success the alert cannot be cancelled; only its OK button closes it, and that
                // button then clears the inputs through refreshfield.
                dialog.dismiss();
                AlertDialog.Builder batch=new AlertDialog.Builder(getContext());
                batch.setMessage("Transaction Successful.");
                batch.setCancelable(false);
                batch.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        refreshfield();
                    }
                });
                AlertDialog alert=batch.create();
                alert.show();
            }
        }, new FailureListener() {
            @Override
            public void onErrorListener(Object o) {
                // A failed transfer gives the user no message; it dismisses the progress dialog
                // and calls RefreshIP.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                new RefreshIP().refreshIP(getContext());
            }
        });

    }

    /**
     * Clears only the three text inputs; the spinner choice and the name and branch labels stay as
     * they are.
     */
    public void refreshfield(){
        userid.setText("");
        accountnumber.setText("");
        amount.setText("");
    }

    /**
     * The context must be an Activity or the cast throws; the method returns quietly when no view
     * has focus.
     */
    public  static void hideKeyboard(Context context) {

        InputMethodManager inputMethodManager =
                (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);


        View view = ((Activity) context).getCurrentFocus();
        if (view == null) {
            return;
        }


        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
    @Override
    public void onResume() {
        // The cast requires this fragment to be hosted by MainActivity.
        super.onResume();
        ((MainActivity)getContext()).setTitle("A to A Transfer");
    }

    /**
     * Runs when the refresh image is tapped. Each empty field gets its own error, and the lookup
     * runs only when both fields are filled. Example: a member id with an empty account number
     * marks only the account number field and sends nothing.
     */
    public void name(){
        hidekeyboard(getContext());
        Boolean flag=false,flag2=false;
        if(userid.getText().toString().length()<1){
            userid.setError("This field is required");

        }else{
            flag=true;
        }if( accountnumber.getText().toString().length()<1) {
            accountnumber.setError("This field is required");
        }else{
            flag2=true;
        }
        if(flag&&flag2){
            getName();

        }
    }
    /**
     * Sends the member id and account number to look up the recipient. On success it shows the
     * name and branch. On failure it clears both inputs.
     */
    private void getName()
    {
        final ProgressDialog dialog=new ProgressDialog(getContext());
        dialog.setMessage("Loading...");
        dialog.setCancelable(false);
        new ZpayPreference(getContext());

        AtoAgetNameRequest query =new AtoAgetNameRequest();
        query.setToAccountNo(accountnumber.getText().toString());
        query.setToMemberId(userid.getText().toString());


        AtoATransferSetvice tranferSetvice = new AtoATransferSetvice(getContext());
        dialog.show();
        tranferSetvice.getAtoAname(query, new OnsuccessListener() {
            @Override
            public void onSuccess(Object o) {
                AtoAgetNameResponse  response=(AtoAgetNameResponse)o;
                dialog.dismiss();
                // Only the first entry of the returned list is shown.
                tv_name.setText("To, AC name: "+response.getList().get(0).getName());
                tv_branch.setText("Branch: "+response.getList().get(0).getBranchName());


            }
        }, new FailureListener() {
            @Override
            public void onErrorListener(Object o) {
                dialog.dismiss();
                userid.setText("");
                accountnumber.setText("");
            }
        });
    }

    /**
     * Works like hideKeyboard but uses the given context and returns null on both paths; name()
     * does not use the return value.
     */
    private TimerTask hidekeyboard(final Context context) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View view = ((Activity) context).getCurrentFocus();
        if (view == null) {
            return null;
        }
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        return null;
    }
}
