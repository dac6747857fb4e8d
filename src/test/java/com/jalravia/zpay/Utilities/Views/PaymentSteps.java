package com.jalravia.zpay.Utilities.Views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.jalravia.zpay.R;
import com.jalravia.zpay.Utils.EncryptionDecrption;
import com.jalravia.zpay.Utils.ZpayPreference;
import com.jalravia.zpay.smsMode.model.EncryptionKey;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.net.URLDecoder;
import java.util.Base64;

import javax.crypto.Cipher;

/**
 * Steps of the utility screens beyond UtilityFlow: opening a screen with its intent, SMS mode's
 * message, and saving and reusing a payment.
 */
final class PaymentSteps {

    private PaymentSteps() {
    }

    /** Starts the screen with the extras the app puts on its intent and waits for its calls. */
    static <T extends Activity> T open(Class<T> cls, Intent extras) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls).putExtras(extras);
        T a = Robolectric.buildActivity(cls, intent).setup().visible().get();
        UtilityFlow.settle();
        return a;
    }

    /**
     * The app opened the SMS app for 37001 with "<SMS key> !App!<payload>"; returns the payload
     * decrypted as the SMS gateway reads it: {"PId":1,"Body":[Amount, CompanyCode, ServiceCode, No, Pin, Date]}.
     */
    static JsonNode assertSms(Activity a) throws Exception {
        UtilityFlow.settle();
        Intent sms = shadowOf(a).getNextStartedActivity();
        assertNotNull("no SMS intent", sms);
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:37001", sms.getDataString());
        String key = new ZpayPreference(a).getSMSKey();
        String body = sms.getStringExtra("sms_body");
        assertTrue(body, body.startsWith(key + " !App!") && body.length() > (key + " !App!").length());
        Cipher aes = Cipher.getInstance("AES/CBC/PKCS5Padding");
        aes.init(Cipher.DECRYPT_MODE, EncryptionDecrption.getkeySpec(EncryptionKey.AES_KEY),
                EncryptionDecrption.getivSpec(EncryptionKey.AES_IV));
        String payload = URLDecoder.decode(body.substring((key + " !App!").length()), "UTF-8");
        return new ObjectMapper().readTree(aes.doFinal(Base64.getMimeDecoder().decode(payload)));
    }

    /** Saves the filled form as a payment with that name (add_payments, name, add). */
    static void save(Activity a, String name) throws Exception {
        a.findViewById(R.id.add_payments).performClick();
        UtilityFlow.settle(); // ButterKnife takes the next click only after the looper ran
        ((EditText) a.findViewById(R.id.txt_paymentName)).setText(name);
        a.findViewById(R.id.add).performClick();
        UtilityFlow.settle();
    }

    /** Taps the saved payment with that name in the "My Payments" list. */
    static void tapSaved(Activity a, String name) throws Exception {
        RecyclerView rv = a.findViewById(R.id.rv_payments);
        assertNotNull("no saved payments listed", rv.getAdapter());
        UtilityFlow.layout(rv);
        UtilityFlow.clickText(rv, name);
        UtilityFlow.settle();
    }
}
