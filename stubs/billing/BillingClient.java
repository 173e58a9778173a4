// Stand-in for Google Play Billing's BillingClient. It answers unpaid: the connection opens, and
// queries find only the purchases and products a test's own call put in the static stores
// (addPurchase, addProduct). Results reach the listeners on the main looper.
package billing;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.play_billing.zzie;

import common.ResultHolder;
import lib.ProductQuery;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.RejectedExecutionException;

import org.json.JSONException;

public final class BillingClient {

    /** Purchases by product type ("inapp", "subs"); empty unless a test adds some. */
    public static final Map<String, List<Purchase>> purchases = new HashMap<>();
    /** Products the details query can find; empty unless a test adds some. */
    public static final List<ProductInfo> products = new ArrayList<>();

    public static void addPurchase(String productType, Purchase purchase) {
        purchases.computeIfAbsent(productType, type -> new ArrayList<>()).add(purchase);
    }

    public static void addProduct(ProductInfo product) {
        products.add(product);
    }

    public interface ConnectionListener {
        void onPurchaseQueryResult(BillingResult billingResult);
    }

    public interface QueryListener {
        void onPurchasesQueried(List purchases);
    }

    public interface DetailsListener {
        void onProductDetailsResponse(BillingResult billingResult, ResultHolder productDetails);
    }

    public final PurchasesUpdatedListener listener;
    public final billingconfig.PendingPurchasesConfig pendingOptions;
    private final Handler handler = new Handler(Looper.getMainLooper());
    public boolean connected;

    public BillingClient(PurchasesUpdatedListener listener, billingconfig.PendingPurchasesConfig pendingOptions) {
        this.listener = listener;
        this.pendingOptions = pendingOptions;
    }

    public void startConnection(ConnectionListener connectionListener) {
        connected = true;
        // The connection always opens with code 0, posted to the main looper; the real client
        // binds to the Play Store service and can report a setup error instead.
        handler.post(() -> connectionListener.onPurchaseQueryResult(new BillingResult(0, "")));
    }

    public void endConnection() {
        connected = false;
    }

    public Handler handler() {
        return handler;
    }

    /** Runs tasks on the calling thread while connected; refuses them once the connection ended. */
    public Executor executor() {
        return task -> {
            if (!connected) throw new RejectedExecutionException("Billing connection is closed");
            task.run();
        };
    }

    public BillingResult errorResult() {
        return new BillingResult(6, "Billing connection is closed");
    }

    /** The library's own error log; nothing here reads it. */
    public void reportError(int code, BillingResult result, zzie reason) {
    }

    /**
     * Runs task on executor; a task not done after timeoutMillis is cancelled and onTimeout runs on
     * handler. Null when the executor refuses the task.
     */
    public static Future<?> submitAsync(Callable<?> task, long timeoutMillis, Runnable onTimeout, Handler handler, Executor executor) {
        FutureTask<?> future = new FutureTask<>(task);
        try {
            executor.execute(future);
        } catch (RejectedExecutionException e) {
            return null;
        }
        handler.postDelayed(() -> {
            if (future.cancel(true)) onTimeout.run();
        }, timeoutMillis);
        return future;
    }

    /** The stored purchases of a type; pending ones only when pending purchases are enabled. */
    public List<Purchase> purchasesOf(String productType) {
        List<Purchase> found = new ArrayList<>();
        for (Purchase purchase : purchases.getOrDefault(productType, new ArrayList<>())) {
            if (purchase.b() != 2 || pendingOptions.enabled) found.add(purchase);
        }
        return found;
    }

    public void acknowledgePurchase(AcknowledgeParams params, BillingResultListener resultListener) {
        // This searches only the static store and never checks the connection, whereas the real
        // client asks Play and reports an error while disconnected.
        BillingResult result = new BillingResult(6, "Purchase not found");
        for (List<Purchase> list : purchases.values()) {
            for (Purchase purchase : list) {
                if (params.purchaseToken.equals(purchase.c.optString("token", purchase.c.optString("purchaseToken")))) {
                    try {
                        purchase.c.put("acknowledged", true);
                    } catch (JSONException e) {
                        throw new IllegalStateException(e);
                    }
                    result = new BillingResult(0, "");
                }
            }
        }
        BillingResult outcome = result;
        handler.post(() -> resultListener.onBillingResult(outcome));
    }

    public void queryProductDetails(ProductQuery query, DetailsListener detailsListener) {
        // Products are matched against the static list with an always-OK result; the real client
        // queries Play and fails while disconnected.
        List<ProductInfo> found = new ArrayList<>();
        for (ProductEntry entry : query.productList) {
            for (ProductInfo product : products) {
                if (product.productId.equals(entry.productId) && product.productType.equals(entry.productType)) found.add(product);
            }
        }
        handler.post(() -> detailsListener.onProductDetailsResponse(new BillingResult(0, ""), new ResultHolder(found)));
    }

    /**
     * The flow ends with the stored purchases of the chosen products, or canceled (code 1) when a
     * test added none.
     */
    public BillingResult launchBillingFlow(Activity activity, FlowParams params) {
        // No purchase screen is shown and the returned code is always 0, even when not connected;
        // the real client shows the Play purchase UI and returns an error when it is not ready.
        List<Purchase> bought = new ArrayList<>();
        for (Object item : params.productParamsList) {
            ProductInfo product = ((ProductParams) item).productDetails;
            for (Purchase purchase : purchasesOf(product.productType)) {
                if (purchase.a().contains(product.productId)) bought.add(purchase);
            }
        }
        BillingResult result = bought.isEmpty() ? new BillingResult(1, "User canceled") : new BillingResult(0, "");
        handler.post(() -> listener.onPurchasesUpdated(result, bought.isEmpty() ? null : bought));
        return new BillingResult(0, "");
    }
}
