package app.task3;

import java.util.List;
import vb.a_2;
import vb.c_2;

/**
 * getAndroid may return null. angular is an untyped list with no getter.
 */
public class TaskPlatform {

    
    @a_2
    @c_2("android")
    private TaskResponse android;
    
    @a_2
    @c_2("angular")
    private List<Object> angular = null;

    public TaskResponse getAndroid() {
        return android;
    }

}
