/*
 * Binds a custom-sound row layout to its MyViewHolder. The constructor looks up each view by id,
 * stores the two text views and the default button in the holder, and gives the three buttons
 * ViewHolderClickListener instances. The source view must contain every listed id. unbind reverses
 * all of this and works only once.
 */
package com.drabetor.simpledrumspro.activities;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.drabetor.simpledrumspro.R;

public class CustomSoundsActivity$CustomSoundsAdapter$MyViewHolder_ViewBinding implements Unbinder {
    public CustomSoundsActivity$CustomSoundsAdapter$MyViewHolder target;
    /**
     * These views are kept only so that unbind can detach their listeners.
     */
    public View defaultButtonView;
    public View selectSoundButtonView;
    public View playButtonView;

    public CustomSoundsActivity$CustomSoundsAdapter$MyViewHolder_ViewBinding(CustomSoundsActivity$CustomSoundsAdapter$MyViewHolder target, View source) {
        this.target = target;
        target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textView_title, "field 'textViewTitle'", TextView.class);
        target.textViewSoundName = Utils.castView(Utils.findRequiredView(source, R.id.textView_sound_name, "field 'textViewSoundName'"), R.id.textView_sound_name, "field 'textViewSoundName'", TextView.class);
        View buttonView = Utils.findRequiredView(source, R.id.button_default, "field 'buttonDefault' and method 'onButtonDefault'");
        target.buttonDefault = Utils.castView(buttonView, R.id.button_default, "field 'buttonDefault'", Button.class);
        defaultButtonView = buttonView;
        // The integers 0, 1 and 2 tell the three listeners apart, and each gets the same holder as
        // its target.
        defaultButtonView.setOnClickListener(new ViewHolderClickListener(target, 0));
        selectSoundButtonView = Utils.findRequiredView(source, R.id.button_select_sound, "method 'onButtonSelectSound'");
        selectSoundButtonView.setOnClickListener(new ViewHolderClickListener(target, 1));
        playButtonView = Utils.findRequiredView(source, R.id.buttonPlay, "method 'onButtonPlay'");
        playButtonView.setOnClickListener(new ViewHolderClickListener(target, 2));
    }

    @Override
    public final void unbind() {
        CustomSoundsActivity$CustomSoundsAdapter$MyViewHolder target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.textViewTitle = null;
        target.textViewSoundName = null;
        target.buttonDefault = null;
        // Removing the listeners means the views no longer refer to the holder after unbinding.
        defaultButtonView.setOnClickListener(null);
        defaultButtonView = null;
        selectSoundButtonView.setOnClickListener(null);
        selectSoundButtonView = null;
        playButtonView.setOnClickListener(null);
        playButtonView = null;
    }
}
