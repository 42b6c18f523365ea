package app.response.reason;

public class Reason {
    @vb.a_2
    @vb.c_2("reason")
    private String reason;

    @vb.a_2
    @vb.c_2("description")
    private String description;

    public String getReason() {
        return reason;
    }

    /**
     * Returns description rather than reason, so string rendering shows the description.
     */
    @Override
    public String toString() {
        return description;
    }
}
