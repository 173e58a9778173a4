/*
 * Sends a button click to one handler on the options dialog fragment, chosen by the kind given at
 * construction. ButterKnife's DebouncingOnClickListener calls doClick instead of onClick and drops
 * clicks that follow too closely, so a quick double tap reaches the fragment only once.
 */
package options;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.drabetor.simpledrumspro.dialogs.OptionsDialogFragment;

/**
 * Hands the options dialog's button clicks to its handlers: 0 no rate, 1 rate later, 2 rate now,
 * 3 custom sounds, 4 remove ads, 5 privacy, 6 cymbals reset, 7 close.
 */
public final class ClickListener extends DebouncingOnClickListener {

    public final OptionsDialogFragment target;
    public final int kind;

    public ClickListener(OptionsDialogFragment target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void doClick(View view) {
        // The kind is final, so each listener instance always calls the same handler.
        switch (kind) {
            case 0:
                target.onNoRatePressed();
                break;
            case 1:
                target.onRateLaterPressed();
                break;
            case 2:
                target.onRateNowPressed();
                break;
            case 3:
                target.onSetCustomSoundsClick();
                break;
            case 4:
                target.onRemoveAdsPressed();
                break;
            case 5:
                target.onUpdatePrivacyPressed();
                break;
            case 6:
                target.onCymbalsResetClick();
                break;
            // Every kind outside 0 to 6, including 7, closes the dialog.
            default:
                target.onCloseClick();
                break;
        }
    }
}
