// Part of the stand-in for the cooperative's back-end (stubs/server), which can't be had here.
package backend;

import static backend.BackendServer.DEVICE_MAPPING;
import static backend.BackendServer.FORGOT_PASSWORD;
import static backend.BackendServer.JSON;
import static backend.BackendServer.REGISTRATION;
import static backend.BackendServer.accounts;
import static backend.BackendServer.bool;
import static backend.BackendServer.find;
import static backend.BackendServer.money;
import static backend.BackendServer.ok;
import static backend.BackendServer.okBody;
import static backend.BackendServer.text;

import backend.BackendServer.Fail;
import backend.BackendServer.Reply;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;

/**
 * Stand-in back-end, login area: cooperative (installation) login, session keys, user login
 * ("token"), device mapping, forgotten password, self-registration, forced password change and
 * PIN setup, and the home-screen profile. Keys are those of the app's request/response models.
 */
final class LoginRoutes {

    private LoginRoutes() {
    }

    static void register(BackendServer s) {
        s.post("api/NecosInstall/Login", false, c -> installationLogin(s, c.form()));
        s.post("api/Setting/GetEncptKey", false, c -> encryptionKey(s, c.base64()));
        s.post("api/Coperative/IsAuthorise", false, c -> authorise(s, c.encrypted()));
        s.post("token", false, c -> token(s, c.form()));
        s.post("api/MemReg/DeviceMapPinSend", false, c -> deviceMapSend(s, c.encrypted()));
        s.post("api/MemReg/DeviceMapPinVerify", false, c -> deviceMapVerify(s, c.encrypted()));
        s.post("api/MemReg/ForgetPinSend", false, c -> forgotSend(s, c.encrypted()));
        s.post("api/MemReg/ForgetPinVerify", false, c -> forgotVerify(s, c.encrypted()));
        s.post("api/MemReg/ResetForgetPass", false, c -> forgotReset(s, c.encrypted()));
        s.post("api/MemReg/VerifyMemExist", false, c -> verifyMemberExists(s, c.encrypted()));
        s.post("api/MemReg/VerifyMemRegistration", false, c -> verifyRegistration(s, c.encrypted()));
        s.post("api/MemReg/Register", false, c -> registerMember(s, c.encrypted()));
        s.post("api/MemReg/ChangePassword", true, c -> changePassword(c.member, c.encrypted()));
        s.post("api/MemReg/TransactionPinSetup", true, c -> pinSetup(s, c.member, c.encrypted()));
        s.post("api/MemRelated/MemProfileHome", true, c -> profileHome(c.member));
        s.post("api/RechUtility/GetTopupAmtList", false, c -> topupAmounts(s, c.encrypted()));
    }

    /**
     * TopUpAmountListRequest {SaccosId, CompanyCode, ServiceCode} → TopUpAmountListResponse
     * {AmountList: [{CompanyCode, ServiceCode, Amount}]}: the rows of seed "topupAmounts". A code
     * of 0 asks for all.
     */
    private static Reply topupAmounts(BackendServer s, JsonNode req) {
        if (!s.cooperative().path("CopId").asText().equals(text(req, "SaccosId"))) {
            throw new Fail(400, "Unknown cooperative.");
        }
        int company = req.path("CompanyCode").asInt();
        int service = req.path("ServiceCode").asInt();
        ObjectNode body = okBody("Success");
        ArrayNode list = body.putArray("AmountList");
        for (JsonNode row : s.list("topupAmounts")) {
            if ((company == 0 || company == row.path("CompanyCode").asInt())
                    && (service == 0 || service == row.path("ServiceCode").asInt())) {
                ObjectNode item = list.addObject();
                item.put("CompanyCode", row.path("CompanyCode").asInt());
                item.put("ServiceCode", row.path("ServiceCode").asInt());
                item.put("Amount", text(row, "Amount"));
            }
        }
        return ok(body);
    }

    /**
     * Form username = cooperative code, or the InstallationUser this login hands out (the app
     * logs in again with it); password, when sent, = Base64 of that username.
     */
    private static Reply installationLogin(BackendServer s, Map<String, String> form) {
        ObjectNode coop = s.cooperative();
        String username = form.get("username");
        String password = form.get("password");
        if (username == null || !(username.trim().equalsIgnoreCase(text(coop, "Code"))
                || username.trim().equals(text(coop, "InstallationUser")))) {
            throw new Fail(400, "Invalid cooperative code.");
        }
        if (password != null && !password.isEmpty()
                && !username.trim().equalsIgnoreCase(new String(base64(password), StandardCharsets.UTF_8).trim())) {
            throw new Fail(400, "Invalid cooperative code.");
        }
        ObjectNode detail = JSON.createObjectNode();
        detail.put("NAME", text(coop, "Name"));
        detail.put("IP", s.url());
        detail.put("IsOfflineActivated", bool(coop, "IsOfflineActivated"));
        detail.put("KeyWord", text(coop, "KeyWord"));
        detail.put("Address", text(coop, "Address"));
        detail.put("InstallationUser", text(coop, "InstallationUser"));
        detail.put("Logo", text(coop, "Logo"));
        detail.put("Banner", text(coop, "Banner"));
        detail.put("COP_ID", coop.path("CopId").asInt());
        ObjectNode body = okBody("Success");
        body.set("CopDetail", detail);
        return ok(body);
    }

    private static byte[] base64(String s) {
        try {
            return Base64.getMimeDecoder().decode(s);
        } catch (IllegalArgumentException e) {
            throw new Fail(400, "Invalid cooperative code.");
        }
    }

    /** RSAKeyRequest (Base64 only) → RSAKeyResponse {OutStatus, Key, IV}. */
    private static Reply encryptionKey(BackendServer s, JsonNode req) {
        if (!s.cooperative().path("CopId").asText().equals(text(req, "UserId"))) {
            throw new Fail(400, "Unknown cooperative.");
        }
        String[] key = s.issueKey();
        ObjectNode body = okBody("Success");
        body.put("Key", key[0]);
        body.put("IV", key[1]);
        return ok(body);
    }

    /** CooperativeAuthorizeRequest → CooperativeAuthorizeResponse {OutStatus, IsValid}. */
    private static Reply authorise(BackendServer s, JsonNode req) {
        ObjectNode coop = s.cooperative();
        String message;
        if (!coop.path("CopId").asText().equals(text(req, "COP_ID"))
                || !text(coop, "InstallationUser").equalsIgnoreCase(String.valueOf(text(req, "InstallationUser")))) {
            message = "This app is not registered with your cooperative.";
        } else if (registered(s.member(text(req, "UserName"))) == null) {
            message = "User not found. Please register first.";
        } else {
            ObjectNode body = okBody("Success");
            body.put("IsValid", true);
            return ok(body);
        }
        ObjectNode body = okBody(message);
        body.put("IsValid", false);
        return ok(body);
    }

    private static ObjectNode registered(ObjectNode member) {
        return member != null && text(member, "Password") != null ? member : null;
    }

    /**
     * OAuth-style password grant. The password field carries the AES-encrypted UserLoginPassword
     * JSON {Password, DeviceMac, DeviceId, ...}. Answers UserLoginResponse.
     */
    private static Reply token(BackendServer s, Map<String, String> form) {
        if (!"password".equals(form.get("grant_type"))) {
            return tokenError("unsupported_grant_type", "The grant type is not supported.");
        }
        ObjectNode member = registered(s.member(form.get("username")));
        String encrypted = form.get("password");
        JsonNode login = encrypted == null ? null : s.decrypt(encrypted);
        if (member == null || !text(member, "Password").equals(text(login, "Password"))) {
            return tokenError("invalid_grant", "The user name or password is incorrect.");
        }
        String deviceMac = mac(text(login, "DeviceMac"));
        ObjectNode device = find(member.withArray("Devices"), "DeviceMac", deviceMac);
        if (device != null && "Blocked".equalsIgnoreCase(text(device, "DeviceStatus"))) {
            return tokenError("invalid_grant", "This device is blocked. Please contact your co-operative.");
        }
        boolean mapped = device != null && "Activated".equalsIgnoreCase(text(device, "DeviceStatus"));

        ObjectNode body = JSON.createObjectNode();
        if (!bool(member, "Active")) {
            // the app answers an empty RoleId with "Please contact your co-operative"
            body.put("access_token", "");
            body.put("token_type", "bearer");
            body.put("RoleId", "");
            body.put("UserId", text(member, "UserId"));
            body.put("IsActive", "False");
            return ok(body);
        }
        if (mapped) {
            device.put("LastLoginDate", BackendServer.now());
        }
        body.put("access_token", s.issueToken(member));
        body.put("token_type", "bearer");
        body.put("RoleId", text(member, "UserId"));
        body.put("UserId", text(member, "UserId"));
        body.put("IsActive", "True");
        body.put("ChangePassword", bool(member, "ChangePassword") ? "True" : "False");
        body.put("IsPinActive", text(member, "Pin") != null ? "True" : "False");
        body.put("PinToken", text(member, "PinToken"));
        body.put("TranDate", BackendServer.today());
        body.put("DeviceMapped", mapped);
        return ok(body);
    }

    /** The device id the app sends (ANDROID_ID); a device that reports none is the device "". */
    private static String mac(String deviceMac) {
        return deviceMac == null ? "" : deviceMac;
    }

    private static Reply tokenError(String error, String description) {
        Reply reply = BackendServer.error(400, description);
        ((ObjectNode) reply.body).put("error", error);
        return reply;
    }

    /** DeviceMappingPinSendRequest {UserId, UserMac, UserIp}: SMS a code for this device. */
    private static Reply deviceMapSend(BackendServer s, JsonNode req) {
        ObjectNode member = registered(s.memberByUserId(text(req, "UserId")));
        String mac = mac(text(req, "UserMac"));
        if (member == null) {
            throw new Fail(400, "User not found.");
        }
        s.sendCode(DEVICE_MAPPING, text(member, "UserId") + "|" + mac, member);
        return ok("A verification code has been sent to your mobile.");
    }

    /** DeviceMappingPinVerifyRequest {UserId, UserMac, UserIp, SentCode}: maps the device. */
    private static Reply deviceMapVerify(BackendServer s, JsonNode req) {
        ObjectNode member = registered(s.memberByUserId(text(req, "UserId")));
        String mac = mac(text(req, "UserMac"));
        if (member == null
                || !s.useCode(DEVICE_MAPPING, text(member, "UserId") + "|" + mac, text(req, "SentCode"))) {
            throw new Fail(400, "Invalid verification code.");
        }
        ArrayNode devices = member.withArray("Devices");
        ObjectNode device = find(devices, "DeviceMac", mac);
        if (device == null) {
            device = devices.addObject();
            device.put("LogId", s.nextId());
            device.put("DeviceMac", mac);
            device.put("EntryDate", BackendServer.now());
        }
        device.put("DeviceName", text(req, "UserIp"));
        device.put("DeviceStatus", "Activated");
        device.put("LastLoginDate", BackendServer.now());
        return ok("Device mapped successfully.");
    }

    /** RequestForPinRequest {UserName}: SMS a code for resetting the password. */
    private static Reply forgotSend(BackendServer s, JsonNode req) {
        ObjectNode member = registered(s.member(text(req, "UserName")));
        if (member == null) {
            throw new Fail(400, "User not found.");
        }
        member.put("ResetVerified", false);
        s.sendCode(FORGOT_PASSWORD, text(member, "UserName"), member);
        return ok("A verification code has been sent to your mobile.");
    }

    /** PinVerifyRequest {UserName, Code}: checks the code; the reset step may follow. */
    private static Reply forgotVerify(BackendServer s, JsonNode req) {
        ObjectNode member = registered(s.member(text(req, "UserName")));
        if (member == null
                || !s.useCode(FORGOT_PASSWORD, text(member, "UserName"), text(req, "Code", "Pin", "SentCode"))) {
            throw new Fail(400, "Invalid verification code.");
        }
        member.put("ResetVerified", true);
        return ok("Code verified.");
    }

    /** ResetForgotPasswordRequest {UserName, NewPassword, ConfirmPassword, UserMac}. */
    private static Reply forgotReset(BackendServer s, JsonNode req) {
        ObjectNode member = registered(s.member(text(req, "UserName")));
        if (member == null || !bool(member, "ResetVerified")) {
            throw new Fail(400, "Please verify the code sent to your mobile first.");
        }
        String password = newPassword(text(req, "NewPassword"), text(req, "ConfirmPassword"));
        member.put("Password", password);
        member.put("ChangePassword", false);
        member.remove("ResetVerified");
        return ok("Password reset successful.");
    }

    private static String newPassword(String password, String confirm) {
        if (password == null || password.length() < 3) {
            throw new Fail(400, "The password must have at least 3 characters.");
        }
        if (!password.equals(confirm)) {
            throw new Fail(400, "The password and its confirmation do not match.");
        }
        return password;
    }

    /**
     * VerifyMemberExistRequest {MemberId, MobileNo, ...} → VerifyMemberExistResponse. A member
     * unknown, with another mobile or already registered gets OutStatus 211 (the app shows it).
     */
    private static Reply verifyMemberExists(BackendServer s, JsonNode req) {
        ObjectNode member = s.memberByMemberId(text(req, "MemberId"));
        String message = null;
        if (member == null || !text(member, "Mobile").equals(text(req, "MobileNo"))) {
            message = "No member with this member number and mobile number.";
        } else if (text(member, "Password") != null) {
            message = "You are already registered. Please log in.";
        }
        ObjectNode body = JSON.createObjectNode();
        if (message != null) {
            body.set("OutStatus", BackendServer.outStatus(211, message));
            return ok(body);
        }
        member.put("RegistrationVerified", false);
        s.sendCode(REGISTRATION, text(member, "MemberId"), member);
        body.put("MemberId", text(member, "MemberId"));
        body.put("IsWaitingPin", true);
        body.put("UserName", text(member, "UserName"));
        body.set("OutStatus", BackendServer.outStatus(200, "A verification code has been sent to your mobile."));
        return ok(body);
    }

    /** VerifyMemberRegistrationRequest {MemberId, MobileNo, Pin}: checks the registration code. */
    private static Reply verifyRegistration(BackendServer s, JsonNode req) {
        ObjectNode member = s.memberByMemberId(text(req, "MemberId"));
        if (member == null || !text(member, "Mobile").equals(text(req, "MobileNo"))
                || !s.useCode(REGISTRATION, text(member, "MemberId"), text(req, "Pin", "Code"))) {
            throw new Fail(400, "Invalid verification code.");
        }
        member.put("RegistrationVerified", true);
        return ok("Mobile number verified.");
    }

    /** RegistrationRequest {UserName, Password, ConfirmPassword, SacosID}: sets the password. */
    private static Reply registerMember(BackendServer s, JsonNode req) {
        ObjectNode member = s.member(text(req, "UserName"));
        if (member == null || text(member, "Password") != null || !bool(member, "RegistrationVerified")) {
            throw new Fail(400, "Please verify your mobile number first.");
        }
        if (!s.cooperative().path("CopId").asText().equals(text(req, "SacosID"))) {
            throw new Fail(400, "Unknown cooperative.");
        }
        member.put("Password", newPassword(text(req, "Password"), text(req, "ConfirmPassword")));
        member.put("ChangePassword", false);
        member.remove("RegistrationVerified");
        return ok("Registration successful.");
    }

    /** PasswordResetRequest {OldPassword, NewPassword, ConfirmPassword} of the logged-in member. */
    private static Reply changePassword(ObjectNode member, JsonNode req) {
        if (!text(member, "Password").equals(text(req, "OldPassword"))) {
            throw new Fail(400, "The old password is incorrect.");
        }
        member.put("Password", newPassword(text(req, "NewPassword"), text(req, "ConfirmPassword")));
        member.put("ChangePassword", false);
        return ok("Password changed successfully.");
    }

    /** PinsetupRequest {Pin, ConfirmPin}: the first transaction PIN of the logged-in member. */
    private static Reply pinSetup(BackendServer s, ObjectNode member, JsonNode req) {
        if (text(member, "Pin") != null) {
            throw new Fail(400, "Your transaction PIN is already set.");
        }
        setPin(s, member, text(req, "Pin"), text(req, "ConfirmPin"));
        return ok("Transaction PIN set successfully.");
    }

    /** Sets a new transaction PIN (at least 4 digits, confirmed) and a new PIN token. */
    static void setPin(BackendServer s, ObjectNode member, String pin, String confirm) {
        if (pin == null || !pin.matches("[0-9]{4,}")) {
            throw new Fail(400, "The PIN must have at least 4 digits.");
        }
        if (!pin.equals(confirm)) {
            throw new Fail(400, "The PIN and its confirmation do not match.");
        }
        member.put("Pin", pin);
        member.put("PinToken", s.newToken());
    }

    /** ProfileRequest → ProfileResponse {memberDetails, AccountList, LoanList, ShareList, OutStatus}. */
    private static Reply profileHome(ObjectNode member) {
        return ok(profile(member));
    }

    /** The member's ProfileResponse body (also for the full profile, which checks the PIN first). */
    static ObjectNode profile(ObjectNode member) {
        ObjectNode body = okBody("Success");
        ObjectNode details = body.putObject("memberDetails");
        details.put("Name", text(member, "Name"));
        details.put("Photo", text(member, "Photo"));
        details.put("Mobile_number", text(member, "Mobile"));
        details.put("Email", text(member, "Email"));
        details.put("Gender", member.path("Gender").asInt());
        details.put("Dateofbirth", text(member, "DateOfBirth"));
        details.put("Nationality", text(member, "Nationality"));
        details.put("Joindate", text(member, "JoinDate"));
        ArrayNode saving = body.putArray("AccountList");
        for (ObjectNode a : accounts(member, "Saving")) {
            ObjectNode row = saving.addObject();
            row.put("AccountNo", text(a, "AccountNo"));
            row.put("U_Acc_No", text(a, "AccountNo"));
            row.put("L_ID", text(a, "Id"));
            row.put("accType", text(a, "AccType"));
            row.put("ClosingBalance", money(a, "Balance"));
            row.put("Interest", money(a, "InterestRate"));
        }
        ArrayNode loans = body.putArray("LoanList");
        for (ObjectNode a : accounts(member, "Loan")) {
            ObjectNode row = loans.addObject();
            row.put("LoanNo", text(a, "AccountNo"));
            row.put("LoanType", text(a, "AccType"));
            row.put("L_ID", text(a, "Id"));
            row.put("ClosingBalance", money(a, "Balance"));
        }
        ArrayNode shares = body.putArray("ShareList");
        for (ObjectNode a : accounts(member, "Share")) {
            ObjectNode row = shares.addObject();
            row.put("MemberNo", text(member, "MemberId"));
            row.put("ShareNo", text(a, "AccountNo"));
            row.put("ClosingBalance", money(a, "Balance"));
        }
        return body;
    }
}
