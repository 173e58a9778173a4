/*
 * Serves several subscription-screen buttons with one listener class and picks the behavior by
 * mode. Mode 0 queries the subscription product and hands the reply to a
 * SubscriptionBillingCallback in purchase mode. Mode 1 closes the screen. Any other value opens
 * the terms page in a browser.
 */
package com.drabetor.simpledrumspro.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import billing.ProductEntryBuilder;
import billing.ProductQueryBuilder;

import com.drabetor.simpledrumspro.SDProApp;

import lib.ProductQuery;

import java.util.ArrayList;

public final class SubscriptionClickListener implements View.OnClickListener {

    public final int mode;
    public final SubscriptionActivity subscriptionActivity;

    public SubscriptionClickListener(SubscriptionActivity a, int mode) {
        this.mode = mode;
        this.subscriptionActivity = a;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                ArrayList productList = new ArrayList<>();
                ProductEntryBuilder productBuilder = new ProductEntryBuilder(0);
                productBuilder.productId = SDProApp.stringKNI();
                // "subs" is the Play Billing product type for subscriptions.
                productBuilder.productType = "subs";
                productList.add(productBuilder.build());
                ProductQueryBuilder queryBuilder = new ProductQueryBuilder(0);
                queryBuilder.setProductList(productList);
                // The check after setProductList rejects only a null list.
                if (queryBuilder.productList == null) {
                    throw new IllegalArgumentException("Product list must be set to a non empty list.");
                }
                ProductQuery queryProductDetailsParams = new ProductQuery(queryBuilder);
                subscriptionActivity.
                        billingClient.queryProductDetails(queryProductDetailsParams, new SubscriptionBillingCallback(subscriptionActivity, 2));
                break;
            }
            case 1:
                subscriptionActivity.
                        finish();
                break;
            default:
                // If no app can open the link, the ActivityNotFoundException is swallowed and the
                // click does nothing.
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.studio-vendor.example/termsofservice.html"));
                    subscriptionActivity.startActivity(intent);
                } catch (ActivityNotFoundException ignored) {
                }
                break;
        }
    }
}
