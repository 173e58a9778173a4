// Stand-in for Google Play Billing's BillingResult: a response code and its message.
package com.android.billingclient.api;

public final class BillingResult {
    /** Response code: 0 OK, 1 canceled by the user, 7 already owned, others errors. */
    public final int a;
    public final String c;

    public BillingResult(int code, String message) {
        a = code;
        c = message;
    }
}
