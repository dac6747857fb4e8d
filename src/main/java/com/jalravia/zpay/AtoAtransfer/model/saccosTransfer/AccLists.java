package com.jalravia.zpay.AtoAtransfer.model.saccosTransfer;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.jalravia.zpay.Statements.model.AccountList;

/**
 * One of the member's accounts that can send a fund transfer: an entry of "accLists", of the same
 * shape ("AccountNo", "ID") as the other account lists.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AccLists extends AccountList {
}
