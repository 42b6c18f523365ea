package app.response.master;

/**
 * One master record; idMaster is a boxed Integer, so unboxing a null id throws.
 */
public class Master {
    @vb.a_2
    @vb.c_2("id_master")
    private Integer idMaster;

    @vb.a_2
    @vb.c_2("username")
    private String username;

    @vb.a_2
    @vb.c_2("nama")
    private String nama;

    @vb.a_2
    @vb.c_2("created_at")
    private String createdAt;

    public String getCreatedAt() {
        return createdAt;
    }

    public Integer getIdMaster() {
        return idMaster;
    }

    public String getNama() {
        return nama;
    }

    public String getUsername() {
        return username;
    }
}
