/*
 * Holds one Class object and reports its fully qualified name.
 */
package app.reflect;

public class ReflectClass {
    public final Class<?> clazz;

    public ReflectClass(Class<?> clazz) {
        this.clazz = clazz;
    }

    public String getName() {
        return clazz.getName();
    }
}
