/*
 * Part of the stand-in backend (see StandInServer): the subscription API (api.example LongRental) and its payment hosts, answered from the data the server
 * keeps. An endpoint it does not know answers null.
 */
package standin;

import java.util.Map;

final class Subscription {

    private Subscription() {
    }

    static Object answer(Map<String, Object> state, String endpoint, Map<String, Object> req, String customerId) {
        switch (endpoint) {
            default:
                return null;
        }
    }
}
