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

import app.constants.ThemeResources;
import events.DrumSetChangedEvent;
import events.ThemeChangedEvent;
import executors.BackgroundExecutor;
import lib.Subscriber;
import model.CustomSound;
import prefs.AppPreferences;
import recording.RecordingController;
import app.sound.SoundPlayer;

import io.realm.L_2;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.p_2;
import io.realm.internal.q_2;

import java.io.File;

import org.greenrobot.eventbus.ThreadMode;

public class ElectricActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;

    @OnTouch
    public boolean onBaseLeftClick(final ImageView view, final MotionEvent motionEvent) {
        if (motionEvent.getAction() != 0) {
            return false;
        }
        this.soundManager.playSound(ThemeResources.baseLeftSound);
        final Animation loadAnimation = AnimationUtils.loadAnimation(this, 2130771980);
        view.startAnimation(loadAnimation);
        return true;
    }

    @OnTouch
    public boolean onBaseRightClick(final ImageView view, final MotionEvent motionEvent) {
        if (motionEvent.getAction() != 0) {
            return false;
        }
        this.soundManager.playSound(ThemeResources.baseRightSound);
        final Animation loadAnimation = AnimationUtils.loadAnimation(this, 2130771980);
        view.startAnimation(loadAnimation);
        return true;
    }

    @OnTouch
    public boolean onCloseHatClick(final ImageView view, final MotionEvent motionEvent) {
        if (motionEvent.getAction() != 0) {
            return false;
        }
        this.soundManager.playSound(ThemeResources.menuTextTwo);
        this.animateView(view);
        return true;
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(DEFAULT_VALUE);
        BackgroundExecutor.getInstance().executor.execute(new ActionRunnable(this, 0));
    }

    @OnTouch
    public boolean onCym1Click(final ImageView view, final MotionEvent motionEvent) {
        if (motionEvent.getAction() != 0) {
            return false;
        }
        this.soundManager.playSound(ThemeResources.menuLabelOne);
        this.animateView(view);
        return true;
    }

    @OnTouch
    public boolean onCym2Click(final ImageView view, final MotionEvent motionEvent) {
        if (motionEvent.getAction() != 0) {
            return false;
        }
        this.soundManager.playSound(ThemeResources.menuLabelTwo);
        this.animateView(view);
        return true;
    }

    @OnTouch
    public boolean onCym3Click(final ImageView view, final MotionEvent motionEvent) {
        if (motionEvent.getAction() != 0) {
            return false;
        }
        this.soundManager.playSound(ThemeResources.menuLabelThree);
        this.animateView(view);
        return true;
    }

    @OnTouch
    public boolean onCym4Click(final ImageView view, final MotionEvent motionEvent) {
        motionEvent.getAction();
        if (motionEvent.getAction() != 0) {
            return false;
        }
        this.soundManager.playSound(ThemeResources.menuLabelFour);
        this.animateView(view);
        return true;
    }

    @Subscriber(threadMode = ThreadMode.MAIN, sticky = true)
    public void onDrumSetChanged(final DrumSetChangedEvent drumSetChangedEvent) {
        final Intent intent = new Intent(this, LaunchActivity.class);
        intent.setFlags(268468224);
        this.startActivity(intent);
    }

    @OnTouch
    public boolean onFx1Click(final ImageView view, final MotionEvent motionEvent) {
        if (motionEvent.getAction() != 0) {
            return false;
        }
        this.soundManager.playSound(ThemeResources.fx1Sound);
        this.animateView(view);
        return true;
    }

    @OnTouch
    public boolean onFx2Click(final ImageView view, final MotionEvent motionEvent) {
        if (motionEvent.getAction() != 0) {
            return false;
        }
        this.soundManager.playSound(ThemeResources.menuLabelSix);
        this.animateView(view);
        return true;
    }

    @OnTouch
    public boolean onFx3Click(final ImageView view, final MotionEvent motionEvent) {
        if (motionEvent.getAction() != 0) {
            return false;
        }
        this.soundManager.playSound(ThemeResources.menuLabelSeven);
        this.animateView(view);
        return true;
    }

    @OnTouch
    public boolean onFx4Click(final ImageView view, final MotionEvent motionEvent) {
        motionEvent.getAction();
        if (motionEvent.getAction() != 0) {
            return false;
        }
        this.soundManager.playSound(ThemeResources.menuLabelEight);
        this.animateView(view);
        return true;
    }

    @OnTouch
    public boolean onOpenHatClick(final MotionEvent motionEvent) {
        if (motionEvent.getAction() != 0) {
            return false;
        }
        this.soundManager.playSound(ThemeResources.menuTextOne);
        this.animateView((ImageView)this.findViewById(2131296546));
        return true;
    }

    @OnClick
    public void onRecordButtonClick(final Button button) {
        final SoundPlayer soundManager = this.soundManager;
        if (!soundManager.recording) {
            // Reset the recorder state and start a new take
            soundManager.recordMode = 1;
            soundManager.recordFormat = 4;
            if (soundManager.playback) {
                soundManager.playback = false;
            }
            soundManager.recording = true;
            soundManager.recordedHits = new L_2();
            soundManager.recordStartTime = System.currentTimeMillis();
            button.setBackgroundResource(2131230946);
            Toast.makeText(this, "Recording Started", Toast.LENGTH_SHORT).show();
            if (RecordingController.getInstance().isAvailable()) {
                RecordingController.getInstance().startRecording();
            }
        }
        else {
            soundManager.saveRecording();
            button.setBackgroundResource(2131230944);
            Toast.makeText(this, "Recording Saved", Toast.LENGTH_SHORT).show();
            if (RecordingController.getInstance().isAvailable()) {
                RecordingController.getInstance().stopRecording();
            }
        }
    }

    @OnTouch
    public boolean onRimShotLeftClick(final ImageView view, final MotionEvent motionEvent) {
        if (motionEvent.getAction() != 0) {
            return false;
        }
        if (this.alternateRimShot) {
            this.soundManager.playSound(ThemeResources.menuTextFour);
        }
        else {
            this.soundManager.playSound(ThemeResources.menuTextEight);
        }
        return true;
    }

    @OnTouch
    public boolean onRimShotRightClick(final ImageView view, final MotionEvent motionEvent) {
        if (motionEvent.getAction() != 0) {
            return false;
        }
        if (this.alternateRimShot) {
            this.soundManager.playSound(ThemeResources.menuTextFive);
        }
        else {
            this.soundManager.playSound(ThemeResources.menuTextEight);
        }
        return true;
    }

    @OnTouch
    public boolean onSideStickClick(final MotionEvent motionEvent) {
        if (motionEvent.getAction() != 0) {
            return false;
        }
        this.soundManager.playSound(ThemeResources.menuTextThree);
        return true;
    }

    @OnTouch
    public boolean onSnareClick(final ImageView view, final MotionEvent motionEvent) {
        if (motionEvent.getAction() != 0) {
            return false;
        }
        this.soundManager.playSound(ThemeResources.menuTextEight);
        this.animateView(view);
        return true;
    }

    @OnTouch
    public boolean onTomFourClick(final ImageView view, final MotionEvent motionEvent) {
        if (motionEvent.getAction() != 0) {
            return false;
        }
        this.soundManager.playSound(ThemeResources.menuIconFour);
        this.animateView(view);
        return true;
    }

    @OnTouch
    public boolean onTomOneClick(final ImageView view, final MotionEvent motionEvent) {
        if (motionEvent.getAction() != 0) {
            return false;
        }
        this.soundManager.playSound(ThemeResources.menuIconOne);
        this.animateView(view);
        return true;
    }

    @OnTouch
    public boolean onTomThreeClick(final ImageView view, final MotionEvent motionEvent) {
        if (motionEvent.getAction() != 0) {
            return false;
        }
        this.soundManager.playSound(ThemeResources.menuIconThree);
        this.animateView(view);
        return true;
    }

    @OnTouch
    public boolean onTomTwoClick(final ImageView view, final MotionEvent motionEvent) {
        if (motionEvent.getAction() != 0) {
            return false;
        }
        this.soundManager.playSound(ThemeResources.menuIconTwo);
        this.animateView(view);
        return true;
    }

    @Override
    public final boolean shouldResetInjector() {
        return true;
    }

    @Override
    public final void setContentView(final int contentView) {
        if (AppPreferences.preferences.getBoolean("IsHiHatLeft", true)) {
            super.setContentView(2131492922);
        }
        else {
            super.setContentView(2131492923);
        }
        ButterKnife.a(this.getWindow().getDecorView(), this);
        this.onThemeChanged(new ThemeChangedEvent());
        this.setupBilling();
        final Realm realm = Realm.getDefaultInstance();
        try {
            final RealmQuery query = realm.where(CustomSound.class);
            // 3 is the electric drum set
            query.c("currentDrumSet", 3);
            final RealmResults results = query.e();
            results.size();
            final q_2 iterator = new p_2(results);
            while (iterator.hasNext()) {
                final CustomSound customSound = (CustomSound) iterator.next();
                if (new File(customSound.getPath()).exists()) {
                    customSound.getPath();
                    this.soundManager.addSoundHandle(customSound);
                }
            }
        }
        finally {
            realm.close();
        }
    }
}
