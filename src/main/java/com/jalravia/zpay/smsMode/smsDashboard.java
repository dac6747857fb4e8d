/*
 * Shows the SMS mode dashboard as a two-column grid of menu choices and forwards the chosen one to
 * a menuCLicked listener. The listener comes from the constructor or, when the fragment is
 * recreated through the empty constructor, from the host activity in onAttach. onCreateView binds
 * the views, builds the fixed menu list and attaches a smsModeMenuAdapter whose clicks go through
 * this fragment's current listener. onDestroyView releases the bindings.
 */
package com.jalravia.zpay.smsMode;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jalravia.zpay.R;
import com.jalravia.zpay.smsMode.adapters.smsModeMenuAdapter;

import java.util.ArrayList;
import java.util.List;

public class smsDashboard extends Fragment {

    @BindView(R.id.rv_menu_list)
    RecyclerView rvMenuList;
    Unbinder unbinder;
    List<String> menuList;


    SMSModeActivity.menuCLicked menuCLicked;

    /**
     * Required by the framework to recreate the fragment; the callback is then taken from the
     * host activity in onAttach.
     */
    public smsDashboard() {
    }

    /**
     * Supplies the callback directly when the fragment is first created in code.
     */
    public smsDashboard(SMSModeActivity.menuCLicked menuCLicked) {
        this.menuCLicked = menuCLicked;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A listener passed in explicitly takes precedence; the host is used only when none was
        // set and the host implements the interface.
        if (menuCLicked == null && context instanceof SMSModeActivity.menuCLicked) {
            menuCLicked = (SMSModeActivity.menuCLicked) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sms_dashboard, container, false);
        unbinder = ButterKnife.bind(this, view);


        createMenuList();


        GridLayoutManager lm = new GridLayoutManager(getContext(),2);

        rvMenuList.setLayoutManager(lm);
        // The adapter gets a wrapper instead of the listener itself, so the field is read at click
        // time, and a missing listener makes the click do nothing instead of throwing.
        rvMenuList.setAdapter(new smsModeMenuAdapter(getContext(), menuList, new SMSModeActivity.menuCLicked() {
            @Override
            public void menuCLicked(int id) {
                if (smsDashboard.this.menuCLicked != null) {
                    smsDashboard.this.menuCLicked.menuCLicked(id);
                }
            }
        }));





        return view;
    }

    private void createMenuList() {
        // A new list is built each time the view is created, and its order sets the numbers that
        // clicks report: Payments is 1, Balance Inquiry is 2.
        menuList = new ArrayList<>();
        menuList.add("Payments");
        menuList.add("Balance Inquiry");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields bound in onCreateView, since the fragment can outlive its view.
        unbinder.unbind();
    }


}
