/*
 * Hosts the bank-to-saving flow as a stack of fragments in one container. The flow goes from the
 * banking process list, to an e-banking or mobile banking bank list, to the bank's web page. Each
 * goto method swaps its fragment in and pushes it on the back stack. The back and up handlers
 * first reset the toolbar title for the screen being returned to, then pop. A static reference to
 * the live instance lets other code reach it through getInstance.
 */
package com.jalravia.zpay.BankToSaving;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalravia.zpay.R;

public class BankActivity extends AppCompatActivity {
    Toolbar toolbar;
    @BindView(R.id.tvTitle)
     TextView tvTitleToolbar;
    @BindView(R.id.container)
    FrameLayout container;
    /**
     * Set in onCreate and cleared in onDestroy, so getInstance returns null while no activity is
     * alive. If two instances exist, the one created last is stored.
     */
    static BankActivity BankActivity;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank);
        ButterKnife.bind(this);
        BankActivity = this;
        // On a fresh start the process list is shown. After a restore, super.onCreate has already
        // put back the last fragment, so only the title is rebuilt: the process list gets its own
        // title, and any other screen, the web page included, gets Select Bank.
        if (savedInstanceState == null) {
            gotoBankingList();
        } else {
            setToolbar(getSupportFragmentManager().findFragmentById(R.id.container) instanceof BankingListFragment ? "Select Banking Process" : "Select Bank");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The reference is cleared only if it still points here, so an older instance destroyed
        // late cannot wipe out a newer one.
        if (BankActivity == this) {
            BankActivity = null;
        }
    }

    public void setToolbar(String title){
        // Looks up the toolbar and installs it as the action bar on every call, so any goto method
        // can call it first, whatever screen was shown before.
        toolbar = (Toolbar)findViewById(R.id.appBar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        tvTitleToolbar.setText(title);
    }

    public void gotoBankingList(){
        setToolbar("Select Banking Process");
        // The first screen is pushed on the back stack too. The back and up handlers therefore
        // finish the activity at this screen instead of popping it, because popping would leave an
        // empty container.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, new BankingListFragment()).addToBackStack(null).commitAllowingStateLoss();
    }

    public void gotoEBankingList(){
        setToolbar("Select Bank");
        getSupportFragmentManager().beginTransaction().replace(R.id.container, new EBankingListFragment()).addToBackStack(null).commitAllowingStateLoss();
    }

    public void gotoMobileBankingListFragment(){
        setToolbar("Select Bank");
        getSupportFragmentManager().beginTransaction().replace(R.id.container, new MobileBankingListFragment()).addToBackStack(null).commitAllowingStateLoss();
    }

    /**
     * Sets no title here, because the web fragment puts the bank's name in the toolbar itself when
     * its view is created.
     */
    public void gotoBankWebview(String uniqueId,String amount,String bankCode, String bankName, String accId, String acc){
        getSupportFragmentManager().beginTransaction().replace(R.id.container, new Bank_webView(uniqueId,amount,bankCode,bankName, accId,acc,BankActivity.this)).addToBackStack(null).commitAllowingStateLoss();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The title set is for the screen about to appear. Leaving the web page lands on a bank
        // list, and leaving a bank list lands on the process list.
        if (getSupportFragmentManager().findFragmentById(R.id.container) instanceof Bank_webView){
            setToolbar("Select Bank");
        }else if (getSupportFragmentManager().findFragmentById(R.id.container) instanceof EBankingListFragment || getSupportFragmentManager().findFragmentById(R.id.container) instanceof MobileBankingListFragment){
            setToolbar("Select Banking Process");
        }

        // At the first screen Up closes the activity. Elsewhere it goes through onBackPressed,
        // which sets the same title again before popping.
        if (getSupportFragmentManager().findFragmentById(R.id.container) instanceof BankingListFragment){
              finish();
        }else {
              onBackPressed();
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().findFragmentById(R.id.container) instanceof Bank_webView){
            setToolbar("Select Bank");
        }else if (getSupportFragmentManager().findFragmentById(R.id.container) instanceof EBankingListFragment || getSupportFragmentManager().findFragmentById(R.id.container) instanceof MobileBankingListFragment){
            setToolbar("Select Banking Process");
        }

        if (getSupportFragmentManager().findFragmentById(R.id.container) instanceof BankingListFragment){
            finish();
        }else {
            super.onBackPressed();
        }
    }

    /**
     * May return null when no BankActivity is alive.
     */
    public static com.jalravia.zpay.BankToSaving.BankActivity getInstance(){
        return BankActivity;
    }
}
