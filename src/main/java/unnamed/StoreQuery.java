/*
 * Wraps a string key and a byte opcode into a QueryFunction whose execute method switches on the
 * opcode to pick one operation. Depending on the opcode, the input is treated as one of four
 * things: a Database queried for products, purchase lots, sales, listings, platforms or a setting;
 * an ArrayWriter whose fields are set from the key; a KeyHolder compared with the key; or a
 * ListingGraph from which a per-product detail with per-currency totals is built. Each database
 * branch prepares a statement, binds the key, resolves column indexes by name, maps rows into
 * entity objects and closes the cursor in a finally block. Any throwable raised along the way
 * leaves execute unwrapped through rethrow.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Both fields are final, so an instance fixes one operation and one argument. The same instance
 * can be executed any number of times against different inputs, and each call copies both fields
 * into locals before branching.
 */
public final class StoreQuery implements QueryFunction {
   /**
    * Selects the branch in execute. Values 0 to 28 have their own case. Any other byte, negative
    * ones included, falls to the default branch, which writes the key under ArrayKeys.KEY.
    */
   public final byte opcode;

   /**
    * Every operation uses this argument. It is bound into SQL as an id, product id, lot id, name
    * key or setting key; written to the writer as text or a label; compared in case 20; or matched
    * against product ids in case 13.
    */
   public final String key;

   /**
    * Parameters come key first and opcode second, the reverse of the field order, so callers pass
    * the selecting byte as the second argument.
    */
   public StoreQuery(String key, byte opcode) {
      this.opcode = opcode;
      this.key = key;
   }

   /**
    * Looks up a product whose name_key equals the key, skipping soft-deleted rows, and returns a
    * ProductEntity or null when nothing matches. Because of LIMIT 1, only the first row the
    * database yields is mapped when several live rows share a name key. The WHERE clause requires
    * deleted_at IS NULL, yet deletedAt is still read through isNull, the same way case 18 reads
    * it.
    */
   private final Object findProductByNameKey(Object input) throws Exception {
      String key = this.key;
      // The input must be a Database. Any other type fails here with ClassCastException, which
      // execute rethrows unchanged.
      Database database = (Database) input;
      // The statement is prepared before the try, so a failure here leaves no cursor to close.
      // Every later step runs inside the try, so the cursor is closed even when binding, column
      // lookup or mapping throws.
      RowCursor cursor = database.prepare("SELECT * FROM products WHERE name_key = ? AND deleted_at IS NULL LIMIT 1");
      Object result = null;

      try {
         // Binds the key to the single ? placeholder before the cursor is stepped.
         cursor.bind(key, 1);
         // Column positions are resolved by name once, after binding and before stepping, so the
         // mapping does not depend on the column order that SELECT * returns.
         int idIndex = ColumnLookup.columnIndex(cursor, "id");
         int nameIndex = ColumnLookup.columnIndex(cursor, "name");
         int nameKeyIndex = ColumnLookup.columnIndex(cursor, "name_key");
         int noteIndex = ColumnLookup.columnIndex(cursor, "note");
         int photoFileIndex = ColumnLookup.columnIndex(cursor, "photo_file");
         int createdAtIndex = ColumnLookup.columnIndex(cursor, "created_at");
         int updatedAtIndex = ColumnLookup.columnIndex(cursor, "updated_at");
         int deletedAtIndex = ColumnLookup.columnIndex(cursor, "deleted_at");
         // Uses if rather than while, so at most one row is mapped, and an empty result leaves
         // result at null.
         if (cursor.moveToNext()) {
            String id = cursor.getString(idIndex);
            String name = cursor.getString(nameIndex);
            String nameKey = cursor.getString(nameKeyIndex);
            // Only note and photo_file are nullable here. The other text and number columns are
            // read without an isNull check and are treated as required.
            String note = cursor.isNull(noteIndex) ? null : cursor.getString(noteIndex);
            String photoFile = cursor.isNull(photoFileIndex) ? null : cursor.getString(photoFileIndex);
            long createdAt = cursor.getLong(createdAtIndex);
            long updatedAt = cursor.getLong(updatedAtIndex);
            // deletedAt stays null for a row whose column is NULL and otherwise holds the boxed
            // long.
            Long deletedAt = cursor.isNull(deletedAtIndex) ? null : cursor.getLong(deletedAtIndex);
            // ProductEntity receives the eight columns in the order they were resolved above.
            result = new ProductEntity(id, name, nameKey, note, photoFile, createdAt, updatedAt, deletedAt);
         }
      } finally {
         // Runs on the normal path and on any exception, releasing the cursor before the result or
         // the exception leaves the method.
         cursor.close();
      }

      return result;
   }

   /**
    * Fetches a purchase lot by id with no deleted_at filter, so a soft-deleted lot is still
    * returned, with its deletedAt set. Returns null when no row has that id.
    */
   private final Object findPurchaseLotById(Object input) throws Exception {
      String key = this.key;
      Database database = (Database) input;
      RowCursor cursor = database.prepare("SELECT * FROM purchase_lots WHERE id = ?");
      Object result = null;

      try {
         cursor.bind(key, 1);
         int idIndex = ColumnLookup.columnIndex(cursor, "id");
         int productIdIndex = ColumnLookup.columnIndex(cursor, "product_id");
         int quantityIndex = ColumnLookup.columnIndex(cursor, "quantity");
         int totalCostIndex = ColumnLookup.columnIndex(cursor, "total_cost_minor");
         int currencyIndex = ColumnLookup.columnIndex(cursor, "currency");
         int boughtOnIndex = ColumnLookup.columnIndex(cursor, "bought_on");
         int sourceIndex = ColumnLookup.columnIndex(cursor, "source");
         int noteIndex = ColumnLookup.columnIndex(cursor, "note");
         int createdAtIndex = ColumnLookup.columnIndex(cursor, "created_at");
         int updatedAtIndex = ColumnLookup.columnIndex(cursor, "updated_at");
         int deletedAtIndex = ColumnLookup.columnIndex(cursor, "deleted_at");
         if (cursor.moveToNext()) {
            String id = cursor.getString(idIndex);
            String productId = cursor.getString(productIdIndex);
            // The quantity column is read through getLong and narrowed to int by the cast before
            // it reaches ListEntry.
            int quantity = (int) cursor.getLong(quantityIndex);
            // The total cost is taken as a raw long with no conversion. Its currency comes from
            // the separate currency column read next.
            long totalCost = cursor.getLong(totalCostIndex);
            String currency = cursor.getString(currencyIndex);
            String boughtOn = cursor.getString(boughtOnIndex);
            // source and note may be NULL and then map to null. bought_on is read as text, not as
            // a number.
            String source = cursor.isNull(sourceIndex) ? null : cursor.getString(sourceIndex);
            String note = cursor.isNull(noteIndex) ? null : cursor.getString(noteIndex);
            long createdAt = cursor.getLong(createdAtIndex);
            long updatedAt = cursor.getLong(updatedAtIndex);
            Long deletedAt = cursor.isNull(deletedAtIndex) ? null : cursor.getLong(deletedAtIndex);
            // ListEntry receives eleven values in column order, the cost and currency directly
            // after quantity.
            result = new ListEntry(id, productId, quantity, totalCost, currency, boughtOn, source, note, createdAt, updatedAt, deletedAt);
         }
      } finally {
         // Closed in finally for the same reason as in findProductByNameKey.
         cursor.close();
      }

      return result;
   }

   /**
    * Returns every live lot whose product_id equals the key, as a list of ListEntry. The query has
    * no ORDER BY, so rows come in whatever order the database yields. An unknown product id gives
    * an empty list, never null, because the list exists before the loop starts.
    */
   private final Object findPurchaseLotsByProduct(Object input) throws Exception {
      String key = this.key;
      Database database = (Database) input;
      // deleted_at IS NULL excludes soft-deleted lots here, whereas findPurchaseLotById returns
      // them.
      RowCursor cursor = database.prepare("SELECT * FROM purchase_lots WHERE product_id = ? AND deleted_at IS NULL");

      ArrayList rows;
      try {
         cursor.bind(key, 1);
         int idIndex = ColumnLookup.columnIndex(cursor, "id");
         int productIdIndex = ColumnLookup.columnIndex(cursor, "product_id");
         int quantityIndex = ColumnLookup.columnIndex(cursor, "quantity");
         int totalCostIndex = ColumnLookup.columnIndex(cursor, "total_cost_minor");
         int currencyIndex = ColumnLookup.columnIndex(cursor, "currency");
         int boughtOnIndex = ColumnLookup.columnIndex(cursor, "bought_on");
         int sourceIndex = ColumnLookup.columnIndex(cursor, "source");
         int noteIndex = ColumnLookup.columnIndex(cursor, "note");
         int createdAtIndex = ColumnLookup.columnIndex(cursor, "created_at");
         int updatedAtIndex = ColumnLookup.columnIndex(cursor, "updated_at");
         int deletedAtIndex = ColumnLookup.columnIndex(cursor, "deleted_at");
         // The list is created only after every column lookup succeeds. It is assigned inside the
         // try, so the compiler sees it definitely set on the one path that reaches the return.
         rows = new ArrayList<>();

         // Unlike the single-row lookups, this loops, so each matching row becomes one ListEntry.
         while(cursor.moveToNext()) {
            String id = cursor.getString(idIndex);
            String productId = cursor.getString(productIdIndex);
            int quantity = (int) cursor.getLong(quantityIndex);
            long totalCost = cursor.getLong(totalCostIndex);
            String currency = cursor.getString(currencyIndex);
            String boughtOn = cursor.getString(boughtOnIndex);
            String source = cursor.isNull(sourceIndex) ? null : cursor.getString(sourceIndex);
            String note = cursor.isNull(noteIndex) ? null : cursor.getString(noteIndex);
            long createdAt = cursor.getLong(createdAtIndex);
            long updatedAt = cursor.getLong(updatedAtIndex);
            Long deletedAt = cursor.isNull(deletedAtIndex) ? null : cursor.getLong(deletedAtIndex);
            // Each row is mapped with the same field order as findPurchaseLotById.
            rows.add(new ListEntry(id, productId, quantity, totalCost, currency, boughtOn, source, note, createdAt, updatedAt, deletedAt));
         }
      } finally {
         cursor.close();
      }

      return rows;
   }

   /**
    * Maps one sale row to a ChangeRecord by id. Like the lot lookup, it does not filter on
    * deleted_at, so soft-deleted sales are returned too. A null return means no row has that id.
    */
   private final Object findSaleById(Object input) throws Exception {
      String key = this.key;
      Database database = (Database) input;
      RowCursor cursor = database.prepare("SELECT * FROM sales WHERE id = ?");
      Object result = null;

      try {
         cursor.bind(key, 1);
         int idIndex = ColumnLookup.columnIndex(cursor, "id");
         int productIdIndex = ColumnLookup.columnIndex(cursor, "product_id");
         int lotIdIndex = ColumnLookup.columnIndex(cursor, "lot_id");
         int platformIdIndex = ColumnLookup.columnIndex(cursor, "platform_id");
         int quantityIndex = ColumnLookup.columnIndex(cursor, "quantity");
         int priceIndex = ColumnLookup.columnIndex(cursor, "price_minor");
         int feeIndex = ColumnLookup.columnIndex(cursor, "fee_minor");
         int shippingIndex = ColumnLookup.columnIndex(cursor, "shipping_minor");
         int currencyIndex = ColumnLookup.columnIndex(cursor, "currency");
         int paymentMethodIndex = ColumnLookup.columnIndex(cursor, "payment_method");
         int soldOnIndex = ColumnLookup.columnIndex(cursor, "sold_on");
         int noteIndex = ColumnLookup.columnIndex(cursor, "note");
         int createdAtIndex = ColumnLookup.columnIndex(cursor, "created_at");
         int updatedAtIndex = ColumnLookup.columnIndex(cursor, "updated_at");
         int deletedAtIndex = ColumnLookup.columnIndex(cursor, "deleted_at");
         if (cursor.moveToNext()) {
            String id = cursor.getString(idIndex);
            String productId = cursor.getString(productIdIndex);
            String lotId = cursor.getString(lotIdIndex);
            // platform_id is optional on a sale, while lot_id and product_id are read as required.
            String platformId = cursor.isNull(platformIdIndex) ? null : cursor.getString(platformIdIndex);
            int quantity = (int) cursor.getLong(quantityIndex);
            // price, fee and shipping are three separate amounts that share the single currency
            // column read below.
            long price = cursor.getLong(priceIndex);
            long fee = cursor.getLong(feeIndex);
            long shipping = cursor.getLong(shippingIndex);
            String currency = cursor.getString(currencyIndex);
            // payment_method and sold_on are read as text without null checks.
            String paymentMethod = cursor.getString(paymentMethodIndex);
            String soldOn = cursor.getString(soldOnIndex);
            String note = cursor.isNull(noteIndex) ? null : cursor.getString(noteIndex);
            long createdAt = cursor.getLong(createdAtIndex);
            long updatedAt = cursor.getLong(updatedAtIndex);
            Long deletedAt = cursor.isNull(deletedAtIndex) ? null : cursor.getLong(deletedAtIndex);
            // ChangeRecord receives fifteen values in column order, with the three amounts after
            // quantity and before currency.
            result = new ChangeRecord(id, productId, lotId, platformId, quantity, price, fee, shipping, currency, paymentMethod, soldOn, note, createdAt, updatedAt, deletedAt);
         }
      } finally {
         cursor.close();
      }

      return result;
   }

   /**
    * Lists the live sales whose product_id equals the key. It applies findSaleById's mapping to
    * every row and returns an empty list when none match.
    */
   private final Object findSalesByProduct(Object input) throws Exception {
      String key = this.key;
      Database database = (Database) input;
      // Soft-deleted sales are left out here, while the by-id lookup keeps them.
      RowCursor cursor = database.prepare("SELECT * FROM sales WHERE product_id = ? AND deleted_at IS NULL");

      ArrayList rows;
      try {
         cursor.bind(key, 1);
         int idIndex = ColumnLookup.columnIndex(cursor, "id");
         int productIdIndex = ColumnLookup.columnIndex(cursor, "product_id");
         int lotIdIndex = ColumnLookup.columnIndex(cursor, "lot_id");
         int platformIdIndex = ColumnLookup.columnIndex(cursor, "platform_id");
         int quantityIndex = ColumnLookup.columnIndex(cursor, "quantity");
         int priceIndex = ColumnLookup.columnIndex(cursor, "price_minor");
         int feeIndex = ColumnLookup.columnIndex(cursor, "fee_minor");
         int shippingIndex = ColumnLookup.columnIndex(cursor, "shipping_minor");
         int currencyIndex = ColumnLookup.columnIndex(cursor, "currency");
         int paymentMethodIndex = ColumnLookup.columnIndex(cursor, "payment_method");
         int soldOnIndex = ColumnLookup.columnIndex(cursor, "sold_on");
         int noteIndex = ColumnLookup.columnIndex(cursor, "note");
         int createdAtIndex = ColumnLookup.columnIndex(cursor, "created_at");
         int updatedAtIndex = ColumnLookup.columnIndex(cursor, "updated_at");
         int deletedAtIndex = ColumnLookup.columnIndex(cursor, "deleted_at");
         rows = new ArrayList<>();

         while(cursor.moveToNext()) {
            String id = cursor.getString(idIndex);
            String productId = cursor.getString(productIdIndex);
            String lotId = cursor.getString(lotIdIndex);
            String platformId = cursor.isNull(platformIdIndex) ? null : cursor.getString(platformIdIndex);
            int quantity = (int) cursor.getLong(quantityIndex);
            long price = cursor.getLong(priceIndex);
            long fee = cursor.getLong(feeIndex);
            long shipping = cursor.getLong(shippingIndex);
            String currency = cursor.getString(currencyIndex);
            String paymentMethod = cursor.getString(paymentMethodIndex);
            String soldOn = cursor.getString(soldOnIndex);
            String note = cursor.isNull(noteIndex) ? null : cursor.getString(noteIndex);
            long createdAt = cursor.getLong(createdAtIndex);
            long updatedAt = cursor.getLong(updatedAtIndex);
            Long deletedAt = cursor.isNull(deletedAtIndex) ? null : cursor.getLong(deletedAtIndex);
            // Every row yields its own ChangeRecord, so the list size equals the number of
            // matching rows.
            rows.add(new ChangeRecord(id, productId, lotId, platformId, quantity, price, fee, shipping, currency, paymentMethod, soldOn, note, createdAt, updatedAt, deletedAt));
         }
      } finally {
         cursor.close();
      }

      return rows;
   }

   /**
    * Same as findSalesByProduct but filtered on lot_id, so the key must be a purchase lot id.
    * Sales of other lots of the same product are excluded.
    */
   private final Object findSalesByLot(Object input) throws Exception {
      String key = this.key;
      Database database = (Database) input;
      RowCursor cursor = database.prepare("SELECT * FROM sales WHERE lot_id = ? AND deleted_at IS NULL");

      ArrayList rows;
      try {
         cursor.bind(key, 1);
         int idIndex = ColumnLookup.columnIndex(cursor, "id");
         int productIdIndex = ColumnLookup.columnIndex(cursor, "product_id");
         int lotIdIndex = ColumnLookup.columnIndex(cursor, "lot_id");
         int platformIdIndex = ColumnLookup.columnIndex(cursor, "platform_id");
         int quantityIndex = ColumnLookup.columnIndex(cursor, "quantity");
         int priceIndex = ColumnLookup.columnIndex(cursor, "price_minor");
         int feeIndex = ColumnLookup.columnIndex(cursor, "fee_minor");
         int shippingIndex = ColumnLookup.columnIndex(cursor, "shipping_minor");
         int currencyIndex = ColumnLookup.columnIndex(cursor, "currency");
         int paymentMethodIndex = ColumnLookup.columnIndex(cursor, "payment_method");
         int soldOnIndex = ColumnLookup.columnIndex(cursor, "sold_on");
         int noteIndex = ColumnLookup.columnIndex(cursor, "note");
         int createdAtIndex = ColumnLookup.columnIndex(cursor, "created_at");
         int updatedAtIndex = ColumnLookup.columnIndex(cursor, "updated_at");
         int deletedAtIndex = ColumnLookup.columnIndex(cursor, "deleted_at");
         rows = new ArrayList<>();

         // An unknown lot id leaves the loop without iterations and returns the empty list.
         while(cursor.moveToNext()) {
            String id = cursor.getString(idIndex);
            String productId = cursor.getString(productIdIndex);
            String lotId = cursor.getString(lotIdIndex);
            String platformId = cursor.isNull(platformIdIndex) ? null : cursor.getString(platformIdIndex);
            int quantity = (int) cursor.getLong(quantityIndex);
            long price = cursor.getLong(priceIndex);
            long fee = cursor.getLong(feeIndex);
            long shipping = cursor.getLong(shippingIndex);
            String currency = cursor.getString(currencyIndex);
            String paymentMethod = cursor.getString(paymentMethodIndex);
            String soldOn = cursor.getString(soldOnIndex);
            String note = cursor.isNull(noteIndex) ? null : cursor.getString(noteIndex);
            long createdAt = cursor.getLong(createdAtIndex);
            long updatedAt = cursor.getLong(updatedAtIndex);
            Long deletedAt = cursor.isNull(deletedAtIndex) ? null : cursor.getLong(deletedAtIndex);
            rows.add(new ChangeRecord(id, productId, lotId, platformId, quantity, price, fee, shipping, currency, paymentMethod, soldOn, note, createdAt, updatedAt, deletedAt));
         }
      } finally {
         cursor.close();
      }

      return rows;
   }

   // Runs the operation selected by the opcode against the given input.
   @Override
   public final Object execute(Object input) {
      // The whole dispatch runs inside one try. Checked exceptions from the private helpers, which
      // declare throws Exception, and a ClassCastException from a wrong input type all leave
      // through rethrow unchanged.
      try {
         byte opcode = this.opcode;
         // timestamp and result are shared nullable slots. timestamp carries the optional
         // deleted_at or archived_at value for cases 12, 16, 17 and 18. result stays null unless a
         // branch finds or builds something, and that null is what those branches, case 13 and
         // case 28 return on no match. Only one case runs per call, so values never carry between
         // branches.
         Long timestamp = null;
         Object result = null;
         // Every branch that only writes to an ArrayWriter returns this instance, so those
         // branches never return null.
         UnitObject unit = UnitObject.INSTANCE;
         String key = this.key;
         // Opcodes group by input type. Cases 0 to 8, 14, 15, 21, 27 and the default expect an
         // ArrayWriter. Cases 9 to 12, 16 to 19, 22 to 26 and 28 expect a Database. Case 13
         // expects a ListingGraph and case 20 a KeyHolder. Passing the wrong type fails with
         // ClassCastException at the first cast.
         switch (opcode) {
            case 0: {
               ArrayWriter writer = (ArrayWriter) input;
               // Mode 1 is set before the text. Cases 2 and 6 instead set mode 0 followed by a
               // label.
               ArrayTable.setMode(writer, 1);
               ArrayTable.setText(writer, key);
               return unit;
            }
            case 1:
               // Cases 1, 15, 21 and 27 all do only this: write the key as the writer's label.
               ArrayTable.setLabel((ArrayWriter) input, key);
               return unit;
            case 2: {
               ArrayWriter writer = (ArrayWriter) input;
               // Same two steps as case 6, in the same order: mode 0, then the key as label.
               ArrayTable.setMode(writer, 0);
               ArrayTable.setLabel(writer, key);
               return unit;
            }
            case 3: {
               ArrayWriter writer = (ArrayWriter) input;
               // Wraps the key in a Value, stores a one-element list of it under ArrayKeys.ARGS,
               // then sets role 0. Case 4 runs the identical sequence.
               Value value = new Value(key);
               PropertyHandle[] properties = ArrayTable.columns;
               writer.set(ArrayKeys.ARGS, CoroutineUtil.listOf(value));
               ArrayTable.setRole(writer, 0);
               return unit;
            }
            case 4: {
               ArrayWriter writer = (ArrayWriter) input;
               Value value = new Value(key);
               PropertyHandle[] properties = ArrayTable.columns;
               writer.set(ArrayKeys.ARGS, CoroutineUtil.listOf(value));
               ArrayTable.setRole(writer, 0);
               return unit;
            }
            case 5:
               // Cases 5 and 7 write only the key as text and leave mode and label as they were.
               ArrayTable.setText((ArrayWriter) input, key);
               return unit;
            case 6: {
               ArrayWriter writer = (ArrayWriter) input;
               ArrayTable.setMode(writer, 0);
               ArrayTable.setLabel(writer, key);
               return unit;
            }
            case 7:
               ArrayTable.setText((ArrayWriter) input, key);
               return unit;
            case 8: {
               ArrayWriter writer = (ArrayWriter) input;
               // Sets the label from the key, then role 5. Unlike cases 3 and 4, no ARGS list is
               // written.
               ArrayTable.setLabel(writer, key);
               ArrayTable.setRole(writer, 5);
               return unit;
            }
            case 9: {
               Database database = (Database) input;
               // Returns a product's active listings. Besides the soft-delete filter, ended_on IS
               // NULL drops listings that have an end date, which case 11 keeps.
               RowCursor cursor = database.prepare("SELECT * FROM listings WHERE product_id = ? AND deleted_at IS NULL AND ended_on IS NULL");
               ArrayList rows;
               try {
                  cursor.bind(key, 1);
                  // Column indexes are resolved once per cursor. The same twelve-column mapping is
                  // repeated in cases 10, 11 and 12.
                  int idIndex = ColumnLookup.columnIndex(cursor, "id");
                  int productIdIndex = ColumnLookup.columnIndex(cursor, "product_id");
                  int platformIdIndex = ColumnLookup.columnIndex(cursor, "platform_id");
                  int listedOnIndex = ColumnLookup.columnIndex(cursor, "listed_on");
                  int askingPriceIndex = ColumnLookup.columnIndex(cursor, "asking_price_minor");
                  int currencyIndex = ColumnLookup.columnIndex(cursor, "currency");
                  int endedOnIndex = ColumnLookup.columnIndex(cursor, "ended_on");
                  int endReasonIndex = ColumnLookup.columnIndex(cursor, "end_reason");
                  int endedByIdIndex = ColumnLookup.columnIndex(cursor, "ended_by_id");
                  int createdAtIndex = ColumnLookup.columnIndex(cursor, "created_at");
                  int updatedAtIndex = ColumnLookup.columnIndex(cursor, "updated_at");
                  int deletedAtIndex = ColumnLookup.columnIndex(cursor, "deleted_at");
                  rows = new ArrayList<>();

                  while(cursor.moveToNext()) {
                     String id = cursor.getString(idIndex);
                     String productId = cursor.getString(productIdIndex);
                     // On listings, platform_id is read as required, unlike on sales.
                     String platformId = cursor.getString(platformIdIndex);
                     String listedOn = cursor.getString(listedOnIndex);
                     // asking_price_minor and currency are each nulled independently, so as far as
                     // this mapping goes, a listing may carry a price without a currency or a
                     // currency without a price.
                     Long askingPrice = cursor.isNull(askingPriceIndex) ? null : Long.valueOf(cursor.getLong(askingPriceIndex));
                     String currency = cursor.isNull(currencyIndex) ? null : cursor.getString(currencyIndex);
                     // Because of the WHERE clause, endedOn is always null in this branch.
                     // end_reason and ended_by_id are still read through isNull.
                     String endedOn = cursor.isNull(endedOnIndex) ? null : cursor.getString(endedOnIndex);
                     String endReason = cursor.isNull(endReasonIndex) ? null : cursor.getString(endReasonIndex);
                     String endedById = cursor.isNull(endedByIdIndex) ? null : cursor.getString(endedByIdIndex);
                     long createdAt = cursor.getLong(createdAtIndex);
                     long updatedAt = cursor.getLong(updatedAtIndex);
                     Long deletedAt = cursor.isNull(deletedAtIndex) ? null : Long.valueOf(cursor.getLong(deletedAtIndex));
                     // ItemRecord receives the twelve values in column order, and the optional
                     // price, currency and end fields may be null.
                     rows.add(new ItemRecord(id, productId, platformId, listedOn, askingPrice, currency, endedOn, endReason, endedById, createdAt, updatedAt, deletedAt));
                  }
               } finally {
                  cursor.close();
               }

               // An empty list, not null, comes back when the product has no active listings.
               return rows;
            }
            case 10: {
               Database database = (Database) input;
               // Matches on ended_by_id, so the key here is compared with that column rather than
               // with a product id. Soft-deleted rows are still excluded.
               RowCursor cursor = database.prepare("SELECT * FROM listings WHERE ended_by_id = ? AND deleted_at IS NULL");
               ArrayList rows;
               try {
                  cursor.bind(key, 1);
                  int idIndex = ColumnLookup.columnIndex(cursor, "id");
                  int productIdIndex = ColumnLookup.columnIndex(cursor, "product_id");
                  int platformIdIndex = ColumnLookup.columnIndex(cursor, "platform_id");
                  int listedOnIndex = ColumnLookup.columnIndex(cursor, "listed_on");
                  int askingPriceIndex = ColumnLookup.columnIndex(cursor, "asking_price_minor");
                  int currencyIndex = ColumnLookup.columnIndex(cursor, "currency");
                  int endedOnIndex = ColumnLookup.columnIndex(cursor, "ended_on");
                  int endReasonIndex = ColumnLookup.columnIndex(cursor, "end_reason");
                  int endedByIdIndex = ColumnLookup.columnIndex(cursor, "ended_by_id");
                  int createdAtIndex = ColumnLookup.columnIndex(cursor, "created_at");
                  int updatedAtIndex = ColumnLookup.columnIndex(cursor, "updated_at");
                  int deletedAtIndex = ColumnLookup.columnIndex(cursor, "deleted_at");
                  rows = new ArrayList<>();

                  while(cursor.moveToNext()) {
                     String id = cursor.getString(idIndex);
                     String productId = cursor.getString(productIdIndex);
                     String platformId = cursor.getString(platformIdIndex);
                     String listedOn = cursor.getString(listedOnIndex);
                     Long askingPrice = cursor.isNull(askingPriceIndex) ? null : Long.valueOf(cursor.getLong(askingPriceIndex));
                     String currency = cursor.isNull(currencyIndex) ? null : cursor.getString(currencyIndex);
                     String endedOn = cursor.isNull(endedOnIndex) ? null : cursor.getString(endedOnIndex);
                     String endReason = cursor.isNull(endReasonIndex) ? null : cursor.getString(endReasonIndex);
                     String endedById = cursor.isNull(endedByIdIndex) ? null : cursor.getString(endedByIdIndex);
                     long createdAt = cursor.getLong(createdAtIndex);
                     long updatedAt = cursor.getLong(updatedAtIndex);
                     Long deletedAt = cursor.isNull(deletedAtIndex) ? null : Long.valueOf(cursor.getLong(deletedAtIndex));
                     rows.add(new ItemRecord(id, productId, platformId, listedOn, askingPrice, currency, endedOn, endReason, endedById, createdAt, updatedAt, deletedAt));
                  }
               } finally {
                  cursor.close();
               }

               return rows;
            }
            case 11: {
               Database database = (Database) input;
               // Returns all live listings of the product, ended or not. It uses the same mapping
               // as case 9, without the ended_on filter.
               RowCursor cursor = database.prepare("SELECT * FROM listings WHERE product_id = ? AND deleted_at IS NULL");
               ArrayList rows;
               try {
                  cursor.bind(key, 1);
                  int idIndex = ColumnLookup.columnIndex(cursor, "id");
                  int productIdIndex = ColumnLookup.columnIndex(cursor, "product_id");
                  int platformIdIndex = ColumnLookup.columnIndex(cursor, "platform_id");
                  int listedOnIndex = ColumnLookup.columnIndex(cursor, "listed_on");
                  int askingPriceIndex = ColumnLookup.columnIndex(cursor, "asking_price_minor");
                  int currencyIndex = ColumnLookup.columnIndex(cursor, "currency");
                  int endedOnIndex = ColumnLookup.columnIndex(cursor, "ended_on");
                  int endReasonIndex = ColumnLookup.columnIndex(cursor, "end_reason");
                  int endedByIdIndex = ColumnLookup.columnIndex(cursor, "ended_by_id");
                  int createdAtIndex = ColumnLookup.columnIndex(cursor, "created_at");
                  int updatedAtIndex = ColumnLookup.columnIndex(cursor, "updated_at");
                  int deletedAtIndex = ColumnLookup.columnIndex(cursor, "deleted_at");
                  rows = new ArrayList<>();

                  while(cursor.moveToNext()) {
                     String id = cursor.getString(idIndex);
                     String productId = cursor.getString(productIdIndex);
                     String platformId = cursor.getString(platformIdIndex);
                     String listedOn = cursor.getString(listedOnIndex);
                     Long askingPrice = cursor.isNull(askingPriceIndex) ? null : Long.valueOf(cursor.getLong(askingPriceIndex));
                     String currency = cursor.isNull(currencyIndex) ? null : cursor.getString(currencyIndex);
                     String endedOn = cursor.isNull(endedOnIndex) ? null : cursor.getString(endedOnIndex);
                     String endReason = cursor.isNull(endReasonIndex) ? null : cursor.getString(endReasonIndex);
                     String endedById = cursor.isNull(endedByIdIndex) ? null : cursor.getString(endedByIdIndex);
                     long createdAt = cursor.getLong(createdAtIndex);
                     long updatedAt = cursor.getLong(updatedAtIndex);
                     Long deletedAt = cursor.isNull(deletedAtIndex) ? null : Long.valueOf(cursor.getLong(deletedAtIndex));
                     rows.add(new ItemRecord(id, productId, platformId, listedOn, askingPrice, currency, endedOn, endReason, endedById, createdAt, updatedAt, deletedAt));
                  }
               } finally {
                  cursor.close();
               }

               return rows;
            }
            case 12: {
               Database database = (Database) input;
               // Loads a single listing by id with no deleted_at filter. When the row is found,
               // deleted_at is passed through the shared timestamp slot, which stays null when the
               // column is NULL.
               RowCursor cursor = database.prepare("SELECT * FROM listings WHERE id = ?");
               try {
                  cursor.bind(key, 1);
                  int idIndex = ColumnLookup.columnIndex(cursor, "id");
                  int productIdIndex = ColumnLookup.columnIndex(cursor, "product_id");
                  int platformIdIndex = ColumnLookup.columnIndex(cursor, "platform_id");
                  int listedOnIndex = ColumnLookup.columnIndex(cursor, "listed_on");
                  int askingPriceIndex = ColumnLookup.columnIndex(cursor, "asking_price_minor");
                  int currencyIndex = ColumnLookup.columnIndex(cursor, "currency");
                  int endedOnIndex = ColumnLookup.columnIndex(cursor, "ended_on");
                  int endReasonIndex = ColumnLookup.columnIndex(cursor, "end_reason");
                  int endedByIdIndex = ColumnLookup.columnIndex(cursor, "ended_by_id");
                  int createdAtIndex = ColumnLookup.columnIndex(cursor, "created_at");
                  int updatedAtIndex = ColumnLookup.columnIndex(cursor, "updated_at");
                  int deletedAtIndex = ColumnLookup.columnIndex(cursor, "deleted_at");
                  if (cursor.moveToNext()) {
                     String id = cursor.getString(idIndex);
                     String productId = cursor.getString(productIdIndex);
                     String platformId = cursor.getString(platformIdIndex);
                     String listedOn = cursor.getString(listedOnIndex);
                     Long askingPrice = cursor.isNull(askingPriceIndex) ? null : Long.valueOf(cursor.getLong(askingPriceIndex));
                     String currency = cursor.isNull(currencyIndex) ? null : cursor.getString(currencyIndex);
                     String endedOn = cursor.isNull(endedOnIndex) ? null : cursor.getString(endedOnIndex);
                     String endReason = cursor.isNull(endReasonIndex) ? null : cursor.getString(endReasonIndex);
                     String endedById = cursor.isNull(endedByIdIndex) ? null : cursor.getString(endedByIdIndex);
                     long createdAt = cursor.getLong(createdAtIndex);
                     long updatedAt = cursor.getLong(updatedAtIndex);
                     if (!cursor.isNull(deletedAtIndex)) {
                        timestamp = cursor.getLong(deletedAtIndex);
                     }
                     // The listing is built the same way as in cases 9 to 11, except that
                     // deletedAt comes from timestamp.
                     result = new ItemRecord(id, productId, platformId, listedOn, askingPrice, currency, endedOn, endReason, endedById, createdAt, updatedAt, timestamp);
                  }
               } finally {
                  cursor.close();
               }

               // Null when no row has the id.
               return result;
            }
            case 13: {
               // Builds a detail view for the product whose id equals the key, entirely from the
               // in-memory graph, without any database access.
               ListingGraph graph = (ListingGraph) input;
               ArrayList platforms = graph.platformNodes;
               GraphSupport support = GraphSupport.INSTANCE;
               // Linear search over productNodes. The loop ends either with the first node whose
               // id equals the key or with candidate null once the iterator runs out, so a missing
               // product makes the whole branch return null.
               Iterator iterator = graph.productNodes.iterator();
               Object candidate;
               do {
                  if (!iterator.hasNext()) {
                     candidate = null;
                     break;
                  }
                  candidate = iterator.next();
               } while (!Equality.areEqual(((ProductNode) candidate).id, key));
               ProductNode product = (ProductNode) candidate;
               if (product != null) {
                  // From here on, every collection is narrowed to this one product. Lots, sales
                  // and listings are kept when their productId equals the key, while platforms
                  // stay complete because listings refer to them by id.
                  List products = CoroutineUtil.listOf(product);
                  ArrayList allLots = graph.lotNodes;
                  ArrayList lots = new ArrayList<>();
                  int lotCount = allLots.size();
                  int lotIndex = 0;
                  // Index loop over the full lot list in its original order, so lots keeps that
                  // order. The same pattern filters sales and listings below.
                  while (lotIndex < lotCount) {
                     Object element = allLots.get(lotIndex);
                     lotIndex++;
                     if (Equality.areEqual(((PurchaseLotNode) element).productId, key)) {
                        lots.add(element);
                     }
                  }
                  ArrayList allSales = graph.saleNodes;
                  ArrayList sales = new ArrayList<>();
                  int saleCount = allSales.size();
                  int saleIndex = 0;
                  while (saleIndex < saleCount) {
                     Object element = allSales.get(saleIndex);
                     saleIndex++;
                     if (Equality.areEqual(((Sale) element).productId, key)) {
                        sales.add(element);
                     }
                  }
                  ArrayList allListings = graph.listingNodes;
                  ArrayList listings = new ArrayList<>();
                  int listingCount = allListings.size();
                  int listingIndex = 0;
                  while (listingIndex < listingCount) {
                     Object element = allListings.get(listingIndex);
                     listingIndex++;
                     if (Equality.areEqual(((ListingNode) element).productId, key)) {
                        listings.add(element);
                     }
                  }
                  // The sub-graph holds only this product with its own lots, sales and listings
                  // plus all platforms. summarize runs over it, and SetUtil.first takes the first
                  // summary it returns.
                  ListingGraph productGraph = new ListingGraph(products, lots, sales, listings, platforms);
                  Item summary = (Item) SetUtil.first(GraphSupport.summarize(productGraph));
                  // MapCapacity.capacity turns a size hint for the platform list into an initial
                  // capacity, and the next line raises anything below 16 to 16. A computed value
                  // of 5, for example, becomes 16.
                  int expectedSize = MapCapacity.capacity(CollectionUtil.sizeOrDefault(platforms, 10));
                  int capacity = expectedSize < 16 ? 16 : expectedSize;
                  // Keyed by platform id. If two platform nodes share an id, the later one
                  // replaces the earlier value, and the entry keeps the first one's insertion
                  // position.
                  LinkedHashMap platformsById = new LinkedHashMap<>(capacity);
                  int platformCount = platforms.size();
                  int platformIndex = 0;
                  while (platformIndex < platformCount) {
                     Object element = platforms.get(platformIndex);
                     platformIndex++;
                     platformsById.put(((PlatformNode) element).id, element);
                  }
                  // Sale links are computed by GraphSupport over the product sub-graph. Each
                  // carries a sale and an allocatedCost, which the per-currency totals below read.
                  ArrayList saleLinks = GraphSupport.saleLinks(productGraph);
                  // Collects one currency per lot, duplicates included. These are merged with the
                  // sale currencies and deduplicated below.
                  ArrayList lotCurrencies = new ArrayList<>(CollectionUtil.sizeOrDefault(lots, 10));
                  int lotCurrencyCount = lots.size();
                  int lotCurrencyIndex = 0;
                  while (lotCurrencyIndex < lotCurrencyCount) {
                     Object element = lots.get(lotCurrencyIndex);
                     lotCurrencyIndex++;
                     lotCurrencies.add(((PurchaseLotNode) element).cost.currency);
                  }
                  ArrayList saleCurrencies = new ArrayList<>(CollectionUtil.sizeOrDefault(sales, 10));
                  int saleCurrencyCount = sales.size();
                  int saleCurrencyIndex = 0;
                  while (saleCurrencyIndex < saleCurrencyCount) {
                     Object element = sales.get(saleCurrencyIndex);
                     saleCurrencyIndex++;
                     saleCurrencies.add(((Sale) element).price.currency);
                  }
                  // The union of lot and sale currencies, deduplicated and sorted, yields one
                  // totals entry per currency. For example, lots bought in EUR and USD plus a
                  // single USD sale give two entries, and the EUR entry has no sale links.
                  Iterable currencies = SetUtil.sorted(SetUtil.distinct(SetUtil.plus(lotCurrencies, saleCurrencies)));
                  // lotRows is computed from this product's filtered lots and sales only.
                  ArrayList lotRows = GraphSupport.lotRows(lots, sales);
                  // Listings are ordered by a comparator chain built from one FieldSelector and
                  // two SelectorComparator layers, with the byte arguments passed to those classes
                  // as they stand.
                  FieldSelector selector = new FieldSelector((byte) 8);
                  SelectorComparator selectorComparator = new SelectorComparator(selector, (byte) 1);
                  SelectorComparator listingComparator = new SelectorComparator(selectorComparator, (byte) 2);
                  Iterable sortedListings = SetUtil.sortedWith(productGraph.listingNodes, listingComparator);
                  ArrayList listingPairs = new ArrayList<>(CollectionUtil.sizeOrDefault(sortedListings, 10));
                  // Each sorted listing is paired with its platform from platformsById. A listing
                  // whose platformId has no platform node gets a null platform, since
                  // LinkedHashMap.get returns null for a missing key.
                  for (ListingNode listing : (Iterable<ListingNode>) sortedListings) {
                     listingPairs.add(new ListingPair(listing, (PlatformNode) platformsById.get(listing.platformId)));
                  }
                  ArrayList totals = new ArrayList<>(CollectionUtil.sizeOrDefault(currencies, 10));
                  // One pass per currency, so sales and lots in different currencies end up in
                  // different ProductTotals entries.
                  for (String currency : (Iterable<String>) currencies) {
                     ArrayList currencyLinks = new ArrayList<>();
                     int linkCount = saleLinks.size();
                     int linkIndex = 0;
                     // Filters sale links on the sale's price currency. The price, allocated cost,
                     // fee, shipping and quantity totals below all reuse this filtered set, so
                     // they are grouped by the sale's price currency.
                     while (linkIndex < linkCount) {
                        Object element = saleLinks.get(linkIndex);
                        linkIndex++;
                        if (Equality.areEqual(((SaleLink) element).sale.price.currency, currency)) {
                           currencyLinks.add(element);
                        }
                     }
                     ArrayList prices = new ArrayList<>(CollectionUtil.sizeOrDefault(currencyLinks, 10));
                     int priceCount = currencyLinks.size();
                     int priceIndex = 0;
                     while (priceIndex < priceCount) {
                        Object element = currencyLinks.get(priceIndex);
                        priceIndex++;
                        prices.add(((SaleLink) element).sale.price);
                     }
                     // aggregate receives the currency along with the list. A currency that has
                     // only lots therefore still produces an aggregate, computed over an empty
                     // list.
                     Aggregate priceTotal = Aggregates.aggregate(currency, prices);
                     ArrayList allocatedCosts = new ArrayList<>(CollectionUtil.sizeOrDefault(currencyLinks, 10));
                     int allocatedCount = currencyLinks.size();
                     int allocatedIndex = 0;
                     while (allocatedIndex < allocatedCount) {
                        Object element = currencyLinks.get(allocatedIndex);
                        allocatedIndex++;
                        // allocatedCost is read straight from each link, exactly as
                        // GraphSupport.saleLinks produced it.
                        allocatedCosts.add(((SaleLink) element).allocatedCost);
                     }
                     Aggregate allocatedTotal = Aggregates.aggregate(currency, allocatedCosts);
                     ArrayList fees = new ArrayList<>(CollectionUtil.sizeOrDefault(currencyLinks, 10));
                     int feeCount = currencyLinks.size();
                     int feeIndex = 0;
                     while (feeIndex < feeCount) {
                        Object element = currencyLinks.get(feeIndex);
                        feeIndex++;
                        fees.add(((SaleLink) element).sale.fee);
                     }
                     Aggregate feeTotal = Aggregates.aggregate(currency, fees);
                     ArrayList shippingCosts = new ArrayList<>(CollectionUtil.sizeOrDefault(currencyLinks, 10));
                     int shippingCount = currencyLinks.size();
                     int shippingIndex = 0;
                     while (shippingIndex < shippingCount) {
                        Object element = currencyLinks.get(shippingIndex);
                        shippingIndex++;
                        shippingCosts.add(((SaleLink) element).sale.shipping);
                     }
                     Aggregate shippingTotal = Aggregates.aggregate(currency, shippingCosts);
                     // Lot costs are filtered by each lot's own cost currency. lotCostTotal
                     // therefore covers every lot bought in this currency, whether or not any sale
                     // links to it, while allocatedTotal covers only the linked sales.
                     ArrayList currencyLots = new ArrayList<>();
                     int currencyLotCount = lots.size();
                     int currencyLotIndex = 0;
                     while (currencyLotIndex < currencyLotCount) {
                        Object element = lots.get(currencyLotIndex);
                        currencyLotIndex++;
                        if (Equality.areEqual(((PurchaseLotNode) element).cost.currency, currency)) {
                           currencyLots.add(element);
                        }
                     }
                     ArrayList lotCosts = new ArrayList<>(CollectionUtil.sizeOrDefault(currencyLots, 10));
                     int lotCostCount = currencyLots.size();
                     int lotCostIndex = 0;
                     while (lotCostIndex < lotCostCount) {
                        Object element = currencyLots.get(lotCostIndex);
                        lotCostIndex++;
                        lotCosts.add(((PurchaseLotNode) element).cost);
                     }
                     Aggregate lotCostTotal = Aggregates.aggregate(currency, lotCosts);
                     // Net profit: the price total less the allocated cost, fee and shipping
                     // totals.
                     Aggregate combined = priceTotal.minus(allocatedTotal).minus(feeTotal).minus(shippingTotal);
                     // Adds up sale.quantity over the same currency-filtered links. Two USD sales
                     // of 1 and 2 units give 3 in the USD entry, and a currency with only lots
                     // gives 0.
                     int quantityCount = currencyLinks.size();
                     int quantityIndex = 0;
                     int quantity = 0;
                     while (quantityIndex < quantityCount) {
                        Object element = currencyLinks.get(quantityIndex);
                        quantityIndex++;
                        quantity += ((SaleLink) element).sale.quantity;
                     }
                     // ProductTotals receives the lot cost total alongside the sale-side totals,
                     // the combined value and the quantity. The totals list follows the sorted
                     // currency order.
                     totals.add(new ProductTotals(currency, lotCostTotal, priceTotal, allocatedTotal, feeTotal, shippingTotal, combined, quantity));
                  }
                  // Assembled only when the product was found. Otherwise the branch returns the
                  // initial null result.
                  result = new ProductDetail(summary, lotRows, listingPairs, saleLinks, totals);
               }
               return result;
            }
            case 14: {
               ArrayWriter writer = (ArrayWriter) input;
               // Writes the key as text, then stores 0.0F under ArrayKeys.LEVEL. The float is
               // boxed before the write.
               ArrayTable.setText(writer, key);
               ArrayKey level = ArrayKeys.LEVEL;
               PropertyHandle property = ArrayTable.columns[11];
               Float zero = 0.0F;
               writer.set(level, zero);
               return unit;
            }
            case 15:
               ArrayTable.setLabel((ArrayWriter) input, key);
               return unit;
            case 16: {
               Database database = (Database) input;
               // Finds a platform by name_key with LIMIT 1 and no archived_at filter, so archived
               // platforms are returned too, with archived_at passed through the shared timestamp
               // slot.
               RowCursor cursor = database.prepare("SELECT * FROM platforms WHERE name_key = ? LIMIT 1");
               try {
                  cursor.bind(key, 1);
                  int idIndex = ColumnLookup.columnIndex(cursor, "id");
                  int nameIndex = ColumnLookup.columnIndex(cursor, "name");
                  int nameKeyIndex = ColumnLookup.columnIndex(cursor, "name_key");
                  int sortKeyIndex = ColumnLookup.columnIndex(cursor, "sort_key");
                  int archivedAtIndex = ColumnLookup.columnIndex(cursor, "archived_at");
                  int createdAtIndex = ColumnLookup.columnIndex(cursor, "created_at");
                  int updatedAtIndex = ColumnLookup.columnIndex(cursor, "updated_at");
                  if (cursor.moveToNext()) {
                     String id = cursor.getString(idIndex);
                     String name = cursor.getString(nameIndex);
                     String nameKey = cursor.getString(nameKeyIndex);
                     String sortKey = cursor.getString(sortKeyIndex);
                     // timestamp stays null when archived_at is NULL.
                     if (!cursor.isNull(archivedAtIndex)) {
                        timestamp = cursor.getLong(archivedAtIndex);
                     }
                     long createdAt = cursor.getLong(createdAtIndex);
                     long updatedAt = cursor.getLong(updatedAtIndex);
                     // PlatformRow takes the optional timestamp before createdAt and updatedAt,
                     // unlike the product and listing rows, where it comes last.
                     result = new PlatformRow(id, name, nameKey, sortKey, timestamp, createdAt, updatedAt);
                  }
               } finally {
                  cursor.close();
               }

               return result;
            }
            case 17: {
               Database database = (Database) input;
               // Same mapping as case 16 but matched on id. Without LIMIT, the single moveToNext
               // still maps at most the first row.
               RowCursor cursor = database.prepare("SELECT * FROM platforms WHERE id = ?");
               try {
                  cursor.bind(key, 1);
                  int idIndex = ColumnLookup.columnIndex(cursor, "id");
                  int nameIndex = ColumnLookup.columnIndex(cursor, "name");
                  int nameKeyIndex = ColumnLookup.columnIndex(cursor, "name_key");
                  int sortKeyIndex = ColumnLookup.columnIndex(cursor, "sort_key");
                  int archivedAtIndex = ColumnLookup.columnIndex(cursor, "archived_at");
                  int createdAtIndex = ColumnLookup.columnIndex(cursor, "created_at");
                  int updatedAtIndex = ColumnLookup.columnIndex(cursor, "updated_at");
                  if (cursor.moveToNext()) {
                     String id = cursor.getString(idIndex);
                     String name = cursor.getString(nameIndex);
                     String nameKey = cursor.getString(nameKeyIndex);
                     String sortKey = cursor.getString(sortKeyIndex);
                     if (!cursor.isNull(archivedAtIndex)) {
                        timestamp = cursor.getLong(archivedAtIndex);
                     }
                     long createdAt = cursor.getLong(createdAtIndex);
                     long updatedAt = cursor.getLong(updatedAtIndex);
                     result = new PlatformRow(id, name, nameKey, sortKey, timestamp, createdAt, updatedAt);
                  }
               } finally {
                  cursor.close();
               }

               return result;
            }
            case 18: {
               Database database = (Database) input;
               // Loads a product by id with no deleted_at filter, unlike findProductByNameKey in
               // case 19. A soft-deleted product is returned with its deletion time carried in
               // timestamp.
               RowCursor cursor = database.prepare("SELECT * FROM products WHERE id = ?");
               try {
                  cursor.bind(key, 1);
                  int idIndex = ColumnLookup.columnIndex(cursor, "id");
                  int nameIndex = ColumnLookup.columnIndex(cursor, "name");
                  int nameKeyIndex = ColumnLookup.columnIndex(cursor, "name_key");
                  int noteIndex = ColumnLookup.columnIndex(cursor, "note");
                  int photoFileIndex = ColumnLookup.columnIndex(cursor, "photo_file");
                  int createdAtIndex = ColumnLookup.columnIndex(cursor, "created_at");
                  int updatedAtIndex = ColumnLookup.columnIndex(cursor, "updated_at");
                  int deletedAtIndex = ColumnLookup.columnIndex(cursor, "deleted_at");
                  if (cursor.moveToNext()) {
                     String id = cursor.getString(idIndex);
                     String name = cursor.getString(nameIndex);
                     String nameKey = cursor.getString(nameKeyIndex);
                     String note = cursor.isNull(noteIndex) ? null : cursor.getString(noteIndex);
                     String photoFile = cursor.isNull(photoFileIndex) ? null : cursor.getString(photoFileIndex);
                     long createdAt = cursor.getLong(createdAtIndex);
                     long updatedAt = cursor.getLong(updatedAtIndex);
                     if (!cursor.isNull(deletedAtIndex)) {
                        timestamp = cursor.getLong(deletedAtIndex);
                     }
                     result = new ProductEntity(id, name, nameKey, note, photoFile, createdAt, updatedAt, timestamp);
                  }
               } finally {
                  cursor.close();
               }

               return result;
            }
            case 19:
               // Returns null when no live product has this name key.
               return this.findProductByNameKey(input);
            case 20: {
               KeyHolder holder = (KeyHolder) input;
               // Casts the holder's key to String and compares it with this key through
               // Texts.equalsText. It returns 0 when they match and 1 otherwise, so a holder key
               // equal to the stored key yields 0. A holder key that is not a String fails with
               // ClassCastException.
               return Texts.equalsText((String) holder.key, key) ? Integer.valueOf(0) : Integer.valueOf(1);
            }
            case 21:
               ArrayTable.setLabel((ArrayWriter) input, key);
               return unit;
            case 22:
               // Cases 22 to 26 only delegate to the private lookups, each of which binds the key
               // exactly as the inline branches do.
               return this.findPurchaseLotById(input);
            case 23:
               return this.findPurchaseLotsByProduct(input);
            case 24:
               return this.findSaleById(input);
            case 25:
               return this.findSalesByProduct(input);
            case 26:
               return this.findSalesByLot(input);
            case 27:
               ArrayTable.setLabel((ArrayWriter) input, key);
               return unit;
            case 28: {
               Database database = (Database) input;
               // Only the value column is selected, so it is read at index 0 without a name
               // lookup. The column name key is quoted so that it is read as an identifier.
               RowCursor cursor = database.prepare("SELECT value FROM settings WHERE `key` = ?");
               try {
                  cursor.bind(key, 1);
                  // Returns the setting text, or the still-null result when no row matches or the
                  // stored value is NULL. The finally block closes the cursor after this value is
                  // computed.
                  return cursor.moveToNext() && !cursor.isNull(0) ? cursor.getString(0) : result;
               } finally {
                  cursor.close();
               }
            }
            default: {
               // Reached for any opcode without a case, negative bytes included. It stores the key
               // under ArrayKeys.KEY and returns the unit value.
               ArrayWriter writer = (ArrayWriter) input;
               PropertyHandle[] properties = ArrayTable.columns;
               writer.set(ArrayKeys.KEY, key);
               return unit;
            }
         }
      } catch (Throwable thrown) {
         // rethrow never returns normally. The throw keyword only tells the compiler that this
         // path ends, and the caller sees the original throwable, checked or not.
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable unchanged, including checked ones.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so no check happens and any throwable, checked ones
      // included, is thrown as it is. At the call site T is inferred as RuntimeException, which is
      // why execute needs no throws clause.
      throw (T) thrown;
   }
}
