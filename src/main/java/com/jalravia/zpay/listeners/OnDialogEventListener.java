/*
 * Two no-argument callbacks for a dialog's agree and disagree outcomes.
 */
package com.jalravia.zpay.listeners;

public interface OnDialogEventListener {
    void onAgreed();

    void onDisAgreed();
}
