/*
 * Shows Ncell options as three tabs (top up, data pack, voice pack) over a ViewPager whose pages
 * come from NcellPagesAdapter. onCreate binds the views, reads the starting tab from the INDEX
 * extra, sets the toolbar and then builds the tabs. addTab must run after binding and after
 * selectedIndex is set, because it reads both. Two listeners keep the tab strip and the pager in
 * step in both directions.
 */
package com.jalravia.zpay.Utilities.Views.ncell;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalravia.zpay.R;
import com.jalravia.zpay.Utilities.Adapters.NcellPagesAdapter;
import com.jalravia.zpay.Utilities.model.ncell.Result;
import com.jalravia.zpay.customviews.BoldTextView;

public class NcellActivity extends AppCompatActivity {

    /**
     * Extra key for the starting tab; when the extra is absent, getIntExtra falls back to 0, the
     * first tab.
     */
    private static final String INDEX = "INDEX";
    int selectedIndex = 0;
    @BindView(R.id.tvTitle)
    BoldTextView tvTitle;
    @BindView(R.id.appBar)
    Toolbar appBar;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.pager)
    ViewPager pager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ncell);
        ButterKnife.bind(this);
        selectedIndex = getIntent().getIntExtra(INDEX, 0);
        setToolbar("Ncell");
        addTab(0);
    }

    public void setToolbar(String title) {
        appBar = (Toolbar) findViewById(R.id.appBar);
        setSupportActionBar(appBar);
        // getSupportActionBar is non-null here because setSupportActionBar just ran; the up arrow
        // it shows is handled by onSupportNavigateUp.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        tvTitle.setText(title);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up behaves exactly like back, and returning true reports the event as handled.
        onBackPressed();
        return true;
    }


    private void addTab(int position) {
        // Clearing first means a second call does not append three more tabs.
        tabLayout.removeAllTabs();
        tabLayout.addTab(tabLayout.newTab().setText("TOP UP"));
        tabLayout.addTab(tabLayout.newTab().setText("DATA PACK"));
        tabLayout.addTab(tabLayout.newTab().setText("VOICE PACK"));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        final NcellPagesAdapter adapter = new NcellPagesAdapter(getSupportFragmentManager());
        pager.setAdapter(adapter);

        // getTabAt returns null for an index outside 0..2, so an out-of-range extra skips
        // selecting a tab here.
        TabLayout.Tab selectedTab = tabLayout.getTabAt(selectedIndex);
        if (selectedTab != null) {
            selectedTab.select();
        }

        // The tab strip is moved to selectedIndex, the same page the pager goes to.
        tabLayout.setScrollPosition(selectedIndex, 0F, true);
        // Keeps one page on each side alive, so from the middle tab all three pages stay created.
        pager.setOffscreenPageLimit(1);
        pager.setCurrentItem(selectedIndex);

        // Swipes move the tab indicator, and the listener below makes tab taps move the pager.
        pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                pager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    public interface NcellDataPackageListener {
        void result(Result result);
    }


}
