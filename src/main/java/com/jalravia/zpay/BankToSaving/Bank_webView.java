/*
 * Shows a bank's payment page inside a WebView for a bank-to-saving deposit. The arguments from
 * BankActivity.gotoBankWebview are joined with the stored member and Saccos ids and device details
 * into a form body. That body is POSTed to the verify page. A JavaScript bridge lets the page show
 * a message whose OK button returns to the banking list. A progress dialog covers the screen until
 * the page finishes or fails to load.
 */
package com.jalravia.zpay.BankToSaving;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalravia.zpay.R;
import com.jalravia.zpay.Utils.DeviceUtil;
import com.jalravia.zpay.Utils.EncryptionDecrption;
import com.jalravia.zpay.Utils.ZpayPreference;

public class Bank_webView extends Fragment {

    /**
     * Set only by the argument constructor; onCreateView reads them once to build the form body.
     */
    String amount, bankCode,uniqueid,bankName,acc,accID;
    @BindView(R.id.web)
    WebView wv;
    /**
     * Used for the toolbar title and to reach the UI thread from the JavaScript bridge. It is null
     * when the fragment was re-created through the no-argument constructor.
     */
    BankActivity bankActivity;

    public Bank_webView(String uniqueid,String amount, String bankCode, String bankName,String accID,String acc, BankActivity bankActivity) {
        this.amount = amount;
        this.bankCode = bankCode;
        this.uniqueid = uniqueid;
        this.bankName = bankName;
        this.bankActivity = bankActivity;
        this.acc=acc;
        this.accID=accID;

    }

    /**
     * For the system, which re-creates the screen after a rotation or restore; without the payment
     * it was opened for, onCreateView goes back to the bank list.
     */
    public Bank_webView() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without the payment details there is nothing to post, so the fragment removes itself
        // from the back stack and returns no view.
        if (bankActivity == null) {
            getFragmentManager().popBackStack();
            return null;
        }
        View view = inflater.inflate(R.layout.bank_web_view, container, false);
        ButterKnife.bind(this, view);

        // The title view belongs to the activity's layout, not this fragment's, so it is looked up
        // through the activity and set to the selected bank's name.
        TextView title = bankActivity.findViewById(R.id.tvTitle);
        title.setText(bankName);

        ZpayPreference preference = new ZpayPreference(getContext());

        // The stored member id is joined to a fixed suffix with a colon, so member 123 gives 123
        // followed by a colon and the suffix. The result is passed through EncryptionDecrption.abc
        // before it is sent.
        String TokenId = preference.getMemberId() + ":" + "digipay";
        String encryptId = EncryptionDecrption.abc(TokenId);
        // Visa payments use transaction type 4 for both fields, everything else 0
        String tranname = "0";
        String tranid = "4";
        // The match ignores case, so a bankCode of VISA or Visa also sets both type fields to 4.
        if (bankCode.equalsIgnoreCase("visa")) {
            tranname = "4";
        } else {
            tranid = "0";
        }
        // The UserIp field carries the device model and the UserMac field carries the device id,
        // exactly as DeviceUtil returns them.
        String userIP=DeviceUtil.getDeviceModel();
        String userMac=DeviceUtil.getDeviceId(getContext());
        String saccosId=preference.getCooperativeId();

        // The pairs are joined as key=value with &. L_Id carries the account id passed to the
        // constructor, AccNo the account, and SaccosId the stored cooperative id.
        String postData = "UniqueId=" + uniqueid + "&Amount=" + amount + "&BankCode=" + bankCode + "&TokenId=" + encryptId+ "&TranTypeId=" + tranid + "&TranType=" + tranname
                + "&UserIp="+userIP+"&UserMac="+userMac+"&L_Id="+accID+"&AccNo="+acc+"&SaccosId="+saccosId;;
        String lasturl = "https://payments.example/mainWebService/bank/verifydetail.aspx";
        Log.i("lasturl",lasturl);
        startWebView(lasturl,postData);


        return view;
    }

    /* An instance of this class will be registered as a JavaScript interface */
    public class ButtonClickJavascriptInterface {
        Context mContext;

        /** Instantiate the interface and set the context */
        ButtonClickJavascriptInterface(Context c) {
            mContext = c;
        }
        /**
         * Called on a WebView binder thread, so the alert is shown on the UI thread. OK sends the
         * user back to the banking list, which assumes the hosting context is BankActivity.
         */
        @JavascriptInterface
        public void SendMessage (final String mess) {
            bankActivity.runOnUiThread(new Runnable() { @Override public void run() {
            AlertDialog alert=new AlertDialog.Builder(getContext()).create();
            alert.setMessage(mess);
            // The alert cannot be cancelled, so OK is the only way out, and OK always leads back
            // to the banking list.
            alert.setCancelable(false);
            alert.setButton("OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                    ((BankActivity)getContext()).gotoBankingList();
                }
            });
            alert.show();
            }});
        }

    }
    private void startWebView(String url,String postData) {

        // JavaScript is switched on and the bridge registered before any load starts, so the very
        // first page can already call MyFunction.SendMessage.
        WebSettings webSettings = wv.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        /* JavaScript must be enabled for the interface to work */

        ButtonClickJavascriptInterface jsInterface = new ButtonClickJavascriptInterface(getActivity());

        /* Register a new JavaScript interface called MyFunction */
        wv.addJavascriptInterface(jsInterface, "MyFunction");

        // Pinch zoom is allowed without on-screen zoom buttons. The wide viewport with overview
        // mode fits a wide bank page to the screen width.
        wv.getSettings().setBuiltInZoomControls(true);
        wv.getSettings().setDisplayZoomControls(false);
        wv.getSettings().setUseWideViewPort(true);
        wv.getSettings().setLoadWithOverviewMode(true);
        wv.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // Shown before the load starts and not cancellable, so the user cannot act on the screen
        // until the page finishes or reports an error.
        final ProgressDialog progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Loading...");
        progressDialog.show();
        progressDialog.setCancelable(false);
        wv.setWebViewClient(new WebViewClient() {

            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // onPageFinished can fire more than once, for example on redirects or after an
                // error has already closed the dialog, so it is dismissed only while still
                // showing.
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();


                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // A duration of 0 is Toast.LENGTH_SHORT. The text shown is the WebView's own
                // description of the failure.
                Toast.makeText(getContext(),"Error:"+description,0).show();
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }

            }
        });

        wv.setWebChromeClient(new WebChromeClient());
        // postUrl sends postData as the body of a POST request, so the verify page receives the
        // payment details in the body rather than in the URL.
        wv.postUrl(url,postData.getBytes());
    }
}
