// Stands in for kotlinx.serialization's GeneratedSerializer: a class serializer that lists its elements' serializers.
package unnamed;

public interface GeneratedSerializer extends KSerializer {
    KSerializer[] childSerializers();
}
