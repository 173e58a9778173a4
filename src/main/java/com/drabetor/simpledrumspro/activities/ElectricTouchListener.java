/*
 * Routes touch events from the pads of an ElectricActivity to the matching handler on that
 * activity. Each listener gets a fixed index when it is built, and that index picks one handler.
 * onTouch forwards the MotionEvent, and for most pads the touched view, to that handler and
 * returns its result. Because one listener serves one pad, an activity holds many listeners with
 * different indexes.
 */
package com.drabetor.simpledrumspro.activities;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

public final class ElectricTouchListener implements View.OnTouchListener {
    /**
     * Activity whose handler methods receive every event this listener sees; it is held for the
     * listener's whole lifetime.
     */
    public final ElectricActivity activity;
    /**
     * Picks the handler in onTouch. The field is final, so a listener always calls the same
     * method.
     */
    public final int index;

    public ElectricTouchListener(ElectricActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent event) {
        // Indexes 0 through 18 each have their own case; 19 and every other value, negative ones
        // included, reach default. For example, index 9 calls onSnareClick, while index 19 and
        // index 25 both call onFx4Click.
        switch (this.index) {
            // Open hat and side stick handlers take only the event. Every other case passes the
            // view through Utils.castParam with the handler name and casts the result to ImageView, which
            // throws ClassCastException if that result is not an ImageView.
            case 0:
                return this.activity.onOpenHatClick(event);
            case 1:
                return this.activity.onCloseHatClick(Utils.castParam(view, "onTouch", 0, "onCloseHatClick", 0, ImageView.class), event);
            case 2:
                return this.activity.onSideStickClick(event);
            case 3:
                return this.activity.onTomOneClick(Utils.castParam(view, "onTouch", 0, "onTomOneClick", 0, ImageView.class), event);
            case 4:
                return this.activity.onTomTwoClick(Utils.castParam(view, "onTouch", 0, "onTomTwoClick", 0, ImageView.class), event);
            case 5:
                return this.activity.onTomThreeClick(Utils.castParam(view, "onTouch", 0, "onTomThreeClick", 0, ImageView.class), event);
            case 6:
                return this.activity.onTomFourClick(Utils.castParam(view, "onTouch", 0, "onTomFourClick", 0, ImageView.class), event);
            case 7:
                return this.activity.onRimShotLeftClick(Utils.castParam(view, "onTouch", 0, "onRimShotLeftClick", 0, ImageView.class), event);
            case 8:
                return this.activity.onRimShotRightClick(Utils.castParam(view, "onTouch", 0, "onRimShotRightClick", 0, ImageView.class), event);
            case 9:
                return this.activity.onSnareClick(Utils.castParam(view, "onTouch", 0, "onSnareClick", 0, ImageView.class), event);
            case 10:
                return this.activity.onBaseLeftClick(Utils.castParam(view, "onTouch", 0, "onBaseLeftClick", 0, ImageView.class), event);
            case 11:
                return this.activity.onBaseRightClick(Utils.castParam(view, "onTouch", 0, "onBaseRightClick", 0, ImageView.class), event);
            case 12:
                return this.activity.onCym1Click(Utils.castParam(view, "onTouch", 0, "onCym1Click", 0, ImageView.class), event);
            case 13:
                return this.activity.onCym2Click(Utils.castParam(view, "onTouch", 0, "onCym2Click", 0, ImageView.class), event);
            case 14:
                return this.activity.onCym3Click(Utils.castParam(view, "onTouch", 0, "onCym3Click", 0, ImageView.class), event);
            case 15:
                return this.activity.onCym4Click(Utils.castParam(view, "onTouch", 0, "onCym4Click", 0, ImageView.class), event);
            case 16:
                return this.activity.onFx1Click(Utils.castParam(view, "onTouch", 0, "onFx1Click", 0, ImageView.class), event);
            case 17:
                return this.activity.onFx2Click(Utils.castParam(view, "onTouch", 0, "onFx2Click", 0, ImageView.class), event);
            case 18:
                return this.activity.onFx3Click(Utils.castParam(view, "onTouch", 0, "onFx3Click", 0, ImageView.class), event);
            default:
                return this.activity.onFx4Click(Utils.castParam(view, "onTouch", 0, "onFx4Click", 0, ImageView.class), event);
        }
    }
}
