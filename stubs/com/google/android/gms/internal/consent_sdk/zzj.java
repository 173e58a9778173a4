// Stand-in for the User Messaging Platform (consent) SDK (consent information). Test hooks, static: consentStatus (0 unknown,
// 1 not required, 2 required, 3 obtained), consentRequired (what an update finds; off = not
// required), privacyOptionsRequired (off = "not required"). Updates succeed, on the main looper.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import consent.OnConsentInfoUpdateFailureListener;
import consent.OnConsentInfoUpdateSuccessListener;
import consent.PrivacyOptionsRequirementStatus;
import consentparams.RequestParams;

public final class zzj {
    public static int consentStatus;
    public static boolean consentRequired;
    public static boolean privacyOptionsRequired;

    public boolean canRequestAds() {
        return consentStatus == 1 || consentStatus == 3;
    }

    public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
        return privacyOptionsRequired ? PrivacyOptionsRequirementStatus.REQUIRED : PrivacyOptionsRequirementStatus.NOT_REQUIRED;
    }

    public void requestConsentInfoUpdate(Activity activity, RequestParams params, OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
        // The failure listener is never called here, whereas the real update asks the consent
        // server and can report a FormError.
        if (consentStatus != 3) consentStatus = consentRequired ? 2 : 1;
        new Handler(Looper.getMainLooper()).post(onSuccess::onConsentInfoUpdateSuccess);
    }
}
