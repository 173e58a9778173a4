// Stand-in for the User Messaging Platform (consent) SDK (request parameters).
package consentparams;

public final class RequestParams {
    public RequestParams(RequestParamsBuilder builder) {
    }
}
