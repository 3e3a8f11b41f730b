/* Part of the stand-in backend (see StandInServer): the website's terms of use, kept as data. */
package standin;

import java.util.Map;

final class History {

    private History() {
    }

    static Object answer(Map<String, Object> state, String endpoint, Map<String, Object> req, String customerId) {
        return "getPaymentTerms".equals(endpoint)
                ? StandInServer.envelope(1, "Success", StandInServer.data(state, "history").get("terms")) : null;
    }
}
