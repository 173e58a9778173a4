/*
 * Connects a CustomSoundsActivity to its layout by looking up the list view and the reset button
 * in source. The button is kept so unbind can detach its click listener. unbind works once; a
 * second call throws IllegalStateException.
 */
package com.drabetor.simpledrumspro.activities;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;
import butterknife.Unbinder;
import com.drabetor.simpledrumspro.R;

public class CustomSoundsActivity_ViewBinding implements Unbinder {
  public CustomSoundsActivity target;

  public View view2131296769;

  public CustomSoundsActivity_ViewBinding(CustomSoundsActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.button_reset, "method 'reset'");
    view2131296769 = view;
    // Index 0 is passed here, while the electric screen's binding passes 1 for its own reset
    // button.
    view.setOnClickListener(new ActivityClickListener(target, 0));
  }

  @Override
  public final void unbind() {
    CustomSoundsActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.recyclerView = null;

    view2131296769.setOnClickListener(null);
    view2131296769 = null;

  }
}
