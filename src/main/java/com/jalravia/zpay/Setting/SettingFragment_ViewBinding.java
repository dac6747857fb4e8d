/*
 * Wires a SettingFragment to its layout. The constructor looks up each required view under the
 * source view, stores typed references in the fragment's fields, and attaches debounced click
 * listeners that forward taps to the fragment's handler methods. Each view that got a listener is
 * also kept in a private field here, so unbind can detach it later. unbind works once: afterwards
 * the fragment's view fields are null and no tap reaches the fragment, and a second call throws.
 */
package com.jalravia.zpay.Setting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalravia.zpay.R;
import com.jalravia.zpay.customviews.RegularTextView;

public class SettingFragment_ViewBinding implements Unbinder {
  /**
   * The fragment receiving fields and clicks; unbind sets this to null, and that null is how a
   * repeated unbind is detected.
   */
  private SettingFragment target;

  /**
   * Each View field below holds one view that got a click listener, so unbind can clear it. Some
   * of these views (logout, change password, change PIN, about, save PIN and others) have no field
   * in the fragment, so these fields are the only references to them.
   */
  private View view2131231202;

  private View view2131231203;

  private View view2131230979;

  private View view2131230995;

  private View view2131230962;

  private View view2131230996;

  private View view2131230977;

  private View view2131230978;

  private View view2131230965;

  private View view2131230955;

  private View view2131230806;

  /**
   * Uses the decor view of the target's window as the root for every lookup, so the layout must
   * already be attached when this runs.
   */
  public SettingFragment_ViewBinding(SettingFragment target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call throws if the id is absent under source. The quoted text names the
   * field or method that needed the view and appears in that error.
   */
  public SettingFragment_ViewBinding(SettingFragment target, View source) {
    this.target = target;

    View view;
    target.tvTitleToolbar = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitleToolbar'", TextView.class);
    // The fingerprint switch is both a field and a click source, so it is found once as a plain
    // View, cast for the field, then given its listener.
    view = Utils.findRequiredView(source, R.id.switch_fingerprint, "field 'switchFingerprint' and method 'onViewClicked'");
    target.switchFingerprint = Utils.castView(view, R.id.switch_fingerprint, "field 'switchFingerprint'", Switch.class);
    view2131231202 = view;
    // DebouncingOnClickListener lets a rapid double tap reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.switch_fingerprint_pin, "field 'switchFingerprintPin' and method 'onSwitchClicked'");
    target.switchFingerprintPin = Utils.castView(view, R.id.switch_fingerprint_pin, "field 'switchFingerprintPin'", Switch.class);
    view2131231203 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSwitchClicked();
      }
    });
    // These views are fields only, with no click handler. If the layout holds a different view
    // type under the id, the typed lookup throws.
    target.txt = Utils.findRequiredViewAsType(source, R.id.txt, "field 'txt'", EditText.class);
    target.btnEncrypt = Utils.findRequiredViewAsType(source, R.id.btn_encrypt, "field 'btnEncrypt'", Button.class);
    target.txtEncrypted = Utils.findRequiredViewAsType(source, R.id.txt_encrypted, "field 'txtEncrypted'", RegularTextView.class);
    target.llfinger = Utils.findRequiredViewAsType(source, R.id.ll_finger, "field 'llfinger'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_devices, "field 'llDevices' and method 'onDevicesClicked'");
    target.llDevices = Utils.castView(view, R.id.ll_devices, "field 'llDevices'", RelativeLayout.class);
    view2131230979 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDevicesClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_refresh_coop, "field 'llRefreshCoop' and method 'refreshCoop'");
    target.llRefreshCoop = Utils.castView(view, R.id.ll_refresh_coop, "field 'llRefreshCoop'", LinearLayout.class);
    view2131230995 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.refreshCoop();
      }
    });
    target.txt_about = Utils.findRequiredViewAsType(source, R.id.txt_about, "field 'txt_about'", TextView.class);
    // From here on each view only forwards clicks and is never stored in the fragment.
    view = Utils.findRequiredView(source, R.id.llLogout, "method 'setBtn_logout'");
    view2131230962 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setBtn_logout();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_reregister_coop, "method 'coop_logout'");
    view2131230996 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.coop_logout();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_changepassword, "method 'changepassword'");
    view2131230977 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changepassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_changepin, "method 'changepin'");
    view2131230978 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changepin();
      }
    });
    view = Utils.findRequiredView(source, R.id.llRefreshConnection, "method 'refreshConnection'");
    view2131230965 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.refreshConnection();
      }
    });
    view = Utils.findRequiredView(source, R.id.llAbout, "method 'onAboutClick'");
    view2131230955 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAboutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save_pin, "method 'onPinSaveClicked'");
    view2131230806 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPinSaveClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Reads and clears target first, so a second call sees null and throws instead of touching an
    // already released fragment.
    SettingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field the constructor filled, so the fragment no longer holds views from a
    // torn-down layout.
    target.tvTitleToolbar = null;
    target.switchFingerprint = null;
    target.switchFingerprintPin = null;
    target.txt = null;
    target.btnEncrypt = null;
    target.txtEncrypted = null;
    target.llfinger = null;
    target.llDevices = null;
    target.llRefreshCoop = null;
    target.txt_about = null;

    // Removing each listener cuts the link from the view back to the fragment; then the reference
    // here is dropped as well.
    view2131231202.setOnClickListener(null);
    view2131231202 = null;
    view2131231203.setOnClickListener(null);
    view2131231203 = null;
    view2131230979.setOnClickListener(null);
    view2131230979 = null;
    view2131230995.setOnClickListener(null);
    view2131230995 = null;
    view2131230962.setOnClickListener(null);
    view2131230962 = null;
    view2131230996.setOnClickListener(null);
    view2131230996 = null;
    view2131230977.setOnClickListener(null);
    view2131230977 = null;
    view2131230978.setOnClickListener(null);
    view2131230978 = null;
    view2131230965.setOnClickListener(null);
    view2131230965 = null;
    view2131230955.setOnClickListener(null);
    view2131230955 = null;
    view2131230806.setOnClickListener(null);
    view2131230806 = null;
  }
}
