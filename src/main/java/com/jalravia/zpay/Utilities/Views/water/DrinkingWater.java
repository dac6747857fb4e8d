/*
 * Hosts the drinking-water flow. onCreate sets the layout, binds the views, titles the toolbar and
 * places DrinkingWaterSearchFragment in the container as the first back-stack entry. Both Back and
 * Up go through onBackPressed, which closes the activity while the search fragment is showing and
 * otherwise pops the back stack.
 */
package com.jalravia.zpay.Utilities.Views.water;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalravia.zpay.R;
import com.jalravia.zpay.customviews.BoldTextView;

public class DrinkingWater extends AppCompatActivity {

    @BindView(R.id.tv_title)
    BoldTextView tvTitle;
    @BindView(R.id.appBar)
    Toolbar appBar;
    @BindView(R.id.container)
    FrameLayout container;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_water);
        ButterKnife.bind(this);
        setToolbar("KhanePani");
        gotoSearchFragment();
    }

    private void gotoSearchFragment() {
        // The search fragment is itself on the back stack, so popping it would leave an empty
        // container; onBackPressed finishes the activity instead. commitAllowingStateLoss does not
        // throw if state was already saved.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container,
                        new DrinkingWaterSearchFragment(),
                        "DrinkingWaterSearchFragment")
                .addToBackStack("DrinkingWaterSearchFragment")
                .commitAllowingStateLoss();
    }

    public void setToolbar(String title) {
        appBar = findViewById(R.id.appBar);
        setSupportActionBar(appBar);
        // getSupportActionBar is non-null here because setSupportActionBar was just called.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        tvTitle.setText(title);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);

        if (fragment instanceof DrinkingWaterSearchFragment) {
            finish();

        } else {
            super.onBackPressed();
        }
    }
}
