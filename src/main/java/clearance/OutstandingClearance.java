package clearance;

import vb.a_2;
import vb.c_2;

public class OutstandingClearance {
    @c_2("item")
    @a_2
    private String item;
    /**
     * amount is a string; maingroup has no getter and stays unread here.
     */
    @c_2("amount")
    @a_2
    private String amount;
    @c_2("maingroup")
    @a_2
    private String maingroup;
    @c_2("created_at")
    @a_2
    private String createdAt;

    public String getAmount() {
        return amount;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getItem() {
        return item;
    }
}
