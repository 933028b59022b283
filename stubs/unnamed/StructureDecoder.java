// Stands in for kotlinx.serialization's CompositeDecoder (the type ValueDecoder.beginStructure returns).
package unnamed;

public interface StructureDecoder extends CompositeDecoder {}
