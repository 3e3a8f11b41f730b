/*
 * Part of the stand-in backend (see StandInServer): the subscription API (api.example LongRental) and its payment hosts, answered from the data the server
 * keeps. An endpoint it does not know answers null.
 */
package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

final class Subscription {

    private Subscription() {
    }

    static Object answer(Map<String, Object> state, String endpoint, Map<String, Object> req, String customerId) {
        Map<String, Object> sub = StandInServer.data(state, "subscription");
        switch (endpoint) {
            case "Search_SmartSubscription":
            case "Search_SubscriptionForUpgrade":
                return search(sub, req);
            case "SearchSmartSubscriptionByCarID":
                return detail(sub, req);
            case "RecheckCarAvailabilityLTR":
                return recheck(sub, req);
            case "V1_Employee_CreateSubscriptionSmart":
                return create(sub, req, customerId);
            case "FetchSmartSubscription_DashBoard":
            case "FetchSubscription_DashBoard":
                return dashboard(state, sub, req, customerId);
            default:
                return null;
        }
    }

    /** Cars of the city and condition whose tenure range holds the months, each with its package of the plan and km. */
    private static Object search(Map<String, Object> sub, Map<String, Object> req) {
        int months = num(req.get("Duration"));
        List<Object> cars = new ArrayList<>();
        Set<String> fuel = new LinkedHashSet<>(), type = new LinkedHashSet<>(), category = new LinkedHashSet<>(),
                transmission = new LinkedHashSet<>(), company = new LinkedHashSet<>();
        Map<String, String> model = new TreeMap<>();
        for (Map<String, Object> car : cars(sub)) {
            Map<String, Object> pkg = pkg(car, str(req.get("subScriptionType")), str(req.get("km")));
            if (pkg == null || num(car.get("CityID")) != num(req.get("Cityid"))
                    || !str(car.get("CarType")).equalsIgnoreCase(str(req.get("CarType")))
                    || months < num(car.get("MinTenureMonths")) || months > num(car.get("MaxTenureMonths"))
                    || available(sub, car) <= 0) {
                continue;
            }
            Map<String, Object> row = row(car, pkg);
            row.remove("carImages");
            row.remove("CarFeature");
            cars.add(row);
            fuel.add(str(car.get("FuelTypeName")));
            type.add(str(car.get("CarType")));
            category.add(str(car.get("CarCategory")));
            transmission.add(str(car.get("Transmissiontype")));
            company.add(str(car.get("CarCompName")));
            model.put(str(num(car.get("CarModelID"))), str(car.get("CarModelName")));
        }
        Map<String, Object> filters = new LinkedHashMap<>();
        filters.put("fuelname", new ArrayList<>(fuel));
        filters.put("cartype", new ArrayList<>(type));
        filters.put("carcategory", new ArrayList<>(category));
        filters.put("transmissiontype", new ArrayList<>(transmission));
        filters.put("carCompany", new ArrayList<>(company));
        filters.put("model", model);
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("cars", cars);
        response.put("fitlers", filters);
        return StandInServer.envelope(1, cars.isEmpty() ? "No car available" : "Success", response);
    }

    /** The car's packages (every plan) for the km asked, with its images and features. */
    private static Object detail(Map<String, Object> sub, Map<String, Object> req) {
        Map<String, Object> car = car(sub, req.get("CarID"));
        List<Object> rows = new ArrayList<>();
        if (car != null && num(car.get("CityID")) == num(req.get("Cityid"))) {
            for (Map<String, Object> pkg : pkgs(car)) {
                if (num(pkg.get("PkgKmLimit")) == num(req.get("km"))) {
                    rows.add(row(car, pkg));
                }
            }
        }
        if (rows.isEmpty()) {
            return StandInServer.envelope(0, "Car details not available", null);
        }
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("CarDetail", rows);
        return StandInServer.envelope(1, "Success", response);
    }

    /** Holds the car for the booking reference (CoricId) while its stock lasts. */
    @SuppressWarnings("unchecked")
    private static Object recheck(Map<String, Object> sub, Map<String, Object> req) {
        Map<String, Object> car = car(sub, req.get("CarID"));
        boolean ok = car != null && num(car.get("CityID")) == num(req.get("CityId")) && available(sub, car) > 0;
        Map<String, Object> pkg = null;
        for (Map<String, Object> p : ok ? pkgs(car) : new ArrayList<Map<String, Object>>()) {
            pkg = num(p.get("PkgID")) == num(req.get("PkgId")) ? p : pkg;
        }
        ok &= pkg != null && req.get("CoricId") != null;
        if (ok) {
            Map<String, Object> hold = new LinkedHashMap<>();
            hold.put("CarID", num(car.get("CarID")));
            hold.put("PkgID", num(pkg.get("PkgID")));
            synchronized (sub) {
                ((Map<String, Object>) sub.computeIfAbsent("holds", k -> new LinkedHashMap<>())).put(str(req.get("CoricId")), hold);
            }
        }
        Map<String, Object> reply = StandInServer.envelope(1, ok ? "Car available" : "This car is no longer available.", null);
        reply.put("Available", ok ? 1 : 0);
        return reply;
    }

    /** Stores the subscription for the car held under the request's CoricId, if the car is still in stock. */
    @SuppressWarnings("unchecked")
    private static Object create(Map<String, Object> sub, Map<String, Object> req, String customerId) {
        synchronized (sub) {
            Map<String, Object> holds = (Map<String, Object>) sub.computeIfAbsent("holds", k -> new LinkedHashMap<>());
            Map<String, Object> hold = (Map<String, Object>) holds.get(str(req.get("CoricId")));
            if (customerId == null || "-999".equals(customerId) || !customerId.equals(str(req.get("clientid")))) {
                return StandInServer.envelope(0, "Please login to subscribe.", null);
            }
            Map<String, Object> car = hold == null ? null : car(sub, hold.get("CarID"));
            if (car == null || num(hold.get("PkgID")) != num(req.get("pkgid")) || available(sub, car) <= 0) {
                return StandInServer.envelope(0, "This car is no longer available.", null);
            }
            holds.remove(str(req.get("CoricId")));
            List<Object> subs = subscriptions(sub);
            Map<String, Object> s = new LinkedHashMap<>();
            s.put("SubscriptionId", "SUB" + (1000 + subs.size() + 1));
            s.put("SubscriptionBookingid", String.valueOf(700000 + subs.size() + 1));
            s.put("ClientID", customerId);
            s.put("CarID", num(car.get("CarID")));
            s.put("CarModelName", car.get("CarModelName"));
            s.put("CityID", num(car.get("CityID")));
            for (String k : new String[]{"pkgid", "amt", "Tenure", "CarColor", "CoricId", "deliverydate", "subScriptionType"}) {
                s.put(k, req.get(k));
            }
            s.put("Status", "Subscription Requested");
            subs.add(s);
            Map<String, Object> reply = StandInServer.envelope(1, "Subscription requested", null);
            reply.put("SubscriptionId", s.get("SubscriptionId"));
            reply.put("SubscriptionBookingid", s.get("SubscriptionBookingid"));
            return reply;
        }
    }

    /** The signed-in customer's subscriptions (one, for a booking id), each with its car, package and contact. */
    @SuppressWarnings("unchecked")
    private static Object dashboard(Map<String, Object> state, Map<String, Object> sub, Map<String, Object> req, String customerId) {
        if (customerId == null || "-999".equals(customerId) || !customerId.equals(str(req.get("ClientCoIndivID")))) {
            return StandInServer.envelope(0, "Please login to see your subscriptions.", null);
        }
        Map<String, Object> user = new LinkedHashMap<>();
        for (Map<String, Object> u : (List<Map<String, Object>>) StandInServer.data(state, "accounts").get("users")) {
            user = customerId.equals(u.get("userId")) ? u : user;
        }
        List<Object> rows = new ArrayList<>();
        List<Map<String, Object>> subs = new ArrayList<>();
        synchronized (sub) {
            subscriptions(sub).forEach(o -> subs.add(new LinkedHashMap<>((Map<String, Object>) o)));
        }
        for (Map<String, Object> s : subs) {
            Map<String, Object> car = car(sub, s.get("CarID"));
            String booking = str(req.get("SubscriptionId"));
            if (car == null || !customerId.equals(str(s.get("ClientID"))) || !booking.isEmpty() && !booking.equals(s.get("SubscriptionBookingid"))) {
                continue;
            }
            Map<String, Object> pkg = new LinkedHashMap<>();
            for (Map<String, Object> p : pkgs(car)) {
                pkg = num(p.get("PkgID")) == num(s.get("pkgid")) ? p : pkg;
            }
            Map<String, Object> r = new LinkedHashMap<>();
            for (String[] k : new String[][]{{"SubscriptionId", "SubscriptionId"}, {"SubscriptionBookingid", "SubscriptionBookingid"},
                    {"ClientID", "ClientID"}, {"CoricId", "CoricId"}, {"CarColor", "CarColor"}, {"SubScriptionType", "subScriptionType"},
                    {"CarSubscriptionStatus", "Status"}, {"SubscriptionTenureMonths", "Tenure"}, {"PickUpDate", "deliverydate"},
                    {"TentativeDeliveryDate", "deliverydate"}, {"ToBePaidAmt", "amt"}}) {
                r.put(k[0], str(s.get(k[1])));
            }
            for (String[] k : new String[][]{{"CarModelName", "CarModelName"}, {"CarVariantName", "CarVariantName"},
                    {"CarVariantId", "CarVariantID"}, {"CarImage", "CarImageWeb"}, {"FuelType", "FuelTypeName"},
                    {"Transmission", "Transmissiontype"}, {"seatingCapacity", "SeatingCapacity"}, {"Cartype", "CarType"},
                    {"CityName", "CityName"}, {"CityId", "CityID"}, {"CarId", "CarID"}, {"CarModelId", "CarModelID"}, {"KmRun", "KmRun"}}) {
                r.put(k[0], str(car.get(k[1])));
            }
            r.put("PkgId", str(pkg.get("PkgID")));
            r.put("Km", str(pkg.get("PkgKmLimit")));
            r.put("ExtraKmRate", str(pkg.get("ExtraKMRate")));
            r.put("DepositAmt", str(pkg.get("DepositAmt")));
            r.put("MaxAmtLimit", str(pkg.get("MaxAmtLimit")));
            r.put("OccupationVal", str(user.get("occupation")));
            r.put("AdvancePaymentAmt", str(s.get("advance")));
            r.put("IndicatedMonthlyRental", num(pkg.get("Price")));
            r.put("TaxAmount", num(pkg.get("TaxAmount")));
            r.put("EmployeeName", (str(user.get("fname")) + " " + str(user.get("lname"))).trim());
            r.put("EmailID", str(user.get("emailId")));
            r.put("Contact", str(user.get("phone")));
            r.put("ProfileDetails", new ArrayList<>());
            r.putAll(Actions.dashboard(state, s));
            rows.add(r);
        }
        Map<String, Object> reply = StandInServer.envelope(rows.isEmpty() ? 0 : 1, rows.isEmpty() ? "No subscription found" : "Success", rows);
        reply.put("count", String.valueOf(rows.size()));
        return reply;
    }

    /** Stock left: the car's stock less the subscriptions taken on it. */
    private static int available(Map<String, Object> sub, Map<String, Object> car) {
        int taken = 0;
        synchronized (sub) {
            for (Object o : subscriptions(sub)) {
                taken += num(((Map<?, ?>) o).get("CarID")) == num(car.get("CarID")) ? 1 : 0;
            }
        }
        return num(car.get("Stock")) - taken;
    }

    /** One car row as the app reads it: the car's fields with the package's, without the server's own keys. */
    private static Map<String, Object> row(Map<String, Object> car, Map<String, Object> pkg) {
        Map<String, Object> row = new LinkedHashMap<>(car);
        row.remove("Packages");
        row.remove("Stock");
        row.putAll(pkg);
        row.remove("MaxAmtLimit");
        row.put("PkgType", pkg.get("SDPkgType"));
        row.put("PkgKMs", str(num(pkg.get("PkgKmLimit"))));
        row.put("PkgRate", pkg.get("Price"));
        return row;
    }

    private static Map<String, Object> pkg(Map<String, Object> car, String plan, String km) {
        for (Map<String, Object> p : pkgs(car)) {
            if (str(p.get("SDPkgType")).equalsIgnoreCase(plan) && num(p.get("PkgKmLimit")) == num(km)) {
                return p;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> pkgs(Map<String, Object> car) {
        return car.get("Packages") == null ? new ArrayList<>() : (List<Map<String, Object>>) car.get("Packages");
    }

    private static Map<String, Object> car(Map<String, Object> sub, Object carId) {
        for (Map<String, Object> car : cars(sub)) {
            if (num(car.get("CarID")) == num(carId)) {
                return car;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> cars(Map<String, Object> sub) {
        return new ArrayList<>((List<Map<String, Object>>) sub.get("cars"));
    }

    /** The subscriptions created, kept in the subscription data for later listing. */
    @SuppressWarnings("unchecked")
    static List<Object> subscriptions(Map<String, Object> sub) {
        return (List<Object>) sub.computeIfAbsent("subscriptions", k -> new ArrayList<>());
    }

    static String str(Object o) {
        return o == null ? "" : o instanceof Double && (Double) o == Math.rint((Double) o) ? String.valueOf(((Double) o).intValue()) : String.valueOf(o);
    }

    static int num(Object o) {
        try {
            return o instanceof Number ? ((Number) o).intValue() : Integer.parseInt(str(o).replaceAll("[^0-9-]", ""));
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
