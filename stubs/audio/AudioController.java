// Stand-in for the audio engine LegacySoundPlayer plays through on API 24 to 27. Samples and
// streams are numbered as SoundPool numbers them.
package audio;

import android.content.Context;
import android.media.SoundPool;

public interface AudioController {
    int load(Context context, int resId);

    int load(String path);

    /** Plays a sample at one volume on both channels; loop -1 repeats it until stopped. */
    int play(int sampleId, float volume, float rate, int loop, int priority);

    void stop(int streamId);

    void unload(int sampleId);

    void setOnLoadCompleteListener(SoundPool.OnLoadCompleteListener listener);

    void release();
}
