// Stand-in for the User Messaging Platform (consent) SDK (consent info update failure listener).
package y4;

public interface d_2 {
    void onConsentInfoUpdateFailure(i_2 formError);
}
