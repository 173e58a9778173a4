// Stand-in for the Google Mobile Ads SDK (load error); the stand-in's loads do not fail.
package adrequest;

public final class LoadAdError {
}
