package app.response.task;

import java.util.List;

/**
 * Only the android entry is exposed; the angular list has no getter.
 */
public class TaskPlatform {
    @vb.a_2
    @vb.c_2("android")
    private TaskItem android;

    @vb.a_2
    @vb.c_2("angular")
    private List<Object> angular = null;

    public TaskItem getAndroid() {
        return android;
    }
}
