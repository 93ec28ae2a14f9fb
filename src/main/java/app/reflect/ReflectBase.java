/*
 * Finds a declared method or field by name on the class a subclass supplies, makes it accessible,
 * then invokes or reads it on the subclass's target object. Lookups are cached in two static maps
 * shared by every subclass and instance, keyed by the class name plus the member name (and, for
 * methods, the parameter types). Subclasses provide getReflectClass and getTarget, which are
 * consulted on every call.
 */
package app.reflect;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;

public abstract class ReflectBase {
    public static final HashMap<String, Method> methodCache = new HashMap<>();
    public static final HashMap<String, Field> fieldCache = new HashMap<>();

    public <T> T invokeMethod(String name, Object... args) {
        try {
            // A null args array yields null parameter types, which getDeclaredMethod treats as an
            // empty list, so the lookup finds a no-argument method.
            ConstructorArgs constructorArgs = args == null ? null : ConstructorArgs.from(args);
            Class<?>[] argsClass = constructorArgs == null ? null : constructorArgs.getTypes();
            args = constructorArgs == null ? null : constructorArgs.getValues();
            ReflectClass reflectClass = getReflectClass();
            String signature = reflectClass.getName() + "." + name + "(" + ConstructorArgs.typesToString(argsClass) + ")";
            Method method = methodCache.get(signature);
            if (method == null) {
                // a failed lookup is cached as a null entry
                if (methodCache.containsKey(signature)) {
                    throw new NoSuchMethodException(signature);
                }

                try {
                    // getDeclaredMethod matches only methods declared on that exact class, not
                    // inherited ones, and needs the parameter types to match exactly.
                    method = reflectClass.clazz.getDeclaredMethod(name, argsClass);
                    method.setAccessible(true);
                } finally {
                    // The finally block stores the result even when the lookup throws, which is
                    // what writes the null entry that later calls detect.
                    methodCache.put(signature, method);
                }
            }

            // For a static method invoke ignores the target, so a null target works there; an
            // exception thrown by the invoked method arrives as an InvocationTargetException.
            return (T) method.invoke(getTarget(), args);
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword lets the compiler accept that the
            // method ends here, and the caller gets the original throwable unwrapped by nothing.
            throw sneakyThrow(thrown);
        }
    }

    public <T> T getField(String name) throws IllegalAccessException, NoSuchFieldException {
        ReflectClass reflectClass = getReflectClass();
        String signature = reflectClass.getName() + "." + name;
        Field field = fieldCache.get(signature);
        if (field == null) {
            // a failed lookup is cached as a null entry
            if (fieldCache.containsKey(signature)) {
                throw new NoSuchFieldException(signature);
            }

            try {
                // Like the method lookup, this finds only fields declared on that class itself,
                // and the finally below caches a null when it throws.
                field = reflectClass.clazz.getDeclaredField(name);
                field.setAccessible(true);
            } finally {
                fieldCache.put(signature, field);
            }
        }

        // Unlike invokeMethod, failures here are thrown as the declared checked exceptions; the
        // cast to T is unchecked, so a wrong type fails where the caller assigns the result.
        return (T) field.get(getTarget());
    }

    public abstract Object getTarget();

    public abstract ReflectClass getReflectClass();

    // rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
