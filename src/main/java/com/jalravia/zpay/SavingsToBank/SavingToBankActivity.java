/*
 * Hosts the savings-to-bank screen. On creation it binds its views with ButterKnife, sets the
 * toolbar title and places SavingToBankFragment into the container. Back and up navigation both
 * finish the activity while that fragment is showing, and otherwise pop the fragment back stack.
 * Two listener interfaces declare callbacks for picking a bank along with its branch list, and for
 * picking a branch.
 */
package com.jalravia.zpay.SavingsToBank;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalravia.zpay.R;
import com.jalravia.zpay.SavingsToBank.model.Branches;

import java.util.ArrayList;

public class SavingToBankActivity extends AppCompatActivity {
    Toolbar appBar;

    FrameLayout container;
    TextView tvTitle;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saving_to_bank);
        // Must run before gotoTransfer, because setToolbar writes to tvTitle, which only the
        // binding assigns.
        ButterKnife.bind(this);
        if (savedInstanceState == null)
            gotoTransfer();
        else
            setToolbar("Saving to Bank");


    }

    public void setToolbar(String title) {
        appBar = (Toolbar) findViewById(R.id.appBar);
        setSupportActionBar(appBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        tvTitle.setText(title);
    }

    public void gotoTransfer() {
        setToolbar("Saving to Bank");
        // The first fragment is also put on the back stack, so popping it would leave an empty
        // container, which is why onBackPressed finishes the activity instead.
        // commitAllowingStateLoss avoids an exception if the activity's state was already saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, new SavingToBankFragment()).addToBackStack(null).commitAllowingStateLoss();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().findFragmentById(R.id.container) instanceof SavingToBankFragment)
            finish();
        else
            super.onBackPressed();
    }

    public interface NchlBankClickListener {

        void BankClicked(String bankname, String bankcode,ArrayList<Branches>branches);

    }

    public interface NchlBranchClickListener {

        void BankClicked(String bankname, String bankcode,String branchname);

    }


}
