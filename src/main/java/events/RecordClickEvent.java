/*
 * Immutable pair posted by the recordings list; title names the take the action applies to.
 */
package events;

/**
 * A saved recording was chosen: action 1 plays it, 2 deletes it.
 */
public final class RecordClickEvent {
    public final int action;
    public final String title;

    public RecordClickEvent(int action, String title) {
        this.action = action;
        this.title = title;
    }
}
