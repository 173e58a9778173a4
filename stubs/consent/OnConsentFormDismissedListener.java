// Stand-in for the User Messaging Platform (consent) SDK (form dismissed listener; formError null when none).
package consent;

public interface OnConsentFormDismissedListener {
    void onConsentFormDismissed(FormError formError);
}
