package events;

/**
 * The sound effect preference ("SoundFxTypeEnum") changed.
 */
public final class SoundFxChangedEvent {}
