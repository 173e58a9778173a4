// Stand-in for the User Messaging Platform (consent) SDK (request parameters).
package consentparams;

public final class RequestParams {
    public final DebugSettings debugSettings;

    public RequestParams(RequestParamsBuilder builder) {
        this.debugSettings = builder.debugSettings;
    }
}
