/*
 * Part of the stand-in backend (see StandInServer): the referral SDK's campaign server
 * (www.ref-r.com, www.tracker-service.example), which takes no app session; answered from the
 * data the server keeps. An endpoint it does not know answers null.
 */
package standin;

import java.util.Map;

final class Referral {

    private Referral() {
    }

    static Object answer(Map<String, Object> state, String endpoint, Map<String, Object> req) {
        switch (endpoint) {
            default:
                return null;
        }
    }
}
