package com.jalravia.zpay.Utils;

/**
 * Small helpers for Boolean values and typed amounts.
 */
public class JavaUtils {

    /**
     * Returns the opposite value. A null argument throws NullPointerException when it is unboxed
     * for the comparison.
     */
    public static Boolean Toogle(Boolean bool)
    {
        if(bool == true)
        {
            return false;
        }
        else{
            return true;
        }

    }

    /** True when the text is a whole number of at least 1; other text, such as "12.5", is false. */
    public static boolean isAmountAtLeastOne(String text) {
        try {
            return Integer.parseInt(text) >= 1;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
