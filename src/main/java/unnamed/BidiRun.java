/*
 * Immutable value for a stretch of text, given by start and end positions and whether it runs
 * right to left. Equality, hashing and the string form all use exactly these three fields.
 */
package unnamed;

public final class BidiRun {
   public final int end;
   public final boolean isRtl;
   public final int start;

   public BidiRun(int start, int end, boolean isRtl) {
      this.start = start;
      this.end = end;
      this.isRtl = isRtl;
   }

   @Override
   public boolean equals(Object other) {
      // Starts true so an identical reference returns at once; otherwise a non-BidiRun, or the
      // first field that differs, sets it to false.
      boolean result = true;
      if (this != other) {
         if (!(other instanceof BidiRun)) {
            result = false;
         } else {
            BidiRun run = (BidiRun)other;
            if (this.start != run.start) {
               result = false;
            } else if (this.end != run.end) {
               result = false;
            } else if (this.isRtl != run.isRtl) {
               result = false;
            }
         }
      }

      return result;
   }

   @Override
   public int hashCode() {
      // Start's hash times 31 goes to Helpers.hashStep together with end, and isRtl's hash is
      // added last.
      int result = Integer.hashCode(this.start) * 31;
      int withEnd = Helpers.hashStep(this.end, result, 31);
      return Boolean.hashCode(this.isRtl) + withEnd;
   }

   @Override
   public String toString() {
      return Helpers.concatBuilder("BidiRun(start=", this.start, ", end=", this.end, ", isRtl=").append(this.isRtl).append(")").toString();
   }
}
