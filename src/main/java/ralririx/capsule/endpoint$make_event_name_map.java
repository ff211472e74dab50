/*
 * Maps each event keyword under the api's :events to its record name; only the keys are read,
 * never the event schemas.
 */
package ralririx.capsule;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentHashMap;
import clojure.lang.RT;

/**
 * (defn make-event-name-map [api]): each event kw to its record name :event-<event>.
 */
public final class endpoint$make_event_name_map extends AFunction {
    private static final Keyword eventsKeyword = RT.keyword(null, "events");

    public Object invoke(Object api) {
        IPersistentMap names = PersistentHashMap.EMPTY;
        for (ISeq s = RT.keys(RT.get(api, eventsKeyword)); s != null; s = s.next()) {
            // For example :chat gives :event-chat, and a missing or empty :events gives an empty
            // map.
            names = names.assoc(s.first(), RT.keyword(null, "event-" + ((Keyword) s.first()).getName()));
        }
        return names;
    }
}
