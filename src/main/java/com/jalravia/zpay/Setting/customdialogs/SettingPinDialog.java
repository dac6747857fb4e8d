/*
 * Prompts for a PIN in a dialog that can't be cancelled. When the next button is tapped with
 * enough digits, it hands the entered text to the OnDialogTextListener given at construction and
 * closes itself. Views are bound in onCreate.
 */
package com.jalravia.zpay.Setting.customdialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.jalravia.zpay.R;
import com.jalravia.zpay.Utils.ZpayPreference;
import com.jalravia.zpay.listeners.OnDialogTextListener;

import me.philio.pinentry.PinEntryView;

public class SettingPinDialog extends Dialog {



    Context mContext;

    LinearLayout llPin;

    ZpayPreference mPrefs;

    PinEntryView txt_paywith;

    OnDialogTextListener listner;

    public SettingPinDialog(Context context, OnDialogTextListener lis) {
        super(context);
        this.mContext = context;
        this.listner = lis;
        mPrefs = new ZpayPreference(mContext);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.pin_input_layout);
        ButterKnife.bind(this);

        // Back and outside taps don't close it, so a long enough PIN followed by next is how it
        // closes.
        setCancelable(false);

        // The keyboard is forced visible only if the PIN field actually took focus.
        if (txt_paywith.requestFocus()) {
            this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }

        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        llPin.setVisibility(View.VISIBLE);
    }

    // Passes the pin on only once more than three digits were entered
    public void onButtonClicked() {
        // With "1234" the listener gets the text and false, and then the dialog closes. With "123"
        // nothing happens and no message is shown.
        if (txt_paywith.getText().toString().length() > 3) {
            listner.textlistener(txt_paywith.getText().toString(), false);
            dismiss();
        }
    }

    private void notifyUser(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_LONG).show();
    }


}
