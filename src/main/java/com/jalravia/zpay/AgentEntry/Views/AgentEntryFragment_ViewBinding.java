/*
 * Connects AgentEntryFragment to a view tree. The constructor looks up the name TextView and the
 * add and delete buttons in source, keeps the buttons, and routes their clicks through debouncing
 * listeners to add() and delete(). unbind undoes all of this and may run only once per binding.
 */
package com.jalravia.zpay.AgentEntry.Views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalravia.zpay.R;

public class AgentEntryFragment_ViewBinding implements Unbinder {
  private AgentEntryFragment target;

  private View view2131230785;

  private View view2131230791;

  @UiThread
  public AgentEntryFragment_ViewBinding(final AgentEntryFragment target, View source) {
    this.target = target;

    View view;
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'add'");
    view2131230785 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.add();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete, "method 'delete'");
    view2131230791 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentEntryFragment target = this.target;
    // A second unbind finds target already cleared and throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;

    // Removing the listeners stops the buttons from holding the fragment through the anonymous
    // listener classes.
    view2131230785.setOnClickListener(null);
    view2131230785 = null;
    view2131230791.setOnClickListener(null);
    view2131230791 = null;
  }
}
