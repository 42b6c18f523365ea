/*
 * Plain in-memory ledger item that has no Gson annotations. All six values are set in one
 * constructor call, and afterwards only the enabled flag can change, through setEnabled. Every
 * field is a boxed type, so any of them may be null.
 */
package app.ledger;

public class LedgerEntry {

    private Integer id;
    private Boolean enabled;
    private String code;
    private String title;
    private String remark;
    private Integer count;

    public LedgerEntry(Integer id, Boolean enabled, String code, String title, String remark, Integer count) {
        this.id = id;
        this.enabled = enabled;
        this.code = code;
        this.title = title;
        this.remark = remark;
        this.count = count;
    }

    public String getTitle() {
        return title;
    }

    public String getRemark() {
        return remark;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public Integer getId() {
        return id;
    }

    public Integer getCount() {
        return count;
    }

    public String getCode() {
        return code;
    }

    /**
     * Accepts null, and getEnabled then returns null, which throws NullPointerException if it is
     * unboxed to boolean.
     */
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }
}
