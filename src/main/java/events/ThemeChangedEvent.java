package events;

/**
 * The background theme preference ("BackgroundTheme") changed.
 */
public final class ThemeChangedEvent {}
