/*
 * Builds the dashboard home screen: it binds its views, shows the user's name, cooperative name
 * and photo, and fills a three-column grid of popular utility tiles. The profile comes from stored
 * preferences, or from the network when none is stored yet, and is then saved. A tile tap passes
 * its image key back through OnDialogTextListener, and a switch on that key picks which
 * MainActivity screen to open; taps on the fixed shortcut rows go through onViewClicked the same
 * way. A Realm instance is opened in onCreateView and closed in onDestroyView; it is used to check
 * whether the top-up amount list still has to be fetched.
 */
package com.jalravia.zpay.Dashboard;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.jalravia.zpay.Dashboard.Models.PopularUtility;
import com.jalravia.zpay.Dashboard.data.Profile;
import com.jalravia.zpay.MainActivity;
import com.jalravia.zpay.Profile.model.ProfileRequest;
import com.jalravia.zpay.Profile.model.ProfileResponse;
import com.jalravia.zpay.R;
import com.jalravia.zpay.Utilities.db.AmountListDBHandler;
import com.jalravia.zpay.Utils.RefreshIP;
import com.jalravia.zpay.Utils.ZpayPreference;
import com.jalravia.zpay.api.listeners.FailureListener;
import com.jalravia.zpay.api.listeners.OnsuccessListener;
import com.jalravia.zpay.customviews.BoldTextView;
import com.jalravia.zpay.customviews.RegularTextView;
import com.jalravia.zpay.listeners.OnDialogTextListener;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

/**
 * Every navigation call casts the host to MainActivity, so attaching this fragment to any other
 * activity makes a tap throw ClassCastException.
 */
public class HomeFragment extends Fragment {
    @BindView(R.id.ll_profile)
    LinearLayout llProfile;
    @BindView(R.id.ll_moneyTrnasfer)
    LinearLayout llMoneyTrnasfer;
    @BindView(R.id.ll_statements)
    LinearLayout llStatements;
    @BindView(R.id.rv_popularUtility)
    RecyclerView rvPopularUtility;
    @BindView((R.id.txt_username))
    RegularTextView txtUsername;
    @BindView(R.id.txt_saccosname)
    RegularTextView txtSaccosname;
    @BindView(R.id.txt_all)
    BoldTextView txtAll;
    /**
     * The adapter holds this same list, not a copy, so what getPopular puts here is exactly what
     * the grid shows.
     */
    public List<PopularUtility> utilityList = new ArrayList<>();

    @BindView(R.id.user_dp)
    ImageView use_dp;
    @BindView(R.id.img_qrScanner)
    ImageView img_qr;
    /**
     * Created in onCreateView, so loadprofile and getProfile, which read and write the cached
     * profile through it, must not run before that.
     */
    ZpayPreference mPrefs;
    /**
     * Valid only between onCreateView and onDestroyView, which closes it.
     */
    Realm realm;


    public HomeFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // Must run first, since every bound field used below is still null until it does.
        ButterKnife.bind(this, view);


        mPrefs = new ZpayPreference(getContext());

        // Realm.init has to run before getDefaultInstance can hand out an instance.
        Realm.init(getContext());
        realm = Realm.getDefaultInstance();


        // With three columns, the nine tiles from getPopular fill exactly three rows.
        rvPopularUtility.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        // Turns off the grid's own nested scrolling so it does not scroll separately from a
        // scrolling parent.
        rvPopularUtility.setNestedScrollingEnabled(false);
        Glide.with(this).load(R.mipmap.qr_slow).into(img_qr);


        // A failure while showing or fetching the profile is only printed, so the tile grid below
        // is still built.
        try {
            loadprofile();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // POPULAR UTILITY VIEW CREATON
        getPopular();
        // getPopular must fill utilityList before this adapter is made, because the adapter reads
        // that list for its item count and rows.
        rvPopularUtility.setAdapter(new PopularUtilityAdapter(getActivity(), utilityList, new OnDialogTextListener() {
            @Override
            public void textlistener(String data, Boolean status) {
                // The switch matches the tile's image key, not its label; for example the 'Data
                // Pack' tile sends 'data' and opens gotoNcell(1), while the 'NCell' tile opens
                // gotoNcell(0). A key with no case does nothing.
                switch (data) {
                    case "NTC":
                        ((MainActivity) getActivity()).gotoMobileTopup("NTC");
                        break;
                    case "NEA":
                        ((MainActivity) getActivity()).gotoNEA();


                        break;
                    case "data":
                        ((MainActivity) getActivity()).gotoNcell(1);

                        break;
                    case "NCell":
                        ((MainActivity) getActivity()).gotoNcell(0);

                        break;
                    case "DishHome":
                        ((MainActivity) getActivity()).gotoDishhome();

                        break;
                    case "NTC Postpaid":
                        ((MainActivity) getActivity()).gotoMobileTopup("NTC Postpaid");

                        break;
                    case "internet":
                        ((MainActivity) getActivity()).gotoInternet();

                        break;
                    case "water":
                        ((MainActivity) getActivity()).gotoDringingWater();

                        break;
                    case "more":
                        ((MainActivity) getContext()).gotoUtilities();
                        break;

                    case "worldlink":
                        ((MainActivity) getActivity()).gotoWorldlink();
                        break;
                }

            }
        }));

        // Fetches the top-up amount list only when Realm does not hold it yet; later views reuse
        // the saved list.
        if (!AmountListDBHandler.isAmountListSaved(realm)) {
            AmountListDBHandler.getTopupAmountList(getContext());
        }

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    private void loadprofile() throws Exception {
        // getProfile sets this flag only after a successful fetch, so the network call repeats on
        // each view creation until one succeeds; after that the header is filled from preferences
        // alone.
        if (!mPrefs.hasProfileSet()) {

            Log.i("ProfileStatus", "Not Set");

            getProfile();

        } else {
            Log.i("ProfileStatus", "set");


            Log.i("Profileusername", String.valueOf(mPrefs.getUserName()));
            Log.i("ProfilesaccosId", String.valueOf(mPrefs.getCopname()));
            Log.i("ProfileDP", String.valueOf(mPrefs.getProfileDp()));

            // The photo load below skips both disk and memory caches, so it is fetched from its
            // source each time the view is built.
            txtUsername.setText(mPrefs.getUserName());

            // RoundedBitmapDrawable
            Glide.with(this).load(mPrefs.getProfileDp()).asBitmap().centerCrop().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(new BitmapImageViewTarget(use_dp) {
                // Replaces the raw bitmap with a RoundedBitmapDrawable whose corners have a radius
                // of 30 pixels before it is shown.
                @Override
                protected void setResource(Bitmap resource) {
                    RoundedBitmapDrawable circularBitmapDrawable =
                            RoundedBitmapDrawableFactory.create(HomeFragment.this.getResources(), resource);
                    circularBitmapDrawable.setCornerRadius(30);
                    HomeFragment.this.use_dp.setImageDrawable(circularBitmapDrawable);
                }
            });
            // The cooperative name is only read here; neither this method nor getProfile writes
            // it.
            txtSaccosname.setText(mPrefs.getCopname());

        }

    }

    /**
     * Only ids listed here get a click listener, so a case in the switch whose id is missing from
     * this list is never reached.
     */
    @OnClick({R.id.ll_profile, R.id.ll_moneyTrnasfer, R.id.ll_statements, R.id.txt_all, R.id.ll_receiveMoney,
            R.id.ll_Accept, R.id.ll_interCoopTrnasfer,R.id.ll_savingToBank,R.id.ll_bankToAccount})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_profile:
                ((MainActivity) getContext()).gotoProfileFragment();
                break;
            case R.id.ll_moneyTrnasfer:
                ((MainActivity) getContext()).gotoAtoAtransferTabs(1);
                break;
            case R.id.ll_bankToAccount:
                ((MainActivity) getContext()).gotoBanktoSavingTransfer();
                break;
            case R.id.ll_savingToBank:
                ((MainActivity) getContext()).gotoSavingtoBankTransfer();
                break;
            case R.id.ll_statements:
                ((MainActivity) getContext()).gotostatement();
                break;
            case R.id.txt_all:
                ((MainActivity) getContext()).gotoUtilities();
                break;
            // Receive and accept open the same QR screen, told apart by the argument 0 or 1.
            case R.id.ll_receiveMoney:
                ((MainActivity) getContext()).gotoQrFragment(0);
                break;
            case R.id.ll_Accept:
                ((MainActivity) getContext()).gotoQrFragment(1);
                break;
            case R.id.ll_interCoopTrnasfer:
                ((MainActivity) getContext()).gotoSaccosTransferFragment();
                break;
        }
    }

    /**
     * Clearing first means a second call rebuilds the same nine tiles instead of appending
     * duplicates. Each tile's image string is the key that both the adapter's icon switch and the
     * click switch in onCreateView match on, so a new tile needs a case in both; the name is
     * display text only.
     */
    public void getPopular() {
        utilityList.clear();
        PopularUtility ntcutility = new PopularUtility();
        ntcutility.setName("NTC (Prepaid)");
        ntcutility.setImage("NTC");
        utilityList.add(ntcutility);


        PopularUtility ntcPostpaid = new PopularUtility();
        ntcPostpaid.setName("NTC (Postpaid)");
        ntcPostpaid.setImage("NTC Postpaid");
        utilityList.add(ntcPostpaid);

        PopularUtility ncell = new PopularUtility();
        ncell.setName("NCell");
        ncell.setImage("NCell");
        utilityList.add(ncell);

        PopularUtility dishhome = new PopularUtility();
        dishhome.setName("DishHome");
        dishhome.setImage("DishHome");
        utilityList.add(dishhome);

        PopularUtility neautility = new PopularUtility();
        neautility.setName("NEA");
        neautility.setImage("NEA");
        utilityList.add(neautility);

        PopularUtility data = new PopularUtility();
        data.setName("Data Pack");
        data.setImage("data");
        utilityList.add(data);

        PopularUtility pani = new PopularUtility();
        pani.setName("Khanepani");
        pani.setImage("water");
        utilityList.add(pani);

        PopularUtility internet = new PopularUtility();
        internet.setName("Internet");
        internet.setImage("internet");
        utilityList.add(internet);

        // Added last so 'View All...' ends the grid; its key 'more' opens the full utility list.
        PopularUtility more = new PopularUtility();
        more.setName("View All..." );
        more.setImage("more");
        utilityList.add(more);
    }

    @Override
    public void onDestroyView() {
        // Closes the instance opened in onCreateView; the field must not be used again until the
        // next onCreateView opens a new one.
        realm.close();

        super.onDestroyView();
    }

    /**
     * Shows a progress dialog and sends the stored token with RSA set to false. On success it
     * caches the name, photo, mobile number and email, fills the header and sets the profile flag,
     * so later views skip the fetch. On failure it dismisses the dialog and calls RefreshIP; the
     * flag stays unset, so the next view creation tries again.
     */
    public void getProfile() throws Exception {
        Log.i("ProfileStatus", "Getting Profile");
        ProgressDialog dialog = new ProgressDialog(getContext());
        dialog.setMessage("loading...");
        dialog.show();
        ProfileRequest profileRequest = new ProfileRequest();
        profileRequest.setTokenId(mPrefs.getTokenId());
        profileRequest.setRSA(false);
        new Profile(getContext()).getProfile(profileRequest, new OnsuccessListener() {
            @Override
            public void onSuccess(Object object) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                // The callback hands back a plain Object; any type other than ProfileResponse
                // makes this cast throw.
                ProfileResponse profileResponse = (ProfileResponse) object;
                Log.i("Profileusernamer", String.valueOf(profileResponse.getProfile().getName().toString()));
                Log.i("ProfilesaccosIdr", String.valueOf(mPrefs.getCopname()));
                Log.i("ProfileDPr", String.valueOf(profileResponse.getProfile().getPhoto()));

                mPrefs.setUserName(profileResponse.getProfile().getName());
                mPrefs.setProfileDp(profileResponse.getProfile().getPhoto());
                mPrefs.setMobileNumber(profileResponse.getProfile().getMobile_number());
                mPrefs.setEmail(profileResponse.getProfile().getEmail());

                Log.i("ProfileStatus", "saved Profile");

                Log.i("Profileusernamea", String.valueOf(mPrefs.getUserName()));
                Log.i("ProfilesaccosIa", String.valueOf(mPrefs.getCopname()));
                Log.i("ProfileDPa", String.valueOf(mPrefs.getProfileDp()));
                // After the saves above, the response and preferences hold the same name, so
                // either source gives the same text.
                txtUsername.setText(profileResponse.getProfile().getName());
                // A reply that comes after a rotation finds this fragment detached, where Glide
                // refuses to start a load.
                if (isAdded()) Glide.with(HomeFragment.this).load(profileResponse.getProfile().getPhoto())
                        .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(use_dp);
                txtSaccosname.setText(mPrefs.getCopname());
                // Set only after every field has been saved, so an exception earlier in this
                // callback leaves it false and the fetch runs again next time.
                mPrefs.SetProfile(true);

                Log.i("ProfileStatus", "Profile Loaded");

            }
        }, new FailureListener() {
            @Override
            public void onErrorListener(Object object) {

                if (dialog.isShowing()) {
                    dialog.dismiss();

                }
                // No message is shown on failure; the header keeps whatever the layout put there.
                new RefreshIP().refreshIP(getContext());
            }
        });
    }
}
