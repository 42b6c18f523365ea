package permission;

import java.util.List;

import vb.a_2;
import vb.c_2;

public class PermissionReasonData {

    @a_2
    @c_2("data")
    private List<PermissionReason> data;

    public List<PermissionReason> getData() {
        return data;
    }
}
