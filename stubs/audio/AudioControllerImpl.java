// Stand-in for the audio engine: hands every call on to an Android SoundPool (10 streams, game
// usage).
package audio;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;

public final class AudioControllerImpl implements AudioController {
    public final SoundPool soundPool;

    public AudioControllerImpl(Context context) {
        AudioAttributes attributes = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build();
        soundPool = new SoundPool.Builder().setAudioAttributes(attributes).setMaxStreams(10).build();
    }

    @Override
    public int load(Context context, int resId) {
        return soundPool.load(context, resId, 1);
    }

    @Override
    public int load(String path) {
        return soundPool.load(path, 1);
    }

    @Override
    public int play(int sampleId, float volume, float rate, int loop, int priority) {
        return soundPool.play(sampleId, volume, volume, priority, loop, rate);
    }

    @Override
    public void stop(int streamId) {
        soundPool.stop(streamId);
    }

    @Override
    public void unload(int sampleId) {
        soundPool.unload(sampleId);
    }

    @Override
    public void setOnLoadCompleteListener(SoundPool.OnLoadCompleteListener listener) {
        soundPool.setOnLoadCompleteListener(listener);
    }

    @Override
    public void release() {
        soundPool.release();
    }
}
