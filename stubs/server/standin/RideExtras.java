/*
 * Part of the stand-in backend (see StandInServer): rental coupons applied to a fare, booking extensions, where
 * their payment page (Payments) lands and their list in the booking history, the pick-up checklist and the
 * active-bookings sync, answered from the data and bookings the server keeps.
 */
package standin;

import static standin.Rental.str;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class RideExtras {

    private RideExtras() {
    }

    static Object answer(Map<String, Object> state, String endpoint, Map<String, Object> req, String customerId) {
        switch (endpoint) {
            case "V1_applyDiscountNewV2":
                return coupon(state, req);
            case "ExtensionCalculation":
            case "ExtensionUpdate":
                return extension(state, endpoint, req);
            case "V1_getChecklist":
            case "V1_updateCheckList":
                return checklist(state, endpoint, req);
            case "V1_getActiveBookings":
                return active(state, req, customerId);
            default:
                return null;
        }
    }

    /** Where the stand-in payment page of an extension lands: paid (a test's own mark) applies the extension. */
    static String paymentPage(Map<String, Object> state, String url) {
        String id = url.substring(url.indexOf("extensionId=") + 12);
        Map<String, Object> ext = extensions(state).get(id);
        if (ext == null || !((Set<?>) state.get("paid")).contains(id)) {
            return "https://pay.example/rental/apperror?extensionId=" + id;
        }
        synchronized (RideExtras.class) {
            Map<String, Object> b = booking(state, str(ext.get("bookingid")));
            if (b != null && !"Y".equals(ext.get("applied"))) {
                Date to = new Date(((Number) ext.get("to")).longValue());
                b.put("to", to.getTime());
                b.put("DropoffDate", new SimpleDateFormat("MM-dd-yyyy", Locale.US).format(to));
                b.put("DropoffTime", new SimpleDateFormat("HHmm", Locale.US).format(to));
                b.put("ExtensionPaidAmount", money(num(b.get("ExtensionPaidAmount")) + num(ext.get("total"))));
                b.put("PendingExtensionAmount", "0");
                ext.put("applied", "Y");
            }
        }
        return "https://pay.example/rental/appthanks?extensionId=" + id;
    }

    /** The coupon's percentage of the car's base fare for the asked package and dates (priced by the car search), capped. */
    @SuppressWarnings("unchecked")
    private static Object coupon(Map<String, Object> state, Map<String, Object> req) {
        String code = str(req.get("DiscountCode"));
        Map<String, Object> coupon = null;
        for (Map<String, Object> c : (List<Map<String, Object>>) StandInServer.data(state, "rental").get("coupons")) {
            coupon = code.equalsIgnoreCase(str(c.get("promotion_code"))) ? c : coupon;
        }
        Map<String, Object> terms = null;
        for (Map<String, Object> t : (List<Map<String, Object>>) StandInServer.data(state, "rideextras").get("couponTerms")) {
            terms = code.equalsIgnoreCase(str(t.get("promotion_code"))) ? t : terms;
        }
        if (coupon == null || terms == null) {
            return StandInServer.envelope(0, "Invalid coupon code", null);
        }
        Date expiry = parse("MM/dd/yyyy hh:mm:ss a", str(coupon.get("expiry_date")));
        if (expiry == null || expiry.before(new Date())) {
            return StandInServer.envelope(0, "This coupon has expired", null);
        }
        Map<String, Object> search = new LinkedHashMap<>(req);
        search.put("CityID", str(req.get("CityId")));
        Object found = Rental.answer(state, "V1_AvailableCarsForSearch", search, null);
        Map<String, Object> car = null;
        Object cars = ((Map<String, Object>) found).get("response");
        for (Map<String, Object> c : cars == null ? new ArrayList<Map<String, Object>>()
                : (List<Map<String, Object>>) ((Map<String, Object>) cars).get("CarSearchDetailNormal")) {
            car = str(c.get("ModelID")).equals(str(req.get("CarModelId"))) ? c : car;
        }
        if (car == null || !((List<Object>) coupon.get("applicable_cities")).contains(str(car.get("CityName")))) {
            return StandInServer.envelope(0, "This coupon is not valid for this city", null);
        }
        boolean model = false;
        for (Object m : (List<Object>) coupon.get("applicable_models")) {
            model |= str(car.get("Model")).contains(str(m));
        }
        Map<String, Object> pkg = null;
        for (Map<String, Object> p : (List<Map<String, Object>>) car.get("AllPackages")) {
            pkg = str(p.get("PkgId")).equals(str(req.get("PkgId"))) ? p : pkg;
        }
        if (!model || pkg == null) {
            return StandInServer.envelope(0, "This coupon is not valid for this car", null);
        }
        double discount = Math.min(num(terms.get("maxAmount")), Math.round(num(pkg.get("BasicAmt")) * num(terms.get("percent")) / 100));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("DiscountCode", str(coupon.get("promotion_code")));
        out.put("PerDiscount", money(discount));
        out.put("Type", "A");
        out.put("ValidYN", "Y");
        out.put("Reason", "Coupon applied");
        return StandInServer.envelope(1, "Coupon applied", out);
    }

    /** Extra hours past the booking's end at its package's day rate pro rata, plus GST; the update keeps it pending payment. */
    @SuppressWarnings("unchecked")
    private static Object extension(Map<String, Object> state, String endpoint, Map<String, Object> req) {
        Map<String, Object> b = booking(state, str(req.get("bookingid")));
        Date end = parse("MM/dd/yyyy HHmm", str(req.get("Extendeddateforentry")) + " " + str(req.get("Extendedtimeforentry")));
        if (b == null || !str(b.get("userId")).equals(str(req.get("userid")))) {
            return StandInServer.envelope(0, "Booking not found", null);
        }
        long to = ((Number) b.get("to")).longValue();
        if (end == null || end.getTime() <= to || end.getTime() < System.currentTimeMillis()) {
            return StandInServer.envelope(0, "Please choose a time after the booking ends", null);
        }
        Map<String, Object> car = null;
        for (Map<String, Object> c : (List<Map<String, Object>>) StandInServer.data(state, "rental").get("cars")) {
            car = str(c.get("ModelID")).equals(str(b.get("CarModelId"))) && str(c.get("CityId")).equals(str(b.get("PickUpCityID"))) ? c : car;
        }
        Map<String, Object> pkg = null;
        for (Map<String, Object> p : car == null ? new ArrayList<Map<String, Object>>() : (List<Map<String, Object>>) car.get("Packages")) {
            pkg = str(p.get("PkgType")).equals(str(b.get("PkgType"))) ? p : pkg;
        }
        int taken = 0;
        for (Map<String, Object> o : Rental.bookings(state)) {
            taken += o != b && str(o.get("CarModelId")).equals(str(b.get("CarModelId"))) && str(o.get("PickUpCityID")).equals(str(b.get("PickUpCityID")))
                    && ((Number) o.get("from")).longValue() < end.getTime() && to < ((Number) o.get("to")).longValue() ? 1 : 0;
        }
        if (pkg == null || taken >= num(car.get("Stock"))) {
            return StandInServer.envelope(0, "The car is not available for the extended time", null);
        }
        long hours = (end.getTime() - to + 3599999) / 3600000;
        double base = Math.round(hours * num(pkg.get("DayRate")) / 24);
        double halfTax = Math.round(base * num(pkg.get("GSTRate")) / 2) / 100.0;
        if (endpoint.equals("ExtensionCalculation")) {
            Map<String, Object> eo = new LinkedHashMap<>();
            eo.put("extensioncalculatedamount", money(base));
            eo.put("ExtensionCGSTAmount", money(halfTax));
            eo.put("ExtensionSGSTAmount", money(halfTax));
            for (String k : new String[]{"ExtensionIGSTAmount", "ExtensionUTGSTAmount", "ExtensionVatAmount", "ExtensionTaxDiff", "LDWAmountForExtension", "ExtensionCessAmount"}) {
                eo.put(k, "0");
            }
            eo.put("Extensiontype", "Extension");
            Map<String, Object> reply = StandInServer.envelope(1, "Success", null);
            reply.put("EO", Arrays.asList(eo));
            return reply;
        }
        String id = "EXT" + b.get("Bookingid") + "-" + (extensions(state).size() + 1);
        Map<String, Object> ext = new ConcurrentHashMap<>();
        ext.put("bookingid", str(b.get("Bookingid")));
        ext.put("from", to);
        ext.put("to", end.getTime());
        ext.put("requested", System.currentTimeMillis());
        ext.put("total", money(base + 2 * halfTax));
        extensions(state).put(id, ext);
        b.put("PendingExtensionAmount", money(base + 2 * halfTax));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("PaymentLink", "https://pay.example/rental/extension?extensionId=" + id);
        return StandInServer.envelope(1, "Extension requested", out);
    }

    /** A booking's extensions as the booking history lists them: window, request time, amount, payment link and status. */
    static List<Object> details(Map<String, Object> state, String bookingId) {
        SimpleDateFormat d = new SimpleDateFormat("MM-dd-yyyy", Locale.US), t = new SimpleDateFormat("HHmm", Locale.US);
        List<Object> out = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> e : extensions(state).entrySet()) {
            Map<String, Object> ext = e.getValue();
            if (!bookingId.equals(ext.get("bookingid"))) {
                continue;
            }
            Map<String, Object> m = new LinkedHashMap<>();
            String[][] times = {{"ExtensionFromDate", "ExtensionFromTime", "from"}, {"ExtensionDate", "ExtensionTime", "to"},
                    {"RequestDateForExtension", "RequestTimeForExtension", "requested"}};
            for (String[] k : times) {
                Date at = new Date(((Number) ext.get(k[2])).longValue());
                m.put(k[0], d.format(at));
                m.put(k[1], t.format(at));
            }
            m.put("ExtensionAmount", ext.get("total"));
            m.put("ExtensionLink", "https://pay.example/rental/extension?extensionId=" + e.getKey());
            m.put("ExtensionStatus", ((Set<?>) state.get("paid")).contains(e.getKey()) ? "Paid" : "Pending");
            m.put("ExtensionType", "Extension");
            out.add(m);
        }
        return out;
    }

    /** The checklist of a booking not yet over; the confirmation keeps the ticked amenities, documents and photos. */
    @SuppressWarnings("unchecked")
    private static Object checklist(Map<String, Object> state, String endpoint, Map<String, Object> req) {
        Map<String, Object> b = booking(state, str(req.get("bookingid")));
        if (b == null || ((Number) b.get("to")).longValue() < System.currentTimeMillis()) {
            return StandInServer.envelope(0, "Checklist not found for this booking", null);
        }
        if (endpoint.equals("V1_getChecklist")) {
            return StandInServer.envelope(1, "Success", StandInServer.data(state, "rideextras").get("checklist"));
        }
        Map<String, Object> done = new LinkedHashMap<>();
        done.put("serviceid", str(req.get("serviceid")));
        done.put("documentid", str(req.get("documentid")));
        done.put("photos", (str(req.get("damageimg1")).isEmpty() ? 0 : 1) + (str(req.get("damageimg2")).isEmpty() ? 0 : 1));
        ((Map<String, Object>) state.computeIfAbsent("rentalChecklists", k -> new ConcurrentHashMap<String, Object>())).put(str(b.get("Bookingid")), done);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("bookingId", str(b.get("Bookingid")));
        return StandInServer.envelope(1, "Checklist updated successfully", out);
    }

    /** The signed-in user's bookings that have not ended, with the security deposit (pre-auth) of their package. */
    @SuppressWarnings("unchecked")
    private static Object active(Map<String, Object> state, Map<String, Object> req, String customerId) {
        String user = str(req.get("userid"));
        List<Object> out = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (Map<String, Object> b : Rental.bookings(state)) {
            if (!user.equals(str(customerId)) || !user.equals(str(b.get("userId"))) || ((Number) b.get("to")).longValue() < now) {
                continue;
            }
            String deposit = "0";
            for (Map<String, Object> c : (List<Map<String, Object>>) StandInServer.data(state, "rental").get("cars")) {
                for (Map<String, Object> p : str(c.get("ModelID")).equals(str(b.get("CarModelId"))) ? (List<Map<String, Object>>) c.get("Packages") : new ArrayList<Map<String, Object>>()) {
                    deposit = str(p.get("PkgType")).equals(str(b.get("PkgType"))) ? str(p.get("DepositeAmt")) : deposit;
                }
            }
            Map<String, Object> a = new LinkedHashMap<>();
            a.put("BookingId", str(b.get("Bookingid")));
            a.put("PickupDate", str(b.get("PickupDate")));
            a.put("PickupTime", str(b.get("PickupTime")));
            a.put("TripStatus", ((Number) b.get("from")).longValue() > now ? "U" : "L");
            a.put("BookingAmount", str(b.get("TotalAmount")));
            a.put("PreAuthAmount", deposit);
            a.put("PreAuthStatus", ((Set<?>) state.get("paid")).contains("PREAUTH" + b.get("Bookingid")) ? "1" : "0");
            a.put("ModelName", str(b.get("CarModelName")));
            a.put("PkgType", str(b.get("PkgType")));
            a.put("TrackId", "");
            out.add(a);
        }
        return StandInServer.envelope(out.isEmpty() ? 0 : 1, out.isEmpty() ? "No active bookings" : "Success", out);
    }

    private static Map<String, Object> booking(Map<String, Object> state, String id) {
        for (Map<String, Object> b : Rental.bookings(state)) {
            if (id.equals(str(b.get("Bookingid")))) {
                return b;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Map<String, Object>> extensions(Map<String, Object> state) {
        return (Map<String, Map<String, Object>>) state.computeIfAbsent("rentalExtensions", k -> new ConcurrentHashMap<String, Map<String, Object>>());
    }

    private static Date parse(String pattern, String s) {
        SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.US);
        f.setLenient(false);
        try {
            return f.parse(s);
        } catch (ParseException e) {
            return null;
        }
    }

    private static double num(Object o) {
        try {
            return Double.parseDouble(str(o));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String money(double d) {
        return String.format(Locale.US, "%.2f", d);
    }
}
