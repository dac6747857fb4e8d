/*
 * Single no-argument callback for when a dialog has closed.
 */
package com.jalravia.zpay.listeners;

public interface OnDialogClosedListener {
    void onClosed();


}
