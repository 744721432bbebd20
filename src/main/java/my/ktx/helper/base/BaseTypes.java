package my.ktx.helper.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/** Reads a screen's view-model and binding classes from its type arguments. */
final class BaseTypes {
    private BaseTypes() {
    }

    /** The type arguments of the nearest generic superclass: [view model, binding]. */
    private static Type[] arguments(Class<?> screen) {
        Class<?> type = screen;
        while (type != null) {
            Type superclass = type.getGenericSuperclass();
            if (superclass instanceof ParameterizedType) {
                Type[] args = ((ParameterizedType) superclass).getActualTypeArguments();
                if (args.length == 2 && args[0] instanceof Class && args[1] instanceof Class) return args;
            }
            type = type.getSuperclass();
        }
        throw new IllegalStateException(screen + " has no view-model and binding type arguments");
    }

    @SuppressWarnings("unchecked")
    static <VM extends BaseViewModel> VM createViewModel(ViewModelProvider provider, Class<?> screen) {
        return provider.get((Class<VM>) arguments(screen)[0]);
    }

    @SuppressWarnings("unchecked")
    static <VB extends ViewBinding> VB inflateBinding(Class<?> screen, LayoutInflater inflater, ViewGroup parent) {
        Class<?> binding = (Class<?>) arguments(screen)[1];
        try {
            return (VB) binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, parent, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot inflate " + binding, e);
        }
    }
}
