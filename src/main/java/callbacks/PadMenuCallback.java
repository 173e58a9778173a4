/*
 * At click time the activity comes from the owner's host field. The item id is saved under
 * "SelectedSnare" first and then posted in a SnareChangedEvent, so subscribers that read the
 * preference already see the new value.
 */
package callbacks;

import android.view.MenuItem;
import android.widget.Toast;

import app.menu.MenuItemClickListener;

import com.drabetor.simpledrumspro.activities.BaseActivity;

import events.SnareChangedEvent;

import org.greenrobot.eventbus.EventBus;

import pads.PadActionHelper;

import prefs.AppPreferences;

/**
 * The snare menu: stores the chosen item id as "SelectedSnare", posts it and toasts its title.
 */
public final class PadMenuCallback implements MenuItemClickListener {
    public final PadActionHelper owner;

    /**
     * kind names the menu this callback serves; the snare menu passes 2.
     */
    public PadMenuCallback(PadActionHelper owner, int kind) {
        this.owner = owner;
    }

    @Override
    public final void onMenuItemClick(MenuItem item) {
        BaseActivity activity = this.owner.host;
        int itemId = item.getItemId();
        AppPreferences.getInstance(activity);
        AppPreferences.putInt(itemId, "SelectedSnare");
        EventBus.getDefault().post(new SnareChangedEvent(itemId));
        // String.valueOf turns a null title into the text "null" rather than throwing.
        Toast.makeText(activity, String.valueOf(item.getTitle()), Toast.LENGTH_SHORT).show();
    }
}
