/*
 * Callback pair that receives a date string, one method for Nepali and one for English.
 */
package com.jalravia.zpay.listeners;

public interface DatechangeListener {

    void NepalidateListener(String nepalidate);

    void EnglishdateListener(String englishdate);
}
