/*
 * Defines the backup document's row classes and hand-written serializers for them. Each
 * RowSerializer subclass passes element names and serializers in constructor order. deserialize
 * fills a values array by element index and hands it to create, while serialize walks the list
 * from elementsOf. Indexes are the only link between a name and a field, so both overrides must
 * keep the element order. RowSerializer works out which elements are required and checks them
 * after decoding.
 */
package unnamed

/**
 * The backup document: every row of the book's six tables, as written by an export and read back
 * by an import. A document whose version is above [VERSION] comes from a newer app.
 */
data class ImportDocument(
    val version: Int,
    val products: List<ProductDto>,
    val purchaseLots: List<PurchaseLotDto>,
    val platforms: List<PlatformDto>,
    val listings: List<ListingDto>,
    val sales: List<SaleDto>,
    val settings: List<SettingDto>,
) {
    companion object {
        const val VERSION = 1

        /**
         * Returns the hand-written ImportDocumentSerializer, so an ImportDocument is read and
         * written through RowSerializer.
         */
        fun serializer(): KSerializer = ImportDocumentSerializer
    }
}

/** Backup form of a products row. */
data class ProductDto(
    val id: String, val name: String, val nameKey: String, val note: String?, val photoFile: String?,
    val createdAt: Long, val updatedAt: Long, val deletedAt: Long?,
)

/** Backup form of a purchase_lots row. */
data class PurchaseLotDto(
    val id: String, val productId: String, val quantity: Int, val totalCostMinor: Long, val currency: String,
    val boughtOn: String, val source: String?, val note: String?, val createdAt: Long, val updatedAt: Long,
    val deletedAt: Long?,
)

/** Backup form of a platforms row. */
data class PlatformDto(
    val id: String, val name: String, val nameKey: String, val sortKey: String, val archivedAt: Long?,
    val createdAt: Long, val updatedAt: Long,
)

/** Backup form of a settings row. */
data class SettingDto(val key: String, val value: String, val updatedAt: Long)

private val TEXT: KSerializer = StringSerializer.INSTANCE
/**
 * RowSerializer marks an element optional exactly when its serializer's descriptor reports
 * nullable, which is what the _OR_NULL serializers are used for on the nullable fields.
 */
private val TEXT_OR_NULL: KSerializer = ValueHolder.nullable(TEXT)
private val NUMBER: KSerializer = LongSerializer.INSTANCE
private val NUMBER_OR_NULL: KSerializer = ValueHolder.nullable(NUMBER)

/**
 * Element index follows this order: version is 0 and settings is 6, matching the values indexes
 * read in create.
 */
object ImportDocumentSerializer : RowSerializer(
    "dev.sebpok.resellbook.core.data.transfer.ImportDocument",
    "version" to IntSerializer.INSTANCE,
    "products" to ListSerializer(ProductDtoSerializer, 1),
    "purchaseLots" to ListSerializer(PurchaseLotDtoSerializer, 1),
    "platforms" to ListSerializer(PlatformDtoSerializer, 1),
    "listings" to ListSerializer(ListingDtoSerializer.INSTANCE, 1),
    "sales" to ListSerializer(SaleDtoSerializer.INSTANCE, 1),
    "settings" to ListSerializer(SettingDtoSerializer, 1),
) {
    // The List casts are unchecked because of erasure: only the List type is checked here, so a
    // wrongly typed element would fail later where it is read.
    @Suppress("UNCHECKED_CAST")
    override fun create(values: List<Any?>) = ImportDocument(
        values[0] as Int, values[1] as List<ProductDto>, values[2] as List<PurchaseLotDto>,
        values[3] as List<PlatformDto>, values[4] as List<ListingDto>, values[5] as List<SaleDto>,
        values[6] as List<SettingDto>,
    )

    // Must list fields in the element order above; swapping two entries would write each under the
    // other's name.
    override fun elementsOf(value: Any) =
        (value as ImportDocument).run { listOf(version, products, purchaseLots, platforms, listings, sales, settings) }
}

object ProductDtoSerializer : RowSerializer(
    "dev.sebpok.resellbook.core.data.transfer.ProductDto",
    "id" to TEXT, "name" to TEXT, "nameKey" to TEXT, "note" to TEXT_OR_NULL, "photoFile" to TEXT_OR_NULL,
    "createdAt" to NUMBER, "updatedAt" to NUMBER, "deletedAt" to NUMBER_OR_NULL,
) {
    /**
     * note, photoFile and deletedAt may be null because their serializers are nullable; when
     * absent from the input they stay null.
     */
    override fun create(values: List<Any?>) = ProductDto(
        values[0] as String, values[1] as String, values[2] as String, values[3] as String?, values[4] as String?,
        values[5] as Long, values[6] as Long, values[7] as Long?,
    )

    override fun elementsOf(value: Any) =
        (value as ProductDto).run { listOf(id, name, nameKey, note, photoFile, createdAt, updatedAt, deletedAt) }
}

object PurchaseLotDtoSerializer : RowSerializer(
    "dev.sebpok.resellbook.core.data.transfer.PurchaseLotDto",
    "id" to TEXT, "productId" to TEXT, "quantity" to IntSerializer.INSTANCE, "totalCostMinor" to NUMBER,
    "currency" to TEXT, "boughtOn" to TEXT, "source" to TEXT_OR_NULL, "note" to TEXT_OR_NULL,
    "createdAt" to NUMBER, "updatedAt" to NUMBER, "deletedAt" to NUMBER_OR_NULL,
) {
    /**
     * quantity uses IntSerializer, so it is cast to Int while the amount and timestamps arrive as
     * Long; a mismatched cast throws ClassCastException.
     */
    override fun create(values: List<Any?>) = PurchaseLotDto(
        values[0] as String, values[1] as String, values[2] as Int, values[3] as Long, values[4] as String,
        values[5] as String, values[6] as String?, values[7] as String?, values[8] as Long, values[9] as Long,
        values[10] as Long?,
    )

    override fun elementsOf(value: Any) = (value as PurchaseLotDto).run {
        listOf(id, productId, quantity, totalCostMinor, currency, boughtOn, source, note, createdAt, updatedAt, deletedAt)
    }
}

object PlatformDtoSerializer : RowSerializer(
    "dev.sebpok.resellbook.core.data.transfer.PlatformDto",
    "id" to TEXT, "name" to TEXT, "nameKey" to TEXT, "sortKey" to TEXT, "archivedAt" to NUMBER_OR_NULL,
    "createdAt" to NUMBER, "updatedAt" to NUMBER,
) {
    override fun create(values: List<Any?>) = PlatformDto(
        values[0] as String, values[1] as String, values[2] as String, values[3] as String, values[4] as Long?,
        values[5] as Long, values[6] as Long,
    )

    override fun elementsOf(value: Any) =
        (value as PlatformDto).run { listOf(id, name, nameKey, sortKey, archivedAt, createdAt, updatedAt) }
}

object SettingDtoSerializer : RowSerializer(
    "dev.sebpok.resellbook.core.data.transfer.SettingDto",
    "key" to TEXT, "value" to TEXT, "updatedAt" to NUMBER,
) {
    override fun create(values: List<Any?>) = SettingDto(values[0] as String, values[1] as String, values[2] as Long)

    /**
     * this.value is needed because the parameter named value would otherwise shadow the setting's
     * own value inside run.
     */
    override fun elementsOf(value: Any) = (value as SettingDto).run { listOf(key, this.value, updatedAt) }
}

/**
 * The serializer of a backup class whose elements are listed in index order with their
 * serializers. An element with a nullable serializer is optional: absent it reads as null, and
 * null it is left out. Any other absent element fails the decode, naming the missing ones.
 */
abstract class RowSerializer(serialName: String, vararg elements: Pair<String, KSerializer>) : GeneratedSerializer {
    private val children = Array(elements.size) { elements[it].second }
    private val shape = PluginGeneratedSerialDescriptor(serialName, this, elements.size)
    /**
     * Bit i is set for each required element i, so at most 32 elements fit this Int mask.
     */
    private var required = 0

    init {
        elements.forEachIndexed { index, (name, serializer) ->
            val optional = serializer.descriptor.isNullable
            shape.addElement(name, optional)
            // For ProductDto, elements 3, 4 and 7 are optional, so required is 1+2+4+32+64 = 103.
            if (!optional) required = required or (1 shl index)
        }
    }

    /** The value made of its elements, in index order. */
    protected abstract fun create(values: List<Any?>): Any

    /** The value's elements, in index order. */
    protected abstract fun elementsOf(value: Any): List<Any?>

    override fun getDescriptor(): SerialDescriptor = shape

    override fun childSerializers(): Array<KSerializer> = children

    override fun deserialize(decoder: ValueDecoder): Any {
        val values = arrayOfNulls<Any>(children.size)
        var seen = 0
        val structure = decoder.beginStructure(shape)
        while (true) {
            // The decoder reports elements in input order, not index order; -1 ends the loop.
            val index = structure.decodeElementIndex(shape)
            if (index == -1) break
            if (index !in children.indices) throw UnknownFieldException(index)
            // A repeated element overwrites its slot, with the earlier value passed in as the
            // previous one.
            values[index] = structure.decodeSerializableElement(shape, index, children[index], values[index])
            seen = seen or (1 shl index)
        }
        structure.endStructure(shape)
        // Only required bits are compared: a SettingDto input with key and value but no updatedAt
        // gives seen 3 against required 7, so missingFields receives both masks.
        if (seen and required != required) CoroutineUtil.missingFields(seen, required, shape)
        // Optional elements that never appeared are still null from arrayOfNulls.
        return create(values.asList())
    }

    override fun serialize(encoder: StructureEncoder, value: Any?) {
        val structure = encoder.beginStructure(shape)
        elementsOf(value!!).forEachIndexed { index, element ->
            if (element != null || !shape.isElementOptional(index) || structure.shouldEncodeElementDefault(shape)) {
                // Reached for any non-null element, for a null required element, or for a null
                // optional element when the format asks for defaults.
                structure.encodeSerializableElement(shape, index, children[index], element)
            }
        }
        structure.endStructure(shape)
    }
}
