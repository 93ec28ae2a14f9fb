/*
 * Pairs a reflected class with one target object, which ReflectBase uses for every lookup and
 * call; the Class-based constructor wraps the class in a new ReflectClass.
 */
package app.reflect;

public class ReflectInstance extends ReflectBase {
    public ReflectClass reflectClass;
    public Object target;

    public ReflectInstance(Class<?> clazz, Object target) {
        this(new ReflectClass(clazz), target);
    }

    public ReflectInstance(ReflectClass reflectClass, Object target) {
        // Every lookup in ReflectBase reads this class, so null is rejected; a null target is
        // accepted.
        if (reflectClass == null) {
            throw new IllegalArgumentException("reflectClass can't be null");
        } else {
            this.reflectClass = reflectClass;
            this.target = target;
        }
    }

    @Override
    public ReflectClass getReflectClass() {
        return this.reflectClass;
    }

    @Override
    public Object getTarget() {
        return this.target;
    }
}
