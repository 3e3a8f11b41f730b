/*
 * Part of the stand-in backend (see StandInServer): what a customer does with an active subscription (renew, upgrade,
 * end, service, lost item, callback, document numbers). Requests are kept against the customer's own subscription;
 * prices come from the car's packages. Replies whose model reads an int "status" send it as a Long, so StandInServer
 * leaves it a number. An endpoint it does not know answers null.
 */
package standin;

import static standin.Subscription.num;
import static standin.Subscription.str;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Actions {

    private static final DateTimeFormatter US = DateTimeFormatter.ofPattern("MM/dd/yyyy");

    private Actions() {
    }

    static Object answer(Map<String, Object> state, String endpoint, Map<String, Object> req, String customerId) {
        Map<String, Object> data = StandInServer.data(state, "actions");
        switch (endpoint) {
            case "GetLostItemList":
                return reply(1L, "Success", data.get("lostItems"));
            case "GetCallbackReason":
                return reply(1L, "Success", data.get("callbackReasons"));
            case "UploadSingleDoc":
                return upload(data, req, customerId);
            case "GetKmAndTenureForUpgrade":
            case "SubsriptionTermination":
            case "CheckPriceForRenewSubsription":
            case "ServiceScheduleHistory":
            case "RenewSubsriptionrequest":
            case "SubsriptionUpgradeRequest":
            case "SubsriptionTerminationRequest":
            case "CreateServiceSubscription":
            case "ReportLostItem":
            case "SubsriptionCallBackRequest":
                break;
            default:
                return null;
        }
        Map<String, Object> sub = StandInServer.data(state, "subscription");
        Map<String, Object> s = own(sub, first(req, "subscriptionbookingId", "Subscriptionbookingid", "SubscriptionId"), customerId);
        if (s == null) {
            Map<String, Object> r = post(0, "No such subscription of yours.", null);
            r.putAll(reply(0L, "No such subscription of yours.", null));
            return r;
        }
        Map<String, Object> car = car(sub, s.get("CarID"));
        Map<String, Object> pkg = pkg(car, p -> num(p.get("PkgID")) == num(s.get("pkgid")));
        String plan = str(pkg.get("SDPkgType"));
        switch (endpoint) {
            case "GetKmAndTenureForUpgrade": {
                List<String> km = new ArrayList<>(), tenure = new ArrayList<>();
                pkgs(car).stream().filter(p -> plan.equals(p.get("SDPkgType")) && num(p.get("PkgKmLimit")) > num(pkg.get("PkgKmLimit")))
                        .forEach(p -> km.add(str(p.get("PkgKmLimit"))));
                for (Object t : (List<?>) sub.get("Tenure")) {
                    if (num(t) > num(s.get("Tenure")) && num(t) <= num(car.get("MaxTenureMonths"))) {
                        tenure.add(str(t));
                    }
                }
                Map<String, Object> r = reply(km.isEmpty() && tenure.isEmpty() ? 0L : 1L, "Success", null);
                r.put("Km", km);
                r.put("Tenure", tenure);
                return r;
            }
            case "SubsriptionTermination": {
                LocalDate on = ymd(req.get("PreferredTerminationDate"));
                long left = on == null ? -1 : ChronoUnit.MONTHS.between(on, end(s));
                if (on == null || on.isBefore(LocalDate.now().plusMonths(1).minusDays(1)) || left < 0) {
                    return post(0, "Choose a date from one month ahead up to the end of the subscription.", null);
                }
                Map<String, Object> r = post(1, "Success", null);
                r.put("ExistingRental", str(pkg.get("Price")));
                r.put("Period", left);
                r.put("TotalPreCloserCharges", String.valueOf(left * num(pkg.get("Price")) / 5));
                return r;
            }
            case "CheckPriceForRenewSubsription": {
                Map<String, Object> p = pkg(car, q -> plan.equals(q.get("SDPkgType")) && num(q.get("PkgKmLimit")) == num(req.get("Km")));
                int months = num(req.get("Tenure"));
                if (p.isEmpty() || months < num(car.get("MinTenureMonths")) || months > num(car.get("MaxTenureMonths"))) {
                    return reply(0L, "No package for this km and tenure.", null);
                }
                Map<String, Object> r = reply(1L, "Success", null);
                r.put("Price", str(p.get("Price")));
                r.put("PkgId", str(p.get("PkgID")));
                return r;
            }
            case "ServiceScheduleHistory":
                return reply(1L, "Success", services(data, s, pkg));
            case "CreateServiceSubscription": {
                // its model is the history's: lower-case keys and an int status
                Map<String, Object> r = request(data, endpoint, req, s, car, pkg, plan);
                return reply(((Number) r.get("Status")).longValue(), str(r.get("Message")), null);
            }
            default:
                return request(data, endpoint, req, s, car, pkg, plan);
        }
    }

    /** Stores a request against the subscription; one open request of a kind at a time. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> request(Map<String, Object> data, String kind, Map<String, Object> req, Map<String, Object> s,
                                  Map<String, Object> car, Map<String, Object> pkg, String plan) {
        if (kind.equals("RenewSubsriptionrequest")) {
            Map<String, Object> p = pkg(car, q -> plan.equals(q.get("SDPkgType")) && num(q.get("PkgKmLimit")) == num(req.get("Km")));
            if (p.isEmpty() || num(p.get("PkgID")) != num(req.get("PkgId")) || num(p.get("Price")) != num(req.get("Price"))) {
                return post(0, "The price has changed, please check it again.", null);
            }
        } else if (kind.equals("SubsriptionUpgradeRequest")) {
            int km = num(req.get("IsKm"));
            if (km == 0 && num(req.get("IsTenure")) == 0 && num(req.get("IsCar")) == 0
                    || km != 0 && pkg(car, q -> plan.equals(q.get("SDPkgType")) && num(q.get("PkgKmLimit")) == km && km > num(pkg.get("PkgKmLimit"))).isEmpty()) {
                return post(0, "Choose what to upgrade.", null);
            }
        } else if (kind.equals("SubsriptionTerminationRequest") && ymd(req.get("PreferredTerminationDate")) == null) {
            return post(0, "Choose a date.", null);
        } else if (kind.equals("ReportLostItem") && ((List<Map<String, Object>>) data.get("lostItems")).stream().noneMatch(i -> str(i.get("ItemID")).equals(str(req.get("LostitemId"))))) {
            return post(0, "Unknown item.", null);
        } else if (kind.equals("SubsriptionCallBackRequest") && ((List<Map<String, Object>>) data.get("callbackReasons")).stream().noneMatch(i -> str(i.get("ReasonID")).equals(str(req.get("ReasonId"))))) {
            return post(0, "Choose a reason.", null);
        }
        synchronized (data) {
            List<Object> all = (List<Object>) data.computeIfAbsent("requests", k -> new ArrayList<>());
            boolean once = !kind.equals("ReportLostItem") && !kind.equals("CreateServiceSubscription");
            for (Object o : all) {
                Map<?, ?> m = (Map<?, ?>) o;
                if (once && kind.equals(m.get("kind")) && s.get("SubscriptionBookingid").equals(m.get("SubscriptionBookingid"))) {
                    return post(0, "A request is already open: " + m.get("RequestId"), m.get("RequestId"));
                }
            }
            Map<String, Object> r = new LinkedHashMap<>(req);
            r.put("kind", kind);
            r.put("SubscriptionBookingid", s.get("SubscriptionBookingid"));
            r.put("RequestId", "REQ" + (5000 + all.size() + 1));
            all.add(r);
            return post(1, kind.equals("ReportLostItem") ? "Your report is registered." : "Your request is registered.", r.get("RequestId"));
        }
    }

    /** Periodic services every six months from delivery: those done, the next one, then the customer's requests. */
    @SuppressWarnings("unchecked")
    private static List<Object> services(Map<String, Object> data, Map<String, Object> s, Map<String, Object> pkg) {
        List<Map<String, Object>> out = new ArrayList<>();
        LocalDate start = LocalDate.parse(str(s.get("deliverydate")), US);
        for (int m = 6; !start.plusMonths(m).isAfter(end(s)); m += 6) {
            boolean done = start.plusMonths(m).isBefore(LocalDate.now());
            out.add(service(s, "S" + s.get("SubscriptionBookingid") + "-" + m, "Periodic Service", start.plusMonths(m), done, "System"));
            out.get(out.size() - 1).put("ServiceKm", String.valueOf(m * num(pkg.get("PkgKmLimit"))));
            out.get(out.size() - 1).put("ServiceMonth", String.valueOf(m));
            if (!done) {
                break;
            }
        }
        synchronized (data) {
            for (Map<String, Object> r : (List<Map<String, Object>>) data.getOrDefault("requests", new ArrayList<>())) {
                if ("CreateServiceSubscription".equals(r.get("kind")) && s.get("SubscriptionBookingid").equals(r.get("SubscriptionBookingid"))) {
                    LocalDate on = LocalDate.parse(str(r.get("ScheduledFromDate")), DateTimeFormatter.ofPattern("M/d/yyyy"));
                    out.add(service(s, str(r.get("RequestId")), r.get("Description") == null ? "Service Request" : str(r.get("Description")), on, false, "Customer"));
                }
            }
        }
        out.sort((a, b) -> LocalDate.parse(str(a.get("ScheduledServiceDate")).split(" ")[0], US).compareTo(LocalDate.parse(str(b.get("ScheduledServiceDate")).split(" ")[0], US)));
        return new ArrayList<>(out);
    }

    private static Map<String, Object> service(Map<String, Object> s, String id, String type, LocalDate on, boolean done, String by) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("ServiceScheduleID", id);
        m.put("ServiceType", type);
        m.put("ScheduledServiceDate", on.format(US) + " 10:00:00");
        m.put("IsActive", done ? 0 : 1);
        m.put("ServiceYN", done ? "Y" : "N");
        m.put("CarID", str(s.get("CarID")));
        m.put("RequestedBy", by);
        m.put("ApprovedBy", done ? "Workshop" : "");
        m.put("ServiceKm", "");
        m.put("ServiceMonth", "");
        return m;
    }

    /** A new document number (and file) for the signed-in customer's own profile. */
    @SuppressWarnings("unchecked")
    private static Object upload(Map<String, Object> data, Map<String, Object> req, String customerId) {
        String[][] keys = {{"ADHAAR", "AdharID", "AdharFile", "AdharUrl"}, {"PASSPORT", "passportNo", "PassportFile", "PassportUrl"},
                {"DL", "dlNo", "LiecenceFile", "DlUrl"}, {"PAN", "PanNo", "PanFile", "PanUrl"}};
        if (customerId == null || !customerId.equals(str(req.get("clientid"))) || str(req.get("DocName")).isBlank()) {
            return reply(0L, "Document not updated.", null);
        }
        for (String[] k : keys) {
            if (k[0].equals(req.get("Doctype"))) {
                synchronized (data) {
                    Map<String, Object> docs = (Map<String, Object>) ((Map<String, Object>) data.computeIfAbsent("documents", x -> new LinkedHashMap<>()))
                            .computeIfAbsent(customerId, x -> new LinkedHashMap<>());
                    docs.put(k[1], str(req.get("DocName")).trim());
                    docs.put(k[2], str(req.get("Docfile")));
                    docs.put(k[3], str(req.get("filepath")));
                    if (k[0].equals("PASSPORT") || k[0].equals("DL")) {
                        docs.put(k[0].equals("DL") ? "dlExpiry" : "passValidity", str(req.get("Docdob")));
                    }
                }
                return reply(1L, "Document updated.", null);
            }
        }
        return reply(0L, "Unknown document type.", null);
    }

    /** Dashboard fields of an active subscription: its end date and the customer's document numbers. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> dashboard(Map<String, Object> state, Map<String, Object> s) {
        Map<String, Object> r = new LinkedHashMap<>();
        Map<String, Object> data = StandInServer.data(state, "actions");
        Map<String, Object> docs;
        synchronized (data) {
            docs = new LinkedHashMap<>((Map<String, Object>) ((Map<String, Object>) data.getOrDefault("documents", Map.of())).getOrDefault(str(s.get("ClientID")), Map.of()));
        }
        try {
            r.put("SubscriptionEndDate", end(s).format(US) + " 00:00:00");
        } catch (RuntimeException e) {
            r.put("SubscriptionEndDate", "");
        }
        r.put("AdharNo", str(docs.get("AdharID")));
        r.put("PanNo", str(docs.get("PanNo")));
        r.put("DLNo", str(docs.get("dlNo")));
        r.put("PassportNo", str(docs.get("passportNo")));
        r.put("ProfileDetails", docs.isEmpty() ? new ArrayList<>() : List.of(docs));
        return r;
    }

    private static LocalDate end(Map<String, Object> s) {
        return LocalDate.parse(str(s.get("deliverydate")), US).plusMonths(num(s.get("Tenure")));
    }

    private static LocalDate ymd(Object o) {
        try {
            return LocalDate.parse(str(o), DateTimeFormatter.ofPattern("yyyy/M/d"));
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static Map<String, Object> reply(long status, String message, Object response) {
        Map<String, Object> m = StandInServer.envelope(1, message, response);
        m.put("status", status);
        return m;
    }

    /** The reply of a posted request: capitalised keys, as the app's *ResPost models read them. */
    private static Map<String, Object> post(int status, String message, Object requestId) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("Status", status);
        m.put("Message", message);
        m.put("RequestId", requestId == null ? "" : requestId);
        return m;
    }

    private static Map<String, Object> pkg(Map<String, Object> car, java.util.function.Predicate<Map<String, Object>> p) {
        return pkgs(car).stream().filter(p).findFirst().orElse(new LinkedHashMap<>());
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> pkgs(Map<String, Object> car) {
        return car == null || car.get("Packages") == null ? new ArrayList<>() : (List<Map<String, Object>>) car.get("Packages");
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> car(Map<String, Object> sub, Object id) {
        for (Map<String, Object> c : (List<Map<String, Object>>) sub.get("cars")) {
            if (num(c.get("CarID")) == num(id)) {
                return c;
            }
        }
        return new LinkedHashMap<>();
    }

    /** The customer's own subscription with this booking id or subscription id, or null. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> own(Map<String, Object> sub, Object id, String customerId) {
        synchronized (sub) {
            for (Object o : Subscription.subscriptions(sub)) {
                Map<String, Object> m = (Map<String, Object>) o;
                if (str(customerId).equals(str(m.get("ClientID"))) && (str(id).equals(str(m.get("SubscriptionBookingid"))) || str(id).equals(str(m.get("SubscriptionId"))))) {
                    return new LinkedHashMap<>(m);
                }
            }
        }
        return null;
    }

    private static Object first(Map<String, Object> req, String... keys) {
        for (String k : keys) {
            if (req.get(k) != null) {
                return req.get(k);
            }
        }
        return null;
    }
}
