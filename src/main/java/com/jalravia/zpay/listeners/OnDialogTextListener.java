/*
 * Single callback that receives a text string together with a Boolean flag.
 */
package com.jalravia.zpay.listeners;

public interface OnDialogTextListener {

    void textlistener(String text, Boolean flag);
}
