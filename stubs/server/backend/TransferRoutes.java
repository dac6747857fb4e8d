// Part of the stand-in for the cooperative's back-end (stubs/server), which can't be had here.
package backend;

import static backend.BackendServer.account;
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
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Stand-in back-end: endpoints of the area for member-to-member and cooperative transfers, QR,
 * statements (M1). Keys are those of the app's models. The lists start with the placeholder entry
 * the app's spinners compare against ("Select AccountNo", "Select LoanNo", "Select Withdrawal
 * Saccos"). Money moves only through {@link BackendServer#post}; the statements read the rows it
 * records.
 */
final class TransferRoutes {

    /** Price of one share; the share statement counts shares as amount / price. */
    private static final BigDecimal SHARE_PRICE = new BigDecimal("100");

    private TransferRoutes() {
    }

    static void register(BackendServer s) {
        s.get("api/MemRelated/GetAccAtoAList", true, c -> accountList(c.member, "Saving", "Select AccountNo"));
        s.get("api/MemRelated/GetAccLists", true, c -> accountList(c.member, "Saving", "Select AccountNo"));
        s.get("api/MemRelated/GetLoanList", true, c -> accountList(c.member, "Loan", "Select LoanNo"));
        s.get("api/Transfer/GetFTAccList", true, c -> accountList(c.member, "Saving", "Select AccountNo"));
        s.post("api/MemRelated/GetToAccDet", true, c -> recipientName(s, c.encrypted()));
        s.post("api/MemRelated/AToA", true, c -> memberTransfer(s, c.member, c.encrypted()));
        s.post("api/MemRelated/GetQRDetail", true, c -> qrDetail(c.member));
        s.get("api/Transfer/ConnectedSaccos", true, c -> saccosList(s));
        s.get("api/Transfer/IdTypeList", true, c -> idTypes(s));
        s.post("api/Transfer/TransferFund", true, c -> saccosTransfer(s, c.member, c.encrypted()));
        s.post("api/Mstatement/GetTranDetails", true, c -> depositStatement(c.member, c.encrypted()));
        s.post("api/Mstatement/GetL_Paid", true, c -> loanStatement(c.member, c.encrypted()));
        s.post("api/Mstatement/ShareStatement", true, c -> shareStatement(c.member, c.encrypted()));
    }

    /** AccountListResponse {"accLists": [placeholder, {AccountNo, ID}...]} of one kind of account. */
    private static Reply accountList(ObjectNode member, String kind, String placeholder) {
        ObjectNode body = okBody("Success");
        ArrayNode list = body.putArray("accLists");
        list.addObject().put("AccountNo", placeholder).put("ID", "0");
        for (ObjectNode a : accounts(member, kind)) {
            list.addObject().put("AccountNo", text(a, "AccountNo")).put("ID", text(a, "Id"));
        }
        return ok(body);
    }

    /** A member's saving account by member number and account number, or null. */
    private static ObjectNode savingAccount(BackendServer s, String memberId, String accountNo) {
        ObjectNode member = s.memberByMemberId(memberId);
        ObjectNode a = member == null || !bool(member, "Active") ? null : account(member, accountNo);
        return a != null && "Saving".equalsIgnoreCase(text(a, "Kind")) ? a : null;
    }

    /** The caller's own account of that kind with that number; 400 otherwise. */
    private static ObjectNode ownAccount(ObjectNode member, String accountNo, String kind) {
        ObjectNode a = account(member, accountNo);
        if (a == null || !kind.equalsIgnoreCase(text(a, "Kind"))) {
            throw new Fail(400, "Invalid account number.");
        }
        return a;
    }

    private static void checkPin(ObjectNode member, JsonNode req, String... names) {
        if (!pinMatches(member, text(req, names), bool(req, "IsRSA"))) {
            throw new Fail(400, "Invalid transaction PIN.");
        }
    }

    /** A positive amount with at most two decimals, scaled to two ("500" → 500.00). */
    private static BigDecimal amount(JsonNode req, String name) {
        try {
            BigDecimal amount = new BigDecimal(text(req, name).trim()).setScale(2, RoundingMode.UNNECESSARY);
            if (amount.signum() > 0) {
                return amount;
            }
        } catch (RuntimeException e) {
            // falls through to the error below
        }
        throw new Fail(400, "Invalid amount.");
    }

    /** AtoAgetNameRequest {ToMemberId, ToAccountNo} → {"accLists": [{Name, BranchName}]}. */
    private static Reply recipientName(BackendServer s, JsonNode req) {
        ObjectNode to = savingAccount(s, text(req, "ToMemberId"), text(req, "ToAccountNo"));
        if (to == null) {
            throw new Fail(400, "Account not found. Please check the member id and account number.");
        }
        ObjectNode member = s.memberByMemberId(text(req, "ToMemberId"));
        ObjectNode body = okBody("Success");
        body.putArray("accLists").addObject()
                .put("Name", text(member, "Name"))
                .put("BranchName", text(s.cooperative(), "Address"));
        return ok(body);
    }

    /**
     * AtoAtransferRequest {ToMemberId, FromAccount, ToAccount, TranAmount, TransactionPin, IsRSA}:
     * checks the PIN, debits the member's account and credits the recipient's.
     */
    private static Reply memberTransfer(BackendServer s, ObjectNode member, JsonNode req) {
        ObjectNode from = ownAccount(member, text(req, "FromAccount"), "Saving");
        ObjectNode to = savingAccount(s, text(req, "ToMemberId"), text(req, "ToAccount"));
        if (to == null) {
            throw new Fail(400, "Recipient account not found.");
        }
        if (to == from) {
            throw new Fail(400, "Cannot transfer to the same account.");
        }
        BigDecimal amount = amount(req, "TranAmount");
        checkPin(member, req, "TransactionPin");
        s.post(from, "Transfer to " + text(to, "AccountNo"), amount, BigDecimal.ZERO);
        s.post(to, "Transfer from " + text(from, "AccountNo"), BigDecimal.ZERO, amount);
        return ok("Transaction successful.");
    }

    /** QRDetailResponse {"ApiResponse": the member and their first saving account}. */
    private static Reply qrDetail(ObjectNode member) {
        List<ObjectNode> savings = accounts(member, "Saving");
        if (savings.isEmpty()) {
            throw new Fail(400, "No saving account found.");
        }
        ObjectNode a = savings.get(0);
        ObjectNode body = okBody("Success");
        body.putObject("ApiResponse")
                .put("MemberNo", text(member, "MemberId"))
                .put("AcHolderName", text(member, "Name"))
                .put("SavingTypeName", text(a, "AccType"))
                .put("SavingId", text(a, "Id"))
                .put("AcLid", text(a, "Id"))
                .put("AccountNo", text(a, "AccountNo"));
        return ok(body);
    }

    /** SaccosListResponse {"SaccosList": [placeholder, {Id, Name}...]} from the seed's connectedSaccos. */
    private static Reply saccosList(BackendServer s) {
        ObjectNode body = okBody("Success");
        ArrayNode list = body.putArray("SaccosList");
        list.addObject().put("Id", "0").put("Name", "Select Withdrawal Saccos");
        list.addAll(s.list("connectedSaccos").deepCopy());
        return ok(body);
    }

    /** IdTypeListResponse {"List": [{Id, IDTypeName}...]} from the seed's idTypes. */
    private static Reply idTypes(BackendServer s) {
        ObjectNode body = okBody("Success");
        body.putArray("List").addAll(s.list("idTypes").deepCopy());
        return ok(body);
    }

    /**
     * SaccosTransferRequest {ToSaccosId, RecName, RecMobile, RecID, AccountNo, Amount, IDType,
     * Remarks, TransactionPin, IsRSA}: checks the PIN, debits the account and records the transfer
     * in "saccosTransfers" for the receiving cooperative.
     */
    private static Reply saccosTransfer(BackendServer s, ObjectNode member, JsonNode req) {
        ObjectNode saccos = find(s.list("connectedSaccos"), "Id", text(req, "ToSaccosId"));
        if (saccos == null) {
            throw new Fail(400, "Please select a connected cooperative.");
        }
        ObjectNode idType = find(s.list("idTypes"), "Id", text(req, "IDType"));
        if (idType == null) {
            throw new Fail(400, "Invalid ID type.");
        }
        ObjectNode from = ownAccount(member, text(req, "AccountNo"), "Saving");
        BigDecimal amount = amount(req, "Amount");
        checkPin(member, req, "TransactionPin");
        s.post(from, "Fund transfer to " + text(saccos, "Name") + " (" + text(req, "RecName") + ")",
                amount, BigDecimal.ZERO);
        s.list("saccosTransfers").addObject()
                .put("TranId", s.nextId())
                .put("TranDate", BackendServer.today())
                .put("UserName", text(member, "UserName"))
                .put("AccountNo", text(from, "AccountNo"))
                .put("ToSaccosId", text(saccos, "Id"))
                .put("ToSaccos", text(saccos, "Name"))
                .put("RecName", text(req, "RecName"))
                .put("RecMobile", text(req, "RecMobile"))
                .put("IDType", text(idType, "IDTypeName"))
                .put("RecID", text(req, "RecID"))
                .put("Amount", amount.toPlainString())
                .put("Remarks", text(req, "Remarks"));
        return ok("Transaction successful.");
    }

    /** The yyyy-MM-dd part of "yyyy-MM-dd hh:mm:ss.fff"; 400 when it is not a date. */
    private static String day(JsonNode req, String name) {
        String v = text(req, name);
        if (v == null || !v.matches("\\d{4}-\\d{2}-\\d{2}.*")) {
            throw new Fail(400, "Invalid date range.");
        }
        return v.substring(0, 10);
    }

    /**
     * WalletHistoryRequest {AccountNo, DateFrom, DateTo, Pin, IsRSA} → {"collection": the rows of
     * the period, then the balance line (totals and closing balance), "Total": closing balance}.
     * A period without rows gives an empty collection.
     */
    private static Reply depositStatement(ObjectNode member, JsonNode req) {
        ObjectNode a = ownAccount(member, text(req, "AccountNo"), "Saving");
        checkPin(member, req, "Pin");
        String from = day(req, "DateFrom");
        String to = day(req, "DateTo");
        ObjectNode body = okBody("Success");
        ArrayNode rows = body.putArray("collection");
        BigDecimal dr = BigDecimal.ZERO;
        BigDecimal cr = BigDecimal.ZERO;
        String balance = null;
        for (JsonNode t : a.path("Transactions")) {
            String date = text(t, "TranDate");
            if (date.compareTo(from) >= 0 && date.compareTo(to) <= 0) {
                rows.add(t.deepCopy());
                dr = dr.add(new BigDecimal(text(t, "DrAmount")));
                cr = cr.add(new BigDecimal(text(t, "CrAmount")));
                balance = text(t, "Balance");
            }
        }
        if (balance != null) {
            rows.addObject()
                    .put("TranDate", to)
                    .put("Description", "Closing balance " + balance)
                    .put("DrAmount", dr.toPlainString())
                    .put("CrAmount", cr.toPlainString())
                    .put("Balance", balance);
        }
        body.put("Total", balance);
        return ok(body);
    }

    /** A yyyy-MM-dd date in Bikram Sambat, as the loan statement's NepDate. */
    private static String nepaliDate(String date) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(Integer.parseInt(date.substring(0, 4)), Integer.parseInt(date.substring(5, 7)) - 1,
                Integer.parseInt(date.substring(8, 10)));
        com.jalravia.zpay.Utils.Date bs = new com.jalravia.zpay.Utils.Date(c).convertToNepali();
        return String.format("%04d-%02d-%02d", bs.year, bs.month, bs.day);
    }

    /**
     * LoanHistoryRequest {LoanNo, Pin, IsRSA} → {"statement": one row per recorded loan movement
     * (a debit pays principal, a credit adds it), then the total line}.
     */
    private static Reply loanStatement(ObjectNode member, JsonNode req) {
        ObjectNode loan = ownAccount(member, text(req, "LoanNo"), "Loan");
        checkPin(member, req, "Pin");
        ObjectNode body = okBody("Success");
        ArrayNode rows = body.putArray("statement");
        BigDecimal paid = BigDecimal.ZERO;
        BigDecimal added = BigDecimal.ZERO;
        for (JsonNode t : loan.path("Transactions")) {
            paid = paid.add(new BigDecimal(text(t, "DrAmount")));
            added = added.add(new BigDecimal(text(t, "CrAmount")));
            loanRow(rows, text(loan, "AccountNo"), text(t, "TranDate"), text(t, "CrAmount"),
                    text(t, "DrAmount"), text(t, "Balance"), text(t, "Description"));
        }
        if (rows.size() > 0) {
            loanRow(rows, text(loan, "AccountNo"), BackendServer.today(), added.toPlainString(),
                    paid.toPlainString(), BackendServer.money(loan, "Balance"), "Total");
        }
        return ok(body);
    }

    private static void loanRow(ArrayNode rows, String loanNo, String date, String added, String paid,
                                String remaining, String remarks) {
        rows.addObject()
                .put("LoanNo", loanNo)
                .put("NepDate", nepaliDate(date))
                .put("TranDate", date)
                .put("AddedPrinciple", added)
                .put("PaidPrinciple", paid)
                .put("RemainingPrinciple", remaining)
                .put("Interest", "0")
                .put("Fine", "0")
                .put("Discount", "0")
                .put("Penalty", "0")
                .put("Remarks", remarks);
    }

    /**
     * LoanHistoryRequest {Pin, IsRSA} → {"statement": one row per recorded movement of the
     * member's share accounts, "isDataFound"}. A purchase is a credit; ShareNo counts shares at
     * SHARE_PRICE each.
     */
    private static Reply shareStatement(ObjectNode member, JsonNode req) {
        checkPin(member, req, "Pin");
        ObjectNode body = okBody("Success");
        ArrayNode rows = body.putArray("statement");
        List<ObjectNode> shares = new ArrayList<>(accounts(member, "Share"));
        for (ObjectNode a : shares) {
            for (JsonNode t : a.path("Transactions")) {
                BigDecimal amount = new BigDecimal(text(t, "CrAmount")).subtract(new BigDecimal(text(t, "DrAmount")));
                rows.addObject()
                        .put("Description", text(t, "Description"))
                        .put("Date", text(t, "TranDate") + "T00:00:00")
                        .put("ShareNo", amount.divide(SHARE_PRICE, 0, RoundingMode.DOWN).intValue())
                        .put("PurchaseAmount", amount)
                        .put("sharereturn", BigDecimal.ZERO)
                        .put("Achead_name", text(a, "AccType"));
            }
        }
        body.put("isDataFound", rows.size() > 0);
        return ok(body);
    }
}
