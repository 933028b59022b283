// Stands in for kotlinx.serialization.json's AbstractJsonTreeDecoder: reads one node of a parsed Option tree, and its elements by name.
package unnamed;

/**
 * Decodes one node of a parsed tree: primitive reads take the node's literal text, beginStructure
 * opens a cursor over an array or object node, and element reads wrap the named child in a
 * ValueCursor.
 */
public abstract class TreeDecoderBase implements TextLayoutSource, StructureDecoder, Decoder {
    public final FontRoot json;

    /**
     * The discriminator is ignored in this stub, unlike kotlinx.serialization's tree decoder,
     * which keeps it for polymorphic decoding.
     */
    public TreeDecoderBase(FontRoot json, Object polymorphicDiscriminator) {
        this.json = json;
    }

    /** The element of this node called name. */
    public abstract Option childAt(String name);

    public abstract String nameOf(SerialDescriptorBase descriptor, int index);

    /** The node this decoder reads. */
    public abstract Option rootValue();

    public abstract int nextIndex(SerialDescriptorBase descriptor);

    public FontRoot getMeasurer() {
        return json;
    }

    public Option getParams() {
        return rootValue();
    }

    /** A list opens on an array node and anything else on an object node; another node throws IllegalArgumentException. */
    public StructureDecoder beginStructure(ElementDescriptor descriptor) {
        Option node = rootValue();
        // Only list kinds open an array cursor here, and every other kind takes an object node,
        // while kotlinx.serialization gives map kinds a map decoder of their own.
        if (descriptor.getKind() == SerialKinds.LIST && node instanceof OptionGroup) {
            return new OptionCursor(json, (OptionGroup) node);
        }
        if (descriptor.getKind() != SerialKinds.LIST && node instanceof OptionMap) {
            return new RecordCursor(json, (OptionMap) node);
        }
        throw new IllegalArgumentException("Expected " + descriptor.getSerialName() + ", found " + kindOf(node));
    }

    public boolean decodeNotNullMark() {
        return !(rootValue() instanceof JsonNull);
    }

    public String decodeString() {
        return literal(true);
    }

    public long decodeLong() {
        return Long.parseLong(literal(false));
    }

    public int decodeInt() {
        return Integer.parseInt(literal(false));
    }

    public short decodeShort() {
        return Short.parseShort(literal(false));
    }

    public byte decodeByte() {
        return Byte.parseByte(literal(false));
    }

    public double decodeDouble() {
        return Double.parseDouble(literal(false));
    }

    public float decodeFloat() {
        return Float.parseFloat(literal(false));
    }

    public boolean decodeBoolean() {
        String text = literal(false);
        if (!text.equals("true") && !text.equals("false")) {
            throw new IllegalArgumentException("Expected a boolean, found " + text);
        }
        return text.equals("true");
    }

    public char decodeChar() {
        String text = literal(true);
        if (text.length() != 1) {
            throw new IllegalArgumentException("Expected a char, found \"" + text + "\"");
        }
        return text.charAt(0);
    }

    public Decoder inlineDecoder(ElementDescriptor descriptor) {
        return this;
    }

    public int decodeElementIndex(ElementDescriptor descriptor) {
        return nextIndex((SerialDescriptorBase) descriptor);
    }

    public Decoder decodeInlineElement(ElementDescriptor descriptor, int index) {
        return new ValueCursor(json, childAt(nameOf((SerialDescriptorBase) descriptor, index)));
    }

    public String decodeStringElement(ElementDescriptor descriptor, int index) {
        return decodeInlineElement(descriptor, index).decodeString();
    }

    public int decodeIntElement(ElementDescriptor descriptor, int index) {
        return decodeInlineElement(descriptor, index).decodeInt();
    }

    public long decodeLongElement(ElementDescriptor descriptor, int index) {
        return decodeInlineElement(descriptor, index).decodeLong();
    }

    public Object decodeSerializableElement(ElementDescriptor descriptor, int index, SerializerArray deserializer, Object previousValue) {
        return decodeInlineElement(descriptor, index).decodeSerializableValue(deserializer);
    }

    public Object decodeNullableSerializableElement(ElementDescriptor descriptor, int index, SerializerArray deserializer, Object previousValue) {
        Decoder element = decodeInlineElement(descriptor, index);
        return element.decodeNotNullMark() ? element.decodeSerializableValue(deserializer) : null;
    }

    public void endStructure(ElementDescriptor descriptor) {}

    /** The text of this node, which must be a string when string is set and a number or boolean otherwise. */
    private String literal(boolean string) {
        Option node = rootValue();
        if (node instanceof JsonLiteral && ((JsonLiteral) node).isString == string) {
            return ((JsonLiteral) node).content;
        }
        throw new IllegalArgumentException("Expected " + (string ? "a string" : "a number or boolean") + ", found " + kindOf(node));
    }

    private static String kindOf(Option node) {
        if (node instanceof JsonLiteral) {
            return ((JsonLiteral) node).isString ? "a string" : ((JsonLiteral) node).content;
        }
        return node instanceof OptionMap ? "an object" : node instanceof OptionGroup ? "an array" : "null";
    }
}
