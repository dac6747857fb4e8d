/*
 * Declares an empty class with no fields or methods.
 */
package com.jalravia.zpay.FingerPrint;

public class ShowDialog {

}
