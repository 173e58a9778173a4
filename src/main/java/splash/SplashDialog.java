/*
 * Inflates the splash layout, fills its version text from the package manager and makes the close
 * button dismiss the fragment. getActivity is called several times, so the fragment must be
 * attached when its view is created.
 */
package splash;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drabetor.simpledrumspro.R;

import appcompat.AppCompatDialogFragment;

/**
 * App info shown at every kit start: the app's label and version, closed with its button.
 */
public class SplashDialog extends AppCompatDialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_splash, container, false);
        // The label comes from the application info, so the app's display name is shown even if
        // the version lookup fails.
        String info = getActivity().getApplicationInfo().loadLabel(getActivity().getPackageManager()).toString();
        try {
            // Flag 0 asks for basic package info, which includes versionName. The catch only
            // handles the checked exception.
            info += " " + getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // the label alone is shown
        }
        ((TextView) rootView.findViewById(R.id.splash_version)).setText(info);
        // dismiss goes through the fragment, so the fragment is removed as well as the dialog
        // window.
        rootView.findViewById(R.id.splash_close).setOnClickListener(view -> dismiss());
        return rootView;
    }
}
