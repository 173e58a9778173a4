/*
 * Runs the app's billing paths under Robolectric. BillingClient's static addProduct and
 * addPurchase are called before the app or screen starts, so the startup check and the
 * subscription screen meet that state. Results are read from the latest toast, AdsState.enabled
 * and zzj.consentStatus. The last test needs no app: it signs data with a fresh RSA key pair and
 * hands the Base64 key, data and signature to PurchaseVerifier.
 */
package com.drabetor.simpledrumspro.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.util.Base64;

import app.constants.AdsState;
import billing.BillingClient;
import billing.ProductInfo;
import utils.PurchaseVerifier;

import com.android.billingclient.api.Purchase;
import com.drabetor.simpledrumspro.R;
import com.drabetor.simpledrumspro.SDProApp;
import com.google.android.gms.internal.consent_sdk.zzj;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;

/** The startup purchase check, the subscription screen and the signature check. */
public class PurchaseTest extends AppTestBase {

    @Test
    public void withNoPurchasesTheKitQueriesBothTypesThenAsksConsentAndTurnsAdsOn() {
        // startApp(-1) opens the acoustic kit, as StartTest asserts, and nothing was added to
        // BillingClient.
        startApp(-1);

        // Compare the refused-subscription test, where zzj.consentStatus stays 0 and ads stay off.
        assertEquals(1, zzj.consentStatus);
        assertTrue(AdsState.enabled);
    }

    @Test
    public void subscribeWithNoProductToastsNotFound() {
        Activity kit = startApp(-1);
        kit.findViewById(R.id.buttonOptionsMenu).performClick();
        idle();
        kit.getFragmentManager().findFragmentByTag("Dialog").getView().findViewById(R.id.buttonRemoveAds).performClick();
        idle();
        // The remove-ads button in the options dialog tagged Dialog leads to the subscription
        // screen used below.
        Activity screen = next(kit);

        screen.findViewById(R.id.subscribeButton).performClick();
        // No product was added, so the click ends in the not-found toast.
        idle();

        assertEquals("Purchase Item not Found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSubscriptionWhoseSignatureDoesNotVerifyIsRefusedAndConsentIsNotAsked() throws Exception {
        // Added before startApp so that the startup purchase check meets it.
        addUnverifiedSubscription();

        startApp(-1);

        assertEquals("Error : Invalid Purchase", ShadowToast.getTextOfLatestToast());
        assertFalse(AdsState.enabled);
        assertEquals(0, zzj.consentStatus);
    }

    @Test
    public void withAProductTheScreenShowsItsPriceAndTheFlowRefusesAnUnverifiedPurchase() throws Exception {
        // One subscription product under SDProApp.stringKNI(), with one offer whose single price
        // is "$1.99"; the screen appends "/Month", giving "$1.99/Month".
        BillingClient.addProduct(new ProductInfo(new JSONObject().put("productId", SDProApp.stringKNI()).put("type", "subs")
                .put("offers", new JSONArray().put(new JSONObject().put("offerToken", "offer")
                        .put("prices", new JSONArray().put("$1.99")))).toString()));
        addUnverifiedSubscription();
        SubscriptionActivity screen = start(SubscriptionActivity.class, null);

        assertEquals("$1.99/Month", screen.priceText.getText().toString());
        screen.subscribeButton.performClick();
        idle();
        assertEquals("Error : Invalid Purchase", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }

    private static void addUnverifiedSubscription() throws Exception {
        // Same id as the added product, so the purchase matches it, while its fixed signature
        // fails verification, as the refusal toasts show.
        JSONObject json = new JSONObject().put("productIds", new JSONArray().put(SDProApp.stringKNI()))
                .put("purchaseState", 1).put("purchaseToken", "token");
        BillingClient.addPurchase("subs", new Purchase(json.toString(), "c2lnbmF0dXJl"));
    }

    @Test
    public void theVerifierPassesOnlyAValidSignatureUnderItsKey() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair pair = generator.generateKeyPair();
        String data = "{\"purchaseState\":1}";
        Signature signer = Signature.getInstance("SHA1withRSA");
        signer.initSign(pair.getPrivate());
        signer.update(data.getBytes("UTF-8"));
        // NO_WRAP keeps the Base64 on one line; getEncoded() gives the public key in X.509 form,
        // which verify must read.
        String signature = Base64.encodeToString(signer.sign(), Base64.NO_WRAP);
        String key = Base64.encodeToString(pair.getPublic().getEncoded(), Base64.NO_WRAP);

        assertTrue(PurchaseVerifier.verify(key, data, signature));
        assertFalse(PurchaseVerifier.verify(key, "{\"purchaseState\":0}", signature));
        assertFalse(PurchaseVerifier.verify("", data, signature));
    }
}
