/*
 * Receives the dialog's PIN with a biometric flag, or a cancel.
 */
package com.jalravia.zpay.Profile.listener;

public interface OnProfileLoadPinDialogListener {
    void textlistener(String pin, Boolean fingerprint);
    void cancel();
}
