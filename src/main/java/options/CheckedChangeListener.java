/*
 * Passes a switch's new checked state to one of two handlers on the options dialog fragment,
 * chosen by the kind fixed when the listener is built.
 */
package options;

import android.widget.CompoundButton;

import com.drabetor.simpledrumspro.dialogs.OptionsDialogFragment;

/**
 * Hands the options dialog's switch changes to its handlers: 0 the rim shot switch, 1 the edit
 * drums switch.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final OptionsDialogFragment target;
    public final int kind;

    public CheckedChangeListener(OptionsDialogFragment target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Every kind other than 0 goes to the edit drums handler.
        if (kind == 0) {
            target.onRimShotChecked(isChecked);
        } else {
            target.onEditDrumsChecked(isChecked);
        }
    }
}
