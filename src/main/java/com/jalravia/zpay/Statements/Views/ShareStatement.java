/*
 * Shows the share statement. When the view is created it opens a PIN dialog, and the dialog hands
 * the entered text and a boolean to showhistory. showhistory builds a request with the stored
 * token, fetches share statements through Service, and writes the summed return, purchase amount
 * and share count into three total labels. It then shows either the list or the no-transaction
 * text. The view fields are set by ButterKnife.bind, so they are null until onCreateView has run.
 */
package com.jalravia.zpay.Statements.Views;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.jalravia.zpay.AtoAtransfer.CustomDialogs.PinDialog;
import com.jalravia.zpay.MainActivity;
import com.jalravia.zpay.R;
import com.jalravia.zpay.Statements.Adapters.ShareStatementsAdapter;
import com.jalravia.zpay.Statements.data.Service;
import com.jalravia.zpay.Statements.model.LoanHistoryRequest;
import com.jalravia.zpay.Statements.model.ShareStatementResponse;
import com.jalravia.zpay.Utils.ZpayPreference;
import com.jalravia.zpay.api.listeners.FailureListener;
import com.jalravia.zpay.api.listeners.OnsuccessListener;
import com.jalravia.zpay.listeners.OnDialogTextListener;

public class ShareStatement extends Fragment {
    TextView notransactiontext;
    RecyclerView rvWalletHisstory;
    LinearLayout title;
    TextView stotal;
    TextView stotal1;
    TextView stotal2;
    LinearLayout llTotal;
    /**
     * Stays false until the first onResume finishes. Every later resume sends the host activity to
     * the statement screen.
     */
    Boolean first=false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.share_statement_fragment, container, false);
        // Must run before the recycler view is used on the next line, because it is this call that
        // fills rvWalletHisstory.
        ButterKnife.bind(this, view);

        rvWalletHisstory.setLayoutManager(new LinearLayoutManager(getContext()));

        // No request is made here; the fetch starts only when the dialog calls back with the
        // entered text and flag.
        PinDialog dialog = new PinDialog(getContext(), false, new OnDialogTextListener() {
            @Override
            public void textlistener(String text, Boolean rsa) {
                showhistory(text, rsa);
            }

        });
        dialog.show();
        // Makes the dialog full width, with its height fitted to its content.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return view;

    }


    /**
     * The PIN and flag go into the request unchanged, with yesorno stored as the RSA value.
     */
    public void showhistory(String pin, Boolean yesorno) {

        final ProgressDialog dialog = new ProgressDialog(getContext());
        dialog.setMessage("Loading Statements....");
        // The dialog cannot be cancelled, so it stays up until one of the two callbacks below
        // dismisses it.
        dialog.setCancelable(false);
        final ZpayPreference preference = new ZpayPreference(getContext());
        LoanHistoryRequest request = new LoanHistoryRequest();
        request.setPin(pin);
        request.setRSA(yesorno);
        request.setTokenId(preference.getTokenId());

        Service service = new Service(getContext());
        // One-element arrays let the anonymous listener add to these totals, because locals it
        // captures must be final. For example, returns of 1.5 and 2.5 sum to 4.0, and the label
        // shows "4.0".
        final float[] totalreturnamount = new float[1];
        final float[] totalpurchaseamount = new float[1];
        final int[] totalnoofshare = new int[1];


        dialog.show();
        service.getShareStatements(request, new OnsuccessListener() {
            @Override
            public void onSuccess(Object result) {
                dialog.dismiss();
                ShareStatementResponse serverResponse = (ShareStatementResponse) result;

                // The totals are summed and shown before the isdatafound check, so the labels are
                // updated even when no data is reported. An empty collection shows "0.0", "0.0"
                // and "0".
                for (int i = 0; i < serverResponse.getCollection().size(); i++) {
                    totalreturnamount[0] = totalreturnamount[0] + serverResponse.getCollection().get(i).getSharereturn();
                    totalpurchaseamount[0] = totalpurchaseamount[0] + serverResponse.getCollection().get(i).getPurchaseAmount();
                    totalnoofshare[0] = totalnoofshare[0] + serverResponse.getCollection().get(i).getShareNo();

                }
                // stotal2 gets the return total, stotal1 the purchase total, and stotal the share
                // count.
                stotal2.setText(String.valueOf(totalreturnamount[0]));
                stotal1.setText(String.valueOf(totalpurchaseamount[0]));
                stotal.setText(String.valueOf(totalnoofshare[0]));
                Log.i("totalreturn", String.valueOf(totalreturnamount[0]));
                Log.i("totalpurchase", String.valueOf(totalpurchaseamount[0]));
                Log.i("totalnoofshare", String.valueOf(totalnoofshare[0]));


                if (serverResponse.getIsdatafound()) {

                    // When the collection is empty, only the no-transaction text and the list
                    // change visibility; the title and total rows keep whatever visibility they
                    // had.
                    if (serverResponse.getCollection().size() == 0) {
                        notransactiontext.setVisibility(View.VISIBLE);
                        rvWalletHisstory.setVisibility(View.GONE);

                    } else {
                        rvWalletHisstory.setVisibility(View.VISIBLE);
                        title.setVisibility(View.VISIBLE);
                        llTotal.setVisibility(View.VISIBLE);
                        rvWalletHisstory.setAdapter(new ShareStatementsAdapter(getContext(), serverResponse.getCollection()));
                        notransactiontext.setVisibility(View.GONE);
                    }

                } else {
                    // When no data is found, only a toast appears and the list views are left as
                    // they were.
                    Toast.makeText(getContext(), "no data found", Toast.LENGTH_SHORT).show();
                }

            }
        }, new FailureListener() {
            @Override
            public void onErrorListener(Object result) {
                // A failure only dismisses the progress dialog; the user is shown nothing.
                dialog.dismiss();


            }
        });
    }

    /**
     * Returns the child fragment registered under the recycler view's id, or null if there is
     * none.
     */
    public Fragment getCurrentFragment() {
        return getChildFragmentManager().findFragmentById(R.id.rv_searched_result);
    }
    @Override
    public void onResume() {
        super.onResume();
        // Skipped on the first resume, which follows creation; any later return to this fragment
        // leaves it for the statement screen.
        if(first){
            ((MainActivity) getContext()).gotostatement();
        }
        first=true;

    }


}
