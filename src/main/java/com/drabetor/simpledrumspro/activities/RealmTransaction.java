package com.drabetor.simpledrumspro.activities;

import io.realm.Realm;
import io.realm.RealmObject;

/**
 * Runs inside a Realm transaction. actionType 0 and any value above 2 delete the model from the
 * store. Types 1 and 2 both store the model (replacing a stored one with the same key).
 */
public final class RealmTransaction implements Realm.Transaction {

	public final int actionType;
	public final RealmObject model;

	public RealmTransaction(RealmObject realmObject, int actionType) {
		this.actionType = actionType;
		this.model = realmObject;
	}

	@Override
	public final void execute(Realm realm) {
		switch (actionType) {
			case 0: {
				model.deleteFromRealm();
				break;
			}
			case 1: {
				realm.insertOrUpdate(model);
				break;
			}
			case 2: {
				realm.insertOrUpdate(model);
				break;
			}
			default: {
				model.deleteFromRealm();
			}
		}
	}
}
