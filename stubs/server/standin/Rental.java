/*
 * Part of the stand-in backend (see StandInServer): the rental services (mapi.rental.example MainService and LongRental), answered from the data the server
 * keeps. An endpoint it does not know answers null.
 */
package standin;

import java.util.Map;

final class Rental {

    private Rental() {
    }

    static Object answer(Map<String, Object> state, String endpoint, Map<String, Object> req, String customerId) {
        switch (endpoint) {
            default:
                return null;
        }
    }
}
