/*
 * Stores the 3D graphics switch's state in preferences and then posts an event so the drum screen
 * can rebuild its layout.
 */
package options;

import android.widget.CompoundButton;

import com.drabetor.simpledrumspro.dialogs.OptionsDialogFragment;

import events.Graphics3dSwitchEvent;

import org.greenrobot.eventbus.EventBus;

import prefs.AppPreferences;

/**
 * The 3D graphics switch of the options dialog (kind 0, the only one): stores the choice and has
 * the drum screen rebuild its layout.
 */
public final class GraphicsToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final OptionsDialogFragment fragment;

    public GraphicsToggleListener(OptionsDialogFragment fragment, int kind) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The value is stored before the event is posted. apply updates the in-memory preferences
        // at once, so a subscriber that reads is_3d_graphics_on sees the new value.
        AppPreferences.putBoolean("is_3d_graphics_on", isChecked);
        EventBus.getDefault().post(new Graphics3dSwitchEvent());
    }
}
