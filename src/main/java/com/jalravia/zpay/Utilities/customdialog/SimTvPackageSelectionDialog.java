/*
 * Bottom sheet that shows a payment summary and lets the user pick a package from a spinner of
 * amounts built from a CustomerDetailResponse, then hands the chosen amount and package id to a
 * WorldLinkDialogListener. The constructor stores the display values, the response and the
 * listener. onCreateView binds the views, fills three parallel lists whose index matches the
 * spinner position, and decides which message to show. Spinner selection writes the chosen amount
 * into amount_id, and the yes button reads it back from there, so that text view is the state the
 * two handlers share.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemSelected;

import com.jalravia.zpay.R;
import com.jalravia.zpay.Utilities.Listeners.WorldLinkDialogListener;
import com.jalravia.zpay.Utilities.model.CustomerDetailResponse;
import com.jalravia.zpay.customviews.RegularTextView;

import java.util.ArrayList;

public class SimTvPackageSelectionDialog extends BottomSheetDialogFragment {
    WorldLinkDialogListener nlistener;
    /**
     * Texts shown in the pay-with, landline and amount rows; they are set only through the full
     * constructor.
     */
    String paywith = null, username = null, amountid = null;

    @BindView(R.id.pay_with)
    TextView pay_with;
    @BindView(R.id.landlineno_id)
    TextView landlineno_id;
    @BindView(R.id.amount_id)
    TextView amount_id;
    @BindView(R.id.spinner_package)
    Spinner spinnerPackage;
    @BindView(R.id.message)
    RegularTextView message;
    @BindView(R.id.llSpinner)
    LinearLayout llSpinner;
    @BindView(R.id.ll_btns)
    LinearLayout llBtns;


    Context mContext;
    CustomerDetailResponse response;
    /**
     * Parallel lists indexed by spinner position. Slot 0 is a placeholder row whose amount is
     * "select", and slot i+1 holds package i of the response, so a spinner position and a list
     * index always agree.
     */
    ArrayList<String>
            Id,
            Amount,
            PackageName;

    /**
     * For the system, which re-creates a shown sheet after a rotation or restore; without the
     * values it was shown with, onCreateView closes it.
     */
    public SimTvPackageSelectionDialog() {
    }

    public SimTvPackageSelectionDialog(Context mcontext, String paywith, String landlineno, String amount,
                                       String customername,
                                       CustomerDetailResponse response, WorldLinkDialogListener nlistener) {
        this.nlistener = nlistener;
        this.paywith = paywith;
        username = landlineno;
        amountid = amount;
        this.response = response;
        this.mContext = mcontext;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // A sheet re-created by the system has no listener or response, so it closes itself
        // instead of reaching the null fields below.
        if (nlistener == null) {
            dismiss();
            return null;
        }
        View view = inflater.inflate(R.layout.utilities_worldlink_dialog, container, false);
        ButterKnife.bind(this, view);

        pay_with.setText(paywith);
        landlineno_id.setText(username);
        amount_id.setText(amountid);

        Id = new ArrayList<>();
        Amount = new ArrayList<>();
        PackageName = new ArrayList<>();

        // Placeholder first row: spinnerItemSelected recognises it by its text, and btnClick
        // treats position 0 as no selection.
        Id.add("");
        Amount.add("select");
        PackageName.add("");


        for (int i = 0; i < response.getCustomerDetail().getPackageLists().size(); i++) {
            Id.add(response.getCustomerDetail().getPackageLists().get(i).getId());
            Amount.add(response.getCustomerDetail().getPackageLists().get(i).getAmount());
            PackageName.add(response.getCustomerDetail().getPackageLists().get(i).getPackageName());
        }

        // Only the amounts are shown in the spinner; the ids and names are kept aside for lookup
        // by position.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(mContext,
                R.layout.spinner_worldlink, Amount);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerPackage.setAdapter(adapter);


        // The message changes only when the customer amount is zero or below. With no packages,
        // the response's status message (if not null) replaces the spinner and buttons. With
        // packages, the part of the name after the first dot is shown. A positive amount leaves
        // the message as the layout set it.
        if (response.getCustomerDetail().getAmount() <= 0) {
            if (response.getCustomerDetail().getPackageLists().size() <= 0) {
                if (response.getOutStatus().getMessage() != null) {
                    message.setText(response.getOutStatus().getMessage());
                    llSpinner.setVisibility(View.GONE);
                    llBtns.setVisibility(View.GONE);
                }
            } else {
                if (response.getCustomerDetail().getName() != null) {
                    message.setText(Splitmessage(response.getCustomerDetail().getName()));
                }
            }
        }
        return view;
    }

    // Returns the second dot-separated part of the text, or the text itself if it has no dot.
    public String Splitmessage(String message) {
        String mymessage = message;
        // For "A.B.C" the split gives [A, B, C] and B is returned. The -1 limit keeps trailing
        // empty parts, so "A." yields an empty string, because index 1 still exists.
        boolean ok = mymessage.contains(".");
        if (ok) {
            String[] arr1 = mymessage.split("[.]", -1);
            return arr1[1];
        } else {
            return mymessage;
        }
    }

    @OnItemSelected(R.id.spinner_package)
    public void spinnerItemSelected() {

        // The placeholder row clears the amount, so the yes button rejects it. Any other row
        // copies that package's amount from Amount at the same index.
        if (spinnerPackage.getSelectedItem().toString().equalsIgnoreCase("select")) {
            amount_id.setText("");
        } else {
            amount_id.setText(Amount.get(spinnerPackage.getSelectedItemPosition()));
        }

    }

    @OnClick({R.id.btn_yes, R.id.btn_no})
    public void btnClick(View view) {
        switch (view.getId()) {
            case R.id.btn_yes:
                // Two checks must pass: the amount text is non-empty, and it parses to at least 1.
                // For example, "0.5" or "0" shows the toast and keeps the sheet open.
                if (!amount_id.getText().toString().equals("")) {
                    if (Double.parseDouble(amount_id.getText().toString()) >= 1) {
                        String pkgid = null;
                        // The package is taken from the selected spinner row, else matched by
                        // amount text. With no match pkgid stays null and is still passed on.
                        for (int i = 0; i < response.getCustomerDetail().getPackageLists().size(); i++) {
                            if (response.getCustomerDetail().getPackageLists().get(i).getAmount().equalsIgnoreCase(amount_id.getText().toString())) {
                                pkgid = response.getCustomerDetail().getPackageLists().get(i).getId();
                                break;
                            }
                        }
                        // A real spinner row (position above 0) overrides the amount match, since
                        // two packages can share an amount and the loop keeps only the first.
                        int selectedPos = spinnerPackage.getSelectedItemPosition();
                        if (selectedPos > 0) {
                            pkgid = Id.get(selectedPos);
                        }
                        // The listener gets the amount exactly as displayed, then the id. The
                        // sheet closes only on this path, so a rejected amount leaves it open.
                        nlistener.WLdialog(amount_id.getText().toString(), pkgid);
                        dismiss();
                    } else {
                        Toast.makeText(mContext, "Please select valid package.", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(mContext, "Please select valid package.", Toast.LENGTH_SHORT).show();
                }
                break;
            // Closes without notifying the listener.
            case R.id.btn_no:
                dismiss();
                break;
        }
    }


}
