// Stand-in for the User Messaging Platform (consent) SDK (consent information). Test hooks, static: consentStatus (0 unknown,
// 1 not required, 2 required, 3 obtained), consentRequired (what an update finds; off = not
// required), privacyOptionsRequired (off = "not required"). Updates succeed, on the main looper.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import consentparams.RequestParams;
import y4.d_2;
import y4.e_2;
import y4.f_2;

public final class zzj {
    public static int consentStatus;
    public static boolean consentRequired;
    public static boolean privacyOptionsRequired;

    public boolean canRequestAds() {
        return consentStatus == 1 || consentStatus == 3;
    }

    public f_2 getPrivacyOptionsRequirementStatus() {
        return privacyOptionsRequired ? f_2.REQUIRED : f_2.NOT_REQUIRED;
    }

    public void requestConsentInfoUpdate(Activity activity, RequestParams params, e_2 onSuccess, d_2 onFailure) {
        if (consentStatus != 3) consentStatus = consentRequired ? 2 : 1;
        new Handler(Looper.getMainLooper()).post(onSuccess::onConsentInfoUpdateSuccess);
    }
}
