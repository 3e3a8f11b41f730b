/*
 * Part of the stand-in backend (see StandInServer): the rental profile's document delete and the doorstep-delivery search.
 * An endpoint it does not know answers null.
 */
package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Inbox {

    private Inbox() {
    }

    static Object answer(Map<String, Object> state, String endpoint, Map<String, Object> req, String customerId) {
        switch (endpoint) {
            case "V1_deleteFile":
                return deleteFile(state, req, customerId);
            case "V1_AvailableCarsForSearchOnHomePickup":
                return doorStep(state, req, customerId);
            default:
                return null;
        }
    }

    /** Forgets one of the signed-in user's own document files and answers the profile as it now is. */
    @SuppressWarnings("unchecked")
    private static Object deleteFile(Map<String, Object> state, Map<String, Object> req, String customerId) {
        String id = String.valueOf(req.get("userid"));
        String file = String.valueOf(req.get("filename"));
        boolean deleted = false;
        List<Map<String, Object>> users = (List<Map<String, Object>>) StandInServer.data(state, "accounts").get("users");
        synchronized (users) {
            for (Map<String, Object> u : users) {
                if (id.equals(String.valueOf(u.get("userId"))) && id.equals(customerId) && !file.isEmpty()) {
                    for (String f : new String[]{"LiecenceFile", "PanFile", "PassportFile", "AdharFile"}) {
                        deleted |= file.equals(u.get(f)) && u.remove(f) != null;
                    }
                }
            }
        }
        Map<String, Object> ask = new LinkedHashMap<>();
        ask.put("userId", id);
        Map<String, Object> reply = (Map<String, Object>) Rental.answer(state, "V1_fetchProfileDetailsV2", ask, customerId);
        reply.put("status", deleted ? 1 : 0);
        reply.put("message", deleted ? "Document deleted" : "No such document");
        return reply;
    }

    /**
     * The site search, keeping the cars that can be delivered to the address: those with a site in the locality the address
     * names. With none, the site pick-up cars are answered and the message ends in "_1" (else "_0").
     */
    @SuppressWarnings("unchecked")
    private static Object doorStep(Map<String, Object> state, Map<String, Object> req, String customerId) {
        Map<String, Object> reply = (Map<String, Object>) Rental.answer(state, "V1_AvailableCarsForSearch", req, customerId);
        if (!Integer.valueOf(1).equals(reply.get("status"))) {
            return reply;
        }
        String address = String.valueOf(req.get("Address")).toLowerCase(Locale.ROOT);
        Map<String, Object> model = (Map<String, Object>) reply.get("response");
        List<Map<String, Object>> served = new ArrayList<>();
        for (Map<String, Object> car : (List<Map<String, Object>>) model.get("CarSearchDetailNormal")) {
            boolean near = false;
            for (Map<String, Object> site : (List<Map<String, Object>>) car.get("Sublocation")) {
                near |= address.contains(String.valueOf(site.get("Detail")).toLowerCase(Locale.ROOT));
            }
            if (near) {
                served.add(car);
            }
        }
        if (!served.isEmpty()) {
            model.put("CarSearchDetailNormal", served);
        }
        reply.put("message", reply.get("message") + (served.isEmpty() ? "_1" : "_0"));
        return reply;
    }
}
