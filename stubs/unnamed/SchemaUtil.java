// Stands in for Room's TableInfo.read: reads a table's columns and indexes back from the database.
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.TreeMap;

public final class SchemaUtil {
    private SchemaUtil() {}

    public static TableSchema readTable(Database db, String table) {
        LinkedHashMap<String, TableColumn> columns = new LinkedHashMap<>();
        RowCursor info = db.prepare("SELECT * FROM pragma_table_info(?)");
        try {
            info.bind(table, 1);
            int name = ColumnLookup.columnIndex(info, "name");
            int type = ColumnLookup.columnIndex(info, "type");
            int notNull = ColumnLookup.columnIndex(info, "notnull");
            int defaultValue = ColumnLookup.columnIndex(info, "dflt_value");
            int pk = ColumnLookup.columnIndex(info, "pk");
            while (info.moveToNext()) {
                String column = info.getString(name);
                columns.put(column, new TableColumn(column, info.getString(type), info.getLong(notNull) != 0,
                        (int) info.getLong(pk), info.isNull(defaultValue) ? null : info.getString(defaultValue), 2));
            }
        } finally {
            info.close();
        }
        LinkedHashSet<TableIndex> indices = new LinkedHashSet<>();
        RowCursor list = db.prepare("SELECT * FROM pragma_index_list(?)");
        try {
            list.bind(table, 1);
            int name = ColumnLookup.columnIndex(list, "name");
            int unique = ColumnLookup.columnIndex(list, "unique");
            int origin = ColumnLookup.columnIndex(list, "origin");
            while (list.moveToNext()) {
                // Only indexes made by CREATE INDEX; the automatic ones behind a primary key are left out.
                if ("c".equals(list.getString(origin))) {
                    indices.add(readIndex(db, list.getString(name), list.getLong(unique) != 0));
                }
            }
        } finally {
            list.close();
        }
        return new TableSchema(table, columns, new LinkedHashSet<>(), indices);
    }

    private static TableIndex readIndex(Database db, String index, boolean unique) {
        TreeMap<Long, String> columns = new TreeMap<>();
        TreeMap<Long, String> orders = new TreeMap<>();
        RowCursor info = db.prepare("SELECT * FROM pragma_index_xinfo(?)");
        try {
            info.bind(index, 1);
            int seqno = ColumnLookup.columnIndex(info, "seqno");
            int name = ColumnLookup.columnIndex(info, "name");
            int desc = ColumnLookup.columnIndex(info, "desc");
            int key = ColumnLookup.columnIndex(info, "key");
            while (info.moveToNext()) {
                if (info.getLong(key) != 0) {
                    columns.put(info.getLong(seqno), info.getString(name));
                    orders.put(info.getLong(seqno), info.getLong(desc) != 0 ? "DESC" : "ASC");
                }
            }
        } finally {
            info.close();
        }
        return new TableIndex(index, unique, new ArrayList<>(columns.values()), new ArrayList<>(orders.values()));
    }
}
