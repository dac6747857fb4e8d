/*
 * Connects InstallationLoginActivity's fields and login button to the views of its layout, and
 * undoes this on unbind.
 */
package com.jalravia.zpay.login;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalravia.zpay.R;

public class InstallationLoginActivity_ViewBinding implements Unbinder {
  private InstallationLoginActivity target;

  private View btnLogin;

  public InstallationLoginActivity_ViewBinding(InstallationLoginActivity target) {
    // Uses the window's decor view, so lookups cover the whole content set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public InstallationLoginActivity_ViewBinding(final InstallationLoginActivity target, View source) {
    this.target = target;

    View view;
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", EditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onbtnclick'");
    btnLogin = view;
    // The debouncing listener drops clicks that follow too closely on an accepted one, so a double
    // tap does not start two logins.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onbtnclick();
      }
    });
  }

  @Override
  public void unbind() {
    InstallationLoginActivity target = this.target;
    // A second unbind fails fast instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.username = null;
    target.password = null;

    btnLogin.setOnClickListener(null);
    btnLogin = null;
  }
}
