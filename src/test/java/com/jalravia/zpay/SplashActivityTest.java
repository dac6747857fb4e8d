/*
 * Covers the app's start-up through SplashActivity. The first test starts from nothing and follows
 * the app to UserLogin. It checks the cooperative details and session key stored there, then
 * decrypts a PIN request independently with that key. The second test logs in first, changes the
 * cooperative's flags on the server, then starts SplashActivity again. It expects the app to fetch
 * the new values and go to MainActivity without showing an error alert.
 */
package com.jalravia.zpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.widget.TextView;

import com.jalravia.zpay.Utils.EncryptionDecrption;
import com.jalravia.zpay.Utils.JsonUtil;
import com.jalravia.zpay.Utils.ZpayPreference;
import com.jalravia.zpay.login.UserLogin;
import com.jalravia.zpay.login.models.PinsetupRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /** First start: cooperative login stores its details, UserLogin opens and fetches the session key. */
    @Test
    public void firstStartLogsInTheCooperativeAndFetchesTheSessionKey() throws Exception {
        BackendServer server = TestSupport.server();
        UserLogin login = TestSupport.startApp();

        ZpayPreference prefs = new ZpayPreference(login);
        // The cooperative login stored the server's URL along with the cooperative id,
        // installation user and names from the server's seed.
        assertEquals(server.url(), prefs.getIp());
        assertEquals("57", prefs.getCooperativeId());
        assertEquals("teachers-app", prefs.getInstallationUser());
        assertEquals("Teachers", prefs.getCooperative());
        assertEquals("Teachers Saving and Credit Cooperative",
                ((TextView) login.findViewById(R.id.copname)).getText().toString());

        // getencryptedata: AES/CBC of JsonUtil's JSON with the key and IV the server issued
        PinsetupRequest model = new PinsetupRequest();
        model.setPin("1234");
        model.setConfirmpin("1234");
        String value = EncryptionDecrption.getencryptedata(model, login).getValue();
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE,
                new SecretKeySpec(Arrays.copyOf(prefs.getAES_KEY().getBytes(StandardCharsets.UTF_8), 32), "AES"),
                new IvParameterSpec(Arrays.copyOf(prefs.getAES_IV().getBytes(StandardCharsets.UTF_8), 16)));
        assertEquals(JsonUtil.toString(model),
                new String(cipher.doFinal(Base64.getMimeDecoder().decode(value)), StandardCharsets.UTF_8));
        // The server's own decryption of the same value must read back the PIN, so both ends agree
        // on key, IV and JSON.
        assertEquals("1234", BackendServer.text(server.decrypt(value), "Pin"));
    }

    /**
     * With a session stored, the next start logs the cooperative in again with the stored
     * installation user, takes the server's current offline flag and SMS key word, shows no
     * error and goes straight to MainActivity.
     */
    @Test
    public void startWithASessionRefreshesTheCooperativeAndOpensMain() throws Exception {
        BackendServer server = TestSupport.server();
        TestSupport.loginToMain("sita", "sita123");
        // The flags change only after login, so the values checked below can only come from the
        // new start.
        server.cooperative().put("IsOfflineActivated", true).put("KeyWord", "TSX");

        Robolectric.buildActivity(SplashActivity.class).setup();
        TestSupport.waitFor("MainActivity", 5_000, () -> {
            // Each poll takes at most one started intent off the queue and succeeds on the first
            // one that names MainActivity.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals(MainActivity.class.getName());
        });
        ZpayPreference prefs = new ZpayPreference(RuntimeEnvironment.getApplication());
        TestSupport.waitFor("the server's offline flag and key word", 10_000,
                () -> prefs.getIs_Offline() && "TSX".equals(prefs.getSMSKey()));
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // No error alert may be left showing; a progress dialog is allowed.
            assertFalse(d.isShowing() && d instanceof AlertDialog && !(d instanceof ProgressDialog));
        }
    }
}
