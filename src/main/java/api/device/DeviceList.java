package api.device;

import java.util.List;

import vb.a_2;
import vb.c_2;

public class DeviceList {

    @c_2("device")
    @a_2
    private List<DeviceInfo> device;

    /**
     * Returns the held list itself. It is null when never set, not empty.
     */
    public List<DeviceInfo> getDevice() {
        return device;
    }

}
