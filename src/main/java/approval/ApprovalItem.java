package approval;

/**
 * One asset request in the request history: its id, request number, the requesting user and
 * the request date (yyyy-MM-dd HH:mm:ss).
 */
public class ApprovalItem {

    private Integer id;
    private String number;
    private String user;
    private String date;

    public ApprovalItem(Integer id, String number, String user, String date) {
        this.id = id;
        this.number = number;
        this.user = user;
        this.date = date;
    }

    public Integer getId() {
        return id;
    }

    public Integer id() {
        return id;
    }

    public String getNumber() {
        return number;
    }

    public String number() {
        return number;
    }

    public String getUser() {
        return user;
    }

    public String user() {
        return user;
    }

    public String getDate() {
        return date;
    }

    public String date() {
        return date;
    }
}
