// Stand-in for ButterKnife's butterknife.OnClick (butterknife-annotations): marks a method as the
// click handler of the views with these ids. The project's hand-kept <Target>_ViewBinding classes
// set the listeners; nothing reads this at run time.
package butterknife;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface OnClick {
    int[] value() default {-1};
}
