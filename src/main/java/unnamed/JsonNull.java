/*
 * Singleton JSON null element whose serializer is JsonNullSerializer, both through the annotation
 * and through serializer().
 */
package unnamed;

@Serializable(
   with = JsonNullSerializer.class
)
public final class JsonNull extends JsonElement {
   public static final JsonNull INSTANCE;

   static {
      JsonNull instance = new JsonNull();
      INSTANCE = instance;
   }

   public KSerializer serializer() {
      return JsonNullSerializer.INSTANCE;
   }
}
