/*
 * Handles billing client replies for the subscription screen, with the branch chosen by the mode
 * given at construction. In mode 1, a product-details reply puts the price of the first pricing
 * phase into priceText. In any other mode, the first returned product is turned into purchase flow
 * parameters and the billing flow is launched. onBillingResult reacts to the purchase outcome: it
 * turns ads off when billingResult.a is 0 and always posts an ActionRunnable with code 3 to the UI
 * thread.
 */
package com.drabetor.simpledrumspro.activities;

import android.text.TextUtils;
import android.widget.Toast;

import billing.BillingClient;
import billing.BillingResultListener;
import billing.FlowParams;
import billing.PricePhase;
import billing.ProductInfo;
import billing.ProductParams;
import billing.ProductParamsBuilder;
import billing.SubscriptionOffer;

import com.android.billingclient.api.BillingResult;
import com.google.android.gms.internal.play_billing.zzbg;
import com.google.android.gms.internal.play_billing.zzbt;

import common.ResultHolder;
import app.constants.AdsState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class SubscriptionBillingCallback implements BillingResultListener, BillingClient.DetailsListener {

    /**
     * A value of 1 shows the price. Every other value, such as the 2 passed by
     * SubscriptionClickListener, starts a purchase.
     */
    public final int mode;

    public final SubscriptionActivity subscriptionActivity;

    public SubscriptionBillingCallback(SubscriptionActivity a, int m) {
        mode = m;
        subscriptionActivity = a;
    }

    @Override
    public void onBillingResult(BillingResult billingResult) {
        // Only a result whose a field is 0 clears AdsState.enabled and shows the toast. The
        // runnable after it is posted for every result.
        if (billingResult.a == 0) {
            AdsState.enabled = false;
            Toast.makeText(subscriptionActivity, "Item Purchased", Toast.LENGTH_SHORT).show();
        }
        subscriptionActivity.runOnUiThread(new ActionRunnable(subscriptionActivity, 3));
    }

    @Override
    public void onProductDetailsResponse(BillingResult billingResult, ResultHolder productDetailsResult) {
        switch (mode) {
            case 1: {
                // Both branches use only element 0; any further products are ignored.
                final List list = (List) productDetailsResult.list;
                if (billingResult.a == 0) {
                    if (!list.isEmpty()) {
                        // Index 0 is read at each level, so this needs the first product to have
                        // at least one offer whose pricing-phase list is non-empty.
                        List p = (ArrayList) ((SubscriptionOffer) ((ProductInfo) list.get(0)).offers.get(0)).pricingPhases.list;
                        PricePhase price = (PricePhase) p.get(0);
                        // The formatted price gets a suffix: for example, "€2.50" is shown as
                        // "€2.50/Month".
                        subscriptionActivity.priceText.setText(price.formattedPrice + "/Month");
                    }
                } else {
                    // A non-zero result shows billingResult.c in the toast and leaves the price
                    // text unchanged.
                    Toast.makeText(subscriptionActivity, "Error " + billingResult.c, Toast.LENGTH_SHORT).show();
                }
            }
            break;
            default: {
                final List list = (List) productDetailsResult.list;
                if (billingResult.a == 0) {
                    if (!list.isEmpty()) {
                        ProductInfo purchaseDetails = (ProductInfo) list.get(0);

                        ProductParamsBuilder paramsBuilder = new ProductParamsBuilder(0);
                        paramsBuilder.productDetails = purchaseDetails;
                        // A one-time offer brings its own token
                        if (purchaseDetails.oneTimeOffer() != null) {
                            String oneTimeToken = purchaseDetails.oneTimeOffer().offerToken;
                            if (oneTimeToken != null) {
                                paramsBuilder.offerToken = oneTimeToken;
                            }
                        }
                        // The first subscription offer's token is assigned after the one-time
                        // branch, so it is the token the builder holds from here on. An empty
                        // token throws IllegalArgumentException and no flow starts.
                        String offerToken = ((SubscriptionOffer) purchaseDetails.offers.get(0)).offerToken;
                        if (TextUtils.isEmpty(offerToken)) {
                            throw new IllegalArgumentException("offerToken can not be empty");
                        }
                        paramsBuilder.offerToken = offerToken;
                        zzbg.zzc(paramsBuilder.productDetails, "ProductDetails is required for constructing ProductDetailsParams.");

                        // The single ProductParams is wrapped in an unmodifiable one-element list
                        // before being copied into the flow builder.
                        ProductParams productParams = new ProductParams(paramsBuilder);
                        Objects.requireNonNull(productParams);
                        ArrayList paramsList = new ArrayList<>(1);
                        paramsList.add(productParams);
                        List unmodifiableParams = Collections.unmodifiableList(paramsList);

                        FlowParams.Builder flowBuilder = new FlowParams.Builder(0);
                        FlowParams.UpdateParams.Builder updateBuilder = new FlowParams.UpdateParams.Builder(0);
                        // Setting oldPurchaseOptional to true lets the later check pass when no
                        // old purchase is supplied.
                        updateBuilder.oldPurchaseOptional = true;
                        flowBuilder.updateBuilder = updateBuilder;
                        // The copy always holds the one element added above, so empty is false and
                        // the null scan below finds nothing.
                        boolean empty = (flowBuilder.productParamsList = new ArrayList<>(unmodifiableParams)).isEmpty();
                        if (empty) {
                            throw new IllegalArgumentException("Details of the products must be provided.");
                        }
                        ArrayList checkedParams = flowBuilder.productParamsList;
                        if (checkedParams != null) {
                            int size = checkedParams.size();
                            for (int index = 0; index < size; index++) {
                                if (checkedParams.get(index) == null) {
                                    throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                                }
                            }
                        }

                        FlowParams flowParams = new FlowParams(0);
                        // hasPackageName is true only when the product JSON carries a non-empty
                        // packageName.
                        flowParams.hasPackageName = !empty && !((ProductParams) flowBuilder.productParamsList.get(0)).productDetails.json.optString("packageName").isEmpty();
                        FlowParams.UpdateParams.Builder update = flowBuilder.updateBuilder;
                        // No old purchase token, product id or external transaction id is given
                        int hasOldPurchase = 0;
                        // Every argument here is the null literal, so hasOldPurchase stays 0 and
                        // noExternalTransaction is true. The first throw therefore cannot fire,
                        // and the second is skipped because oldPurchaseOptional is true.
                        if (!TextUtils.isEmpty(null) || !TextUtils.isEmpty(null)) {
                            hasOldPurchase = 1;
                        }
                        boolean noExternalTransaction = TextUtils.isEmpty(null);
                        if (hasOldPurchase != 0 && !noExternalTransaction) {
                            throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                        }
                        if (!update.oldPurchaseOptional && hasOldPurchase == 0 && noExternalTransaction) {
                            throw new IllegalArgumentException("Old SKU purchase information(token/id) or original external transaction id must be provided.");
                        }
                        // The built params get fresh UpdateParams, an empty detailsList and the
                        // product params list taken from the builder.
                        flowParams.updateParams = new FlowParams.UpdateParams(0);
                        flowParams.detailsList = new ArrayList<>();
                        ArrayList finalParams = flowBuilder.productParamsList;
                        flowParams.productParamsList = finalParams != null ? zzbt.zzj(finalParams) : zzbt.zzk();
                        subscriptionActivity.billingClient.launchBillingFlow(subscriptionActivity, flowParams);
                    } else {
                        // A successful reply with no products shows a not-found toast and launches
                        // nothing.
                        Toast.makeText(subscriptionActivity, "Purchase Item not Found", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(subscriptionActivity, "Error " + billingResult.c, Toast.LENGTH_SHORT).show();
                }
            }
            break;
        }
    }
}
