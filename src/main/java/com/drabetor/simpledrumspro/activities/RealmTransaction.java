package com.drabetor.simpledrumspro.activities;

import models.CustomSound;

/**
 * Runs inside a Realm transaction. actionType 0 and any value above 2 call c() on the model. Types
 * 1 and 2 both pass the model to K.
 */
public final class RealmTransaction implements io.realm.u_2 {

	public final int actionType;
	public final CustomSound model;

	public RealmTransaction(CustomSound realmObject, int i) {
		this.actionType = i;
		this.model = realmObject;
	}

	@Override
	public final void g(io.realm.v_2 realmTransaction) {
		switch (actionType) {
			case 0: {
				model.c();
				break;
			}
			case 1: {
				realmTransaction.K(model);
				break;
			}
			case 2: {
				realmTransaction.K(model);
				break;
			}
			default: {
				model.c();
			}
		}
	}
}
