/*
 * Part of the stand-in backend (see StandInServer): sign-in, OTP, password and profile of the subscription part (api.example), answered from the data the server
 * keeps. An endpoint it does not know answers null.
 */
package standin;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;

final class Accounts {


    private Accounts() {
    }

    @SuppressWarnings("unchecked")
    static Object answer(Map<String, Object> state, String endpoint, Map<String, Object> req, String customerId) {
        Map<String, Object> data = StandInServer.data(state, "accounts");
        List<Map<String, Object>> users = (List<Map<String, Object>>) data.get("users");
        Map<String, String> otps = (Map<String, String>) data.computeIfAbsent("otps", k -> new ConcurrentHashMap<String, String>());
        synchronized (users) {
            switch (endpoint) {
                case "RestM1sendOTPNew": {
                    String mobile = str(req.get("mobileNo"));
                    if (!mobile.matches("[1-9][0-9]{9}")) {
                        return StandInServer.envelope(0, "Invalid mobile number", null);
                    }
                    Map<String, Object> user = find(users, "phone", mobile);
                    if (user != null && "password".equals(user.get("loginBy"))) {
                        // the account signs in with its password: no OTP is sent
                        return StandInServer.envelope(0, "Please sign in with your password", null);
                    }
                    sendOtp(state, otps, mobile);
                    Map<String, Object> reply = StandInServer.envelope(1, "OTP sent to " + mobile, null);
                    reply.put("name", user == null ? "" : (str(user.get("fname")) + " " + str(user.get("lname"))).trim());
                    return reply;
                }
                case "RestSubscription_LoginNewByPhone_V2": {
                    String mobile = str(req.get("PhoneNumber"));
                    String otp = otps.get(mobile);
                    if (otp == null || !otp.equals(str(req.get("OTP")))) {
                        return StandInServer.envelope(0, "Invalid OTP", null);
                    }
                    Map<String, Object> user = find(users, "phone", mobile);
                    String name = str(req.get("Name")).trim();
                    if (user == null && name.isEmpty()) {
                        return StandInServer.envelope(0, "Please enter your name", null);
                    }
                    otps.remove(mobile);
                    if (user == null) {
                        user = newUser(users, name.split(" ", 2), mobile, "", "");
                    }
                    user.put("devicetoken", str(req.get("devicetoken")));
                    Map<String, Object> r = new LinkedHashMap<>();
                    r.put("userid", user.get("userId"));
                    r.put("fname", user.get("fname"));
                    r.put("lname", user.get("lname"));
                    r.put("emailId", user.get("emailId"));
                    r.put("phonenumber", user.get("phone"));
                    r.put("dob", user.get("dob"));
                    r.put("isSubscribe", user.get("subscribe"));
                    return StandInServer.envelope(1, "Login successful", r);
                }
                case "Rest_App_V2_UserSecureLogin": {
                    Map<String, Object> user = find(users, "phone", str(req.get("phonenumber")));
                    if (user == null || !hash(user).equalsIgnoreCase(str(req.get("password")))) {
                        return StandInServer.envelope(0, "Invalid mobile number or password", null);
                    }
                    user.put("devicetoken", str(req.get("devicetoken")));
                    return StandInServer.envelope(1, "Success", reg(user));
                }
                case "RestM1sendOTPonForgot": {
                    String mobile = str(req.get("mobileNo"));
                    if (find(users, "phone", mobile) == null) {
                        return StandInServer.envelope(0, "Mobile number is not registered", null);
                    }
                    sendOtp(state, resetOtps(data), mobile);
                    return StandInServer.envelope(1, "OTP sent to " + mobile, null);
                }
                case "RestM2ResetPassword": {
                    String mobile = str(req.get("MobileNo"));
                    Map<String, Object> user = find(users, "phone", mobile);
                    String otp = resetOtps(data).get(mobile);
                    if (user == null || otp == null || !otp.equals(str(req.get("Otp")))) {
                        return StandInServer.envelope(0, "Invalid OTP", null);
                    }
                    resetOtps(data).remove(mobile);
                    user.remove("password");
                    user.put("passwordMd5", str(req.get("Password")));
                    user.put("devicetoken", str(req.get("devicetoken")));
                    Map<String, Object> r = reg(user);
                    r.put("dob", user.get("dob"));
                    return StandInServer.envelope(1, "Password changed successfully", r);
                }
                case "V1_Rest_App_V1_ChangeUserPassword": {
                    Map<String, Object> user = find(users, "phone", str(req.get("MobileNumber")));
                    if (user == null || !hash(user).equalsIgnoreCase(str(req.get("OldPassword")))) {
                        return StandInServer.envelope(0, "The current password is not correct", null);
                    }
                    user.remove("password");
                    user.put("passwordMd5", str(req.get("NewPassword")));
                    return StandInServer.envelope(1, "Password changed successfully", new LinkedHashMap<>());
                }
                case "Fetchpassowrd_Truecaller": {
                    Map<String, Object> user = find(users, "phone", str(req.get("MobileNo")));
                    if (user == null) {
                        return StandInServer.envelope(0, "User not registered", null);
                    }
                    user.put("devicetoken", str(req.get("devicetoken")));
                    return StandInServer.envelope(1, "Success", reg(user));
                }
                case "Rest_App_V2_UserSecureRegistration": {
                    String mobile = str(req.get("phonenumber"));
                    if (find(users, "phone", mobile) != null) {
                        return StandInServer.envelope(0, "Mobile number already registered", null);
                    }
                    Map<String, Object> user = newUser(users, new String[]{str(req.get("fname")), str(req.get("lname"))},
                            mobile, str(req.get("emailid")), str(req.get("dob")));
                    user.put("passwordMd5", str(req.get("password")));
                    user.put("subscribe", str(req.get("subscribe")));
                    return StandInServer.envelope(1, "Registration successful", reg(user));
                }
                case "V1_deviceUpdateOnLogout": {
                    Map<String, Object> user = find(users, "userId", str(req.get("userid")));
                    if (user == null) {
                        return StandInServer.envelope(0, "Unknown user", null);
                    }
                    user.put("devicetoken", "");
                    return StandInServer.envelope(1, "Logout successfully", null);
                }
                case "GetInvoiceList": {
                    List<Object> out = new ArrayList<>();
                    for (Map<String, Object> inv : (List<Map<String, Object>>) data.get("invoices")) {
                        if (str(inv.get("loginid")).equals(str(req.get("loginid")))
                                && within(str(inv.get("AccountingDate")), str(req.get("fromdate")), str(req.get("todate")))) {
                            out.add(inv);
                        }
                    }
                    Map<String, Object> reply = StandInServer.envelope(out.isEmpty() ? 0 : 1,
                            out.isEmpty() ? "No invoice found" : "Success", out);
                    reply.put("count", out.size());
                    return reply;
                }
                case "GetEmployeeDetailsnew": {
                    // the customer's stored KYC profile (addresses, document numbers) with the account's name and contact
                    Map<String, Object> user = find(users, "userId", str(customerId));
                    List<Object> out = new ArrayList<>();
                    for (Map<String, Object> p : (List<Map<String, Object>>) data.computeIfAbsent("profiles", k -> new ArrayList<>())) {
                        if (user != null && str(customerId).equals(str(req.get("ClientCoIndivID"))) && str(customerId).equals(str(p.get("ClientID")))) {
                            Map<String, Object> m = new LinkedHashMap<>(p);
                            m.remove("ClientID");
                            // as the profile screens read it: every date month first (the KYC screen sends day-month-year) and
                            // file at its full address, "" when none; the same-address flag as "True" (account) and "1" (sent back)
                            for (String k : new String[]{"aadhardob", "PassportDOb", "passportexpirydate"}) {
                                m.put(k, str(p.get(k)).replaceAll("^(\\d{1,2})-(\\d{1,2})-(\\d{4})$", "$2/$1/$3"));
                            }
                            for (String k : new String[]{"aadharfile", "dlfile", "panfile"}) {
                                String f = str(p.get(k));
                                m.put(k, f.isEmpty() || f.contains("/") ? f : str(p.get("filepath")) + f);
                            }
                            boolean same = "1".equals(str(p.get("sameaddress"))) || "True".equalsIgnoreCase(str(p.get("sameaddress")));
                            m.put("sameaddress", same ? "True" : "False");
                            m.put("IsAddressSame", same ? "1" : "0");
                            m.put("EmployeeName", (str(user.get("fname")) + " " + str(user.get("lname"))).trim());
                            m.put("EmailID", str(user.get("emailId")));
                            m.put("Phone1", str(user.get("phone")));
                            out.add(m);
                        }
                    }
                    return StandInServer.envelope(out.isEmpty() ? 0 : 1, out.isEmpty() ? "No details found" : "Success", out);
                }
                default:
                    return null;
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static void sendOtp(Map<String, Object> state, Map<String, String> otps, String mobile) {
        String otp = String.format("%04d", java.util.concurrent.ThreadLocalRandom.current().nextInt(10000));
        otps.put(mobile, otp);
        Map<String, Object> sms = new LinkedHashMap<>();
        sms.put("mobile", mobile);
        sms.put("otp", otp);
        ((Queue<Map<String, Object>>) state.get("outbox")).add(sms);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, String> resetOtps(Map<String, Object> data) {
        return (Map<String, String>) data.computeIfAbsent("resetOtps", k -> new ConcurrentHashMap<String, String>());
    }

    private static Map<String, Object> find(List<Map<String, Object>> users, String key, String value) {
        for (Map<String, Object> u : users) {
            if (value.equals(str(u.get(key)))) {
                return u;
            }
        }
        return null;
    }

    private static Map<String, Object> newUser(List<Map<String, Object>> users, String[] name, String mobile, String email, String dob) {
        int id = 500;
        for (Map<String, Object> u : users) {
            id = Math.max(id, Integer.parseInt(str(u.get("userId"))));
        }
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("userId", String.valueOf(id + 1));
        user.put("fname", name[0]);
        user.put("lname", name.length > 1 ? name[1] : "");
        user.put("emailId", email);
        user.put("phone", mobile);
        user.put("dob", dob);
        user.put("subscribe", "0");
        users.add(user);
        return user;
    }

    /** MD5 of the user's password, as the app sends it. */
    private static String hash(Map<String, Object> user) {
        return user.containsKey("passwordMd5") ? str(user.get("passwordMd5")) : StandInServer.md5(str(user.get("password")));
    }

    private static Map<String, Object> reg(Map<String, Object> user) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("userId", user.get("userId"));
        r.put("emailId", user.get("emailId"));
        r.put("fname", user.get("fname"));
        r.put("lname", user.get("lname"));
        r.put("name", (str(user.get("fname")) + " " + str(user.get("lname"))).trim());
        r.put("subscribe", user.get("subscribe"));
        return r;
    }

    /** True when the day (month/day/year, as the app sends its range) lies in [from, to]; an empty bound is open. */
    private static boolean within(String day, String from, String to) {
        SimpleDateFormat f = new SimpleDateFormat("M/d/yyyy");
        try {
            long d = f.parse(day).getTime();
            return (from.isEmpty() || f.parse(from).getTime() <= d) && (to.isEmpty() || d <= f.parse(to).getTime());
        } catch (ParseException e) {
            return false;
        }
    }

    private static String str(Object o) {
        return o == null ? "" : String.valueOf(o);
    }
}
