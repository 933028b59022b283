/*
 * Binds one entity's fields to a prepared statement whose placeholders are the table's columns in
 * order followed by the key once more, the layout that upsertSql builds and DaoSupport's write
 * runs. The kind chosen at construction picks one switch case. That case casts the entity, binds
 * each column by its 1-based index, and ends by binding the key again at the last index. The
 * placeholder totals are 13, 8, 9, 12 and 16 for kinds 0 to 4, and 4 for settings.
 */
package unnamed;

/**
 * The bind step of the UPDATE and upsert statements of the six tables, as Room generates it: kind 0 listings,
 * 1 platforms, 2 products, 3 purchase lots, 4 sales, any other kind settings.
 */
public final class EntityUpdateAdapter {
    /**
     * Kinds 0-4 select specific record types for bindEntity; any other value binds a
     * SettingEntity.
     */
    public final byte kind;

    /**
     * write passes its Int kind through toByte, so only the low 8 bits count: 256 arrives here as
     * 0 and binds a listing.
     */
    public EntityUpdateAdapter(byte kind) {
        this.kind = kind;
    }

    // Binds an entity's columns to the statement; the id is bound again as the last argument.
    public final void bindEntity(Statement statement, Object entity) {
        // The entity must be the type its kind selects, or the cast throws ClassCastException.
        // Placeholder indexes must match the statement's column order.
        switch (this.kind) {
            // Twelve listing columns take indexes 1 to 12 and the key takes 13, thirteen
            // placeholders in all, matching the twelve columns that EventBus's UPSERT names in
            // this same order.
            case 0:
                {
                    ItemRecord record = (ItemRecord) entity;
                    String id = record.id;
                    // bindText takes the value first and the index second, while bindLong and
                    // bindNull take the index first.
                    statement.bindText(id, 1);
                    statement.bindText(record.productId, 2);
                    statement.bindText(record.platformId, 3);
                    statement.bindText(record.listedOn, 4);
                    // The price field fills the fifth column, which that SQL names
                    // asking_price_minor; a value that is set is unboxed into bindLong.
                    Long linkedAt = record.price;
                    // Nullable fields bind an explicit NULL instead of being left unbound.
                    if (linkedAt == null) {
                        statement.bindNull(5);
                    } else {
                        statement.bindLong(5, linkedAt);
                    }
                    String detail = record.currency;
                    if (detail == null) {
                        statement.bindNull(6);
                    } else {
                        statement.bindText(detail, 6);
                    }
                    // Placeholders 7 to 9 come from delistedOn, status and externalId, which the
                    // listings SQL names ended_on, end_reason and ended_by_id.
                    String note = record.delistedOn;
                    if (note == null) {
                        statement.bindNull(7);
                    } else {
                        statement.bindText(note, 7);
                    }
                    String extra = record.status;
                    if (extra == null) {
                        statement.bindNull(8);
                    } else {
                        statement.bindText(extra, 8);
                    }
                    String comment = record.externalId;
                    if (comment == null) {
                        statement.bindNull(9);
                    } else {
                        statement.bindText(comment, 9);
                    }
                    // The two timestamps are bound with no null branch, unlike deletedAt below.
                    statement.bindLong(10, record.createdAt);
                    statement.bindLong(11, record.updatedAt);
                    Long deletedAt = record.deletedAt;
                    if (deletedAt == null) {
                        statement.bindNull(12);
                    } else {
                        statement.bindLong(12, deletedAt);
                    }
                    // id is bound again at the final placeholder, after the last column.
                    statement.bindText(id, 13);
                    // Each case returns after its last bind, so no case runs on into the next one.
                    return;
                }
            // Seven platform columns and then the key make eight placeholders, and archivedAt is
            // the one field here that may bind NULL.
            case 1:
                {
                    PlatformRow row = (PlatformRow) entity;
                    String id = row.id;
                    statement.bindText(id, 1);
                    statement.bindText(row.name, 2);
                    statement.bindText(row.nameKey, 3);
                    statement.bindText(row.sortKey, 4);
                    Long archivedAt = row.archivedAt;
                    if (archivedAt == null) {
                        statement.bindNull(5);
                    } else {
                        statement.bindLong(5, archivedAt);
                    }
                    statement.bindLong(6, row.createdAt);
                    statement.bindLong(7, row.updatedAt);
                    // The key's second bind sits at 8, one past the seven columns, so the
                    // statement must have exactly seven column placeholders before its key
                    // placeholder.
                    statement.bindText(id, 8);
                    return;
                }
            // Product rows bind nine placeholders; note, photoFile and deletedAt are the nullable
            // ones, at 4, 5 and 8.
            case 2:
                {
                    ProductEntity product = (ProductEntity) entity;
                    String id = product.id;
                    statement.bindText(id, 1);
                    statement.bindText(product.name, 2);
                    statement.bindText(product.nameKey, 3);
                    String note = product.note;
                    if (note == null) {
                        statement.bindNull(4);
                    } else {
                        statement.bindText(note, 4);
                    }
                    String detail = product.photoFile;
                    if (detail == null) {
                        statement.bindNull(5);
                    } else {
                        statement.bindText(detail, 5);
                    }
                    statement.bindLong(6, product.createdAt);
                    statement.bindLong(7, product.updatedAt);
                    Long deletedAt = product.deletedAt;
                    if (deletedAt == null) {
                        statement.bindNull(8);
                    } else {
                        statement.bindLong(8, deletedAt);
                    }
                    statement.bindText(id, 9);
                    return;
                }
            // A purchase lot binds twelve placeholders. quantity and priceAmount go in as longs,
            // and currency and purchaseDate as text with no null branch, while supplier, note and
            // deletedAt may be NULL.
            case 3:
                {
                    ListEntry entry = (ListEntry) entity;
                    String id = entry.id;
                    statement.bindText(id, 1);
                    statement.bindText(entry.productId, 2);
                    statement.bindLong(3, entry.quantity);
                    statement.bindLong(4, entry.priceAmount);
                    statement.bindText(entry.currency, 5);
                    statement.bindText(entry.purchaseDate, 6);
                    String note = entry.supplier;
                    if (note == null) {
                        statement.bindNull(7);
                    } else {
                        statement.bindText(note, 7);
                    }
                    String detail = entry.note;
                    if (detail == null) {
                        statement.bindNull(8);
                    } else {
                        statement.bindText(detail, 8);
                    }
                    statement.bindLong(9, entry.createdAt);
                    statement.bindLong(10, entry.updatedAt);
                    Long deletedAt = entry.deletedAt;
                    if (deletedAt == null) {
                        statement.bindNull(11);
                    } else {
                        statement.bindLong(11, deletedAt);
                    }
                    statement.bindText(id, 12);
                    return;
                }
            // A sale binds sixteen placeholders, the most of any kind. Its productId and lotId go
            // in as text with no null branch, while platformId may be NULL.
            case 4:
                {
                    ChangeRecord change = (ChangeRecord) entity;
                    String id = change.id;
                    statement.bindText(id, 1);
                    statement.bindText(change.productId, 2);
                    statement.bindText(change.lotId, 3);
                    String note = change.platformId;
                    if (note == null) {
                        statement.bindNull(4);
                    } else {
                        statement.bindText(note, 4);
                    }
                    // quantity, price, fee and shipping take 5 to 8 as longs, followed by
                    // currency, paymentMethod and soldOn as text at 9 to 11.
                    statement.bindLong(5, change.quantity);
                    statement.bindLong(6, change.price);
                    statement.bindLong(7, change.fee);
                    statement.bindLong(8, change.shipping);
                    statement.bindText(change.currency, 9);
                    statement.bindText(change.paymentMethod, 10);
                    statement.bindText(change.soldOn, 11);
                    String comment = change.note;
                    if (comment == null) {
                        statement.bindNull(12);
                    } else {
                        statement.bindText(comment, 12);
                    }
                    // The timestamps at 13 and 14 and a nullable deletedAt at 15 close the fifteen
                    // columns before the key at 16.
                    statement.bindLong(13, change.createdAt);
                    statement.bindLong(14, change.updatedAt);
                    Long deletedAt = change.deletedAt;
                    if (deletedAt == null) {
                        statement.bindNull(15);
                    } else {
                        statement.bindLong(15, deletedAt);
                    }
                    statement.bindText(id, 16);
                    return;
                }
            // Any kind outside 0-4 lands here, so a new kind needs its own case.
            default:
                {
                    // A setting is bound by its key string rather than an id: the key goes at 1
                    // and again at 4, with value and updatedAt between them, four placeholders in
                    // all.
                    SettingEntity setting = (SettingEntity) entity;
                    String id = setting.key;
                    statement.bindText(id, 1);
                    statement.bindText(setting.value, 2);
                    statement.bindLong(3, setting.updatedAt);
                    statement.bindText(id, 4);
                    return;
                }
        }
    }
}
