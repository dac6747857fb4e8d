/*
 * Shows the signed-in user's profile, but only after a PIN dialog is passed. onCreateView binds
 * the views, covers them with a blank overlay and opens the PIN dialog. Submitting a PIN calls
 * showprofile, which sends a ProfileRequest through ProfileService. A success fills the text
 * fields, photo and three account lists, then removes the overlay. A failure reopens the dialog
 * with the server's message, and cancelling returns to the dashboard, so the user loops until one
 * of these ends it. The fragment casts its context to MainActivity and must be hosted there.
 */
package com.jalravia.zpay.Profile;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.jalravia.zpay.MainActivity;
import com.jalravia.zpay.Profile.Adapters.ProfileLoanlistAdapter;
import com.jalravia.zpay.Profile.Adapters.ProfileSharelistAdapter;
import com.jalravia.zpay.Profile.Adapters.ProfileStatementsAdapter;
import com.jalravia.zpay.Profile.data.ProfileService;
import com.jalravia.zpay.Profile.dialog.ProfileLoadPinDialog;
import com.jalravia.zpay.Profile.listener.OnProfileLoadPinDialogListener;
import com.jalravia.zpay.Profile.model.ProfileRequest;
import com.jalravia.zpay.Profile.model.ProfileResponse;
import com.jalravia.zpay.R;
import com.jalravia.zpay.Utils.LogOutUtils;
import com.jalravia.zpay.Utils.ZpayPreference;
import com.jalravia.zpay.api.ErrorMessage;
import com.jalravia.zpay.api.listeners.FailureListener;
import com.jalravia.zpay.api.listeners.OnsuccessListener;
import com.jalravia.zpay.customviews.RegularTextView;

public class ProfileFragment extends Fragment {


    @BindView(R.id.profile_name)
    RegularTextView name;
    @BindView(R.id.profile_email)
    RegularTextView email;
    @BindView(R.id.profile_dateofbirth)
    RegularTextView dateofbirth;
    @BindView(R.id.profile_genger)
    RegularTextView gender;
    @BindView(R.id.profile_joindate)
    RegularTextView jointade;
    @BindView(R.id.profile_mobilenumber)
    RegularTextView mobilenumber;
    @BindView(R.id.profile_nationality)
    RegularTextView nationality;

    @BindView(R.id.rv_account_list)
    RecyclerView rvAccountlist;

    @BindView(R.id.rv_loan_account_list)
    RecyclerView rvLoanAccountlist;

    @BindView(R.id.rv_share_account_list)
    RecyclerView rvShareAccountlist;

    @BindView(R.id.ll_accountlist)
    LinearLayout ll_accountlist;
    @BindView(R.id.ll_loanlist)
    LinearLayout ll_loanlist;
    @BindView(R.id.ll_sharelist)
    LinearLayout ll_sharelist;


    @BindView(R.id.image_dp)
    ImageView dp;
    /**
     * Covers the profile content from creation until a successful load, so nothing shows before
     * the PIN is accepted.
     */
    @BindView(R.id.llBlankView)
    LinearLayout llBlankView;

    @BindView(R.id.txt_saccosname)
    RegularTextView saccosName;

    @BindView(R.id.img_logout)
    ImageView imgLogout;



    /**
     * Preferences source for the cooperative name shown in the header.
     */
    ZpayPreference mPrefs;

    private Unbinder unbinder;

    /**
     * False until the first onResume finishes; every later resume calls
     * MainActivity.gotoProfileFragment.
     */
    Boolean first=false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.profile_fragment, container, false);
        // Must run before any bound field is used; it assigns every @BindView field through
        // ProfileFragment_ViewBinding and throws if a required view is missing from
        // profile_fragment.
        unbinder = ButterKnife.bind(this, view);
        mPrefs = new ZpayPreference(getContext());
        // Hide the content behind the overlay; only a successful profile load in showprofile
        // removes it.
        llBlankView.setVisibility(View.VISIBLE);
        // Each list gets a vertical linear layout now, because showprofile may attach an adapter
        // later and a RecyclerView without a layout manager shows nothing.
        rvAccountlist.setLayoutManager(new LinearLayoutManager(getContext()));
        rvLoanAccountlist.setLayoutManager(new LinearLayoutManager(getContext()));
        rvShareAccountlist.setLayoutManager(new LinearLayoutManager(getContext()));
        // A null message opens the dialog with no error text; failed loads call this again with
        // the server's message.
        loadPinDialog(null);

        saccosName.setText(mPrefs.getCopname());
        return view;

    }

    /**
     * Opens the PIN dialog. A submitted PIN and its rsa flag go straight to showprofile, and
     * cancel sends MainActivity back to the dashboard. msg is the error text to show, or null on
     * first entry.
     */
    private void loadPinDialog(String msg){
        final ProfileLoadPinDialog addMobileDialog = new ProfileLoadPinDialog(getContext(),msg,false,new OnProfileLoadPinDialogListener() {
            @Override
            public void textlistener(String pin,Boolean rsa) {
                showprofile(pin,rsa);
            }

            @Override
            public void cancel() {
                ((MainActivity)getContext()).gotoDashboard();
            }
        });

        addMobileDialog.show();
        // The window exists once show() has run; it is then widened to full screen width with
        // height fitted to content.
        Window window = addMobileDialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }


    /**
     * Builds the request from the entered PIN, the stored TokenId and the rsa flag, and shows a
     * non-cancellable progress dialog while ProfileService works. Success and failure callbacks
     * both dismiss that dialog, so the user cannot interact until one arrives.
     */
    private void showprofile(String pin,Boolean rsa) {
        final ZpayPreference prefs = new ZpayPreference(getContext());
        final ProgressDialog dialog = new ProgressDialog(getContext());
        dialog.setMessage("Loading profile...");
        dialog.setCancelable(false);
        dialog.show();
        ProfileRequest request = new ProfileRequest();
        request.setPin(pin);
        request.setTokenId(prefs.getTokenId());
        request.setRSA(rsa);

        new ProfileService(getContext()).getProfileDetail(request, new OnsuccessListener() {
            @Override
            public void onSuccess(Object object) {
                // The cast assumes ProfileService passes a ProfileResponse to onSuccess.
                ProfileResponse response = (ProfileResponse) object;

                // Gender code selects only the placeholder shown while the photo loads or if it
                // fails: 1 gives the male icon, while 2 and any other code give the female icon.
                if (response.getProfile().getGender() == 1) {
                    System.out.println(response.getProfile().getPhoto());
                    Glide.with(getContext()).load(response.getProfile().getPhoto()).placeholder(R.mipmap.male_icon).into(dp);
                } else if (response.getProfile().getGender() == 2) {
                    Glide.with(getContext()).load(response.getProfile().getPhoto()).placeholder(R.mipmap.female_icon).into(dp);
                } else {
                    Glide.with(getContext()).load(response.getProfile().getPhoto()).placeholder
                            (R.mipmap.female_icon).into(dp);


                }


                name.setText(response.getProfile().getName());
                mobilenumber.setText("Mobile Number: " + response.getProfile().getMobile_number());
                email.setText("Email: " + response.getProfile().getEmail());
                // Codes 1, 2 and 3 map to Male, Female and Other. Any other code, for example 4,
                // leaves the gender text as the layout set it, while the photo still gets the
                // female placeholder.
                int gendr = response.getProfile().getGender();
                if (gendr == 1) {
                    gender.setText("Gender: Male");
                } else if (gendr == 2) {
                    gender.setText("Gender: Female");
                } else if (gendr == 3) {
                    gender.setText("Gender: Other");
                }

                dateofbirth.setText("DOB: " + response.getProfile().getDateofbirth());
                nationality.setText("Nationality: " + response.getProfile().getNationality());
                jointade.setText("Joined Date: " + response.getProfile().getJoindate());


                // An empty list hides its whole section, heading included, instead of showing an
                // empty RecyclerView. Each of the three lists must be non-null, since size() is
                // called on it directly.
                if (response.getProfileAccountList().size() <= 0) {
                    ll_accountlist.setVisibility(View.GONE);
                } else {
                    rvAccountlist.setAdapter(new ProfileStatementsAdapter(getContext(), response.getProfileAccountList()));
                }

                if (response.getProfileLoanList().size() <= 0) {
                    ll_loanlist.setVisibility(View.GONE);
                } else {
                    rvLoanAccountlist.setAdapter(new ProfileLoanlistAdapter(getContext(), response.getProfileLoanList()));
                }
                if (response.getProfileShareLists().size() <= 0) {
                    ll_sharelist.setVisibility(View.GONE);
                } else {
                    rvShareAccountlist.setAdapter(new ProfileSharelistAdapter(getContext(), response.getProfileShareLists()));
                }

                // The overlay is lifted only after every field and list is filled, so partial data
                // is never visible.
                dialog.dismiss();
                llBlankView.setVisibility(View.GONE);
            }
        }, new FailureListener() {
            @Override
            public void onErrorListener(Object object) {
                // Dismiss only when still showing; the failure path does not depend on how long
                // the dialog has been up.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                ErrorMessage errorMessage = (ErrorMessage)object;
                Log.e("ERROR",errorMessage.getOutStatus().getMessage());
                // Reopening the dialog with the server's message lets the user retry; each retry
                // goes through showprofile again.
                loadPinDialog(errorMessage.getOutStatus().getMessage());
            }
        });
    }

    /**
     * Each resume sets the activity title to "Profile". After the first resume, the fragment also
     * asks MainActivity to go to the profile fragment.
     */
    @Override
    public void onResume() {
        super.onResume();

        ((MainActivity)getContext()).setTitle("Profile");
        if (first){
            ((MainActivity)getContext()).gotoProfileFragment();
        }
        first=true;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }




    /**
     * Asks for confirmation before logging out. OK runs logout, and Cancel just closes the dialog.
     */
    @OnClick(R.id.img_logout)
    public void setBtn_logout() {

        AlertDialog.Builder alert = new AlertDialog.Builder(getContext());
        alert.setMessage("Are you sure you want to logout?");
        alert.setCancelable(false);
        alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                logout();
                dialog.dismiss();
            }
        });


        alert.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        // This later call overrides setCancelable(false) above, so back or an outside tap also
        // closes the dialog.
        alert.setCancelable(true);
        alert.create().show();
    }


    /**
     * finish() only schedules the activity's end, so the fragment is still attached and
     * getContext() still returns the activity that LogOutUtils.logOut receives.
     */
    public void logout() {
        getActivity().finish();
        LogOutUtils.logOut(getContext());
    }

}
