// Stand-in for the User Messaging Platform (consent) SDK (request parameters builder).
package consentparams;

public final class RequestParamsBuilder {
    public DebugSettings debugSettings;
}
