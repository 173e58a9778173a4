package events;

/**
 * Asks the screen to show its banner ad.
 */
public final class BannerAdEvent {}
