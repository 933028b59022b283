// Stands in for androidx.sqlite's SQLiteConnection and SQLiteStatement, on Android's own SQLiteDatabase.
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteProgram;
import android.database.sqlite.SQLiteStatement;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Unlike androidx.sqlite's connection, which keeps no such record, this stub remembers the table
 * named by each INSERT, REPLACE, UPDATE or DELETE, for takeWrittenTables.
 */
public final class SqliteConnection implements DbConnection {
    private static final Pattern QUERY = Pattern.compile("^\\s*(SELECT|PRAGMA|WITH)\\b", Pattern.CASE_INSENSITIVE);
    private static final Pattern WRITE = Pattern.compile(
            "^\\s*(?:INSERT(?:\\s+OR\\s+\\w+)?\\s+INTO|REPLACE\\s+INTO|UPDATE(?:\\s+OR\\s+\\w+)?|DELETE\\s+FROM)\\s+`?(\\w+)`?",
            Pattern.CASE_INSENSITIVE);

    public final SQLiteDatabase db;
    /** Tables written since the last {@link #takeWrittenTables()}. */
    private final Set<String> written = new LinkedHashSet<>();

    public SqliteConnection(SQLiteDatabase db) {
        this.db = db;
    }

    @Override
    public DbStatement prepare(String sql) {
        return new Prepared(sql);
    }

    /** Returns the tables that writes touched, and forgets them. */
    public synchronized Set<String> takeWrittenTables() {
        Set<String> tables = new LinkedHashSet<>(written);
        written.clear();
        return tables;
    }

    private synchronized void wrote(String table) {
        written.add(table);
    }

    private final class Prepared implements DbStatement {
        private final String sql;
        private final ArrayList<Object> args = new ArrayList<>();
        private Cursor cursor;

        Prepared(String sql) {
            this.sql = sql;
        }

        private void set(int index, Object value) {
            while (args.size() < index) {
                args.add(null);
            }
            args.set(index - 1, value);
        }

        /**
         * Only null, Long and String values can be bound, unlike androidx.sqlite's statement,
         * which also binds doubles and blobs.
         */
        private void bindAll(SQLiteProgram program) {
            for (int i = 0; i < args.size(); i++) {
                Object value = args.get(i);
                if (value == null) {
                    program.bindNull(i + 1);
                } else if (value instanceof Long) {
                    program.bindLong(i + 1, (Long) value);
                } else {
                    program.bindString(i + 1, (String) value);
                }
            }
        }

        @Override
        public void bindText(String value, int index) {
            set(index, value);
        }

        @Override
        public void bindLong(int index, long value) {
            set(index, value);
        }

        @Override
        public void bindNull(int index) {
            set(index, null);
        }

        /** Runs a query on first use; other statements run in moveToNext. */
        private Cursor cursor() {
            if (cursor == null) {
                cursor = db.rawQueryWithFactory((database, driver, table, query) -> {
                    bindAll(query);
                    return new SQLiteCursor(driver, table, query);
                }, sql, null, null);
            }
            return cursor;
        }

        @Override
        public boolean moveToNext() {
            if (QUERY.matcher(sql).find()) {
                return cursor().moveToNext();
            }
            SQLiteStatement statement = db.compileStatement(sql);
            try {
                bindAll(statement);
                statement.execute();
            } finally {
                statement.close();
            }
            Matcher write = WRITE.matcher(sql);
            if (write.find()) {
                wrote(write.group(1));
            }
            return false;
        }

        @Override
        public String getString(int column) {
            return cursor().getString(column);
        }

        @Override
        public long getLong(int column) {
            return cursor().getLong(column);
        }

        @Override
        public boolean isNull(int column) {
            return cursor().isNull(column);
        }

        @Override
        public int getColumnCount() {
            return QUERY.matcher(sql).find() ? cursor().getColumnCount() : 0;
        }

        @Override
        public String getColumnName(int column) {
            return cursor().getColumnName(column);
        }

        @Override
        public void close() {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
