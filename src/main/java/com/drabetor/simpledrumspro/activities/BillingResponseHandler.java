/*
 * Handles the billing connection result by the type of request. Type 0 expects a BaseActivity and
 * queries "inapp" purchases, with results going to BaseActivityCallback type 3. Any other type
 * expects a SubscriptionActivity and asks for details of one "subs" product, with results going to
 * SubscriptionBillingCallback type 1. When billingResult.a is not 0, neither request is made.
 */
package com.drabetor.simpledrumspro.activities;

import appcompat.AppCompatActivity;

import billing.BillingClient;
import billing.ProductEntryBuilder;
import billing.ProductQueryBuilder;
import billing.QueryPurchasesTask;
import billing.QueryTimeoutTask;

import com.android.billingclient.api.BillingResult;
import com.google.android.gms.internal.play_billing.zzbt;
import com.google.android.gms.internal.play_billing.zzie;
import com.drabetor.simpledrumspro.SDProApp;

import java.util.ArrayList;

import lib.ProductQuery;

public final class BillingResponseHandler implements BillingClient.ConnectionListener {

	public final int purchaseType;
	public final AppCompatActivity activityRef;

	public BillingResponseHandler(AppCompatActivity ref, int purchaseType) {

		this.purchaseType = purchaseType;
		this.activityRef = ref;
	}

	public final void onBillingRetry() {
	}

	@Override
	public final void onPurchaseQueryResult(BillingResult billingResult) {

		switch (purchaseType) {
			case 0: {
				if (billingResult.a == 0) {
					BaseActivity mainActivity = (BaseActivity) activityRef;
					BillingClient billingManager = mainActivity.billingManager;
					BaseActivityCallback callback = new BaseActivityCallback(mainActivity, 3);
					// submitAsync gets a 30000 ms limit, a QueryTimeoutTask and the manager's
					// handler and executor. When it returns null, code 9 is reported and the
					// callback gets zzbt.zzk() at once.
					if (BillingClient.submitAsync(new QueryPurchasesTask(billingManager, callback, "inapp"),
							30000L, new QueryTimeoutTask(billingManager, callback, 0),
							billingManager.handler(), billingManager.executor()) == null) {
						billingManager.reportError(9, billingManager.errorResult(), zzie.MISSING_RESULT_FROM_EXECUTE_ASYNC);
						callback.onPurchasesQueried(zzbt.zzk());
					}
				}
			}
			break;
			default: {
				if (billingResult.a == 0) {
					SubscriptionActivity subscriptionActivity = (SubscriptionActivity) activityRef;
					ArrayList productList = new ArrayList<>();
					ProductEntryBuilder builder = new ProductEntryBuilder(0);
					// The product id comes from SDProApp.stringKNI(), and the type "subs" marks it
					// as a subscription.
					builder.productId = SDProApp.stringKNI();
					builder.productType = "subs";
					productList.add(builder.build());
					ProductQueryBuilder builder2 = new ProductQueryBuilder(0);
					builder2.setProductList(productList);
					if (builder2.productList == null) {
						throw new IllegalArgumentException("Product list must be set to a non empty list.");
					}
					ProductQuery queryParams = new ProductQuery(builder2);
					// The query uses the activity's own billingClient, not a BaseActivity
					// billingManager.
					subscriptionActivity.billingClient.queryProductDetails(queryParams, new SubscriptionBillingCallback(subscriptionActivity, 1));
				}
			}
		}

	}
}
