package com.drabetor.simpledrumspro.activities;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.drabetor.simpledrumspro.R;

import io.realm.RealmQuery;
import models.CustomSound;

/**
 * One row per entry of soundNames. Each row shows the title and the stored custom file name, or
 * "Default" when none applies.
 */
public final class CustomSoundsAdapter extends RecyclerView.Adapter {

	public final CustomSoundsActivity activity;

	public CustomSoundsAdapter(CustomSoundsActivity activity) {

		this.activity = activity;
	}

	@Override
	public final int getItemCount() {
		return activity.soundNames.length;
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		CustomSoundsActivity$CustomSoundsAdapter$MyViewHolder viewHolder = (CustomSoundsActivity$CustomSoundsAdapter$MyViewHolder) holder;
		String name = activity.soundNames[position];
		viewHolder.textViewTitle.setText(name);

		RealmQuery realmQuery;
		realmQuery = activity.realm.where(CustomSound.class);
		// The lookup matches currentDrumSet and soundNamePrefix plus the title. A null result means no
		// custom sound is stored.
		realmQuery.equalTo("currentDrumSet", activity.drumSetType);
		realmQuery.equalTo("soundName", activity.soundNamePrefix.concat(activity.soundNames[position]));
		CustomSound realmObject = (CustomSound) realmQuery.findFirst();
		if (realmObject == null) {
			viewHolder.textViewSoundName.setText("Default");
		} else if (position == 0 ||
				position == 1 ||
				position == 2 ||
				position == 3 ||
				position == 4 ||
				position == 5 ||
				position == 6 ||
				position == 19) {
			// Positions 0 to 6 and 19 show the file name only when its sound type equals the
			// activity's soundFxType. Other positions show it whatever its type.
			if (realmObject.getSoundType() == activity.soundFxType)
				viewHolder.textViewSoundName.setText(realmObject.getFileName());
			else
				viewHolder.textViewSoundName.setText("Default");
		} else {
			viewHolder.textViewSoundName.setText(realmObject.getFileName());
		}

	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

		Context context = parent.getContext();
		LayoutInflater inflater = LayoutInflater.from(context);
		// attachToRoot is false because RecyclerView attaches the row itself.
		View contactView = inflater.inflate(R.layout.container_button_drum_set, parent, false);
		return new CustomSoundsActivity$CustomSoundsAdapter$MyViewHolder(this, contactView);
	}
}
