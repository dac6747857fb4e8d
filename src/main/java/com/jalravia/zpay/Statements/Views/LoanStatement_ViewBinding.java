/*
 * Connects a LoanStatement's view fields to views found by id under the given root view, and sends
 * taps on the search view to its search method. unbind undoes both. The constructor must run
 * before unbind, and unbind can run only once because a second call finds the target already null
 * and throws.
 */
package com.jalravia.zpay.Statements.Views;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalravia.zpay.R;

public class LoanStatement_ViewBinding implements Unbinder {
  private LoanStatement target;

  /**
   * Keeps the search view so that unbind can detach the click listener set in the constructor.
   */
  private View viewSearch;

  public LoanStatement_ViewBinding(final LoanStatement target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class,
    // and the quoted string names the field in that error.
    target.spinner_loannumber = Utils.findRequiredViewAsType(source, R.id.spinner_loannumber, "field 'spinner_loannumber'", Spinner.class);
    target.notransactiontext = Utils.findRequiredViewAsType(source, R.id.txt_notransaction, "field 'notransactiontext'", TextView.class);
    target.rvWalletHisstory = Utils.findRequiredViewAsType(source, R.id.rv_searched_result, "field 'rvWalletHisstory'", RecyclerView.class);
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'titlebar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.search, "method 'search'");
    viewSearch = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap runs search once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.search();
      }
    });
  }

  @Override
  public void unbind() {
    LoanStatement target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind fail at the null check above.
    this.target = null;

    target.spinner_loannumber = null;
    target.notransactiontext = null;
    target.rvWalletHisstory = null;
    target.titlebar = null;

    viewSearch.setOnClickListener(null);
    viewSearch = null;
  }
}
