package app.garredex.asset;

import java.util.List;

import vb.a_2;
import vb.c_2;

public class AssetResponse {
    @a_2
    @c_2("status")
    private Boolean status;

    @a_2
    @c_2("status_code")
    private Integer statusCode;

    @a_2
    @c_2("message")
    private String message;

    @a_2
    @c_2("result")
    private List<AssetSection> result = null;

    public List<AssetSection> getResult() {
        return result;
    }

    public Boolean getStatus() {
        return status;
    }
}
