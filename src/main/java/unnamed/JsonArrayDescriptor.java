/*
 * Describes a JSON array to the serialization framework as a list kind with one element slot,
 * named by its index. Element lookups are delegated to a wrapped descriptor built from
 * SerializersFactory's descriptor. A single shared INSTANCE is created in the static block.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class JsonArrayDescriptor implements SerialDescriptor {
   public static final JsonArrayDescriptor INSTANCE;
   public static final String serialName;
   public final WrappedDescriptor elementDescriptor;

   static {
      JsonArrayDescriptor instance = new JsonArrayDescriptor();
      INSTANCE = instance;
      serialName = "kotlinx.serialization.json.JsonArray";
   }

   public JsonArrayDescriptor() {
      SerializersFactory factory = SerializersFactory.INSTANCE;
      // Objects.requireNonNull makes construction fail with NullPointerException if the factory
      // yields a null descriptor.
      this.elementDescriptor = new WrappedDescriptor(Objects.requireNonNull(factory.getDescriptor()), (byte) 1);
   }

   @Override
   public SerialDescriptor getElementDescriptor(int index) {
      return this.elementDescriptor.getElementDescriptor(index);
   }

   @Override
   public int getElementIndex(String name) {
      name.getClass();
      return this.elementDescriptor.getElementIndex(name);
   }

   @Override
   public List getElementAnnotations(int index) {
      this.elementDescriptor.getElementAnnotations(index);
      return EmptyLists.EMPTY;
   }

   @Override
   public String getElementName(int index) {
      // Element names are the decimal form of the index; for example, index 0 is named "0".
      return String.valueOf(index);
   }

   @Override
   public int getElementsCount() {
      // Reports a single element slot regardless of how many entries an array holds.
      return 1;
   }

   @Override
   public SerialKind getKind() {
      return SerialKinds.LIST;
   }

   @Override
   public String getSerialName() {
      return serialName;
   }

   @Override
   public boolean isElementOptional(int index) {
      this.elementDescriptor.isElementOptional(index);
      return false;
   }

   @Override
   public boolean isInline() {
      return false;
   }

   @Override
   public boolean isNullable() {
      return false;
   }

   @Override
   public List getAnnotations() {
      return EmptyLists.EMPTY;
   }
}
