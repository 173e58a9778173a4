/*
 * Routes touches on the main screen's drum pad images to MainActivity. Each instance holds a fixed
 * index, and onTouch forwards the view and event to the handler chosen by that index. It returns
 * the handler's result as the consumed flag. Most handlers get the view cast to ImageView, while
 * indexes 3, 4 and 16 pass only the event.
 */
package com.drabetor.simpledrumspro.activities;

import android.view.MotionEvent;
import android.view.View;

import butterknife.internal.Utils;

public final class DrumPadTouchListener implements View.OnTouchListener {
  public final MainActivity activity;

  public final int index;

  public DrumPadTouchListener(MainActivity activity, int index) {
    // The index fixes the handler for the listener's whole life, so each pad needs its own
    // listener with the matching number.
    this.index = index;
    this.activity = activity;
  }

  @Override
  public final boolean onTouch(View view,MotionEvent event) {
    switch (index) {
      case 0:
        // Utils.castParam throws if the touched view is not an ImageView, so pads on these indexes
        // must be image views.
        return activity.onCym6(Utils.castParam(view, "onTouch", 0, "onCym6", 0, android.widget.ImageView.class),event);
      case 1:
        return activity.onCowBellLeftClick(Utils.castParam(view, "onTouch", 0, "onCowBellLeftClick", 0, android.widget.ImageView.class),event);
      case 2:
        return activity.onCowBellRightClick(Utils.castParam(view, "onTouch", 0, "onCowBellRightClick", 0, android.widget.ImageView.class),event);
      case 3:
        // The choke, bell and side stick handlers take only the event, so the view's type is not
        // checked for them.
        return activity.onChokeClick(event);
      case 4:
        return activity.onBellClick(event);
      case 5:
        return activity.onOpenHatClick(Utils.castParam(view, "onTouch", 0, "onOpenHatClick", 0, android.widget.ImageView.class),event);
      case 6:
        return activity.onCloseHatClick(Utils.castParam(view, "onTouch", 0, "onCloseHatClick", 0, android.widget.ImageView.class),event);
      case 7:
        return activity.onTomOneClick(Utils.castParam(view, "onTouch", 0, "onTomOneClick", 0, android.widget.ImageView.class),event);
      case 8:
        return activity.onTomTwoClick(Utils.castParam(view, "onTouch", 0, "onTomTwoClick", 0, android.widget.ImageView.class),event);
      case 9:
        return activity.onTomThreeClick(Utils.castParam(view, "onTouch", 0, "onTomThreeClick", 0, android.widget.ImageView.class),event);
      case 10:
        return activity.onBaseLeftClick(Utils.castParam(view, "onTouch", 0, "onBaseLeftClick", 0, android.widget.ImageView.class),event);
      case 11:
        return activity.onTomFourClick(Utils.castParam(view, "onTouch", 0, "onTomFourClick", 0, android.widget.ImageView.class),event);
      case 12:
        return activity.onSnareClick(Utils.castParam(view, "onTouch", 0, "onSnareClick", 0, android.widget.ImageView.class),event);
      case 13:
        return activity.onBaseClick(Utils.castParam(view, "onTouch", 0, "onBaseClick", 0, android.widget.ImageView.class),event);
      case 14:
        // Indexes 14 and 15 both call onRimShotClick; the two pads share one handler and differ
        // only in the view passed.
        return activity.onRimShotClick(Utils.castParam(view, "onTouch", 0, "onRimShotClick", 0, android.widget.ImageView.class),event);
      case 15:
        return activity.onRimShotClick(Utils.castParam(view, "onTouch", 0, "onRimShotClick", 0, android.widget.ImageView.class),event);
      case 16:
        return activity.onSideStickClick(event);
      case 17:
        return activity.onCym1Click(Utils.castParam(view, "onTouch", 0, "onCym1Click", 0, android.widget.ImageView.class),event);
      case 18:
        return activity.onCym3Click(Utils.castParam(view, "onTouch", 0, "onCym3Click", 0, android.widget.ImageView.class),event);
      // Any index outside 0..18 goes to onLeftClick.
      default:
        return activity.onLeftClick(Utils.castParam(view, "onTouch", 0, "onLeftClick", 0, android.widget.ImageView.class),event);
    }
  }
}
