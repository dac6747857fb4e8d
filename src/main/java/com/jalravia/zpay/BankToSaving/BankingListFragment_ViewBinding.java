/*
 * Connects BankingListFragment to its inflated layout. It finds four cards, stores the two the
 * fragment declares as fields, and gives each card a debouncing click listener that calls
 * onViewClicked. unbind reverses this by clearing the fields, listeners and held views. It must
 * follow the constructor and works only once per binding object.
 */
package com.jalravia.zpay.BankToSaving;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalravia.zpay.R;

public class BankingListFragment_ViewBinding implements Unbinder {
    private BankingListFragment target;

    private View view2131230845;
    private View view2131230846;
    private View view2131230847;
    private View view2131230848;

    @UiThread
    public BankingListFragment_ViewBinding(final BankingListFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the layout lacks this id, and the message names the field and
        // method that need it, so a missing card fails at bind time instead of on a later click.
        view = Utils.findRequiredView(source, R.id.cvEBanking, "field 'cvEBanking' and method 'onViewClicked'");
        target.cvEBanking = Utils.castView(view, R.id.cvEBanking, "field 'cvEBanking'", CardView.class);
        view2131230845 = view;
        // The debouncing listener collapses rapid repeat taps into one call, so a quick double tap
        // does not open two dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cvMobileBanking, "field 'cvMobileBanking' and method 'onViewClicked'");
        target.cvMobileBanking = Utils.castView(view, R.id.cvMobileBanking, "field 'cvMobileBanking'", CardView.class);
        view2131230846 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The SCT and VISA cards are wired only for clicks and are not stored on the fragment; the
        // binding keeps them only so their listeners can be cleared later.
        view = Utils.findRequiredView(source, R.id.cvSCT, "method 'onViewClicked'");
        view2131230847 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cv_visa, "method 'onViewClicked'");
        view2131230848 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BankingListFragment target = this.target;
        // Nulling target right after this check marks the binding as spent, so a second unbind
        // throws here instead of clearing views twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cvEBanking = null;
        target.cvMobileBanking = null;

        // Removing each listener drops the anonymous class's reference to the fragment, so the
        // card views no longer keep it reachable.
        view2131230845.setOnClickListener(null);
        view2131230845 = null;
        view2131230846.setOnClickListener(null);
        view2131230846 = null;
        view2131230847.setOnClickListener(null);
        view2131230847 = null;
        view2131230848.setOnClickListener(null);
        view2131230848 = null;
    }
}
