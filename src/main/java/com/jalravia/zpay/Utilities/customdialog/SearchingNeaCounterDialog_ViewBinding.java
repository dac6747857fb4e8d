/*
 * Wires a SearchingNeaCounterDialog to its views in the ButterKnife style. The constructor finds
 * the search field, two image buttons and the list by id, stores them in the dialog's fields, and
 * attaches listeners that call back into the dialog. unbind reverses all of this. The view
 * references kept here exist only so unbind can detach the same listener objects later. Binding
 * must happen after the dialog's content is set, since a lookup fails with an exception on a
 * missing id, and unbind may run only once.
 */
package com.jalravia.zpay.Utilities.customdialog;

import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalravia.zpay.R;

public class SearchingNeaCounterDialog_ViewBinding implements Unbinder {
    private SearchingNeaCounterDialog target;
    private View etSearchTextView;
    private TextWatcher etSearchTextViewTextWatcher;
    private View ivBackView;
    private View ivCrossView;

    /**
     * Uses the window's decor view as the lookup root, so the dialog's window and content view
     * must already exist.
     */
    public SearchingNeaCounterDialog_ViewBinding(SearchingNeaCounterDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public SearchingNeaCounterDialog_ViewBinding(final SearchingNeaCounterDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.et_searchText, "field 'etSearchText' and method 'showcross'");
        target.etSearchText = Utils.castView(view, R.id.et_searchText, "field 'etSearchText'", EditText.class);
        etSearchTextView = view;
        // Calls showcross on every edit, including edits made in code; the before and after
        // callbacks are left empty.
        etSearchTextViewTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.showcross();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(etSearchTextViewTextWatcher);
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // Back and cross share onViewClicked, which tells them apart by the clicked view's id. The
        // debouncing listener drops a repeat click that arrives before the first is handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_cross, "field 'ivCross' and method 'onViewClicked'");
        target.ivCross = Utils.castView(view, R.id.iv_cross, "field 'ivCross'", ImageView.class);
        ivCrossView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The list is bound as a field only and gets no listener, so unbind just clears the field.
        target.rvCounters = Utils.findRequiredViewAsType(source, R.id.rv_counters, "field 'rvCounters'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SearchingNeaCounterDialog target = this.target;
        // A second unbind fails here instead of calling methods on the view fields that are set to
        // null below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etSearchText = null;
        target.ivBack = null;
        target.ivCross = null;
        target.rvCounters = null;

        ((TextView) etSearchTextView).removeTextChangedListener(etSearchTextViewTextWatcher);
        etSearchTextViewTextWatcher = null;
        etSearchTextView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        ivCrossView.setOnClickListener(null);
        ivCrossView = null;
    }
}
