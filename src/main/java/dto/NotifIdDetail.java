package dto;

/**
 * The id of the notification whose detail is asked for.
 */
public class NotifIdDetail {
    private final Integer idNotif;

    public NotifIdDetail(Integer idNotif) {
        this.idNotif = idNotif;
    }

    public Integer getIdNotif() {
        return idNotif;
    }
}
