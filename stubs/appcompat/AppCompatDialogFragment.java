// Stand-in for AndroidX's AppCompatDialogFragment, over android.app.DialogFragment (through the
// fragment.Fragment stand-in): the platform's show, dismiss and getDialog serve as they are.
package appcompat;

import fragment.Fragment;

public class AppCompatDialogFragment extends Fragment {
}
