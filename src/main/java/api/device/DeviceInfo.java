package api.device;

import vb.a_2;
import vb.c_2;

public class DeviceInfo {

    @c_2("id")
    @a_2
    private Integer id;
    @c_2("username")
    @a_2
    private String username;
    @c_2("fingerprint")
    @a_2
    private String fingerprint;
    @c_2("useragent")
    @a_2
    private String useragent;
    @c_2("platform")
    @a_2
    private String platform;
    @c_2("screen_width")
    @a_2
    private String screenWidth;
    @c_2("screen_height")
    @a_2
    private String screenHeight;
    @c_2("location")
    @a_2
    private String location;
    @c_2("ip_address")
    @a_2
    private String ipAddress;
    @c_2("proxy_address")
    @a_2
    private String proxyAddress;
    @c_2("last_login")
    @a_2
    private String lastLogin;

    /**
     * id is a boxed Integer and may be null. Unboxing it then throws.
     */
    public Integer getId() {
        return id;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    /**
     * lastLogin is an unparsed String. This class fixes no date format.
     */
    public String getLastLogin() {
        return lastLogin;
    }

    public String getPlatform() {
        return platform;
    }

    /**
     * The screen sizes are Strings. Integer.parseInt throws NumberFormatException on non-numeric
     * text, so check for null first.
     */
    public String getScreenHeight() {
        return screenHeight;
    }

    public String getScreenWidth() {
        return screenWidth;
    }

    public String getUseragent() {
        return useragent;
    }
}
