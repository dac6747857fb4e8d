/*
 * A bottom sheet that only inflates fragment_drinking_water_bill and has no logic or arguments of
 * its own.
 */
package com.jalravia.zpay.Utilities.Views.water;

import android.os.Bundle;
import android.support.design.widget.BottomSheetDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalravia.zpay.R;

public class DrinkingWaterBillFragment extends BottomSheetDialogFragment {

    /**
     * The framework recreates fragments through this no-argument constructor, so it must stay
     * public.
     */
    public DrinkingWaterBillFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_drinking_water_bill, container, false);
    }

}
