/*
 * Handles clicks on the two unlock prompt buttons built by AdManager.showUnlockPrompt. The kind
 * value decides what type target is.
 */
package com.drabetor.simpledrumspro.activities;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;

import com.drabetor.simpledrumspro.dialogs.PlayDialogFragment;

public final class PromptClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public PromptClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Decline, kind 0: tells the host fragment, then removes the prompt layout from
                // its parent if the layout is still attached. A null or detached layout is
                // skipped.
                AdManager adManager = (AdManager) this.target;
                ((PlayDialogFragment) adManager.host).onPromptDeclined();
                LinearLayout linearLayout = (LinearLayout) adManager.promptLayout;
                if (linearLayout != null) {
                    ViewParent parent = linearLayout.getParent();
                    if (parent instanceof ViewGroup) {
                        ((ViewGroup) parent).removeView((LinearLayout) adManager.promptLayout);
                        return;
                    }
                    return;
                }
                return;
            default:
                ((Runnable) this.target).run();
                return;
        }
    }
}
