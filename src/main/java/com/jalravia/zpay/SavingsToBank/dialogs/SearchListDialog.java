/*
 * Subclasses supply how an item is named and what a pick does. The base keeps the full list, a
 * filtered copy and the filtered names side by side. filter rebuilds the copy and the names
 * together, so a row position always points at the same index in shown, which is how a click finds
 * its item. The adapter reads the names list directly, so after each rebuild only
 * notifyDataSetChanged is needed.
 */
package com.jalravia.zpay.SavingsToBank.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.jalravia.zpay.R;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Full-screen searchable pick list shared by the bank and branch pickers. Typing keeps the items
 * whose name contains the text (any case); tapping one hands it to picked() and closes the dialog.
 */
abstract class SearchListDialog<T> extends Dialog {

    /**
     * Never null: a null list passed in becomes an empty one, and the dialog then shows no rows.
     */
    private final ArrayList<T> items;
    /**
     * shown and shownNames always have the same length and order, and the click handler relies on
     * this to turn a row position into an item.
     */
    private final ArrayList<T> shown = new ArrayList<>();
    private final ArrayList<String> shownNames = new ArrayList<>();
    private final String hint;
    private ArrayAdapter<String> adapter;

    SearchListDialog(Context context, ArrayList<T> items, String hint) {
        super(context, R.style.full_screen_dialog);
        this.items = items != null ? items : new ArrayList<T>();
        this.hint = hint;
    }

    abstract String nameOf(T item);

    abstract void picked(T item);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_nchl_search);

        EditText searchText = (EditText) findViewById(R.id.nchl_search_text);
        ListView list = (ListView) findViewById(R.id.nchl_search_list);
        searchText.setHint(hint);

        // The adapter is given shownNames itself, not a copy, so clearing and refilling that list
        // changes what the adapter shows.
        adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, shownNames);
        list.setAdapter(adapter);
        // Fills the list before any typing; an empty query matches every item, so all rows show at
        // first.
        filter("");

        searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every change of the text, so each keystroke scans the whole item list
                // again.
                filter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads from shown, not items. If only items 3 and 7 match the typed text, row 0
                // gives item 3 and row 1 gives item 7.
                picked(shown.get(position));
                dismiss();
            }
        });
        findViewById(R.id.nchl_search_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void filter(String text) {
        // The query is trimmed and lower-cased with Locale.ROOT, and names are lower-cased the
        // same way, so case and outer spaces do not matter: " city" matches "City Branch".
        String query = text.trim().toLowerCase(Locale.ROOT);
        shown.clear();
        shownNames.clear();
        for (T item : items) {
            // A null name is treated as empty, so it matches only an empty query and then shows as
            // a blank row.
            String name = nameOf(item) == null ? "" : nameOf(item);
            if (name.toLowerCase(Locale.ROOT).contains(query)) {
                shown.add(item);
                shownNames.add(name);
            }
        }
        adapter.notifyDataSetChanged();
    }
}
