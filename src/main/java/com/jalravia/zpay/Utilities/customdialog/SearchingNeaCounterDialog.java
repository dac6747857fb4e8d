/*
 * Full-screen searchable picker over a list of NeaOfficeLists. onCreate sets up a title-less
 * window with the keyboard shown, binds the views, and hands the list to NeaCounterListAdapter.
 * Each text change runs showcross, which filters the adapter on the current text and shows the
 * clear icon only while there is text. Picking an item forwards its string and company code to the
 * caller's listener and closes the dialog; the back icon closes without a choice, and the cross
 * icon clears the text.
 */
package com.jalravia.zpay.Utilities.customdialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.jalravia.zpay.R;
import com.jalravia.zpay.Utilities.Adapters.NeaCounterListAdapter;
import com.jalravia.zpay.Utilities.DatabaseModel.NeaOfficeLists;
import com.jalravia.zpay.Utilities.Listeners.NeaCounterListListener;

import java.util.ArrayList;

public class SearchingNeaCounterDialog extends Dialog {

    NeaCounterListAdapter neaCounterListAdapter;
    @BindView(R.id.edit_search_text)
    EditText etSearchText;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_cross)
    ImageView ivCross;
    @BindView(R.id.rv_neaCounters)
    RecyclerView rvCounters;
    NeaCounterListListener mListner;
    Context context;

    ArrayList<NeaOfficeLists> list;


    /**
     * search_dialog_amcc is passed to Dialog as the theme resource. data is kept by reference, so
     * the adapter filters the caller's own list object.
     */
    public SearchingNeaCounterDialog(Context context, int search_dialog_amcc, ArrayList<NeaOfficeLists> data, NeaCounterListListener listner) {
        super(context, search_dialog_amcc);
        this.context = context;
        mListner = listner;
        list = data;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to be requested before setContentView, because Android rejects window features once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.search_dialog_fullscreen);
        // Binds against the dialog's own content view, so it must follow setContentView.
        ButterKnife.bind(this);

        // Keeps the soft keyboard open and resizes the window so the list stays above it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);


        etSearchText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId,  KeyEvent event) {
                // The search key is consumed without further action, since filtering already
                // happens on every text change; other actions are passed on.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {


                    return true;
                }
                return false;
            }
        });
        rvCounters.setLayoutManager(new LinearLayoutManager(getContext()));
        // Wrapping the caller's listener lets the dialog dismiss itself after forwarding a choice,
        // so callers need not close it.
        neaCounterListAdapter = new NeaCounterListAdapter(getContext(), list, new NeaCounterListListener() {
            @Override
            public void NeaCounterListListener(String string, int companycode) {
                mListner.NeaCounterListListener(string, companycode);
                dismiss();
            }
        });
        rvCounters.setAdapter(neaCounterListAdapter);

    }


    @OnClick({R.id.iv_back, R.id.iv_cross})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                dismiss();
                break;
            case R.id.iv_cross:
                // Clearing the text triggers showcross, which resets the filter to empty and hides
                // the cross.
                etSearchText.getText().clear();
                break;
        }
    }

    @OnTextChanged(R.id.edit_search_text)
    public void showcross() {
        // Filter.filter works asynchronously, so the list updates shortly after the keystroke
        // rather than inside this call.
        neaCounterListAdapter.getFilter().filter(etSearchText.getText().toString());
        // Empty text hides the cross, since there is nothing to clear.
        if (etSearchText.getText().toString().length() > 0) {
            ivCross.setVisibility(View.VISIBLE);
        } else ivCross.setVisibility(View.GONE);
    }
}
