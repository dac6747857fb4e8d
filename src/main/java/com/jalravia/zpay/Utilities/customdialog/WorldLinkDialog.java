/*
 * Shows a bottom sheet to confirm a WorldLink payment with the pay-with source, user name and
 * amount. When the amount given is "0.0", the user picks a package instead. The sheet fills a
 * spinner from the package list in the CustomerDetailResponse, and each selection writes that
 * package's amount into the amount label. The yes button then looks up the package id by that
 * amount and hands the amount and id to the listener.
 */
package com.jalravia.zpay.Utilities.customdialog;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.jalravia.zpay.R;
import com.jalravia.zpay.Utilities.Listeners.WorldLinkDialogListener;
import com.jalravia.zpay.Utilities.model.CustomerDetailResponse;
import com.jalravia.zpay.customviews.RegularTextView;

import java.util.ArrayList;

public class WorldLinkDialog extends BottomSheetDialogFragment {
    TextView pay_with;
    TextView landlineno_id;
    TextView amount_id;
    Spinner spinnerPackage;
    RegularTextView message;
    LinearLayout llSpinner;
    LinearLayout llBtns;
    Context mContext;
    CustomerDetailResponse response;
    /**
     * These are parallel lists in spinner order: index 0 is the "select" placeholder and index i+1
     * holds package i, so a spinner position reads its amount directly.
     */
    ArrayList<String> Amount, Id, PackageName;
    String paywith = null;
    String username = null;
    String amountid = null;
    WorldLinkDialogListener nlistener;


    /**
     * For the system, which re-creates a shown sheet after a rotation or restore; without the
     * values it was shown with, onCreateView closes it.
     */
    public WorldLinkDialog() {
    }

    public WorldLinkDialog(Context context, String paywith, String landlinenoid, String amountid, String next, CustomerDetailResponse response, WorldLinkDialogListener listener) {
        this.nlistener = listener;
        this.paywith = paywith;
        this.username = landlinenoid;
        this.amountid = amountid;
        this.response = response;
        this.mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (nlistener == null) {
            dismiss();
            return null;
        }
        View view = inflater.inflate(R.layout.utilities_worldlink_dialog, container, false);
        ButterKnife.bind(this, view);
        pay_with.setText(paywith);
        landlineno_id.setText(username);

        amount_id.setText(amountid);
        // A zero amount means the user has to pick a package first
        if (!amountid.equalsIgnoreCase("0.0")) {
            // The test is on the text, so only the string "0.0" opens the package spinner. Any
            // other amount, such as "500", is shown fixed with the spinner hidden.
            llSpinner.setVisibility(View.GONE);
        } else {
            setAmountSpinner();
        }
        return view;
    }

    private void setAmountSpinner() {
        Id = new ArrayList<>();
        Amount = new ArrayList<>();
        PackageName = new ArrayList<>();
        // Placeholder entries keep the three lists aligned with the spinner. For example, packages
        // P1 at "500" and P2 at "800" give names [select, P1, P2] and amounts ["", "500", "800"].
        Id.add("");
        Amount.add("");
        PackageName.add("select");
        for (int i = 0; i < response.getCustomerDetail().getPackageLists().size(); i++) {
            Id.add(response.getCustomerDetail().getPackageLists().get(i).getId());
            Amount.add(response.getCustomerDetail().getPackageLists().get(i).getAmount());
            PackageName.add(response.getCustomerDetail().getPackageLists().get(i).getPackageName());
        }
        ArrayAdapter adapter = new ArrayAdapter(mContext, R.layout.spinner_worldlink, PackageName);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerPackage.setAdapter(adapter);
        // This runs only when the customer has no amount due. An empty package list shows the
        // status message and hides the spinner and buttons. Otherwise the message shows the part
        // of the customer name picked by Splitmessage. Each branch changes the message only when
        // its text is non-null.
        if (response.getCustomerDetail().getAmount() <= 0.0F) {
            if(response.getCustomerDetail().getPackageLists().size()<=0){
                if(response.getOutStatus().getMessage() != null){
                    message.setText(response.getOutStatus().getMessage());
                    llSpinner.setVisibility(View.GONE);
                    llBtns.setVisibility(View.GONE);
                }
            }else{
                if(response.getCustomerDetail().getName() != null){
                    message.setText(Splitmessage(response.getCustomerDetail().getName()));
                }
            }

        }
    }

    /**
     * Returns the text after the first dot, e.g. "A.B.C" gives "B"; with no dot it returns the
     * input. A string such as "A." gives an empty string.
     */
    public String Splitmessage(String s) {

        String[] separated = {};
        if(s.contains(".")){
              // Limit -1 keeps trailing empty parts, so "A." splits into ["A", ""] and index 1
              // exists; the default limit would drop the empty part.
              separated =  s.split("[.]", -1);
            return separated[1];
        }else{
            return s;
        }

    }

    public void spinnerItemSelected() {
        // Choosing the placeholder clears the amount, which makes the yes button refuse to
        // proceed.
        if (spinnerPackage.getSelectedItem().toString().equalsIgnoreCase("select")) {
            amount_id.setText("");
        } else {
            // Reads the amount at the same spinner position and passes it through an int, so the
            // stored text must be a whole number; "0500" would show as "500".
            amount_id.setText(String.valueOf(Integer.parseInt(Amount.get(spinnerPackage.getSelectedItemPosition()))));

        }

    }

    public void btnClick(View view) {
        switch (view.getId()) {
            // No closes the sheet without telling the listener.
            case R.id.btn_no:
                dismiss();
                break;
            case R.id.btn_yes:
                if (!amount_id.getText().toString().isEmpty()) {
                    // An amount below 1, for example "0.5", keeps the sheet open and shows a
                    // toast.
                    if (Double.parseDouble(amount_id.getText().toString()) >= 1) {
                        String packId = null;
                        // The package is found by matching its amount text to the label, ignoring
                        // case. The first match wins, and with no match packId stays null and is
                        // passed on as null.
                        for (int i = 0; i < response.getCustomerDetail().getPackageLists().size(); i++) {
                            if (response.getCustomerDetail().getPackageLists().get(i).getAmount().equalsIgnoreCase(amount_id.getText().toString())) {
                                packId = response.getCustomerDetail().getPackageLists().get(i).getId();
                                break;
                            }
                        }
                        nlistener.WLdialog(amount_id.getText().toString(), packId);
                        dismiss();
                    } else {
                        Toast.makeText(mContext, "Please select valid package.", Toast.LENGTH_SHORT).show();
                    }
                } else {

                    Toast.makeText(mContext, "Please select valid package.", Toast.LENGTH_SHORT).show();
                }


                break;
        }
    }
}
