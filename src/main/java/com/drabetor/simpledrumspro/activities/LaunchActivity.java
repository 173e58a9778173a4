/*
 * Routes the app at launch: a stored DrumSetTypeEnum of 3 opens ElectricActivity, and any other
 * value opens MainActivity, both in a cleared new task.
 */
package com.drabetor.simpledrumspro.activities;

import android.content.Intent;
import android.os.Bundle;

import appcompat.AppCompatActivity;
import prefs.AppPreferences;

public class LaunchActivity extends AppCompatActivity {

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // Must run before the static preferences field is read below.
        AppPreferences.getInstance(this);
        // 3 is the electric drum set
        if (AppPreferences.preferences.getInt("DrumSetTypeEnum", 0) == 3) {
            final Intent intent = new Intent(this, ElectricActivity.class);
            // CLEAR_TASK together with NEW_TASK removes this activity from the back stack, so no
            // finish call is needed.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            this.startActivity(intent);
            return;
        }
        final Intent mainIntent = new Intent(this, MainActivity.class);
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        this.startActivity(mainIntent);
    }
}
