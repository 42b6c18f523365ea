package api.notification;

import vb.a_2;
import vb.c_2;

public class NotificationCount {

    @c_2("unread")
    @a_2
    private Integer unread;

    /**
     * A boxed Integer. Unboxing a null unread count throws NullPointerException.
     */
    public Integer getUnread() {
        return unread;
    }

}
