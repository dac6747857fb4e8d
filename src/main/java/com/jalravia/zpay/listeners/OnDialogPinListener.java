/*
 * Agree and disagree callbacks, plus one that receives the entered PIN string.
 */
package com.jalravia.zpay.listeners;

public interface OnDialogPinListener {
    void onAgreed();

    void onDisAgreed();

    void pinlistener(String pin);
}
