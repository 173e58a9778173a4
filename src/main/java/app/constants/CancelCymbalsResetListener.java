/*
 * Dismissing is the whole action; the pressed button index is not read.
 */
package app.constants;

import android.content.DialogInterface;

/**
 * Cancel button of the cymbals reset dialog: closes it and changes nothing.
 */
public final class CancelCymbalsResetListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
