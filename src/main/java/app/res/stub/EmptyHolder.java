/*
 * Empty public class with only the implicit no-argument constructor.
 */
package app.res.stub;

public class EmptyHolder {
}
