/*
 * Handles the three buttons of one custom-sound row. Each handler takes the row's adapter position
 * as the slot index and reaches the activity through the adapter's activity field, reading its
 * Realm, sound manager, name prefix and drum set. Resetting a slot looks up the saved CustomSound
 * row and writes its sound id back into the slot's ThemeResources field. Choosing a file records
 * selectedSlot on the activity before a picker opens. Playing reads the slot's current
 * ThemeResources field.
 */
package com.drabetor.simpledrumspro.activities;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drabetor.simpledrumspro.R;

import app.constants.ThemeResources;
import io.realm.RealmQuery;
import models.CustomSound;
import filepicker.FilePickerBuilder;
import fileutils.FilePickerUtils;

/**
 * One row per sound slot. The adapter position from getAdapterPosition() is used directly as the slot index.
 */
class CustomSoundsActivity$CustomSoundsAdapter$MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.button_default)
        Button buttonDefault;
        @BindView(R.id.textView_title)
        TextView textViewTitle;
        @BindView(R.id.textView_sound_name)
        TextView textViewSoundName;

        /**
         * Gives the click handlers their way to the owning activity, and lets them redraw the list
         * after a change.
         */
        public final CustomSoundsAdapter adapter;

        public CustomSoundsActivity$CustomSoundsAdapter$MyViewHolder(CustomSoundsAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            // Fills the three @BindView fields and attaches the @OnClick handlers; until this
            // runs, the view fields are null.
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.button_default)
        public void onButtonDefault() {
            CustomSoundsAdapter soundsAdapter = adapter;
            CustomSoundsActivity activity = soundsAdapter.activity;
            int clickedPosition = getAdapterPosition();
// A row is found by drum set and by its full sound name. For position 1, the query matches
// soundName equal to the prefix followed by "Left Bass" for the current drumSetType. findFirst
// returns null when the slot has no saved sound.
RealmQuery<CustomSound> query = activity.realm.where(CustomSound.class);
        query.equalTo("currentDrumSet", activity.drumSetType);
        query.equalTo("soundName", activity.soundNamePrefix + activity.soundNames[clickedPosition]);
        CustomSound customSound = query.findFirst();
        if (customSound != null) {
            // The slot field is written before the sound manager reset, so a later play on this
            // row uses the row's stored id. When no row matches, neither the field nor the manager
            // is touched.
            CustomSoundsActivity.setSoundId(clickedPosition, customSound.getSoundId());
            activity.soundManager.resetSound(customSound.getSoundId());
            // Runs inside a Realm transaction with mode 0; addCustomSound passes 1 for its insert.
            activity.realm.executeTransaction(new RealmTransaction(customSound, 0));
        }
            // Runs whether or not a row was found, and redraws every row.
            soundsAdapter.notifyDataSetChanged();
        }

        @OnClick(R.id.button_select_sound)
        public void onButtonSelectSound() {
            CustomSoundsActivity activity = adapter.activity;
            // Recorded before any picker opens, because the file comes back to the activity later
            // and addCustomSound reads the slot from this field.
            activity.selectedSlot = getAdapterPosition();
            // From Q on, a system picker intent is used, and its result returns to
            // onActivityResult under request code 1000, the code that method checks.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Intent intent = FilePickerUtils.createPickerIntent(activity);
                // On R and above, the intent starts without a handler check. On Q it starts only
                // when resolveActivity finds a handler, so with none the click does nothing while
                // selectedSlot stays set.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    activity.startActivityForResult(intent, 1000);
                    return;
                }
                if (intent.resolveActivity(activity.getPackageManager()) != null) {
                    activity.startActivityForResult(intent, 1000);
                }
                return;
            }
            // Below Q, the in-app picker is limited to .ogg and .wav files, and its result arrives
            // in onFileSelected.
            FilePickerBuilder builder = new FilePickerBuilder();
            builder.extensions = new String[]{".ogg", ".wav"};
            builder.backLabel = "Back";
            builder.show(activity);
        }

        @OnClick(R.id.buttonPlay)
        public void onButtonPlay() {
            CustomSoundsActivity activity = adapter.activity;
            int clickedPosition = getAdapterPosition();
            // Each position reads the same ThemeResources field that setSoundId writes for it, so
            // this plays whatever id that field holds, default or custom. Positions outside 0..24
            // play nothing.
            if (clickedPosition == 0)  activity.soundManager.playSound(ThemeResources.snare);
            else if (clickedPosition == 1)  activity.soundManager.playSound(ThemeResources.bassLeft);
            else if (clickedPosition == 2)  activity.soundManager.playSound(ThemeResources.bassRight);
            else if (clickedPosition == 3)  activity.soundManager.playSound(ThemeResources.tomOne);
            else if (clickedPosition == 4)  activity.soundManager.playSound(ThemeResources.tomTwo);
            else if (clickedPosition == 5)  activity.soundManager.playSound(ThemeResources.tomThree);
            else if (clickedPosition == 6)  activity.soundManager.playSound(ThemeResources.tomFour);
            else if (clickedPosition == 7)  activity.soundManager.playSound(ThemeResources.crashOne);
            else if (clickedPosition == 8)  activity.soundManager.playSound(ThemeResources.crashTwo);
            else if (clickedPosition == 9)  activity.soundManager.playSound(ThemeResources.crashThree);
            else if (clickedPosition == 10)  activity.soundManager.playSound(ThemeResources.crashFour);
            else if (clickedPosition == 11)  activity.soundManager.playSound(ThemeResources.splashOne);
            else if (clickedPosition == 12)  activity.soundManager.playSound(ThemeResources.splashTwo);
            else if (clickedPosition == 13)  activity.soundManager.playSound(ThemeResources.cowbellLeft);
            else if (clickedPosition == 14)  activity.soundManager.playSound(ThemeResources.ride);
            else if (clickedPosition == 15)  activity.soundManager.playSound(ThemeResources.cowbellRight);
            else if (clickedPosition == 16)  activity.soundManager.playSound(ThemeResources.bell);
            else if (clickedPosition == 17)  activity.soundManager.playSound(ThemeResources.china);
            else if (clickedPosition == 18)  activity.soundManager.playSound(ThemeResources.sideStick);
            else if (clickedPosition == 19)  activity.soundManager.playSound(ThemeResources.rimShot);
            else if (clickedPosition == 20)  activity.soundManager.playSound(ThemeResources.tambourine);
            else if (clickedPosition == 21)  activity.soundManager.playSound(ThemeResources.cowbellOne);
            else if (clickedPosition == 22)  activity.soundManager.playSound(ThemeResources.cowbellTwo);
            else if (clickedPosition == 23)  activity.soundManager.playSound(ThemeResources.hiHatOpen);
            else if (clickedPosition == 24)  activity.soundManager.playSound(ThemeResources.hiHatClosed);
        }
    }
