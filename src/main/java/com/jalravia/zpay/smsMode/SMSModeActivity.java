/*
 * Hosts SMS mode. onCreate shows smsDashboard, whose numeric menu callback swaps in the payments
 * list (1) or the balance inquiry (2), each pushed on the back stack. Utility payments start
 * separate activities with a "FromSMS" marker. Going back online restarts SplashActivity in a
 * fresh task. Back on the dashboard asks before exiting; anywhere else it pops the back stack.
 */
package com.jalravia.zpay.smsMode;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.jalravia.zpay.R;
import com.jalravia.zpay.SplashActivity;
import com.jalravia.zpay.Utilities.Views.AdslFragment;
import com.jalravia.zpay.Utilities.Views.BroadlinkFragment;
import com.jalravia.zpay.Utilities.Views.DishhomeFragment;
import com.jalravia.zpay.Utilities.Views.LandlineFragment;
import com.jalravia.zpay.Utilities.Views.MobileTopupFragment;
import com.jalravia.zpay.Utilities.Views.SubisuFragment;
import com.jalravia.zpay.Utilities.Views.UTLFragment;

public class SMSModeActivity extends AppCompatActivity {

    ImageView btnGotOnline;
    FrameLayout container;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_smsmode);
        // Binding needs the content view, so it comes after setContentView.
        ButterKnife.bind(this);
        gotoDashboard();

    }

    /**
     * The image and the text label both lead online; other ids are ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_gotOnline:
                gotoOnlineMode();
                break;
            case R.id.txt_gotOnline:
                gotoOnlineMode();
                break;
        }
    }

    private void gotoOnlineMode() {
        Intent intent = new Intent(this, SplashActivity.class);
        // CLEAR_TASK together with NEW_TASK empties the current task before SplashActivity starts,
        // so Back cannot return to SMS mode.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);

    }


    private void gotoDashboard() {
        // Even the first screen goes on the back stack. onBackPressed intercepts Back while the
        // dashboard shows, so that entry is never popped into an empty container.
        getSupportFragmentManager().beginTransaction().replace(R.id.container,
                new smsDashboard(new menuCLicked() {
                    @Override
                    public void menuCLicked(int menu) {
                        // Any value other than 1 or 2 is ignored.
                        switch (menu) {
                            case 1:
                                gotoPayments();
                                break;
                            case 2:


                                gotoBalanceinquiry();
                                break;

                            default:
                                break;
                        }

                    }
                }), "smsDashboard").
                addToBackStack("smsDashboard").commitAllowingStateLoss();
    }

    private void gotoPayments() {
        // commitAllowingStateLoss lets the swap run after state is saved, at the cost of losing it
        // if the activity is restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.container,
                new PaymentsListFragment(), "PaymentsListFragment").
                addToBackStack("PaymentsListFragment").commitAllowingStateLoss();
    }


    private void gotoBalanceinquiry() {
        getSupportFragmentManager().beginTransaction().replace(R.id.container,
                new BalanceInquiryFragment(), "BalanceInquiryFragment").
                addToBackStack("BalanceInquiryFragment").commitAllowingStateLoss();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        FragmentManager fr =
                getSupportFragmentManager();
        // Checks the fragment currently in the container, not the back stack depth.
        if (fr.findFragmentById(R.id.container) instanceof smsDashboard) {
            exitdialog();
        } else {
            super.onBackPressed();
        }
    }

    public void exitdialog() {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(SMSModeActivity.this);
        alertDialog.setMessage("Do you want to exit application?");
        alertDialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(final DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
                // After finish, System.exit(0) ends the whole process, not only this activity.
                System.exit(0);
            }
        });
        alertDialog.setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(final DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog dialog = alertDialog.create();
        dialog.show();
    }

    public void gotoMobileTopup() {
        // Started as an activity via Intent; unlike the other utilities, the marker goes under the
        // key mobileType rather than FLAG.
        Intent i = new Intent(this, MobileTopupFragment.class);
        i.putExtra("mobileType", "FromSMS");
        startActivity(i);
    }

    public void gotoLandLine() {
        Intent i = new Intent(this, LandlineFragment.class);
        i.putExtra("FLAG", "FromSMS");
        startActivity(i);
    }

    public void gotoDishHome() {
        Intent i = new Intent(this, DishhomeFragment.class);
        i.putExtra("FLAG", "FromSMS");
        startActivity(i);
    }

    public void gotoAdsl() {
        Intent i = new Intent(this, AdslFragment.class);
        i.putExtra("FLAG", "FromSMS");
        startActivity(i);
    }

    public void gotoSubisu() {
        Intent i = new Intent(this, SubisuFragment.class);
        i.putExtra("FLAG", "FromSMS");
        startActivity(i);
    }

    public void gotoBroadLink() {
        Intent i = new Intent(this, BroadlinkFragment.class);
        i.putExtra("FLAG", "FromSMS");
        startActivity(i);
    }

    public void gotoUtl() {
        Intent i = new Intent(this, UTLFragment.class);
        i.putExtra("FLAG", "FromSMS");
        startActivity(i);
    }


    /**
     * Callback from the payments grid carrying the tapped label text.
     */
    public interface PaymentMenuCLicked {
        public void menuCLicked(String menu);
    }

    /**
     * Callback from smsDashboard carrying the tapped menu number.
     */
    public interface menuCLicked {
        public void menuCLicked(int menu);
    }
}
