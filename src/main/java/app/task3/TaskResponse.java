package app.task3;

import java.util.List;
import vb.a_2;
import vb.c_2;

/**
 * data may be null instead of empty, so check it before iterating.
 */
public class TaskResponse {

    
    @a_2
    @c_2("data")
    private List<TaskItem> data = null;

    public List<TaskItem> getData() {
        return data;
    }

}
