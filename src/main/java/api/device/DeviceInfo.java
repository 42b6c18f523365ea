/*
 * Gson model of one device record, covering identity, user agent, platform, screen size, location,
 * addresses and last login. Username, fingerprint, location and proxy address are parsed but have
 * no getter.
 */
package api.device;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeviceInfo {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("fingerprint")
    @Expose
    private String fingerprint;
    @SerializedName("useragent")
    @Expose
    private String useragent;
    @SerializedName("platform")
    @Expose
    private String platform;
    /**
     * Screen sizes arrive as strings, so a caller that needs numbers must parse them and handle
     * null itself.
     */
    @SerializedName("screen_width")
    @Expose
    private String screenWidth;
    @SerializedName("screen_height")
    @Expose
    private String screenHeight;
    @SerializedName("location")
    @Expose
    private String location;
    @SerializedName("ip_address")
    @Expose
    private String ipAddress;
    @SerializedName("proxy_address")
    @Expose
    private String proxyAddress;
    /**
     * Kept as the raw string from the reply; no date parsing happens here.
     */
    @SerializedName("last_login")
    @Expose
    private String lastLogin;

    public Integer getId() {
        return id;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getLastLogin() {
        return lastLogin;
    }

    public String getPlatform() {
        return platform;
    }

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
