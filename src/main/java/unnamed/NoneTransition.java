/*
 * One shared TransitionBase subclass instance that adds no behaviour of its own.
 */
package unnamed;

public final class NoneTransition extends TransitionBase {

    public static final NoneTransition INSTANCE = new NoneTransition();
}
