// Stand-in for AndroidX's AlertDialog.Builder, over android.app.AlertDialog: the caller fills
// params, create() builds the dialog from them.
package alertdialog;

import android.app.AlertDialog;
import android.content.Context;

import appcompat.AlertParams;

public final class AlertDialogBuilder {
    public final Context context;
    public final AlertParams params = new AlertParams();

    public AlertDialogBuilder(Context context) {
        this.context = context;
    }

    /** A button whose text is null is left out. */
    public AlertDialog create() {
        // Only title, message and two buttons reach the dialog, unlike AndroidX's fuller builder.
        return new AlertDialog.Builder(context)
                .setTitle(params.title)
                .setMessage(params.message)
                .setPositiveButton(params.positiveButtonText, params.positiveButtonListener)
                .setNegativeButton(params.negativeButtonText, params.negativeButtonListener)
                .create();
    }
}
