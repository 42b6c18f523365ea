package permission;

import vb.a_2;
import vb.c_2;

public class PermissionReason {

    @a_2
    @c_2("id_permission_reason")
    private Integer idPermissionReason;
    @a_2
    @c_2("reason")
    private String reason;
    @a_2
    @c_2("note")
    private Object note;
    @a_2
    @c_2("status")
    private Integer status;

    public Integer getIdPermissionReason() {
        return idPermissionReason;
    }

    public String getReason() {
        return reason;
    }
}
