package com.drabetor.simpledrumspro.activities;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.x_2;

import app.constants.ThemeResources;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.realm.RealmQuery;
import model.CustomSound;
import utils.FilePickerUtils;
import filepicker.FilePickerBuilder;

/**
 * One row of the electric sound list. Every button acts on the row's current adapter position,
 * which also serves as the slot index.
 */
class CustomSoundsElectricActivity$CustomSoundsAdapter$MyViewHolder extends x_2 {
  @BindView
  TextView textViewTitle;

  @BindView
  TextView textViewSoundName;

  public final CustomSoundsAdapter2 adapter;

  public CustomSoundsElectricActivity$CustomSoundsAdapter$MyViewHolder(CustomSoundsAdapter2 adapter,
      View itemView) {
    super(itemView);
    this.adapter = adapter;
    ButterKnife.a(itemView, this);
  }

  @OnClick
  public void onButtonDefault() {
    CustomSoundsAdapter2 adapter = this.adapter;

    CustomSoundsElectricActivity activity = adapter.activity;
    int position = b();

    RealmQuery<CustomSound> query = activity.realm.M(CustomSound.class);
    query.c("currentDrumSet", activity.drumSetType);
    // The name must be built exactly as in loadSoundFile, or the stored record is not found.
    query.d("soundName", "Electric_"+CustomSoundsElectricActivity.soundNames[position]);

    CustomSound sound = query.f();

    // When there is no stored record for this slot, the list is only refreshed.
    if (sound != null) {
      CustomSoundsElectricActivity.setPadVolume(position, sound.getSoundId());
      activity.soundManager.resetSound(sound.getSoundId());
      activity.realm.H(new CustomSoundSaveAction(sound, 3));
    }

    adapter.refresh();
  }

  @OnClick
  public void onButtonSelectSound() {
    CustomSoundsElectricActivity activity = adapter.activity;
    // Stored before the picker opens, because the chosen file comes back later through
    // onActivityResult or onFileSelected, which both read it.
    activity.selectedSoundIndex = b();

    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      Intent intent = FilePickerUtils.createPickerIntent(activity);
      // From Android 11 on, resolveActivity returns null unless the package declares matching
      // queries, so the intent is started without that check.
      if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

        activity.startActivityForResult(intent, 1000);
      } else {
        // On Android 10 nothing happens when no app can handle the picker intent.
        if(intent.resolveActivity(activity.getPackageManager()) != null) {
          activity.startActivityForResult(intent, 1000);
        }
      }

    } else {

      // Before Android 10 the in-app picker is used, limited to .ogg and .wav files. The activity
      // receives the result as FilePickerCallback.
      FilePickerBuilder builder = new FilePickerBuilder();
      builder.extensions = new String[] { ".ogg", ".wav" };
      builder.backLabel = "Back";
      builder.show(activity);
    }
  }

  @OnClick
  public void onButtonPlay() {
    CustomSoundsElectricActivity activity = adapter.activity;
    int position = b();

    // Plays whatever id ThemeResources holds for the slot at this moment. Positions outside 0..19
    // play nothing.
    if (position == 0) {
      activity.soundManager.playSound(ThemeResources.snareSound);
    } else
    if (position == 1) {
      activity.soundManager.playSound(ThemeResources.bassLeftSound);
    } else
    if (position == 2) {
      activity.soundManager.playSound(ThemeResources.bassRightSound);
    } else
    if (position == 3) {
      activity.soundManager.playSound(ThemeResources.tom1Sound);
    } else
    if (position == 4) {
      activity.soundManager.playSound(ThemeResources.tom2Sound);
    } else
    if (position == 5) {
      activity.soundManager.playSound(ThemeResources.tom3Sound);
    } else
    if (position == 6) {
      activity.soundManager.playSound(ThemeResources.tom4Sound);
    } else
    if (position == 7) {
      activity.soundManager.playSound(ThemeResources.cymbal1Sound);
    } else
    if (position == 8) {
      activity.soundManager.playSound(ThemeResources.cymbal2Sound);
    } else
    if (position == 9) {
      activity.soundManager.playSound(ThemeResources.cymbal3Sound);
    } else
    if (position == 10) {
      activity.soundManager.playSound(ThemeResources.cymbal4Sound);
    } else
    if (position == 11) {
      activity.soundManager.playSound(ThemeResources.fx1Sound);
    } else
    if (position == 12) {
      activity.soundManager.playSound(ThemeResources.fx2Sound);
    } else
    if (position == 13) {
      activity.soundManager.playSound(ThemeResources.fx3Sound);
    } else
    if (position == 14) {
      activity.soundManager.playSound(ThemeResources.fx4Sound);
    }  else
    if (position == 15) {
      activity.soundManager.playSound(ThemeResources.sideStickSound);
    } else
    if (position == 16) {
      activity.soundManager.playSound(ThemeResources.rimShotLeftSound);
    }  else
    if (position == 17) {
      activity.soundManager.playSound(ThemeResources.rimShotRightSound);
    }  else
    if (position == 18) {
      activity.soundManager.playSound(ThemeResources.hiHatCloseSound);
    }  else
    if (position == 19) {
      activity.soundManager.playSound(ThemeResources.hiHatOpenSound);
    }
  }
}
