/*
 * Stores the metronome volume seek bar's progress on every change, whether the user or code made
 * it, because fromUser is not checked.
 */
package options;

import android.widget.SeekBar;

import com.drabetor.simpledrumspro.dialogs.OptionsDialogFragment;

import prefs.AppPreferences;

/**
 * The metronome volume seek bar of the options dialog: every change is stored as
 * "MetronomeVolume".
 */
public final class MetronomeSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final OptionsDialogFragment fragment;

    public MetronomeSeekBarListener(OptionsDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // AppPreferences takes the value before the key. getInstance must already have run, or the
        // static preferences field is still null.
        AppPreferences.putInt(progress, "MetronomeVolume");
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
