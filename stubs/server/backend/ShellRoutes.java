// Part of the stand-in for the cooperative's back-end (stubs/server), which can't be had here.
package backend;

import static backend.BackendServer.JSON;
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

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in back-end: endpoints of the area for settings, devices, notices, SMS mode, dashboard
 * and full profile (C2): the full profile behind the transaction PIN, PIN change and check, the
 * member's logged-in devices and their status, the notice list and the push-token registration.
 * Keys are those of the app's request/response models; every call acts for the member behind the
 * bearer token.
 */
final class ShellRoutes {

    /** Device statuses as the app's device cards read them, in the order the tabs show them. */
    private static final String[] STATUSES = {"Activated", "WAITING", "Blocked", "DELETED"};

    private ShellRoutes() {
    }

    static void register(BackendServer s) {
        s.post("api/MemRelated/MemProfile", true, c -> profile(c.member, c.encrypted()));
        s.post("api/MemReg/ChangeTransactionPin", true, c -> changePin(s, c.member, c.encrypted()));
        s.post("api/MemReg/VerifyTranPin", true, c -> verifyPin(c.member, c.encrypted()));
        s.post("api/MemRelated/GetLoggedDeviceList", true, c -> devices(c.member));
        s.post("api/MemRelated/ChangeDeviceStatus", true, c -> changeDeviceStatus(c.member, c.encrypted()));
        s.post("api/NotificationList", true, c -> notices(s));
        s.post("api/DeviceToken", true, c -> deviceToken(s, c.member, c.encrypted()));
    }

    private static void checkPin(ObjectNode member, String pin, boolean isRsa) {
        if (!pinMatches(member, pin, isRsa)) {
            throw new Fail(400, "Invalid transaction PIN.");
        }
    }

    /** ProfileRequest {TokenId, Pin, IsRSA} → ProfileResponse, once the PIN (or PIN token) matches. */
    private static Reply profile(ObjectNode member, JsonNode req) {
        checkPin(member, text(req, "Pin"), bool(req, "IsRSA"));
        return ok(LoginRoutes.profile(member));
    }

    /** PinChangeRequest {Password, OldPin, NewPin, ConfirmPin} → {OutStatus, PinToken}. */
    private static Reply changePin(BackendServer s, ObjectNode member, JsonNode req) {
        if (!String.valueOf(text(member, "Password")).equals(text(req, "Password"))) {
            throw new Fail(400, "The password is incorrect.");
        }
        checkPin(member, text(req, "OldPin"), false);
        String pin = text(req, "NewPin");
        if (pin == null || !pin.matches("[0-9]{4,}")) {
            throw new Fail(400, "The PIN must have at least 4 digits.");
        }
        if (!pin.equals(text(req, "ConfirmPin"))) {
            throw new Fail(400, "The PIN and its confirmation do not match.");
        }
        member.put("Pin", pin);
        member.put("PinToken", s.newToken());
        ObjectNode body = okBody("Transaction PIN changed successfully.");
        body.put("PinToken", text(member, "PinToken"));
        return ok(body);
    }

    /** PinVerfyRequest {TransactionPin, IsRSA, UserName}: checks the member's transaction PIN. */
    private static Reply verifyPin(ObjectNode member, JsonNode req) {
        checkPin(member, text(req, "TransactionPin"), bool(req, "IsRSA"));
        return ok("PIN verified.");
    }

    /** DeviceListRequest → DeviceListResponse {AllList: [{DeviceStatus, DeviceList: [...]}], OutStatus}. */
    private static Reply devices(ObjectNode member) {
        Map<String, ArrayNode> groups = new LinkedHashMap<>();
        for (String status : STATUSES) {
            groups.put(status.toLowerCase(), null);
        }
        for (JsonNode d : member.withArray("Devices")) {
            String status = text(d, "DeviceStatus");
            String key = String.valueOf(status).toLowerCase();
            if (groups.get(key) == null) {
                groups.put(key, JSON.createArrayNode());
            }
            ObjectNode row = groups.get(key).addObject();
            row.put("LogId", d.path("LogId").asInt());
            row.put("DeviceMac", text(d, "DeviceMac"));
            row.put("DeviceName", text(d, "DeviceName"));
            row.put("DeviceStatus", status);
            row.put("EntryDate", text(d, "EntryDate"));
            row.put("LastLoginDate", text(d, "LastLoginDate"));
            row.put("MemId", text(member, "MemberId"));
            row.put("UserName", text(member, "UserName"));
        }
        ObjectNode body = okBody("Success");
        ArrayNode all = body.putArray("AllList");
        for (ArrayNode list : groups.values()) {
            if (list != null) {
                ObjectNode group = all.addObject();
                group.put("DeviceStatus", text(list.get(0), "DeviceStatus"));
                group.set("DeviceList", list);
            }
        }
        return ok(body);
    }

    /**
     * ChangeDeviceStatusRequest {LogId, DeviceStatus "A"/"B"/"D", TranPin, IsRSA, ...}: activates,
     * blocks or deletes one of the member's devices once the PIN matches.
     */
    private static Reply changeDeviceStatus(ObjectNode member, JsonNode req) {
        checkPin(member, text(req, "TranPin"), bool(req, "IsRSA"));
        ObjectNode device = find(member.withArray("Devices"), "LogId", text(req, "LogId"));
        if (device == null) {
            throw new Fail(400, "Device not found.");
        }
        String action = String.valueOf(text(req, "DeviceStatus")).toUpperCase();
        switch (action) {
            case "A":
                device.put("DeviceStatus", "Activated");
                return ok("Device activated.");
            case "B":
                device.put("DeviceStatus", "Blocked");
                return ok("Device blocked.");
            case "D":
                device.put("DeviceStatus", "DELETED");
                return ok("Device deleted.");
            default:
                throw new Fail(400, "Unknown device status.");
        }
    }

    /** NotificationListRequest → NotificationListResponse {NotificationList: [{Notification, Message, Date}]}, newest first. */
    private static Reply notices(BackendServer s) {
        List<JsonNode> notices = new ArrayList<>();
        s.list("notices").forEach(notices::add);
        notices.sort((a, b) -> String.valueOf(text(b, "Date")).compareTo(String.valueOf(text(a, "Date"))));
        ObjectNode body = okBody("Success");
        ArrayNode list = body.putArray("NotificationList");
        for (JsonNode n : notices) {
            ObjectNode row = list.addObject();
            row.put("Notification", text(n, "Title"));
            row.put("Message", text(n, "Message"));
            row.put("Date", text(n, "Date"));
        }
        return ok(body);
    }

    /** SendFCMTokenRequest {TokenId, SaccossId, DeviceToken, RequestDate}: keeps the member's push token. */
    private static Reply deviceToken(BackendServer s, ObjectNode member, JsonNode req) {
        String token = text(req, "DeviceToken");
        if (token == null || token.trim().isEmpty()) {
            throw new Fail(400, "The device token is missing.");
        }
        if (!s.cooperative().path("CopId").asText().equals(text(req, "SaccossId"))) {
            throw new Fail(400, "Unknown cooperative.");
        }
        ArrayNode tokens = member.withArray("DeviceTokens");
        for (JsonNode t : tokens) {
            if (token.equals(t.asText())) {
                return ok("Device token already registered.");
            }
        }
        tokens.add(token);
        return ok("Device token registered.");
    }
}
