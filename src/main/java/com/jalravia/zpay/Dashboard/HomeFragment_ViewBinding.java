/*
 * Connects HomeFragment's annotated fields and its onViewClicked handler to the inflated layout,
 * and later undoes both. The constructor looks up each required view by id and casts it to the
 * field's type. For the nine clickable views it installs a DebouncingOnClickListener that forwards
 * to onViewClicked and keeps the view in a private field. unbind nulls the fragment's fields and
 * removes those listeners, and it may run only once per binding.
 */
package com.jalravia.zpay.Dashboard;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalravia.zpay.R;
import com.jalravia.zpay.customviews.BoldTextView;
import com.jalravia.zpay.customviews.RegularTextView;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the fragment; null marks the binding as already cleared.
   */
  private HomeFragment target;

  /**
   * These nine fields keep the views that got click listeners, because unbind needs them after the
   * fragment's own fields are nulled; several clickable rows, such as the receive-money row, have
   * no fragment field at all.
   */
  private View view2131230993;

  private View view2131230990;

  private View view2131231001;

  private View view2131231270;

  private View view2131230994;

  private View view2131230970;

  private View view2131230986;

  private View view2131230998;

  private View view2131230974;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // Reused for each lookup; the text passed with each id names the field or method in the error
    // thrown when the layout lacks that view.
    View view;
    view = Utils.findRequiredView(source, R.id.ll_profile, "field 'llProfile' and method 'onViewClicked'");
    target.llProfile = Utils.castView(view, R.id.ll_profile, "field 'llProfile'", LinearLayout.class);
    view2131230993 = view;
    // Every clickable view forwards to the same onViewClicked, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_moneyTrnasfer, "field 'llMoneyTrnasfer' and method 'onViewClicked'");
    target.llMoneyTrnasfer = Utils.castView(view, R.id.ll_moneyTrnasfer, "field 'llMoneyTrnasfer'", LinearLayout.class);
    view2131230990 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_statements, "field 'llStatements' and method 'onViewClicked'");
    target.llStatements = Utils.castView(view, R.id.ll_statements, "field 'llStatements'", LinearLayout.class);
    view2131231001 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views used only for display are looked up and cast in one step and get no listener.
    target.rvPopularUtility = Utils.findRequiredViewAsType(source, R.id.rv_popularUtility, "field 'rvPopularUtility'", RecyclerView.class);
    target.txtUsername = Utils.findRequiredViewAsType(source, R.id.txt_username, "field 'txtUsername'", RegularTextView.class);
    target.txtSaccosname = Utils.findRequiredViewAsType(source, R.id.txt_saccosname, "field 'txtSaccosname'", RegularTextView.class);
    view = Utils.findRequiredView(source, R.id.txt_all, "field 'txtAll' and method 'onViewClicked'");
    target.txtAll = Utils.castView(view, R.id.txt_all, "field 'txtAll'", BoldTextView.class);
    view2131231270 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.use_dp = Utils.findRequiredViewAsType(source, R.id.user_dp, "field 'use_dp'", ImageView.class);
    target.img_qr = Utils.findRequiredViewAsType(source, R.id.img_qrScanner, "field 'img_qr'", ImageView.class);
    // These rows exist only as click targets, so only the listener and the kept view are set.
    view = Utils.findRequiredView(source, R.id.ll_receiveMoney, "method 'onViewClicked'");
    view2131230994 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_Accept, "method 'onViewClicked'");
    view2131230970 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_interCoopTrnasfer, "method 'onViewClicked'");
    view2131230986 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_savingToBank, "method 'onViewClicked'");
    view2131230998 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bankToAccount, "method 'onViewClicked'");
    view2131230974 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind throws instead of working on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields drops its references to views of a layout that is being torn
    // down.
    target.llProfile = null;
    target.llMoneyTrnasfer = null;
    target.llStatements = null;
    target.rvPopularUtility = null;
    target.txtUsername = null;
    target.txtSaccosname = null;
    target.txtAll = null;
    target.use_dp = null;
    target.img_qr = null;

    // Removing each listener drops the view's reference back to the fragment through the
    // forwarding listener.
    view2131230993.setOnClickListener(null);
    view2131230993 = null;
    view2131230990.setOnClickListener(null);
    view2131230990 = null;
    view2131231001.setOnClickListener(null);
    view2131231001 = null;
    view2131231270.setOnClickListener(null);
    view2131231270 = null;
    view2131230994.setOnClickListener(null);
    view2131230994 = null;
    view2131230970.setOnClickListener(null);
    view2131230970 = null;
    view2131230986.setOnClickListener(null);
    view2131230986 = null;
    view2131230998.setOnClickListener(null);
    view2131230998 = null;
    view2131230974.setOnClickListener(null);
    view2131230974 = null;
  }
}
