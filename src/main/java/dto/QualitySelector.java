package dto;

/**
 * The device's messaging token with its platform, app version, OS and brand.
 */
public class QualitySelector {
    private final String tokenMsg;
    private final String platform;
    private final String version;
    private final String os;
    private final String brand;

    public QualitySelector(String tokenMsg, String platform, String version, String os, String brand) {
        this.tokenMsg = tokenMsg;
        this.platform = platform;
        this.version = version;
        this.os = os;
        this.brand = brand;
    }

    public String getTokenMsg() {
        return tokenMsg;
    }

    public String getPlatform() {
        return platform;
    }

    public String getVersion() {
        return version;
    }

    public String getOs() {
        return os;
    }

    public String getBrand() {
        return brand;
    }
}
