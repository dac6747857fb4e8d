/*
 * Hosts the internet-provider screens. onCreate inflates the layout, binds the views, titles the
 * toolbar and places the provider list fragment in the container. Back and Up both go through
 * onBackPressed, which closes the activity while the list is showing and otherwise lets the
 * fragment back stack pop.
 */
package com.jalravia.zpay.Utilities.Views.internet;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalravia.zpay.R;
import com.jalravia.zpay.customviews.BoldTextView;

public class InternetActivity extends AppCompatActivity {

    @BindView(R.id.tvTitle)
    BoldTextView tvTitle;
    @BindView(R.id.appBar)
    Toolbar appBar;
    @BindView(R.id.container)
    FrameLayout container;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_internet);
        ButterKnife.bind(this);
        setToolbar("Internet");
        gotoListFragment();

    }

    /**
     * Puts the given text in the toolbar title and turns on the Up arrow; appBar is looked up
     * again here, and setSupportActionBar must run first so the calls below have an action bar to
     * act on.
     */
    public void setToolbar(String string) {
        appBar = (Toolbar) findViewById(R.id.appBar);
        setSupportActionBar(appBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        tvTitle.setText(string);
    }

    private void gotoListFragment() {
        // The list is pushed on the back stack, so a plain back press would pop it and leave the
        // container empty; onBackPressed finishes instead in that case. commitAllowingStateLoss
        // lets the commit proceed even after state has been saved.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, new InternetListFragment(),
                        "InternetListFragment")
                .addToBackStack("InternetListFragment")
                .commitAllowingStateLoss();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up reuses the back logic, so both paths finish the activity from the list.
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        Fragment fragment=getSupportFragmentManager().findFragmentById(R.id.container);
        if (fragment instanceof InternetListFragment){
            finish();
        }else {
            super.onBackPressed();
        }

    }

}
