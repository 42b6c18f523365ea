package app.invoice;

import vb.a_2;
import vb.c_2;

/**
 * Invoice row whose amount and dates are held as strings, so they need parsing before numeric or
 * date use. id is boxed and may be null.
 */
public class Invoice {

    @c_2("id")
    @a_2
    private Integer id;
    @c_2("vendor")
    @a_2
    private String vendor;
    @c_2("no_invoice")
    @a_2
    private String noInvoice;
    @c_2("from_date")
    @a_2
    private String fromDate;
    @c_2("to_date")
    @a_2
    private String toDate;
    @c_2("nominal")
    @a_2
    private String nominal;
    @c_2("created_at")
    @a_2
    private String createdAt;

    public String getCreatedAt() {
        return createdAt;
    }

    public Integer getId() {
        return id;
    }

    public String getNoInvoice() {
        return noInvoice;
    }

    public String getNominal() {
        return nominal;
    }

    public String getVendor() {
        return vendor;
    }
}
