// Stand-in for ButterKnife's butterknife.BindColor (butterknife-annotations): marks a
// field to be bound to the colour resource with this id.
// The project's hand-kept <Target>_ViewBinding classes do the binding; nothing reads this at run
// time. value has a default because the decompiled code also writes it bare (@BindColor).
package butterknife;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface BindColor {
    int value() default -1;
}
