// Stand-in for a media track format type that only an unused AdManager constructor names.
package media;

public final class TrackFormat {
}
