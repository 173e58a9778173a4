/*
 * Mutable payload; enabled starts false until the poster sets it.
 */
package events;

/**
 * The rim shot setting was switched.
 */
public final class RimShotChangedEvent {
    public boolean enabled;
}
