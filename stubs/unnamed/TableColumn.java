// Stands in for Room's TableInfo.Column.
package unnamed;

import java.util.Objects;

public final class TableColumn {
    public final String name;
    public final String type;
    public final boolean notNull;
    public final int primaryKeyPosition;
    public final String defaultValue;
    /** Where the column was described: 1 from the entity, 2 from the database. Left out of equality. */
    public final int createdFrom;

    public TableColumn(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
        this.name = name;
        this.type = type;
        this.notNull = notNull;
        this.primaryKeyPosition = primaryKeyPosition;
        this.defaultValue = defaultValue;
        this.createdFrom = createdFrom;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TableColumn)) return false;
        TableColumn that = (TableColumn) other;
        // Room compares the types' derived affinity and checks default values only from an entity
        // column against a database column; this stub compares the type text ignoring case and
        // always compares default values.
        return name.equals(that.name) && type.equalsIgnoreCase(that.type) && notNull == that.notNull
                && primaryKeyPosition == that.primaryKeyPosition && Objects.equals(defaultValue, that.defaultValue);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, notNull, primaryKeyPosition);
    }

    @Override
    public String toString() {
        return "Column{name='" + name + "', type='" + type + "', notNull=" + notNull + ", primaryKeyPosition="
                + primaryKeyPosition + ", defaultValue='" + defaultValue + "'}";
    }
}
