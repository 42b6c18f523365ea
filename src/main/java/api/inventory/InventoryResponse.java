package api.inventory;

import java.util.List;

import vb.a_2;
import vb.c_2;

public class InventoryResponse {

    @c_2("status")
    @a_2
    private Boolean status;
    @c_2("status_code")
    @a_2
    private Integer statusCode;
    @c_2("message")
    @a_2
    private String message;
    /**
     * Resolves to api.inventory.PlatformConfig in this package, not the class of the same name in
     * api.config.
     */
    @c_2("result")
    @a_2
    private List<PlatformConfig> result = null;

    /**
     * Returns null, not an empty list, when result was never set.
     */
    public List<PlatformConfig> getResult() {
        return result;
    }

    public Boolean getStatus() {
        return status;
    }
}
