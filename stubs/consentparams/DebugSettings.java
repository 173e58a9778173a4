// Stand-in for the User Messaging Platform (consent) SDK (debug settings).
package consentparams;

public final class DebugSettings {
}
