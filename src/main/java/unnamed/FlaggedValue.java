/*
 * Pairs a payload with an enabled flag taken from an int: any nonzero value, such as 2 or -1,
 * means enabled.
 */
package unnamed;

public final class FlaggedValue {
   public final boolean enabled;
   public final Payload value;

   public FlaggedValue(int flag, Payload value) {
      boolean isEnabled;
      if (flag != 0) {
         isEnabled = true;
      } else {
         isEnabled = false;
      }

      this.enabled = isEnabled;
      this.value = value;
   }
}
