/*
 * Part of the stand-in backend (see StandInServer): the rental services (mapi.rental.example MainService and LongRental, and the website's terms of use and plain pages), answered from the data the server
 * keeps. An endpoint it does not know answers null.
 */
package standin;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;

final class Rental {

    private Rental() {
    }

    static Object answer(Map<String, Object> state, String endpoint, Map<String, Object> req, String customerId) {
        Map<String, Object> data = StandInServer.data(state, "rental");
        switch (endpoint) {
            case "V1_AvailableCarsForSearch":
                return search(state, data, req);
            case "V1_userDetailsBeforeBookingV1":
                return book(state, data, req);
            case "V2_bookingHistory":
                return history(state, data, req);
            case "V1_fetchProfileDetailsV2":
            case "V2_updateProfileDetails":
                return profile(state, endpoint, req, customerId);
            case "V1_customerRating":
                return rating(state, req);
            case "V1_getfeedbacknotificationstatus":
                return feedbackDue(state, req);
            case "RestW1PreCancellationRequest":
            case "RestW1PostCancellationRequest":
                return cancel(state, endpoint, req);
            case "FetchApplicablePromoCoupons":
                return coupons(data, req);
            case "getPaymentTerms":
                return StandInServer.envelope(1, "Success", data.get("terms"));
            case "getFaqDeatils":
                return StandInServer.envelope(1, "Success", StandInServer.data(state, "faq"));
            default:
                return null;
        }
    }

    /** Cars of the requested city with at least one unit not booked over the requested time. */
    @SuppressWarnings("unchecked")
    private static Object search(Map<String, Object> state, Map<String, Object> data, Map<String, Object> req) {
        String city = str(req.get("CityID"));
        Date from = time(str(req.get("PickupDate")), str(req.get("PickupTime")));
        Date to = time(str(req.get("DropOffDate")), str(req.get("DropOffTime")));
        if (from == null || to == null || !to.after(from)) {
            return StandInServer.envelope(0, "Please select a valid pick-up and drop-off time", null);
        }
        List<Object> cars = new ArrayList<>();
        Map<String, Map<String, Object>> zones = new LinkedHashMap<>();
        for (Map<String, Object> car : (List<Map<String, Object>>) data.get("cars")) {
            int free = num(car.get("Stock")) - booked(state, city, str(car.get("ModelID")), from, to);
            if (!city.equals(str(car.get("CityId"))) || free <= 0) {
                continue;
            }
            Map<String, Object> out = new LinkedHashMap<>(car);
            out.remove("Stock");
            out.remove("Packages");
            out.remove("Sublocations");
            out.put("CityName", cityName(data, city));
            out.put("availableCars", free);
            out.put("isDatesVisible", 0);
            out.put("GSTLabel", "GST");
            out.put("PickDate", new SimpleDateFormat("MM-dd-yyyy", Locale.US).format(from));
            out.put("PickTime", new SimpleDateFormat("HHmm", Locale.US).format(from));
            out.put("DropDate", new SimpleDateFormat("MM-dd-yyyy", Locale.US).format(to));
            out.put("DropTime", new SimpleDateFormat("HHmm", Locale.US).format(to));
            List<Object> subs = new ArrayList<>();
            for (Map<String, Object> s : (List<Map<String, Object>>) car.get("Sublocations")) {
                Map<String, Object> sub = new LinkedHashMap<>();
                sub.put("DetailID", s.get("DetailID"));
                sub.put("Detail", s.get("Detail"));
                sub.put("AirportCharges", "0");
                sub.put("ServiceType", "S");
                subs.add(sub);
                Map<String, Object> zone = new LinkedHashMap<>();
                zone.put("SubLocationID", num(s.get("DetailID")));
                zone.put("SubLocationName", s.get("Detail"));
                zone.put("ZoneID", num(s.get("ZoneID")));
                zone.put("ZoneName", s.get("ZoneName"));
                zones.put(str(s.get("DetailID")), zone);
            }
            out.put("Sublocation", subs);
            List<Object> pkgs = new ArrayList<>();
            for (Map<String, Object> p : (List<Map<String, Object>>) car.get("Packages")) {
                pkgs.add(fare(p, from, to));
            }
            out.put("AllPackages", pkgs);
            cars.add(out);
        }
        if (cars.isEmpty()) {
            return StandInServer.envelope(0, "No cars are available in this city for the selected time", null);
        }
        Map<String, Object> model = new LinkedHashMap<>();
        model.put("CarSearchDetailNormal", cars);
        model.put("CarSearchDetailNextAvailable", new ArrayList<>());
        model.put("CityZones", new ArrayList<>(zones.values()));
        return StandInServer.envelope(1, "Success", model);
    }

    /**
     * Day rate for each started 24 hours (weekend rate when that day starts on Saturday or Sunday) plus GST; the damage
     * cover (LDW) costs the package's cover day rate for each of those days.
     */
    private static Map<String, Object> fare(Map<String, Object> p, Date from, Date to) {
        long hours = (to.getTime() - from.getTime() + 3599999) / 3600000;
        int days = (int) Math.max(1, (hours + 23) / 24);
        int weekend = 0;
        Calendar cal = Calendar.getInstance();
        cal.setTime(from);
        for (int i = 0; i < days; i++) {
            int dow = cal.get(Calendar.DAY_OF_WEEK);
            weekend += dow == Calendar.SATURDAY || dow == Calendar.SUNDAY ? 1 : 0;
            cal.add(Calendar.DAY_OF_MONTH, 1);
        }
        double basic = (days - weekend) * num(p.get("DayRate")) + weekend * num(p.get("WeekEndDayRate"));
        double halfTax = Math.round(basic * num(p.get("GSTRate")) / 2) / 100.0;
        Map<String, Object> out = new LinkedHashMap<>();
        for (String k : new String[]{"PkgId", "PkgType", "PkgDescription", "KMIncluded", "ExtraKMRate", "DepositeAmt"}) {
            out.put(k, str(p.get(k)));
        }
        out.put("PkgRate", str(p.get("DayRate")));
        out.put("PkgRateWeekEnd", str(p.get("WeekEndDayRate")));
        out.put("BasicAmt", money(basic));
        out.put("OriginalAmt", money(basic));
        out.put("IndicatedPrice", money(basic + 2 * halfTax));
        out.put("CGSTRate", money(num(p.get("GSTRate")) / 2.0));
        out.put("SGSTRate", money(num(p.get("GSTRate")) / 2.0));
        out.put("CGSTAmount", money(halfTax));
        out.put("SGSTAmount", money(halfTax));
        out.put("IGSTAmount", "0");
        out.put("InsuranceAmt", str(p.get("CoverDayRate")));
        out.put("TotalInsuranceAmt", money(days * num(p.get("CoverDayRate"))));
        out.put("UTGSTAmount", "0");
        out.put("SubLocationCost", "0");
        out.put("AirportCharges", "0");
        out.put("FreeDuration", "24 Hrs");
        out.put("TotalDuration", String.valueOf(hours));
        out.put("TotalDurationForDisplay", days + (days == 1 ? " Day" : " Days"));
        out.put("WeekDayDuration", (days - weekend) + " Days");
        out.put("WeekEndDuration", weekend + " Days");
        return out;
    }

    /** The coupons naming the requested city that have not expired. */
    @SuppressWarnings("unchecked")
    private static Object coupons(Map<String, Object> data, Map<String, Object> req) {
        String city = cityName(data, str(req.get("CityId")));
        SimpleDateFormat f = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US);
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> c : (List<Map<String, Object>>) data.get("coupons")) {
            try {
                if (!city.isEmpty() && ((List<Object>) c.get("applicable_cities")).contains(city)
                        && f.parse(str(c.get("expiry_date"))).after(new Date())) {
                    out.add(c);
                }
            } catch (ParseException e) {
                // a coupon without a readable expiry is not offered
            }
        }
        return StandInServer.envelope(out.isEmpty() ? 0 : 1, out.isEmpty() ? "No offers available" : "Success", out);
    }

    /** Sends a 4-digit OTP to a registered number; status 0 sends a new number to the password login. */
    /**
     * Stores the booking, priced by the server (with the package's cover when LDWAmount asks for it), when the user is
     * known and a car is still free; it stays unpaid.
     */
    @SuppressWarnings("unchecked")
    private static Object book(Map<String, Object> state, Map<String, Object> data, Map<String, Object> req) {
        String city = str(req.get("CityID"));
        String modelId = str(req.get("CarModelId"));
        Date from = time(str(req.get("PickupDate")), str(req.get("PickupTime")));
        Date to = time(str(req.get("DropOffDate")), str(req.get("DropOffTime")));
        Map<String, Object> user = null;
        for (Map<String, Object> u : (List<Map<String, Object>>) StandInServer.data(state, "accounts").get("users")) {
            user = str(u.get("userId")).equals(str(req.get("userId"))) ? u : user;
        }
        if (user == null || from == null || to == null || !to.after(from)) {
            return StandInServer.envelope(0, "Booking could not be made", null);
        }
        double discount = 0;
        if (!str(req.get("DiscountCode")).isEmpty()) {
            Map<String, Object> asked = new LinkedHashMap<>(req);
            asked.put("CityId", city);
            Map<String, Object> applied = (Map<String, Object>) RideExtras.answer(state, "V1_applyDiscountNewV2", asked, null);
            if (num(applied.get("status")) != 1) {
                return applied;
            }
            discount = Double.parseDouble(str(((Map<String, Object>) applied.get("response")).get("PerDiscount")));
        }
        synchronized (Rental.class) {
            for (Map<String, Object> car : (List<Map<String, Object>>) data.get("cars")) {
                if (!city.equals(str(car.get("CityId"))) || !modelId.equals(str(car.get("ModelID")))
                        || num(car.get("Stock")) - booked(state, city, modelId, from, to) <= 0) {
                    continue;
                }
                for (Map<String, Object> p : (List<Map<String, Object>>) car.get("Packages")) {
                    if (str(p.get("PkgId")).equals(str(req.get("PkgId")))) {
                        Map<String, Object> price = fare(p, from, to);
                        double cover = num(req.get("LDWAmount")) > 0 ? Double.parseDouble(str(price.get("TotalInsuranceAmt"))) : 0;
                        Map<String, Object> b = new LinkedHashMap<>();
                        String id = String.valueOf(100000 + bookings(state).size() + 1);
                        b.put("Bookingid", id);
                        b.put("userId", str(user.get("userId")));
                        b.put("PickUpCityID", city);
                        b.put("CarModelId", modelId);
                        b.put("CarModelName", car.get("Model"));
                        b.put("Carcatname", car.get("CarCatName"));
                        b.put("SeatingCapacity", car.get("SeatingCapacity"));
                        b.put("CarImageThumb", car.get("CarImageThumb"));
                        b.put("PkgType", p.get("PkgType"));
                        b.put("SubLocationId", str(req.get("SubLocationId")));
                        b.put("sublocationName", sublocationName(car, str(req.get("SubLocationId"))));
                        b.put("from", from.getTime());
                        b.put("to", to.getTime());
                        b.put("PickupDate", new SimpleDateFormat("MM-dd-yyyy", Locale.US).format(from));
                        b.put("PickupTime", new SimpleDateFormat("HHmm", Locale.US).format(from));
                        b.put("DropoffDate", new SimpleDateFormat("MM-dd-yyyy", Locale.US).format(to));
                        b.put("DropoffTime", new SimpleDateFormat("HHmm", Locale.US).format(to));
                        b.put("TotalAmount", money(Double.parseDouble(str(price.get("IndicatedPrice"))) - discount + cover));
                        if (cover > 0) {
                            b.put("LDWAmount", money(cover));
                        }
                        b.put("DiscountCode", str(req.get("DiscountCode")));
                        bookings(state).add(b);
                        Map<String, Object> reply = new LinkedHashMap<>();
                        reply.put("PaymentLink", "https://pay.example/rental/pay?bookingId=" + id);
                        return StandInServer.envelope(1, "Booking created", reply);
                    }
                }
            }
        }
        return StandInServer.envelope(0, "The car is no longer available", null);
    }

    /** The user's bookings: U upcoming (not started), L ongoing, C completed; payment status from state "paid". */
    @SuppressWarnings("unchecked")
    private static Object history(Map<String, Object> state, Map<String, Object> data, Map<String, Object> req) {
        long now = System.currentTimeMillis();
        String kind = str(req.get("historylive"));
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> b : bookings(state)) {
            long from = ((Number) b.get("from")).longValue();
            long to = ((Number) b.get("to")).longValue();
            String k = now < from ? "U" : now < to ? "L" : "C";
            if (k.equals(kind) && str(b.get("userId")).equals(str(req.get("userid")))) {
                Map<String, Object> m = new LinkedHashMap<>(b);
                m.remove("from");
                m.remove("to");
                m.put("PaymentStatus", ((java.util.Set<Object>) state.get("paid")).contains(b.get("Bookingid")) ? "Paid" : "Unpaid");
                m.put("ExtensionDetail", RideExtras.details(state, str(b.get("Bookingid"))));
                out.add(m);
            }
        }
        return StandInServer.envelope(out.isEmpty() ? 0 : 1, out.isEmpty() ? "No rides found" : "Success", out);
    }

    /** The signed-in user's own profile (the session's customer id must be the asked user), and its edit. */
    @SuppressWarnings("unchecked")
    private static Object profile(Map<String, Object> state, String endpoint, Map<String, Object> req, String customerId) {
        String id = str(req.get(endpoint.startsWith("V1") ? "userId" : "userid"));
        List<Map<String, Object>> users = (List<Map<String, Object>>) StandInServer.data(state, "accounts").get("users");
        synchronized (users) {
            Map<String, Object> user = null;
            for (Map<String, Object> u : users) {
                user = str(u.get("userId")).equals(id) ? u : user;
            }
            if (user == null || !id.equals(str(customerId))) {
                return StandInServer.envelope(0, "Unable to fetch the profile", null);
            }
            if (endpoint.startsWith("V2")) {
                String email = str(req.get("emailid"));
                for (Map<String, Object> u : users) {
                    if (u != user && email.equalsIgnoreCase(str(u.get("emailId")))) {
                        return StandInServer.envelope(0, "This email id is already registered", null);
                    }
                }
                if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+") || str(req.get("dob")).isEmpty()) {
                    return StandInServer.envelope(0, "Please enter a valid email id and date of birth", null);
                }
                String[] name = (str(req.get("fname")) + " " + str(req.get("lname"))).trim().split(" ", 2);
                if (!name[0].isEmpty()) {
                    user.put("fname", name[0]);
                    user.put("lname", name.length > 1 ? name[1] : "");
                }
                user.put("emailId", email);
                user.put("dob", str(req.get("dob")));
                user.put("resAdd", str(req.get("resadd")));
                user.put("perAdd", str(req.get("peradd")));
            }
            Map<String, Object> p = new LinkedHashMap<>();
            p.put("FName", user.get("fname"));
            p.put("LName", user.get("lname"));
            p.put("emailId", user.get("emailId"));
            p.put("phoneNumber", user.get("phone"));
            p.put("Dob", str(user.get("dob")));
            p.put("ResAdd", str(user.get("resAdd")));
            p.put("PerAdd", str(user.get("perAdd")));
            for (String f : new String[]{"LiecenceFile", "PanFile", "PassportFile", "AdharFile"}) {
                p.put(f, str(user.get(f)));
            }
            return StandInServer.envelope(1, endpoint.startsWith("V2") ? "Profile updated successfully" : "Success", p);
        }
    }

    /** Stores the user's rating (1-5, status "1") or dismissal (status "0") of one of their own bookings, once. */
    @SuppressWarnings("unchecked")
    private static Object rating(Map<String, Object> state, Map<String, Object> req) {
        String id = str(req.get("bookingid"));
        boolean own = false;
        for (Map<String, Object> b : bookings(state)) {
            own |= id.equals(b.get("Bookingid")) && str(req.get("userid")).equals(b.get("userId"));
        }
        double stars = num(req.get("rating")) == 0 ? 0 : Double.parseDouble(str(req.get("rating")));
        boolean submit = "1".equals(str(req.get("status")));
        Map<String, Object> ratings = (Map<String, Object>) state.computeIfAbsent("rentalRatings", k -> new java.util.concurrent.ConcurrentHashMap<String, Object>());
        if (!own || (submit && (stars < 1 || stars > 5))) {
            return StandInServer.envelope(0, "Feedback could not be saved", null);
        }
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("userid", str(req.get("userid")));
        r.put("rating", submit ? stars : 0);
        r.put("remarks", str(req.get("remarks")));
        r.put("status", submit ? "1" : "0");
        if (ratings.putIfAbsent(id, r) != null) {
            return StandInServer.envelope(0, "Feedback already given for this ride", null);
        }
        return StandInServer.envelope(1, submit ? "Thank you for your feedback" : "", new LinkedHashMap<>());
    }

    /** The user's latest ride that has ended with no feedback stored for it; occurrance counts how often it was asked. */
    @SuppressWarnings("unchecked")
    private static Object feedbackDue(Map<String, Object> state, Map<String, Object> req) {
        Map<String, Object> ratings = (Map<String, Object>) state.getOrDefault("rentalRatings", new LinkedHashMap<>());
        Map<String, Object> due = null;
        for (Map<String, Object> b : bookings(state)) {
            long to = ((Number) b.get("to")).longValue();
            if (str(b.get("userId")).equals(str(req.get("userid"))) && to < System.currentTimeMillis()
                    && !ratings.containsKey(str(b.get("Bookingid"))) && (due == null || to > ((Number) due.get("to")).longValue())) {
                due = b;
            }
        }
        if (due == null) {
            return StandInServer.envelope(0, "No feedback pending", null);
        }
        Map<String, Object> reply = StandInServer.envelope(1, "Feedback pending", new LinkedHashMap<>());
        reply.put("bookingid", str(due.get("Bookingid")));
        reply.put("occurrance", due.merge("feedbackAsked", 1, (a, b) -> ((Number) a).intValue() + 1));
        reply.put("pickupdate", str(due.get("PickupDate")));
        reply.put("submit", 0);
        return reply;
    }

    /**
     * Charges for cancelling the user's booking before its pick-up: a 10 % processing fee, and half the fare when
     * pick-up is less than a day away, out of what was paid. The post request keeps the cancellation and drops the
     * booking with the reason id the user chose, which frees its car.
     */
    @SuppressWarnings("unchecked")
    private static Object cancel(Map<String, Object> state, String endpoint, Map<String, Object> req) {
        synchronized (Rental.class) {
            Map<String, Object> b = null;
            for (Map<String, Object> o : bookings(state)) {
                b = str(o.get("Bookingid")).equals(str(req.get("bookingid"))) && str(o.get("userId")).equals(str(req.get("userid"))) ? o : b;
            }
            long ahead = b == null ? 0 : ((Number) b.get("from")).longValue() - System.currentTimeMillis();
            if (ahead <= 0) {
                return StandInServer.envelope(0, "This booking cannot be cancelled", null);
            }
            java.util.Set<Object> paid = (java.util.Set<Object>) state.get("paid");
            double total = Double.parseDouble(str(b.get("TotalAmount")));
            double fee = Math.round(total * 10) / 100.0;
            double deduction = ahead < 24 * 3600000L ? Math.round(total * 50) / 100.0 : 0;
            double refund = Math.max(0, (paid.contains(b.get("Bookingid")) ? total : 0) - fee - deduction);
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("BookingID", str(b.get("Bookingid")));
            out.put("DeductionAmount", money(deduction));
            out.put("ProcessingFee", money(fee));
            out.put("RefundableAmount", money(refund));
            out.put("RentalRefundMsg", "Rs " + money(refund) + " will be refunded");
            out.put("SecurityRefundMsg", paid.contains("PREAUTH" + b.get("Bookingid")) ? "The security deposit will be released" : "No security deposit was taken");
            if (endpoint.equals("RestW1PostCancellationRequest")) {
                bookings(state).remove(b);
                b.put("Cancellation", out);
                b.put("CancellationReasonId", str(req.get("reasonid")));
                ((Map<String, Object>) state.computeIfAbsent("rentalCancellations", k -> new java.util.concurrent.ConcurrentHashMap<String, Object>())).put(str(b.get("Bookingid")), b);
            }
            return StandInServer.envelope(1, endpoint.equals("RestW1PostCancellationRequest") ? "Booking cancelled" : "Success", out);
        }
    }

    /** The website's plain page at the address (host and path), kept as data; null (404) for any other. */
    @SuppressWarnings("unchecked")
    static Object page(Map<String, Object> state, String address) {
        Object html = ((Map<String, Object>) StandInServer.data(state, "rental").get("pages")).get(address);
        return html == null ? null : String.valueOf(html);
    }

    private static int booked(Map<String, Object> state, String city, String modelId, Date from, Date to) {
        int n = 0;
        for (Map<String, Object> b : bookings(state)) {
            n += city.equals(b.get("PickUpCityID")) && modelId.equals(b.get("CarModelId"))
                    && ((Number) b.get("from")).longValue() < to.getTime() && from.getTime() < ((Number) b.get("to")).longValue() ? 1 : 0;
        }
        return n;
    }

    @SuppressWarnings("unchecked")
    private static String cityName(Map<String, Object> data, String cityId) {
        for (Map<String, Object> c : (List<Map<String, Object>>) data.get("cities")) {
            if (cityId.equals(str(c.get("CityId")))) {
                return str(c.get("CityName"));
            }
        }
        return "";
    }

    @SuppressWarnings("unchecked")
    private static String sublocationName(Map<String, Object> car, String id) {
        for (Map<String, Object> s : (List<Map<String, Object>>) car.get("Sublocations")) {
            if (id.equals(str(s.get("DetailID")))) {
                return str(s.get("Detail"));
            }
        }
        return "";
    }

    /** Dates come as yyyy-MM-dd from the search and MM-dd-yyyy from the booking; times as HHmm. */
    private static Date time(String date, String hhmm) {
        String pattern = date.matches("\\d{4}-\\d{2}-\\d{2}") ? "yyyy-MM-dd HHmm" : "MM-dd-yyyy HHmm";
        SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.US);
        f.setLenient(false);
        try {
            return f.parse(date + " " + String.format("%4s", hhmm.replace(":", "")).replace(' ', '0'));
        } catch (ParseException e) {
            return null;
        }
    }

    @SuppressWarnings("unchecked")
    static ConcurrentLinkedQueue<Map<String, Object>> bookings(Map<String, Object> state) {
        return (ConcurrentLinkedQueue<Map<String, Object>>) state.computeIfAbsent("rentalBookings", k -> new ConcurrentLinkedQueue<Map<String, Object>>());
    }

    static String str(Object o) {
        if (o instanceof Double && (Double) o == Math.rint((Double) o)) {
            return String.valueOf(((Double) o).longValue());
        }
        return o == null ? "" : String.valueOf(o).trim();
    }

    private static int num(Object o) {
        try {
            return (int) Double.parseDouble(str(o));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String money(double d) {
        return String.format(Locale.US, "%.2f", d);
    }
}
