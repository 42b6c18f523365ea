package app.payment.model;

import java.util.List;

import vb.a_2;
import vb.c_2;

public class PaymentRequestWrapper {

    @c_2("request_payment")
    @a_2
    private PaymentRequest requestPayment;
    @c_2("attachment")
    @a_2
    private List<Attachment> attachments;

    @c_2("remark_reject")
    @a_2
    private String remarkReject;

    public List<Attachment> getAttachments() {
        return attachments;
    }

    public PaymentRequest getRequestPayment() {
        return requestPayment;
    }
}
