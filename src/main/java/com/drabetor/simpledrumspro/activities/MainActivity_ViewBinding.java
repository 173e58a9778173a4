/*
 * Binds MainActivity's views after the base binding has run. It looks up each drum pad and the
 * play, menu and recording buttons, and stores typed references on the activity. It attaches a
 * DrumPadTouchListener to each pad and an ActivityClickListener to the recording button. The views
 * that get listeners are also kept in this binding's fields, so unbind can detach those listeners
 * and release both the activity fields and the views. unbind may run only once; a second call
 * throws.
 */
package com.drabetor.simpledrumspro.activities;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.drabetor.simpledrumspro.R;

public class MainActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The activity being bound. unbind sets it to null, and that is how a repeated unbind is
   * detected.
   */
  public MainActivity target;

  /**
   * Each view field below holds a view with an attached listener, kept only so unbind can remove
   * that listener.
   */
  public View viewBassLeft;

  public View viewBassRight;

  public View viewRimRight;

  public View viewRimLeft;

  public View viewSideStick;

  public View viewRecording;

  public View viewCym1;

  public View viewCym3;

  public View viewLeft;

  public View viewCym6;

  public View viewCowBellLeft;

  public View viewCowBellRight;

  public View viewChoke;

  public View viewBell;

  public View viewOpenHat;

  public View viewCloseHat;

  public View viewTomOne;

  public View viewTomTwo;

  public View viewTomThree;

  public View viewTomFour;

  public View viewSnare;

  /**
   * Lint's ClickableViewAccessibility warning is suppressed because the pads react through
   * setOnTouchListener rather than click handlers.
   */
  @SuppressLint("ClickableViewAccessibility")
  public MainActivity_ViewBinding(MainActivity target, View source) {
    // The base bindings run first, so BaseActivity's fields are already set when these lookups
    // start.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, and puts the quoted
    // description in its message. The descriptions name fields and handler methods, but the
    // behaviour comes from the listener set on each view.
    target.mButtonPlay = Utils.findRequiredViewAsType(source, R.id.buttonPlay, "field 'mButtonPlay'", Button.class);
    target.mButtonOptionsMenu = Utils.castView(Utils.findRequiredView(source, R.id.buttonOptionsMenu, "field 'mButtonOptionsMenu'"), R.id.buttonOptionsMenu, "field 'mButtonOptionsMenu'", Button.class);
    view = Utils.findRequiredView(source, R.id.imageBassLeft, "field 'mImageBassLeft' and method 'onBaseLeftClick'");
    target.mImageBassLeft = Utils.castView(view, R.id.imageBassLeft, "field 'mImageBassLeft'", ImageView.class);
    viewBassLeft = view;
    // Each DrumPadTouchListener code selects the pad's action in MainActivity. The twenty pads use
    // the codes 0 to 19 once each, not in layout order, so a new pad needs an unused code.
    view.setOnTouchListener(new DrumPadTouchListener(target, 10));
    view = Utils.findRequiredView(source, R.id.imageBassRight, "field 'mImageBassRight' and method 'onBaseClick'");
    target.mImageBassRight = Utils.castView(view, R.id.imageBassRight, "field 'mImageBassRight'", ImageView.class);
    viewBassRight = view;
    view.setOnTouchListener(new DrumPadTouchListener(target, 13));
    view = Utils.findRequiredView(source, R.id.imageRimRight, "field 'imageRimRight' and method 'onRimShotClick'");
    target.imageRimRight = Utils.castView(view, R.id.imageRimRight, "field 'imageRimRight'", ImageView.class);
    viewRimRight = view;
    // Both rim views name the same handler in their descriptions, yet they get different codes, 14
    // and 15.
    view.setOnTouchListener(new DrumPadTouchListener(target, 14));
    view = Utils.findRequiredView(source, R.id.imageRimLeft, "field 'imageRimLeft' and method 'onRimShotClick'");
    target.imageRimLeft = Utils.castView(view, R.id.imageRimLeft, "field 'imageRimLeft'", ImageView.class);
    viewRimLeft = view;
    view.setOnTouchListener(new DrumPadTouchListener(target, 15));
    view = Utils.findRequiredView(source, R.id.imageSideStick, "field 'imageSideStick' and method 'onSideStickClick'");
    target.imageSideStick = Utils.castView(view, R.id.imageSideStick, "field 'imageSideStick'", ImageView.class);
    viewSideStick = view;
    view.setOnTouchListener(new DrumPadTouchListener(target, 16));
    view = Utils.findRequiredView(source, R.id.buttonRecording, "field 'mButtonRecording' and method 'onRecordButtonClick'");
    target.mButtonRecording = Utils.castView(view, R.id.buttonRecording, "field 'mButtonRecording'", Button.class);
    viewRecording = view;
    // The recording button is the only view here with a click listener instead of a touch
    // listener. Its code 3 belongs to ActivityClickListener's own numbering, not the pad codes.
    view.setOnClickListener(new ActivityClickListener(target, 3));
    // bassLayout is found with plain findViewById, so a layout without it leaves the field null
    // instead of failing.
    target.bassLayout = Utils.castView(source.findViewById(R.id.bassLayout), R.id.bassLayout, "field 'bassLayout'", RelativeLayout.class);
    // The pads from here on have no activity field, so only this binding keeps a reference to
    // them.
    view = Utils.findRequiredView(source, R.id.imageCym1, "method 'onCym1Click'");
    viewCym1 = view;
    view.setOnTouchListener(new DrumPadTouchListener(target, 17));
    view = Utils.findRequiredView(source, R.id.imageCym3, "method 'onCym3Click'");
    viewCym3 = view;
    view.setOnTouchListener(new DrumPadTouchListener(target, 18));
    view = Utils.findRequiredView(source, R.id.imageLeft, "method 'onLeftClick'");
    viewLeft = view;
    view.setOnTouchListener(new DrumPadTouchListener(target, 19));
    view = Utils.findRequiredView(source, R.id.imageCym6, "method 'onCym6'");
    viewCym6 = view;
    view.setOnTouchListener(new DrumPadTouchListener(target, 0));
    view = Utils.findRequiredView(source, R.id.imageCowBellLeft, "method 'onCowBellLeftClick'");
    viewCowBellLeft = view;
    view.setOnTouchListener(new DrumPadTouchListener(target, 1));
    view = Utils.findRequiredView(source, R.id.imageCowBellRight, "method 'onCowBellRightClick'");
    viewCowBellRight = view;
    view.setOnTouchListener(new DrumPadTouchListener(target, 2));
    view = Utils.findRequiredView(source, R.id.imageChoke, "method 'onChokeClick'");
    viewChoke = view;
    view.setOnTouchListener(new DrumPadTouchListener(target, 3));
    view = Utils.findRequiredView(source, R.id.imageBell, "method 'onBellClick'");
    viewBell = view;
    view.setOnTouchListener(new DrumPadTouchListener(target, 4));
    view = Utils.findRequiredView(source, R.id.imageOpenHat, "method 'onOpenHatClick'");
    viewOpenHat = view;
    view.setOnTouchListener(new DrumPadTouchListener(target, 5));
    view = Utils.findRequiredView(source, R.id.imageCloseHat, "method 'onCloseHatClick'");
    viewCloseHat = view;
    view.setOnTouchListener(new DrumPadTouchListener(target, 6));
    view = Utils.findRequiredView(source, R.id.imageTomOne, "method 'onTomOneClick'");
    viewTomOne = view;
    view.setOnTouchListener(new DrumPadTouchListener(target, 7));
    view = Utils.findRequiredView(source, R.id.imageTomTwo, "method 'onTomTwoClick'");
    viewTomTwo = view;
    view.setOnTouchListener(new DrumPadTouchListener(target, 8));
    view = Utils.findRequiredView(source, R.id.imageTomThree, "method 'onTomThreeClick'");
    viewTomThree = view;
    view.setOnTouchListener(new DrumPadTouchListener(target, 9));
    view = Utils.findRequiredView(source, R.id.imageTomFour, "method 'onTomFourClick'");
    viewTomFour = view;
    view.setOnTouchListener(new DrumPadTouchListener(target, 11));
    view = Utils.findRequiredView(source, R.id.imageSnare, "method 'onSnareClick'");
    viewSnare = view;
    view.setOnTouchListener(new DrumPadTouchListener(target, 12));
  }

  @Override
  public final void unbind() {
    MainActivity target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mButtonPlay = null;
    target.mButtonOptionsMenu = null;
    target.mImageBassLeft = null;
    target.mImageBassRight = null;
    target.imageRimRight = null;
    target.imageRimLeft = null;
    target.imageSideStick = null;
    target.mButtonRecording = null;
    target.bassLayout = null;

    // Each listener was built with the activity, so removing it cuts the view's reference back to
    // MainActivity.
    viewBassLeft.setOnTouchListener(null);
    viewBassLeft = null;
    viewBassRight.setOnTouchListener(null);
    viewBassRight = null;
    viewRimRight.setOnTouchListener(null);
    viewRimRight = null;
    viewRimLeft.setOnTouchListener(null);
    viewRimLeft = null;
    viewSideStick.setOnTouchListener(null);
    viewSideStick = null;
    viewRecording.setOnClickListener(null);
    viewRecording = null;
    viewCym1.setOnTouchListener(null);
    viewCym1 = null;
    viewCym3.setOnTouchListener(null);
    viewCym3 = null;
    viewLeft.setOnTouchListener(null);
    viewLeft = null;
    viewCym6.setOnTouchListener(null);
    viewCym6 = null;
    viewCowBellLeft.setOnTouchListener(null);
    viewCowBellLeft = null;
    viewCowBellRight.setOnTouchListener(null);
    viewCowBellRight = null;
    viewChoke.setOnTouchListener(null);
    viewChoke = null;
    viewBell.setOnTouchListener(null);
    viewBell = null;
    viewOpenHat.setOnTouchListener(null);
    viewOpenHat = null;
    viewCloseHat.setOnTouchListener(null);
    viewCloseHat = null;
    viewTomOne.setOnTouchListener(null);
    viewTomOne = null;
    viewTomTwo.setOnTouchListener(null);
    viewTomTwo = null;
    viewTomThree.setOnTouchListener(null);
    viewTomThree = null;
    viewTomFour.setOnTouchListener(null);
    viewTomFour = null;
    viewSnare.setOnTouchListener(null);
    viewSnare = null;

    // The base bindings are released last, the reverse of the constructor, which bound them first.
    super.unbind();
  }
}
