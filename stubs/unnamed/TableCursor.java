// Stands in for emoji2's flatbuffer MetadataItem: a table cursor that xp2 moves to one emoji's table.
package unnamed;

public final class TableCursor extends MetadataTable {
}
