package com.drabetor.simpledrumspro.activities;

import io.realm.Realm;
import io.realm.RealmResults;

import models.PadConfig;

/**
 * Runs one of two writes inside a Realm transaction, chosen by kind. Kind 0 expects a RealmResults
 * payload. Any other kind casts the payload to PadConfig and stores it (replacing the stored config
 * of the same pad).
 */
public final class RealmTransactionRunner implements Realm.Transaction {

   public final int kind;

   public final Object payload;

   public RealmTransactionRunner(Object payload, int kind) {
      this.kind = kind;
      this.payload = payload;
   }

   @Override
   public final void execute(Realm realm) {
      int k = this.kind;

      Object p = this.payload;

      switch (k) {
         case 0: {
            RealmResults results = (RealmResults) p;
            // remove every object held by the results
            results.baseRealm.checkIfValid();
            // This second step runs only when the results are non-empty.
            if (results.size() > 0) {
               results.osResults.clear();
            }
            return;
         }
         default: {
            realm.insertOrUpdate((PadConfig) p);
            return;
         }
      }
   }
}
