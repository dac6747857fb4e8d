/*
 * Assigns every view field of a ProfileFragment from its inflated layout and wires the logout
 * icon's click to setBtn_logout. The constructor runs once per bind and throws if any required id
 * is absent or has the wrong type. unbind reverses the work: it nulls each field and removes the
 * click listener. A second unbind throws instead of repeating the work.
 */
package com.jalravia.zpay.Profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalravia.zpay.R;
import com.jalravia.zpay.customviews.RegularTextView;

public class ProfileFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as released.
   */
  private ProfileFragment target;

  /**
   * Kept only so unbind can detach the click listener from the same view later.
   */
  private View imgLogoutView;

  @UiThread
  public ProfileFragment_ViewBinding(final ProfileFragment target, View source) {
    this.target = target;

    View view;
    // The quoted description is used in the exception message when the id is missing or the view
    // is not a RegularTextView.
    target.name = Utils.findRequiredViewAsType(source, R.id.profile_name, "field 'name'", RegularTextView.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.profile_email, "field 'email'", RegularTextView.class);
    target.dateofbirth = Utils.findRequiredViewAsType(source, R.id.profile_dateofbirth, "field 'dateofbirth'", RegularTextView.class);
    target.gender = Utils.findRequiredViewAsType(source, R.id.profile_genger, "field 'gender'", RegularTextView.class);
    target.jointade = Utils.findRequiredViewAsType(source, R.id.profile_joindate, "field 'jointade'", RegularTextView.class);
    target.mobilenumber = Utils.findRequiredViewAsType(source, R.id.profile_mobilenumber, "field 'mobilenumber'", RegularTextView.class);
    target.nationality = Utils.findRequiredViewAsType(source, R.id.profile_nationality, "field 'nationality'", RegularTextView.class);
    target.rvAccountlist = Utils.findRequiredViewAsType(source, R.id.rv_account_list, "field 'rvAccountlist'", RecyclerView.class);
    target.rvLoanAccountlist = Utils.findRequiredViewAsType(source, R.id.rv_loan_account_list, "field 'rvLoanAccountlist'", RecyclerView.class);
    target.rvShareAccountlist = Utils.findRequiredViewAsType(source, R.id.rv_share_account_list, "field 'rvShareAccountlist'", RecyclerView.class);
    target.ll_accountlist = Utils.findRequiredViewAsType(source, R.id.ll_accountlist, "field 'll_accountlist'", LinearLayout.class);
    target.ll_loanlist = Utils.findRequiredViewAsType(source, R.id.ll_loanlist, "field 'll_loanlist'", LinearLayout.class);
    target.ll_sharelist = Utils.findRequiredViewAsType(source, R.id.ll_sharelist, "field 'll_sharelist'", LinearLayout.class);
    target.dp = Utils.findRequiredViewAsType(source, R.id.image_dp, "field 'dp'", ImageView.class);
    target.llBlankView = Utils.findRequiredViewAsType(source, R.id.llBlankView, "field 'llBlankView'", LinearLayout.class);
    target.saccosName = Utils.findRequiredViewAsType(source, R.id.txt_saccosname, "field 'saccosName'", RegularTextView.class);
    // The logout view serves both a field and a click method, so it is fetched untyped once, then
    // cast for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.img_logout, "field 'imgLogout' and method 'setBtn_logout'");
    target.imgLogout = Utils.castView(view, R.id.img_logout, "field 'imgLogout'", ImageView.class);
    imgLogoutView = view;
    // DebouncingOnClickListener drops further clicks until its posted reset runs on the main
    // thread, so a quick double tap opens only one logout dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setBtn_logout();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileFragment target = this.target;
    // Calling unbind twice throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a re-entrant or repeated call fails the null check
    // instead of running the cleanup again.
    this.target = null;

    target.name = null;
    target.email = null;
    target.dateofbirth = null;
    target.gender = null;
    target.jointade = null;
    target.mobilenumber = null;
    target.nationality = null;
    target.rvAccountlist = null;
    target.rvLoanAccountlist = null;
    target.rvShareAccountlist = null;
    target.ll_accountlist = null;
    target.ll_loanlist = null;
    target.ll_sharelist = null;
    target.dp = null;
    target.llBlankView = null;
    target.saccosName = null;
    target.imgLogout = null;

    // Removing the listener drops the view's reference to the anonymous listener, which holds the
    // fragment.
    imgLogoutView.setOnClickListener(null);
    imgLogoutView = null;
  }
}
