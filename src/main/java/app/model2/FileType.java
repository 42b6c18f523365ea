package app.model2;

import java.util.ArrayList;
import java.util.List;

import net.pelnolia.mobile.R;

/**
 * File category with a fixed id, name and icon value.
 */
public class FileType {
    private int id;
    private String name;
    private int iconRes;
    private String tags;
    private String roles;

    public FileType(int id, String name, int iconRes, String tags, String roles) {
        this.id = id;
        this.name = name;
        this.iconRes = iconRes;
        this.tags = tags;
        this.roles = roles;
    }

    /**
     * Returns a fresh list of eight types with ids 1 to 8, with "Other" last.
     */
    public static List<FileType> getAll() {
        List<FileType> list = new ArrayList<>();
        list.add(new FileType(1, "Images", R.drawable.ic_image_black_24dp, "images, gambar", "su, admin, general"));
        list.add(new FileType(2, "Video", R.drawable.ic_ondemand_video_black_24dp, "video", "su, admin, general"));
        list.add(new FileType(3, "Document", 2131231083, "document, file", "su, admin, general"));
        list.add(new FileType(4, "Audio", R.drawable.ic_audiotrack_black_24dp, "audio", "su, admin, general"));
        list.add(new FileType(5, "Apps", R.drawable.ic_all_inclusive_black_24dp, "app", "su, admin, general"));
        list.add(new FileType(6, "Archives", 2131231084, "archive, zip, rar", "su, admin, general"));
        list.add(new FileType(7, "Download", R.drawable.ic_get_app_black_24dp, "download", "su, admin, general"));
        list.add(new FileType(8, "Other", R.drawable.ic_more_horiz_black_24dp, "other", "su, admin, general"));
        return list;
    }

    public int getId() {
        return id;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getName() {
        return name;
    }

    /**
     * The private no-argument constructor leaves the defaults: id and iconRes at 0, strings null.
     */
    private FileType() {

    }
}
