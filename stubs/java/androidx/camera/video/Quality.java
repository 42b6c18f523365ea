// Stand-in for CameraX's androidx.camera.video.Quality (invented alias video.Quality): a video
// resolution class. PREFERRED is the name the project calls the highest quality by.
package androidx.camera.video;

public class Quality {
    public static final Quality SD = new Quality("SD", 720, 480);
    public static final Quality HD = new Quality("HD", 1280, 720);
    public static final Quality FHD = new Quality("FHD", 1920, 1080);
    public static final Quality UHD = new Quality("UHD", 3840, 2160);
    public static final Quality LOWEST = new Quality("LOWEST", 720, 480);
    public static final Quality HIGHEST = new Quality("HIGHEST", 1920, 1080);
    public static final Quality PREFERRED = HIGHEST;

    private final String name;
    final int width;
    final int height;

    private Quality(String name, int width, int height) {
        this.name = name;
        this.width = width;
        this.height = height;
    }

    @Override
    public String toString() {
        return name;
    }
}
