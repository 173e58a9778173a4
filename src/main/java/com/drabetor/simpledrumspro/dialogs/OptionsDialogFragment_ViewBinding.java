/*
 * Binds OptionsDialogFragment to its inflated layout. The constructor finds each view by id, casts
 * it, stores it in the fragment's fields, and attaches listener objects that carry the fragment
 * and an index. Views that only need a handler are kept in this class's own fields so unbind can
 * detach their listeners. unbind reverses the constructor and works only once; the fragment calls
 * it from onDestroyView.
 */
package com.drabetor.simpledrumspro.dialogs;

import options.CheckedChangeListener;
import options.ClickListener;
import options.ItemSelectedListener;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Spinner;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drabetor.simpledrumspro.R;

public class OptionsDialogFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses it to detect a second call.
     */
    public OptionsDialogFragment target;
    /**
     * These views are kept only so unbind can remove the listeners set on them.
     */
    public View rimShotView;
    public View editDrumsView;
    public View soundFxView;
    public View themeView;
    public View closeView;
    public View noRateView;
    public View rateLaterView;
    public View rateNowView;
    public View drumSetView;
    public View cymbalsResetView;
    public View customSoundsView;
    public View removeAdsView;
    public View privacyView;

    /**
     * Each lookup goes through findRequiredView, which throws when the id is missing from source,
     * and castView throws when the view has another type. The quoted descriptions appear in those
     * error messages.
     */
    public OptionsDialogFragment_ViewBinding(OptionsDialogFragment target, View source) {
        this.target = target;

        target.mSeekBarMaster = Utils.findRequiredViewAsType(source, R.id.seekbar_master, "field 'mSeekBarMaster'", SeekBar.class);
        target.mSeekBarMetronome = Utils.castView(Utils.findRequiredView(source, R.id.seekbar_metronome, "field 'mSeekBarMetronome'"), R.id.seekbar_metronome, "field 'mSeekBarMetronome'", SeekBar.class);
        target.mSeekBarPitch = Utils.castView(Utils.findRequiredView(source, R.id.seekbar_pitch, "field 'mSeekBarPitch'"), R.id.seekbar_pitch, "field 'mSeekBarPitch'", SeekBar.class);
        // One view serves both a field and a handler: it is cast to SwitchCompat for the field and
        // also kept in rimShotView for unbind. CheckedChangeListener index 0 goes on this switch
        // and 1 on the edit-drums switch.
        View view = Utils.findRequiredView(source, R.id.switch_rim_shot, "field 'mSwitchRimShot' and method 'onRimShotChecked'");
        target.mSwitchRimShot = Utils.castView(view, R.id.switch_rim_shot, "field 'mSwitchRimShot'", SwitchCompat.class);
        rimShotView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CheckedChangeListener(target, 0));
        view = Utils.findRequiredView(source, R.id.switch_edit_drums, "field 'mSwitchEditDrums' and method 'onEditDrumsChecked'");
        target.mSwitchEditDrums = Utils.castView(view, R.id.switch_edit_drums, "field 'mSwitchEditDrums'", SwitchCompat.class);
        editDrumsView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CheckedChangeListener(target, 1));

        // No listener is attached to the 3D switch here; OptionsDialogFragment sets
        // GraphicsToggleListener on it in onViewCreated.
        target.mSwitch3dGraphics = Utils.castView(Utils.findRequiredView(source, R.id.switch_3d_graphics, "field 'mSwitch3dGraphics'"), R.id.switch_3d_graphics, "field 'mSwitch3dGraphics'", SwitchCompat.class);

        // ItemSelectedListener indexes: 0 on the drum set spinner, 1 on sound FX, 2 on theme,
        // paired with the handler names in the descriptions.
        view = Utils.findRequiredView(source, R.id.spinner_drum_set, "field 'mSpinnerDrumSet' and method 'onDrumSetSelected'");
        target.mSpinnerDrumSet = Utils.castView(view, R.id.spinner_drum_set, "field 'mSpinnerDrumSet'", Spinner.class);
        drumSetView = view;
        ((AdapterView<?>) view).setOnItemSelectedListener(new ItemSelectedListener(target, 0));
        view = Utils.findRequiredView(source, R.id.spinner_sound_fx, "field 'mSpinnerSoundFx' and method 'onSoundFxChanged'");
        target.mSpinnerSoundFx = Utils.castView(view, R.id.spinner_sound_fx, "field 'mSpinnerSoundFx'", Spinner.class);
        soundFxView = view;
        ((AdapterView<?>) view).setOnItemSelectedListener(new ItemSelectedListener(target, 1));
        view = Utils.findRequiredView(source, R.id.spinner_background_theme, "field 'mSpinnerTheme' and method 'onThemeChanged'");
        target.mSpinnerTheme = Utils.castView(view, R.id.spinner_background_theme, "field 'mSpinnerTheme'", Spinner.class);
        themeView = view;
        ((AdapterView<?>) view).setOnItemSelectedListener(new ItemSelectedListener(target, 2));

        target.mLayoutRate = Utils.castView(Utils.findRequiredView(source, R.id.layoutRate, "field 'mLayoutRate'"), R.id.layoutRate, "field 'mLayoutRate'", LinearLayout.class);
        // ClickListener indexes run from 0 to 7 in this constructor: 4 remove ads, 5 privacy, 6
        // cymbals reset, 7 close, 0 no rate, 1 rate later, 2 rate now, 3 custom sounds.
        view = Utils.findRequiredView(source, R.id.buttonRemoveAds, "field 'buttonRemoveAds' and method 'onRemoveAdsPressed'");
        target.buttonRemoveAds = Utils.castView(view, R.id.buttonRemoveAds, "field 'buttonRemoveAds'", Button.class);
        this.removeAdsView = view;
        view.setOnClickListener(new ClickListener(target, 4));
        view = Utils.findRequiredView(source, R.id.buttonPrivacy, "field 'buttonPrivacy' and method 'onUpdatePrivacyPressed'");
        target.buttonPrivacy = Utils.castView(view, R.id.buttonPrivacy, "field 'buttonPrivacy'", Button.class);
        this.privacyView = view;
        view.setOnClickListener(new ClickListener(target, 5));

        // The remaining views get no fragment field, only a handler. buttonCymbalsReset must still
        // exist in the layout even though the fragment may hide it, because a missing id throws.
        view = Utils.findRequiredView(source, R.id.buttonCymbalsReset, "method 'onCymbalsResetClick'");
        this.cymbalsResetView = view;
        view.setOnClickListener(new ClickListener(target, 6));
        view = Utils.findRequiredView(source, R.id.close, "method 'onCloseClick'");
        this.closeView = view;
        view.setOnClickListener(new ClickListener(target, 7));
        view = Utils.findRequiredView(source, R.id.buttonNoRate, "method 'onNoRatePressed'");
        this.noRateView = view;
        view.setOnClickListener(new ClickListener(target, 0));
        view = Utils.findRequiredView(source, R.id.buttonRateLater, "method 'onRateLaterPressed'");
        this.rateLaterView = view;
        view.setOnClickListener(new ClickListener(target, 1));
        view = Utils.findRequiredView(source, R.id.buttonRateNow, "method 'onRateNowPressed'");
        this.rateNowView = view;
        view.setOnClickListener(new ClickListener(target, 2));
        view = Utils.findRequiredView(source, R.id.buttonCustomSounds, "method 'onSetCustomSoundsClick'");
        this.customSoundsView = view;
        view.setOnClickListener(new ClickListener(target, 3));
    }

    @Override
    public void unbind() {
        // Copies target to a local before clearing the field, so a second unbind finds null and
        // throws.
        OptionsDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's fields stops it from holding views after its view is destroyed.
        target.mSeekBarMaster = null;
        target.mSeekBarMetronome = null;
        target.mSeekBarPitch = null;
        target.mSwitchRimShot = null;
        target.mSwitchEditDrums = null;
        target.mSwitch3dGraphics = null;
        target.mSpinnerDrumSet = null;
        target.mSpinnerSoundFx = null;
        target.mSpinnerTheme = null;
        target.mLayoutRate = null;
        target.buttonRemoveAds = null;
        target.buttonPrivacy = null;

        ((CompoundButton) this.rimShotView).setOnCheckedChangeListener(null);
        // Each listener was built with the fragment, so removing it from its view drops the view's
        // reference to the fragment; the view field is then cleared.
        this.rimShotView = null;
        ((CompoundButton) this.editDrumsView).setOnCheckedChangeListener(null);
        this.editDrumsView = null;
        ((AdapterView<?>) this.drumSetView).setOnItemSelectedListener(null);
        this.drumSetView = null;
        ((AdapterView<?>) this.soundFxView).setOnItemSelectedListener(null);
        this.soundFxView = null;
        ((AdapterView<?>) this.themeView).setOnItemSelectedListener(null);
        this.themeView = null;
        this.removeAdsView.setOnClickListener(null);
        this.removeAdsView = null;
        this.privacyView.setOnClickListener(null);
        this.privacyView = null;
        // The same is done for the six click targets that have no field in the fragment, from
        // cymbals reset through custom sounds.
        this.cymbalsResetView.setOnClickListener(null);
        this.cymbalsResetView = null;
        this.closeView.setOnClickListener(null);
        this.closeView = null;
        this.noRateView.setOnClickListener(null);
        this.noRateView = null;
        this.rateLaterView.setOnClickListener(null);
        this.rateLaterView = null;
        this.rateNowView.setOnClickListener(null);
        this.rateNowView = null;
        this.customSoundsView.setOnClickListener(null);
        this.customSoundsView = null;
    }
}
