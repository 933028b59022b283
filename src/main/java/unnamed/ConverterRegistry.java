/*
 * Builds shared serial descriptors once, at class load: one for ints, one for strings and six for
 * primitive arrays, each taken from the matching serializer or codec singleton. The int and string
 * ones are WrappedDescriptor with flag 1, and STRING_PLAIN_DESCRIPTOR wraps the string
 * serializer's getDescriptor result with flag 0.
 */
package unnamed;

import java.util.Objects;

public abstract class ConverterRegistry {

    public static final WrappedDescriptor INT_DESCRIPTOR;

    public static final WrappedDescriptor STRING_DESCRIPTOR;

    public static final ArrayDescriptor BOOL_ARRAY;

    public static final ArrayDescriptor CHAR_ARRAY;

    public static final ArrayDescriptor DOUBLE_ARRAY;

    public static final ArrayDescriptor FLOAT_ARRAY;

    public static final ArrayDescriptor INT_ARRAY;

    public static final ArrayDescriptor LONG_ARRAY;

    public static final WrappedDescriptor STRING_PLAIN_DESCRIPTOR;

    static {
        IntValueSerializer intSerializer = IntValueSerializer.INSTANCE;
        // A null descriptor makes requireNonNull throw during class initialisation, which surfaces
        // as ExceptionInInitializerError and leaves the class unusable afterwards.
        INT_DESCRIPTOR = new WrappedDescriptor(Objects.requireNonNull(IntValueSerializer.DESCRIPTOR), (byte) 1);
        SerializerArray stringSerializer = StringValueSerializer.INSTANCE;
        STRING_DESCRIPTOR = new WrappedDescriptor(Objects.requireNonNull(StringValueSerializer.DESCRIPTOR), (byte) 1);
        BOOL_ARRAY = BoolArrayCodec.INSTANCE.descriptor;
        CHAR_ARRAY = CharArrayCodec.INSTANCE.descriptor;
        DOUBLE_ARRAY = DoubleArrayCodec.INSTANCE.descriptor;
        FLOAT_ARRAY = FloatArrayCodec.INSTANCE.descriptor;
        INT_ARRAY = IntArrayCodec.INSTANCE.descriptor;
        LONG_ARRAY = LongArrayCodec.INSTANCE.descriptor;
        ClassRefs.of(String.class);
        STRING_PLAIN_DESCRIPTOR = new WrappedDescriptor(Objects.requireNonNull(stringSerializer.getDescriptor()), (byte) 0);
    }
}
