/*
 * Shows a list of Ncell packages fetched from NcellService and opens NcellPaymentActivity for the
 * one tapped. onCreateView inflates the layout, binds rvPackages through ButterKnife, then starts
 * the request. The success callback passes the response to showTime, which fills the RecyclerView
 * with an adapter whose click listener calls gotoNcellPayment. onDestroyView unbinds, which sets
 * rvPackages back to null, so showTime drops a response that arrives after the view is gone.
 */
package com.jalravia.zpay.Utilities.Views.ncell;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jalravia.zpay.R;
import com.jalravia.zpay.Utilities.Adapters.NcellPackageListAdapter;
import com.jalravia.zpay.Utilities.data.ncell.NcellService;
import com.jalravia.zpay.Utilities.model.ncell.Result;
import com.jalravia.zpay.Utilities.model.ncell.ncellPackRequest;
import com.jalravia.zpay.Utilities.model.ncell.ncellPackResponse;
import com.jalravia.zpay.api.listeners.FailureListener;
import com.jalravia.zpay.api.listeners.OnsuccessListener;

public class NcellVoicePackFragment extends Fragment {

    // Bound by NcellVoicePackFragment_ViewBinding
    RecyclerView rvPackages;

    /**
     * Kept from onCreateView so onDestroyView can release the bound view.
     */
    Unbinder unbind;

    public NcellVoicePackFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v =  inflater.inflate(R.layout.fragment_ncell_voice_pack, container, false);
        unbind = ButterKnife.bind(this, v);
        // Runs after bind, so rvPackages is already set when a response is handled.
        callForPackages();
        return v;
    }

    private void callForPackages() {
        ncellPackRequest request = new ncellPackRequest();
        // The request codes are fixed, so this screen always asks for the same package list.
        request.setCompanycode("78");
        request.setServicecode("4");

        NcellService service = new NcellService(getContext());
        service.getServicePackList(request, new OnsuccessListener() {
            @Override
            public void onSuccess(Object object) {
                // The cast assumes the service always passes an ncellPackResponse on success.
                ncellPackResponse response = (ncellPackResponse) object;

                showTime(response);

            }
        }, new FailureListener() {
            // On failure nothing is shown and the list stays empty.
            @Override
            public void onErrorListener(Object object) {
                // Errors are ignored
            }
        });
    }

    private void showTime(ncellPackResponse response) {

        if (rvPackages == null) {
            return;
        }

        // Each call sets a new layout manager and a new adapter.
        rvPackages.setLayoutManager(new LinearLayoutManager(getContext()));

        // The Result of the tapped item goes straight to gotoNcellPayment.
        NcellPackageListAdapter ncellPackageListAdapter = new NcellPackageListAdapter(getContext(), response.getResult(), new NcellActivity.NcellDataPackageListener() {
            @Override
            public void result(Result result) {
                gotoNcellPayment(result);
            }
        });

        rvPackages.setAdapter(ncellPackageListAdapter);

    }

    public void gotoNcellPayment(Result result) {

        // Hands the tapped package's name, cost and code to the payment screen as extras.
        Intent intent = new Intent(getActivity(), NcellPaymentActivity.class);
        intent.putExtra("title", result.getProductname());
        intent.putExtra("amount", result.getProductcost());
        intent.putExtra("productCode",result.getProductcode());
        startActivity(intent);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A second unbind on the same Unbinder would throw, but every onCreateView creates a new
        // one.
        unbind.unbind();
    }


}
