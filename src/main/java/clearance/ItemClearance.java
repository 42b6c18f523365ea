package clearance;

import vb.a_2;
import vb.c_2;

public class ItemClearance {
    /**
     * id, idAdvSip and requestRemark have no getters, so they stay unread here.
     */
    @c_2("id")
    @a_2
    private Integer id;
    @c_2("id_adv_sip")
    @a_2
    private Integer idAdvSip;
    @c_2("requestor")
    @a_2
    private String requestor;
    @c_2("bank_account_number")
    @a_2
    private String bankAccountNumber;
    @c_2("bank_account_name")
    @a_2
    private String bankAccountName;
    @c_2("bank_name")
    @a_2
    private String bankName;
    /**
     * gross, real_amount and item_cost are strings; convert them before any arithmetic, and expect
     * conversion to fail on blank or non-numeric text.
     */
    @c_2("gross")
    @a_2
    private String gross;
    @c_2("real_amount")
    @a_2
    private String realAmount;
    @c_2("site_id")
    @a_2
    private String siteId;
    @c_2("site_name")
    @a_2
    private String siteName;
    @c_2("sow")
    @a_2
    private String sow;
    @c_2("location")
    @a_2
    private String location;
    @c_2("item_cost")
    @a_2
    private String itemCost;
    @c_2("remark_item")
    @a_2
    private String remarkItem;
    @c_2("item_cost_category")
    @a_2
    private String itemCostCategory;
    /**
     * Boolean wrapper: getUnbudgeted can return null, which is neither true nor false, so unboxing
     * it can throw.
     */
    @c_2("unbudgeted")
    @a_2
    private Boolean unbudgeted;
    @c_2("request_remark")
    @a_2
    private String requestRemark;
    @c_2("payment_date")
    @a_2
    private String paymentDate;
    @c_2("sip_number")
    @a_2
    private String sipNumber;

    public String getBankAccountName() {
        return bankAccountName;
    }

    public String getBankAccountNumber() {
        return bankAccountNumber;
    }

    public String getBankName() {
        return bankName;
    }

    public String getGross() {
        return gross;
    }

    public String getItemCost() {
        return itemCost;
    }

    public String getItemCostCategory() {
        return itemCostCategory;
    }

    public String getLocation() {
        return location;
    }

    public String getPaymentDate() {
        return paymentDate;
    }

    public String getRealAmount() {
        return realAmount;
    }

    public String getRequestor() {
        return requestor;
    }

    public String getSipNumber() {
        return sipNumber;
    }

    public String getSiteId() {
        return siteId;
    }

    public String getSiteName() {
        return siteName;
    }

    public String getSow() {
        return sow;
    }

    public Boolean getUnbudgeted() {
        return unbudgeted;
    }
}
