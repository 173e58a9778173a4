/*
 * One class in two roles set by the constructor. As a ViewCommand, it moves the SideSheetBehavior
 * held in target to the state stored in state. As a menu listener, target is a PadActionHelper:
 * the listener turns the chosen item's title into a drawable name, resolves its id and posts a
 * PadConfig. Mode 0 handles general pads and every other mode handles toms. The state field holds
 * a sheet state in the first role and a view id in the second.
 */
package app.ui;

import app.runnable.DeferredAction;

import com.drabetor.simpledrumspro.R;
import org.greenrobot.eventbus.EventBus;

import app.accessibility.ViewCommand;

import android.view.MenuItem;
import android.view.View;
import android.view.ViewParent;

import com.google.android.material.sidesheet.SideSheetBehavior;

import com.drabetor.simpledrumspro.activities.BaseActivity;

import java.lang.ref.Reference;

import strings.StringJoiner;

import app.menu.MenuItemClickListener;

import pads.PadActionHelper;

import models.PadConfig;

public final class MultiActionListener implements MenuItemClickListener, ViewCommand {
   public final int mode;
   /**
    * Holds a sheet state for perform and a view id for onMenuItemClick; the view id also goes into
    * PadConfig.
    */
   public final int state;
   public final Object target;

   public MultiActionListener(int state, int mode, Object target) {
      this.state = state;
      this.mode = mode;
      this.target = target;
   }

   @Override
   public boolean perform(View view) {
      SideSheetBehavior behavior = (SideSheetBehavior)this.target;
      int state = this.state;
      // States 1 and 2 are rejected. For example, state 1 throws with the message "STATE_DRAGGING
      // should not be set externally."
      if (state != 1 && state != 2) {
         Reference viewRef = behavior.viewRef;
         // If no sheet view is attached yet, the state is set directly without waiting for layout.
         if (viewRef == null || viewRef.get() == null) {
            behavior.setStateInternal(state);
            return true;
         }

         View sheet = behavior.viewRef.get();
         DeferredAction action = new DeferredAction(state, 3, behavior);
         ViewParent parent = sheet.getParent();
         // If the parent has a layout pending and the sheet is attached, the action is posted to
         // the view's queue so it runs after the current work. Otherwise it runs at once.
         if (parent != null && parent.isLayoutRequested()) {
            if (sheet.isAttachedToWindow()) {
               sheet.post(action);
               return true;
            }
         }

         action.run();
         return true;
      } else {
         throw new IllegalArgumentException(StringJoiner.join(new StringBuilder("STATE_"), state == 1 ? "DRAGGING" : "SETTLING", " should not be set externally."));
      }
   }

   @Override
   public void onMenuItemClick(MenuItem item) {
      EventBus bus;
      BaseActivity activity;
      String name;
      switch(this.mode) {
      case 0:
         PadActionHelper helper = (PadActionHelper)this.target;
         bus = EventBus.getDefault();
         // The title must be a String instance; any other CharSequence throws ClassCastException.
         String title = (String)item.getTitle();
         activity = (BaseActivity)helper.host;
         // Example: "Crash Cymbal" becomes "crash_cymbal", then "png_crash_cymbal"; "Floor Tom"
         // becomes "png_small_floor_tom".
         name = title.replace(" ", "_").toLowerCase();
         if (!name.contains("cowbell") && !name.contains("tambourine")) {
            if (name.contains("tom")) {
               name = "png_small_".concat(name);
            } else {
               name = "png_".concat(name);
            }
         } else if (this.state == R.id.imageCowBellLeft) {
            name = "png_left_".concat(name);
         } else if (this.state == R.id.imageCowBellRight) {
            name = "png_right_".concat(name);
         }
         break;
      default:
         PadActionHelper tomHelper = (PadActionHelper)this.target;
         bus = EventBus.getDefault();
         // Example: "High Tom" gives "png_tom_high_tom".
         name = StringJoiner.concat("png_tom_", ((String)item.getTitle()).replace(" ", "_").toLowerCase());
         activity = (BaseActivity)tomHelper.host;
      }

      // getIdentifier returns 0 when no drawable has that name, and that 0 is still posted.
      int drawableId = activity.getResources().getIdentifier(name, "drawable", activity.getPackageName());
      bus.post(new PadConfig(this.state, drawableId));
   }
}
