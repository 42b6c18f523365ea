package app.reimbursement2;

import java.util.List;

import json.JsonField;
import json.JsonName;

public class PlatformInfo {

    @JsonName("android")
    @JsonField
    private ReimbursementRecord android;

    @JsonName("angular")
    @JsonField
    private List<Object> angular = null;

    public ReimbursementRecord getAndroid() {
        return android;
    }

}
