/*
 * Lists Ncell data packs and opens the payment screen for the one picked. Each time the view is
 * created, it binds the RecyclerView and asks NcellService for the pack list. On success it fills
 * the list with an adapter whose callback starts NcellPaymentActivity, passing the pack's name,
 * cost and code as extras. onDestroyView releases the bindings, so the success path checks for
 * them, because the reply can arrive later.
 */
package com.jalravia.zpay.Utilities.Views.ncell;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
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

public class NcellDataPackFragment extends Fragment {

    @BindView(R.id.rv_packages)
    RecyclerView rvPackages;
    Unbinder unbind;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ncell_data_pack, container, false);
        // Kept so onDestroyView can set the bound view back to null.
        unbind = ButterKnife.bind(this, view);
        callForPackages();
        return view;
    }

    private void callForPackages() {
        ncellPackRequest request = new ncellPackRequest();
        // Company code 78 is the same value NcellPaymentActivity sends with the recharge.
        request.setCompanycode("78");
        request.setServicecode("3");
        new NcellService(getContext()).getServicePackList(request, new OnsuccessListener() {
            @Override
            public void onSuccess(Object object) {
                ncellPackResponse response = (ncellPackResponse) object;
                showTime(response);
            }
        }, new FailureListener() {
            @Override
            public void onErrorListener(Object object) {

            }
        });
    }

    private void showTime(ncellPackResponse response) {
        // A reply that arrives after onDestroyView finds rvPackages unbound (null) and is dropped
        // rather than crashing.
        if (rvPackages == null) {
            return;
        }
        rvPackages.setLayoutManager(new LinearLayoutManager(getContext()));
        NcellPackageListAdapter adapter = new NcellPackageListAdapter(getContext(), response.getResult(), new NcellActivity.NcellDataPackageListener() {
            @Override
            public void result(Result result) {
                gotoNcellPayment(result);
            }
        });
        rvPackages.setAdapter(adapter);
    }

    public void gotoNcellPayment(Result result) {
        Intent intent=new Intent(getActivity(),NcellPaymentActivity.class);
        // These keys must match the ones NcellPaymentActivity reads in onCreate; there the cost is
        // cut at its first space before it is shown.
        intent.putExtra("title",result.getProductname());
        intent.putExtra("amount",result.getProductcost());
        intent.putExtra("productCode",result.getProductcode());
        startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbind.unbind();
    }
}
