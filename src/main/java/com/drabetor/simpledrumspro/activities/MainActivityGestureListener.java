/*
 * Turns touches on the drum pads into sounds and, in edit mode, into pad menus. The activity puts
 * the touched pad's code, view and owner into currentPadTouch before passing events on, and both
 * callbacks read it. onDown plays the pad's ThemeResources id and animates the view. onLongPress,
 * only when editDrums is true, vibrates briefly and opens a menu for that pad. The ids are read
 * from the static ThemeResources fields on each touch, so a sound assigned elsewhere is used on
 * the next tap without rebuilding this listener.
 */
package com.drabetor.simpledrumspro.activities;

import android.content.Context;
import android.os.Vibrator;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.drabetor.simpledrumspro.R;

import callbacks.PadMenuCallback;
import pads.PadActionHelper;
import prefs.AppPreferences;
import app.constants.ThemeResources;
import app.ui.BassSideMenuListener;
import popups.PopupMenuBuilder;
import inflaters.MenuInflaterHelper;
import menus.MenuBuilderRef;
import menus.MenuPopupWrapper;

/**
 * Gesture callbacks for the drum pads. The pad being touched is read from
 * activity.currentPadTouch, so that field must be set before each event reaches the detector.
 * args.code picks the pad, and any code above 11 falls to the default branch.
 */
public final class MainActivityGestureListener extends GestureDetector.SimpleOnGestureListener {
    /**
     * The activity whose currentPadTouch and editDrums fields drive both callbacks.
     */
    public final MainActivity activity;

    public MainActivityGestureListener(MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final boolean onDown(MotionEvent event) {
        // args.owner is cast to MainActivity in every branch, so an event carrying any other owner
        // throws ClassCastException.
        ActivityViewArgs args = activity.currentPadTouch;
        switch (args.code) {
            // The tom pads play the Alt ids, such as tomThreeAlt here, not the tomOne..tomFour
            // fields that CustomSoundsActivity.setSoundId writes.
            case 0:
                BaseActivity tomThreeOwner = (MainActivity) args.owner;
                tomThreeOwner.animateView((ImageView) args.view);
                tomThreeOwner.soundManager.playSound(ThemeResources.tomThreeAlt);
                break;
            case 1:
                BaseActivity tomFourOwner = (MainActivity) args.owner;
                tomFourOwner.animateView((ImageView) args.view);
                tomFourOwner.soundManager.playSound(ThemeResources.tomFourAlt);
                break;
            // Some branches play the sound before animating and others after; each does both in
            // the same call.
            case 2:
                BaseActivity snareOwner = (MainActivity) args.owner;
                snareOwner.soundManager.playSound(ThemeResources.snare);
                snareOwner.animateView((ImageView) args.view);
                break;
            // The two bass pads call MainActivity's animatePad, where every other pad uses
            // animateView.
            case 3:
                MainActivity bassLeftOwner = (MainActivity) args.owner;
                bassLeftOwner.soundManager.playSound(ThemeResources.bassLeft);
                bassLeftOwner.animatePad((ImageView) args.view);
                break;
            case 4:
                MainActivity bassRightOwner = (MainActivity) args.owner;
                bassRightOwner.soundManager.playSound(ThemeResources.bassRight);
                bassRightOwner.animatePad((ImageView) args.view);
                break;
            case 5:
                BaseActivity cym1Owner = (MainActivity) args.owner;
                cym1Owner.animateView((ImageView) args.view);
                cym1Owner.soundManager.playSound(ThemeResources.crashOne);
                break;
            case 6:
                BaseActivity cym3Owner = (MainActivity) args.owner;
                cym3Owner.animateView((ImageView) args.view);
                cym3Owner.soundManager.playSound(ThemeResources.splashTwo);
                break;
            case 7:
                BaseActivity leftPadOwner = (MainActivity) args.owner;
                leftPadOwner.animateView((ImageView) args.view);
                leftPadOwner.soundManager.playSound(ThemeResources.splashOne);
                break;
            case 8:
                BaseActivity cym6Owner = (MainActivity) args.owner;
                cym6Owner.animateView((ImageView) args.view);
                cym6Owner.soundManager.playSound(ThemeResources.crashTwo);
                break;
            case 9:
                BaseActivity cowBellLeftOwner = (MainActivity) args.owner;
                cowBellLeftOwner.soundManager.playSound(ThemeResources.cowbellLeft);
                cowBellLeftOwner.animateView((ImageView) args.view);
                break;
            case 10:
                BaseActivity cowBellRightOwner = (MainActivity) args.owner;
                cowBellRightOwner.soundManager.playSound(ThemeResources.cowbellRight);
                cowBellRightOwner.animateView((ImageView) args.view);
                break;
            case 11:
                BaseActivity tomOneOwner = (MainActivity) args.owner;
                tomOneOwner.animateView((ImageView) args.view);
                tomOneOwner.soundManager.playSound(ThemeResources.tomOneAlt);
                break;
            // Any code outside 0..11 is treated as the tom-two pad and plays tomTwoAlt.
            default:
                BaseActivity tomTwoOwner = (MainActivity) args.owner;
                tomTwoOwner.animateView((ImageView) args.view);
                tomTwoOwner.soundManager.playSound(ThemeResources.tomTwoAlt);
                break;
        }
        // Always returns true, so the down event is reported as handled for every pad code.
        return true;
    }

    @Override
    public final void onLongPress(MotionEvent event) {
        // Outside edit mode, a long press adds nothing to the sound that onDown already played.
        if (!activity.editDrums) return;
        // A 20 ms vibration marks the long press; it is skipped when the service is unavailable.
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            vibrator.vibrate(20);
        }
        ActivityViewArgs args = activity.currentPadTouch;
        // Uses the same code-to-pad mapping as onDown. A long press either shows the tom
        // menu, opens a side-stick or bass-side popup, or calls showMenu.
        switch (args.code) {
            // Toms 3 and 2 anchor the helper on the pad itself; the other branches anchor it on a
            // button or on the side-stick image.
            case 0:
                MainActivity tomThreeOwner = (MainActivity) args.owner;
                ImageView tomThreePad = (ImageView) args.view;
                new PadActionHelper(tomThreeOwner, tomThreePad, 15).showTomMenu(tomThreePad.getId());
                break;
            case 1:
                MainActivity tomFourOwner = (MainActivity) args.owner;
                // The helper is anchored to the options menu button, not the pad. The pad is
                // identified only by the view id passed to showTomMenu.
                new PadActionHelper(tomFourOwner, tomFourOwner.mButtonOptionsMenu, 15).showTomMenu(((ImageView) args.view).getId());
                break;
            case 2:
                MainActivity snareOwner = (MainActivity) args.owner;
                // The snare and both bass pads build their own popup anchored on imageSideStick.
                // They differ in gravity (CENTER, END and START), in menu and in callback. The
                // popup is shown only when it is not already showing, and a null anchor throws
                // IllegalStateException before showing.
                PadActionHelper snareHelper = new PadActionHelper(snareOwner, snareOwner.imageSideStick, 15);
                PopupMenuBuilder snarePopup = new PopupMenuBuilder(snareOwner, snareOwner.imageSideStick, Gravity.CENTER);
                new MenuInflaterHelper(snareOwner).inflate(R.menu.menu_side_stick, snarePopup.menu);
                snarePopup.callback = new PadMenuCallback(snareHelper, 2);
                if (!snarePopup.popup.isShowing()) {
                    if (snarePopup.popup.anchorView == null) {
                        throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
                    }
                    snarePopup.popup.show(0, 0, false, false);
                }
                break;
            case 3:
                MainActivity bassLeftOwner = (MainActivity) args.owner;
                PadActionHelper bassLeftHelper = new PadActionHelper(bassLeftOwner, bassLeftOwner.imageSideStick, 15);
                PopupMenuBuilder bassLeftPopup = new PopupMenuBuilder(bassLeftOwner, bassLeftOwner.imageSideStick, Gravity.END);
                new MenuInflaterHelper(bassLeftOwner).inflate(R.menu.menu_bass_side, bassLeftPopup.menu);
                // true here and false for the right bass let BassSideMenuListener tell the two
                // bass pads apart.
                bassLeftPopup.callback = new BassSideMenuListener(bassLeftHelper, true);
                if (!bassLeftPopup.popup.isShowing()) {
                    if (bassLeftPopup.popup.anchorView == null) {
                        throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
                    }
                    bassLeftPopup.popup.show(0, 0, false, false);
                }
                break;
            case 4:
                MainActivity bassRightOwner = (MainActivity) args.owner;
                PadActionHelper bassRightHelper = new PadActionHelper(bassRightOwner, bassRightOwner.imageSideStick, 15);
                PopupMenuBuilder bassRightPopup = new PopupMenuBuilder(bassRightOwner, bassRightOwner.imageSideStick, Gravity.START);
                new MenuInflaterHelper(bassRightOwner).inflate(R.menu.menu_bass_side, bassRightPopup.menu);
                bassRightPopup.callback = new BassSideMenuListener(bassRightHelper, false);
                if (!bassRightPopup.popup.isShowing()) {
                    if (bassRightPopup.popup.anchorView == null) {
                        throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
                    }
                    bassRightPopup.popup.show(0, 0, false, false);
                }
                break;
            case 5:
                MainActivity cym1Owner = (MainActivity) args.owner;
                AppPreferences.preferences.getBoolean("is_3d_graphics_on", false);
                // Cymbal pads 5 and 6 anchor on mButtonPlay, and 7 and 8 on mButtonOptionsMenu;
                // all four show menu_cymbal for the pad's view id.
                new PadActionHelper(cym1Owner, cym1Owner.mButtonPlay, 15).showMenu(R.menu.menu_cymbal, ((ImageView) args.view).getId());
                break;
            case 6:
                MainActivity cym3Owner = (MainActivity) args.owner;
                AppPreferences.preferences.getBoolean("is_3d_graphics_on", false);
                new PadActionHelper(cym3Owner, cym3Owner.mButtonPlay, 15).showMenu(R.menu.menu_cymbal, ((ImageView) args.view).getId());
                break;
            case 7:
                MainActivity leftPadOwner = (MainActivity) args.owner;
                new PadActionHelper(leftPadOwner, leftPadOwner.mButtonOptionsMenu, 15).showMenu(R.menu.menu_cymbal, ((ImageView) args.view).getId());
                break;
            case 8:
                MainActivity cym6Owner = (MainActivity) args.owner;
                new PadActionHelper(cym6Owner, cym6Owner.mButtonOptionsMenu, 15).showMenu(R.menu.menu_cymbal, ((ImageView) args.view).getId());
                break;
            case 9:
                MainActivity cowBellLeftOwner = (MainActivity) args.owner;
                // Both cowbells show menu_cowbell, but the left one anchors on mButtonOptionsMenu
                // and the right one on mButtonPlay.
                new PadActionHelper(cowBellLeftOwner, cowBellLeftOwner.mButtonOptionsMenu, 15).showMenu(R.menu.menu_cowbell, ((ImageView) args.view).getId());
                break;
            case 10:
                MainActivity cowBellRightOwner = (MainActivity) args.owner;
                new PadActionHelper(cowBellRightOwner, cowBellRightOwner.mButtonPlay, 15).showMenu(R.menu.menu_cowbell, ((ImageView) args.view).getId());
                break;
            case 11:
                MainActivity tomOneOwner = (MainActivity) args.owner;
                // Tom 1 anchors its tom menu on mButtonRecording.
                new PadActionHelper(tomOneOwner, tomOneOwner.mButtonRecording, 15).showTomMenu(((ImageView) args.view).getId());
                break;
            default:
                MainActivity tomTwoOwner = (MainActivity) args.owner;
                ImageView tomTwoPad = (ImageView) args.view;
                new PadActionHelper(tomTwoOwner, tomTwoPad, 15).showTomMenu(tomTwoPad.getId());
                break;
        }
    }
}
