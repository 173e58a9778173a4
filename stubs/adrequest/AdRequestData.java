// Stand-in for the Google Mobile Ads SDK (ad request).
package adrequest;

public final class AdRequestData {
    public AdRequestData(AdRequestBuilder builder) {
    }
}
