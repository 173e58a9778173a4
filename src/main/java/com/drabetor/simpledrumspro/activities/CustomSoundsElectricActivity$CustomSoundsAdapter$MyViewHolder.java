/*
 * One row of the electric custom-sounds list, with a title, the current sound's name and three
 * buttons. The row index from getAdapterPosition is the pad slot, in the same 0..19 order as
 * CustomSoundsElectricActivity.soundNames. Each handler reaches the activity's Realm, sound player
 * and state through the adapter the holder was built with. Default removes the slot's stored
 * custom sound, select opens a file picker whose result returns to the activity, and play sounds
 * the slot's current id.
 */
package com.drabetor.simpledrumspro.activities;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.constants.ThemeResources;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drabetor.simpledrumspro.R;
import io.realm.RealmQuery;
import models.CustomSound;
import fileutils.FilePickerUtils;
import filepicker.FilePickerBuilder;

class CustomSoundsElectricActivity$CustomSoundsAdapter$MyViewHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.textView_title)
  TextView textViewTitle;

  @BindView(R.id.textView_sound_name)
  TextView textViewSoundName;

  public final CustomSoundsElectricAdapter adapter;

  public CustomSoundsElectricActivity$CustomSoundsAdapter$MyViewHolder(CustomSoundsElectricAdapter adapter,
      View itemView) {
    super(itemView);
    this.adapter = adapter;
    ButterKnife.bind(this, itemView);
  }

  @OnClick(R.id.button_default)
  public void onButtonDefault() {
    CustomSoundsElectricAdapter adapter = this.adapter;

    CustomSoundsElectricActivity activity = adapter.activity;
    int position = getAdapterPosition();

    // Finds the stored record by drum set and by the name loadSoundFile gave it; for example, row
    // 0 looks for "Electric_Snare".
    RealmQuery<CustomSound> query = activity.realm.where(CustomSound.class);
    query.equalTo("currentDrumSet", activity.drumSetType);
    query.equalTo("soundName", "Electric_"+CustomSoundsElectricActivity.soundNames[position]);

    CustomSound sound = query.findFirst();

    // With no stored record nothing is reset and only the list is refreshed. Otherwise the slot's
    // id in ThemeResources is set from the record, then the sound player resets that id, then the
    // record goes to a RealmTransaction.
    if (sound != null) {
      CustomSoundsElectricActivity.setSoundId(position, sound.getSoundId());
      activity.soundManager.resetSound(sound.getSoundId());
      activity.realm.executeTransaction(new RealmTransaction(sound, 3));
    }

    adapter.notifyDataSetChanged();
  }

  @OnClick(R.id.button_select_sound)
  public void onButtonSelectSound() {
    CustomSoundsElectricActivity activity = adapter.activity;
    // Saved before the picker opens because the chosen file arrives later, through
    // onActivityResult or onFileSelected, and loadSoundFile reads this index to know which slot to
    // fill.
    activity.selectedSoundIndex = getAdapterPosition();

    // On API 29 and later a system picker intent is started with request code 1000, which
    // onActivityResult checks. Below 29 the in-app FilePickerBuilder, limited to .ogg and .wav,
    // reports back through the activity's FilePickerCallback methods.
    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      Intent intent = FilePickerUtils.createPickerIntent(activity);
      if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

        activity.startActivityForResult(intent, 1000);
      } else {
        // On API 29 only, the intent starts only if some app can handle it; from API 30 it starts
        // without that check.
        if(intent.resolveActivity(activity.getPackageManager()) != null) {
          activity.startActivityForResult(intent, 1000);
        }
      }

    } else {

      FilePickerBuilder builder = new FilePickerBuilder();
      builder.extensions = new String[] { ".ogg", ".wav" };
      builder.backLabel = "Back";
      builder.show(activity);
    }
  }

  @OnClick(R.id.buttonPlay)
  public void onButtonPlay() {
    CustomSoundsElectricActivity activity = adapter.activity;
    int position = getAdapterPosition();

    // Plays whatever id ThemeResources holds for the row, so after a custom file is loaded the
    // preview plays that file. A position outside 0..19 plays nothing.
    if (position == 0) {
      activity.soundManager.playSound(ThemeResources.electricSnare);
    } else
    if (position == 1) {
      activity.soundManager.playSound(ThemeResources.electricBassLeft);
    } else
    if (position == 2) {
      activity.soundManager.playSound(ThemeResources.electricBassRight);
    } else
    if (position == 3) {
      activity.soundManager.playSound(ThemeResources.electricTomOne);
    } else
    if (position == 4) {
      activity.soundManager.playSound(ThemeResources.electricTomTwo);
    } else
    if (position == 5) {
      activity.soundManager.playSound(ThemeResources.electricTomThree);
    } else
    if (position == 6) {
      activity.soundManager.playSound(ThemeResources.electricTomFour);
    } else
    if (position == 7) {
      activity.soundManager.playSound(ThemeResources.electricCrashOne);
    } else
    if (position == 8) {
      activity.soundManager.playSound(ThemeResources.electricCrashTwo);
    } else
    if (position == 9) {
      activity.soundManager.playSound(ThemeResources.electricCrashThree);
    } else
    if (position == 10) {
      activity.soundManager.playSound(ThemeResources.electricCrashFour);
    } else
    if (position == 11) {
      activity.soundManager.playSound(ThemeResources.electricFxOne);
    } else
    if (position == 12) {
      activity.soundManager.playSound(ThemeResources.electricFxTwo);
    } else
    if (position == 13) {
      activity.soundManager.playSound(ThemeResources.electricFxThree);
    } else
    if (position == 14) {
      activity.soundManager.playSound(ThemeResources.electricFxFour);
    }  else
    if (position == 15) {
      activity.soundManager.playSound(ThemeResources.electricSideStick);
    } else
    if (position == 16) {
      activity.soundManager.playSound(ThemeResources.electricRimLeft);
    }  else
    if (position == 17) {
      activity.soundManager.playSound(ThemeResources.electricRimRight);
    }  else
    if (position == 18) {
      activity.soundManager.playSound(ThemeResources.electricHiHatClosed);
    }  else
    if (position == 19) {
      activity.soundManager.playSound(ThemeResources.electricHiHatOpen);
    }
  }
}
