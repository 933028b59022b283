/*
 * Holds one shared ThreadLocal, so each thread sees only its own stored value.
 */
package unnamed;

public abstract class ThreadLocalHolder {
    public static final ThreadLocal localValue = new ThreadLocal();
}
