// Part of the stand-in for the cooperative's back-end (stubs/server), which can't be had here.
package backend;

import static backend.BackendServer.JSON;
import static backend.BackendServer.accounts;
import static backend.BackendServer.bool;
import static backend.BackendServer.field;
import static backend.BackendServer.ok;
import static backend.BackendServer.okBody;
import static backend.BackendServer.text;

import backend.BackendServer.Fail;
import backend.BackendServer.Reply;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.math.BigDecimal;
import java.util.Iterator;

/**
 * Stand-in back-end: endpoints of the area for top-ups, utility bills and internet/TV
 * payments (U1, U2). Generic over company codes: a company's customers ("utilityCustomers"),
 * offices ("offices") and packages ("packages") come from the seed, keyed by CompanyCode.
 *
 * utilityCustomers rows: CompanyCode, ServiceNumber, Name, Due; optional ServiceCode, OfficeCode,
 * CustomerId (each must then match the lookup), AmountEditable, Bills [{BillDate, Amount}],
 * FineAmount, DiscountAmt, MobileNo. Payments are kept in the state list "utilityPayments".
 */
final class UtilityRoutes {

    private UtilityRoutes() {
    }

    static void register(BackendServer s) {
        s.get("api/MemRelated/GetAccRechargeList", true, c -> accountList(c.member));
        s.post("api/zPay/GetRecharge", true, c -> recharge(s, c.member, c.encrypted()));
        s.post("api/zPay/GetRechInfo", true, c -> rechargeInfo(s, c.encrypted()));
        s.post("api/zPay/NEAOffice", true, c -> neaOffices(s));
        s.post("api/zPay/KhanepaniOfficeList", true, c -> waterOffices(s));
        s.post("api/zPay/UtilServicesPackList", true, c -> packList(s, c.encrypted()));
    }

    /** AccountListResponse {accLists [{AccountNo, ID}], OutStatus {OutStatus}}: the saving accounts. */
    private static Reply accountList(ObjectNode member) {
        ObjectNode body = JSON.createObjectNode();
        ArrayNode list = body.putArray("accLists");
        ObjectNode none = list.addObject();
        none.put("AccountNo", "Select AccountNo");
        none.put("ID", "0");
        for (ObjectNode a : accounts(member, "Saving")) {
            ObjectNode row = list.addObject();
            row.put("AccountNo", text(a, "AccountNo"));
            row.put("ID", text(a, "Id"));
        }
        body.set("OutStatus", okBody("Success"));
        return ok(body);
    }

    /**
     * RechargeRequest {AccountNo, Amount, CompanyCode, ServiceCode, ServiceNumber, TransactionPin,
     * IsRSA, Special1 (package code), OfficeCode, ...}: checks the PIN, the account, the amount and
     * a package's price, debits the account, lowers a known customer's due and records the payment.
     */
    private static Reply recharge(BackendServer s, ObjectNode member, JsonNode req) {
        if (!BackendServer.pinMatches(member, text(req, "TransactionPin"), bool(req, "IsRSA", "rsa"))) {
            throw new Fail(400, "Invalid transaction PIN.");
        }
        ObjectNode account = BackendServer.account(member, text(req, "AccountNo"));
        if (account == null || !"Saving".equalsIgnoreCase(text(account, "Kind"))) {
            throw new Fail(400, "Please select a valid account.");
        }
        String company = text(req, "CompanyCode");
        String number = text(req, "ServiceNumber");
        if (company == null || number == null || number.trim().isEmpty()) {
            throw new Fail(400, "Please enter a valid service number.");
        }
        BigDecimal amount = amount(text(req, "Amount"));
        String productCode = text(req, "Special1");
        ObjectNode pack = productCode == null || productCode.isEmpty() ? null
                : row(s.list("packages"), company, "ProductCode", productCode);
        if (pack == null && productCode != null && !productCode.isEmpty()) {
            pack = row(s.list("packages"), company, "Id", productCode); // TV/internet packages {Id, PackageName, Amount}
        }
        if (pack == null) {
            fixedAmount(s, company, text(req, "ServiceCode"), amount);
        }
        if (pack != null && amount.compareTo(amount(text(pack, "ProductCost", "Amount").split(" ")[0])) != 0) {
            throw new Fail(400, "The amount does not match the package price.");
        }
        ObjectNode customer = customer(s, req);

        String description = "Payment " + company + "/" + text(req, "ServiceCode") + " " + number.trim()
                + (pack != null ? " " + text(pack, "ProductName", "PackageName") : "");
        s.post(account, description, amount, BigDecimal.ZERO);
        if (customer != null) {
            payBills(customer, amount);
        }
        int tranId = s.nextId();
        ObjectNode payment = s.list("utilityPayments").addObject();
        payment.put("TranId", tranId);
        payment.put("Date", BackendServer.now());
        payment.put("UserName", text(member, "UserName"));
        payment.put("AccountNo", text(account, "AccountNo"));
        payment.put("CompanyCode", company);
        payment.put("ServiceCode", text(req, "ServiceCode"));
        payment.put("ServiceNumber", number.trim());
        payment.put("Amount", amount);
        payment.put("Special1", productCode);
        payment.put("OfficeCode", text(req, "OfficeCode"));
        payment.put("ConsumerId", text(req, "ConsumerId"));

        ObjectNode body = okBody("Payment of Rs. " + amount.toPlainString() + " to " + number.trim() + " successful.");
        body.put("ServiceNumber", number.trim());
        body.put("Amount", amount.toPlainString());
        body.put("Message", "Transaction id " + tranId);
        return ok(body);
    }

    /**
     * A company with preset amounts in "topupAmounts" (more than one row, as the app's spinner
     * rule reads them; NTC 585 per ServiceCode) takes only those outside a package: any other
     * amount gets 301, on which the app reloads its amount list.
     */
    private static void fixedAmount(BackendServer s, String company, String serviceCode, BigDecimal amount) {
        int presets = 0;
        for (JsonNode row : s.list("topupAmounts")) {
            if (same(text(row, "CompanyCode"), company)
                    && (!"585".equals(company.trim()) || same(text(row, "ServiceCode"), serviceCode))) {
                presets++;
                if (new BigDecimal(text(row, "Amount")).compareTo(amount) == 0) {
                    return;
                }
            }
        }
        if (presets > 1) {
            throw new Fail(301, "The amount list has changed. Please choose one of the listed amounts.");
        }
    }

    private static BigDecimal amount(String text) {
        try {
            BigDecimal amount = new BigDecimal(text.trim());
            if (amount.signum() > 0) {
                return amount;
            }
        } catch (RuntimeException ignored) {
            // falls through to the error below
        }
        throw new Fail(400, "Please enter a valid amount.");
    }

    /** A due paid: bills oldest first while the amount covers them, and the due lowered. */
    private static void payBills(ObjectNode customer, BigDecimal amount) {
        BigDecimal due = customer.path("Due").decimalValue().subtract(amount);
        customer.put("Due", due.signum() < 0 ? BigDecimal.ZERO : due);
        BigDecimal left = amount;
        for (Iterator<JsonNode> it = customer.path("Bills").elements(); it.hasNext(); ) {
            BigDecimal bill = new BigDecimal(text(it.next(), "Amount"));
            if (left.compareTo(bill) < 0) {
                break;
            }
            left = left.subtract(bill);
            it.remove();
        }
    }

    /**
     * The customer the request names: CompanyCode and ServiceNumber (or ScNo), and the row's
     * ServiceCode, OfficeCode and CustomerId where the row has them. Null if none.
     */
    private static ObjectNode customer(BackendServer s, JsonNode req) {
        String number = text(req, "ServiceNumber");
        if (number == null || number.trim().isEmpty()) {
            number = text(req, "ScNo");
        }
        for (JsonNode c : s.list("utilityCustomers")) {
            if (same(text(c, "CompanyCode"), text(req, "CompanyCode"))
                    && same(text(c, "ServiceNumber"), number)
                    && (field(c, "ServiceCode") == null || same(text(c, "ServiceCode"), text(req, "ServiceCode")))
                    && (field(c, "OfficeCode") == null || same(text(c, "OfficeCode"), text(req, "OfficeCode")))
                    && (field(c, "CustomerId") == null || same(text(c, "CustomerId"), text(req, "CustomerId", "ConsumerId")))) {
                return (ObjectNode) c;
            }
        }
        return null;
    }

    private static boolean same(String a, String b) {
        return a != null && b != null && a.trim().equalsIgnoreCase(b.trim());
    }

    /**
     * Customer/bill lookup. One Result serves every screen's model: CustomerDetail {Amount, Name,
     * ServiceNumber, OfficeCode, IsAmtEditable, CustomerId, PackageLists}, the water Result {MaxAmt,
     * MinAmt, Amount, Details {...}}; plus NEADueBill [{BillDate, Amount}].
     */
    private static Reply rechargeInfo(BackendServer s, JsonNode req) {
        ObjectNode c = customer(s, req);
        if (c == null) {
            throw new Fail(400, "Customer not found. Please check the details and try again.");
        }
        BigDecimal fine = c.path("FineAmount").decimalValue();
        BigDecimal discount = c.path("DiscountAmt").decimalValue();
        BigDecimal due = c.path("Due").decimalValue();
        BigDecimal amount = due.signum() > 0 ? due.add(fine).subtract(discount) : BigDecimal.ZERO;

        ObjectNode body = okBody("Success");
        ObjectNode result = body.putObject("Result");
        result.put("Amount", amount);
        result.put("Name", text(c, "Name"));
        result.put("ServiceNumber", text(c, "ServiceNumber"));
        result.put("OfficeCode", text(c, "OfficeCode"));
        result.put("IsAmtEditable", bool(c, "AmountEditable"));
        result.put("CustomerId", text(c, "CustomerId"));
        result.put("MinAmt", amount);
        result.put("MaxAmt", amount);
        ArrayNode packages = result.putArray("PackageLists");
        for (JsonNode p : s.list("packages")) {
            if (same(text(p, "CompanyCode"), text(c, "CompanyCode")) && field(p, "PackageName") != null) {
                packages.add(p);
            }
        }
        ObjectNode details = result.putObject("Details");
        details.put("DueAmount", due);
        details.put("DiscountAmt", discount);
        details.put("FineAmount", fine);
        details.put("AdvanceAmt", "0");
        details.put("CustomerCode", text(c, "ServiceNumber"));
        details.put("CustomerName", text(c, "Name"));
        details.put("MobileNo", text(c, "MobileNo"));
        if (field(c, "Bills") != null) {
            body.set("NEADueBill", c.get("Bills"));
        }
        return ok(body);
    }

    /** NeaOfficeListResponse {OutStatus, OfficeList [{Name, OfficeCode}]}. */
    private static Reply neaOffices(BackendServer s) {
        ObjectNode body = okBody("Success");
        ArrayNode list = body.putArray("OfficeList");
        for (JsonNode o : s.list("offices")) {
            if ("NEA".equalsIgnoreCase(text(o, "Kind"))) {
                ObjectNode row = list.addObject();
                row.put("Name", text(o, "Name"));
                row.put("OfficeCode", o.path("OfficeCode").asInt());
            }
        }
        return ok(body);
    }

    /** DrinkingWaterOfficeListResponse {OutStatus, Result {OfficeList [{OfficeCode, CompanyCode, OfficeCounter}], MonthList}}. */
    private static Reply waterOffices(BackendServer s) {
        ObjectNode body = okBody("Success");
        ObjectNode result = body.putObject("Result");
        ArrayNode list = result.putArray("OfficeList");
        for (JsonNode o : s.list("offices")) {
            if ("Water".equalsIgnoreCase(text(o, "Kind"))) {
                ObjectNode row = list.addObject();
                row.put("OfficeCode", o.path("OfficeCode").asInt());
                row.put("CompanyCode", o.path("CompanyCode").asInt());
                row.put("OfficeCounter", text(o, "OfficeCounter"));
            }
        }
        result.putArray("MonthList");
        return ok(body);
    }

    /** ncellPackRequest {CompanyCode, ServiceCode} → {OutStatus, Result [{DisplayName, ProductCost, ProductName, ServiceCode, CompanyCode, ProductCode}]}. */
    private static Reply packList(BackendServer s, JsonNode req) {
        ObjectNode body = okBody("Success");
        ArrayNode list = body.putArray("Result");
        for (JsonNode p : s.list("packages")) {
            if (same(text(p, "CompanyCode"), text(req, "CompanyCode")) && same(text(p, "ServiceCode"), text(req, "ServiceCode"))
                    && field(p, "ProductCode") != null) {
                list.add(p);
            }
        }
        return ok(body);
    }

    /** The package or customer row of that company whose field has the value, or null. */
    private static ObjectNode row(ArrayNode rows, String company, String name, String value) {
        for (JsonNode r : rows) {
            if (same(text(r, "CompanyCode"), company) && same(text(r, name), value)) {
                return (ObjectNode) r;
            }
        }
        return null;
    }
}
