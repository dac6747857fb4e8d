/*
 * Single-method callback contract delivering an id and a name to its implementer.
 */
package com.jalravia.zpay.Utilities.Listeners;

public interface WorldLinkDialogListener {
    void WLdialog(String id, String name);
}
