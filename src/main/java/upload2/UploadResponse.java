package upload2;

import java.util.List;
import vb.a_2;
import vb.c_2;

public class UploadResponse {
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
    private List<UploadItem> result = null;

    /**
     * Unlike the other response classes, the message is readable here; statusCode still has no
     * getter.
     */
    public String getMessage(){
        return message;
    }
    public List<UploadItem> getResult(){
        return result;
    }
    public Boolean getStatus() {
        return status;
    }
}
