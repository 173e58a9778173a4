/*
 * Concrete database for the song store. It supplies an open helper and a description that names
 * the single table "device_songs". Its migration and spec collections are empty, and it lazily
 * creates one ListHandle per database.
 */
package com.drabetor.simpledrumspro.data.room;

import A1.L_2;
import A1.s_2;

import songs.DeviceSongsOpenHelper;
import songs.ListHandle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
   public static final int DEFAULT_VALUE = 0;
   public volatile ListHandle _songDao;

   @Override
   public final L_2 e() {
      // A new helper is made on every call.
      DeviceSongsOpenHelper helper = new DeviceSongsOpenHelper(this);
      return helper;
   }

   @Override
   public final s_2 d() {
      HashMap shadowTables = new HashMap<>(0);
      HashMap viewTables = new HashMap<>(0);
      s_2 info =
              new s_2(this, shadowTables, viewTables, "device_songs");
      return info;
   }

   @Override
   public final List h(LinkedHashMap autoMigrationSpecs) {
      List migrations = new ArrayList<>();
      return migrations;
   }

   @Override
   public final Set l() {
      return new HashSet<>();
   }

   @Override
   public final Map m() {
      HashMap adaptersMap = new HashMap<>();
      // ListHandle is the only key, and it maps to an empty list.
      adaptersMap.put(ListHandle.class, Collections.emptyList());
      return adaptersMap;
   }

   @Override
   public final ListHandle getSongDao() {
      // Uses the same double-checked pattern as AppDatabase.getDatabase, but locks on this
      // instance, so each database creates its own ListHandle exactly once.
      if (_songDao != null) {
         return _songDao;
      } else {
         synchronized(this) {
            if (_songDao == null) {
               _songDao = new ListHandle(this);
            }
            return _songDao;
         }
      }
   }
}
