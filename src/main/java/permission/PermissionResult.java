package permission;

import java.util.List;

import vb.a_2;
import vb.c_2;

public class PermissionResult {

    @a_2
    @c_2("android")
    private PermissionReasonData android;
    @a_2
    @c_2("angular")
    private List<Object> angular = null;

    public PermissionReasonData getAndroid() {
        return android;
    }
}
