// Stand-in for the User Messaging Platform (consent) SDK (consent info update failure listener).
package consent;

public interface OnConsentInfoUpdateFailureListener {
    void onConsentInfoUpdateFailure(FormError formError);
}
