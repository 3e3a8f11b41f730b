/*
 * Part of the stand-in backend (see StandInServer): answers each endpoint the app calls from the
 * data the server keeps. An endpoint it does not know answers null (HTTP 404).
 */
package standin;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Endpoints {

    private Endpoints() {
    }

    @SuppressWarnings("unchecked")
    static Object answer(Map<String, Object> state, String endpoint, Map<String, Object> req, String customerId) {
        Map<String, Object> sub = StandInServer.data(state, "subscription");
        Map<String, Object> rental = StandInServer.data(state, "rental");
        switch (endpoint) {
            case "fetchCities_Subscription_MobileApp": {
                Map<String, Object> reply = StandInServer.envelope(1, "Success", null);
                for (String k : new String[]{"CarType", "Km", "Tenure", "City"}) {
                    reply.put(k, sub.get(k));
                }
                return reply;
            }
            case "V1_fetchCities":
                return StandInServer.envelope(1, "Success", rental.get("cities"));
            case "V1_roadsideSupport": {
                // the client's one support number (the app reads a single Mobile)
                for (Map<String, Object> s : (List<Map<String, Object>>) rental.get("roadsideSupport")) {
                    if (String.valueOf(s.get("ClientCoID")).equals(String.valueOf(req.get("ClientCoID")))) {
                        Map<String, Object> m = new LinkedHashMap<>(s);
                        m.remove("ClientCoID");
                        return StandInServer.envelope(1, "Success", m);
                    }
                }
                return StandInServer.envelope(0, "No support number", null);
            }
            default: {
                Object reply = Rental.answer(state, endpoint, req, customerId);
                reply = reply != null ? reply : Subscription.answer(state, endpoint, req, customerId);
                reply = reply != null ? reply : Actions.answer(state, endpoint, req, customerId);
                reply = reply != null ? reply : Inbox.answer(state, endpoint, req, customerId);
                reply = reply != null ? reply : RideExtras.answer(state, endpoint, req, customerId);
                reply = reply != null ? reply : Payments.answer(state, endpoint, req, customerId);
                reply = reply != null ? reply : Documents.answer(state, endpoint, req, customerId);
                return reply != null ? reply : Accounts.answer(state, endpoint, req, customerId);
            }
        }
    }
}
