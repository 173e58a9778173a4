package events;

/**
 * The device music volume was set from the options screen.
 */
public final class DeviceVolumeEvent {
    /** Music stream index, 0 to the stream maximum. */
    public int volume;
}
