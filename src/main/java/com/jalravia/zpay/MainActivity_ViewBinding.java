/*
 * Connects MainActivity to its layout. The constructor looks up each view by id, casts it and
 * stores it in the activity's matching field. It also attaches click listeners that call
 * onClickedNavigation, onViewClicked or onViewClickeds. The seven clickable views are kept in this
 * object's own fields so that unbind can detach their listeners after nulling every bound activity
 * field. The constructor must run after the activity's layout is set, and unbind may be called
 * only once per instance.
 */
package com.jalravia.zpay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value is how unbind detects a second call.
   */
  private MainActivity target;

  /**
   * Each view field below is kept only so unbind can remove its listener; nothing else here reads
   * them.
   */
  private View view2131230936;

  private View view2131230902;

  private View view2131230989;

  private View view2131230847;

  private View view2131230897;

  private View view2131230884;

  private View view2131230892;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Fails at bind time with a message naming this field if the id is absent or its view has
    // another type, rather than leaving a null for later.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The view is fetched untyped first because it is needed both as the field value and as the
    // listener host; the description string only feeds the error message.
    view = Utils.findRequiredView(source, R.id.setting, "field 'setting_icon' and method 'onClickedNavigation'");
    target.setting_icon = Utils.castView(view, R.id.setting, "field 'setting_icon'", ImageView.class);
    view2131230936 = view;
    // DebouncingOnClickListener drops further clicks until the current one has been handled, so a
    // quick double tap does not fire the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedNavigation(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.notice, "field 'icon_notice' and method 'onClickedNavigation'");
    target.icon_notice = Utils.castView(view, R.id.notice, "field 'icon_notice'", ImageView.class);
    view2131230902 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedNavigation(p0);
      }
    });
    target.bottomNavigation = Utils.findRequiredViewAsType(source, R.id.bottom_navigation, "field 'bottomNavigation'", BottomNavigationView.class);
    target.goSmsOnNoInternet = Utils.findRequiredViewAsType(source, R.id.go_sms_on_no_internet, "field 'goSmsOnNoInternet'", ImageView.class);
    // Unlike the navigation views, this one calls onViewClickeds with no argument.
    view = Utils.findRequiredView(source, R.id.ll_smsMode, "field 'llSmsMode' and method 'onViewClickeds'");
    target.llSmsMode = Utils.castView(view, R.id.ll_smsMode, "field 'llSmsMode'", LinearLayout.class);
    view2131230847 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickeds();
      }
    });
    // goSms calls onViewClicked, a different no-argument handler from the one used by llSmsMode.
    view = Utils.findRequiredView(source, R.id.go_sms, "field 'goSms' and method 'onViewClicked'");
    target.goSms = Utils.castView(view, R.id.go_sms, "field 'goSms'", ImageView.class);
    view2131230897 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The two banners and the logo share onClickedNavigation with the toolbar icons, and each
    // passes the clicked view as its argument.
    view = Utils.findRequiredView(source, R.id.iv_banner_full, "field 'ivBannerFull' and method 'onClickedNavigation'");
    target.ivBannerFull = Utils.castView(view, R.id.iv_banner_full, "field 'ivBannerFull'", ImageView.class);
    view2131230884 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedNavigation(p0);
      }
    });
    target.llnointernetconnection = Utils.findRequiredViewAsType(source, R.id.llnointernetconnection, "field 'llnointernetconnection'", LinearLayout.class);
    target.navBar = Utils.findRequiredViewAsType(source, R.id.nav, "field 'navBar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_banner, "field 'ivBanner' and method 'onClickedNavigation'");
    target.ivBanner = Utils.castView(view, R.id.iv_banner, "field 'ivBanner'", ImageView.class);
    view2131230892 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedNavigation(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_logo, "field 'ivLogo' and method 'onClickedNavigation'");
    target.ivLogo = Utils.castView(view, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    view2131230989 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedNavigation(p0);
      }
    });
    target.parent_banner = Utils.findRequiredViewAsType(source, R.id.banner_parent, "field 'parent_banner'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the view tree be released even while the activity object lives on.
    target.toolbar = null;
    target.setting_icon = null;
    target.icon_notice = null;
    target.bottomNavigation = null;
    target.goSmsOnNoInternet = null;
    target.llSmsMode = null;
    target.goSms = null;
    target.ivBannerFull = null;
    target.llnointernetconnection = null;
    target.navBar = null;
    target.ivBanner = null;
    target.ivLogo = null;
    target.parent_banner = null;

    // Listeners are removed before the references are dropped, so a view kept alive elsewhere no
    // longer calls into the activity.
    view2131230936.setOnClickListener(null);
    view2131230936 = null;
    view2131230902.setOnClickListener(null);
    view2131230902 = null;
    view2131230847.setOnClickListener(null);
    view2131230847 = null;
    view2131230897.setOnClickListener(null);
    view2131230897 = null;
    view2131230884.setOnClickListener(null);
    view2131230884 = null;
    view2131230892.setOnClickListener(null);
    view2131230892 = null;
    view2131230989.setOnClickListener(null);
    view2131230989 = null;
  }
}
