package app.model.advance;

import java.util.List;

/**
 * Per-platform payload; only the android part has a getter.
 */
public class AdvanceResult {
    @vb.c_2("angular")
    @vb.a_2
    private List<Object> angular = null;
    @vb.c_2("android")
    @vb.a_2
    private AdvanceList android;

    public AdvanceList getAndroid() {
        return android;
    }
}
