// Stand-in for the Google Mobile Ads SDK (ad request builder): requests carry nothing.
package adrequest;

public final class AdRequestBuilder {
}
