/*
 * Handles a choice from the bass drum menu for one side. It saves the chosen item id under the
 * left or right preference key, then posts a BassChangedEvent carrying the id and side. Finally it
 * shows the item's title as a short toast.
 */
package app.ui;

import org.greenrobot.eventbus.EventBus;

import events.BassChangedEvent;

import android.view.MenuItem;
import android.widget.Toast;

import com.drabetor.simpledrumspro.activities.BaseActivity;

import app.menu.MenuItemClickListener;

import prefs.AppPreferences;

import pads.PadActionHelper;

public final class BassSideMenuListener implements MenuItemClickListener {
   /**
    * True sends the choice to the "SelectedBassLeft" key; false sends it to "SelectedBassRight".
    */
   public final boolean left;
   public final PadActionHelper owner;

   public BassSideMenuListener(PadActionHelper owner, boolean left) {
      this.owner = owner;
      this.left = left;
   }

   @Override
   public final void onMenuItemClick(MenuItem item) {
      // The owner's host must be a BaseActivity; it serves as the context for both the preferences
      // and the toast.
      BaseActivity activity = (BaseActivity)this.owner.host;
      int itemId = item.getItemId();
      if (this.left) {
         // getInstance runs before the static putInt and its result is not kept; putInt takes the
         // value first and the key second.
         AppPreferences.getInstance(activity);
         AppPreferences.putInt(itemId, "SelectedBassLeft");
      } else {
         AppPreferences.getInstance(activity);
         AppPreferences.putInt(itemId, "SelectedBassRight");
      }

      EventBus.getDefault().post(new BassChangedEvent(itemId, this.left));
      Toast.makeText(activity, String.valueOf(item.getTitle()), Toast.LENGTH_SHORT).show();
   }
}
