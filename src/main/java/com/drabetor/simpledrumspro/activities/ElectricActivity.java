/*
 * Runs the electric drum kit screen. Each pad's touch handler plays one ThemeResources sample
 * through the shared soundManager on finger-down, and most also animate the pad. The record button
 * starts or saves a take in that same SoundPlayer. The call to setContentView in onCreate is what
 * builds the screen: the override ignores the id, picks the left- or right-handed layout, binds
 * views, applies the theme, sets up billing and registers custom sounds from Realm. A sticky
 * DrumSetChangedEvent sends the app back through LaunchActivity so the kit is chosen again from
 * preferences.
 */
package com.drabetor.simpledrumspro.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.drabetor.simpledrumspro.R;

import app.constants.ThemeResources;
import events.DrumSetChangedEvent;
import events.ThemeChangedEvent;
import executors.AppExecutors;
import models.CustomSound;
import prefs.AppPreferences;
import recording.RecordingController;
import app.sound.SoundPlayer;

import io.realm.RealmList;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.RealmCollectionIterator;
import io.realm.internal.OsResultsIterator;

import java.io.File;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ElectricActivity extends BaseActivity {

    /**
     * Passed to setContentView only to satisfy its signature; the override below never reads the
     * argument, so this value has no effect on the layout.
     */
    public static final int IGNORED_LAYOUT_ID = 0;

    /**
     * Every pad handler follows one pattern. Action 0 is MotionEvent.ACTION_DOWN, so only the
     * first touch plays a sound. Any other action returns false and is left to the view, while
     * returning true consumes the down event.
     */
    @OnTouch
    public boolean onBaseLeftClick(final ImageView view, final MotionEvent event) {
        if (event.getAction() != 0) {
            return false;
        }
        this.soundManager.playSound(ThemeResources.electricBassLeft);
        // The bass pads load the pad_hit animation and start it on the touched view themselves
        // instead of calling animateView.
        final Animation animation = AnimationUtils.loadAnimation(this, R.anim.pad_hit);
        view.startAnimation(animation);
        return true;
    }

    @OnTouch
    public boolean onBaseRightClick(final ImageView view, final MotionEvent event) {
        if (event.getAction() != 0) {
            return false;
        }
        this.soundManager.playSound(ThemeResources.electricBassRight);
        final Animation animation = AnimationUtils.loadAnimation(this, R.anim.pad_hit);
        view.startAnimation(animation);
        return true;
    }

    @OnTouch
    public boolean onCloseHatClick(final ImageView view, final MotionEvent event) {
        if (event.getAction() != 0) {
            return false;
        }
        this.soundManager.playSound(ThemeResources.electricHiHatClosed);
        this.animateView(view);
        return true;
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The overridden setContentView chooses the real layout and does all binding. The
        // ActionRunnable is therefore queued on the shared executor only after views, theme and
        // custom sounds are in place.
        this.setContentView(IGNORED_LAYOUT_ID);
        AppExecutors.getInstance().executor.execute(new ActionRunnable(this, 0));
    }

    @OnTouch
    public boolean onCym1Click(final ImageView view, final MotionEvent event) {
        if (event.getAction() != 0) {
            return false;
        }
        this.soundManager.playSound(ThemeResources.electricCrashOne);
        this.animateView(view);
        return true;
    }

    @OnTouch
    public boolean onCym2Click(final ImageView view, final MotionEvent event) {
        if (event.getAction() != 0) {
            return false;
        }
        this.soundManager.playSound(ThemeResources.electricCrashTwo);
        this.animateView(view);
        return true;
    }

    @OnTouch
    public boolean onCym3Click(final ImageView view, final MotionEvent event) {
        if (event.getAction() != 0) {
            return false;
        }
        this.soundManager.playSound(ThemeResources.electricCrashThree);
        this.animateView(view);
        return true;
    }

    @OnTouch
    public boolean onCym4Click(final ImageView view, final MotionEvent event) {
        if (event.getAction() != 0) {
            return false;
        }
        this.soundManager.playSound(ThemeResources.electricCrashFour);
        this.animateView(view);
        return true;
    }

    /**
     * Because the subscription is sticky, a drum-set change posted before this activity registered
     * is still delivered, on the main thread. Starting LaunchActivity with NEW_TASK and CLEAR_TASK
     * removes this activity and lets LaunchActivity pick the electric or main screen again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onDrumSetChanged(final DrumSetChangedEvent event) {
        final Intent intent = new Intent(this, LaunchActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        this.startActivity(intent);
    }

    @OnTouch
    public boolean onFx1Click(final ImageView view, final MotionEvent event) {
        if (event.getAction() != 0) {
            return false;
        }
        this.soundManager.playSound(ThemeResources.electricFxOne);
        this.animateView(view);
        return true;
    }

    @OnTouch
    public boolean onFx2Click(final ImageView view, final MotionEvent event) {
        if (event.getAction() != 0) {
            return false;
        }
        this.soundManager.playSound(ThemeResources.electricFxTwo);
        this.animateView(view);
        return true;
    }

    @OnTouch
    public boolean onFx3Click(final ImageView view, final MotionEvent event) {
        if (event.getAction() != 0) {
            return false;
        }
        this.soundManager.playSound(ThemeResources.electricFxThree);
        this.animateView(view);
        return true;
    }

    @OnTouch
    public boolean onFx4Click(final ImageView view, final MotionEvent event) {
        if (event.getAction() != 0) {
            return false;
        }
        this.soundManager.playSound(ThemeResources.electricFxFour);
        this.animateView(view);
        return true;
    }

    @OnTouch
    public boolean onOpenHatClick(final MotionEvent event) {
        if (event.getAction() != 0) {
            return false;
        }
        this.soundManager.playSound(ThemeResources.electricHiHatOpen);
        this.animateView((ImageView)this.findViewById(R.id.elc_hihat_close));
        return true;
    }

    /**
     * Toggles on soundManager.pendingWrite. When it is false, a take begins; when it is true, the
     * take is saved. The button background and toast follow the new state.
     */
    @OnClick
    public void onRecordButtonClick(final Button recordingButton) {
        final SoundPlayer soundManager = this.soundManager;
        if (!soundManager.pendingWrite) {
            // Reset the recorder state and start a new take
            soundManager.currentSound = 1;
            // Kept equal to the drumSetType that setContentView assigns.
            soundManager.drumSetType = 4;
            // Playback still flagged as running is marked stopped before the new take starts.
            if (soundManager.playing) {
                soundManager.playing = false;
            }
            soundManager.pendingWrite = true;
            // A fresh RealmList drops events from any earlier take, and startTime marks the moment
            // this take began.
            soundManager.events = new RealmList();
            soundManager.startTime = System.currentTimeMillis();
            recordingButton.setBackgroundResource(R.drawable.btn_record_active);
            Toast.makeText(this, "Recording Started", Toast.LENGTH_SHORT).show();
            // RecordingController is started or stopped only when it reports itself active; the
            // take in soundManager is set up either way.
            if (RecordingController.getInstance().isActive()) {
                RecordingController.getInstance().startRecording();
            }
        }
        else {
            // On the second press, the take held in soundManager is handed to saveRecording.
            soundManager.saveRecording();
            recordingButton.setBackgroundResource(R.drawable.btn_record);
            Toast.makeText(this, "Recording Saved", Toast.LENGTH_SHORT).show();
            if (RecordingController.getInstance().isActive()) {
                RecordingController.getInstance().stopRecording();
            }
        }
    }

    /**
     * Rim pads play the rim sample only while rimShotOn is set and fall back to the snare
     * otherwise. They never animate.
     */
    @OnTouch
    public boolean onRimShotLeftClick(final ImageView view, final MotionEvent event) {
        if (event.getAction() != 0) {
            return false;
        }
        if (this.rimShotOn) {
            this.soundManager.playSound(ThemeResources.electricRimLeft);
        }
        else {
            this.soundManager.playSound(ThemeResources.electricSnare);
        }
        return true;
    }

    @OnTouch
    public boolean onRimShotRightClick(final ImageView view, final MotionEvent event) {
        if (event.getAction() != 0) {
            return false;
        }
        if (this.rimShotOn) {
            this.soundManager.playSound(ThemeResources.electricRimRight);
        }
        else {
            this.soundManager.playSound(ThemeResources.electricSnare);
        }
        return true;
    }

    /**
     * The side stick plays without animating and, like the open hi-hat, receives no view.
     */
    @OnTouch
    public boolean onSideStickClick(final MotionEvent event) {
        if (event.getAction() != 0) {
            return false;
        }
        this.soundManager.playSound(ThemeResources.electricSideStick);
        return true;
    }

    @OnTouch
    public boolean onSnareClick(final ImageView view, final MotionEvent event) {
        if (event.getAction() != 0) {
            return false;
        }
        this.soundManager.playSound(ThemeResources.electricSnare);
        this.animateView(view);
        return true;
    }

    @OnTouch
    public boolean onTomFourClick(final ImageView view, final MotionEvent event) {
        if (event.getAction() != 0) {
            return false;
        }
        this.soundManager.playSound(ThemeResources.electricTomFour);
        this.animateView(view);
        return true;
    }

    @OnTouch
    public boolean onTomOneClick(final ImageView view, final MotionEvent event) {
        if (event.getAction() != 0) {
            return false;
        }
        this.soundManager.playSound(ThemeResources.electricTomOne);
        this.animateView(view);
        return true;
    }

    @OnTouch
    public boolean onTomThreeClick(final ImageView view, final MotionEvent event) {
        if (event.getAction() != 0) {
            return false;
        }
        this.soundManager.playSound(ThemeResources.electricTomThree);
        this.animateView(view);
        return true;
    }

    @OnTouch
    public boolean onTomTwoClick(final ImageView view, final MotionEvent event) {
        if (event.getAction() != 0) {
            return false;
        }
        this.soundManager.playSound(ThemeResources.electricTomTwo);
        this.animateView(view);
        return true;
    }

    @Override
    public final boolean shouldResetInjector() {
        return true;
    }

    /**
     * Ignores layoutResID entirely. Every call rebuilds the screen from the IsHiHatLeft preference
     * and repeats binding, theming, billing setup and custom-sound loading.
     */
    @Override
    public final void setContentView(final int layoutResID) {
        // The default is true, so a missing preference gives the left-handed layout. Both layouts
        // must carry every id the view binding requires, or binding throws.
        if (AppPreferences.preferences.getBoolean("IsHiHatLeft", true)) {
            super.setContentView(R.layout.activity_electric);
        }
        else {
            super.setContentView(R.layout.activity_electric_right);
        }
        // Binding follows the layout immediately, so the bound views exist before the theme is
        // applied below.
        ButterKnife.bind(this, this.getWindow().getDecorView());
        // The electric kit stores and lists its takes under drum set 4.
        this.soundManager.drumSetType = 4;
        this.onThemeChanged(new ThemeChangedEvent());
        this.setupBilling();
        // The Realm instance is closed in finally, so a failing query or file check still releases
        // it.
        final Realm realm = Realm.getDefaultInstance();
        try {
            final RealmQuery query = realm.where(CustomSound.class);
            // 3 is the electric drum set
            query.equalTo("currentDrumSet", 3);
            final RealmResults results = query.findAll();
            final OsResultsIterator iterator = new RealmCollectionIterator(results);
            while (iterator.hasNext()) {
                final CustomSound customSound = (CustomSound) iterator.next();
                // Only sounds whose file is still on disk get a handle. Records pointing at
                // missing files are skipped, not removed.
                if (new File(customSound.getPath()).exists()) {
                    this.soundManager.addSoundHandle(customSound);
                }
            }
        }
        finally {
            realm.close();
        }
    }
}
