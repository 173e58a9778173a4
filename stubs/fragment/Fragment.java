// Stand-in for AndroidX's Fragment. It sits over android.app.DialogFragment so that the dialog
// fragment stand-in g.z_2 can extend it; added to a layout container it is a plain fragment.
// Each platform callback runs the member the app overrides, whose base here runs the platform's.
package fragment;

import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import d0.t_2;

public class Fragment extends DialogFragment {
    /** The arguments, as set when the fragment is created. */
    public Bundle v;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        v = getArguments();
        v(savedInstanceState);
    }

    /** onCreate. */
    public void v(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return w(inflater, container);
    }

    /** onCreateView. */
    public View w(LayoutInflater inflater, ViewGroup container) {
        return super.onCreateView(inflater, container, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        F();
    }

    /** onViewCreated: the view from w is in place. */
    public void F() {
        super.onViewCreated(getView(), null);
    }

    @Override
    public void onStart() {
        D();
    }

    /** onStart. */
    public void D() {
        super.onStart();
    }

    @Override
    public void onDestroyView() {
        y();
    }

    /** onDestroyView. */
    public void y() {
        super.onDestroyView();
    }

    /** The host activity; throws while the fragment has none. */
    public t_2 I() {
        if (getActivity() == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return (t_2) getActivity();
    }

    /** The host context; throws while the fragment has none. */
    public Context J() {
        if (getContext() == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return getContext();
    }

    /** The host context, or null while the fragment has none. */
    public Context f() {
        return getContext();
    }

    /** Sets the arguments; only before the fragment is added. */
    public void M(Bundle args) {
        setArguments(args);
    }
}
