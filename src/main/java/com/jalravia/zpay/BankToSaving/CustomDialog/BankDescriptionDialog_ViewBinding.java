/*
 * Connects BankDescriptionDialog's fields to its layout views by id and routes taps on the submit
 * button to submit(); unbind reverses both. Every lookup is required, so a layout without one of
 * these ids, or with a view of another type, fails at bind time and names the field or method.
 * viewColor is looked up as a plain View because it is only recolored.
 */
package com.jalravia.zpay.BankToSaving.CustomDialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalravia.zpay.R;
import com.jalravia.zpay.customviews.RegularTextView;

public class BankDescriptionDialog_ViewBinding implements Unbinder {
  private BankDescriptionDialog target;

  /**
   * Kept so that unbind can remove the click listener from the same button.
   */
  private View buttonSubmitView;

  public BankDescriptionDialog_ViewBinding(BankDescriptionDialog target, View source) {
    this.target = target;

    View view;
    target.textAmount = Utils.findRequiredViewAsType(source, R.id.textAmount, "field 'textAmount'", EditText.class);
    target.txtWarning = Utils.findRequiredViewAsType(source, R.id.txtWarning, "field 'txtWarning'", RegularTextView.class);
    target.textDialogTitle = Utils.findRequiredViewAsType(source, R.id.textDialogTitle, "field 'textDialogTitle'", TextView.class);
    target.imageBank = Utils.findRequiredViewAsType(source, R.id.imageBank, "field 'imageBank'", ImageView.class);
    target.viewColor = Utils.findRequiredView(source, R.id.viewColor, "field 'viewColor'");
    target.tvBank = Utils.findRequiredViewAsType(source, R.id.tvBank, "field 'tvBank'", TextView.class);
    target.spinnerAccount = Utils.findRequiredViewAsType(source, R.id.spinner_account, "field 'spinnerAccount'", Spinner.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.buttonSubmit, "method 'submit'");
    buttonSubmitView = view;
    // The debouncing listener drops further clicks that arrive before the earlier one has been
    // handled, so a quick double tap calls submit only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.submit();
      }
    });
  }

  @Override
  public void unbind() {
    BankDescriptionDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textAmount = null;
    target.txtWarning = null;
    target.textDialogTitle = null;
    target.imageBank = null;
    target.viewColor = null;
    target.tvBank = null;
    target.spinnerAccount = null;
    target.llMain = null;

    // The listener is removed before the reference is dropped, so the button no longer holds the
    // dialog through the callback.
    buttonSubmitView.setOnClickListener(null);
    buttonSubmitView = null;
  }
}
