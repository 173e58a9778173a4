package com.drabetor.simpledrumspro.activities;

import android.view.MotionEvent;
import android.view.View;

import bindings.ButterKnifeUtils;

/**
 * One listener class serves all drum pads. The index fixed at construction picks which
 * MainActivity handler receives the touch.
 */
public final class DrumPadTouchListener implements View.OnTouchListener {
  public final MainActivity activity;

  public final int index;

  public DrumPadTouchListener(MainActivity activity, int index) {
    this.index = index;
    this.activity = activity;
  }

  @Override
  public final boolean onTouch(View view,MotionEvent event) {
    // onTouch returns the handler's result, and a true result marks the touch as consumed. Each
    // view is cast to ImageView before the call, except for indices 3, 4 and 16, whose handlers
    // take only the event.
    switch (index) {
      case 0:
        return activity.onCym6((android.widget.ImageView)ButterKnifeUtils.castParam(view, "onTouch", "onCym6", android.widget.ImageView.class),event);
      case 1:
        return activity.onCowBellLeftClick((android.widget.ImageView)ButterKnifeUtils.castParam(view, "onTouch", "onCowBellLeftClick", android.widget.ImageView.class),event);
      case 2:
        return activity.onCowBellRightClick((android.widget.ImageView)ButterKnifeUtils.castParam(view, "onTouch", "onCowBellRightClick", android.widget.ImageView.class),event);
      case 3:
        return activity.onChokeClick(event);
      case 4:
        return activity.onBellClick(event);
      case 5:
        return activity.onOpenHatClick((android.widget.ImageView)ButterKnifeUtils.castParam(view, "onTouch", "onOpenHatClick", android.widget.ImageView.class),event);
      case 6:
        return activity.onCloseHatClick((android.widget.ImageView)ButterKnifeUtils.castParam(view, "onTouch", "onCloseHatClick", android.widget.ImageView.class),event);
      case 7:
        return activity.onTomOneClick((android.widget.ImageView)ButterKnifeUtils.castParam(view, "onTouch", "onTomOneClick", android.widget.ImageView.class),event);
      case 8:
        return activity.onTomTwoClick((android.widget.ImageView)ButterKnifeUtils.castParam(view, "onTouch", "onTomTwoClick", android.widget.ImageView.class),event);
      case 9:
        return activity.onTomThreeClick((android.widget.ImageView)ButterKnifeUtils.castParam(view, "onTouch", "onTomThreeClick", android.widget.ImageView.class),event);
      case 10:
        return activity.onBaseLeftClick((android.widget.ImageView)ButterKnifeUtils.castParam(view, "onTouch", "onBaseLeftClick", android.widget.ImageView.class),event);
      case 11:
        return activity.onTomFourClick((android.widget.ImageView)ButterKnifeUtils.castParam(view, "onTouch", "onTomFourClick", android.widget.ImageView.class),event);
      case 12:
        return activity.onSnareClick((android.widget.ImageView)ButterKnifeUtils.castParam(view, "onTouch", "onSnareClick", android.widget.ImageView.class),event);
      case 13:
        return activity.onBaseClick((android.widget.ImageView)ButterKnifeUtils.castParam(view, "onTouch", "onBaseClick", android.widget.ImageView.class),event);
      case 14:
        return activity.onRimShotClick((android.widget.ImageView)ButterKnifeUtils.castParam(view, "onTouch", "onRimShotClick", android.widget.ImageView.class),event);
      // Indices 14 and 15 both reach onRimShotClick; only the view passed in differs.
      case 15:
        return activity.onRimShotClick((android.widget.ImageView)ButterKnifeUtils.castParam(view, "onTouch", "onRimShotClick", android.widget.ImageView.class),event);
      case 16:
        return activity.onSideStickClick(event);
      case 17:
        return activity.onCym1Click((android.widget.ImageView)ButterKnifeUtils.castParam(view, "onTouch", "onCym1Click", android.widget.ImageView.class),event);
      case 18:
        return activity.onCym3Click((android.widget.ImageView)ButterKnifeUtils.castParam(view, "onTouch", "onCym3Click", android.widget.ImageView.class),event);
      // Every index outside 0..18 lands here, not just 19.
      default:
        return activity.onLeftClick((android.widget.ImageView)ButterKnifeUtils.castParam(view, "onTouch", "onLeftClick", android.widget.ImageView.class),event);
    }
  }
}
