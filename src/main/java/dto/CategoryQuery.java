package dto;

/**
 * Vendor, operator and project code that narrow a category list.
 */
public class CategoryQuery {
    private final String vendor;
    private final String operator;
    private final String projectCode;

    public CategoryQuery(String vendor, String operator, String projectCode) {
        this.vendor = vendor;
        this.operator = operator;
        this.projectCode = projectCode;
    }

    public String getVendor() {
        return vendor;
    }

    public String getOperator() {
        return operator;
    }

    public String getProjectCode() {
        return projectCode;
    }
}
