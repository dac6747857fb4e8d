/*
 * Prepares a balance-inquiry SMS. The user picks a saving account type from a spinner, and the
 * form is validated. A PIN dialog then collects the MPIN, and the encrypted request is handed to
 * the device's messaging app through an ACTION_SENDTO intent. Views are bound in onCreateView and
 * released in onDestroyView. accountTypes and accountTypesId are parallel lists whose shared index
 * links a spinner row to its id.
 */
package com.jalravia.zpay.smsMode;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jalravia.zpay.AtoAtransfer.CustomDialogs.PinDialog;
import com.jalravia.zpay.R;
import com.jalravia.zpay.Utils.EncryptionDecrption;
import com.jalravia.zpay.Utils.ZpayPreference;
import com.jalravia.zpay.listeners.OnDialogTextListener;
import com.jalravia.zpay.smsMode.model.AccountType;
import com.jalravia.zpay.smsMode.model.IndexBlcSmsReq;
import com.jalravia.zpay.smsMode.model.SavingAccountType;
import com.jalravia.zpay.smsMode.model.smsBlcReq;

import eu.inmite.android.lib.validations.form.FormValidator;
import eu.inmite.android.lib.validations.form.callback.SimpleErrorPopupCallback;

import java.util.ArrayList;

public class BalanceInquiryFragment extends Fragment {

    /**
     * The bound view fields are null before onCreateView and after onDestroyView.
     */
    Spinner spinnerAccountType;
    Unbinder unbinder;

    /**
     * Spinner labels; the row at index i matches the id at index i in accountTypesId.
     */
    ArrayList<String> accountTypes = new ArrayList<>();
    /**
     * Ids kept as strings, in the same order as accountTypes.
     */
    ArrayList<String> accountTypesId = new ArrayList<>();

    LinearLayout llPayWith;
    Button proceed;
    EditText memberno;

    public BalanceInquiryFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_balance_inquiry, container, false);
        // Must run before loadaccountTypes, which uses spinnerAccountType.
        unbinder = ButterKnife.bind(this, view);
        // Lists are filled before the adapter is created, so the spinner shows the entries as soon
        // as the view appears.
        prepareAccountTypeArray();
        loadaccountTypes();
        return view;
    }


    private void loadMemberNumber() {
        ZpayPreference preference = new ZpayPreference(getContext());

        if (preference.getMemberId() != null) {
            memberno.setText(preference.getMemberId());
            memberno.setEnabled(false);
        }

    }
    /**
     * Clears and refills the lists, so a view created again on the same instance shows each
     * entry once. AccountTypes(getContext()) is called on each pass of the loop.
     */
    private void prepareAccountTypeArray() {
        accountTypes.clear();
        accountTypesId.clear();

        for (int i = 0; i < SavingAccountType.AccountTypes(getContext()).size(); i++) {
            accountTypes.add(((AccountType) SavingAccountType.AccountTypes(getContext()).get(i)).getAccountType());
            accountTypesId
                    .add(String.valueOf(((AccountType) SavingAccountType.AccountTypes(getContext()).get(i)).getId()));
        }
    }

    public void loadaccountTypes() {
        ArrayAdapter<String> adapterstatus =
                new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, accountTypes);
        adapterstatus.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spinnerAccountType.setAdapter(adapterstatus);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();

    }

    public void onViewClicked() {
        // A failed check shows an error popup and stops here; no PIN dialog opens.
        if (FormValidator.validate(this, new SimpleErrorPopupCallback(getContext(), true))) {
            // The text entered in the dialog becomes the MPIN in the SMS body; the Boolean
            // argument is not used.
            final PinDialog dialog = new PinDialog(getContext(), true, new OnDialogTextListener() {
                @Override
                public void textlistener(String text, Boolean isDimrequired) {
                    SendSMS(text);

                }
            });
            dialog.show();
            // Applied after show, so the dialog window takes the full screen width.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        }


    }

    public void SendSMS(String mpin) {

        // ACTION_SENDTO with an smsto: URI opens a messaging app addressed to that number with the
        // text prefilled; it does not send by itself.
        Uri uri = Uri.parse("smsto:37001");
        Intent intent = new Intent(Intent.ACTION_SENDTO, uri);

        smsBlcReq smsRequest = new smsBlcReq();

        smsBlcReq.Body body = new smsBlcReq.Body();

        // The current time in milliseconds goes into D, so two requests with the same PIN and
        // account still differ.
        body.setD(String.valueOf(System.currentTimeMillis()));
        body.setPin(mpin);
        // The selected position indexes the parallel id list; with no selection the position is -1
        // and get throws.
        body.setSId(String.valueOf(accountTypesId.get(spinnerAccountType.getSelectedItemPosition())));

        smsRequest.setPId("2");
        smsRequest.setBody(body);

        // getIndexed reshapes the request before it is encrypted for SMS.
        String encryptedBody =
                EncryptionDecrption.getencryptedataForSMS(IndexBlcSmsReq.getIndexed(smsRequest), getContext());

        // The message is the stored SMS key, then " !App!", then the encrypted payload; nothing
        // goes out until the user confirms in the messaging app.
        intent.putExtra("sms_body", new ZpayPreference(getContext()).getSMSKey() +" !App!" + encryptedBody );
        startActivity(intent);

    }


}
