/*
 * Drives a form for sending an amount to a Saccos: creating the view starts three service calls
 * that fill the Saccos, account and ID-type spinners, and all three callbacks dismiss one shared
 * progress dialog. The item-selected handlers cache the chosen texts, and the proceed button
 * checks both spinners and the annotated fields before showing a confirmation dialog and then a
 * PIN dialog. continueTransfer builds the request by mapping each spinner position back into the
 * id list that was filled alongside its names. A contact picker can fill the mobile number,
 * trimmed to its last ten characters.
 */
package com.jalravia.zpay.AtoAtransfer.Views;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemSelected;

import com.jalravia.zpay.AtoAtransfer.CustomDialogs.PinDialog;
import com.jalravia.zpay.AtoAtransfer.CustomDialogs.SaccosTransferConfirmationDialog;
import com.jalravia.zpay.AtoAtransfer.data.SaccosTransferService;
import com.jalravia.zpay.AtoAtransfer.model.saccosTransfer.AccLists;
import com.jalravia.zpay.AtoAtransfer.model.saccosTransfer.IdList;
import com.jalravia.zpay.AtoAtransfer.model.saccosTransfer.IdTypeListResponse;
import com.jalravia.zpay.AtoAtransfer.model.saccosTransfer.SaccosList;
import com.jalravia.zpay.AtoAtransfer.model.saccosTransfer.SaccosListResponse;
import com.jalravia.zpay.AtoAtransfer.model.saccosTransfer.SaccosTransferRequest;
import com.jalravia.zpay.AtoAtransfer.model.saccosTransfer.TransferAccountnoListResponse;
import com.jalravia.zpay.MainActivity;
import com.jalravia.zpay.R;
import com.jalravia.zpay.Utils.RefreshIP;
import com.jalravia.zpay.Utils.ZpayPreference;
import com.jalravia.zpay.api.listeners.FailureListener;
import com.jalravia.zpay.api.listeners.OnsuccessListener;
import com.jalravia.zpay.listeners.OnDialogEventListener;
import com.jalravia.zpay.listeners.OnDialogTextListener;

import eu.inmite.android.lib.validations.form.FormValidator;
import eu.inmite.android.lib.validations.form.annotations.MaxNumberValue;
import eu.inmite.android.lib.validations.form.annotations.MinLength;
import eu.inmite.android.lib.validations.form.annotations.MinNumberValue;
import eu.inmite.android.lib.validations.form.annotations.NotEmpty;
import eu.inmite.android.lib.validations.form.callback.SimpleErrorPopupCallback;

import java.util.ArrayList;

public class SaccosTransferFragment extends Fragment {


    @NotEmpty(order = 1,messageId = R.string.nonempty)
    EditText txtFullName;
    /**
     * Together with the 10-character LengthFilter set in onCreateView, this makes the mobile
     * number exactly 10 characters long.
     */
    @MinLength(value = 10,order = 2,messageId = R.string.validation_mobile_length)
    @NotEmpty(order = 2,messageId = R.string.nonempty)
    EditText txtMobileno;
    @NotEmpty(order = 3,messageId = R.string.nonempty)
    EditText txtIdNo;
    /**
     * The amount must fall between 50 and 50000; the 5-character LengthFilter alone would allow up
     * to 99999, so the maximum here is the tighter limit.
     */
    @MinNumberValue(value = "50",messageId = R.string.amount_length_atoa, order = 4)
    @MaxNumberValue(value = "50000",messageId = R.string.amount_length_max_saccosTransfer, order = 5)
    @NotEmpty(order = 4,messageId = R.string.nonempty)
    EditText txtAmount;
    @NotEmpty(order = 6,messageId = R.string.nonempty)
    EditText txtRemarks;
    @BindView(R.id.spinner_select_saccos)
    Spinner spinnerSelectSaccos;

    /**
     * Created only by getSaccosList, then dismissed by whichever of the three list callbacks
     * finishes first; the isShowing checks stop a second dismiss.
     */
    ProgressDialog dialog;
/**
 * Account numbers as strings, shown directly in spinnerAccount; continueTransfer reads the spinner
 * text rather than this list.
 */
ArrayList<String> account = new ArrayList<>();
    /**
     * Parallel to idListName: index i holds the id of the ID type whose name sits at index i, so a
     * spinner position maps straight to an id.
     */
    ArrayList<Integer> idList = new ArrayList<>();
@BindView(R.id.mobiletype)
TextView mobiletype;
    /**
     * Name of the selected ID type; it is used both as the ID field's hint and as the type label
     * passed to the confirmation dialog.
     */
    String idInputHint;
    String selectSaccos;
    String selectAccount;
    ArrayList<String> idListName = new ArrayList<>();
    /**
     * Parallel to saccosName and kept as strings; continueTransfer parses the entry at the
     * selected spinner position to an int.
     */
    ArrayList<String> saccosId = new ArrayList<>();
    ArrayList<String> saccosName = new ArrayList<>();
    @BindView(R.id.spinner_account)
    Spinner spinnerAccount;
    @BindView(R.id.spinner_id_type)
    Spinner spinnerIdType;
    @BindView(R.id.id_no_layout)
    TextInputLayout idNoLayout;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.saccos_transfer_fragment,container,false);
       ButterKnife.bind(this,view);
    // getSaccosList must run first because it creates the progress dialog that the other two
    // callbacks check and dismiss.
    getSaccosList();
    getTransferAccountnoList();
    getIdTypeList();
        txtMobileno.setFilters(new InputFilter[] { new InputFilter.LengthFilter(10) });
        txtAmount.setFilters(new InputFilter[] { new InputFilter.LengthFilter(5)});




        return view;
    }


    /**
     * Shows a non-cancelable progress dialog, then on success rebuilds both Saccos lists and the
     * spinner adapter from the response; on failure it calls RefreshIP and asks MainActivity to
     * return to the transfer menu.
     */
    public void getSaccosList(){
        dialog = new ProgressDialog(getContext());
        dialog.setCancelable(false);
        dialog.setMessage("Getting information");
        dialog.show();
        SaccosTransferService service = new SaccosTransferService(getContext());
        service.getSaccosList(new OnsuccessListener() {
            @Override
            public void onSuccess(Object object) {
                if(dialog.isShowing()){
                    dialog.dismiss();

                }
                SaccosListResponse response = (SaccosListResponse) object;
                ArrayList<SaccosList> saccosLists = response.getSaccosList();
               // Both lists are cleared before refilling so that ids and names keep the same
               // indexes if the call runs again.
               saccosName.clear();
               saccosId.clear();
                for (int i = 0; i<saccosLists.size(); i++){
saccosId.add(saccosLists.get(i).getId());
                    saccosName.add(saccosLists.get(i).getName());

                }

                // The adapter wraps saccosName directly, so the spinner position equals the index
                // into saccosId.
                ArrayAdapter adapter = new  ArrayAdapter(getContext(),android.R.layout.simple_spinner_item, saccosName);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinnerSelectSaccos.setAdapter(adapter);
            }
        }, new FailureListener() {
            @Override
            public void onErrorListener(Object object) {
                if(dialog.isShowing()){
                    dialog.dismiss();
                }
                RefreshIP refreshIP = new RefreshIP();
                refreshIP.refreshIP(getContext());
                ((MainActivity)getContext()).gotoTransferFragment();
            }
        });
    }

    /**
     * Fills the account spinner from the account-number response; unlike the Saccos call, a
     * failure only refreshes the IP and leaves the screen open.
     */
    public void getTransferAccountnoList(){
        SaccosTransferService service = new SaccosTransferService(getContext());
        service.getAccountList(new OnsuccessListener() {
            @Override
            public void onSuccess(Object object) {
                if(dialog.isShowing()){
                    dialog.dismiss();

                }
                TransferAccountnoListResponse accountResponse = (TransferAccountnoListResponse) object;
                ArrayList<AccLists> accLists = accountResponse.getAccLists();
                account.clear();
                for(int i = 0; i<accLists.size(); i++){

                    account.add(accLists.get(i).getAccountNo().toString());
                }



                ArrayAdapter adapter = new  ArrayAdapter(getContext(),android.R.layout.simple_spinner_item, account);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinnerAccount.setAdapter(adapter);

            }
            }, new FailureListener() {
            @Override
            public void onErrorListener(Object object) {
                if(dialog.isShowing()){
                    dialog.dismiss();
                }
                RefreshIP refreshIP = new RefreshIP();
                refreshIP.refreshIP(getContext());
            }
        });
    }

    /**
     * Loads the ID types into idList and idListName in matching order and binds the names to
     * spinnerIdType, whose selection then sets the ID field's hint.
     */
    public void getIdTypeList(){
        SaccosTransferService service = new SaccosTransferService(getContext());
        service.getIdType(new OnsuccessListener() {
            @Override
            public void onSuccess(Object object) {
                if(dialog.isShowing()){
                    dialog.dismiss();

                }
                IdTypeListResponse typeListResponse = (IdTypeListResponse) object;
                ArrayList<IdList> accLists = typeListResponse.getIdLists();
               idList.clear();
               idListName.clear();
                for(int i = 0; i<accLists.size(); i++){
                    idList.add(accLists.get(i).getId());
                    idListName.add(accLists.get(i).getiDTypeName());

                }

                ArrayAdapter adapter = new  ArrayAdapter(getContext(),android.R.layout.simple_spinner_item, idListName);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinnerIdType.setAdapter(adapter);



            }
        }, new FailureListener() {
            @Override
            public void onErrorListener(Object object) {
                if(dialog.isShowing()){
                    dialog.dismiss();
                }
                RefreshIP refreshIP = new RefreshIP();
                refreshIP.refreshIP(getContext());
            }
        });
    }
    @OnItemSelected(R.id.spinner_id_type)
    public void onSelected() {
        // Setting an adapter selects its first item, so this also runs once the list loads and
        // gives idInputHint a value before any user choice.
        idInputHint = spinnerIdType.getSelectedItem().toString();
        idNoLayout.setHint(idInputHint);

    }

    @OnItemSelected(R.id.spinner_select_saccos)
    public void selectSaccos() {
        selectSaccos = spinnerSelectSaccos.getSelectedItem().toString();

    }

    @OnItemSelected(R.id.spinner_account)
    public void selectAccount() {
        selectAccount = spinnerAccount.getSelectedItem().toString();

    }

    @OnClick(R.id.btn_proceed)
    public void click(){

        // A null item (list not loaded yet) or the placeholder text, compared after trimming and
        // ignoring case, blocks the transfer with a toast.
        if(spinnerSelectSaccos.getSelectedItem() == null || spinnerSelectSaccos.getSelectedItem().toString().trim().equalsIgnoreCase("Select Withdrawal Saccos")){
            Toast.makeText(getContext(), "Please Select Saccos", Toast.LENGTH_SHORT).show();
        } else if(spinnerAccount.getSelectedItem() == null || spinnerAccount.getSelectedItem().toString().trim().equalsIgnoreCase("Select AccountNo")) {
            Toast.makeText(getContext(), "Please Select Account Number", Toast.LENGTH_SHORT).show();
        }else
        if(FormValidator.validate(SaccosTransferFragment.this, new SimpleErrorPopupCallback(getActivity(), true))) {

        // The confirmation dialog receives the cached selection strings; only onAgreed leads on to
        // the PIN dialog, and onDisAgreed leaves the form as it is.
        SaccosTransferConfirmationDialog dialog = new SaccosTransferConfirmationDialog(getContext(), txtFullName.getText().toString(), txtMobileno.getText().toString(),
                idInputHint, txtIdNo.getText().toString(),
                selectSaccos, selectAccount, txtAmount.getText().toString(),
                txtRemarks.getText().toString(), new OnDialogEventListener() {
            @Override
            public void onAgreed() {
                PinDialog dialog1 = new PinDialog(getContext(), false, new OnDialogTextListener() {
                    @Override
                    public void textlistener(String text, Boolean boolTxt) {
                        // The PIN text and the flag from the PIN dialog are passed unchanged and
                        // become the request's transaction PIN and RSA values.
                        continueTransfer(text, boolTxt);
                    }
                });
                dialog1.show();
                dialog1.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }

            @Override
            public void onDisAgreed() {
                
            }
        });
        dialog.show();
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}

/**
 * Builds a SaccosTransferRequest from the form and spinner positions and sends it; success
 * dismisses the local progress dialog and shows a "Transaction Successful." alert, while failure
 * only dismisses the progress dialog.
 */
public void continueTransfer(String pin, Boolean rsa){

        // This local dialog shadows the field, so the list-loading dialog is not touched here.
        ProgressDialog dialog = new ProgressDialog(getContext());
        dialog.setMessage("Transfering the amount");
        dialog.setCancelable(false);
        dialog.show();
        ZpayPreference preference = new ZpayPreference(getContext());
    SaccosTransferRequest request = new SaccosTransferRequest();
    request.setTokenId(preference.getTokenId());
    // Example: with the second Saccos selected, position 1 reads saccosId.get(1), and a value such
    // as "7" is parsed to 7.
    request.setToSaccosId(Integer.parseInt(saccosId.get(spinnerSelectSaccos.getSelectedItemPosition())));
    request.setRecName(txtFullName.getText().toString());
     request.setRecMobile(txtMobileno.getText().toString());
     request.setRecID(txtIdNo.getText().toString());
     request.setAccountNo(spinnerAccount.getSelectedItem().toString());
    // The amount text has already passed the 50 to 50000 number rules, so it is sent as a double.
    request.setAmount(Double.parseDouble(txtAmount.getText().toString()));
     request.setIdTypeId(idList.get(spinnerIdType.getSelectedItemPosition()));
     request.setRemarks(txtRemarks.getText().toString());
     // Integer.parseInt throws NumberFormatException if the PIN text is not a plain integer.
     request.setTransactionpin(Integer.parseInt(pin));
     request.setRSA(rsa);
    SaccosTransferService service = new SaccosTransferService(getContext());
    service.saccosTransfer(request, new OnsuccessListener() {
        @Override
        public void onSuccess(Object object) {
            dialog.dismiss();
            final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setMessage("Transaction Successful.");
            builder.setCancelable(false);
            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.create().show();
        }
    }, new FailureListener() {
        @Override
        public void onErrorListener(Object object) {
            dialog.dismiss();

        }
    });

}

    @OnClick(R.id.btn_contact)
    public void clicked() {

        Intent i = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);

        // Request code 46 is what onActivityResult matches to find this pick result.
        startActivityForResult(i, 46);

    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 46 && resultCode == Activity.RESULT_OK) {
            Uri contactData = data.getData();
            Cursor c = getContext().getContentResolver().query(contactData, null, null, null, null);

            // The code expects the picked contact URI to return at least one row and reads the
            // NUMBER column from that first row.
            c.moveToFirst();
            String number = c.getString(c.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER));
            c.close();
            // Hyphens and spaces are removed; a plus sign stays in the number.
            String noPlus = number.replace("-", "").replace(" ", "");

            // keep only the last 10 digits of the picked number
            if(noPlus.length() > 10) {
                // Example: "+1 234-567-8901" becomes "+12345678901" (12 characters), and
                // substring(2) gives "2345678901"; a result shorter than 10 characters is kept and
                // later fails the MinLength rule.
                number = noPlus.substring(noPlus.length() - 10);
            }
            else {
                number = noPlus;
            }


            txtMobileno.setText(number);
        }

    }

    }
