package app.zaldalin;

import vb.a_2;
import vb.c_2;

/**
 * One attached photo. Both getters can return null.
 */
public class AssetPhoto {

    @a_2
    @c_2("id")
    private Integer id;
    
    @a_2
    @c_2("foto")
    private String foto;
    
    @a_2
    @c_2("created_at")
    private String createdAt;

    public String getFoto() {
        return foto;
    }

    public Integer getId() {
        return id;
    }

}
