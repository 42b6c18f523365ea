package app.model2;

/**
 * One voucher line of an approval and whether the approver keeps it selected.
 */
public class ApproverItem {
    private Integer id;
    private boolean selected;

    public ApproverItem(Integer id, boolean selected) {
        this.id = id;
        this.selected = selected;
    }

    public Integer getId() {
        return id;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    // The asset approval detail reads and sets the selection under these names.
    public boolean isChecked() {
        return selected;
    }

    public void setChecked(boolean checked) {
        this.selected = checked;
    }
}
