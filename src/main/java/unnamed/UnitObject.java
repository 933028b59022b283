/*
 * Single shared unit value whose string form is "kotlin.Unit"; every branch of ComposableBlock
 * returns it.
 */
package unnamed;

public final class UnitObject {
   public static final UnitObject INSTANCE;

   static {
      UnitObject instance = new UnitObject();
      INSTANCE = instance;
   }

   @Override
   public String toString() {
      return "kotlin.Unit";
   }
}
