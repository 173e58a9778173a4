/*
 * Builds a seek bar list from two parallel arrays fixed once in the constructor. names[i] labels a
 * row, and soundIds[i] picks the preference key that row reads and writes. onBindViewHolder shows
 * the stored level with the listener detached, then hands the bar to its Row. The Row writes each
 * new progress straight to preferences and brackets every drag with MixerVolumeEvent posts. The
 * adapter and all rows share AppPreferences.preferences, so it must be ready before the first
 * bind.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.constants.ThemeResources;

import com.drabetor.simpledrumspro.R;

import events.MixerVolumeEvent;

import org.greenrobot.eventbus.EventBus;

import prefs.AppPreferences;

/**
 * The per-pad volume list of the options dialog, one seek bar per sound of the stored drum set
 * (3 is the electric kit). A change is stored as "SeekBar_Value_<sound id>", the key SoundPlayer
 * reads; sounds that share one level across kits and effects (bass, rim shot, snare, toms) use
 * their group's key. While a bar is dragged the mixer counts as in use, so each change is heard.
 */
public class OptionsListAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final int maxVolume;
    public final String[] names;
    public final int[] soundIds;

    public OptionsListAdapter(Context context, int maxVolume) {
        this.context = context;
        this.maxVolume = maxVolume;
        // getInstance runs before the static AppPreferences.preferences is read, both here and in
        // onBindViewHolder.
        AppPreferences.getInstance(context);
        // An unset preference reads as 0 and takes the acoustic list.
        if (AppPreferences.preferences.getInt("DrumSetTypeEnum", 0) == 3) {
            names = new String[]{"Snare", "Bass Left", "Bass Right", "Tom 1", "Tom 2", "Tom 3",
                    "Tom 4", "Cymbal 1", "Cymbal 2", "Cymbal 3", "Cymbal 4", "FX 1", "FX 2", "FX 3",
                    "FX 4", "Sidestick", "RimShot", "HiHat Close", "Hihat Open"};
            // The right rim shot shares the left one's level.
            soundIds = new int[]{ThemeResources.electricSnare, ThemeResources.electricBassLeft,
                    ThemeResources.electricBassRight, ThemeResources.electricTomOne, ThemeResources.electricTomTwo,
                    ThemeResources.electricTomThree, ThemeResources.electricTomFour, ThemeResources.electricCrashOne,
                    ThemeResources.electricCrashTwo, ThemeResources.electricCrashThree, ThemeResources.electricCrashFour,
                    ThemeResources.electricFxOne, ThemeResources.electricFxTwo, ThemeResources.electricFxThree,
                    ThemeResources.electricFxFour, ThemeResources.electricSideStick, ThemeResources.electricRimLeft,
                    ThemeResources.electricHiHatClosed, ThemeResources.electricHiHatOpen};
        } else {
            Integer[] groups = ThemeResources.metalSounds;
            names = new String[]{"Snare", "Bass", "Tom 1", "Tom 2", "Tom 3", "Tom 4", "Crash 1",
                    "Crash 2", "Crash 3", "Crash 4", "Splash 1", "Splash 2", "Splash 3", "Ride", "Choke",
                    "Bell", "China", "Sidestick", "Rimshot", "Tambourine", "Cowbell 1", "Cowbell 2",
                    "HH Open", "HH Close"};
            // Group entries follow the order of names: Snare reads groups[2], Bass groups[0], Tom
            // 1 to Tom 4 groups[3] to groups[6], and Rimshot groups[1]. metalSounds therefore
            // needs at least seven entries.
            soundIds = new int[]{groups[2], groups[0], groups[3], groups[4], groups[5], groups[6],
                    ThemeResources.crashOne, ThemeResources.crashTwo, ThemeResources.crashThree,
                    ThemeResources.crashFour, ThemeResources.splashOne, ThemeResources.splashTwo,
                    ThemeResources.cowbellLeft, ThemeResources.ride, ThemeResources.cowbellRight,
                    ThemeResources.bell, ThemeResources.china, ThemeResources.sideStick, groups[1],
                    ThemeResources.tambourine, ThemeResources.cowbellOne, ThemeResources.cowbellTwo,
                    ThemeResources.hiHatOpen, ThemeResources.hiHatClosed};
        }
    }

    @Override
    public int getItemCount() {
        // The row count comes from soundIds, and names has the same length in both branches (19
        // electric, 24 otherwise), so every position has a label.
        return soundIds.length;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only makes Row holders.
        Row row = (Row) holder;
        row.name.setText(names[position]);
        // The listener is off while the stored level is shown, so binding writes nothing.
        row.seekBar.setOnSeekBarChangeListener(null);
        // A recycled row takes the new position's soundId before its bar is shown or listened to
        // again.
        row.soundId = soundIds[position];
        // The max is set before the progress because a SeekBar clamps progress to its current max;
        // with maxVolume 10 and a stored 7, the bar shows 7 of 10.
        row.seekBar.setMax(maxVolume);
        row.seekBar.setProgress(AppPreferences.preferences.getInt("SeekBar_Value_" + row.soundId, maxVolume));
        row.seekBar.setOnSeekBarChangeListener(row);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        return new Row(LayoutInflater.from(context).inflate(R.layout.options_list_item, parent, false));
    }

    /** One sound's row: its name and its volume seek bar. */
    public static final class Row extends RecyclerView.ViewHolder implements SeekBar.OnSeekBarChangeListener {

        public final TextView name;
        public final SeekBar seekBar;
        /**
         * Mutable because a Row is rebound to other positions as the list scrolls; the listener
         * always writes under the latest id.
         */
        public int soundId;

        public Row(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.options_item_name);
            seekBar = itemView.findViewById(R.id.options_item_seekbar);
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Every change writes, whether or not fromUser is set; binding writes nothing only
            // because the listener is detached at that time. A drag stores the level at each
            // change reported along the way.
            AppPreferences.putInt(progress, "SeekBar_Value_" + soundId);
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            postMixerInUse(true);
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            postMixerInUse(false);
        }

        /**
         * A fresh event is built for every post, so a subscriber that keeps one never sees its
         * flag change later.
         */
        private static void postMixerInUse(boolean updated) {
            MixerVolumeEvent event = new MixerVolumeEvent();
            event.updated = updated;
            EventBus.getDefault().post(event);
        }
    }
}
