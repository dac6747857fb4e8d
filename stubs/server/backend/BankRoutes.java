// Part of the stand-in for the cooperative's back-end (stubs/server), which can't be had here.
package backend;

import static backend.BackendServer.accounts;
import static backend.BackendServer.bool;
import static backend.BackendServer.find;
import static backend.BackendServer.ok;
import static backend.BackendServer.okBody;
import static backend.BackendServer.pinMatches;
import static backend.BackendServer.text;

import backend.BackendServer.Fail;
import backend.BackendServer.Reply;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.math.BigDecimal;

/**
 * Stand-in back-end, bank area: loads from a bank or card into a saving account (bank lists, the
 * accounts that can be loaded, the pending load the web gateway then completes) and transfers
 * from a saving account to a bank account (NCHL bank list, validation of the account the bank
 * holds with its charge and reference, the posting). Banks, their branches and the accounts they
 * hold come from the seed's "banks"; pending loads are kept in "bankLoads", validated and posted
 * transfers in "bankOuts".
 */
final class BankRoutes {

    /** Limits of one load from a bank or card. */
    static final BigDecimal LOAD_MIN = new BigDecimal(100);
    static final BigDecimal LOAD_MAX = new BigDecimal(25000);
    /** Smallest transfer to a bank. */
    static final BigDecimal BANK_OUT_MIN = new BigDecimal(100);

    private BankRoutes() {
    }

    static void register(BackendServer s) {
        s.post("api/BankTran/LiveBankLists", false, c -> liveBankLists(s, c.base64()));
        s.get("api/BankTran/GetAccList", true, c -> loadAccounts(c.member));
        s.post("api/BankTran/InsertBankHis", true, c -> insertLoad(s, c.member, c.encrypted(), "Bank"));
        s.post("api/BankTran/InsertCardHis", true, c -> insertLoad(s, c.member, c.encrypted(), "Card"));
        s.get("api/BankTran/GetNCHLBankList", true, c -> nchlBankList(s));
        s.post("api/BankTran/ValidateBankToAccount", true, c -> validate(s, c.member, c.encrypted()));
        s.post("api/BankTran/AccountToBankPost", true, c -> bankOut(s, c.member, c.encrypted()));
    }

    /** BankListRequest {BankingType, CommonData} → {OutStatus, BankList[] {BankingType, BankCode, BankName, ImageUrl}}. */
    private static Reply liveBankLists(BackendServer s, JsonNode req) {
        int type = req.path("BankingType").asInt();
        ObjectNode body = okBody("Success");
        ArrayNode list = body.putArray("BankList");
        for (JsonNode bank : s.list("banks")) {
            if (bank.path("BankingType").asInt() == type) {
                ObjectNode row = list.addObject();
                row.put("BankingType", type);
                row.put("BankCode", text(bank, "BankCode"));
                row.put("BankName", text(bank, "BankName"));
                row.put("ImageUrl", text(bank, "ImageUrl"));
            }
        }
        return ok(body);
    }

    /**
     * The saving accounts a load can go into, after the "Select AccountNo" row the app's account
     * sheet checks for (it preselects the only account when there are two rows).
     */
    private static Reply loadAccounts(ObjectNode member) {
        ObjectNode body = okBody("Success");
        ArrayNode list = body.putArray("accLists");
        list.addObject().put("AccountNo", "Select AccountNo").put("ID", "0");
        for (ObjectNode a : accounts(member, "Saving")) {
            list.addObject().put("AccountNo", text(a, "AccountNo")).put("ID", text(a, "Id"));
        }
        return ok(body);
    }

    /**
     * PostBankHistoryRequest {BankCode, Amount, L_Id, AccNo, Pin, IsRSA, ...}: records a pending
     * load into the member's saving account and returns its UniqueId, which the bank's web gateway
     * is then given. No money moves until the gateway confirms the payment.
     */
    private static Reply insertLoad(BackendServer s, ObjectNode member, JsonNode req, String channel) {
        ObjectNode bank = find(s.list("banks"), "BankCode", text(req, "BankCode"));
        if (bank == null) {
            throw new Fail(400, "Unknown bank.");
        }
        BigDecimal amount = amount(req);
        if (amount.compareTo(LOAD_MIN) < 0 || amount.compareTo(LOAD_MAX) > 0) {
            throw new Fail(400, "The amount must be between " + LOAD_MIN + " and " + LOAD_MAX + ".");
        }
        ObjectNode account = savingAccount(member, text(req, "L_Id"));
        if (!text(account, "AccountNo").equals(text(req, "AccNo"))) {
            throw new Fail(400, "Account not found.");
        }
        checkPin(member, req);
        String uniqueId = System.currentTimeMillis() + "" + s.nextId();
        ObjectNode load = s.list("bankLoads").addObject();
        load.put("UniqueId", uniqueId);
        load.put("Channel", channel);
        load.put("BankCode", text(bank, "BankCode"));
        load.put("Amount", amount);
        load.put("MemberId", text(member, "MemberId"));
        load.put("AccNo", text(account, "AccountNo"));
        load.put("L_Id", text(account, "Id"));
        load.put("UserIp", text(req, "UserIp"));
        load.put("UserMac", text(req, "UserMac"));
        load.put("Date", BackendServer.now());
        load.put("Status", "Pending");
        ObjectNode body = okBody("Load recorded. Continue at your bank.");
        body.put("UniqueId", uniqueId);
        return ok(body);
    }

    /** → {OutStatus, ApiResponse {BankList[] {BankId, BankName, Branches[] {BranchId, BranchName}}}}. */
    private static Reply nchlBankList(BackendServer s) {
        ObjectNode body = okBody("Success");
        ArrayNode list = body.putObject("ApiResponse").putArray("BankList");
        for (JsonNode bank : s.list("banks")) {
            if (text(bank, "BankId") != null) {
                ObjectNode row = list.addObject();
                row.put("BankId", text(bank, "BankId"));
                row.put("BankName", text(bank, "BankName"));
                row.set("Branches", bank.path("Branches").deepCopy());
            }
        }
        return ok(body);
    }

    /**
     * ValidateBankAccountRequest {BankId, AccountNo, AccountName, Amount, ...}: the bank must hold
     * that account under that name. Returns the bank's charge and a reference the posting must
     * quote.
     */
    private static Reply validate(BackendServer s, ObjectNode member, JsonNode req) {
        ObjectNode bank = find(s.list("banks"), "BankId", text(req, "BankId"));
        if (bank == null || text(bank, "BankId") == null) {
            throw new Fail(400, "Unknown bank.");
        }
        BigDecimal amount = amount(req);
        if (amount.compareTo(BANK_OUT_MIN) < 0) {
            throw new Fail(400, "The minimum amount is " + BANK_OUT_MIN + ".");
        }
        ObjectNode held = find((ArrayNode) bank.withArray("Accounts"), "AccountNo", text(req, "AccountNo"));
        if (held == null) {
            throw new Fail(400, text(bank, "BankName") + " holds no account " + text(req, "AccountNo") + ".");
        }
        String name = text(req, "AccountName");
        if (name == null || !name.trim().equalsIgnoreCase(text(held, "AccountName"))) {
            throw new Fail(400, "The account name does not match the bank's record.");
        }
        String refNo = "NCHL" + System.currentTimeMillis() + s.nextId();
        int charge = bank.path("ChargeAmt").asInt();
        ObjectNode out = s.list("bankOuts").addObject();
        out.put("RefNo", refNo);
        out.put("MemberId", text(member, "MemberId"));
        out.put("BankId", text(bank, "BankId"));
        out.put("BankName", text(bank, "BankName"));
        out.put("AccountNo", text(held, "AccountNo"));
        out.put("AccountName", text(held, "AccountName"));
        out.put("Amount", amount);
        out.put("ChargeAmt", charge);
        out.put("Status", "Validated");
        ObjectNode body = okBody("Account verified.");
        body.putObject("ApiResponse").put("ChargeAmt", charge).put("RefNo", refNo);
        return ok(body);
    }

    /**
     * BankOutRequest {RefNo, BankId, AccountNo, Amount, CopAccNo, Pin, IsRSA, Remarks, ...}: posts
     * a validated transfer once, debiting amount plus charge from the member's saving account.
     */
    private static Reply bankOut(BackendServer s, ObjectNode member, JsonNode req) {
        ObjectNode out = find(s.list("bankOuts"), "RefNo", text(req, "RefNo"));
        if (out == null || !text(out, "MemberId").equals(text(member, "MemberId"))
                || !"Validated".equals(text(out, "Status"))) {
            throw new Fail(400, "Invalid reference number.");
        }
        BigDecimal amount = amount(req);
        if (amount.compareTo(out.path("Amount").decimalValue()) != 0
                || !text(out, "AccountNo").equals(text(req, "AccountNo"))
                || !text(out, "BankId").equals(text(req, "BankId"))) {
            throw new Fail(400, "The transfer differs from the validated one. Please proceed again.");
        }
        checkPin(member, req);
        ObjectNode account = savingAccount(member, text(req, "CopAccNo"));
        BigDecimal total = amount.add(out.path("ChargeAmt").decimalValue());
        s.post(account, "Transfer to " + text(out, "BankName") + " " + text(out, "AccountNo") + " (incl. charge "
                + text(out, "ChargeAmt") + ", Ref " + text(out, "RefNo") + ")", total, BigDecimal.ZERO);
        out.put("Status", "Posted");
        out.put("FromAccNo", text(account, "AccountNo"));
        out.put("Remarks", text(req, "Remarks"));
        out.put("Date", BackendServer.now());
        return ok(okBody("Rs. " + amount.toPlainString() + " sent to " + text(out, "BankName") + " account "
                + text(out, "AccountNo") + ". Ref: " + text(out, "RefNo")));
    }

    private static BigDecimal amount(JsonNode req) {
        try {
            return new BigDecimal(text(req, "Amount").trim());
        } catch (RuntimeException e) {
            throw new Fail(400, "Invalid amount.");
        }
    }

    /** The member's saving account with that number or id. */
    private static ObjectNode savingAccount(ObjectNode member, String accountNoOrId) {
        ObjectNode account = BackendServer.account(member, accountNoOrId);
        if (account == null || !"Saving".equalsIgnoreCase(text(account, "Kind"))) {
            throw new Fail(400, "Account not found.");
        }
        return account;
    }

    /** The typed PIN, or with IsRSA the PIN token the app sends after a fingerprint. */
    private static void checkPin(ObjectNode member, JsonNode req) {
        if (!pinMatches(member, text(req, "Pin"), bool(req, "IsRSA", "rsa"))) {
            throw new Fail(400, "Incorrect transaction PIN.");
        }
    }
}
