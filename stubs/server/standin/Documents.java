/*
 * Part of the stand-in backend (see StandInServer): the KYC documents of a subscription. The
 * verification service (b2c.example/Experian/...) checks each number's format and looks it up among
 * the persons in stubs/server/data/documents.json; the subscription API stores the documents on the
 * customer's profile, moves the subscription's KYC step once every document belongs to one person,
 * and keeps the additional documents per customer.
 */
package standin;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Documents {

    private static final String[] DOC_TYPES = {"BankStatement", "Check", "FinanceReport", "GSTN", "LoanAgreement",
            "Photograph", "Residenceproof", "SalarySlip", "SignSI", "TAN"};

    private Documents() {
    }

    /** The verification service: one document (or the credit score) per call; status "1" is verified. */
    static Object experian(Map<String, Object> state, String check, Map<String, Object> req) {
        String number = str(req.get("docNumber")).toUpperCase(Locale.ROOT).replaceAll("[ -]", "");
        String reason = null;
        Map<String, Object> p = null;
        switch (check) {
            case "aadhaarcard":
                reason = number.matches("[2-9][0-9]{11}") ? null : "Invalid Aadhaar number";
                p = person(state, "aadhaar", number);
                reason = reason != null ? reason : p == null || !str(p.get("dob")).endsWith("-" + str(req.get("yearOfBirth"))) ? "No record found" : null;
                break;
            case "drivinglicence":
                reason = number.matches("[A-Z]{2}[0-9]{13}") ? null : "Invalid driving licence number";
                p = person(state, "dl", number);
                reason = reason != null ? reason : p == null || !str(p.get("dob")).equals(str(req.get("dob"))) ? "No record found" : null;
                break;
            case "pancard":
                reason = number.matches("[A-Z]{5}[0-9]{4}[A-Z]") ? null : "Invalid PAN";
                p = person(state, "pan", number);
                reason = reason != null ? reason : p == null ? "No record found" : null;
                break;
            case "creditscore":
                p = person(state, "pan", str(req.get("panno")).toUpperCase(Locale.ROOT));
                String name = str(req.get("fname")) + " " + str(req.get("sername"));
                reason = p == null || !str(p.get("name")).replace(" ", "").equalsIgnoreCase(name.replace(" ", ""))
                        || !sameDay(str(p.get("dob")), str(req.get("dob"))) ? "No credit record found" : null;
                if (reason == null) {
                    return result("1", str(p.get("score")));
                }
                break;
            default:
                return null;
        }
        return reason == null ? result("1", "Verified: " + p.get("name")) : result("0", reason);
    }

    @SuppressWarnings("unchecked")
    static Object answer(Map<String, Object> state, String endpoint, Map<String, Object> req, String customerId) {
        boolean signedIn = customerId != null && !"-999".equals(customerId);
        Map<String, Object> accounts = StandInServer.data(state, "accounts");
        Map<String, Object> docs = StandInServer.data(state, "documents");
        switch (endpoint) {
            case "Documentupload_Employee_authbridge_Experian": {
                if (!signedIn || !customerId.equals(str(req.get("clientid")))) {
                    return StandInServer.envelope(0, "Please login to upload documents.", null);
                }
                Map<String, Object> p = new LinkedHashMap<>();
                req.forEach((k, v) -> p.put(k.equals("dlno") ? "dlNo" : k.equals("panno") ? "PanNo" : k.equals("Passportno") ? "passportNo" : k, v));
                p.remove("clientid");
                p.put("ClientID", customerId);
                // a date column holds a day-month-year date or nothing: a date left at its placeholder word is stored empty
                for (String k : new String[]{"aadhardob", "PassportDOb", "passportexpirydate"}) {
                    if (!str(p.get(k)).matches("\\d{1,2}-\\d{1,2}-\\d{4}")) {
                        p.put(k, "");
                    }
                }
                synchronized (accounts) {
                    List<Object> profiles = (List<Object>) accounts.computeIfAbsent("profiles", k -> new ArrayList<>());
                    profiles.removeIf(o -> customerId.equals(str(((Map<String, Object>) o).get("ClientID"))));
                    profiles.add(p);
                }
                return StandInServer.envelope(1, "Documents uploaded", null);
            }
            case "UpdateSmartSubscriptionStatus_V1": {
                String client = str(req.get("clientid"));
                Map<String, Object> profile = null;
                synchronized (accounts) {
                    for (Object o : (List<Object>) accounts.computeIfAbsent("profiles", k -> new ArrayList<>())) {
                        profile = client.equals(str(((Map<String, Object>) o).get("ClientID"))) ? (Map<String, Object>) o : profile;
                    }
                }
                if (!signedIn || !customerId.equals(client) || profile == null) {
                    return StandInServer.envelope(0, "Please upload your documents.", null);
                }
                if (!onePerson(state, profile)) {
                    return StandInServer.envelope(0, "Your documents could not be verified.", null);
                }
                Map<String, Object> s = subscription(state, client, str(req.get("subscriptionBookingID")), "Car Selected");
                if (s == null) {
                    return StandInServer.envelope(0, "No subscription awaits KYC.", null);
                }
                s.put("Status", "Pending Doc Verification");
                Map<String, Object> reply = StandInServer.envelope(1, "KYC documents submitted", null);
                reply.put("SubscritpionStatus", s.get("Status"));
                return reply;
            }
            case "OccupationDocumentList": {
                // the documents every customer gives, and those of the occupation asked for
                List<Object> out = new ArrayList<>();
                for (Map<String, Object> d : (List<Map<String, Object>>) docs.get("occupationDocs")) {
                    String type = str(d.get("OccupationType"));
                    if (type.isEmpty() || type.equalsIgnoreCase(str(req.get("occupationType")))) {
                        out.add(d);
                    }
                }
                return StandInServer.envelope(1, "Success", out);
            }
            case "GetSubscriptionDocsData":
            case "GetSmartSubscriptionDocsData": {
                if (!signedIn || !customerId.equals(str(req.get("ClientCoIndivID")))) {
                    return StandInServer.envelope(0, "Please login.", null);
                }
                return StandInServer.envelope(1, "Success", userDocs(docs, customerId));
            }
            case "UserDocumentList":
            case "SmartUserDocumentList": {
                Map<String, Object> doc = (Map<String, Object>) req.get("Doc");
                String client = doc == null ? "" : str(doc.get("ClientCoIndivId"));
                if (!signedIn || !customerId.equals(client)) {
                    return StandInServer.envelope(0, "Please login to upload documents.", null);
                }
                // the profile's additional documents (UserDocumentList) belong to no subscription step
                Map<String, Object> s = endpoint.equals("UserDocumentList") ? new LinkedHashMap<>()
                        : subscription(state, client, str(doc.get("BookingId")), "Document Verify");
                if (s == null) {
                    return StandInServer.envelope(0, "No subscription awaits documents.", null);
                }
                Map<String, Object> mine = userDocs(docs, client);
                for (String t : DOC_TYPES) {
                    if (doc.get(t) instanceof List) {
                        mine.put(t, new ArrayList<>((List<Object>) doc.get(t)));
                    }
                }
                s.put("Status", "Additional Docs Received");
                return StandInServer.envelope(1, "Documents submitted", null);
            }
            default:
                return null;
        }
    }

    /** True when the profile's identity (Aadhaar), licence and PAN all verify against one person. */
    private static boolean onePerson(Map<String, Object> state, Map<String, Object> profile) {
        Map<String, Object> p = person(state, "pan", str(profile.get("PanNo")).toUpperCase(Locale.ROOT));
        if (p == null || !str(p.get("dl")).equals(str(profile.get("dlNo")).toUpperCase(Locale.ROOT).replaceAll("[ -]", ""))) {
            return false;
        }
        return !"aadhaar".equals(profile.get("doctype"))
                || str(p.get("aadhaar")).equals(str(profile.get("aadharno"))) && str(p.get("dob")).equals(str(profile.get("aadhardob")));
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> subscription(Map<String, Object> state, String client, String booking, String status) {
        Map<String, Object> sub = StandInServer.data(state, "subscription");
        synchronized (sub) {
            for (Object o : Subscription.subscriptions(sub)) {
                Map<String, Object> s = (Map<String, Object>) o;
                if (client.equals(str(s.get("ClientID"))) && booking.equals(str(s.get("SubscriptionBookingid")))
                        && status.equalsIgnoreCase(str(s.get("Status")))) {
                    return s;
                }
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static synchronized Map<String, Object> userDocs(Map<String, Object> docs, String client) {
        Map<String, Object> all = (Map<String, Object>) docs.computeIfAbsent("userDocs", k -> new LinkedHashMap<>());
        return (Map<String, Object>) all.computeIfAbsent(client, k -> {
            Map<String, Object> m = new LinkedHashMap<>();
            for (String t : DOC_TYPES) {
                m.put(t, new ArrayList<>());
            }
            return m;
        });
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> person(Map<String, Object> state, String key, String value) {
        for (Map<String, Object> p : (List<Map<String, Object>>) StandInServer.data(state, "documents").get("persons")) {
            if (!value.isEmpty() && value.equals(str(p.get(key)))) {
                return p;
            }
        }
        return null;
    }

    /** "05-03-1990" against the credit check's "05-Mar-1990". */
    private static boolean sameDay(String dayMonthYear, String dayMonYear) {
        try {
            return new SimpleDateFormat("dd-MM-yyyy").parse(dayMonthYear)
                    .equals(new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH).parse(dayMonYear));
        } catch (Exception e) {
            return false;
        }
    }

    private static Map<String, Object> result(String status, String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", status);
        m.put("message", message);
        return m;
    }

    private static String str(Object o) {
        return o == null ? "" : String.valueOf(o);
    }
}
