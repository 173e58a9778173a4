/*
 * Sends a spinner selection to one of three fragment handlers, chosen by the kind fixed at
 * construction, and passes on the 0-based position of the selected row.
 */
package options;

import android.view.View;
import android.widget.AdapterView;

import com.drabetor.simpledrumspro.dialogs.OptionsDialogFragment;

/**
 * Hands the options dialog's spinner selections to its handlers: 0 drum set, 1 sound effect,
 * 2 background theme.
 */
public final class ItemSelectedListener implements AdapterView.OnItemSelectedListener {

    public final OptionsDialogFragment target;
    public final int kind;

    public ItemSelectedListener(OptionsDialogFragment target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Only the position is passed on, so each handler maps positions to its own choices.
        switch (kind) {
            case 0:
                target.onDrumSetSelected(position);
                break;
            case 1:
                target.onSoundFxChanged(position);
                break;
            // Every kind other than 0 and 1 is treated as the background theme spinner.
            default:
                target.onThemeChanged(position);
                break;
        }
    }

    /** A spinner always keeps a selection, so there is nothing to handle. */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
