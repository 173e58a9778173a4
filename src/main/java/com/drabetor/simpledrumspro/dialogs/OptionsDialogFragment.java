/*
 * Shows the options dialog, filling its controls from AppPreferences, RateState, AdsState and the
 * system music volume. User changes become saved preferences plus EventBus events. onCreate reads
 * the pitch argument, and onCreateView inflates the layout, binds the views and reads the volume;
 * onViewCreated depends on that order to fill the controls. Switches, spinners and buttons reach
 * the annotated handlers through listeners the binding class attaches, while the graphics switch
 * and seekbars get theirs here. onDestroyView releases the binding, and onDismiss posts a
 * DialogDismissEvent.
 */
package com.drabetor.simpledrumspro.dialogs;

import adapters.OptionsListAdapter;

import prefs.AppPreferences;

import options.OptionsDialogWindowSizer;
import options.GraphicsToggleListener;
import options.MetronomeSeekBarListener;
import options.PrivacyFormListener;
import options.SeekBarChangeListener;

import events.DrumSetChangedEvent;
import events.DialogDismissEvent;
import events.RimShotChangedEvent;
import events.SoundFxChangedEvent;
import events.ThemeChangedEvent;

import alertdialog.AlertDialogBuilder;

import appcompat.AlertParams;

import app.constants.AdsState;
import app.constants.CancelCymbalsResetListener;
import app.constants.ConfirmCymbalsResetListener;
import app.constants.RateState;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Spinner;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnItemSelected;
import butterknife.Unbinder;

import com.google.android.gms.internal.consent_sdk.zza;
import com.drabetor.simpledrumspro.R;
import com.drabetor.simpledrumspro.activities.BaseActivity;
import com.drabetor.simpledrumspro.activities.CustomSoundsActivity;
import com.drabetor.simpledrumspro.activities.CustomSoundsElectricActivity;
import com.drabetor.simpledrumspro.activities.SubscriptionActivity;

import fragment.FragmentActivity;

import appcompat.AppCompatDialogFragment;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import consent.PrivacyOptionsRequirementStatus;

@SuppressLint("NonConstantResourceId")
public class OptionsDialogFragment extends AppCompatDialogFragment {
    /**
     * Filled by OptionsDialogFragment_ViewBinding and set back to null by its unbind, so these
     * views are usable only between onCreateView and onDestroyView.
     */
    @BindView(R.id.seekbar_master)
    SeekBar mSeekBarMaster;
    @BindView(R.id.seekbar_metronome)
    SeekBar mSeekBarMetronome;
    @BindView(R.id.seekbar_pitch)
    SeekBar mSeekBarPitch;
    @BindView(R.id.switch_rim_shot)
    SwitchCompat mSwitchRimShot;
    @BindView(R.id.switch_edit_drums)
    SwitchCompat mSwitchEditDrums;
    @BindView(R.id.switch_3d_graphics)
    SwitchCompat mSwitch3dGraphics;
    @BindView(R.id.spinner_drum_set)
    Spinner mSpinnerDrumSet;
    @BindView(R.id.spinner_sound_fx)
    Spinner mSpinnerSoundFx;
    @BindView(R.id.spinner_background_theme)
    Spinner mSpinnerTheme;
    @BindView(R.id.layoutRate)
    LinearLayout mLayoutRate;
    @BindView(R.id.buttonRemoveAds)
    Button buttonRemoveAds;
    @BindView(R.id.buttonPrivacy)
    Button buttonPrivacy;

    /**
     * Returned by ButterKnife.bind; onDestroyView calls its unbind.
     */
    public Unbinder unbinder;
    public View rootView;
    /**
     * Count onItemSelected calls per spinner. Each handler ignores its first call, the one a
     * Spinner delivers for its initial selection, so only later choices are saved and posted.
     */
    public int soundFxChangeCount;
    public int themeChangeCount;
    public int drumSetChangeCount;
    /**
     * Pitch from the DRUM_PITCH argument, 0 when that argument is absent. It is shown on the pitch
     * seekbar truncated to int, so 99.9 becomes 99.
     */
    public float drumPitch;

    /**
     * Music-stream range and level. Both stay 0 when no AudioManager is available, which leaves
     * the master seekbar with a max of 0.
     */
    public int maxVolume;
    public int currentVolume;
    public AppPreferences appPreferences;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Preferences are fetched here, so every later read of appPreferences assumes onCreateView has run.
        rootView = inflater.inflate(R.layout.dialog_options, container, false);
        // Binding must follow inflate because it looks the views up inside rootView; a missing id
        // fails here.
        unbinder = ButterKnife.bind(this, rootView);
        appPreferences = AppPreferences.getInstance(requireContext());
        AudioManager audioManager = (AudioManager) requireContext().getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        }
        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Theme 0 keeps the dialog's default theme and only drops the title.
        setStyle(STYLE_NO_TITLE, 0);
        Bundle bundle = getArguments();
        if (bundle != null) {
            drumPitch = bundle.getFloat("DRUM_PITCH");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sized after super.onStart, when the dialog from getDialog() is being shown.
        OptionsDialogWindowSizer.sizeWindow(getDialog(), this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Once RateState.optOut is set, the rate prompt is never made visible here.
        if (!RateState.optOut) {

            // Under 7 launches, the prompt waits until both the install date and the last
            // ask-later date are at least 3 days old. For example, installed 5 days ago but
            // ask-later pressed 1 day ago keeps it hidden. From 7 launches on, the dates are not
            // checked.
            if (RateState.launchTimes < 7) {
                long askInterval = TimeUnit.DAYS.toMillis(3);
                // Both dates must be non-null, since getTime() is called on each.
                Date askLaterDate = RateState.askLaterDate;
                Date installDate = RateState.installDate;

                if (new Date().getTime() - askLaterDate.getTime() >= askInterval
                        &&
                        new Date().getTime() - installDate.getTime() >= askInterval) {
                    mLayoutRate.setVisibility(View.VISIBLE);
                }
            } else {
                mLayoutRate.setVisibility(View.VISIBLE);
            }
        }

        // Show button to change consent if privacy options are required
        if (zza.zza(requireActivity()).zzb().getPrivacyOptionsRequirementStatus() == PrivacyOptionsRequirementStatus.REQUIRED) {
            buttonPrivacy.setVisibility(Button.VISIBLE);
        } else {
            buttonPrivacy.setVisibility(Button.GONE);
        }

        // Show or hide remove ads button
        if (AdsState.enabled) {
            // The remove-ads button shows only while AdsState.enabled is true.
            buttonRemoveAds.setVisibility(Button.VISIBLE);
        } else {
            buttonRemoveAds.setVisibility(Button.GONE);
        }

        RecyclerView recyclerView = rootView.findViewById(R.id.list_items);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        OptionsListAdapter adapter = new OptionsListAdapter(getContext(), maxVolume);
        recyclerView.setAdapter(adapter);

        // The binding has already attached onRimShotChecked's listener, so restoring the saved
        // value (default true) can post a RimShotChangedEvent.
        mSwitchRimShot.setChecked(AppPreferences.preferences.getBoolean("IsRimShotOn", true));

        mSwitch3dGraphics.setChecked(AppPreferences.preferences.getBoolean("is_3d_graphics_on", false));
        // The listener is attached after setChecked, so restoring the saved value does not trigger
        // it.
        mSwitch3dGraphics.setOnCheckedChangeListener(new GraphicsToggleListener(this, 0));

        // setMax runs before setProgress because progress is clamped to the current max. The
        // set-then-listen order keeps restored values away from the listeners.
        mSeekBarMaster.setMax(maxVolume);
        mSeekBarMaster.setProgress(currentVolume);
        mSeekBarMaster.setOnSeekBarChangeListener(new SeekBarChangeListener(0));

        mSeekBarMetronome.setProgress(AppPreferences.preferences.getInt("MetronomeVolume", 100));
        mSeekBarMetronome.setOnSeekBarChangeListener(new MetronomeSeekBarListener(this));

        int pitchValue = (int) drumPitch;
        mSeekBarPitch.setProgress(pitchValue);
        // Attached after the initial value, but the setProgress(100) in onDrumSetSelected does go
        // through this listener.
        mSeekBarPitch.setOnSeekBarChangeListener(new SeekBarChangeListener(1));

        // drumSet
        int drumSetType = AppPreferences.preferences.getInt("DrumSetTypeEnum", 0);
        // Restored selection; the counters skip the first selection callback, so this value is not
        // written back and no event is posted for it.
        mSpinnerDrumSet.setSelection(drumSetType);

        // soundFx
        mSpinnerSoundFx.setSelection(AppPreferences.preferences.getInt("SoundFxTypeEnum", 0));

        // set theme
        mSpinnerTheme.setSelection(AppPreferences.preferences.getInt("BackgroundTheme", 3));

        // Drum set 3 hides the cymbal reset button and the edit-drums row. onSetCustomSoundsClick
        // uses the same value to pick CustomSoundsElectricActivity.
        if (drumSetType == 3) {
            rootView.findViewById(R.id.buttonCymbalsReset).setVisibility(View.GONE);
            rootView.findViewById(R.id.layoutEditDrums).setVisibility(View.GONE);
        }

        // Set "Edit drums" value
        mSwitchEditDrums.setChecked(AppPreferences.preferences.getBoolean("edit_drums", true));
    }

    @OnCheckedChanged
    public void onRimShotChecked(boolean checked) {
        // Only broadcasts; subscribers read the new state from event.enabled.
        EventBus eventBus = EventBus.getDefault();
        RimShotChangedEvent event = new RimShotChangedEvent();
        event.enabled = checked;
        eventBus.post(event);
    }

    /**
     * Sets the host activity's editDrums at once and saves the value that onViewCreated restores
     * on the next open. The host must be a BaseActivity, or the cast throws ClassCastException.
     */
    @OnCheckedChanged
    public void onEditDrumsChecked(boolean checked) {
        ((BaseActivity) requireActivity()).editDrums = checked;
        AppPreferences.putBoolean("edit_drums", checked);
    }

    @OnItemSelected
    public void onDrumSetSelected(int position) {
        // Pre-increment: the first call makes the count 1 and is skipped. From the second call on,
        // the position is saved and a DrumSetChangedEvent is posted.
        if (++drumSetChangeCount > 1) {
            // putInt takes the value first and the key second.
            AppPreferences.putInt(position, "DrumSetTypeEnum");
            // The event goes out before the pitch seekbar is reset to 100, and that reset passes
            // through the pitch listener set in onViewCreated.
            EventBus.getDefault().post(new DrumSetChangedEvent());
            //set drum pitch to default after change of drum set
            mSeekBarPitch.setProgress(100);
        }
    }

    @OnItemSelected
    public void onSoundFxChanged(int position) {
        // Same first-call skip as onDrumSetSelected, with its own counter.
        if (++soundFxChangeCount > 1) {
            AppPreferences.putInt(position, "SoundFxTypeEnum");
            EventBus.getDefault().post(new SoundFxChangedEvent());
        }
    }

    @OnItemSelected
    public void onThemeChanged(int position) {
        if (++themeChangeCount > 1) {
            AppPreferences.putInt(position, "BackgroundTheme");
            EventBus.getDefault().post(new ThemeChangedEvent());
        }
    }

    @OnClick
    public void onCloseClick() {
        dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Posted after super.onDismiss, so it also fires for the dismiss() calls in the close,
        // remove-ads and custom-sounds handlers.
        EventBus.getDefault().post(new DialogDismissEvent());
    }

    @Override
    public void onDestroyView() {
        // Unbind runs before super.onDestroyView, and only once; a second unbind throws IllegalStateException.
        unbinder.unbind();
        super.onDestroyView();
    }

    @OnClick
    public void onRemoveAdsPressed() {
        // Dismisses first, then starts SubscriptionActivity from the host, which must be a
        // BaseActivity. overridePendingTransition right after startActivity applies the slide-up
        // animation to that launch.
        dismiss();
        BaseActivity baseActivity = (BaseActivity) requireActivity();
        baseActivity.startActivity(new Intent(baseActivity, SubscriptionActivity.class));
        baseActivity.overridePendingTransition(R.anim.slide_up, R.anim.no_change_anim);
    }

    @OnClick
    public void onCymbalsResetClick() {
        // This method itself changes nothing; it only shows a dialog whose Reset and Cancel
        // buttons go to the listeners built below.
        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(getContext());
        AlertParams alertParams = alertDialogBuilder.params;
            // Set dialog title & message

            alertParams.title = "Reset Cymbals";
            alertParams.message = "This will reset all the Cymbals to their default itemId.";
            // Define positive button and click listener
            ConfirmCymbalsResetListener confirmListener = new ConfirmCymbalsResetListener();
            alertParams.positiveButtonText = "Reset";
            alertParams.positiveButtonListener = confirmListener;
            // Define negative button and click listener
            CancelCymbalsResetListener cancelListener = new CancelCymbalsResetListener();
            alertParams.negativeButtonText = "Cancel";
            alertParams.negativeButtonListener = cancelListener;
            alertDialogBuilder.create().show();
    }

    /**
     * Opens the custom sounds screen for the selected drum set.
     */
    @OnClick
    public void onSetCustomSoundsClick() {
        // Chooses by the saved DrumSetTypeEnum, default 0, not by the spinner; value 3 opens the
        // electric screen.
        if (AppPreferences.preferences.getInt("DrumSetTypeEnum", 0) == 3) {
            requireContext().startActivity(new Intent(requireContext(), CustomSoundsElectricActivity.class));
        } else {
            requireContext().startActivity(new Intent(requireContext(), CustomSoundsActivity.class));
        }
        // Dismisses only after the activity is started, because requireContext() throws once the
        // fragment is detached.
        dismiss();
    }
    //RATE SECTION

    @OnClick
    public void onNoRatePressed() {
        Context context = getContext();
        // Opt-out is set in memory and persisted, so onViewCreated hides the prompt now and on later launches.
        RateState.optOut = true;

        AppPreferences.getInstance(context);
        AppPreferences.putBoolean("rate_opt_out", true);
        mLayoutRate.setVisibility(View.GONE);
    }

    @OnClick
    public void onRateLaterPressed() {
        Context context = getContext();

        AppPreferences.getInstance(context);
        // One timestamp feeds both RateState.askLaterDate and the saved rate_ask_later_date, so
        // they match. Under 7 launches, onViewCreated then keeps the prompt hidden for 3 days:
        // pressed on day 10 after install, it shows again from day 13.
        long currentTimeMillis = System.currentTimeMillis();
        RateState.askLaterDate = new Date(currentTimeMillis);
        AppPreferences.preferences.edit().putLong("rate_ask_later_date", currentTimeMillis).apply();
        mLayoutRate.setVisibility(View.GONE);
    }

    @OnClick
    public void onRateNowPressed() {
        Context context = requireActivity();
        String urlString = "https://play.google.com/store/apps/details?id=" + context.getPackageName();

        // Any failure to start the viewer, such as no app handling the URI, is swallowed so that
        // the opt-out below is still recorded.
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(urlString)));
        } catch (Exception ignored) {
        }

        // Opts out whether or not the store page opened.
        RateState.optOut = true;

        AppPreferences.getInstance(context);
        AppPreferences.putBoolean("rate_opt_out", true);

        mLayoutRate.setVisibility(View.GONE);
    }

    @OnClick
    public void onUpdatePrivacyPressed() {
        FragmentActivity activity = requireActivity();
        PrivacyFormListener listener = new PrivacyFormListener(this);
        zza.zza(activity).zzc().zze(
                activity,
                listener
        );
    }

}
