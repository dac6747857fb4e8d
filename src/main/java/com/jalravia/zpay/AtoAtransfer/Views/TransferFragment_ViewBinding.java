/*
 * Connects TransferFragment's four menu rows to its one click handler, looking each row up by id
 * and passing the tapped view on so the switch can tell them apart. unbind detaches those
 * listeners and drops the stored references; it can be called only once.
 */
package com.jalravia.zpay.AtoAtransfer.Views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalravia.zpay.R;

public class TransferFragment_ViewBinding implements Unbinder {
  private TransferFragment target;

  /**
   * Each row view is kept so that unbind can remove its click listener.
   */
  private View atoaTransferView;
  private View saccosTransferView;
  private View bankToSavingTransferView;
  private View savingToBankTransferView;

  @UiThread
  public TransferFragment_ViewBinding(final TransferFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from transfer_fragment, with the message naming
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.llAtoaTransfer, "method 'onViewClicked'");
    atoaTransferView = view;
    // DebouncingOnClickListener drops quickly repeated taps, so a double tap does not open the
    // same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view itself, so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llSaccosTransfer, "method 'onViewClicked'");
    saccosTransferView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llBAnktoSavingTransfer, "method 'onViewClicked'");
    bankToSavingTransferView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llSavingToBankTransfer, "method 'onViewClicked'");
    savingToBankTransferView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Calling unbind a second time throws, since target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Listeners are removed before the references are dropped, so a tap on a retained view can no
    // longer reach the released fragment.
    atoaTransferView.setOnClickListener(null);
    atoaTransferView = null;
    saccosTransferView.setOnClickListener(null);
    saccosTransferView = null;
    bankToSavingTransferView.setOnClickListener(null);
    bankToSavingTransferView = null;
    savingToBankTransferView.setOnClickListener(null);
    savingToBankTransferView = null;
  }
}
