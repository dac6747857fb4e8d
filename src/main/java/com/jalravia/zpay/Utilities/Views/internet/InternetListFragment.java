/*
 * Builds a fixed list of eight internet providers, shows it as a three-column grid, and turns a
 * tapped tile into an Intent for the matching payment screen. onCreateView binds the views, fills
 * utilityList via getPopular, then hands it to a new InternetListAdapter in setList, so the list
 * is full before the adapter reads it. A tile's name is both its shown label and its routing key,
 * and it travels to the next screen in the "internet" extra.
 */
package com.jalravia.zpay.Utilities.Views.internet;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jalravia.zpay.Dashboard.Models.PopularUtility;
import com.jalravia.zpay.R;
import com.jalravia.zpay.Utilities.Views.AdslFragment;
import com.jalravia.zpay.Utilities.Views.BroadlinkFragment;
import com.jalravia.zpay.Utilities.Views.SubisuFragment;
import com.jalravia.zpay.listeners.OnDialogTextListener;

import java.util.ArrayList;
import java.util.List;

public class InternetListFragment extends Fragment {
    /**
     * Owned by the fragment and passed by reference to the adapter; each entry's image value must
     * match one of the adapter's logo keys for a logo to load.
     */
    public List<PopularUtility> utilityList = new ArrayList<>();
    @BindView(R.id.rv_internetList)
    RecyclerView rvInternetList;

    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_internet_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Runs before setList so the adapter sees the full list.
        getPopular();
        setList();
        return view;
    }


    private void setList() {
        // Three columns: eight entries give two full rows and a third row with two tiles.
        rvInternetList.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        rvInternetList.setNestedScrollingEnabled(false);
        rvInternetList.setAdapter(new InternetListAdapter(getActivity(),
            utilityList, new OnDialogTextListener() {
            @Override
            public void textlistener(String InternetName, Boolean flag) {
                // The adapter's flag is ignored; only the name decides the route.
                gotoPaymentPage(InternetName);
            }
        }));

    }

    private void gotoPaymentPage(String name) {
        // Matching is exact and case-sensitive against the names set in getPopular; three names
        // have their own target class, and every other name, including an unknown one, goes to
        // InternetPaymentActivity.
        switch (name) {
            case "Broadlink":
                gotoActivities(BroadlinkFragment.class, name);
                break;
            case "ADSL":
                gotoActivities(AdslFragment.class, name);
                break;
            case "Subisu":
                gotoActivities(SubisuFragment.class, name);
                break;
            default:
                gotoActivities(InternetPaymentActivity.class, name);
                break;
        }
    }

    public void gotoActivities(Class c, String internet) {
        // The provider name rides along under the "internet" extra key for the started screen to
        // read.
        Intent intent = new Intent(getContext(), c);
        intent.putExtra("internet", internet);
        startActivity(intent);
    }

    public void getPopular() {
        // Cleared first because onCreateView runs again each time the view is recreated while the
        // fragment instance survives, as when it returns from the back stack; without this the
        // eight entries would be added twice.
        utilityList.clear();
        PopularUtility vianet = new PopularUtility();
        vianet.setName("Vianet");
        vianet.setImage("vianet");
        utilityList.add(vianet);

        PopularUtility arrowNet = new PopularUtility();
        arrowNet.setName("ArrowNet");
        arrowNet.setImage("arrownet");
        utilityList.add(arrowNet);

        PopularUtility websurfer = new PopularUtility();
        websurfer.setName("Websurfer");
        websurfer.setImage("websurfer");
        utilityList.add(websurfer);

        PopularUtility skyInternet = new PopularUtility();
        skyInternet.setName("Sky Internet");
        skyInternet.setImage("skyinternet");
        utilityList.add(skyInternet);

        PopularUtility adsl = new PopularUtility();
        adsl.setName("ADSL");
        adsl.setImage("adsl");
        utilityList.add(adsl);

        PopularUtility subisu = new PopularUtility();
        subisu.setName("Subisu");
        subisu.setImage("subisu");
        utilityList.add(subisu);

        PopularUtility worldllink = new PopularUtility();
        worldllink.setName("Worldlink");
        worldllink.setImage("worldlink");
        utilityList.add(worldllink);

        PopularUtility broadLink = new PopularUtility();
        broadLink.setName("Broadlink");
        broadLink.setImage("broadlink");
        utilityList.add(broadLink);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls rvInternetList; unbinding again without a new onCreateView would throw.
        unbinder.unbind();
    }
}
