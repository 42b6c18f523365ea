package task2;

import java.util.List;
import vb.a_2;
import vb.c_2;

public class TaskItem {
    @c_2("android")
    @a_2
    private TaskListData android;
    @c_2("angular")
    @a_2
    private List<Object> angular = null;

    /**
     * Returns null when the android part is absent, so check first.
     */
    public TaskListData getAndroid(){
        return android;
    }
}
