/*
 * Fills the tab host's tabLayout and viewPager from its inflated view and clears both on unbind,
 * which throws if it is called a second time.
 */
package com.jalravia.zpay.AtoAtransfer.Views;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalravia.zpay.R;

public class AtoATransferTabs_ViewBinding implements Unbinder {
    private AtoATransferTabs target;

    public AtoATransferTabs_ViewBinding(AtoATransferTabs target, View source) {
        this.target = target;

        // Throws if either id is missing from the layout or the view has the wrong type.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        AtoATransferTabs target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
    }
}
