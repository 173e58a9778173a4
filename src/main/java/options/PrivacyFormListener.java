package options;

import android.widget.Toast;

import com.drabetor.simpledrumspro.dialogs.OptionsDialogFragment;

import y4.b_2;
import y4.i_2;

/**
 * Hears the privacy options form close; formError is null when it showed without error.
 */
public final class PrivacyFormListener implements b_2 {

    public final OptionsDialogFragment fragment;

    public PrivacyFormListener(OptionsDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(i_2 formError) {
        if (formError != null) {
            Toast.makeText(fragment.getActivity(), "Privacy options are not available now", Toast.LENGTH_SHORT).show();
        }
    }
}
