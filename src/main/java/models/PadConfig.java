/*
 * A two-field Realm model set once in the constructor; primaryKey gives viewId to the base class,
 * and the getters read both fields back.
 */
package models;

import io.realm.RealmObject;

/**
 * The drawable chosen for one pad view. It is posted as an event when the user picks it and
 * stored so the choice survives; the view id is the key, so a newer choice replaces the older.
 */
public class PadConfig extends RealmObject {
    private int viewId;
    private int drawableId;

    public PadConfig(int viewId, int drawableId) {
        this.viewId = viewId;
        this.drawableId = drawableId;
    }

    @Override
    protected Object primaryKey() {
        return viewId;
    }

    public int getViewId() {
        return viewId;
    }

    public int getDrawableId() {
        return drawableId;
    }

    /** True for a new choice; a config already stored (for example a redelivered one) is not stored again. */
    public boolean shouldPersist() {
        // The answer is just the negation of isValid from the base class.
        return !isValid();
    }
}
