package com.jalravia.zpay.Utilities.Views;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.jalravia.zpay.MainActivity;
import com.jalravia.zpay.R;

/**
 * Host fragment that shows UtilitiesFragment inside its own utilities_container.
 */
public class BillPaymentFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.utilitiey_fragment, container, false);
        ButterKnife.bind(this, view);
        // Adds a UtilitiesFragment only when the container has none yet, so a rebuilt view keeps
        // the existing child and no back stack entry is added. State loss is allowed, so
        // this commit may be dropped if the state was already saved.
        if (getChildFragmentManager().findFragmentById(R.id.utilities_container) == null) {
            getChildFragmentManager().beginTransaction().replace(R.id.utilities_container,new UtilitiesFragment(),"Utility Fragment").commitAllowingStateLoss();
        }
        // A retained instance keeps its fields across configuration changes, but onCreateView
        // still runs again.
        setRetainInstance(true);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        ((MainActivity)getContext()).setTitle("Utilities");
    }

    public void gotoMobileTopup()
    {
    }


}
