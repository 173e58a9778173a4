// Stand-in for AndroidX's Fragment. It sits over android.app.DialogFragment so that the dialog
// fragment stand-in appcompat.AppCompatDialogFragment can extend it; added to a layout container
// it is a plain fragment. The platform's lifecycle methods serve under their own names.
package fragment;

import android.app.DialogFragment;
import android.content.Context;

public class Fragment extends DialogFragment {

    /** The host activity; throws while the fragment has none. */
    public FragmentActivity requireActivity() {
        if (getActivity() == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return (FragmentActivity) getActivity();
    }

    /** The host context; throws while the fragment has none. */
    public Context requireContext() {
        if (getContext() == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return getContext();
    }
}
