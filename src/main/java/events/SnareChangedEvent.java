/*
 * Immutable payload; PadMenuCallback posts it with the same id it stores as "SelectedSnare".
 */
package events;

/**
 * A snare was picked from the snare menu (selectedId is the menu item id, -1 for none).
 */
public final class SnareChangedEvent {
    public final int selectedId;

    public SnareChangedEvent(int selectedId) {
        this.selectedId = selectedId;
    }
}
