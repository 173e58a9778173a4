// Stand-in for AndroidX's DialogFragment, over android.app.DialogFragment (through the
// fragment.Fragment stand-in): T shows it, P dismisses it, u0 is its dialog once started.
package g;

import android.app.Dialog;
import android.app.FragmentManager;

import fragment.Fragment;

public class z_2 extends Fragment {
    public Dialog u0;

    /** onStart: the dialog is shown by the base, and u0 holds it before that. */
    @Override
    public void D() {
        u0 = getDialog();
        super.D();
    }

    /** The dialog has no title bar; the fragment's own layout carries any heading. */
    public void R() {
        setStyle(STYLE_NO_TITLE, 0);
    }

    /**
     * Dismisses the dialog and removes the fragment; allowStateLoss also lets this run after the
     * host saved its state. fromOnDismiss changes nothing: the platform's dismiss is safe while the
     * dialog is already closing.
     */
    public void P(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }

    public void T(FragmentManager manager, String tag) {
        show(manager, tag);
    }
}
