package app.inventory;

import java.util.List;
import vb.a_2;
import vb.c_2;

/**
 * Envelope carrying status fields and a result list; result stays null unless it is filled in.
 */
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
    @c_2("result")
    @a_2
    private List<InventoryPlatforms> result = null;


    public List<InventoryPlatforms> getResult() {
        return result;
    }

    public Boolean getStatus() {
        return status;
    }
}
