package events;

/**
 * The user confirmed resetting the pad layout to its defaults.
 */
public final class ResetLayoutEvent {}
