// Stand-in for the User Messaging Platform (consent) SDK (consent info update success listener).
package y4;

public interface e_2 {
    void onConsentInfoUpdateSuccess();
}
