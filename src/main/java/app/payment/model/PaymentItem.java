package app.payment.model;

import java.util.List;

import vb.a_2;
import vb.c_2;

public class PaymentItem {

    @c_2("android")
    @a_2
    private PaymentRequestWrapper request;
    @c_2("angular")
    @a_2
    private List<Object> items = null;

    public PaymentRequestWrapper getRequest() {
        return request;
    }
}
