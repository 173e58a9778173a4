package com.drabetor.simpledrumspro.activities;

import com.google.android.gms.internal.play_billing.zzbt;
import com.google.android.gms.internal.play_billing.zzie;
import com.drabetor.simpledrumspro.SDProApp;

import java.util.ArrayList;

/**
 * purchaseType 0 expects a BaseActivity and starts the "inapp" query. Any other value expects a
 * SubscriptionActivity and queries details for one "subs" product.
 */
public final class BillingResponseHandler {

	public final int purchaseType;
	public final g.i_2 activityRef;

	public BillingResponseHandler(g.i_2 ref, int purchaseType) {

		this.purchaseType = purchaseType;
		this.activityRef = ref;
	}

	/**
	 * Left empty, so a retry signal has no effect.
	 */
	public final void onBillingRetry() {
	}

	public final void onPurchaseQueryResult(com.android.billingclient.api.a_2 billingResult) {

		switch (purchaseType) {
			case 0: {
				// Only response code 0 starts the query. Other codes end here silently.
				if (billingResult.a == 0) {
					BaseActivity mainActivity = (BaseActivity) activityRef;
					q2.d_2 billingManager = mainActivity.billingManager;
					BaseActivityCallback callback = new BaseActivityCallback(mainActivity, 3);
					// Same null fallback as in BaseActivityCallback: log code 9, then call the
					// callback directly.
					if (q2.d_2.g(new q2.t_2(billingManager, callback, "inapp"),
							30000L, new q2.u_2(billingManager, callback, 0),
							billingManager.t(), billingManager.f()) == null) {
						billingManager.B(9, billingManager.w(), zzie.MISSING_RESULT_FROM_EXECUTE_ASYNC);
						callback.onPurchasesQueried(zzbt.zzk());
					}
				}
			}
			break;
			default: {
				if (billingResult.a == 0) {
					SubscriptionActivity subscriptionActivity = (SubscriptionActivity) activityRef;
					ArrayList productList = new ArrayList<>();
					q2.p_2 builder = new q2.p_2(0);
					builder.a = SDProApp.stringKNI();
					builder.b = "subs";
					productList.add(builder.a());
					q2.o_2 builder2 = new q2.o_2(0);
					builder2.a(productList);
					// Guards against the product list not being stored on the builder.
					if (builder2.a == null) {
						throw new IllegalArgumentException("Product list must be set to a non empty list.");
					}
					K5.j_2 queryParams = new K5.j_2(builder2);
					subscriptionActivity.billingClient.d(queryParams, new SubscriptionBillingCallback(subscriptionActivity, 1));
				}
			}
		}

	}
}
