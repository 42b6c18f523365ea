package app.response.reason;

import java.util.List;

/**
 * Wraps the reason entries; getListReason may return null.
 */
public class ReasonList {
    @vb.a_2
    @vb.c_2("list_reason")
    private List<Reason> listReason;

    public List<Reason> getListReason() {
        return listReason;
    }
}
