/*
 * Connects UserLogin's layout to its fields and click handlers. The constructor finds each
 * required view by id and casts it into the matching field. Where a handler exists, it installs a
 * DebouncingOnClickListener that calls the named UserLogin method. Each view given a listener is
 * also kept in its own field, so unbind can detach the listener and release the view. Required
 * lookups throw when a view is missing, so construct it only after the layout is set, and call
 * unbind at most once.
 */
package com.jalravia.zpay.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalravia.zpay.R;

public class UserLogin_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a second unbind is detected.
   */
  private UserLogin target;

  /**
   * This and the view fields below each hold a view that received a listener, for unbind to clear.
   */
  private View view2131230836;

  private View view2131231121;

  private View view2131230795;

  private View view2131230934;

  private View view2131230929;

  private View view2131230798;

  private View view2131230892;

  private View view2131230803;

  private View view2131231303;

  @UiThread
  public UserLogin_ViewBinding(UserLogin target) {
    // Binds against the activity's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserLogin_ViewBinding(final UserLogin target, View source) {
    this.target = target;

    View view;
    // The quoted descriptions are used only in the error message when a lookup or cast fails.
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", EditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    target.copname = Utils.findRequiredViewAsType(source, R.id.copname, "field 'copname'", TextView.class);
    target.copaddress = Utils.findRequiredViewAsType(source, R.id.copaddress, "field 'copaddress'", TextView.class);
    // dp is both a field and the click target for refIP; castView checks the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.cop_dp, "field 'dp' and method 'refIP'");
    target.dp = Utils.castView(view, R.id.cop_dp, "field 'dp'", ImageView.class);
    view2131230836 = view;
    // Debouncing drops a click that arrives before an earlier click has been handled, so a quick
    // double tap triggers the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.refIP();
      }
    });
    view = Utils.findRequiredView(source, R.id.reregistermysaccos, "field 'reregistermysaccos' and method 'clicked'");
    target.reregistermysaccos = Utils.castView(view, R.id.reregistermysaccos, "field 'reregistermysaccos'", TextView.class);
    view2131231121 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_getKey, "field 'btnGetKey' and method 'clicked'");
    target.btnGetKey = Utils.castView(view, R.id.btn_getKey, "field 'btnGetKey'", Button.class);
    view2131230795 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_sms, "field 'imgSms', method 'clicked', and method 'onViewClicked'");
    target.imgSms = Utils.castView(view, R.id.img_sms, "field 'imgSms'", ImageView.class);
    view2131230934 = view;
    // The SMS image runs clicked and then onViewClicked, in that order, for a single tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicked(p0);
        target.onViewClicked();
      }
    });
    // These layouts get no listener, so no separate view field is kept for them.
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.llSmsMode = Utils.findRequiredViewAsType(source, R.id.ll_smsMode, "field 'llSmsMode'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_mcoop, "field 'imgMcoop' and method 'refreshIp'");
    target.imgMcoop = Utils.castView(view, R.id.img_mcoop, "field 'imgMcoop'", ImageView.class);
    view2131230929 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.refreshIp();
      }
    });
    // Login, forgot-password, register and the SMS text are bound only for clicks, because
    // UserLogin has no fields for them.
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onbtnclicks'");
    view2131230798 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onbtnclicks();
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_password, "method 'forgetpassword'");
    view2131230892 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forgetpassword();
      }
    });
    // Register and SMS text both route through clicked, which picks its case by view id.
    view = Utils.findRequiredView(source, R.id.btn_register, "method 'clicked'");
    view2131230803 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_sms, "method 'clicked'");
    view2131231303 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicked(p0);
      }
    });
  }

  /**
   * A second call throws IllegalStateException. Otherwise it nulls the target's view fields, then
   * removes each held view's listener and releases the view. mPrefs, realm and receiver are left
   * untouched.
   */
  @Override
  @CallSuper
  public void unbind() {
    UserLogin target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.username = null;
    target.password = null;
    target.copname = null;
    target.copaddress = null;
    target.dp = null;
    target.reregistermysaccos = null;
    target.btnGetKey = null;
    target.imgSms = null;
    target.llTop = null;
    target.llSmsMode = null;
    target.imgMcoop = null;

    view2131230836.setOnClickListener(null);
    view2131230836 = null;
    view2131231121.setOnClickListener(null);
    view2131231121 = null;
    view2131230795.setOnClickListener(null);
    view2131230795 = null;
    view2131230934.setOnClickListener(null);
    view2131230934 = null;
    view2131230929.setOnClickListener(null);
    view2131230929 = null;
    view2131230798.setOnClickListener(null);
    view2131230798 = null;
    view2131230892.setOnClickListener(null);
    view2131230892 = null;
    view2131230803.setOnClickListener(null);
    view2131230803 = null;
    view2131231303.setOnClickListener(null);
    view2131231303 = null;
  }
}
