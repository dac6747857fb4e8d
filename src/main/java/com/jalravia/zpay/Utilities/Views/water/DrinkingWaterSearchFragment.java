/*
 * Runs a drinking-water bill payment screen. When the view is created it fills one spinner with
 * the user's account numbers, taken from the local Realm store or fetched from the server when the
 * store is empty, and a second spinner with office counters from the server. A search validates
 * the form, fetches recharge info for the entered customer code and chosen counter, and shows it
 * in a dialog. That dialog leads to a PIN dialog, then to the recharge request, and success offers
 * a PDF receipt. A bottom sheet lists payments saved under title; the user can add one, tap one to
 * refill the form, or swipe one away to delete it.
 */
package com.jalravia.zpay.Utilities.Views.water;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.jalravia.zpay.AtoAtransfer.CustomDialogs.PinDialog;
import com.jalravia.zpay.R;
import com.jalravia.zpay.Statements.AccountListDatabase.AccountList_DB;
import com.jalravia.zpay.Statements.model.AccountListResponse;
import com.jalravia.zpay.Utilities.Adapters.PaymentsAdapter;
import com.jalravia.zpay.Utilities.DatabaseModel.AccountsDBHelper;
import com.jalravia.zpay.Utilities.DatabaseModel.ServiceList;
import com.jalravia.zpay.Utilities.Listeners.WorldLinkDialogListener;
import com.jalravia.zpay.Utilities.customdialog.DrinkingWaterDialog;
import com.jalravia.zpay.Utilities.customdialog.TransactionSuccessDialog;
import com.jalravia.zpay.Utilities.data.DrinkingWaterService.DrinkingWaterService;
import com.jalravia.zpay.Utilities.data.RechargeService;
import com.jalravia.zpay.Utilities.model.PrintAssets;
import com.jalravia.zpay.Utilities.model.RechargeRequest;
import com.jalravia.zpay.Utilities.model.drinkingWater.DrinkingWaterOfficeListRequest;
import com.jalravia.zpay.Utilities.model.drinkingWater.DrinkingWaterOfficeListResponse;
import com.jalravia.zpay.Utilities.model.drinkingWater.DrinkingWaterRechargeInfoRequest;
import com.jalravia.zpay.Utilities.model.drinkingWater.DrinkingWaterRechargeInfoResponse;
import com.jalravia.zpay.Utilities.model.drinkingWater.Officelist;
import com.jalravia.zpay.Utils.DeviceUtil;
import com.jalravia.zpay.Utils.SwipeHelper;
import com.jalravia.zpay.Utils.ZpayPreference;
import com.jalravia.zpay.api.listeners.FailureListener;
import com.jalravia.zpay.api.listeners.OnsuccessListener;
import com.jalravia.zpay.customviews.RegularTextView;
import com.jalravia.zpay.listeners.OnDialogTextListener;
import com.jalravia.zpay.listeners.PaymentsClickListener;
import com.jalravia.zpay.pdfGenerator.GeneratePDF;

import eu.inmite.android.lib.validations.form.FormValidator;
import eu.inmite.android.lib.validations.form.annotations.NotEmpty;
import eu.inmite.android.lib.validations.form.callback.SimpleErrorPopupCallback;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The fields are shared between the UI callbacks and the asynchronous service callbacks. Bound
 * views are valid only between onCreateView and onDestroyView, and realm is opened in onCreateView
 * for every store read and write.
 */
public class DrinkingWaterSearchFragment extends Fragment {
    /**
     * FormValidator.validate(this, ...) reads this annotation in both validate and the add
     * handler, so an empty customer code blocks both searching and saving.
     */
    @NotEmpty(messageId = R.string.nonempty, order = 1)
    EditText customerCode;
    @BindView(R.id.refresh)
    ImageView refreshAccounts;
    Unbinder unbinder;
    @BindView(R.id.spinner_account)
    Spinner spinnerAccount;
    private ZpayPreference mPrefs;
    /**
     * Backing list of the account spinner adapter, in the order the store returns accounts;
     * loadAccountList clears and refills it in place.
     */
    List<String> acc = new ArrayList<>();
    /**
     * Only getAcoountFromWeb assigns this field; the other requests each create their own local
     * progress dialog.
     */
    ProgressDialog dialog;
    @BindView(R.id.spinner_counter)
    Spinner spinnerCounter;
    /**
     * Category key that addRecord writes into ServiceList and ShowSavedTransactionDialog filters
     * on, so only records saved from this screen are listed.
     */
    String title = "drinkingWater";
    /**
     * officeCode, companyCode and officeCounter are parallel lists: index i in each comes from the
     * same Officelist entry. spinnerCounter shows officeCounter, so choosing counter position 2
     * selects officeCode.get(2) and companyCode.get(2).
     */
    List<String> officeCode = new ArrayList<>();
    List<String> companyCode = new ArrayList<>();
    List<String> officeCounter = new ArrayList<>();
    @BindView(R.id.add)
    Button add;
    @BindView(R.id.add_payments)
    Button addPayments;
    Realm realm;
    @BindView(R.id.rv_payments)
    RecyclerView rvPayments;
    @BindView(R.id.myPaymentId)
    RegularTextView myPaymentId;
    @BindView(R.id.bottom_sheet)
    LinearLayout sheet;
    @BindView(R.id.llAccounts)
    LinearLayout llAccounts;
    /**
     * Assigned in setBottomSheetBehavior; the click handlers and the tap and swipe callbacks of
     * the saved list all read its state.
     */
    private BottomSheetBehavior sheetBehavior;
    @BindView(R.id.btn_hide)
    ImageView btnHide;
    @BindView(R.id.llPaymentName)
    LinearLayout llPaymentName;
    @BindView(R.id.txtPaymentName)
    EditText txtPaymentName;
    @BindView(R.id.btn_Serch)
    Button btn_Serch;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_drinking_water_search, container, false);
        // Binding must come before the calls below, because they all touch bound views; the
        // Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        // realm must be open before getAccountlist and ShowSavedTransactionDialog, which both
        // query it straight away.
        realm = Realm.getDefaultInstance();
        getAccountlist();

        getOfficeList();
        setBottomSheetBehavior();
        // Called after setBottomSheetBehavior because the row tap and delete callbacks it installs
        // read sheetBehavior.
        ShowSavedTransactionDialog();


        return view;
    }

    /**
     * Prefers the stored accounts: a non-empty result is shown at once, while an empty store
     * starts a network fetch that saves the accounts and then shows them.
     */
    public void getAccountlist() {
        if (AccountsDBHelper.getAccountListFromdatabase(realm).size() > 0) {
            loadAccountList(AccountsDBHelper.getAccountListFromdatabase(realm));
        } else {
            getAcoountFromWeb();
        }

    }

    @OnClick(R.id.refresh)
    public void onRefreshViewClicked() {
        // The refresh button always goes to the server, even when stored accounts exist.
        getAcoountFromWeb();
    }


    /**
     * Turns each stored AccountList_DB row into its account-number string and rebuilds the spinner
     * adapter from acc.
     */
    private void loadAccountList(RealmResults<AccountList_DB> accountListRrealmResults) {
        acc.clear();
        for (int i = 0; i < accountListRrealmResults.size(); i++) {

            acc.add(accountListRrealmResults.get(i).getAccountNo().toString());
        }

        // Creating adapter for spinner
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(
                getContext(), android.R.layout.simple_spinner_item, acc);

        // Drop down layout style - list view with radio button
        dataAdapter
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // attaching data adapter to spinner
        spinnerAccount.setAdapter(dataAdapter);
        // When there are exactly two entries, position 1 is preselected; validate treats an entry
        // reading Select AccountNo as no choice.
        if (acc.size() == 2) {
            spinnerAccount.setSelection(1);
        }

    }

    /**
     * Sends a newly built request with no fields set and blocks the screen with a dialog that
     * cannot be cancelled until either callback runs. On failure the counter spinner and the three
     * lists keep their previous contents, which are empty on first load.
     */
    private void getOfficeList() {

        final ProgressDialog dialog = new ProgressDialog(getContext());
        dialog.setMessage("Loading...");
        dialog.setCancelable(false);
        dialog.show();
        DrinkingWaterOfficeListRequest drinkingWaterOfficeListRequest = new DrinkingWaterOfficeListRequest();

        DrinkingWaterService drinkingWaterService = new DrinkingWaterService(getContext());

        drinkingWaterService.getDrinkingWaterOfficeList(drinkingWaterOfficeListRequest, new OnsuccessListener() {
            @Override
            public void onSuccess(Object o) {

                // Both callbacks dismiss only if the dialog is still showing, so the outcome never
                // dismisses it twice.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

                DrinkingWaterOfficeListResponse response = (DrinkingWaterOfficeListResponse) o;
                Officelist(response.getResult().getOfficelist());

            }
        }, new FailureListener() {
            @Override
            public void onErrorListener(Object o) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });


    }


    /**
     * All three lists are cleared together and filled in one loop, so they always have the same
     * length and indexes line up. String.valueOf stores the numeric codes as text; getRechargeinfo
     * parses them back with Integer.parseInt, and continueTransfer sends them as strings.
     */
    private void Officelist(List<Officelist> officelists) {
        companyCode.clear();
        officeCode.clear();
        officeCounter.clear();




        for (int i = 0; i < officelists.size(); i++) {


            officeCode.add(String.valueOf(officelists.get(i).getOfficecode()));
            companyCode.add(String.valueOf(officelists.get(i).getCompanycode()));
            officeCounter.add(officelists.get(i).getOfficecounter());
        }
        // Creating adapter for spinner
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, officeCounter);

        // Drop down layout style - list view with radio button
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // attaching data adapter to spinner
        spinnerCounter.setAdapter(adapter);


    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        realm.close();
    }

    /**
     * Search is the only view routed here; it runs validate.
     */
    @OnClick({R.id.btn_Serch})
    public void onViewClicke(View view) {
        switch (view.getId()) {

            case R.id.btn_Serch:
                validate();
                break;
        }
    }

    private void validate() {
        // The account check runs first, so form errors pop up only once an account is chosen.
        if (spinnerAccount.getSelectedItem() == null || spinnerAccount.getSelectedItem().toString().trim().equalsIgnoreCase("Select AccountNo")) {
            Toast.makeText(getContext(), "Please Select Account Number", Toast.LENGTH_SHORT).show();
        } else if (spinnerCounter.getSelectedItemPosition() < 0) {
            Toast.makeText(getContext(), "Please Select Counter", Toast.LENGTH_SHORT).show();
        } else {

            // FormValidator checks this fragment's annotated fields and shows error popups through
            // SimpleErrorPopupCallback; it returns true only when every check passes.
            if (FormValidator.validate(this, new SimpleErrorPopupCallback(getContext(), true))) {
                // The user's own PIN is collected later, in the PIN dialog that calldialog opens.
                getRechargeinfo("0000");
            }
        }
    }

    /**
     * Builds the lookup from the customer code and from the codes at the counter spinner's current
     * position, then passes the response to calldialog. On failure it only dismisses the progress
     * dialog.
     */
    private void getRechargeinfo(String pin) {
        final ProgressDialog dialog = new ProgressDialog(getContext());
        dialog.setMessage("Loading...");
        dialog.setCancelable(false);
        dialog.show();
        mPrefs = new ZpayPreference(getContext());
        DrinkingWaterRechargeInfoRequest request = new DrinkingWaterRechargeInfoRequest();
        request.setServicenumber(customerCode.getText().toString());
        // Both codes use the same selected position. For example, counter position 1 sends
        // Integer.parseInt(companyCode.get(1)) and Integer.parseInt(officeCode.get(1)).
        request.setCompanycode(Integer.parseInt(companyCode.get(spinnerCounter.getSelectedItemPosition())));
        request.setServicecode(Integer.parseInt(officeCode.get(spinnerCounter.getSelectedItemPosition())));
        request.setUserip(DeviceUtil.getDeviceModel());
        request.setUsermac(DeviceUtil.getDeviceId(getContext()));
        request.setTransactionpin(pin);
        request.setCustomerid(customerCode.getText().toString());
        request.setSpecial1("12");
        request.setCustomerid("0");
        request.setOfficeCode("0");
        request.setTokenid(mPrefs.getTokenId());
        DrinkingWaterService service = new DrinkingWaterService(getContext());
        service.getDrinkingWaterRechargeInfo(request, new OnsuccessListener() {
            @Override
            public void onSuccess(Object o) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                DrinkingWaterRechargeInfoResponse drinkingWaterRechargeInfoResponse = (DrinkingWaterRechargeInfoResponse) o;

                // The account is read from the spinner when the response arrives, not when the
                // request was sent.
                calldialog(spinnerAccount.getSelectedItem().toString(), drinkingWaterRechargeInfoResponse);

            }
        }, new FailureListener() {
            @Override
            public void onErrorListener(Object o) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Chains three steps: the recharge-info dialog, then a PIN dialog, then continueTransfer. The
     * amount sent comes from the recharge-info response; the Amount and consumer values the first
     * dialog hands back are not used here.
     */
    public void calldialog(String account, DrinkingWaterRechargeInfoResponse response) {
        DrinkingWaterDialog drinkingWaterDialog = new DrinkingWaterDialog(getContext(), account, response, new WorldLinkDialogListener() {
            @Override
            public void WLdialog(String Amount, String consumer) {
                PinDialog pinDialog = new PinDialog(getContext(), false, new OnDialogTextListener() {
                    @Override
                    public void textlistener(String data, Boolean paramBoolean) {
                        // data is the entered PIN and paramBoolean becomes the RSA flag of the
                        // recharge request.
                        continueTransfer(data, paramBoolean, String.valueOf(response.getResult().getAmount()));
                    }
                });
                pinDialog.show();
                // The window layout is set after show, making the PIN dialog full screen width and
                // only as tall as its content.
                pinDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            }
        });
        drinkingWaterDialog.show(getActivity().getSupportFragmentManager(), drinkingWaterDialog.getTag());

    }

    /**
     * Fetches accounts, saves them through AccountsDBHelper, then reloads from the store, so the
     * spinner shows what was saved rather than the raw response.
     */
    public void getAcoountFromWeb() {

        dialog = new ProgressDialog(getContext());
        dialog.setMessage("Getting information");
        dialog.setCancelable(false);
        dialog.show();
        RechargeService rechargeService = new RechargeService(getContext());
        rechargeService.getAccountList(new OnsuccessListener() {
            @Override
            public void onSuccess(Object o) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                AccountListResponse accountListResponse = (AccountListResponse) o;
                AccountsDBHelper.saveAccountListToDatabase(realm, accountListResponse.getList());

                loadAccountList(AccountsDBHelper.getAccountListFromdatabase(realm));

            }
        }, new FailureListener() {

            @Override
            public void onErrorListener(Object o) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

            }
        });
    }

    /**
     * Builds the recharge from the form's state at the moment the PIN is confirmed, using the
     * account selected now and the codes at the counter spinner's current position.
     */
    private void continueTransfer(String PIN, Boolean rsaOrNot, String Amount) {
        ZpayPreference preference = new ZpayPreference(getContext());


        RechargeRequest request = new RechargeRequest();
        request.setTokenId(preference.getTokenId());
        request.setAmount(Amount);
        request.setCompanycode(companyCode.get(spinnerCounter.getSelectedItemPosition()));
        request.setServicode(officeCode.get(spinnerCounter.getSelectedItemPosition()));
        request.setServicenumber(customerCode.getText().toString());
        request.setUtildate("2017-1-1");
        request.setAccountnumber(spinnerAccount.getSelectedItem().toString());
        request.setUserip(DeviceUtil.getDeviceModel());
        request.setUsermac(DeviceUtil.getDeviceId(getContext()));
        request.setTransactionpin(PIN);
        request.setRSA(rsaOrNot);
        final ProgressDialog dialog = new ProgressDialog(getContext());
        dialog.setCancelable(false);
        dialog.setMessage("Recharge in progress....");
        dialog.show();
        // Success shows TransactionSuccessDialog; failure only dismisses the progress dialog and
        // shows no message.
        new RechargeService(getContext()).doRecharge(request, new OnsuccessListener() {
            @Override
            public void onSuccess(Object o) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                new TransactionSuccessDialog(getContext(), new OnDialogTextListener() {
                    @Override
                    public void textlistener(String text, Boolean paramBoolean) {
                        // Only the text print, in any letter case, produces a receipt of the paid
                        // amount.
                        if (text.equalsIgnoreCase("print")) {
                            print(Amount);
                        }

                    }
                }).show();

            }
        }, new FailureListener() {
            @Override
            public void onErrorListener(Object o) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });

    }

    /**
     * Fills PrintAssets from the stored member id, the given string as amount and the customer
     * code, then writes a PDF. The file name is getCopname() followed by the current time in
     * parentheses.
     */
    public void print(String response) {
        ZpayPreference preference = new ZpayPreference(getContext());
        PrintAssets assets = new PrintAssets();
        assets.setFromAccount(preference.getMemberId());
        assets.setAmount(response);
        assets.setServiceNumber(customerCode.getText().toString());
        assets.setServiceType("KhanePani");
        GeneratePDF generatePDF = new GeneratePDF(getContext());
        // In android.text.format.DateFormat, HH is the 24-hour clock.
        String date = DateFormat.format("yyyy-MM-dd HH:mm:ss", new Date()).toString();
        String filename = preference.getCopname() + "(" + date + ")";
        // GeneratePDF.write reports success as a boolean, and false shows the I/O error toast.
        if (generatePDF.write(filename, assets)) {
            Toast.makeText(getContext(), filename + ".pdf created", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getContext(), "I/O error", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Keeps btnHide's arrow in step with the sheet, expanded or collapsed, and stops the sheet
     * from staying hidden.
     */
    private void setBottomSheetBehavior() {
        sheetBehavior = BottomSheetBehavior.from(sheet);
        sheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                switch (newState) {
                    case BottomSheetBehavior.STATE_HIDDEN:
                        // never stay hidden, fall back to the collapsed state
                        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        break;
                    case BottomSheetBehavior.STATE_EXPANDED: {
                        // The expanded sheet shows a down arrow and the collapsed sheet an up
                        // arrow, pointing the way the next btn_hide tap will move it.
                        Glide.with(getContext()).load(R.mipmap.ic_arrow_down).into(btnHide);
                    }
                    break;
                    case BottomSheetBehavior.STATE_COLLAPSED: {
                        Glide.with(getContext()).load(R.drawable.ic_arrow_up).into(btnHide);
                    }
                    break;
                    // Dragging and settling are intermediate states and cause no change.
                    case BottomSheetBehavior.STATE_DRAGGING:
                        break;
                    case BottomSheetBehavior.STATE_SETTLING:
                        break;
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });
    }

    /**
     * Handles the sheet toggle and the two buttons that enter and finish save mode.
     */
    @OnClick({R.id.btn_hide, R.id.add, R.id.add_payments})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_hide:
                // Any state other than expanded, such as collapsed, dragging or settling, makes
                // the tap expand the sheet.
                if (sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                } else {
                    sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
                break;
            // Enters save mode by showing the name field and add button and hiding search; search
            // comes back only after a record is saved.
            case R.id.add_payments:
                sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                llPaymentName.setVisibility(View.VISIBLE);
                add.setVisibility(View.VISIBLE);
                btn_Serch.setVisibility(View.GONE);
                break;
            case R.id.add:
                if (FormValidator.validate(this, new SimpleErrorPopupCallback(getContext(), true))) {
                    if (FormValidator.validate(this, new SimpleErrorPopupCallback(getContext(), true))) {

                        // The payment name has no validation annotation, so it is checked here;
                        // when it is empty an inline error is set and the screen stays in save
                        // mode.
                        if (txtPaymentName.getText().toString().length() != 0) {
                            addRecord();
                            add.setVisibility(View.GONE);
                            btn_Serch.setVisibility(View.VISIBLE);
                            // The saved list is rebuilt so the header count and adapter include
                            // the new record.
                            ShowSavedTransactionDialog();
                        } else {
                            txtPaymentName.setError("This field cannot be empty");
                        }
                    }

                }
                break;
        }
    }

    /**
     * Stores the current form as a ServiceList in one write transaction: Val1 is the account and
     * Val2 is the customer code, which the row tap reads back. The id is whole seconds since the
     * epoch, so records made within the same second share an id, and deleteSavedData removes every
     * record with that id.
     */
    public void addRecord() {

        realm.beginTransaction();
        ServiceList s = realm.createObject(ServiceList.class);

        s.setId(System.currentTimeMillis() / 1000);
        s.setName(txtPaymentName.getText().toString());
        s.setCat(title);
        s.setVal1(spinnerAccount.getSelectedItem().toString());
        s.setVal2(customerCode.getText().toString());
        realm.commitTransaction();
    }

    /**
     * Lists the records whose Cat equals title in the bottom sheet. Tapping a row refills the
     * form, and swiping shows a Delete button that removes the record by id.
     */
    private void ShowSavedTransactionDialog() {
        realm.beginTransaction();
        RealmResults<ServiceList> results = realm.where(ServiceList.class).equalTo("Cat", title).findAll();

        // With no matching records, the header text and the RecyclerView adapter are left as they
        // were.
        if (results.size() >= 1) {
            myPaymentId.setText("My Payments(" + String.valueOf(results.size()) + ")");
            rvPayments.setLayoutManager(new LinearLayoutManager(getContext()));
            PaymentsAdapter paymentsAdapter = new PaymentsAdapter(getContext(), results, new PaymentsClickListener() {
                @Override
                public void Pclicked(ServiceList serviceList) {
                    // The account is restored by matching the spinner text, so a saved account
                    // missing from the current list selects position 0.
                    spinnerAccount.setSelection(getSpinAccountText(spinnerAccount, serviceList.getVal1()));
                    customerCode.setText(serviceList.getVal2());
                    txtPaymentName.setText(serviceList.getName());
                    if (sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    }

                }
            });
            // Subclassing SwipeHelper attaches swipe handling to rvPayments, giving each row a red
            // Delete underlay button.
            SwipeHelper swipeHelper = new SwipeHelper(getContext(), rvPayments) {

                @Override
                public void instantiateUnderlayButton(RecyclerView.ViewHolder viewHolder, List<UnderlayButton> underlayButtons) {

                    underlayButtons.add(new UnderlayButton(DrinkingWaterSearchFragment.this.getContext(), "Delete", R.drawable.ic_delete, Color.parseColor("#FE0000"), new UnderlayButtonClickListener() {
                        @Override
                        public void onClick(int pos) {

                            if (sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                                sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                            }
                            // pos indexes the same live results list the adapter displays, so it
                            // names the swiped row's record.
                            deleteSavedData(results.get(pos).getId());
                            rvPayments.getAdapter().notifyDataSetChanged();
                        }
                    }));

                }
            };
            rvPayments.setAdapter(paymentsAdapter);
        }
        realm.commitTransaction();
    }

    /**
     * Compares with equalsIgnoreCase. For items [A, B, b] and value B, both 1 and 2 match and the
     * method returns 2.
     */
    public int getSpinAccountText(Spinner spinner, String value) {
        // index of the last matching entry, 0 if none matches
        int index = 0;
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {

            if (spinner.getAdapter().getItem(i).toString().equalsIgnoreCase(value)) {
                index = i;
            }
        }
        return index;
    }

    /**
     * Deletes every ServiceList with this id inside a write transaction, then detaches and
     * reattaches the fragment. That rebuilds its view, so onCreateView runs again: it rebinds
     * views, reloads the spinners and rebuilds the saved list.
     */
    private void deleteSavedData(long id) {
        realm.beginTransaction();

        RealmResults<ServiceList> result =
                realm.where(ServiceList.class)
                        .equalTo("id", id)
                        .findAll();

        // Logs how many records matched the id before they are deleted.
        Log.i("resultkosize", String.valueOf(result.size()));
        result.deleteAllFromRealm();
        realm.commitTransaction();
        getFragmentManager().beginTransaction().detach(this).attach(this).commit();
    }
}
