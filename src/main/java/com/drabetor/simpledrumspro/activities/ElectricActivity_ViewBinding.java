/*
 * Connects the pads and record button of ElectricActivity to listeners and later detaches them.
 * The constructor looks up each view in the given root, keeps it in a field and installs a
 * listener built with the activity and an integer code. The record button gets
 * ActivityClickListener with 2, and each pad gets ElectricTouchListener with its own code from 0
 * to 19. unbind may run only once: it clears target, removes every listener and nulls each field
 * before calling the base unbind.
 */
package com.drabetor.simpledrumspro.activities;

import android.annotation.SuppressLint;
import android.view.View;

import butterknife.internal.Utils;
import com.drabetor.simpledrumspro.R;

public class ElectricActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Set in the constructor and cleared first in unbind; null here means the bindings are already
     * gone.
     */
    public ElectricActivity target;
    /**
     * Each view field is kept only so that unbind can remove the listener installed on it.
     */
    public View recordButtonView;
    public View cym1View;
    public View cym2View;
    public View cym3View;
    public View cym4View;
    public View fx1View;
    public View fx2View;
    public View fx3View;
    public View fx4View;
    public View openHatView;
    public View closeHatView;
    public View sideStickView;
    public View tomOneView;
    public View tomTwoView;
    public View tomThreeView;
    public View tomFourView;
    public View rimShotLeftView;
    public View rimShotRightView;
    public View snareView;
    public View baseLeftView;
    public View baseRightView;

    /**
     * Touch listeners are installed on views without performClick handling, which is why the
     * ClickableViewAccessibility lint warning is suppressed.
     */
    @SuppressLint({"ClickableViewAccessibility"})
    public ElectricActivity_ViewBinding(final ElectricActivity target, final View view) {
        // The base binding runs first, so its own views are bound before the electric ones are
        // added here.
        super(target, view);
        this.target = target;
        // findRequiredView throws if the id is absent from the inflated layout, and the
        // description string names the handler in that error. Either layout chosen by
        // ElectricActivity.setContentView must therefore contain every id below.
        View recordButton = Utils.findRequiredView(view, R.id.buttonRecording, "method 'onRecordButtonClick'");
        this.recordButtonView = recordButton;
        recordButton.setOnClickListener(new ActivityClickListener(target, 2));
        View cym1 = Utils.findRequiredView(view, R.id.elc_crash_1, "method 'onCym1Click'");
        this.cym1View = cym1;
        cym1.setOnTouchListener(new ElectricTouchListener(target, 12));
        View cym2 = Utils.findRequiredView(view, R.id.elc_crash_2, "method 'onCym2Click'");
        this.cym2View = cym2;
        cym2.setOnTouchListener(new ElectricTouchListener(target, 13));
        View cym3 = Utils.findRequiredView(view, R.id.elc_crash_3, "method 'onCym3Click'");
        this.cym3View = cym3;
        cym3.setOnTouchListener(new ElectricTouchListener(target, 14));
        // The fourth crash pad is looked up under imageCowBellLeft rather than an elc_ id, so that
        // id must exist in both electric layouts.
        View cym4 = Utils.findRequiredView(view, R.id.imageCowBellLeft, "method 'onCym4Click'");
        this.cym4View = cym4;
        cym4.setOnTouchListener(new ElectricTouchListener(target, 15));
        View fx1 = Utils.findRequiredView(view, R.id.elc_fx_1, "method 'onFx1Click'");
        this.fx1View = fx1;
        fx1.setOnTouchListener(new ElectricTouchListener(target, 16));
        View fx2 = Utils.findRequiredView(view, R.id.elc_fx_2, "method 'onFx2Click'");
        this.fx2View = fx2;
        fx2.setOnTouchListener(new ElectricTouchListener(target, 17));
        View fx3 = Utils.findRequiredView(view, R.id.elc_fx_3, "method 'onFx3Click'");
        this.fx3View = fx3;
        fx3.setOnTouchListener(new ElectricTouchListener(target, 18));
        View fx4 = Utils.findRequiredView(view, R.id.elc_fx_4, "method 'onFx4Click'");
        this.fx4View = fx4;
        fx4.setOnTouchListener(new ElectricTouchListener(target, 19));
        View openHat = Utils.findRequiredView(view, R.id.elc_hihat_open, "method 'onOpenHatClick'");
        this.openHatView = openHat;
        // Codes follow binding order from the open hi-hat at 0 through the right bass at 11. The
        // crashes and effects above take 12 to 19, so no two pads share a code.
        openHat.setOnTouchListener(new ElectricTouchListener(target, 0));
        View closeHat = Utils.findRequiredView(view, R.id.elc_hihat_close, "method 'onCloseHatClick'");
        this.closeHatView = closeHat;
        closeHat.setOnTouchListener(new ElectricTouchListener(target, 1));
        View sideStick = Utils.findRequiredView(view, R.id.elc_side_stick, "method 'onSideStickClick'");
        this.sideStickView = sideStick;
        sideStick.setOnTouchListener(new ElectricTouchListener(target, 2));
        View tomOne = Utils.findRequiredView(view, R.id.elc_tom_1, "method 'onTomOneClick'");
        this.tomOneView = tomOne;
        tomOne.setOnTouchListener(new ElectricTouchListener(target, 3));
        View tomTwo = Utils.findRequiredView(view, R.id.elc_tom_2, "method 'onTomTwoClick'");
        this.tomTwoView = tomTwo;
        tomTwo.setOnTouchListener(new ElectricTouchListener(target, 4));
        View tomThree = Utils.findRequiredView(view, R.id.elc_tom_3, "method 'onTomThreeClick'");
        this.tomThreeView = tomThree;
        tomThree.setOnTouchListener(new ElectricTouchListener(target, 5));
        View tomFour = Utils.findRequiredView(view, R.id.elc_tom_4, "method 'onTomFourClick'");
        this.tomFourView = tomFour;
        tomFour.setOnTouchListener(new ElectricTouchListener(target, 6));
        View rimShotLeft = Utils.findRequiredView(view, R.id.elc_rim_left, "method 'onRimShotLeftClick'");
        this.rimShotLeftView = rimShotLeft;
        rimShotLeft.setOnTouchListener(new ElectricTouchListener(target, 7));
        View rimShotRight = Utils.findRequiredView(view, R.id.elc_rim_right, "method 'onRimShotRightClick'");
        this.rimShotRightView = rimShotRight;
        rimShotRight.setOnTouchListener(new ElectricTouchListener(target, 8));
        View snare = Utils.findRequiredView(view, R.id.elc_snare, "method 'onSnareClick'");
        this.snareView = snare;
        snare.setOnTouchListener(new ElectricTouchListener(target, 9));
        View baseLeft = Utils.findRequiredView(view, R.id.elc_bass_left, "method 'onBaseLeftClick'");
        this.baseLeftView = baseLeft;
        baseLeft.setOnTouchListener(new ElectricTouchListener(target, 10));
        View baseRight = Utils.findRequiredView(view, R.id.elc_bass_right, "method 'onBaseRightClick'");
        this.baseRightView = baseRight;
        baseRight.setOnTouchListener(new ElectricTouchListener(target, 11));
    }

    @Override
    public final void unbind() {
        // A second unbind throws IllegalStateException instead of silently succeeding.
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the listeners are removed. A repeated call is therefore
        // rejected even if a later step here fails.
        this.target = null;
        // Each listener is removed before its field is nulled, so no pad can call into the unbound
        // activity afterwards.
        this.recordButtonView.setOnClickListener((View.OnClickListener)null);
        this.recordButtonView = null;
        this.cym1View.setOnTouchListener((View.OnTouchListener)null);
        this.cym1View = null;
        this.cym2View.setOnTouchListener((View.OnTouchListener)null);
        this.cym2View = null;
        this.cym3View.setOnTouchListener((View.OnTouchListener)null);
        this.cym3View = null;
        this.cym4View.setOnTouchListener((View.OnTouchListener)null);
        this.cym4View = null;
        this.fx1View.setOnTouchListener((View.OnTouchListener)null);
        this.fx1View = null;
        this.fx2View.setOnTouchListener((View.OnTouchListener)null);
        this.fx2View = null;
        this.fx3View.setOnTouchListener((View.OnTouchListener)null);
        this.fx3View = null;
        this.fx4View.setOnTouchListener((View.OnTouchListener)null);
        this.fx4View = null;
        this.openHatView.setOnTouchListener((View.OnTouchListener)null);
        this.openHatView = null;
        this.closeHatView.setOnTouchListener((View.OnTouchListener)null);
        this.closeHatView = null;
        this.sideStickView.setOnTouchListener((View.OnTouchListener)null);
        this.sideStickView = null;
        this.tomOneView.setOnTouchListener((View.OnTouchListener)null);
        this.tomOneView = null;
        this.tomTwoView.setOnTouchListener((View.OnTouchListener)null);
        this.tomTwoView = null;
        this.tomThreeView.setOnTouchListener((View.OnTouchListener)null);
        this.tomThreeView = null;
        this.tomFourView.setOnTouchListener((View.OnTouchListener)null);
        this.tomFourView = null;
        this.rimShotLeftView.setOnTouchListener((View.OnTouchListener)null);
        this.rimShotLeftView = null;
        this.rimShotRightView.setOnTouchListener((View.OnTouchListener)null);
        this.rimShotRightView = null;
        this.snareView.setOnTouchListener((View.OnTouchListener)null);
        this.snareView = null;
        this.baseLeftView.setOnTouchListener((View.OnTouchListener)null);
        this.baseLeftView = null;
        this.baseRightView.setOnTouchListener((View.OnTouchListener)null);
        this.baseRightView = null;
        // The base binding is released last, after all electric views.
        super.unbind();
    }
}
