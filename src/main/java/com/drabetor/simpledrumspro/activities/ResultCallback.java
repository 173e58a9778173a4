/*
 * Receives the view of a pending reward once its rewarded ad is dismissed.
 */
package com.drabetor.simpledrumspro.activities;

public interface ResultCallback {
    void onResult(Object view);
}
