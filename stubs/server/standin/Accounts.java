/*
 * Part of the stand-in backend (see StandInServer): sign-in, OTP and profile of the subscription part (api.example), answered from the data the server
 * keeps. An endpoint it does not know answers null.
 */
package standin;

import java.util.Map;

final class Accounts {

    private Accounts() {
    }

    static Object answer(Map<String, Object> state, String endpoint, Map<String, Object> req, String customerId) {
        switch (endpoint) {
            default:
                return null;
        }
    }
}
