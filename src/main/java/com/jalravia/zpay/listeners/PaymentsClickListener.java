/*
 * Callback that receives the ServiceList item that was clicked.
 */
package com.jalravia.zpay.listeners;

import com.jalravia.zpay.Utilities.DatabaseModel.ServiceList;

public interface PaymentsClickListener {
    void Pclicked(ServiceList servicename);
}
