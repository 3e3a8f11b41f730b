/*
 * Part of the stand-in backend (see StandInServer): the referral SDK's campaign server
 * (www.ref-r.com, www.tracker-service.example), which takes no app session; answered from the
 * data the server keeps. An endpoint it does not know answers null.
 */
package standin;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Referral {

    private Referral() {
    }

    @SuppressWarnings("unchecked")
    static Object answer(Map<String, Object> state, String endpoint, Map<String, Object> req) {
        Map<String, Object> data = StandInServer.data(state, "referral");
        synchronized (data) {
            long bid = num(req.get("bid"));
            Map<String, Object> account = null;
            for (Map<String, Object> a : list(data, "accounts")) {
                account = num(a.get("bid")) == bid && str(a.get("bid_e")).equals(str(req.get("bid_e"))) ? a : account;
            }
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("Authentication", account == null ? "fail" : "success");
            if (account == null) {
                return List.of("settings", "userDetails", "tracking_ios", "tracking", "updatePoints", "update_contact_details").contains(endpoint) ? reply : null;
            }
            List<Map<String, Object>> campaigns = new ArrayList<>();
            for (Map<String, Object> c : list(data, "campaigns")) {
                if (num(c.get("bid")) == bid) campaigns.add(c);
            }
            switch (endpoint) {
                case "settings": {
                    List<Map<String, Object>> out = new ArrayList<>();
                    for (Map<String, Object> c : campaigns) {
                        Map<String, Object> m = new LinkedHashMap<>(c);
                        m.remove("bid");
                        m.remove("linkBase");
                        m.put("campaignID", num(c.get("campaignID")));
                        m.put("actionbar_enabled", num(c.get("actionbar_enabled")));
                        for (String k : new String[]{"home_form_type", "login_type", "login_form_type"}) m.put(k, num(c.get(k)));
                        out.add(m);
                    }
                    reply.put("default_campaign", num(account.get("default_campaign")));
                    reply.put("thankYouMessage", account.get("thankYouMessage"));
                    reply.put("campaigns", out);
                    return reply;
                }
                case "userDetails": {
                    String email = str(req.get("email")).trim(), mobile = str(req.get("mobile")).trim();
                    long campaignID = num(req.get("campaignID"));
                    if (email.isEmpty() && mobile.isEmpty() || campaignID != 0 && campaigns.stream().noneMatch(c -> num(c.get("campaignID")) == campaignID)) {
                        reply.put("Authentication", "fail");
                        return reply;
                    }
                    Map<String, Object> user = null;
                    long max = 7000;
                    for (Map<String, Object> u : list(data, "users")) {
                        max = Math.max(max, num(u.get("userID")));
                        if (user == null && num(u.get("bid")) == bid && (!email.isEmpty() && email.equalsIgnoreCase(str(u.get("email")))
                                || !mobile.isEmpty() && mobile.equals(str(u.get("mobile"))))) {
                            user = u;
                        }
                    }
                    String fname = str(req.get("fname")).trim();
                    if (user == null) {
                        user = new LinkedHashMap<>();
                        user.put("bid", bid);
                        user.put("userID", max + 1);
                        String letters = (fname + email + "USER").replaceAll("[^A-Za-z]", "").toUpperCase();
                        user.put("referral_code", letters.substring(0, 4) + (max + 1));
                        user.put("invites", 0);
                        user.put("installs", 0);
                        list(data, "users").add(user);
                    }
                    if (!fname.isEmpty()) user.put("fname", fname);
                    if (!email.isEmpty()) user.put("email", email);
                    if (!mobile.isEmpty()) user.put("mobile", mobile);
                    reply.put("userID", num(user.get("userID")));
                    for (String k : new String[]{"fname", "email", "mobile", "referral_code"}) {
                        reply.put(k, str(user.get(k)));
                    }
                    Map<String, Object> stats = new LinkedHashMap<>();
                    for (Map<String, Object> c : campaigns) {
                        if (campaignID != 0 && num(c.get("campaignID")) != campaignID) continue;
                        String code = str(user.get("referral_code"));
                        Map<String, Object> s = new LinkedHashMap<>();
                        s.put("referral_link", c.get("linkBase") + "/" + code);
                        s.put("unique_code", code + "-" + num(c.get("campaignID")));
                        s.put("referral_stats", statsHtml(user));
                        stats.put(String.valueOf(num(c.get("campaignID"))), s);
                    }
                    reply.put("userStats2", stats);
                    return reply;
                }
                case "tracking_ios": {
                    String ref = "";
                    for (Map<String, Object> i : list(data, "invites")) {
                        ref = num(i.get("bid")) == bid && str(i.get("mobile")).equals(str(req.get("mobile"))) ? str(i.get("referral_code")) : ref;
                    }
                    reply.put("ir_ref", ref);
                    return reply;
                }
                case "tracking": {
                    String event = str(req.get("event")), device = str(req.get("android_id"));
                    String code = str(req.get("referrer")).isEmpty() ? str(req.get("referCode")) : str(req.get("referrer"));
                    Map<String, Object> referrer = null;
                    for (Map<String, Object> u : list(data, "users")) {
                        referrer = num(u.get("bid")) == bid && !code.isEmpty() && code.equals(u.get("referral_code")) ? u : referrer;
                    }
                    boolean tracked = false;
                    for (Map<String, Object> c : list(data, "conversions")) {
                        tracked |= num(c.get("bid")) == bid && event.equals(c.get("event")) && device.equals(c.get("android_id"))
                                && str(req.get("orderID")).equals(c.get("orderID"));
                    }
                    Map<String, Object> details = new LinkedHashMap<>();
                    if (event.isEmpty() || device.isEmpty() || referrer == null || tracked) {
                        details.put("conversion", "fail");
                        details.put("Error", "already tracked or not eligible");
                    } else {
                        Map<String, Object> c = new LinkedHashMap<>();
                        c.put("bid", bid);
                        c.put("event", event);
                        c.put("android_id", device);
                        c.put("orderID", str(req.get("orderID")));
                        c.put("referral_code", code);
                        c.put("mobile", str(req.get("mobile")));
                        list(data, "conversions").add(c);
                        if (event.equals("install")) referrer.put("installs", num(referrer.get("installs")) + 1);
                        details.put("conversion", "success");
                    }
                    reply.put("conversion_details", details);
                    return reply;
                }
                case "updatePoints": {
                    Map<String, Object> user = null;
                    for (Map<String, Object> u : list(data, "users")) {
                        user = num(u.get("bid")) == bid && num(u.get("userID")) == num(req.get("userID")) && num(req.get("userID")) != 0 ? u : user;
                    }
                    if (user == null || str(req.get("source")).isEmpty()) {
                        reply.put("Authentication", "fail");
                        return reply;
                    }
                    user.put("invites", num(user.get("invites")) + 1);
                    reply.put("referral_stats", statsHtml(user));
                    reply.put("message", "Thanks for inviting your friends!");
                    return reply;
                }
                case "update_contact_details": {
                    // the phone book the SDK read, kept for the user who synced it
                    Map<String, Object> user = null;
                    for (Map<String, Object> u : list(data, "users")) {
                        user = num(u.get("bid")) == bid && num(u.get("userID")) == num(req.get("userID")) && num(req.get("userID")) != 0 ? u : user;
                    }
                    if (user == null || !str(req.get("contacts")).trim().startsWith("{")) {
                        reply.put("Authentication", "fail");
                        return reply;
                    }
                    user.put("contacts", new Gson().fromJson(str(req.get("contacts")), Map.class).get("contacts"));
                    reply.put("referral_stats", statsHtml(user));
                    return reply;
                }
                default:
                    return null;
            }
        }
    }

    private static String statsHtml(Map<String, Object> user) {
        return "<p>Invites sent: " + num(user.get("invites")) + "</p><p>Friends joined: " + num(user.get("installs")) + "</p>";
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> list(Map<String, Object> data, String name) {
        return (List<Map<String, Object>>) data.get(name);
    }

    private static long num(Object o) {
        if (o instanceof Number) return ((Number) o).longValue();
        try {
            return o == null ? 0 : Long.parseLong(String.valueOf(o).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String str(Object o) {
        return o == null || "null".equals(o) ? "" : String.valueOf(o);
    }
}
