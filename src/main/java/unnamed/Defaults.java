/*
 * Builds the shared ContextKey from a SpringParams once, at class load.
 */
package unnamed;

public abstract class Defaults {
   public static final ContextKey mapper;

   static {
      SpringParams factory = new SpringParams((byte)21);
      mapper = new ContextKey(factory, (byte)1);
   }
}
