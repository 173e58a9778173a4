/*
 * onCreateView reads the titles from the arguments, backs a single-choice list with that same list
 * and wires the play, delete, stop and close buttons. Play and delete act on the checked title,
 * and delete also edits titles in place. With ads on, play parks the title in
 * adManager.pendingReward and shows the prompt inside rootView. onResult is the one place a take
 * is played, and it takes that prompt out before posting.
 */
package com.drabetor.simpledrumspro.dialogs;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.drabetor.simpledrumspro.R;
import com.drabetor.simpledrumspro.activities.ActivityViewArgs;
import com.drabetor.simpledrumspro.activities.AdManager;
import com.drabetor.simpledrumspro.activities.AdStepRunnable;
import com.drabetor.simpledrumspro.activities.ResultCallback;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

import app.constants.AdsState;
import events.BannerAdEvent;
import events.LoopClickEvent;
import events.RecordClickEvent;
import appcompat.AppCompatDialogFragment;

/**
 * Lists the current drum set's takes ("RecordList"). A selected take is played or deleted through
 * RecordClickEvent (1 play, 2 delete). While ads are on, playing first shows the unlock prompt and
 * the take plays after the rewarded ad.
 */
public class PlayDialogFragment extends AppCompatDialogFragment implements ResultCallback {

    public AdManager adManager;
    public ViewGroup rootView;
    public ListView listView;
    public ArrayList<String> titles;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = (ViewGroup) inflater.inflate(R.layout.dialog_play, container, false);
        // The fragment needs arguments holding a "RecordList" string list, and that list object
        // backs the adapter.
        titles = getArguments().getStringArrayList("RecordList");
        listView = rootView.findViewById(R.id.record_list);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        // With no titles, the empty view shows in place of the list.
        listView.setEmptyView(rootView.findViewById(R.id.record_empty));
        listView.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_single_choice, titles));
        rootView.findViewById(R.id.button_play).setOnClickListener(view -> onPlayClick());
        rootView.findViewById(R.id.button_delete).setOnClickListener(view -> onDeleteClick());
        // Stop posts whether or not a title is checked.
        rootView.findViewById(R.id.button_stop).setOnClickListener(view -> EventBus.getDefault().post(new LoopClickEvent(1)));
        rootView.findViewById(R.id.button_close).setOnClickListener(view -> dismiss());
        adManager = new AdManager(getActivity(), this);
        // The rewarded ad is preloaded so the unlock can show it at once.
        if (AdsState.enabled) adManager.loadAd();
        return rootView;
    }

    public String selectedTitle() {
        // Nothing checked gives INVALID_POSITION and so null, which makes play and delete return
        // early.
        int position = listView.getCheckedItemPosition();
        return position == ListView.INVALID_POSITION ? null : titles.get(position);
    }

    public void onPlayClick() {
        String title = selectedTitle();
        if (title == null) return;
        if (!AdsState.enabled) {
            onResult(title);
            return;
        }
        // A prompt still attached to rootView from an earlier tap is taken out before another one
        // is shown.
        removePrompt();
        adManager.pendingReward = new ActivityViewArgs(13, title, this);
        adManager.showUnlockPrompt(rootView, "Unlock \"" + title + "\"", "Watch a short ad to play this record.", "Watch Ad", new AdStepRunnable(adManager, 1));
    }

    public void onDeleteClick() {
        String title = selectedTitle();
        if (title == null) return;
        // The event goes out before the row is removed. clearChoices is then needed because the
        // checked index would land on the next title: deleting row 1 of three would leave index 1
        // checked on the old third title.
        EventBus.getDefault().post(new RecordClickEvent(2, title));
        titles.remove(title);
        listView.clearChoices();
        ((ArrayAdapter) listView.getAdapter()).notifyDataSetChanged();
    }

    /**
     * Plays the take: called directly without ads, or with the pending choice after the rewarded ad.
     */
    @Override
    public void onResult(Object title) {
        removePrompt();
        EventBus.getDefault().post(new RecordClickEvent(1, (String) title));
    }

    public void onPromptDeclined() {
        // Clears the stored choice, leaving it as it was before any play tap.
        adManager.pendingReward = null;
    }

    public void removePrompt() {
        // The instanceof test also passes over a null promptLayout, and the parent test leaves a
        // prompt attached elsewhere alone.
        if (adManager.promptLayout instanceof View && ((View) adManager.promptLayout).getParent() == rootView) {
            rootView.removeView((View) adManager.promptLayout);
        }
    }

    public boolean isActivityFinishing() {
        Activity activity = getActivity();
        // A detached fragment has no activity and counts as finishing; isActivityDestroyed treats
        // it the same way.
        return activity == null || activity.isFinishing();
    }

    public boolean isActivityDestroyed() {
        Activity activity = getActivity();
        return activity == null || activity.isDestroyed();
    }

    /**
     * The kit hid its banner when the list opened; it comes back when the list goes.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        EventBus.getDefault().post(new BannerAdEvent());
    }
}
