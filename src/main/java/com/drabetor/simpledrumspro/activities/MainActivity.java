/*
 * Runs the main acoustic drum screen. It inflates one of four layouts from the 3D and hi-hat-side
 * preferences, binds the pads, and maps each pad's drawable to a raw sound id kept in the static
 * ThemeResources slots that soundManager plays from. Saved PadConfig rows in Realm are applied
 * over the sound set chosen by bassDrumType and soundFxType, so both fields must be set before
 * selectSoundSet is called. Most pad touches go through dispatchPadTouch into one GestureDetector,
 * while the hi-hats, rims, bell, choke and side stick play directly on ACTION_DOWN. EventBus
 * handlers re-run the same load steps when a setting changes.
 */
package com.drabetor.simpledrumspro.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.DrawableRes;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.drabetor.simpledrumspro.R;

import app.constants.AdsState;
import app.constants.ThemeResources;

import events.BassChangedEvent;
import events.DrumSetChangedEvent;
import events.Graphics3dSwitchEvent;
import events.ResetLayoutEvent;
import events.SnareChangedEvent;
import events.SoundFxChangedEvent;
import events.ThemeChangedEvent;

import executors.AppExecutors;

import io.realm.RealmList;
import io.realm.RealmResults;

import models.CustomSound;
import models.PadConfig;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import prefs.AppPreferences;

import recording.RecordingController;

import util.EnumOrdinals;

/**
 * Suppresses the lint warning for R ids used as case labels, which the mapping and handler
 * switches in this class rely on.
 */
@SuppressLint("NonConstantResourceId")

public class MainActivity extends BaseActivity {

    /**
     * The ten pads whose tag holds a drawable id. After the PadConfig rows are applied,
     * setContentView walks this list and gives any pad without a positive tag its default from
     * setDefaultTag.
     */
    public final int[] drumPadIds = {
            R.id.imageCym1,
            R.id.imageCym3,
            R.id.imageCowBellRight,
            R.id.imageCowBellLeft,
            R.id.imageCym6,
            R.id.imageLeft,
            R.id.imageTomOne,
            R.id.imageTomTwo,
            R.id.imageTomThree,
            R.id.imageTomFour
    };

    @BindView(R.id.buttonOptionsMenu)
    Button mButtonOptionsMenu;

    @BindView(R.id.buttonPlay)
    Button mButtonPlay;

    /**
     * Null-checked before use, and loadBassDrawables sets its background only in 3D mode.
     */
    @BindView(R.id.bassLayout)
    RelativeLayout bassLayout;

    // Pads
    @BindView(R.id.imageBassLeft)
    ImageView mImageBassLeft;
    @BindView(R.id.imageBassRight)
    ImageView mImageBassRight;

    @BindView(R.id.imageRimLeft)
    ImageView imageRimLeft;
    @BindView(R.id.imageRimRight)
    ImageView imageRimRight;
    @BindView(R.id.imageSideStick)
    ImageView imageSideStick;

    @BindView(R.id.buttonRecording)
    Button mButtonRecording;

    /**
     * Read from the is_3d_graphics_on preference in setContentView. It picks flat or _3d drawables
     * and the hit animation.
     */
    public boolean is3dGraphics;
    /**
     * Set by applyPadConfig for the config being applied: true when its drawable is a tom_tom
     * image, whose background setPadBackground has already set.
     */
    public boolean isTomTom;

    /**
     * Created in onCreate after the layout is bound. It receives every event passed through
     * dispatchPadTouch.
     */
    public GestureDetector gestureDetector;

    /**
     * The pad whose touch the detector is handling. It is overwritten on each dispatchPadTouch
     * call, so it names the most recently touched pad.
     */
    public ActivityViewArgs currentPadTouch;

    /**
     * Drum set type 1, 2 or 3, set by loadBassDrawables as the preference value plus one. It is
     * passed to selectSoundSet and copied into soundManager.
     */
    public int bassDrumType;
    /**
     * Effect type 1, 2 or 3 from loadSoundFxType. It keeps its previous value, 0 before the first
     * load, when the preference is outside 0 to 2.
     */
    public int soundFxType;
    /**
     * The snare id last picked by onSnareChanged and written to ThemeResources.snare.
     */
    public int snareResId;

    /**
     * Case label for the ordinal that selects the plain sample, without the reverb or echo suffix,
     * in onSnareChanged and onBassChanged.
     */
    public static final int FX_OFF_ORDINAL = 0;

    /**
     * Maps a pad drawable id to a raw sound id, giving the flat and _3d variants the same sound;
     * for example png_crash_1_3d returns R.raw.sound_crash_2. Tom images return the current
     * ThemeResources.tomOne to tomFour, so their result depends on the last applySoundSet. Any
     * unlisted drawable yields 0.
     */
    public static int mapIdToResource(@DrawableRes int drawableResId) {

        switch (drawableResId) {

            case R.drawable.png_china:
            case R.drawable.png_china_3d:
                return R.raw.sound_china;

            case R.drawable.png_crash_1:
            case R.drawable.png_crash_1_3d:
                return R.raw.sound_crash_2;

            case R.drawable.png_crash_2:
            case R.drawable.png_crash_2_3d:
                return R.raw.sound_crash_3;

            case R.drawable.png_crash_3:
            case R.drawable.png_crash_3_3d:
                return R.raw.sound_crash_4;

            case R.drawable.png_crash_4:
            case R.drawable.png_crash_4_3d:
                return R.raw.sound_splash_1;

            case R.drawable.png_left_cowbell_1:
            case R.drawable.png_left_cowbell_1_3d:
            case R.drawable.png_right_cowbell_1:
            case R.drawable.png_right_cowbell_1_3d:
                return R.raw.sound_cowbell_2;

            case R.drawable.png_left_cowbell_2:
            case R.drawable.png_left_cowbell_2_3d:
            case R.drawable.png_right_cowbell_2:
            case R.drawable.png_right_cowbell_2_3d:
                return R.raw.sound_crash_1;

            case R.drawable.png_left_tambourine:
            case R.drawable.png_left_tambourine_3d:
            case R.drawable.png_right_tambourine:
            case R.drawable.png_right_tambourine_3d:
                return R.raw.sound_tambourine;

            case R.drawable.png_ride:
            case R.drawable.png_ride_3d:
                return R.raw.sound_splash_2;

            case R.drawable.png_small_tom_1:
            case R.drawable.png_small_tom_1_3d:
            case R.drawable.png_tom_tom_1:
            case R.drawable.png_tom_tom_1_3d:
                // Tom images take the set's tom sound instead of a fixed raw file, so the same
                // drawable sounds different after a drum set or effect change.
                return ThemeResources.tomOne;

            case R.drawable.png_small_tom_2:
            case R.drawable.png_small_tom_2_3d:
            case R.drawable.png_tom_tom_2:
            case R.drawable.png_tom_tom_2_3d:
                return ThemeResources.tomTwo;

            case R.drawable.png_small_tom_3:
            case R.drawable.png_small_tom_3_3d:
            case R.drawable.png_tom_tom_3:
            case R.drawable.png_tom_tom_3_3d:
                return ThemeResources.tomThree;

            case R.drawable.png_small_tom_4:
            case R.drawable.png_small_tom_4_3d:
            case R.drawable.png_tom_tom_4:
            case R.drawable.png_tom_tom_4_3d:
                return ThemeResources.tomFour;

            case R.drawable.png_splash_1:
            case R.drawable.png_splash_1_3d:
            case R.drawable.png_tom_splash_1:
            case R.drawable.png_tom_splash_1_3d:
                return R.raw.sound_ride;

            case R.drawable.png_splash_2:
            case R.drawable.png_splash_2_3d:
            case R.drawable.png_tom_splash_2:
            case R.drawable.png_tom_splash_2_3d:
                return R.raw.sound_hihat_close;

            case R.drawable.png_splash_3:
            case R.drawable.png_splash_3_3d:
            case R.drawable.png_tom_splash_3:
            case R.drawable.png_tom_splash_3_3d:
                return R.raw.sound_hihat_open;

            case R.drawable.png_tom_china:
            case R.drawable.png_tom_china_3d:
                return R.raw.sound_china;

            case R.drawable.png_tom_crash_1:
            case R.drawable.png_tom_crash_1_3d:
                return R.raw.sound_crash_2;

            case R.drawable.png_tom_crash_2:
            case R.drawable.png_tom_crash_2_3d:
                return R.raw.sound_crash_3;

            case R.drawable.png_tom_crash_3:
            case R.drawable.png_tom_crash_3_3d:
                return R.raw.sound_crash_4;

            case R.drawable.png_tom_crash_4:
            case R.drawable.png_tom_crash_4_3d:
                return R.raw.sound_splash_1;

            case R.drawable.png_tom_ride:
            case R.drawable.png_tom_ride_3d:
                return R.raw.sound_splash_2;

            default:
                return 0;

        }

    }

    // Default drawable for a pad that has no configured drawable yet
    public static void setDefaultTag(ImageView view) {

        // Pads outside the ten listed ids keep whatever tag they had.
        switch (view.getId()) {

        case R.id.imageCym1:
            view.setTag(R.drawable.png_crash_1);
            break;
        case R.id.imageCym3:
            view.setTag(R.drawable.png_ride);
            break;
        case R.id.imageCowBellRight:
            view.setTag(R.drawable.png_splash_1);
            break;
        case R.id.imageCowBellLeft:
            view.setTag(R.drawable.png_left_cowbell_1);
            break;
        case R.id.imageCym6:
            view.setTag(R.drawable.png_china);
            break;
        case R.id.imageLeft:
            view.setTag(R.drawable.png_crash_2);
            break;
        case R.id.imageTomOne:
            view.setTag(R.drawable.png_tom_tom_1);
            break;
        case R.id.imageTomTwo:
            view.setTag(R.drawable.png_tom_tom_2);
            break;
        case R.id.imageTomThree:
            view.setTag(R.drawable.png_tom_tom_3);
            break;
        case R.id.imageTomFour:
            view.setTag(R.drawable.png_tom_tom_4);
            break;
        }

    }

    /**
     * Converts the drawable id resId to a sound with mapIdToResource and writes it into the slot
     * played for viewId. An unlisted drawable stores 0, and an unlisted view changes nothing. Tom
     * pads write the Alt slots, which leaves tomOne to tomFour as the set defaults that
     * mapIdToResource returns for tom images.
     */
    public static void storeSoundForPad(int viewId, int resId) {

        switch (viewId) {

        case R.id.imageCym1:
            ThemeResources.crashOne = mapIdToResource(resId);
            break;
        case R.id.imageCym3:
            ThemeResources.splashTwo = mapIdToResource(resId);
            break;
        case R.id.imageCowBellRight:
            ThemeResources.cowbellRight = mapIdToResource(resId);
            break;
        case R.id.imageCowBellLeft:
            ThemeResources.cowbellLeft = mapIdToResource(resId);
            break;
        case R.id.imageCym6:
            ThemeResources.crashTwo = mapIdToResource(resId);
            break;
        case R.id.imageLeft:
            ThemeResources.splashOne = mapIdToResource(resId);
            break;
        case R.id.imageTomOne:
            ThemeResources.tomOneAlt = mapIdToResource(resId);
            break;
        case R.id.imageTomTwo:
            ThemeResources.tomTwoAlt = mapIdToResource(resId);
            break;
        case R.id.imageTomThree:
            ThemeResources.tomThreeAlt = mapIdToResource(resId);
            break;
        case R.id.imageTomFour:
            ThemeResources.tomFourAlt = mapIdToResource(resId);
            break;
        }

    }

    /**
     * Expects at least 7 entries, indices 0 to 6. The four tom Alt fields are reset to the set's
     * toms first, and then each saved PadConfig overwrites its own pad's field. That order is
     * what lets saved choices win over the set defaults.
     */
    public final void applySoundSet(Integer[] soundSet) {

        // Both bass slots start from the same set entry, which replaces any earlier choice made in
        // onBassChanged.
        ThemeResources.bassLeft = soundSet[0];
        ThemeResources.bassRight = soundSet[0];

        ThemeResources.rimShot = soundSet[1];

        ThemeResources.snare = soundSet[2];

        // The chained assignment gives the Alt slot and the base slot the same value, and
        // storeSoundForPad below overwrites only the Alt slot.
        ThemeResources.tomOneAlt = ThemeResources.tomOne = soundSet[3];

        ThemeResources.tomTwoAlt = ThemeResources.tomTwo = soundSet[4];

        ThemeResources.tomThreeAlt = ThemeResources.tomThree = soundSet[5];

        ThemeResources.tomFourAlt = ThemeResources.tomFour = soundSet[6];

        // Queries Realm on every call, so the realm instance must be open here.
        RealmResults<PadConfig> padConfigs = realm.where(PadConfig.class).findAll();

        if (padConfigs.size() > 0) {

            for (int i = 0; i < padConfigs.size(); i++) {

                // Each row's drawable id goes through mapIdToResource, so a saved tom image
                // resolves to the tom values set just above.
                storeSoundForPad(padConfigs.get(i).getViewId(), padConfigs.get(i).getDrawableId());

            }

        }

    }

    /**
     * Does nothing until soundManager exists. The custom sounds are read from a clone, so changes
     * to soundManager.handles during the reload do not alter this loop.
     */
    public final void reloadSounds() {

        if (soundManager != null) {

            // Selects the set from the current types, so the caller must update bassDrumType and
            // soundFxType first.
            Integer[] soundSet = ThemeResources.selectSoundSet(bassDrumType, soundFxType);

            // All samples are unloaded first so the previous set's samples do not stay loaded
            // beside the new ones. The custom sounds are then added back from the clone one by
            // one.
            soundManager.unloadAll();

            soundManager.loadSounds(soundSet);

            SparseArray<CustomSound> handles = soundManager.handles.clone();

            for (int i = 0; i < handles.size(); i++) {

                soundManager.addSoundHandle(handles.valueAt(i));

            }

            // Mode 0 of the startup task goes to runOnUiThread, which runs it at once on the UI
            // thread and posts it from any other thread. onCreate uses mode 1 on the AppExecutors
            // executor instead.
            runOnUiThread(new MainStartupTask(this, 0));

        }

    }

    /**
     * Turns the DrumSetTypeEnum preference 0, 1 or 2 into bassDrumType 1, 2 or 3 plus the matching
     * bass images; for example 1 gives bassDrumType 2 and the rock images. Any other value,
     * including the 3 that onDrumSetChanged handles, matches no case and keeps the previous type
     * and images. soundManager must be set before this runs, because it is used without a check.
     */
    public final void loadBassDrawables() {

        int drumsetEnumValue = AppPreferences.preferences.getInt("DrumSetTypeEnum", 0);

        switch (drumsetEnumValue) {
        case 0:
            bassDrumType = 1;
            if (is3dGraphics) {
                if (bassLayout != null) {
                    bassLayout.setBackgroundResource(R.drawable.bg_bass_metal);
                }
                mImageBassLeft.setBackgroundResource(R.drawable.png_bass_metal_left_3d);
                mImageBassRight.setBackgroundResource(R.drawable.png_bass_metal_right_3d);
            } else {
                mImageBassLeft.setBackgroundResource(R.drawable.png_bass_metal_left);
                mImageBassRight.setBackgroundResource(R.drawable.png_bass_metal_right);
            }
            break;
        case 1:
            bassDrumType = 2;
            if (is3dGraphics) {
                if (bassLayout != null) {
                    bassLayout.setBackgroundResource(R.drawable.bg_bass_rock);
                }
                mImageBassLeft.setBackgroundResource(R.drawable.png_bass_rock_left_3d);
                mImageBassRight.setBackgroundResource(R.drawable.png_bass_rock_right_3d);
            } else {
                mImageBassLeft.setBackgroundResource(R.drawable.png_bass_rock_left);
                mImageBassRight.setBackgroundResource(R.drawable.png_bass_rock_right);
            }
            break;
        case 2:
            bassDrumType = 3;
            if (is3dGraphics) {
                if (bassLayout != null) {
                    bassLayout.setBackgroundResource(R.drawable.bg_bass_jazz);
                }
                mImageBassLeft.setBackgroundResource(R.drawable.png_bass_jazz_left_3d);
                mImageBassRight.setBackgroundResource(R.drawable.png_bass_jazz_right_3d);
            } else {
                mImageBassLeft.setBackgroundResource(R.drawable.png_bass_jazz_left);
                mImageBassRight.setBackgroundResource(R.drawable.png_bass_jazz_right);
            }
            break;

        }

        soundManager.drumSetType = bassDrumType;

    }

    /**
     * Maps the SoundFxTypeEnum preference 0, 1 or 2 to soundFxType 1, 2 or 3. Other values leave
     * soundFxType unchanged. Callers must run it before selectSoundSet so the new effect is used.
     */
    public final void loadSoundFxType() {

        int soundFxEnumValue = AppPreferences.preferences.getInt("SoundFxTypeEnum", 0);

        switch (soundFxEnumValue) {

        case 0:
            soundFxType = 1;
            break;
        case 1:
            soundFxType = 2;
            break;
        case 2:
            soundFxType = 3;
            break;

        }

    }

    /**
     * Stored before onTouchEvent so that currentPadTouch refers to this pad while the detector
     * handles the event.
     */
    public final void dispatchPadTouch(MotionEvent event, ActivityViewArgs args) {

        currentPadTouch = args;

        gestureDetector.onTouchEvent(event);

    }

    /**
     * Skips a config whose view is not in the current layout. The resource name has the full
     * package:drawable/entry form, and its substrings choose the path. A tom_tom image gets a
     * fixed tom background from setPadBackground and keeps the saved id as its tag. Any other
     * image is switched to the variant for the current mode, which is then used for both tag and
     * background.
     */
    public final void applyPadConfig(PadConfig padConfig) {

        ImageView targetView = (ImageView) findViewById(padConfig.getViewId());

        if (targetView != null) {

            int viewId = padConfig.getViewId();
            int drawableId = padConfig.getDrawableId();

            // Reset for each config so a previous tom_tom pad does not suppress this pad's
            // background.
            isTomTom = false;

            String drawableName = getResources().getResourceName(drawableId);

            if (drawableName.contains("small_tom")) {

                drawableId = resolve3dDrawable(drawableId, drawableName);

            } else if (drawableName.contains("tom_tom")) {

                isTomTom = true;

                // Toms one to three all show the tom_tom_1 image and tom four shows tom_tom_4. A
                // tom_tom image on any other pad leaves its background unchanged.
                switch (viewId) {

                case R.id.imageTomOne:
                case R.id.imageTomTwo:
                case R.id.imageTomThree:
                    if (!is3dGraphics) {
                        setPadBackground(viewId, R.drawable.png_tom_tom_1);
                    } else {
                        setPadBackground(viewId, R.drawable.png_tom_tom_1_3d);
                    }
                    break;
                case R.id.imageTomFour:
                    if (!is3dGraphics) {
                        setPadBackground(viewId, R.drawable.png_tom_tom_4);
                    } else {
                        setPadBackground(viewId, R.drawable.png_tom_tom_4_3d);
                    }
                    break;

                }

            } else {

                drawableId = resolve3dDrawable(drawableId, drawableName);

            }

            targetView.setTag(drawableId);

            if (!isTomTom) targetView.setBackgroundResource(drawableId);

            // Uses the saved id, not the resolved one. setPadBackground already stored the sound
            // of the fixed tom image, and this call overwrites it, so the saved image decides the
            // sound. mapIdToResource gives the flat and _3d ids the same value either way.
            storeSoundForPad(padConfig.getViewId(), padConfig.getDrawableId());

        }

    }

    // Switches between the flat drawable and its "_3d" variant to match the graphics mode
    public final int resolve3dDrawable(int drawableId, String drawableName) {

        if (!drawableName.contains("3d")) {

            if (is3dGraphics) {

                String resourceName = drawableName + "_3d";

                // getIdentifier returns 0 when no such drawable exists. applyPadConfig then sets
                // the tag and background to 0, and setContentView later replaces that tag with the
                // default.
                drawableId = getResources().getIdentifier(resourceName, "drawable", getPackageName());

            }

        } else {

            if (!is3dGraphics) {

                // Drops the last three characters, the _3d suffix; for example png_ride_3d becomes
                // png_ride. getIdentifier accepts the full package:type/entry name used here.
                String resourceName = drawableName.substring(0, drawableName.length() - 3);

                drawableId = getResources().getIdentifier(resourceName, "drawable", getPackageName());

            }

        }

        return drawableId;

    }

    /**
     * The sound is stored even when viewId is not in the layout, so a ThemeResources slot can
     * change for a pad that is not shown.
     */
    public final void setPadBackground(int viewId, int drawableResId) {

        View view = (ImageView) findViewById(viewId);

        if (view != null) {

            view.setBackgroundResource(drawableResId);

        }

        storeSoundForPad(viewId, drawableResId);

    }

    /**
     * A new Animation is loaded from resources for each hit and matches the current graphics mode.
     */
    public final void animatePad(ImageView imageView) {

        Animation animation = AnimationUtils.loadAnimation(this, is3dGraphics ? R.anim.pad_hit_3d : R.anim.pad_hit);

        imageView.startAnimation(animation);

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The argument is ignored. The overridden setContentView picks the layout, binds the
        // views, applies the saved pads and sets bassDrumType, which selectSoundSet needs below.
        setContentView(0);

        // Must run before selectSoundSet so that soundFxType is set.
        loadSoundFxType();

        Integer[] soundSet = ThemeResources.selectSoundSet(bassDrumType, soundFxType);

        // Resets the tom Alt slots and then reapplies every saved PadConfig to them, after
        // setContentView already did so once with the earlier tom values.
        applySoundSet(soundSet);

        MainActivityGestureListener gestureListener = new MainActivityGestureListener(this);
        gestureDetector = new GestureDetector(this, gestureListener);

        // Startup work in mode 1 is handed to the shared executor from AppExecutors instead of
        // running inside onCreate.
        AppExecutors.getInstance().executor.execute(new MainStartupTask(this, 1));

    }

    @Override
    public final void setContentView(int layoutResID) {

        // Picks one of four layouts from the 3D flag and the hi-hat side, defaulting to flat with
        // the hi-hat on the left. on3dGraphicsSwitch and onResetLayout call this again to rebuild
        // the whole screen.
        boolean isHiHatLeft = AppPreferences.preferences.getBoolean("IsHiHatLeft", true);

        is3dGraphics = AppPreferences.preferences.getBoolean("is_3d_graphics_on", false);

        if (is3dGraphics) {

            if (isHiHatLeft) {
                super.setContentView(R.layout.activity_main_3d);
            } else {
                super.setContentView(R.layout.activity_main_right_3d);
            }

        } else {

            if (isHiHatLeft) {
                super.setContentView(R.layout.activity_main);
            } else {
                super.setContentView(R.layout.activity_main_right);
            }

        }

        // Binding is repeated on each call so the fields point at the newly inflated views.
        ButterKnife.bind(this, getWindow().getDecorView());

        // The theme handler is called directly, with a fresh event, after binding so it acts on
        // the new views.
        onThemeChanged(new ThemeChangedEvent());

        // Sets bassDrumType and the bass images before the pads are configured. onCreate's
        // selectSoundSet relies on the type set here.
        loadBassDrawables();

        RealmResults<PadConfig> padConfigs = realm.where(PadConfig.class).findAll();

        if (padConfigs.size() > 0) {

            for (int i = 0; i < padConfigs.size(); i++) {

                applyPadConfig(padConfigs.get(i));

            }

        }

        // Every pad in drumPadIds must exist in each layout and carry an Integer tag or none,
        // because the loop dereferences and casts without checks. A tag of 0 or less, such as the
        // 0 left by a failed getIdentifier, is replaced with the default.
        for (int viewId : drumPadIds) {

            ImageView pad = (ImageView) findViewById(viewId);

            // Check if the tag already exists
            if (pad.getTag() == null) {

                 setDefaultTag(pad);

            } else {

                int tagValue = (int) pad.getTag();

                if (tagValue <= 0) {

                    setDefaultTag(pad);

                }

            }

        }

        // Runs on every rebuild, not only from onCreate.
        setupBilling();

    }

    @Override
    public final boolean shouldResetInjector() {

        return true;

    }

    /**
     * Sticky, so a change posted as sticky is also delivered when this activity registers. Value 3
     * starts ElectricActivity, clears the task and returns before any sound work. Other values
     * clear the saved bass and snare choices to -1, then reload images, set and sounds in that
     * order, because selectSoundSet reads the bassDrumType that loadBassDrawables sets. Pitch
     * returns to 100, which gives a playback rate of min(100 / 100, 2.0) = 1.0.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onDrumSetChanged(DrumSetChangedEvent event) {

        int drumsetEnumValue = AppPreferences.preferences.getInt("DrumSetTypeEnum", 0);

        switch (drumsetEnumValue) {

            case 3:

                Intent intent = new Intent(this, ElectricActivity.class);

                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                this.startActivity(intent);

                return;

        }

        AppPreferences.savePrefs(-1, "SelectedBassRight");

        AppPreferences.savePrefs(-1, "SelectedBassLeft");

        AppPreferences.savePrefs(-1, "SelectedSnare");

        loadBassDrawables();

        applySoundSet(ThemeResources.selectSoundSet(bassDrumType, soundFxType));

        reloadSounds();

        drumsPitch = 100.f;

        soundManager.playbackRate = Math.min(drumsPitch / 100, 2.0f);

    }

    /**
     * Uses the default posting thread mode, so it runs on the poster's thread. The new type must
     * be loaded before selectSoundSet. applySoundSet then resets both bass slots and the snare,
     * which replaces the choices made in onSnareChanged and onBassChanged.
     */
    @Subscribe
    public void onSoundFxChanged(SoundFxChangedEvent event) {

        loadSoundFxType();

        applySoundSet(ThemeResources.selectSoundSet(bassDrumType, soundFxType));

        reloadSounds();

    }

    /**
     * PadConfig itself is the event. The pad is updated on screen and in ThemeResources first, and
     * the row is written to Realm only when shouldPersist is true.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)

    public void onCymChange(PadConfig padConfig) {

        applyPadConfig(padConfig);

        if (padConfig.shouldPersist()) {

            realm.executeTransaction(new RealmTransactionRunner(padConfig, 1));

        }

    }

    /**
     * Rebuilds the screen. setContentView rereads is_3d_graphics_on, so the preference must be
     * saved before this event is posted.
     */
    @Subscribe
    public void on3dGraphicsSwitch(Graphics3dSwitchEvent event) {

        setContentView(0);

    }

    /**
     * The inner switch picks the variant by the ordinal of soundFxType. Ordinals 1 and 2 do not
     * use consecutive ids in the same order. An unmatched ordinal keeps the previous snareResId,
     * and an unknown selection keeps the current snare, so the write below changes
     * nothing.
     */
    @Subscribe
    public void onSnareChanged(SnareChangedEvent event) {

        final int selectedSnareId = event.selectedId;

        // For example, snare_metal while the ordinal of soundFxType is 2 gives
        // R.raw.sound_metal_snare_echo.
        switch (selectedSnareId) {

            case R.id.snare_jazz:

                int jazzFxOrdinal = EnumOrdinals.ordinal(soundFxType);

                switch (jazzFxOrdinal) {

                    case FX_OFF_ORDINAL:
                        snareResId = R.raw.sound_jazz_snare;
                        break;
                    case 1:
                        snareResId = R.raw.sound_jazz_snare_reverb;
                        break;
                    case 2:
                        snareResId = R.raw.sound_jazz_snare_echo;
                        break;

                }

                break;

            case R.id.snare_metal:

                int metalFxOrdinal = EnumOrdinals.ordinal(soundFxType);

                switch (metalFxOrdinal) {

                    case FX_OFF_ORDINAL:
                        snareResId = R.raw.sound_metal_snare;
                        break;
                    case 1:
                        snareResId = R.raw.sound_metal_snare_reverb;
                        break;
                    case 2:
                        snareResId = R.raw.sound_metal_snare_echo;
                        break;

                }

                break;

            case R.id.snare_rock:

                int rockFxOrdinal = EnumOrdinals.ordinal(soundFxType);

                switch (rockFxOrdinal) {

                    case FX_OFF_ORDINAL:
                        snareResId = R.raw.sound_rock_snare;
                        break;
                    case 1:
                        snareResId = R.raw.sound_rock_snare_reverb;
                        break;
                    case 2:
                        snareResId = R.raw.sound_rock_snare_echo;
                        break;
                    default:
                        break;

                }

                break;
            default:
                snareResId = ThemeResources.snare;
                break;

        }

        // Written even when unchanged. The sound is loaded and its volume applied only when
        // soundManager exists and the id is not 0.
        ThemeResources.snare = snareResId;

        if (soundManager != null && snareResId != 0) {
            soundManager.loadSound(snareResId);

            soundManager.applyVolume(snareResId);

        }

    }

    /**
     * Primary selects the bassLeft slot and secondary selects bassRight. Every branch has a
     * default that returns the slot's current value, so bassResId is always assigned, and an unknown
     * ordinal or selection leaves the slot unchanged.
     */
    @Subscribe
    public void onBassChanged(BassChangedEvent event) {

        final int selectedBassId = event.selectedId;

        int bassResId;

        // For example, bass_rock with ordinal 1 and primary true stores
        // R.raw.sound_rock_bass_reverb in bassLeft.
        switch (selectedBassId) {

            case R.id.bass_blues:

                switch (EnumOrdinals.ordinal(soundFxType)) {

                    case FX_OFF_ORDINAL:
                        bassResId = R.raw.sound_blues_bass;
                        break;
                    case 1:
                        bassResId = R.raw.sound_blues_bass_reverb;
                        break;
                    case 2:
                        bassResId = R.raw.sound_blues_bass_echo;
                        break;
                    default:
                        bassResId = event.primary ? ThemeResources.bassLeft : ThemeResources.bassRight;
                        break;

                }

                break;
            case R.id.bass_jazz:

                switch (EnumOrdinals.ordinal(soundFxType)) {

                    case FX_OFF_ORDINAL:
                        bassResId = R.raw.sound_jazz_bass;
                        break;
                    case 1:
                        bassResId = R.raw.sound_jazz_bass_reverb;
                        break;
                    case 2:
                        bassResId = R.raw.sound_jazz_bass_echo;
                        break;
                    default:
                        bassResId = event.primary ? ThemeResources.bassLeft : ThemeResources.bassRight;
                        break;

                }

                break;
            case R.id.bass_metal:

                switch (EnumOrdinals.ordinal(soundFxType)) {

                    case FX_OFF_ORDINAL:
                        bassResId = R.raw.sound_metal_bass;
                        break;
                    case 1:
                        bassResId = R.raw.sound_metal_bass_reverb;
                        break;
                    case 2:
                        bassResId = R.raw.sound_metal_bass_echo;
                        break;
                    default:
                        bassResId = event.primary ? ThemeResources.bassLeft : ThemeResources.bassRight;
                        break;

                }

                break;
            case R.id.bass_rock:

                switch (EnumOrdinals.ordinal(soundFxType)) {

                    case FX_OFF_ORDINAL:
                        bassResId = R.raw.sound_rock_bass;
                        break;
                    case 1:
                        bassResId = R.raw.sound_rock_bass_reverb;
                        break;
                    case 2:
                        bassResId = R.raw.sound_rock_bass_echo;
                        break;
                    default:
                        bassResId = event.primary ? ThemeResources.bassLeft : ThemeResources.bassRight;
                        break;

                }

                break;
            default:
                bassResId = event.primary ? ThemeResources.bassLeft : ThemeResources.bassRight;
                break;

        }

        // The slot is written before loading, so it holds the new id even when soundManager is
        // null. The next applySoundSet resets both slots to the set's bass entry.
        if (event.primary) {

            ThemeResources.bassLeft = bassResId;

        } else {

            ThemeResources.bassRight = bassResId;

        }

        if (soundManager != null && bassResId != 0) {

            soundManager.loadSound(bassResId);

            soundManager.applyVolume(bassResId);

        }

    }

    /**
     * Returns true for every action so this pad keeps receiving the whole gesture and the detector
     * sees the later move and up events. Each detector-routed handler passes ActivityViewArgs a
     * number that no other handler uses.
     */
    @OnTouch(R.id.imageLeft)
    public boolean onLeftClick(ImageView imageView, MotionEvent event) {

        dispatchPadTouch(event, new ActivityViewArgs(this, imageView, 7));

        return true;

    }

    @OnTouch(R.id.imageBassLeft)
    public boolean onBaseLeftClick(ImageView imageView, MotionEvent event) {

        dispatchPadTouch(event, new ActivityViewArgs(this, imageView, 3));

        return true;

    }

    @OnTouch(R.id.imageBassRight)
    public boolean onBaseClick(ImageView imageView, MotionEvent event) {

        dispatchPadTouch(event, new ActivityViewArgs(this, imageView, 4));

        return true;

    }

    @OnTouch(R.id.imageTomFour)
    public boolean onTomFourClick(ImageView imageView, MotionEvent event) {

        dispatchPadTouch(event, new ActivityViewArgs(this, imageView, 1));

        return true;

    }

    @OnTouch(R.id.imageTomThree)
    public boolean onTomThreeClick(ImageView imageView, MotionEvent event) {

        dispatchPadTouch(event, new ActivityViewArgs(this, imageView, 0));

        return true;

    }

    @OnTouch(R.id.imageTomTwo)
    public boolean onTomTwoClick(ImageView imageView, MotionEvent event) {

        dispatchPadTouch(event, new ActivityViewArgs(this, imageView, 12));

        return true;

    }

    @OnTouch(R.id.imageTomOne)
    public boolean onTomOneClick(ImageView imageView, MotionEvent event) {

        dispatchPadTouch(event, new ActivityViewArgs(this, imageView, 11));

        return true;
    }

    /**
     * Plays only on ACTION_DOWN and returns false for other actions, so the view gets none of the
     * rest of that gesture. Unlike the detector pads, it never updates currentPadTouch.
     */
    @OnTouch(R.id.imageOpenHat)
    public boolean onOpenHatClick(ImageView imageView, MotionEvent event) {

        if (event.getAction() == MotionEvent.ACTION_DOWN) {

            soundManager.playSound(ThemeResources.hiHatOpen);

            ImageView openHatView = (ImageView) findViewById(R.id.imageOpenHat);

            animateView(openHatView);

            return true;

        }

        return false;

    }

    @OnTouch(R.id.imageCloseHat)
    public boolean onCloseHatClick(ImageView imageView, MotionEvent event) {

        // Follows the same down-only pattern as the open hat, but animates the view passed in.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {

            soundManager.playSound(ThemeResources.hiHatClosed);

            animateView(imageView);

            return true;

        }

       return false;
    }

    @OnTouch(R.id.imageSnare)
    public boolean onSnareClick(ImageView imageView, MotionEvent event) {

        dispatchPadTouch(event, new ActivityViewArgs(this, imageView, 2));

        return true;

    }

    @OnTouch(R.id.imageCym1)
    public boolean onCym1Click(ImageView imageView, MotionEvent event) {

        dispatchPadTouch(event, new ActivityViewArgs(this, imageView, 5));

        return true;

    }

    @OnTouch(R.id.imageCym3)
    public boolean onCym3Click(ImageView imageView, MotionEvent event) {

        dispatchPadTouch(event, new ActivityViewArgs(this, imageView, 6));

        return true;

    }

    @OnTouch(R.id.imageCym6)
    public boolean onCym6(ImageView imageView, MotionEvent event) {

        dispatchPadTouch(event, new ActivityViewArgs(this, imageView, 8));

        return true;

    }

    @OnTouch(R.id.imageCowBellLeft)
    public boolean onCowBellLeftClick(ImageView imageView, MotionEvent event) {

        dispatchPadTouch(event, new ActivityViewArgs(this, imageView, 9));

        return true;

    }

    @OnTouch(R.id.imageCowBellRight)
    public boolean onCowBellRightClick(ImageView imageView, MotionEvent event) {

        dispatchPadTouch(event, new ActivityViewArgs(this, imageView, 10));

        return true;

    }

    /**
     * The side stick only plays its sound and has no hit animation.
     */
    @OnTouch(R.id.imageSideStick)
    public boolean onSideStickClick(MotionEvent event) {

        if (event.getAction() == MotionEvent.ACTION_DOWN) {

            soundManager.playSound(ThemeResources.sideStick);

            return true;

        }

        return false;

    }

    /**
     * Both rim pads share this handler. rimShotOn chooses between the rim shot slot and the snare
     * slot.
     */
    @OnTouch({R.id.imageRimLeft, R.id.imageRimRight})
    public boolean onRimShotClick(ImageView imageView, MotionEvent event) {

        if (event.getAction() == MotionEvent.ACTION_DOWN) {

            if (rimShotOn) {

                soundManager.playSound(ThemeResources.rimShot);

            } else {

                soundManager.playSound(ThemeResources.snare);

            }

            return true;

        }

        return false;

    }

    @OnTouch(R.id.imageBell)
    public boolean onBellClick(MotionEvent event) {

        if (event.getAction() == MotionEvent.ACTION_DOWN) {

            soundManager.playSound(ThemeResources.bell);

            return true;

        }

        return false;

    }

    /**
     * The choke pad plays the cowbellRight slot, which storeSoundForPad fills for the
     * imageCowBellRight pad.
     */
    @OnTouch(R.id.imageChoke)
    public boolean onChokeClick(MotionEvent event) {

        if (event.getAction() == MotionEvent.ACTION_DOWN) {

            soundManager.playSound(ThemeResources.cowbellRight);

            return true;

        }

        return false;

    }

    /**
     * pendingWrite works as the recording flag: the first click starts a take and the next one
     * saves it. currentSound receives the effect type, not a sound id, at the start of each take.
     */
    @OnClick(R.id.buttonRecording)
    public void onRecordButtonClick(Button recordingButton) {

        if (!soundManager.pendingWrite) {

            int fxType = soundFxType;
            int drumSetType = bassDrumType;

            soundManager.currentSound = fxType;
            soundManager.drumSetType = drumSetType;

            if (soundManager.playing) {

                soundManager.playing = false;

            }

            soundManager.pendingWrite = true;
            // Each take starts with a fresh event list and start time, so events from earlier
            // takes are not carried over.
            soundManager.events = new RealmList();
            soundManager.startTime = System.currentTimeMillis();

            recordingButton.setBackgroundResource(R.drawable.btn_record_active);

            Toast.makeText(this, "Recording Started", Toast.LENGTH_SHORT).show();

            // The RecordingController is started or stopped only when it reports itself active.
            if (RecordingController.getInstance().isActive()) {

                RecordingController.getInstance().startRecording();

            }

        } else {

            soundManager.saveRecording();

            if (RecordingController.getInstance().isActive()) {

                RecordingController.getInstance().stopRecording();

            }

            // With ads enabled and an ad loaded, the button is handed to RecordingSavedAdCallback
            // and is not reset here. Otherwise the button image is reset and the saved toast is
            // shown at once.
            if (AdsState.enabled && interstitialAd != null) {

                // Show the interstitial ad
                interstitialAd.show(this);

                // Set the callback to handle what happens after the ad is closed
                interstitialAd.setFullScreenContentCallback(new RecordingSavedAdCallback(this, recordingButton));

            } else {

                // No ad to show, finish right away
                recordingButton.setBackgroundResource(R.drawable.btn_record);
                Toast.makeText(this, "Recording Saved", Toast.LENGTH_LONG).show();

            }

        }

    }

    /**
     * Runs the mode-0 transaction over every stored PadConfig row, then rebuilds the screen.
     * setContentView re-reads the rows and gives any pad without a positive tag its default
     * drawable id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResetLayout(ResetLayoutEvent event) {

        RealmResults<PadConfig> padConfigs = realm.where(PadConfig.class).findAll();

        realm.executeTransaction(new RealmTransactionRunner(padConfigs, 0));

        setContentView(0);

    }
}
