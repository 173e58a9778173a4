/*
 * Turns every seek bar progress change into an EventBus event: kind 0 posts it as the device
 * volume, and any other kind posts it as the drum pitch. The listener keeps no state, so every
 * value passed while dragging is posted.
 */
package options;

import android.widget.SeekBar;

import events.DeviceVolumeEvent;
import events.DrumsPitchEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * The options dialog's master volume (kind 0) and pitch (kind 1) seek bars: every change, also one
 * set from code, is posted for the drum screen to apply.
 */
public final class SeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {

    public final int kind;

    public SeekBarChangeListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only kind 0 is volume; every other kind is treated as pitch.
        if (kind == 0) {
            DeviceVolumeEvent event = new DeviceVolumeEvent();
            // The raw progress is posted without scaling.
            event.volume = progress;
            EventBus.getDefault().post(event);
        } else {
            // The pitch is a percentage; 100 is the normal playback rate.
            DrumsPitchEvent event = new DrumsPitchEvent();
            event.pitch = progress;
            EventBus.getDefault().post(event);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
