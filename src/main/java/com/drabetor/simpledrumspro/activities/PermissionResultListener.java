/*
 * Handles storage permission results with Dexter. requestType decides the owner's type: 0 is
 * BaseActivity, 1 is CustomSoundsActivity, and any other value is CustomSoundsElectricActivity. A
 * denial shows the same toast for every type. Only type 0 acts on a grant, and every type
 * continues the request when a rationale is asked for.
 */
package com.drabetor.simpledrumspro.activities;

import android.os.Bundle;
import android.widget.Toast;

import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.drabetor.simpledrumspro.di.BaseInjectionActivity;
import com.drabetor.simpledrumspro.dialogs.PlayDialogFragment;

import java.util.ArrayList;

public final class PermissionResultListener implements PermissionListener {

	public final int requestType;
	public final BaseInjectionActivity owner;

	public PermissionResultListener(BaseInjectionActivity owner, int requestType) {

		this.requestType = requestType;
		this.owner = owner;
	}

	@Override
	public final void onPermissionDenied(PermissionDeniedResponse response) {
		switch (requestType) {
			case 0:
				// The cast follows requestType, so an owner of another type throws
				// ClassCastException here.
				Toast.makeText((BaseActivity) owner, "Access to External Storage is needed to scan music files", Toast.LENGTH_SHORT).show();
				break;
			case 1:
				Toast.makeText((CustomSoundsActivity) owner, "Access to External Storage is needed to scan music files", Toast.LENGTH_SHORT).show();
				break;
			default:
				Toast.makeText((CustomSoundsElectricActivity) owner, "Access to External Storage is needed to scan music files", Toast.LENGTH_SHORT).show();
		}

	}

	@Override
	public final void onPermissionGranted(PermissionGrantedResponse response) {
		// Types 1 and 2 do nothing when the permission is granted.
		if (requestType == 0) {
			// Any exception while loading titles or showing the dialog ends the method with no
			// dialog and no message.
			try {
				BaseActivity activity = (BaseActivity) owner;
				ArrayList titles = activity.soundManager.loadRecordTitles();
				Bundle args = new Bundle();
				// The fragment receives the titles under the key "RecordList".
				args.putStringArrayList("RecordList", titles);
				PlayDialogFragment fragment = new PlayDialogFragment();
				fragment.setArguments(args);
				fragment.show(activity.getSupportFragmentManager(), "PlayDialogFragment");
			} catch (Exception ex) {
			}

		}

	}

	@Override
	public final void onPermissionRationaleShouldBeShown(PermissionRequest request, PermissionToken token) {
		switch (requestType) {
			case 0:
				// Continuing without showing a rationale goes straight on to the system prompt for
				// every type.
				token.continuePermissionRequest();
				break;
			case 1:
				token.continuePermissionRequest();

				break;
			default:
				//CustomSoundsElectricActivity
				token.continuePermissionRequest();

		}

	}
}
