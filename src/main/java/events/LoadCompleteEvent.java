package events;

/**
 * The sound pool finished loading the sample that starts the background loop.
 */
public final class LoadCompleteEvent {}
