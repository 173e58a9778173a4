// Stand-in for the Google Mobile Ads SDK (client version).
package adsclient;

public final class ClientInfo {
    public static final int versionCode = 1;
}
