/*
 * ButterKnife binding for BaseActivity: the constructor looks up the content layout and three
 * buttons in source, keeps the buttons, and attaches a ButtonClickListener to each. unbind
 * reverses this by clearing the layout field and the click listeners, and can succeed only once
 * per binding.
 */
package com.drabetor.simpledrumspro.activities;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import butterknife.Unbinder;
import com.drabetor.simpledrumspro.R;

public class BaseActivity_ViewBinding implements Unbinder {
  public BaseActivity target;

  public View layoutChangeView;

  public View optionsView;

  public View playView;

  /**
   * Field and method binding for BaseActivity.
   */
  public BaseActivity_ViewBinding(BaseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType and findRequiredView throw when the id is missing or the view has the
    // wrong type, naming the field or method in the message.
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field \'parentLayout\'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.leftRightLayoutButton, "method \'onLayoutChangeClick\'");
    layoutChangeView = view;
    // ButtonClickListener index 0 is the layout change, 1 is options and 2 is play, matching the
    // named methods.
    view.setOnClickListener(new ButtonClickListener(target, 0));
    view = Utils.findRequiredView(source, R.id.buttonOptionsMenu, "method \'onOptionsMenuClick\'");
    optionsView = view;
    view.setOnClickListener(new ButtonClickListener(target, 1));
    view = Utils.findRequiredView(source, R.id.buttonPlay, "method \'onPlayButtonClick\'");
    playView = view;
    view.setOnClickListener(new ButtonClickListener(target, 2));
  }

  @Override
  public void unbind() {
    BaseActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws here instead of touching
    // views that are no longer bound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parentLayout = null;

    layoutChangeView.setOnClickListener(null);
    layoutChangeView = null;
    optionsView.setOnClickListener(null);
    optionsView = null;
    playView.setOnClickListener(null);
    playView = null;
  }
}
