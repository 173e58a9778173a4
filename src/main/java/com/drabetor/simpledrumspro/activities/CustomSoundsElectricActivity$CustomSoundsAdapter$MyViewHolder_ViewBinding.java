/*
 * Connects one row view to a CustomSoundsElectricActivity$CustomSoundsAdapter$MyViewHolder. The
 * constructor finds the two text views and the three buttons in source and gives each button an
 * ElectricViewHolderClickListener with its own index. The button views are kept in fields so
 * unbind can remove their listeners. unbind works once; a second call throws
 * IllegalStateException.
 */
package com.drabetor.simpledrumspro.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;
import butterknife.Unbinder;
import com.drabetor.simpledrumspro.R;

public class CustomSoundsElectricActivity$CustomSoundsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  public CustomSoundsElectricActivity$CustomSoundsAdapter$MyViewHolder target;

  public View view2131296394;

  public View view2131296382;

  public View view2131296385;

  public CustomSoundsElectricActivity$CustomSoundsAdapter$MyViewHolder_ViewBinding(
      CustomSoundsElectricActivity$CustomSoundsAdapter$MyViewHolder target, View source) {
    this.target = target;

    View view;
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textView_title, "field 'textViewTitle'", TextView.class);
    // Gets the same kind of result as the line above by another route: findRequiredView, then
    // castView, which throws if the view exists but is not a TextView.
    target.textViewSoundName = Utils.castView(Utils.findRequiredView(source, R.id.textView_sound_name, "field 'textViewSoundName'"), R.id.textView_sound_name, "field 'textViewSoundName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_select_sound, "method 'onButtonSelectSound'");
    view2131296394 = view;
    // The indices are 0 for select sound, 1 for default and 2 for play, matching the method names
    // in the lookup messages.
    view.setOnClickListener(new ElectricViewHolderClickListener(target, 0));
    view = Utils.findRequiredView(source, R.id.button_default, "method 'onButtonDefault'");
    view2131296382 = view;
    view.setOnClickListener(new ElectricViewHolderClickListener(target, 1));
    view = Utils.findRequiredView(source, R.id.buttonPlay, "method 'onButtonPlay'");
    view2131296385 = view;
    view.setOnClickListener(new ElectricViewHolderClickListener(target, 2));
  }

  @Override
  public final void unbind() {
    CustomSoundsElectricActivity$CustomSoundsAdapter$MyViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.textViewTitle = null;
    target.textViewSoundName = null;

    view2131296394.setOnClickListener(null);
    view2131296394 = null;
    view2131296382.setOnClickListener(null);
    view2131296382 = null;
    view2131296385.setOnClickListener(null);
    view2131296385 = null;

  }
}
