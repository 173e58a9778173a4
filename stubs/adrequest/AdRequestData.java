// Stand-in for the Google Mobile Ads SDK (ad request).
package adrequest;

public final class AdRequestData {
    public final AdRequestBuilder builder;

    public AdRequestData(AdRequestBuilder builder) {
        this.builder = builder;
    }
}
