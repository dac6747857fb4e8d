/*
 * Single-method callback contract passing a location string and an index.
 */
package com.jalravia.zpay.Utilities.Listeners;

public interface NeaCounterListListener {
    void NeaCounterListListener(String loc, int index);
}
