/*
 * Builds a Spec from three inputs. resolveOrDefault first computes a key from the inputs, then
 * passes that key with the same inputs to createResult.
 */
package unnamed;

public interface MeasureStrategy {
   Spec createFallback(long key, Spec first, Spec second, Spec third);

   Spec createResult(long key, Spec first, Spec second, Spec third);

   long computeKey(Spec first, Spec second, Spec third);

   default Spec resolveOrDefault(Spec first, Spec second, Spec third) {
      long key = this.computeKey(first, second, third);
      return this.createResult(key, first, second, third);
   }

   boolean isEnabled();
}
