package task2;

import java.util.List;
import vb.a_2;
import vb.c_2;

public class TaskListData {
    @c_2("data")
    @a_2
    private List<TaskDetail> data;

    /**
     * Can be null, so a missing list and an empty one differ.
     */
    public List<TaskDetail> getData(){
        return data;
    }
}
