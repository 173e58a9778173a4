package events;

/**
 * The drum set preference ("DrumSetTypeEnum") changed.
 */
public final class DrumSetChangedEvent {}
