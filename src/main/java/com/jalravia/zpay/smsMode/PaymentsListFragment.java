/*
 * Shows the SMS-mode utility payment menu as a three-column grid of seven fixed labels. A tap
 * comes back from SMSUtilitiesListAdapter as the label text. That text is matched against the same
 * strings and forwarded to the matching goto method on the hosting SMSModeActivity.
 */
package com.jalravia.zpay.smsMode;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jalravia.zpay.R;
import com.jalravia.zpay.smsMode.adapters.SMSUtilitiesListAdapter;

import java.util.ArrayList;

public class PaymentsListFragment extends Fragment {

    Unbinder unbinder;
    RecyclerView rvUtilities;


    public PaymentsListFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_payments_list, container, false);
        // rvUtilities is bound here, so prepareMenu must come after this line.
        unbinder = ButterKnife.bind(this, view);
        prepareMenu();
        return view;
    }


    public void prepareMenu() {

        // The order of the adds sets the grid order, left to right.
        ArrayList<String> utilities = new ArrayList<String>() {{
            add("Mobile topup");
            add("LandLine");
            add("Dishhome");
            add("Adsl");
            add("Subishu");
            add("Broadlink");
            add("UTL");

        }};

        // With 3 columns, the seven labels fill rows of 3, 3 and 1.
        rvUtilities.setLayoutManager(new GridLayoutManager(getContext(), 3));

        rvUtilities.setAdapter(new SMSUtilitiesListAdapter(getContext(), utilities, new SMSModeActivity.PaymentMenuCLicked() {
            @Override
            public void menuCLicked(String text) {
                // Only an exact label match acts; a label changed in the list but not here falls
                // through and does nothing.
                switch (text){
                    // getContext() is cast to SMSModeActivity, so hosting this fragment in any
                    // other activity throws ClassCastException on a tap.
                    case "LandLine":
                        ((SMSModeActivity) getContext()).gotoLandLine();
                        break;
                    case "Subishu":
                        ((SMSModeActivity) getContext()).gotoSubisu();
                        break;
                    case "UTL":
                        ((SMSModeActivity) getContext()).gotoUtl();
                        break;
                    case "Adsl":
                        ((SMSModeActivity) getContext()).gotoAdsl();
                        break;
                    case "Dishhome":
                        ((SMSModeActivity) getContext()).gotoDishHome();
                        break;
                    case "Broadlink":
                        ((SMSModeActivity) getContext()).gotoBroadLink();
                        break;
                    case "Mobile topup":
                        ((SMSModeActivity) getContext()).gotoMobileTopup();
                        break;
                }

            }
        }));

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls rvUtilities; the view must not be used after this.
        unbinder.unbind();
    }
}
