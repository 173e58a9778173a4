package events;

/**
 * The 3D graphics setting was switched.
 */
public final class Graphics3dSwitchEvent {}
