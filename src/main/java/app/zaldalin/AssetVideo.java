package app.zaldalin;

import vb.a_2;
import vb.c_2;

/**
 * One attached video. Both getters can return null.
 */
public class AssetVideo {

    @a_2
    @c_2("id")
    private Integer id;
    
    @a_2
    @c_2("video")
    private String video;
    
    @a_2
    @c_2("created_at")
    private String createdAt;

    public Integer getId() {
        return id;
    }

    public String getVideo() {
        return video;
    }

}
