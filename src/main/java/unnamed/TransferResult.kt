package unnamed

/** How a backup export or import ended; the settings screen shows it as a message. */
sealed interface TransferResult

data class ExportResult(val success: Boolean) : TransferResult

data class ImportResult(val outcome: ImportOutcome) : TransferResult

/** What an import came to. */
sealed interface ImportOutcome

/** The document's rows were written: [products] products and [lots] purchase lots (both 0: it held none). */
data class ImportDone(val products: Int, val lots: Int) : ImportOutcome

/** The file is not a backup document: not JSON, or not of the document's shape. */
data object ImportUnreadable : ImportOutcome

/** The document comes from a newer version of the app. */
data object ImportTooNew : ImportOutcome

data class ImportRejected(val reason: ImportRejection) : ImportOutcome

enum class ImportRejection {
    /** Its sales sell more of a lot than the lot holds. */
    WOULD_OVERSELL,

    /** A row names a row the document lacks, or holds a value the app cannot read. */
    INVALID,
}
