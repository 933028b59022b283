/*
 * Writes text through the base class write when direct is true, and otherwise passes it straight
 * to writeRaw on the wrapped JSON writer.
 */
package unnamed;

public final class ConditionalWriter extends WriterBase {
   public final boolean direct;

   public ConditionalWriter(JsonWriter writer, boolean direct) {
      super(writer);
      this.direct = direct;
   }

   @Override
   public void write(String text) {
      // A null text throws NullPointerException before either path is taken.
      text.getClass();
      if (this.direct) {
         super.write(text);
      } else {
         writer.writeRaw(text);
      }
   }
}
