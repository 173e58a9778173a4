/*
 * Shows a full-screen subscription screen and runs its purchase flow through a billing client that
 * is created in onCreate and closed in onDestroy. The activity is its own purchases listener.
 * onPurchasesUpdated verifies the signature of each matching purchased item and acknowledges it if
 * needed. When the item is already acknowledged, it turns ads off and posts follow-up work to the
 * UI thread. Pending, unknown, canceled and failed results only show a toast, and response code 7
 * shows nothing.
 */
package com.drabetor.simpledrumspro.activities;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import appcompat.AppCompatActivity;
import billing.AcknowledgeParams;
import billing.BillingClient;
import billing.BillingOptions;
import billing.PurchasesUpdatedListener;
import billingconfig.PendingPurchasesConfig;
import billingsetup.BillingClientBuilder;
import app.constants.AdsState;
import utils.PurchaseVerifier;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.drabetor.simpledrumspro.R;
import com.drabetor.simpledrumspro.SDProApp;

import java.io.IOException;
import java.util.List;

import org.json.JSONObject;

public class SubscriptionActivity extends AppCompatActivity implements PurchasesUpdatedListener {
    public static final int DEFAULT_CODE = 0;
    /**
     * Created in onCreate and ended in onDestroy.
     */
    public BillingClient billingClient;
    public Button subscribeButton;
    public TextView priceText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so the title and fullscreen
        // settings come first.
        getDelegate().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_subscription);

        TextView cancelSubTextView = findViewById(R.id.cancelSub);

        // The three clickable views share SubscriptionClickListener and are told apart by codes 2,
        // 0 and 1.
        cancelSubTextView.setOnClickListener(new SubscriptionClickListener(this , 2));

        subscribeButton = findViewById(R.id.subscribeButton);

        priceText = findViewById(R.id.priceText);

        subscribeButton.setOnClickListener(new SubscriptionClickListener(this , 0));

        findViewById(R.id.playShazam).setOnClickListener(new SubscriptionClickListener(this , 1));

        BillingClientBuilder billingClientBuilder = new BillingClientBuilder(this);

        new BillingOptions(0);

        billingClientBuilder.pendingOptions = new PendingPurchasesConfig(true, 1);

        // Setting this listener before build is what routes purchase results to
        // onPurchasesUpdated.
        billingClientBuilder.listener = this;

        billingClient = billingClientBuilder.build();
        // BillingResponseHandler kind 1 receives the result of the connection attempt.
        billingClient.startConnection(new BillingResponseHandler(this , 1));
    }

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List list) {
        // Code 0 with a list handles each purchase, code 1 shows a cancel toast, and code 7 is
        // silent. Any other code, including 0 with a null list, shows an error toast.
        int responseCode = billingResult.a;
        if (responseCode == 0 && list != null) {
            String productId = SDProApp.stringKNI();
            for (Purchase purchase : (List<Purchase>) list) {
                // purchase state 1: purchased, 2: pending, 0: unknown
                if ((purchase.a().contains(productId)) && (purchase.b() == 1)) {
                    String signedData = purchase.a;
                    String signature = purchase.b;
                    boolean isValid = false;
                    // An IOException from verification leaves isValid false, so the purchase is
                    // treated as invalid.
                    try {
                        isValid = PurchaseVerifier.verify(SDProApp.instance.getNativeKey(), signedData, signature);
                    } catch (IOException ignored) {
                    }

                    if (!isValid) {
                        Toast.makeText(this, "Error : Invalid Purchase", Toast.LENGTH_SHORT).show();
                        // Returning here abandons the rest of the list, so later purchases in the
                        // same update are not processed.
                        return;
                    }

                    JSONObject jsonObject = purchase.c;
                    // A missing acknowledged key counts as acknowledged, because the default here
                    // is true.
                    if (!jsonObject.optBoolean("acknowledged", true)) {
                        // The token is read from the token key, falling back to purchaseToken.
                        String purchaseToken = jsonObject.optString("token", jsonObject.optString("purchaseToken"));
                        if (purchaseToken == null) {
                            throw new IllegalArgumentException("Purchase token must be set");
                        }
                        AcknowledgeParams acknowledgeParams = new AcknowledgeParams(0);
                        acknowledgeParams.purchaseToken = purchaseToken;
                        // SubscriptionBillingCallback kind 0 receives the acknowledge result. This
                        // method does not turn ads off on this path.
                        billingClient.acknowledgePurchase(acknowledgeParams , new SubscriptionBillingCallback(this, 0));
                    } else {
                        // Ads are switched off through the shared AdsState flag before
                        // ActionRunnable kind 3 is posted to the UI thread.
                        AdsState.enabled = false;
                        Toast.makeText(this, "Item Purchased", Toast.LENGTH_SHORT).show();
                        AdsState.enabled = false;
                        runOnUiThread(new ActionRunnable(this , 3));
                    }
                } else if ((purchase.a().contains(productId)) && (purchase.b() == 2)) {
                    Toast.makeText(this, "Purchase is Pending. Please complete Transaction", Toast.LENGTH_SHORT).show();
                } else if ((purchase.a().contains(productId)) && (purchase.b() == 0)) {
                    Toast.makeText(this, "Purchase Status Unknown", Toast.LENGTH_SHORT).show();
                }
            }
        } else if (responseCode == 1) {
            Toast.makeText(this, "Purchase Canceled", Toast.LENGTH_SHORT).show();
        } else if (responseCode != 7) {
            Toast.makeText(this, "Error " + billingResult.c, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onDestroy() {
        // Ends the billing connection before the activity is torn down, and skips this when the
        // client was never built.
        if (billingClient != null) {
            billingClient.endConnection();
        }
        super.onDestroy();
    }
}
