/*
 * Only posts a new ResetLayoutEvent on the default bus; subscribers do the reset, and this
 * listener never dismisses the dialog itself.
 */
package app.constants;

import android.content.DialogInterface;

import events.ResetLayoutEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Reset button of the cymbals reset dialog: asks the kit screen to drop every stored pad choice.
 */
public final class ConfirmCymbalsResetListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        EventBus.getDefault().post(new ResetLayoutEvent());
    }
}
