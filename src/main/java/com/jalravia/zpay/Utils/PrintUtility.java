/*
 * Observer whose update ignores every notification it receives.
 */
package com.jalravia.zpay.Utils;

import java.util.Observable;
import java.util.Observer;

public class PrintUtility implements Observer {


    @Override
    public void update(Observable observable, Object o) {

    }
}
