// Stand-in for the User Messaging Platform (consent) SDK (privacy options requirement status).
package consent;

public enum PrivacyOptionsRequirementStatus {
    UNKNOWN, NOT_REQUIRED, REQUIRED
}
