/*
 * Shows a fixed list of 14 utility names as a three-column grid. onCreateView inflates the layout
 * and lets ButterKnife fill rvUtitltieslist. It then builds the list and hands it to a
 * UtilitiesListAdapter, which also gets the context.
 */
package com.jalravia.zpay.Utilities.Views;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.jalravia.zpay.R;
import com.jalravia.zpay.Utilities.Adapters.UtilitiesListAdapter;

import java.util.ArrayList;

public class UtilitiesFragment extends Fragment {
    RecyclerView rvUtitltieslist;
    GridLayoutManager layoutManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment system attaches the returned view itself.
        View view = inflater.inflate(R.layout.utilities_fragment, container, false);
        // Must run before rvUtitltieslist is used below, because that field stays null until the
        // binding sets it.
        ButterKnife.bind(this, view);
        // Insertion order is display order. The adapter receives the items in this exact sequence.
        final ArrayList<String> Liststring = new ArrayList<String>() {
            {
                add("Mobile topup");
                add("LandLine");
                add("NEA");
                add("Dishhome");
                add("SimTV");
                add("Adsl");
                add("Subishu");
                add("Worldlink");
                add("Broadlink");
                add("UTL");
                add("Vianet");
                add("Arrownet");
                add("Websurfer");
                add("Sky Internet");
            }
        };
        // With 3 spans and the default vertical orientation, the 14 items fill 4 full rows plus a
        // fifth row holding 2 items.
        rvUtitltieslist.setLayoutManager(new GridLayoutManager(getContext(), 3));
        UtilitiesListAdapter adapter = new UtilitiesListAdapter(getContext(),Liststring);
        rvUtitltieslist.setAdapter(adapter);
        return view;
    }
}
