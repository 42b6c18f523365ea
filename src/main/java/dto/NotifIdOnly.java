package dto;

/**
 * The id of one notification.
 */
public class NotifIdOnly {
    private final Integer idNotif;

    public NotifIdOnly(Integer idNotif) {
        this.idNotif = idNotif;
    }

    public Integer getIdNotif() {
        return idNotif;
    }
}
