package app.justification;

import java.util.List;

import vb.a_2;
import vb.c_2;

/**
 * Holds the justification request list; its getter returns null when unset.
 */
public class JustificationData {

    @c_2("justification_request")
    @a_2
    private List<Justification> justificationRequests;

    public List<Justification> getJustificationRequests() {
        return justificationRequests;
    }

}
