package events;

/**
 * The drum pitch was set from the options screen.
 */
public final class DrumsPitchEvent {
    /** Percentage; 100 is the normal playback rate. */
    public float pitch;
}
