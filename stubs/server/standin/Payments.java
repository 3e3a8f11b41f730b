/*
 * Part of the stand-in backend: the subscription and rental payment host (pay.example, pay.portal.example) and
 * the e-sign mandate API (api.torvenor.in). Billing and e-sign: payments stay unpaid and mandates
 * unsigned; only a test may put a payment reference in state "paid" or sign a mandate.
 */
package standin;

import static standin.Rental.str;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ThreadLocalRandom;

final class Payments {

    private Payments() {
    }

    @SuppressWarnings("unchecked")
    static Object answer(Map<String, Object> state, String endpoint, Map<String, Object> req, String customerId) {
        switch (endpoint) {
            case "saveSubsDataForPayment": {
                // the booking's payment details, kept until the payment page is opened for it
                Map<String, Object> sub = subscription(state, str(req.get("coric")), str(req.get("custid")));
                Map<String, Object> reply = new LinkedHashMap<>();
                if (sub != null) {
                    map(state, "paymentDetails").put(str(req.get("coric")), new LinkedHashMap<>(req));
                }
                reply.put("status", sub != null);
                reply.put("message", sub != null ? "Saved" : "No such booking");
                return reply;
            }
            case "bookingamount":
            case "getSubsDataForPayment":
                return page(state, endpoint, req);
            case "pay":
            case "extension":
                return rentalPage(state, endpoint, req);
            case "paymentstatus": {
                // the gateway's return: the page it redirects to, from the payment's state
                Map<String, Object> p = (Map<String, Object>) map(state, "payments").get(str(req.get("ref")));
                boolean paid = p != null && ((Set<Object>) state.get("paid")).contains(p.get("ref"));
                if (paid) {
                    p.put("status", "paid");
                }
                String url = "https://pay.example/PayApp/" + (paid ? "appthanks" : "appError") + "?ref=" + str(req.get("ref"));
                if (p != null && "extension".equals(p.get("kind"))) {
                    // a paid extension moves its booking's end
                    url = RideExtras.paymentPage(state, "extensionId=" + p.get("ref"));
                }
                return "<html><head><meta http-equiv=\"refresh\" content=\"0;url=" + url + "\"></head></html>";
            }
            case "create_form": {
                Map<String, Object> m = (Map<String, Object>) req.get("mandate_data");
                if (m == null || str(m.get("customer_account_number")).isEmpty() || str(m.get("destination_bank_id")).isEmpty()
                        || Double.parseDouble("0" + str(m.get("maximum_amount"))) <= 0) {
                    Map<String, Object> e = new LinkedHashMap<>();
                    e.put("code", "invalid_request");
                    e.put("message", "mandate_data incomplete");
                    return e;
                }
                Map<String, Object> mandate = new LinkedHashMap<>(m);
                mandate.put("mandate_id", "ENA" + System.currentTimeMillis() + ThreadLocalRandom.current().nextInt(1000, 10000));
                mandate.put("customer_identifier", req.get("customer_identifier"));
                mandate.put("state", "unsigned");
                map(state, "mandates").put((String) mandate.get("mandate_id"), mandate);
                Map<String, Object> reply = new LinkedHashMap<>();
                reply.put("mandate_id", mandate.get("mandate_id"));
                reply.put("state", "unsigned");
                return reply;
            }
            case "DigiCollectApiRespone_New": {
                if (subscriptionByBooking(state, str(req.get("SubscritionId")), customerId) == null) {
                    return StandInServer.envelope(0, "No such subscription", null);
                }
                List<Object> log = (List<Object>) state.computeIfAbsent("digiCollect", k -> new java.util.concurrent.CopyOnWriteArrayList<>());
                log.add(new LinkedHashMap<>(req));
                Map<String, Object> reply = StandInServer.envelope(1, "Saved", null);
                reply.put("SubscritpionStatus", "1".equals(str(req.get("ResponseStatus"))) ? "Pending Enach Verification" : "Pending Enach Deduction");
                return reply;
            }
            default:
                return null;
        }
    }

    /** The payment page for a known booking: a payment record kept unpaid and a form posting to the gateway. */
    @SuppressWarnings("unchecked")
    private static String page(Map<String, Object> state, String endpoint, Map<String, Object> req) {
        Map<String, Object> sub = subscription(state, str(req.get("coric")), str(req.get("custid")));
        if (sub == null) {
            return "<html><head><meta http-equiv=\"refresh\" content=\"0;url=https://pay.example/PayApp/appError\"></head></html>";
        }
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("ref", "PAY" + ThreadLocalRandom.current().nextInt(100000, 1000000));
        p.put("coric", sub.get("CoricId"));
        p.put("custid", sub.get("ClientID"));
        p.put("kind", endpoint.equals("bookingamount") ? "security" : "subscription");
        p.put("amount", str(req.get("amount")).isEmpty() ? str(sub.get("amt")) : str(req.get("amount")));
        p.put("status", "unpaid");
        return form(state, p);
    }

    /** The payment page of a rental booking (bookingId) or of a booking extension (extensionId), kept unpaid. */
    private static String rentalPage(Map<String, Object> state, String endpoint, Map<String, Object> req) {
        String ref = str(req.get(endpoint.equals("pay") ? "bookingId" : "extensionId"));
        Object amount = endpoint.equals("pay") ? null : RideExtras.extensions(state).getOrDefault(ref, new LinkedHashMap<>()).get("total");
        for (Map<String, Object> b : Rental.bookings(state)) {
            amount = endpoint.equals("pay") && ref.equals(str(b.get("Bookingid"))) ? b.get("TotalAmount") : amount;
        }
        if (amount == null) {
            return "<html><head><meta http-equiv=\"refresh\" content=\"0;url=https://pay.example/rental/apperror\"></head></html>";
        }
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("ref", ref);
        p.put("kind", endpoint.equals("pay") ? "rental" : "extension");
        p.put("amount", str(amount));
        p.put("status", "unpaid");
        return form(state, p);
    }

    private static String form(Map<String, Object> state, Map<String, Object> p) {
        map(state, "payments").put((String) p.get("ref"), p);
        return "<html><body><p>Amount " + p.get("amount") + "</p>"
                + "<form method=\"post\" action=\"https://pay.example/PayApp/paymentstatus\">"
                + "<input type=\"hidden\" name=\"ref\" value=\"" + p.get("ref") + "\"><button>Pay</button></form></body></html>";
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> map(Map<String, Object> state, String name) {
        return (Map<String, Object>) state.computeIfAbsent(name, k -> new ConcurrentHashMap<String, Object>());
    }

    private static Map<String, Object> subscription(Map<String, Object> state, String coric, String customer) {
        for (Map<String, Object> s : subscriptions(state)) {
            if (!coric.isEmpty() && coric.equals(str(s.get("CoricId"))) && customer.equals(str(s.get("ClientID")))) {
                return s;
            }
        }
        return null;
    }

    private static Map<String, Object> subscriptionByBooking(Map<String, Object> state, String booking, String customer) {
        for (Map<String, Object> s : subscriptions(state)) {
            if (!booking.isEmpty() && booking.equals(str(s.get("SubscriptionBookingid"))) && str(customer).equals(str(s.get("ClientID")))) {
                return s;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> subscriptions(Map<String, Object> state) {
        Map<String, Object> sub = StandInServer.data(state, "subscription");
        List<Map<String, Object>> out = new ArrayList<>();
        synchronized (sub) {
            for (Object o : (List<Object>) sub.getOrDefault("subscriptions", new ArrayList<>())) {
                out.add((Map<String, Object>) o);
            }
        }
        return out;
    }
}
