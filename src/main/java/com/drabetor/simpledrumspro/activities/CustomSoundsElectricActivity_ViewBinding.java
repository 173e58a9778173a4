/*
 * Connects a CustomSoundsElectricActivity to its layout: the list view goes into recyclerView, and
 * the reset button is kept so unbind can detach its click listener. unbind works once; a second
 * call throws IllegalStateException.
 */
package com.drabetor.simpledrumspro.activities;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;
import butterknife.Unbinder;
import com.drabetor.simpledrumspro.R;

public class CustomSoundsElectricActivity_ViewBinding implements Unbinder {
  public CustomSoundsElectricActivity target;

  public View view2131296769;

  public CustomSoundsElectricActivity_ViewBinding(CustomSoundsElectricActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.button_reset, "method 'reset'");
    view2131296769 = view;
    // Index 1 is passed here, while the CustomSoundsActivity binding passes 0 for its reset
    // button.
    view.setOnClickListener(new ActivityClickListener(target, 1));
  }

  @Override
  public final void unbind() {
    CustomSoundsElectricActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.recyclerView = null;

    view2131296769.setOnClickListener(null);
    view2131296769 = null;

  }
}
