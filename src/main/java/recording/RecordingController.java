/*
 * Creates one instance lazily and keeps two flags in it. Every method is synchronized on that
 * instance, so threads read and change the flags consistently.
 */
package recording;

/**
 * Process-wide state of a take. It is active while a kit screen is in the foreground (resume and
 * pause follow the screen); the record buttons start and stop the take only while it is active,
 * and pausing ends a running take.
 */
public final class RecordingController {
    private static RecordingController instance;

    private boolean active;
    private boolean recording;

    public static synchronized RecordingController getInstance() {
        if (instance == null) instance = new RecordingController();
        return instance;
    }

    public synchronized boolean isActive() {
        return active;
    }

    public synchronized void resume() {
        active = true;
    }

    public synchronized void pause() {
        // Pausing clears recording along with active, so a take that is running when the screen
        // leaves the foreground ends here.
        active = false;
        recording = false;
    }

    public synchronized void startRecording() {
        // startRecording does not check active itself; callers check isActive first.
        recording = true;
    }

    public synchronized void stopRecording() {
        recording = false;
    }
}
