/*
 * Defines one schema for a six-table database (products, purchase lots, platforms, listings,
 * sales, settings): it creates and drops those tables and their indexes, and checks an opened
 * database against the expected columns and indexes. createTables also writes a single identity
 * row into room_master_table. validateSchema builds the expected TableSchema for each table in the
 * same order createTables uses and compares it with what SchemaUtil.readTable reports. onCreate
 * and onPreMigrate only null-check their argument, while onPostMigrate and onOpen throw on every
 * call, so a subclass must override those two before either is reached.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public abstract class OpenHelperDelegate {

    public final int version;
    /**
     * createTables writes its own literal hash string into room_master_table, not the value of
     * this field.
     */
    public final String identityHash;
    public final String legacyHash;

    public OpenHelperDelegate(int version, String identityHash, String legacyHash) {
        this.version = version;
        this.identityHash = identityHash;
        this.legacyHash = legacyHash;
    }

    /**
     * getClass() here only forces a NullPointerException for a null db; for a non-null db the
     * method does nothing.
     */
    public void onCreate(Database db) {
        db.getClass();
    }

    public void onPreMigrate(Database db) {
        db.getClass();
    }

    /**
     * After the null check this always throws IllegalStateException, so a delegate used through
     * post-migration has to override it.
     */
    public void onPostMigrate(Database db) {
        db.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }

    /**
     * Like onPostMigrate, this always throws once db is non-null, so any delegate that is opened
     * has to override it.
     */
    public void onOpen(Database db) {
        db.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }

    /**
     * IF EXISTS makes each drop a no-op for a missing table; room_master_table is not dropped, so
     * the identity row written by createTables survives.
     */
    public void dropTables(Database db) {
        db.getClass();
        SqlUtil.execSql(db, "DROP TABLE IF EXISTS `products`");
        SqlUtil.execSql(db, "DROP TABLE IF EXISTS `purchase_lots`");
        SqlUtil.execSql(db, "DROP TABLE IF EXISTS `platforms`");
        SqlUtil.execSql(db, "DROP TABLE IF EXISTS `listings`");
        SqlUtil.execSql(db, "DROP TABLE IF EXISTS `sales`");
        SqlUtil.execSql(db, "DROP TABLE IF EXISTS `settings`");
    }

    /**
     * Every statement uses IF NOT EXISTS, so calling this on a database that already has a table
     * leaves that table as it is, even if its columns differ from the ones given here.
     */
    public void createTables(Database db) {
        db.getClass();
        // Each entity table uses a TEXT primary key id; a nullable deleted_at sits beside NOT NULL
        // created_at and updated_at.
        SqlUtil.execSql(db, "CREATE TABLE IF NOT EXISTS `products` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `name_key` TEXT NOT NULL, `note` TEXT, `photo_file` TEXT, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `deleted_at` INTEGER, PRIMARY KEY(`id`))");
        SqlUtil.execSql(db, "CREATE INDEX IF NOT EXISTS `index_products_name_key` ON `products` (`name_key`)");
        // total_cost_minor is an INTEGER, and bought_on is stored as TEXT rather than as a number.
        SqlUtil.execSql(db, "CREATE TABLE IF NOT EXISTS `purchase_lots` (`id` TEXT NOT NULL, `product_id` TEXT NOT NULL, `quantity` INTEGER NOT NULL, `total_cost_minor` INTEGER NOT NULL, `currency` TEXT NOT NULL, `bought_on` TEXT NOT NULL, `source` TEXT, `note` TEXT, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `deleted_at` INTEGER, PRIMARY KEY(`id`))");
        SqlUtil.execSql(db, "CREATE INDEX IF NOT EXISTS `index_purchase_lots_product_id` ON `purchase_lots` (`product_id`)");
        SqlUtil.execSql(db, "CREATE TABLE IF NOT EXISTS `platforms` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `name_key` TEXT NOT NULL, `sort_key` TEXT NOT NULL, `archived_at` INTEGER, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        SqlUtil.execSql(db, "CREATE INDEX IF NOT EXISTS `index_platforms_name_key` ON `platforms` (`name_key`)");
        // Unlike sales, listings requires platform_id, while asking_price_minor, currency and the
        // three end columns may all be null.
        SqlUtil.execSql(db, "CREATE TABLE IF NOT EXISTS `listings` (`id` TEXT NOT NULL, `product_id` TEXT NOT NULL, `platform_id` TEXT NOT NULL, `listed_on` TEXT NOT NULL, `asking_price_minor` INTEGER, `currency` TEXT, `ended_on` TEXT, `end_reason` TEXT, `ended_by_id` TEXT, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `deleted_at` INTEGER, PRIMARY KEY(`id`))");
        SqlUtil.execSql(db, "CREATE INDEX IF NOT EXISTS `index_listings_product_id` ON `listings` (`product_id`)");
        SqlUtil.execSql(db, "CREATE INDEX IF NOT EXISTS `index_listings_ended_by_id` ON `listings` (`ended_by_id`)");
        // Here platform_id is nullable, whereas product_id and lot_id are required and each gets
        // its own index below.
        SqlUtil.execSql(db, "CREATE TABLE IF NOT EXISTS `sales` (`id` TEXT NOT NULL, `product_id` TEXT NOT NULL, `lot_id` TEXT NOT NULL, `platform_id` TEXT, `quantity` INTEGER NOT NULL, `price_minor` INTEGER NOT NULL, `fee_minor` INTEGER NOT NULL, `shipping_minor` INTEGER NOT NULL, `currency` TEXT NOT NULL, `payment_method` TEXT NOT NULL, `sold_on` TEXT NOT NULL, `note` TEXT, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `deleted_at` INTEGER, PRIMARY KEY(`id`))");
        SqlUtil.execSql(db, "CREATE INDEX IF NOT EXISTS `index_sales_product_id` ON `sales` (`product_id`)");
        SqlUtil.execSql(db, "CREATE INDEX IF NOT EXISTS `index_sales_lot_id` ON `sales` (`lot_id`)");
        // The sold_on index is the only one here over a date column rather than an id.
        SqlUtil.execSql(db, "CREATE INDEX IF NOT EXISTS `index_sales_sold_on` ON `sales` (`sold_on`)");
        // settings is keyed by its TEXT key column and has no secondary index; validateSchema
        // expects an empty index set for it.
        SqlUtil.execSql(db, "CREATE TABLE IF NOT EXISTS `settings` (`key` TEXT NOT NULL, `value` TEXT NOT NULL, `updated_at` INTEGER NOT NULL, PRIMARY KEY(`key`))");
        SqlUtil.execSql(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The row always uses id 42, and INSERT OR REPLACE overwrites it, so repeated calls leave
        // exactly one row holding this hash.
        SqlUtil.execSql(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b4cf6e97a5113d862aecf608aaec3ae5')");
    }

    // Compares each table's expected schema with the one read from the database; stops at the first mismatch.
    public SchemaValidationResult validateSchema(Database db) {
        db.getClass();
        // Expected columns for products, keyed by column name; the fourth TableColumn argument is
        // 1 only for the primary-key column id and 0 for every other column.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put("id", new TableColumn("id", "TEXT", true, 1, null, 1));
        linkedHashMap.put("name", new TableColumn("name", "TEXT", true, 0, null, 1));
        linkedHashMap.put("name_key", new TableColumn("name_key", "TEXT", true, 0, null, 1));
        // The third argument is false exactly for the columns declared without NOT NULL in
        // createTables (note, photo_file, deleted_at).
        linkedHashMap.put("note", new TableColumn("note", "TEXT", false, 0, null, 1));
        linkedHashMap.put("photo_file", new TableColumn("photo_file", "TEXT", false, 0, null, 1));
        linkedHashMap.put("created_at", new TableColumn("created_at", "INTEGER", true, 0, null, 1));
        linkedHashMap.put("updated_at", new TableColumn("updated_at", "INTEGER", true, 0, null, 1));
        linkedHashMap.put("deleted_at", new TableColumn("deleted_at", "INTEGER", false, 0, null, 1));
        // Two sets follow the columns: the first stays empty for all six tables, and the second
        // holds the expected indexes.
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        LinkedHashSet linkedHashSet2 = new LinkedHashSet();
        // Each expected index is non-unique over a single column in ASC order, mirroring one
        // CREATE INDEX statement in createTables.
        linkedHashSet2.add(new TableIndex("index_products_name_key", false, CoroutineUtil.listOf("name_key"), CoroutineUtil.listOf("ASC")));
        TableSchema expectedProducts = new TableSchema("products", linkedHashMap, linkedHashSet, linkedHashSet2);
        TableSchema foundProducts = SchemaUtil.readTable(db, "products");
        // The failure message gives the table name, the entity class in parentheses, then the
        // expected and the found schema, each after its own labelled line.
        if (!expectedProducts.equals((Object) foundProducts)) {
            return new SchemaValidationResult("products(dev.sebpok.resellbook.core.database.model.ProductEntity).\n Expected:\n" + expectedProducts + "\n Found:\n" + foundProducts, false);
        }
        LinkedHashMap linkedHashMap2 = new LinkedHashMap();
        linkedHashMap2.put("id", new TableColumn("id", "TEXT", true, 1, null, 1));
        linkedHashMap2.put("product_id", new TableColumn("product_id", "TEXT", true, 0, null, 1));
        linkedHashMap2.put("quantity", new TableColumn("quantity", "INTEGER", true, 0, null, 1));
        // Amounts and quantities are expected as INTEGER and required, matching the CREATE TABLE
        // for purchase_lots.
        linkedHashMap2.put("total_cost_minor", new TableColumn("total_cost_minor", "INTEGER", true, 0, null, 1));
        linkedHashMap2.put("currency", new TableColumn("currency", "TEXT", true, 0, null, 1));
        linkedHashMap2.put("bought_on", new TableColumn("bought_on", "TEXT", true, 0, null, 1));
        linkedHashMap2.put("source", new TableColumn("source", "TEXT", false, 0, null, 1));
        linkedHashMap2.put("note", new TableColumn("note", "TEXT", false, 0, null, 1));
        linkedHashMap2.put("created_at", new TableColumn("created_at", "INTEGER", true, 0, null, 1));
        linkedHashMap2.put("updated_at", new TableColumn("updated_at", "INTEGER", true, 0, null, 1));
        linkedHashMap2.put("deleted_at", new TableColumn("deleted_at", "INTEGER", false, 0, null, 1));
        LinkedHashSet linkedHashSet3 = new LinkedHashSet();
        LinkedHashSet linkedHashSet4 = new LinkedHashSet();
        linkedHashSet4.add(new TableIndex("index_purchase_lots_product_id", false, CoroutineUtil.listOf("product_id"), CoroutineUtil.listOf("ASC")));
        TableSchema expectedPurchaseLots = new TableSchema("purchase_lots", linkedHashMap2, linkedHashSet3, linkedHashSet4);
        TableSchema foundPurchaseLots = SchemaUtil.readTable(db, "purchase_lots");
        if (!expectedPurchaseLots.equals((Object) foundPurchaseLots)) {
            return new SchemaValidationResult("purchase_lots(dev.sebpok.resellbook.core.database.model.PurchaseLotEntity).\n Expected:\n" + expectedPurchaseLots + "\n Found:\n" + foundPurchaseLots, false);
        }
        LinkedHashMap linkedHashMap3 = new LinkedHashMap();
        linkedHashMap3.put("id", new TableColumn("id", "TEXT", true, 1, null, 1));
        linkedHashMap3.put("name", new TableColumn("name", "TEXT", true, 0, null, 1));
        linkedHashMap3.put("name_key", new TableColumn("name_key", "TEXT", true, 0, null, 1));
        // platforms has sort_key as an extra required TEXT column and archived_at in place of
        // deleted_at.
        linkedHashMap3.put("sort_key", new TableColumn("sort_key", "TEXT", true, 0, null, 1));
        linkedHashMap3.put("archived_at", new TableColumn("archived_at", "INTEGER", false, 0, null, 1));
        linkedHashMap3.put("created_at", new TableColumn("created_at", "INTEGER", true, 0, null, 1));
        linkedHashMap3.put("updated_at", new TableColumn("updated_at", "INTEGER", true, 0, null, 1));
        LinkedHashSet linkedHashSet5 = new LinkedHashSet();
        LinkedHashSet linkedHashSet6 = new LinkedHashSet();
        linkedHashSet6.add(new TableIndex("index_platforms_name_key", false, CoroutineUtil.listOf("name_key"), CoroutineUtil.listOf("ASC")));
        TableSchema expectedPlatforms = new TableSchema("platforms", linkedHashMap3, linkedHashSet5, linkedHashSet6);
        TableSchema foundPlatforms = SchemaUtil.readTable(db, "platforms");
        if (!expectedPlatforms.equals((Object) foundPlatforms)) {
            return new SchemaValidationResult("platforms(dev.sebpok.resellbook.core.database.model.PlatformEntity).\n Expected:\n" + expectedPlatforms + "\n Found:\n" + foundPlatforms, false);
        }
        LinkedHashMap linkedHashMap4 = new LinkedHashMap();
        linkedHashMap4.put("id", new TableColumn("id", "TEXT", true, 1, null, 1));
        linkedHashMap4.put("product_id", new TableColumn("product_id", "TEXT", true, 0, null, 1));
        // Must stay required here to match the NOT NULL platform_id in the listings CREATE TABLE;
        // sales differs.
        linkedHashMap4.put("platform_id", new TableColumn("platform_id", "TEXT", true, 0, null, 1));
        linkedHashMap4.put("listed_on", new TableColumn("listed_on", "TEXT", true, 0, null, 1));
        linkedHashMap4.put("asking_price_minor", new TableColumn("asking_price_minor", "INTEGER", false, 0, null, 1));
        linkedHashMap4.put("currency", new TableColumn("currency", "TEXT", false, 0, null, 1));
        linkedHashMap4.put("ended_on", new TableColumn("ended_on", "TEXT", false, 0, null, 1));
        linkedHashMap4.put("end_reason", new TableColumn("end_reason", "TEXT", false, 0, null, 1));
        linkedHashMap4.put("ended_by_id", new TableColumn("ended_by_id", "TEXT", false, 0, null, 1));
        linkedHashMap4.put("created_at", new TableColumn("created_at", "INTEGER", true, 0, null, 1));
        linkedHashMap4.put("updated_at", new TableColumn("updated_at", "INTEGER", true, 0, null, 1));
        linkedHashMap4.put("deleted_at", new TableColumn("deleted_at", "INTEGER", false, 0, null, 1));
        LinkedHashSet linkedHashSet7 = new LinkedHashSet();
        LinkedHashSet linkedHashSet8 = new LinkedHashSet();
        // listings expects two indexes, on product_id and on ended_by_id, in the same order they
        // are created.
        linkedHashSet8.add(new TableIndex("index_listings_product_id", false, CoroutineUtil.listOf("product_id"), CoroutineUtil.listOf("ASC")));
        linkedHashSet8.add(new TableIndex("index_listings_ended_by_id", false, CoroutineUtil.listOf("ended_by_id"), CoroutineUtil.listOf("ASC")));
        TableSchema expectedListings = new TableSchema("listings", linkedHashMap4, linkedHashSet7, linkedHashSet8);
        TableSchema foundListings = SchemaUtil.readTable(db, "listings");
        if (!expectedListings.equals((Object) foundListings)) {
            return new SchemaValidationResult("listings(dev.sebpok.resellbook.core.database.model.ListingEntity).\n Expected:\n" + expectedListings + "\n Found:\n" + foundListings, false);
        }
        LinkedHashMap linkedHashMap5 = new LinkedHashMap();
        linkedHashMap5.put("id", new TableColumn("id", "TEXT", true, 1, null, 1));
        linkedHashMap5.put("product_id", new TableColumn("product_id", "TEXT", true, 0, null, 1));
        linkedHashMap5.put("lot_id", new TableColumn("lot_id", "TEXT", true, 0, null, 1));
        // Nullable here, matching the sales CREATE TABLE, unlike platform_id in listings.
        linkedHashMap5.put("platform_id", new TableColumn("platform_id", "TEXT", false, 0, null, 1));
        linkedHashMap5.put("quantity", new TableColumn("quantity", "INTEGER", true, 0, null, 1));
        linkedHashMap5.put("price_minor", new TableColumn("price_minor", "INTEGER", true, 0, null, 1));
        linkedHashMap5.put("fee_minor", new TableColumn("fee_minor", "INTEGER", true, 0, null, 1));
        linkedHashMap5.put("shipping_minor", new TableColumn("shipping_minor", "INTEGER", true, 0, null, 1));
        linkedHashMap5.put("currency", new TableColumn("currency", "TEXT", true, 0, null, 1));
        linkedHashMap5.put("payment_method", new TableColumn("payment_method", "TEXT", true, 0, null, 1));
        linkedHashMap5.put("sold_on", new TableColumn("sold_on", "TEXT", true, 0, null, 1));
        linkedHashMap5.put("note", new TableColumn("note", "TEXT", false, 0, null, 1));
        linkedHashMap5.put("created_at", new TableColumn("created_at", "INTEGER", true, 0, null, 1));
        linkedHashMap5.put("updated_at", new TableColumn("updated_at", "INTEGER", true, 0, null, 1));
        linkedHashMap5.put("deleted_at", new TableColumn("deleted_at", "INTEGER", false, 0, null, 1));
        LinkedHashSet linkedHashSet9 = new LinkedHashSet();
        LinkedHashSet linkedHashSet10 = new LinkedHashSet();
        // Three expected indexes for sales: product_id, lot_id and sold_on.
        linkedHashSet10.add(new TableIndex("index_sales_product_id", false, CoroutineUtil.listOf("product_id"), CoroutineUtil.listOf("ASC")));
        linkedHashSet10.add(new TableIndex("index_sales_lot_id", false, CoroutineUtil.listOf("lot_id"), CoroutineUtil.listOf("ASC")));
        linkedHashSet10.add(new TableIndex("index_sales_sold_on", false, CoroutineUtil.listOf("sold_on"), CoroutineUtil.listOf("ASC")));
        TableSchema expectedSales = new TableSchema("sales", linkedHashMap5, linkedHashSet9, linkedHashSet10);
        TableSchema foundSales = SchemaUtil.readTable(db, "sales");
        if (!expectedSales.equals((Object) foundSales)) {
            return new SchemaValidationResult("sales(dev.sebpok.resellbook.core.database.model.SaleEntity).\n Expected:\n" + expectedSales + "\n Found:\n" + foundSales, false);
        }
        LinkedHashMap linkedHashMap6 = new LinkedHashMap();
        linkedHashMap6.put("key", new TableColumn("key", "TEXT", true, 1, null, 1));
        linkedHashMap6.put("value", new TableColumn("value", "TEXT", true, 0, null, 1));
        linkedHashMap6.put("updated_at", new TableColumn("updated_at", "INTEGER", true, 0, null, 1));
        LinkedHashSet linkedHashSet11 = new LinkedHashSet();
        LinkedHashSet linkedHashSet12 = new LinkedHashSet();
        // settings is built with both sets empty, so any index found on that table counts as a
        // mismatch.
        TableSchema expectedSettings = new TableSchema("settings", linkedHashMap6, linkedHashSet11, linkedHashSet12);
        TableSchema foundSettings = SchemaUtil.readTable(db, "settings");
        if (!expectedSettings.equals((Object) foundSettings)) {
            return new SchemaValidationResult("settings(dev.sebpok.resellbook.core.database.model.SettingEntity).\n Expected:\n" + expectedSettings + "\n Found:\n" + foundSettings, false);
        }
        // Reached only when all six tables match; the message is null only in this success case.
        return new SchemaValidationResult(null, true);
    }
}
