package events;

/**
 * The options dialog was dismissed.
 */
public final class DialogDismissEvent {}
