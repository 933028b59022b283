// Stands in for kotlinx.serialization's BooleanArraySerializer ... LongArraySerializer; only their descriptors are asked for.
package unnamed

/**
 * Unlike kotlinx.serialization's array serializers, these objects only hold a descriptor and
 * cannot encode or decode.
 */
object BoolArrayCodec {
    @JvmField val descriptor = ArrayDescriptor(PrimitiveDescriptor("kotlin.Boolean", ValueKind.BOOLEAN))
}

object CharArrayCodec {
    @JvmField val descriptor = ArrayDescriptor(PrimitiveDescriptor("kotlin.Char", ValueKind.CHAR))
}

object DoubleArrayCodec {
    @JvmField val descriptor = ArrayDescriptor(DoubleSerializer.DESCRIPTOR)
}

object FloatArrayCodec {
    @JvmField val descriptor = ArrayDescriptor(PrimitiveDescriptor("kotlin.Float", ValueKind.FLOAT))
}

object IntArrayCodec {
    @JvmField val descriptor = ArrayDescriptor(IntSerializer.INSTANCE.descriptor)
}

object LongArrayCodec {
    @JvmField val descriptor = ArrayDescriptor(LongSerializer.INSTANCE.descriptor)
}
