// Stand-in for the User Messaging Platform (consent) SDK (consent info update success listener).
package consent;

public interface OnConsentInfoUpdateSuccessListener {
    void onConsentInfoUpdateSuccess();
}
