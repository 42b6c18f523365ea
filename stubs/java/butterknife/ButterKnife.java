// Stand-in for ButterKnife's butterknife.ButterKnife (runtime library, an AAR). bind() finds the
// project's own <Target>_ViewBinding class by name, walking up the target's superclasses, and
// runs its (target, source view) constructor, which looks the views up and sets the listeners.
package butterknife;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

public final class ButterKnife {
    private static final String TAG = "ButterKnife";
    private static final Map<Class<?>, Constructor<?>> BINDINGS = new HashMap<>();

    private ButterKnife() {
    }

    /** Binds an activity's views, looked up in its window's decor view. */
    public static Unbinder bind(Activity target) {
        return bind(target, target.getWindow().getDecorView());
    }

    /** Binds the fields and listeners of target (a fragment, holder, ...) to views under source. */
    public static Unbinder bind(Object target, View source) {
        Constructor<?> constructor = findBindingConstructor(target.getClass());
        if (constructor == null) {
            Log.d(TAG, "No view binding for " + target.getClass().getName());
            return () -> { };
        }
        try {
            return (Unbinder) constructor.newInstance(target, source);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new RuntimeException("Unable to create binding instance.", cause);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Unable to invoke " + constructor, e);
        }
    }

    private static synchronized Constructor<?> findBindingConstructor(Class<?> cls) {
        if (BINDINGS.containsKey(cls)) return BINDINGS.get(cls);
        Constructor<?> found = null;
        String name = cls.getName();
        if (!name.startsWith("android.") && !name.startsWith("androidx.") && !name.startsWith("java.")) {
            try {
                ClassLoader loader = cls.getClassLoader();
                Class<?> binding = Class.forName(name + "_ViewBinding", false,
                        loader != null ? loader : ButterKnife.class.getClassLoader());
                for (Constructor<?> c : binding.getConstructors()) {
                    Class<?>[] types = c.getParameterTypes();
                    if (types.length == 2 && types[0].isAssignableFrom(cls) && types[1] == View.class) {
                        found = c;
                        break;
                    }
                }
            } catch (ClassNotFoundException e) {
                found = null;
            }
            if (found == null && cls.getSuperclass() != null) {
                found = findBindingConstructor(cls.getSuperclass());
            }
        }
        BINDINGS.put(cls, found);
        return found;
    }
}
