/*
 * Immutable payload; both fields are final and set once in the constructor.
 */
package events;

/**
 * A bass drum was picked from the bass menu of one side (primary is the left one).
 */
public final class BassChangedEvent {
    public final int selectedId;
    public final boolean primary;

    public BassChangedEvent(int selectedId, boolean primary) {
        this.selectedId = selectedId;
        this.primary = primary;
    }
}
