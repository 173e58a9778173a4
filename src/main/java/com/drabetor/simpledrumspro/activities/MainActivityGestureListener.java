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
 * activity.currentTouchHandler, so that field must be set before each event reaches the detector.
 * args.code picks the pad, and any code above 11 falls to the default branch.
 */
public final class MainActivityGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final MainActivity activity;

    public MainActivityGestureListener(MainActivity mainActivity) {
        super();
        this.activity = mainActivity;
    }

    /**
     * Plays and animates the pad on every touch-down. It returns true because GestureDetector
     * hands this value back from onTouchEvent. A touch listener that returns false for ACTION_DOWN
     * gets no more events from that gesture, so onLongPress would never run.
     */
    @Override
    public final boolean onDown(MotionEvent event) {
        ActivityViewArgs args = activity.currentTouchHandler;
        // Codes 0 to 11 each play their own ThemeResources field. Most branches animate first and
        // then play. Codes 2, 3, 4, 9 and 10 play first.
        switch (args.code) {
            case 0:
                BaseActivity mainActivity = (MainActivity) args.owner;
                mainActivity.animateView((ImageView) args.view);
                mainActivity.soundManager.playSound(ThemeResources.padColorBlueAlt);
                break;
            case 1:
                BaseActivity mainActivity2 = (MainActivity) args.owner;
                mainActivity2.animateView((ImageView) args.view);
                mainActivity2.soundManager.playSound(ThemeResources.padColorYellowAlt);
                break;
            case 2:
                BaseActivity mainActivity3 = (MainActivity) args.owner;
                mainActivity3.soundManager.playSound(ThemeResources.defaultPadColor);
                mainActivity3.animateView((ImageView) args.view);
                break;
            // Codes 3 and 4 use animatePad rather than animateView. These are also the two codes
            // whose long press opens the bass-side menu.
            case 3:
                MainActivity mainActivity4 = (MainActivity) args.owner;
                mainActivity4.soundManager.playSound(ThemeResources.defaultPadIcon);
                mainActivity4.animatePad((ImageView) args.view);
                break;
            case 4:
                MainActivity mainActivity5 = (MainActivity) args.owner;
                mainActivity5.soundManager.playSound(ThemeResources.rootLayout);
                mainActivity5.animatePad((ImageView) args.view);
                break;
            case 5:
                BaseActivity mainActivity6 = (MainActivity) args.owner;
                mainActivity6.animateView((ImageView) args.view);
                mainActivity6.soundManager.playSound(ThemeResources.themeIconFive);
                break;
            case 6:
                BaseActivity mainActivity7 = (MainActivity) args.owner;
                mainActivity7.animateView((ImageView) args.view);
                mainActivity7.soundManager.playSound(ThemeResources.themeTextSix);
                break;
            case 7:
                BaseActivity mainActivity8 = (MainActivity) args.owner;
                mainActivity8.animateView((ImageView) args.view);
                mainActivity8.soundManager.playSound(ThemeResources.themeTextFive);
                break;
            case 8:
                BaseActivity mainActivity9 = (MainActivity) args.owner;
                mainActivity9.animateView((ImageView) args.view);
                mainActivity9.soundManager.playSound(ThemeResources.themeIconSix);
                break;
            case 9:
                BaseActivity mainActivity10 = (MainActivity) args.owner;
                mainActivity10.soundManager.playSound(ThemeResources.styleNine);
                mainActivity10.animateView((ImageView) args.view);
                break;
            case 10:
                BaseActivity mainActivity11 = (MainActivity) args.owner;
                mainActivity11.soundManager.playSound(ThemeResources.styleEight);
                mainActivity11.animateView((ImageView) args.view);
                break;
            case 11:
                BaseActivity mainActivity12 = (MainActivity) args.owner;
                mainActivity12.animateView((ImageView) args.view);
                mainActivity12.soundManager.playSound(ThemeResources.padColorRedAlt);
                break;
            default:
                BaseActivity mainActivity13 = (MainActivity) args.owner;
                mainActivity13.animateView((ImageView) args.view);
                mainActivity13.soundManager.playSound(ThemeResources.padColorGreenAlt);
                break;
        }
        return true;
    }

    @Override
    public final void onLongPress(MotionEvent motionEvent) {
        // Long press only edits pads while edit mode is on. Otherwise it does nothing, not even
        // vibrate.
        if (!activity.editDrums) return;
        // getSystemService may return null here, so the 20 ms pulse is skipped on devices without
        // a vibrator.
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            vibrator.vibrate(20);
        }
        ActivityViewArgs args = activity.currentTouchHandler;
        // Uses the same code-to-pad mapping as onDown. A long press either applies an action
        // directly, opens a side-stick or bass-side popup, or calls showMenu.
        switch (args.code) {
            case 0:
                MainActivity mainActivity = (MainActivity) args.owner;
                ImageView imageView = (ImageView) args.view;
                new PadActionHelper(mainActivity, imageView, 15).applyAction(imageView.getId());
                break;
            case 1:
                MainActivity mainActivity2 = (MainActivity) args.owner;
                // The helper is anchored to the options menu button, not the pad. The pad is
                // identified only by the view id passed to applyAction.
                new PadActionHelper(mainActivity2, mainActivity2.mButtonOptionsMenu, 15).applyAction(((ImageView) args.view).getId());
                break;
            case 2:
                MainActivity mainActivity3 = (MainActivity) args.owner;
                PadActionHelper padActionHelper = new PadActionHelper(mainActivity3, mainActivity3.imageSideStick, 15);
                // The side-stick popup is centred on imageSideStick. PadMenuCallback receives the
                // helper together with the value 2.
                PopupMenuBuilder popup = new PopupMenuBuilder(mainActivity3, mainActivity3.imageSideStick, Gravity.CENTER);
                new MenuInflaterHelper(mainActivity3).inflate(R.menu.menu_side_stick, (MenuBuilderRef) popup.menu);
                popup.callback = new PadMenuCallback(padActionHelper, 2);
                // The popup is shown only when it is not already showing, so a repeated long press
                // does not open it twice. A null anchor throws IllegalStateException rather than
                // showing a popup with nothing to attach to.
                if (!((MenuPopupWrapper) popup.popup).isShowing()) {
                    if (((MenuPopupWrapper) popup.popup).anchorView == null) {
                        throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
                    }
                    ((MenuPopupWrapper) popup.popup).show(0, 0, false, false);
                }
                break;
            case 3:
                MainActivity mainActivity4 = (MainActivity) args.owner;
                PadActionHelper padActionHelper2 = new PadActionHelper(mainActivity4, mainActivity4.imageSideStick, 15);
                // Codes 3 and 4 inflate the same bass-side menu. They differ only in gravity (END
                // for 3, START for 4) and in the flag passed to BassSideMenuListener (true for 3,
                // false for 4).
                PopupMenuBuilder popup2 = new PopupMenuBuilder(mainActivity4, mainActivity4.imageSideStick, Gravity.END);
                new MenuInflaterHelper(mainActivity4).inflate(R.menu.menu_bass_side, (MenuBuilderRef) popup2.menu);
                popup2.callback = new BassSideMenuListener(padActionHelper2, true);
                if (!((MenuPopupWrapper) popup2.popup).isShowing()) {
                    if (((MenuPopupWrapper) popup2.popup).anchorView == null) {
                        throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
                    }
                    ((MenuPopupWrapper) popup2.popup).show(0, 0, false, false);
                }
                break;
            case 4:
                MainActivity mainActivity5 = (MainActivity) args.owner;
                PadActionHelper padActionHelper3 = new PadActionHelper(mainActivity5, mainActivity5.imageSideStick, 15);
                PopupMenuBuilder popup3 = new PopupMenuBuilder(mainActivity5, mainActivity5.imageSideStick, Gravity.START);
                new MenuInflaterHelper(mainActivity5).inflate(R.menu.menu_bass_side, (MenuBuilderRef) popup3.menu);
                popup3.callback = new BassSideMenuListener(padActionHelper3, false);
                if (!((MenuPopupWrapper) popup3.popup).isShowing()) {
                    if (((MenuPopupWrapper) popup3.popup).anchorView == null) {
                        throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
                    }
                    ((MenuPopupWrapper) popup3.popup).show(0, 0, false, false);
                }
                break;
            case 5:
                MainActivity mainActivity6 = (MainActivity) args.owner;
                AppPreferences.preferences.getBoolean("is_3d_graphics_on", false);
                // Codes 5 to 8 pass one menu resource to showMenu, and codes 9 and 10 pass
                // another. The second argument is always the touched pad's view id.
                new PadActionHelper(mainActivity6, mainActivity6.mButtonPlay, 15).showMenu(R.menu.menu_cymbal, ((ImageView) args.view).getId());
                break;
            case 6:
                MainActivity mainActivity7 = (MainActivity) args.owner;
                AppPreferences.preferences.getBoolean("is_3d_graphics_on", false);
                new PadActionHelper(mainActivity7, mainActivity7.mButtonPlay, 15).showMenu(R.menu.menu_cymbal, ((ImageView) args.view).getId());
                break;
            case 7:
                MainActivity mainActivity8 = (MainActivity) args.owner;
                new PadActionHelper(mainActivity8, mainActivity8.mButtonOptionsMenu, 15).showMenu(R.menu.menu_cymbal, ((ImageView) args.view).getId());
                break;
            case 8:
                MainActivity mainActivity9 = (MainActivity) args.owner;
                new PadActionHelper(mainActivity9, mainActivity9.mButtonOptionsMenu, 15).showMenu(R.menu.menu_cymbal, ((ImageView) args.view).getId());
                break;
            case 9:
                MainActivity mainActivity10 = (MainActivity) args.owner;
                new PadActionHelper(mainActivity10, mainActivity10.mButtonOptionsMenu, 15).showMenu(R.menu.menu_cowbell, ((ImageView) args.view).getId());
                break;
            case 10:
                MainActivity mainActivity11 = (MainActivity) args.owner;
                new PadActionHelper(mainActivity11, mainActivity11.mButtonPlay, 15).showMenu(R.menu.menu_cowbell, ((ImageView) args.view).getId());
                break;
            case 11:
                MainActivity mainActivity12 = (MainActivity) args.owner;
                // Code 11 anchors its helper to the recording button.
                new PadActionHelper(mainActivity12, mainActivity12.mButtonRecording, 15).applyAction(((ImageView) args.view).getId());
                break;
            // Unknown codes behave like code 0: the helper is anchored to the touched view itself.
            default:
                MainActivity mainActivity13 = (MainActivity) args.owner;
                ImageView imageView2 = (ImageView) args.view;
                new PadActionHelper(mainActivity13, imageView2, 15).applyAction(imageView2.getId());
                break;
        }
    }
}
