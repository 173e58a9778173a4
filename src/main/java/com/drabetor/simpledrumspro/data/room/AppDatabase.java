/*
 * Holds one process-wide database, built on first use from the application instance under the name
 * "app_database". It exposes the song data access object through an abstract getter.
 */
package com.drabetor.simpledrumspro.data.room;

import A1.E_2;
import A1.F_2;
import A1.y_2;

import songs.ListHandle;

import com.drabetor.simpledrumspro.SDProApp;

public abstract class AppDatabase extends F_2 {
   public static volatile AppDatabase instance;

   public abstract ListHandle getSongDao();

   public static AppDatabase getDatabase() {
      AppDatabase result;
      if ((result = instance) != null) {
         return result;
      }

      // Double-checked locking: the volatile field lets the unlocked read see a fully assigned
      // instance, and the class lock makes sure the database is built once.
      synchronized(AppDatabase.class) {
         // Another thread may have built it while this one waited for the lock.
         if ((result = instance) != null) {
            return result;
         }
         E_2 databaseBuilder =
                 y_2.a(SDProApp.instance,
                         AppDatabase.class, "app_database");
         databaseBuilder.p = false;
         databaseBuilder.q = true;
         instance = (AppDatabase) databaseBuilder.b();
         return instance;
      }
   }
}
