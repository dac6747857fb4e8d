/*
 * Binds Bank_webView's WebView field to the web view in the fragment's inflated layout. The lookup
 * fails if that view is missing or of another type. unbind nulls the field again, and a second
 * unbind throws IllegalStateException.
 */
package com.jalravia.zpay.BankToSaving;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalravia.zpay.R;

public class Bank_webView_ViewBinding implements Unbinder {
  private Bank_webView target;

  @UiThread
  public Bank_webView_ViewBinding(Bank_webView target, View source) {
    this.target = target;

    target.wv = Utils.findRequiredViewAsType(source, R.id.web, "field 'wv'", WebView.class);
  }

  @Override
  public void unbind() {
    Bank_webView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wv = null;
  }
}
