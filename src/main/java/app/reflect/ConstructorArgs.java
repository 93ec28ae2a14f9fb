/*
 * Splits a flat vararg list that alternates a Class and a value into two parallel arrays of types
 * and values.
 */
package app.reflect;

import java.util.Arrays;

/**
 * Arguments given as (type, value) pairs, split into the types and the values.
 */
public class ConstructorArgs {
    private final Class<?>[] types;
    private final Object[] values;

    private ConstructorArgs(Class<?>[] types, Object[] values) {
        this.types = types;
        this.values = values;
    }

    public static ConstructorArgs from(Object... args) {
        // Integer division drops an odd last element; five arguments give two pairs.
        Class<?>[] types = new Class<?>[args.length / 2];
        Object[] values = new Object[args.length / 2];
        for (int i = 0; i < types.length; i++) {
            // Even positions must hold Class objects, or the cast throws ClassCastException.
            types[i] = (Class<?>) args[2 * i];
            values[i] = args[2 * i + 1];
        }
        return new ConstructorArgs(types, values);
    }

    /**
     * Returns the stored array itself, so a caller's changes show here.
     */
    public Class<?>[] getTypes() {
        return types;
    }

    public Object[] getValues() {
        return values;
    }

    public static String typesToString(Class<?>[] types) {
        // Null gives an empty string.
        return types == null ? "" : Arrays.toString(types);
    }
}
