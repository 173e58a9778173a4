package com.drabetor.simpledrumspro.activities;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import l2.b_2;

/**
 * One listener class serves every pad: index picks the ElectricActivity handler, and the handler's
 * boolean is returned as the touch result. A false return on ACTION_DOWN stops the rest of that
 * gesture from reaching this listener.
 */
public final class ElectricTouchListener implements View.OnTouchListener {
    public final ElectricActivity activity;
    public final int index;

    public ElectricTouchListener(ElectricActivity electricActivity, int i) {
        this.index = i;
        this.activity = electricActivity;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Indices 0 to 18 each have their own case. Any other value, negatives included, falls to
        // onFx4Click, so a new pad needs its own case before default.
        switch (this.index) {
            // Open hat and side stick handlers take only the event. Every other case passes the
            // view through b_2.a with the handler name and casts the result to ImageView, which
            // throws ClassCastException if that result is not an ImageView.
            case 0:
                return this.activity.onOpenHatClick(motionEvent);
            case 1:
                return this.activity.onCloseHatClick((ImageView) b_2.a(view, "onTouch", "onCloseHatClick", ImageView.class), motionEvent);
            case 2:
                return this.activity.onSideStickClick(motionEvent);
            case 3:
                return this.activity.onTomOneClick((ImageView) b_2.a(view, "onTouch", "onTomOneClick", ImageView.class), motionEvent);
            case 4:
                return this.activity.onTomTwoClick((ImageView) b_2.a(view, "onTouch", "onTomTwoClick", ImageView.class), motionEvent);
            case 5:
                return this.activity.onTomThreeClick((ImageView) b_2.a(view, "onTouch", "onTomThreeClick", ImageView.class), motionEvent);
            case 6:
                return this.activity.onTomFourClick((ImageView) b_2.a(view, "onTouch", "onTomFourClick", ImageView.class), motionEvent);
            case 7:
                return this.activity.onRimShotLeftClick((ImageView) b_2.a(view, "onTouch", "onRimShotLeftClick", ImageView.class), motionEvent);
            case 8:
                return this.activity.onRimShotRightClick((ImageView) b_2.a(view, "onTouch", "onRimShotRightClick", ImageView.class), motionEvent);
            case 9:
                return this.activity.onSnareClick((ImageView) b_2.a(view, "onTouch", "onSnareClick", ImageView.class), motionEvent);
            case 10:
                return this.activity.onBaseLeftClick((ImageView) b_2.a(view, "onTouch", "onBaseLeftClick", ImageView.class), motionEvent);
            case 11:
                return this.activity.onBaseRightClick((ImageView) b_2.a(view, "onTouch", "onBaseRightClick", ImageView.class), motionEvent);
            case 12:
                return this.activity.onCym1Click((ImageView) b_2.a(view, "onTouch", "onCym1Click", ImageView.class), motionEvent);
            case 13:
                return this.activity.onCym2Click((ImageView) b_2.a(view, "onTouch", "onCym2Click", ImageView.class), motionEvent);
            case 14:
                return this.activity.onCym3Click((ImageView) b_2.a(view, "onTouch", "onCym3Click", ImageView.class), motionEvent);
            case 15:
                return this.activity.onCym4Click((ImageView) b_2.a(view, "onTouch", "onCym4Click", ImageView.class), motionEvent);
            case 16:
                return this.activity.onFx1Click((ImageView) b_2.a(view, "onTouch", "onFx1Click", ImageView.class), motionEvent);
            case 17:
                return this.activity.onFx2Click((ImageView) b_2.a(view, "onTouch", "onFx2Click", ImageView.class), motionEvent);
            case 18:
                return this.activity.onFx3Click((ImageView) b_2.a(view, "onTouch", "onFx3Click", ImageView.class), motionEvent);
            default:
                return this.activity.onFx4Click((ImageView) b_2.a(view, "onTouch", "onFx4Click", ImageView.class), motionEvent);
        }
    }
}
