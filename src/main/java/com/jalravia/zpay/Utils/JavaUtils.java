package com.jalravia.zpay.Utils;

/**
 * Small helpers for Boolean values.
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
}
