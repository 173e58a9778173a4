/*
 * Sends a debounced click to the owner, whose type depends on buttonType. Type 0 resets a
 * CustomSoundsActivity, type 1 resets a CustomSoundsElectricActivity, type 2 passes the view to
 * ElectricActivity.onRecordButtonClick, and any other value passes it to
 * MainActivity.onRecordButtonClick.
 */
package com.drabetor.simpledrumspro.activities;

import android.view.View;
import android.widget.Button;

import com.drabetor.simpledrumspro.di.BaseInjectionActivity;

public final class ActivityClickListener extends butterknife.internal.DebouncingOnClickListener {

	public final int buttonType;
	public final BaseInjectionActivity owner;

	public ActivityClickListener(BaseInjectionActivity owner, int buttonType) {
		this.buttonType = buttonType;
		this.owner = owner;
	}

	@Override
	public final void doClick(View view) {
		switch (buttonType) {
			case 0:
				((CustomSoundsActivity) owner).reset();
				break;
			case 1:
				((CustomSoundsElectricActivity) owner).reset();
				break;
			case 2:
				((ElectricActivity) owner)
						.onRecordButtonClick(butterknife.internal.Utils.castParam(view,
								"doClick", 0, "onRecordButtonClick", 0, Button.class));
				break;
			default:
				((MainActivity) owner)
						.onRecordButtonClick(butterknife.internal.Utils.castParam(view,
								"doClick", 0, "onRecordButtonClick", 0, Button.class));

		}
	}
}
