/*
 * Shows a short toast when the privacy options form closes with an error; a normal close shows
 * nothing.
 */
package options;

import android.widget.Toast;

import com.drabetor.simpledrumspro.dialogs.OptionsDialogFragment;

import consent.FormError;
import consent.OnConsentFormDismissedListener;

/**
 * Hears the privacy options form close; formError is null when it showed without error.
 */
public final class PrivacyFormListener implements OnConsentFormDismissedListener {

    public final OptionsDialogFragment fragment;

    public PrivacyFormListener(OptionsDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConsentFormDismissed(FormError formError) {
        if (formError != null) {
            // The toast's context is the fragment's activity, so the fragment must still be
            // attached when the form closes.
            Toast.makeText(fragment.getActivity(), "Privacy options are not available now", Toast.LENGTH_SHORT).show();
        }
    }
}
