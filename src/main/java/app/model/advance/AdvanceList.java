package app.model.advance;

import java.util.List;

/**
 * Holds the advance entries; getData returns null until a list is set.
 */
public class AdvanceList {
    @vb.c_2("data")
    @vb.a_2
    private List<AdvanceItem> data;

    public List<AdvanceItem> getData() {
        return data;
    }
}
