/*
 * Lists 20 electric sound slots, with titles from the static
 * CustomSoundsElectricActivity.soundNames. Each bind runs a Realm query for the custom sound
 * stored for that slot in the activity's drumSetType, then shows its file name or "Default".
 */
package com.drabetor.simpledrumspro.activities;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.drabetor.simpledrumspro.R;

import io.realm.RealmQuery;
import models.CustomSound;

public final class CustomSoundsElectricAdapter extends RecyclerView.Adapter {

	public final CustomSoundsElectricActivity activity;

	public CustomSoundsElectricAdapter(CustomSoundsElectricActivity activity) {

		this.activity = activity;
	}

	@Override
	public final int getItemCount() {
		// The count is fixed at 20, so soundNames needs at least 20 entries or binding throws
		// ArrayIndexOutOfBoundsException.
		return 20;
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		CustomSoundsElectricActivity$CustomSoundsAdapter$MyViewHolder myViewHolder = (CustomSoundsElectricActivity$CustomSoundsAdapter$MyViewHolder) holder;
		String[] soundNames = CustomSoundsElectricActivity.soundNames;
		String name = soundNames[position];
		myViewHolder.textViewTitle.setText(name);
		RealmQuery realmQuery;
		// findFirst runs synchronously on every bind, so rebinding a row queries Realm again.
		realmQuery = activity.realm.where(CustomSound.class);
		realmQuery.equalTo("currentDrumSet", activity.drumSetType);
		// Stored names carry the "Electric_" prefix and are matched within drumSetType. A null
		// result shows "Default".
		realmQuery.equalTo("soundName", "Electric_".concat(soundNames[position]));
		CustomSound realmObject = (CustomSound) realmQuery.findFirst();
		if (realmObject == null) {
			myViewHolder.textViewSoundName.setText("Default");
		} else if (position == 0 ||
				position == 1 ||
				position == 2 ||
				position == 3 ||
				position == 4 ||
				position == 5 ||
				position == 6 ||
				position == 19) {
			// Slots 0 to 6 and 19 show the file only when its type equals soundFxType. For
			// example, slot 3 stored with another type shows "Default", while slot 10 shows its
			// file whatever the type.
			if (realmObject.getSoundType() == activity.soundFxType)
				myViewHolder.textViewSoundName.setText(realmObject.getFileName());
			else
				myViewHolder.textViewSoundName.setText("Default");
		} else
			myViewHolder.textViewSoundName.setText(realmObject.getFileName());

	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

		Context context = parent.getContext();
		LayoutInflater inflater = LayoutInflater.from(context);
		// attachToRoot is false because the RecyclerView adds the row view itself.
		View contactView = inflater.inflate(R.layout.container_button_drum_set, parent, false);
		return new CustomSoundsElectricActivity$CustomSoundsAdapter$MyViewHolder(this, contactView);
	}
}
