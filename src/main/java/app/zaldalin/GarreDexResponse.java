package app.zaldalin;

import java.util.List;
import vb.a_2;
import vb.c_2;

/**
 * result and status can both be null. Test status with Boolean.TRUE.equals and null-check result
 * before iterating.
 */
public class GarreDexResponse {

    @a_2
    @c_2("message")
    private String message;
    
    @a_2
    @c_2("result")
    private List<StockPlatform> result = null;
    
    @a_2
    @c_2("status")
    private Boolean status;
    
    @a_2
    @c_2("status_code")
    private Integer statusCode;

    public List<StockPlatform> getResult() {
        return result;
    }

    public Boolean getStatus() {
        return status;
    }

}
