package app.budget;

import java.util.List;
import vb.a_2;
import vb.c_2;

/**
 * result and status can both be null. Test status with Boolean.TRUE.equals and null-check result.
 */
public class OptionResponse {

    @a_2
    @c_2("message")
    private String message;
    
    @a_2
    @c_2("result")
    private List<BudgetPlatform> result = null;
    
    @a_2
    @c_2("status")
    private Boolean status;
    
    @a_2
    @c_2("status_code")
    private Integer statusCode;

    public List<BudgetPlatform> getResult() {
        return result;
    }

    public Boolean getStatus() {
        return status;
    }


}
