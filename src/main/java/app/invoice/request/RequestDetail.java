package app.invoice.request;

import java.util.List;

public class RequestDetail {

    @vb.c_2("data")
    @vb.a_2
    private InvoiceRequest data;
    @vb.c_2("active_button")
    @vb.a_2
    private boolean activeButton;
    @vb.c_2("step")
    @vb.a_2
    private List<ApprovalStep> step;

    public List<ApprovalStep> getStep() {
        return step;
    }

    public InvoiceRequest getData() {
        return data;
    }

    public boolean isActiveButton() {
        return activeButton;
    }
}
