/*
 * Mutable flag the poster sets before posting; defaults to false.
 */
package events;

/**
 * The user started (true) or stopped (false) moving a mixer volume bar.
 */
public final class MixerVolumeEvent {
    public boolean updated;
}
