/*
 * Immutable holder that pairs an owner object and a view object with an int code; one constructor
 * takes an activity and ImageView, the other a view and a ResultCallback.
 */
package com.drabetor.simpledrumspro.activities;

import android.widget.ImageView;

public final class ActivityViewArgs {

   public final Object owner;
   public final Object view;

   public final int code;

   public ActivityViewArgs(MainActivity activity, ImageView imageView, int code) {
      this.code = code;
      owner = activity;
      view = imageView;
   }

   public ActivityViewArgs(int code, Object view, ResultCallback feedback) {
      this.code = 13;
      this.view = view;
      this.owner = feedback;
   }
}
