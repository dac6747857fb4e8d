/*
 * Connects a TransactionSuccessDialog to its layout through ButterKnife. It finds the PDF, email
 * and close buttons and the email text field by id and stores them in the dialog's fields. Clicks
 * on all three buttons go to the dialog's onViewClicked, which tells them apart by the clicked
 * view. The button views are also kept here so unbind can detach their listeners; unbind may run
 * once, and after it the dialog's fields are null again.
 */
package com.jalravia.zpay.Utilities.customdialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalravia.zpay.R;

public class TransactionSuccessDialog_ViewBinding implements Unbinder {
  private TransactionSuccessDialog target;

  private View viewBtnGeneratePDF;

  private View viewBtnEmail;

  private View viewBtnClose;

  public TransactionSuccessDialog_ViewBinding(TransactionSuccessDialog target) {
    // The dialog window's decor view is the search root, so the buttons and the field must all be
    // somewhere in the window's view tree.
    this(target, target.getWindow().getDecorView());
  }

  public TransactionSuccessDialog_ViewBinding(final TransactionSuccessDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error built from the description string when the id is
    // absent, rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.btn_generatePDF, "field 'btnGeneratePDF' and method 'onViewClicked'");
    target.btnGeneratePDF = Utils.castView(view, R.id.btn_generatePDF, "field 'btnGeneratePDF'", Button.class);
    viewBtnGeneratePDF = view;
    // The debouncing listener drops a click that arrives while a previous one is still being
    // handled, so a double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_email, "field 'btnEmail' and method 'onViewClicked'");
    target.btnEmail = Utils.castView(view, R.id.btn_email, "field 'btnEmail'", Button.class);
    viewBtnEmail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_close, "field 'btnClose' and method 'onViewClicked'");
    target.btnClose = Utils.castView(view, R.id.btn_close, "field 'btnClose'", Button.class);
    viewBtnClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.txtEmailid = Utils.findRequiredViewAsType(source, R.id.txt_emailid, "field 'txtEmailid'", EditText.class);
  }

  @Override
  public void unbind() {
    TransactionSuccessDialog target = this.target;
    // A second call throws here, before anything is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnGeneratePDF = null;
    target.btnEmail = null;
    target.btnClose = null;
    target.txtEmailid = null;

    viewBtnGeneratePDF.setOnClickListener(null);
    viewBtnGeneratePDF = null;
    viewBtnEmail.setOnClickListener(null);
    viewBtnEmail = null;
    viewBtnClose.setOnClickListener(null);
    viewBtnClose = null;
  }
}
