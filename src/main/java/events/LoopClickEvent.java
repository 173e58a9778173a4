/*
 * Immutable payload; the recordings list's stop button posts it with state 1.
 */
package events;

/**
 * A button of the recordings list; state 1 stops the recording that plays.
 */
public final class LoopClickEvent {
    public final int state;

    public LoopClickEvent(int state) {
        this.state = state;
    }
}
