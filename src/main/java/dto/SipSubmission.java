package dto;

/**
 * An advance form: its data and whether it is a new request ("form_request") or a revision ("form_revise").
 */
public class SipSubmission {
    private final String data;
    private final String formType;

    public SipSubmission(String data, String formType) {
        this.data = data;
        this.formType = formType;
    }

    public String getData() {
        return data;
    }

    public String getFormType() {
        return formType;
    }
}
