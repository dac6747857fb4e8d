/*
 * Hosts the app's main screen: a toolbar, a bottom navigation bar and one fragment container whose
 * content is swapped by the goto* methods, while other services open as separate activities.
 * onCreate binds views, styles the banner and icons through IconSelector, and picks the first
 * screen from stored preferences: password reset, PIN setup or the dashboard. Each container
 * change is a replace transaction added to the back stack under a name. onBackPressed reads the
 * top entry's name through getCurrentFragment to decide whether to show the bottom bar and which
 * tab to highlight. Between onResume and onPause the activity sends its FCM token when needed and
 * listens for connectivity changes to show or hide the no-connection panel.
 */
package com.jalravia.zpay;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.design.internal.BottomNavigationMenuView;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.firebase.iid.FirebaseInstanceId;
import com.jalravia.zpay.AtoAtransfer.Views.AtoATransferTabs;
import com.jalravia.zpay.AtoAtransfer.Views.AtoAtransferFragment;
import com.jalravia.zpay.AtoAtransfer.Views.SaccosTransferFragment;
import com.jalravia.zpay.AtoAtransfer.Views.TransferFragment;
import com.jalravia.zpay.BankToSaving.BankActivity;
import com.jalravia.zpay.Dashboard.HomeFragment;
import com.jalravia.zpay.Notice.Views.NoticeFragment;
import com.jalravia.zpay.Notice.data.Notificationservice;
import com.jalravia.zpay.Notice.model.SendFCMTokenRequest;
import com.jalravia.zpay.Profile.ProfileFragment;
import com.jalravia.zpay.SavingsToBank.SavingToBankActivity;
import com.jalravia.zpay.Setting.SettingFragment;
import com.jalravia.zpay.Statements.Views.DepositStatement;
import com.jalravia.zpay.Statements.Views.LoanStatement;
import com.jalravia.zpay.Statements.Views.ShareStatement;
import com.jalravia.zpay.Statements.Views.StatementFragment;
import com.jalravia.zpay.Utilities.Views.AdslFragment;
import com.jalravia.zpay.Utilities.Views.BillPaymentFragment;
import com.jalravia.zpay.Utilities.Views.BroadlinkFragment;
import com.jalravia.zpay.Utilities.Views.DishhomeFragment;
import com.jalravia.zpay.Utilities.Views.LandlineFragment;
import com.jalravia.zpay.Utilities.Views.MobileTopupFragment;
import com.jalravia.zpay.Utilities.Views.NEAFragment;
import com.jalravia.zpay.Utilities.Views.SimTVFragment;
import com.jalravia.zpay.Utilities.Views.SubisuFragment;
import com.jalravia.zpay.Utilities.Views.UTLFragment;
import com.jalravia.zpay.Utilities.Views.UtilitiesFragment;
import com.jalravia.zpay.Utilities.Views.WorldlinkFragment;
import com.jalravia.zpay.Utilities.Views.internet.InternetActivity;
import com.jalravia.zpay.Utilities.Views.ncell.NcellActivity;
import com.jalravia.zpay.Utilities.Views.water.DrinkingWater;
import com.jalravia.zpay.Utils.DisableBottomNavShifting;
import com.jalravia.zpay.Utils.IconSelector;
import com.jalravia.zpay.Utils.RefreshIP;
import com.jalravia.zpay.Utils.ZpayPreference;
import com.jalravia.zpay.login.PasswordResetFragment;
import com.jalravia.zpay.login.PinsetupFragment;
import com.jalravia.zpay.qr.QRPaymentsTabs;
import com.jalravia.zpay.qr.model.QRDetailResponse;
import com.jalravia.zpay.smsMode.SMSModeActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class MainActivity extends AppCompatActivity {

    //app configurations
    public class Constants {

        public static final String ENVIRONMENT = "Teachers";

        public static final String APP_ID = "com.jalravia.Teachers";

        public static final String SACCOS_ID = "57";


        public static final String SMS_STRING = "";
        public static final String SMS_NUMBER = "37001";

    }


    /**
     * Set in onCreate; onCreate and onResume read login state, the offline flag and FCM token data
     * from it.
     */
    ZpayPreference mPrefs;

    /**
     * Indexes into the bottom navigation menu used by setNavHighlight; they must follow the item
     * order of that menu, or the wrong tab is checked, and a value past the last item makes
     * getItem throw.
     */
    int POS_HOME = 0;
    int POS_UTILITY = 1;
    int POS_STATEMENT = 2;
    int POS_TRANSFER = 3;
    int POS_PROFILE = 4;

    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {

        // Returning true lets the tapped item show as selected, and false for an unknown id leaves
        // the selection unchanged.
        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            switch (item.getItemId()) {

                case R.id.nav_home:

                    // The current container fragment is checked first so that tapping the tab
                    // already shown does not push a duplicate transaction onto the back stack.
                    Fragment Home = getSupportFragmentManager().findFragmentById(R.id.container);
                    if(!(Home instanceof HomeFragment)){
                        gotoDashboard();
                    }

                    return true;
                case R.id.nav_transfer:
                    Fragment transfer = getSupportFragmentManager().findFragmentById(R.id.container);
                    if (!(transfer instanceof TransferFragment)) {
                        gotoTransferFragment();
                    }
                    return true;

                case R.id.nav_utility:

                    Fragment Utility = getSupportFragmentManager().findFragmentById(R.id.container);
                    if(!(Utility instanceof BillPaymentFragment)){
                        gotoUtilities();
                    }

                    return true;
                case R.id.nav_statement:
                    Fragment statement = getSupportFragmentManager().findFragmentById(R.id.container);
                    if(!(statement instanceof StatementFragment)){
                        gotostatement();
                    }

                    return true;
                // Unlike the other tabs, profile is not checked against the current fragment, so
                // every tap replaces it and adds another back stack entry.
                case R.id.nav_profile:
                    gotoProfileFragment();

                    return true;
            }
            return false;
        }
    };

    @BindView(R.id.ll_navBar)
    LinearLayout navBar;

    @BindView(R.id.no_internetconnection) LinearLayout llnointernetconnection;

    @BindView(R.id.setting) ImageView setting_icon;


    @BindView(R.id.parent_banner) ConstraintLayout parent_banner;
    @BindView(R.id.iv_banner) ImageView ivBanner;
    @BindView(R.id.icon_notice) ImageView icon_notice;
    @BindView(R.id.iv_logo) ImageView ivLogo;

    @BindView(R.id.navigation) BottomNavigationView bottomNavigation;
    @BindView(R.id.iv_bannerFull) ImageView ivBannerFull;


    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.goSms) ImageView goSms;

    @BindView(R.id.ll_SmsMode)
    LinearLayout llSmsMode;
    @BindView(R.id.goSmsOnNoInternet)
    ImageView goSmsOnNoInternet;

    boolean doubleBackToExitPressedOnce=false;


    /**
     * Created in onCreate and registered only between onResume and onPause.
     */
    private NetworkReceiver receiver ;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Must run after setContentView, since ButterKnife looks up the @BindView ids in the
        // inflated layout.
        ButterKnife.bind(this);
        receiver = new NetworkReceiver();
        mPrefs = new ZpayPreference(this);

        Log.i("DPURLbanner", String.valueOf(mPrefs.getCopbannerurl()));

        // In full-banner mode the logo and small banner are hidden and the same banner image is
        // drawn into the full-width view instead.
        if(IconSelector.isFullBanner()){
            ivLogo.setVisibility(View.GONE);
            ivBanner.setVisibility(View.GONE);
            ivBannerFull.setVisibility(View.VISIBLE);
            Glide.with(MainActivity.this)
                    .load(Integer.valueOf(IconSelector.getBanner(Constants.ENVIRONMENT)))
                    .into(ivBannerFull);

        }

        // A nonzero color resource means a colored banner, so the white icon variants are used for
        // contrast; zero keeps the default background and icons.
        if(IconSelector.getBannerColor(Constants.ENVIRONMENT) != 0) {
            parent_banner.setBackgroundColor(getResources().getColor(IconSelector.getBannerColor(Constants.ENVIRONMENT)));
            setting_icon.setImageDrawable(getResources().getDrawable(R.drawable.ic_setting_white));
            icon_notice.setImageDrawable(getResources().getDrawable(R.drawable.ic_bell_white));
            goSms.setImageDrawable(getResources().getDrawable(R.drawable.ic_sms_white));
        }else{
            setting_icon.setImageDrawable(getResources().getDrawable(R.drawable.ic_setting));
            icon_notice.setImageDrawable(getResources().getDrawable(R.drawable.ic_bell));
            goSms.setImageDrawable(getResources().getDrawable(R.drawable.ic_sms));
        }

        // These loads run even when full-banner mode has hidden both views, so the images are
        // still set if the views are shown later.
        Glide.with(MainActivity.this)
                .load(Integer.valueOf(IconSelector.getBanner(Constants.ENVIRONMENT)))
                .into(ivBanner);
        Glide.with(MainActivity.this)
                .load(Integer.valueOf(IconSelector.getIcons(Constants.ENVIRONMENT)))
                .into(ivLogo);


        Log.e("mPref BL isPinFirst:", String.valueOf(mPrefs.getIsPinFirst()));
        Log.e("mPref BL changePass:", String.valueOf(mPrefs.getChangePassword()));

        // matches needs the whole stored string to equal the pattern, so only an exact,
        // case-sensitive "True" or "False" triggers these screens. A forced password change takes
        // priority over PIN setup; the dashboard, with the bar and toolbar shown, is reached only
        // when neither applies.
        if (mPrefs.getChangePassword().matches("True")) {
            gotopasswordresetfragment();
        }else if (mPrefs.getIsPinFirst().matches("False")) {
            gotopinsetupfragment();
        }else {
            navBar.setVisibility(View.VISIBLE);
            toolbar.setVisibility(View.VISIBLE);
            Log.e("mPref BL changePass:", "im here");
            gotoDashboard();
        }

        // Any non-null "From" extra, such as one set by a notification, also opens the notices
        // screen on top of the chosen start screen.
        if(getIntent().getStringExtra("From")!=null){
            //goto notifications
            gotoNotice();
        }

        bottomNavigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);

        // Home is highlighted even when the PIN setup or password reset screen is showing, though
        // the bar is hidden then.
        setNavHighlight(POS_HOME);
        DisableBottomNavShifting.disableShiftMode(bottomNavigation);

        // The first child of the navigation view holds one item view per menu entry; each item's
        // icon is resized to 22dp. For example, at a density of 2.0, applyDimension returns 44
        // pixels.
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) bottomNavigation.getChildAt(0);
        for (int i = 0; i < menuView.getChildCount(); i++) {
            final View iconView = menuView.getChildAt(i).findViewById(android.support.design.R.id.icon);
            final ViewGroup.LayoutParams layoutParams = iconView.getLayoutParams();
            final DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
            // set your height here
            layoutParams.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 22, displayMetrics);
            // set your width here
            layoutParams.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 22, displayMetrics);
            iconView.setLayoutParams(layoutParams);
        }

        // The SMS shortcut in the toolbar is shown only when the offline preference is set.
        if(!mPrefs.getIs_Offline()) {
            goSms.setVisibility(View.GONE);
        }



    }

    /**
     * Only marks the menu item as checked; it does not fire the selection listener, so no fragment
     * is changed.
     */
    public void setNavHighlight(int position){
        bottomNavigation.getMenu().getItem(position).setChecked(true);
    }

    /**
     * Runs when an existing instance receives a new intent instead of being created again, so the
     * "From" check from onCreate is repeated here.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        if(intent!=null && intent.getStringExtra("From")!=null){
            //goto notifications
            gotoNotice();
        }
    }

    /**
     * R.id.notice is the click target for notices, which is a different id from the bound
     * icon_notice image.
     */
    @OnClick({R.id.setting, R.id.iv_banner, R.id.iv_logo, R.id.notice})
    public void onClickedNavigation(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.setting:
                // SettingFragment is started as an activity; with CLEAR_TOP, any activities above
                // an existing instance of it are finished instead of stacking a new copy.
                intent = new Intent(this, SettingFragment.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;

            // Tapping the banner or the logo does the same thing: it asks RefreshIP to refresh,
            // with this activity as context.
            case R.id.iv_banner:
                refreshIp();
                break;

            case R.id.iv_logo:
                refreshIp();
                break;

            case R.id.notice:
                gotoNotice();
                break;

        }

    }

    private void refreshIp() {
        new RefreshIP().refreshIP(MainActivity.this);
    }


    /**
     * The back stack name "HomeFragment" is what getCurrentFragment returns afterwards, which lets
     * onBackPressed restore the home tab. commitAllowingStateLoss does not throw when called after
     * the state has been saved, but such a transaction can be lost if the activity is later
     * restored.
     */
    public void gotoDashboard() {
        setNavHighlight(POS_HOME);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, new HomeFragment(), "HomeFragment").addToBackStack("HomeFragment")
                .commitAllowingStateLoss();
    }

    /**
     * NoticeFragment is launched as an activity, so the container and back stack are left
     * unchanged.
     */
    public void gotoNotice() {
        startActivity(new Intent(this, NoticeFragment.class));

    }

    /**
     * The second addToBackStack call replaces the entry name with null, so getCurrentFragment
     * reports "nothing" for this entry and onBackPressed will not restore a tab for it. This
     * method also does not change the highlight or bar visibility, unlike gotostatement.
     */
    public void gotoStatement() {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, new StatementFragment(), "StatementFragment")
                .addToBackStack("StatementFragment")
                .addToBackStack(null).commitAllowingStateLoss();

    }

    public void gotoUtilities() {
        setNavHighlight(POS_UTILITY);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, new BillPaymentFragment(), "BillPaymentFragment")
                .addToBackStack("BillPaymentFragment")
                .commitAllowingStateLoss();
    }

    /**
     * The mobileType string is passed through unchanged under the "mobileType" key for the started
     * screen to read.
     */
    public void gotoMobileTopup(String mobileType) {
        Intent intent = new Intent(this, MobileTopupFragment.class);
        intent.putExtra("mobileType", mobileType);
        startActivity(intent);
    }

    /**
     * The caller's index travels under the "INDEX" extra; what it selects is decided by the
     * started activity.
     */
    public void gotoNcell(int index) {
        Intent intent = new Intent(this, NcellActivity.class);
        intent.putExtra("INDEX", index);
        startActivity(intent);
    }

    public void gotoDringingWater() {
        Intent intent = new Intent(this, DrinkingWater.class);
        startActivity(intent);
    }

    public void gotoInternet() {
        Intent intent = new Intent(this, InternetActivity.class);
        startActivity(intent);
    }

    /**
     * This and the following bill-payment methods only start the named class as an activity;
     * fragment and navigation state stay as they are.
     */
    public void gotoLandline() {
        startActivity(new Intent(this, LandlineFragment.class));
    }



    public void gotoDishhome() {
        startActivity(new Intent(this, DishhomeFragment.class));
    }


    public void gotoSimTV() {
        startActivity(new Intent(this, SimTVFragment.class));

    }

    public void gotoAdsl() {
        startActivity(new Intent(this, AdslFragment.class));

    }

    public void gotoSubisu() {
        startActivity(new Intent(this, SubisuFragment.class));

    }

    public void gotoWorldlink() {
        startActivity(new Intent(this, WorldlinkFragment.class));

    }


    public void gotoBroaddlink() {
        startActivity(new Intent(this, BroadlinkFragment.class));

    }
    public void gotoUTL() {

        startActivity(new Intent(this, UTLFragment.class));
    }

    public void gotoNEA() {

        startActivity(new Intent(this, NEAFragment.class));
    }

    /**
     * Profile is a top-level tab, so it keeps the bottom bar state and highlights its tab.
     */
    public void gotoProfileFragment() {
        setNavHighlight(POS_PROFILE);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, new ProfileFragment(), "ProfileFragment")
                .addToBackStack("ProfileFragment")
                .commitAllowingStateLoss();

    }

    /**
     * Shows the bar and toolbar because it can be reached from screens that hid them; the tag
     * "statements" differs from the back stack name, and only the back stack name is read back by
     * getCurrentFragment.
     */
    public void gotostatement() {
        setNavHighlight(POS_STATEMENT);
        navBar.setVisibility(View.VISIBLE);
        toolbar.setVisibility(View.VISIBLE);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, new StatementFragment(), "statements")
                .addToBackStack("StatementFragment")
                .commitAllowingStateLoss();

    }

    /**
     * Statement detail screens hide the bottom bar; when back pops to the "StatementFragment"
     * entry, onBackPressed shows it again with the statement tab checked.
     */
    public void gotodepositstatement() {
        navGone();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, new DepositStatement(), "Deposit statements")
                .addToBackStack("DepositStatement")
                .commitAllowingStateLoss();
    }


    public void gotoloanstatement() {
        navGone();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, new LoanStatement(), "Loan statements")
                .addToBackStack("LoanStatement")
                .commitAllowingStateLoss();
    }

    public void gotosharestatement() {
        navGone();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, new ShareStatement(), "Share statements")
                .addToBackStack("ShareStatement")
                .commitAllowingStateLoss();
    }

    /**
     * Hides both the bar and the toolbar, so the user cannot leave PIN setup through the tabs;
     * back on this screen opens the exit dialog.
     */
    public void gotopinsetupfragment() {
        navBar.setVisibility(View.GONE);
        toolbar.setVisibility(View.GONE);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, new PinsetupFragment(), "Pin Setup")
                .addToBackStack("PinsetupFragment")
                .commitAllowingStateLoss();

    }

    /**
     * Uses the same "Pin Setup" tag as the PIN setup screen, so a lookup by that tag cannot tell
     * the two apart; the back stack names do differ.
     */
    public void gotopasswordresetfragment() {
        navBar.setVisibility(View.GONE);
        toolbar.setVisibility(View.GONE);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, new PasswordResetFragment(), "Pin Setup")
                .addToBackStack("PasswordResetFragment")
                .commitAllowingStateLoss();

    }

    /**
     * The QR detail data is handed to the fragment constructor. Back from this screen does not
     * pop; it pushes QR tabs at index 0.
     */
    public void gotoAtoAtransferFragment(QRDetailResponse.ApiResponse data){
        navGone();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, new AtoAtransferFragment(data), "AtoAtransferFragment")
                .addToBackStack("AtoAtransferFragmentt")
                .commitAllowingStateLoss();
    }

    /**
     * The int is passed unchanged to the tabs constructor, as in gotoQrFragment.
     */
    public void gotoAtoAtransferTabs(int i){
        navGone();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, new AtoATransferTabs(i), "AtoATransferTabs")
                .addToBackStack("AtoATransferTabs")
                .commitAllowingStateLoss();
    }

    /**
     * navVissible is needed because the transfer tab can be opened from a screen that hid the bar.
     */
    public void gotoTransferFragment() {
        setNavHighlight(POS_TRANSFER);
        navVissible();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, new TransferFragment(), "Transfer Fragment")
                .addToBackStack("TransferFragment")
                .commitAllowingStateLoss();

    }

    public void gotoSaccosTransferFragment(){
        navGone();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, new SaccosTransferFragment(), "Transfer Fragment")
                .addToBackStack("SaccosTransferFragment")
                .commitAllowingStateLoss();

    }

    /**
     * Back from these tabs goes to the dashboard instead of popping to the previous entry.
     */
    public void gotoQrFragment(int i){
       navGone();
       getSupportFragmentManager().beginTransaction()
               .replace(R.id.container, new QRPaymentsTabs(i), "QRPaymentsTabs")
               .addToBackStack("QRPaymentsTabs")
               .commitAllowingStateLoss();

   }

    /**
     * The bank transfer flows run as separate activities, so they leave the container's back stack
     * untouched.
     */
    public void gotoBanktoSavingTransfer(){
        startActivity(new Intent(this, BankActivity.class));
    }

    public void gotoSavingtoBankTransfer(){
        startActivity(new Intent(this, SavingToBankActivity.class));

    }


    /**
     * The bar is hidden first and shown again at the end only if the new top back stack name is
     * one of the five tab screens. Every local here reads the same container fragment; the first
     * match wins. Tabs, PIN setup and password reset ask to exit instead of popping. For example,
     * with the stack Home then DepositStatement, the fragment is DepositStatement, so super pops
     * to the "HomeFragment" entry and the home tab and bar come back.
     */
    @Override
    public void onBackPressed() {

        navGone();

        Fragment Home = getSupportFragmentManager().findFragmentById(R.id.container);
        Fragment Utility = getSupportFragmentManager().findFragmentById(R.id.container);
        Fragment statement = getSupportFragmentManager().findFragmentById(R.id.container);
        Fragment transfer = getSupportFragmentManager().findFragmentById(R.id.container);
        Fragment transferfragment = getSupportFragmentManager().findFragmentById(R.id.container);
        Fragment profile = getSupportFragmentManager().findFragmentById(R.id.container);
        Fragment atoatransfer = getSupportFragmentManager().findFragmentById(R.id.container);
        Fragment qrFragment = getSupportFragmentManager().findFragmentById(R.id.container);

        if (Home instanceof HomeFragment) {
            exitdialog();
        }  else if (Utility instanceof BillPaymentFragment) {
            exitdialog();
        } else if (statement instanceof StatementFragment) {
            exitdialog();
        } else if (transfer instanceof TransferFragment) {
            exitdialog();
        } else if (profile instanceof ProfileFragment) {
            exitdialog();
        }else if (atoatransfer instanceof AtoAtransferFragment) {
            // A new transaction is pushed rather than popping, so the stack grows by one entry
            // here.
            gotoQrFragment(0);
        } else if(qrFragment instanceof QRPaymentsTabs){
            gotoDashboard();
            setNavHighlight(POS_HOME);
            navVissible();
        } else if (qrFragment instanceof PinsetupFragment || qrFragment instanceof PasswordResetFragment) {
            exitdialog();
        }
        else {
            // The default pops the top back stack entry, or finishes the activity when the stack
            // is empty.
            super.onBackPressed();
        }

        // When the exit dialog was shown, nothing was popped, so this still matches the current
        // tab and shows the bar again for the case where the user answers No.
        if (getCurrentFragment().equalsIgnoreCase("HomeFragment")) {
            setNavHighlight(POS_HOME);
            navVissible();
        }else if(getCurrentFragment().equalsIgnoreCase("StatementFragment")){
            setNavHighlight(POS_STATEMENT);
            navVissible();
        } else if(getCurrentFragment().equalsIgnoreCase("BillPaymentFragment")){
            setNavHighlight(POS_UTILITY);
            navVissible();
        } else if(getCurrentFragment().equalsIgnoreCase("TransferFragment")){
            setNavHighlight(POS_TRANSFER);
            navVissible();
        } else if(getCurrentFragment().equalsIgnoreCase("ProfileFragment")){
            setNavHighlight(POS_PROFILE);
            navVissible();
        }
    }

    /**
     * Returns the name of the top back stack entry, or "nothing". With an empty stack, index -1
     * throws and the catch keeps the default. A null name also yields "nothing", whether through
     * the null check or an exception from logging it.
     */
    private String getCurrentFragment(){
        String o = "nothing";
        FragmentManager fragmentManager = getSupportFragmentManager();
        int  count = getSupportFragmentManager().getBackStackEntryCount();
        try {
            Log.i("CurrentFragment:", fragmentManager.getBackStackEntryAt(count-1).getName());
            if(fragmentManager.getBackStackEntryAt(count-1).getName() != null){
                o = fragmentManager.getBackStackEntryAt(count-1).getName();
            }
        }catch (Exception e){ }
        return o;
    }

    @Override
    protected void onResume() {
        super.onResume();

        //Sending FCM

        Notificationservice service =new Notificationservice(getApplicationContext());

        // A stored, non-empty token is sent only until the preference says it has been sent; when
        // it has been sent, nothing happens here. The request holds the token, token id,
        // cooperative id and today's date as yyyy-MM-dd.
        if(!mPrefs.hasFCMSend() && !mPrefs.getFCMToken().isEmpty()){
            SendFCMTokenRequest request =new SendFCMTokenRequest();
            request.setFCMToken(mPrefs.getFCMToken());
            request.setTokenId(mPrefs.getTokenId());
            request.setSakosId(mPrefs.getCooperativeId());
            Calendar c = Calendar.getInstance();
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
            String formattedDate = df.format(c.getTime());
            request.setRequestDate(formattedDate);
            service.regforNotice(request);
            Log.i("TOKEN", "SENT");

        }else if(mPrefs.getFCMToken().isEmpty()){
            //Get new token
            String currentToken = FirebaseInstanceId.getInstance().getToken();
            if(currentToken!=null && !currentToken.isEmpty()){

                SendFCMTokenRequest request =new SendFCMTokenRequest();
                request.setFCMToken(currentToken);
                request.setTokenId(mPrefs.getTokenId());
                request.setSakosId(mPrefs.getCooperativeId());
                Calendar c = Calendar.getInstance();
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                String formattedDate = df.format(c.getTime());
                request.setRequestDate(formattedDate);
                service.regforNotice(request);
                Log.i("TOKEN", "SENT");
            }else {
                Intent i= new Intent(getApplicationContext(), FirebaseIDService.class);
                startService(i);
            }

        }

        // This registration is paired with unregisterReceiver in onPause. Moving either call alone
        // would either register the receiver twice or make unregisterReceiver throw
        // IllegalArgumentException for a receiver that is not registered.
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(receiver, filter);
    }

    /**
     * Declared as an inner class so it can call the activity's methods that toggle the
     * no-connection panel.
     */
    public class NetworkReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)){
                NetworkInfo netInfo = (NetworkInfo) intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);

                // Only the CONNECTED and DISCONNECTED states change the panel; intermediate states
                // such as connecting, or a missing NetworkInfo extra, leave it as it is.
                if(netInfo != null && netInfo.getDetailedState() == NetworkInfo.DetailedState.CONNECTED){
                    noInternetconnectionInvissible();
                }else if(netInfo != null && netInfo.getDetailedState() == NetworkInfo.DetailedState.DISCONNECTED){
                    noInternetconnectionVissible();
                }
            }
        }
    };

    /**
     * Used by onBackPressed on top-level and login screens, so back there never pops the stack.
     */
    public void exitdialog() {

        AlertDialog.Builder alertbox = new AlertDialog.Builder(MainActivity.this);

        alertbox.setMessage("Do you want to exit application?");

        alertbox.setPositiveButton("Yes",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        dialog.dismiss();
                        // After finish, System.exit(0) ends the whole process, not just this
                        // activity.
                        MainActivity.this.finish();
                        System.exit(0);

                    }
                });

        alertbox.setNegativeButton("No",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        // No only closes the dialog; onBackPressed has already shown the bar again
                        // for tab screens.
                        dialog.dismiss();


                    }
                });

        AlertDialog alertDialog = alertbox.create();
        alertDialog.show();


    }

    public void noInternetconnectionInvissible(){
        llnointernetconnection.setVisibility(View.GONE);
    }
    public void noInternetconnectionVissible(){
        llnointernetconnection.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.goSms)
    public void onViewClicked() {
         gotoSMSMode();
    }

    @OnClick(R.id.goSmsOnNoInternet)
    public void onViewClickeds() {
        gotoSMSMode();
    }

    /**
     * setFlags replaces any earlier flags. With CLEAR_TASK and NEW_TASK, the current task,
     * including this activity, is cleared and SMS mode becomes the root of a new task.
     */
    public void gotoSMSMode(){
        Intent intent = new Intent(this, SMSModeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();

        unregisterReceiver(receiver);
    }

    /**
     * Toggles only the bottom bar; the toolbar keeps its state.
     */
    public void navVissible(){
        navBar.setVisibility(View.VISIBLE);
    }

    public void navGone(){
        navBar.setVisibility(View.GONE);
    }

}
