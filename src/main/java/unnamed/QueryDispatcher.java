/*
 * Turns one input object into one output, choosing the conversion by a kind byte that is fixed at
 * construction, so apply works as a table of small functions behind a single Mapper entry point.
 * Several kinds read a whole table (products, purchase_lots, sales) from a DbConnection into a
 * list of row objects, and each table has one kind that skips soft-deleted rows and one that
 * includes them. Other kinds decode positional lists into small value objects, using codec
 * handlers from Codecs for nested slots. A few kinds only unbox a number into a holder, configure
 * a builder or return the input. Apart from the final kind field the instance holds no state, so
 * one dispatcher can be reused for any number of calls.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * apply must get an input of the exact type its kind casts to; any other type makes the cast throw
 * ClassCastException.
 */
public final class QueryDispatcher implements Mapper {
   /**
    * Selects the branch of apply: the values 0 to 28 each have their own case, and every other
    * value, negative ones included, falls to the default case, which boxes an Integer.
    */
   public final byte kind;

   /**
    * Ignores its argument and fixes kind 9, so every apply on an instance built this way throws
    * ApiError(0).
    */
   public QueryDispatcher(ErrorVariantTag tag) {
      this.kind = 9;
   }

   /**
    * Takes the kind as given, with no range check; the kind field describes how values outside 0
    * to 28 are handled.
    */
   public QueryDispatcher(byte kind) {
      this.kind = kind;
   }

   // Each kind selects one conversion of the input value
   @Override
   public final Object apply(Object input) {
      switch (this.kind) {
         case 0:
            {
               // Reads each product row whose deleted_at is NULL into a new ProductEntity, adding
               // them to the list in the order the statement returns them; an empty table gives an
               // empty list.
               DbConnection connection = (DbConnection)input;
               DbStatement statement = connection.prepare("SELECT * FROM products WHERE deleted_at IS NULL");
               ArrayList result;
               // The finally block closes the statement whether reading finishes or throws, so a
               // failed lookup or read does not leave it open; the list is returned only when the
               // loop completes.
               try {
                  // Column positions are looked up by name once, before the loop, and reused for
                  // every row, so the mapping does not depend on the column order that SELECT *
                  // produces.
                  int columnId = StatementUtil.getColumnIndex(statement, "id");
                  int columnName = StatementUtil.getColumnIndex(statement, "name");
                  int columnNameKey = StatementUtil.getColumnIndex(statement, "name_key");
                  int columnNote = StatementUtil.getColumnIndex(statement, "note");
                  int columnPhotoFile = StatementUtil.getColumnIndex(statement, "photo_file");
                  int columnCreatedAt = StatementUtil.getColumnIndex(statement, "created_at");
                  int columnUpdatedAt = StatementUtil.getColumnIndex(statement, "updated_at");
                  int columnDeletedAt = StatementUtil.getColumnIndex(statement, "deleted_at");
                  result = new ArrayList();

                  // Each call to moveToNext advances one row, and the loop ends when it reports no
                  // further row.
                  while(statement.moveToNext()) {
                     String id = statement.getString(columnId);
                     String name = statement.getString(columnName);
                     String nameKey = statement.getString(columnNameKey);
                     String note;
                     // Nullable columns are checked with isNull before reading, so an SQL NULL
                     // becomes a Java null; id, name and name_key are read without this check.
                     if (statement.isNull(columnNote)) {
                        note = null;
                     } else {
                        note = statement.getString(columnNote);
                     }

                     String photoFile;
                     if (statement.isNull(columnPhotoFile)) {
                        photoFile = null;
                     } else {
                        photoFile = statement.getString(columnPhotoFile);
                     }

                     // created_at and updated_at are primitive longs, while deleted_at is a boxed
                     // Long so that it can stay null; the WHERE clause makes it NULL for every row
                     // this query returns.
                     long createdAt = statement.getLong(columnCreatedAt);
                     long updatedAt = statement.getLong(columnUpdatedAt);
                     Long deletedAt;
                     if (statement.isNull(columnDeletedAt)) {
                        deletedAt = null;
                     } else {
                        deletedAt = statement.getLong(columnDeletedAt);
                     }

                     result.add(new ProductEntity(id, name, nameKey, note, photoFile, createdAt, updatedAt, deletedAt));
                  }
               } finally {
                  statement.close();
               }

               // The list is handed back as a plain Object, so callers must cast it to read the
               // ProductEntity rows.
               return result;
            }
         case 1:
            {
               // Uses the same row mapping as kind 0 but has no WHERE clause, so soft-deleted
               // products are included and carry a non-null deletedAt.
               DbConnection connection = (DbConnection)input;
               DbStatement statement = connection.prepare("SELECT * FROM products");
               ArrayList result;
               try {
                  int columnId = StatementUtil.getColumnIndex(statement, "id");
                  int columnName = StatementUtil.getColumnIndex(statement, "name");
                  int columnNameKey = StatementUtil.getColumnIndex(statement, "name_key");
                  int columnNote = StatementUtil.getColumnIndex(statement, "note");
                  int columnPhotoFile = StatementUtil.getColumnIndex(statement, "photo_file");
                  int columnCreatedAt = StatementUtil.getColumnIndex(statement, "created_at");
                  int columnUpdatedAt = StatementUtil.getColumnIndex(statement, "updated_at");
                  int columnDeletedAt = StatementUtil.getColumnIndex(statement, "deleted_at");
                  result = new ArrayList();

                  while(statement.moveToNext()) {
                     String id = statement.getString(columnId);
                     String name = statement.getString(columnName);
                     String nameKey = statement.getString(columnNameKey);
                     String note;
                     if (statement.isNull(columnNote)) {
                        note = null;
                     } else {
                        note = statement.getString(columnNote);
                     }

                     String photoFile;
                     if (statement.isNull(columnPhotoFile)) {
                        photoFile = null;
                     } else {
                        photoFile = statement.getString(columnPhotoFile);
                     }

                     long createdAt = statement.getLong(columnCreatedAt);
                     long updatedAt = statement.getLong(columnUpdatedAt);
                     Long deletedAt;
                     if (statement.isNull(columnDeletedAt)) {
                        deletedAt = null;
                     } else {
                        deletedAt = statement.getLong(columnDeletedAt);
                     }

                     result.add(new ProductEntity(id, name, nameKey, note, photoFile, createdAt, updatedAt, deletedAt));
                  }
               } finally {
                  statement.close();
               }

               return result;
            }
         case 2:
            {
               // Returns the length of the tag's value as an Integer: a value that is not a String
               // throws ClassCastException, and a null value throws NullPointerException at
               // length().
               Tag2 tag = (Tag2)input;
               return ((String)tag.value).length();
            }
         case 3:
            {
               // Returns the tag's value cast to String; a null value passes through as null.
               Tag2 tag = (Tag2)input;
               return (String)tag.value;
            }
         case 4:
            {
               // Sets a 6000 ms duration and adds points in pairs with the same value, so each
               // value is held for 1200 ms and each step to the next takes 300 ms. For example, 90
               // is held from 300 to 1500 and 180 is reached at 1800, ending with 360 held from
               // 4800 to 6000. Only the first point is given LINEAR easing.
               CurveBuilder builder = (CurveBuilder)input;
               builder.durationMillis = 6000;
               builder.addPoint(90.0F, 300).easing = Easings.LINEAR;
               builder.addPoint(90.0F, 1500);
               builder.addPoint(180.0F, 1800);
               builder.addPoint(180.0F, 3000);
               builder.addPoint(270.0F, 3300);
               builder.addPoint(270.0F, 4500);
               builder.addPoint(360.0F, 4800);
               builder.addPoint(360.0F, 6000);
               return UnitObject.INSTANCE;
            }
         case 5:
            {
               // Writes ascending order under ArrayKeys.sortKey into the given writer and returns
               // the unit instance.
               ArrayWriter writer = (ArrayWriter)input;
               writer.write(ArrayKeys.sortKey, Order.ASC);
               return UnitObject.INSTANCE;
            }
         case 6:
            {
               // Reads the purchase_lots rows whose deleted_at is NULL into ListEntry objects,
               // with the same name lookup, NULL handling and closing in finally as kind 0.
               DbConnection connection = (DbConnection)input;
               DbStatement statement = connection.prepare("SELECT * FROM purchase_lots WHERE deleted_at IS NULL");
               ArrayList result;
               try {
                  int columnId = StatementUtil.getColumnIndex(statement, "id");
                  int columnProductId = StatementUtil.getColumnIndex(statement, "product_id");
                  int columnQuantity = StatementUtil.getColumnIndex(statement, "quantity");
                  int columnTotalCostMinor = StatementUtil.getColumnIndex(statement, "total_cost_minor");
                  int columnCurrency = StatementUtil.getColumnIndex(statement, "currency");
                  int columnBoughtOn = StatementUtil.getColumnIndex(statement, "bought_on");
                  int columnSource = StatementUtil.getColumnIndex(statement, "source");
                  int columnNote = StatementUtil.getColumnIndex(statement, "note");
                  int columnCreatedAt = StatementUtil.getColumnIndex(statement, "created_at");
                  int columnUpdatedAt = StatementUtil.getColumnIndex(statement, "updated_at");
                  int columnDeletedAt = StatementUtil.getColumnIndex(statement, "deleted_at");
                  result = new ArrayList();

                  while(statement.moveToNext()) {
                     String id = statement.getString(columnId);
                     String productId = statement.getString(columnProductId);
                     // quantity is read as a long and narrowed to int, which keeps only the low 32
                     // bits, so a stored 4294967297 becomes 1; total_cost_minor stays a long.
                     int quantity = (int)statement.getLong(columnQuantity);
                     long totalCostMinor = statement.getLong(columnTotalCostMinor);
                     String currency = statement.getString(columnCurrency);
                     String boughtOn = statement.getString(columnBoughtOn);
                     String source;
                     // source and note are the nullable text columns here; product_id, currency
                     // and bought_on are read directly, and bought_on stays a String with no date
                     // parsing.
                     if (statement.isNull(columnSource)) {
                        source = null;
                     } else {
                        source = statement.getString(columnSource);
                     }

                     String note;
                     if (statement.isNull(columnNote)) {
                        note = null;
                     } else {
                        note = statement.getString(columnNote);
                     }

                     long createdAt = statement.getLong(columnCreatedAt);
                     long updatedAt = statement.getLong(columnUpdatedAt);
                     Long deletedAt;
                     if (statement.isNull(columnDeletedAt)) {
                        deletedAt = null;
                     } else {
                        deletedAt = statement.getLong(columnDeletedAt);
                     }

                     // Each row gives one ListEntry with its eleven values, passed in the order
                     // the columns were looked up.
                     result.add(new ListEntry(id, productId, quantity, totalCostMinor, currency, boughtOn, source, note, createdAt, updatedAt, deletedAt));
                  }
               } finally {
                  statement.close();
               }

               return result;
            }
         case 7:
            {
               // Same as kind 6 but with no WHERE clause, so soft-deleted lots are returned too,
               // with deletedAt filled in.
               DbConnection connection = (DbConnection)input;
               DbStatement statement = connection.prepare("SELECT * FROM purchase_lots");
               ArrayList result;
               try {
                  int columnId = StatementUtil.getColumnIndex(statement, "id");
                  int columnProductId = StatementUtil.getColumnIndex(statement, "product_id");
                  int columnQuantity = StatementUtil.getColumnIndex(statement, "quantity");
                  int columnTotalCostMinor = StatementUtil.getColumnIndex(statement, "total_cost_minor");
                  int columnCurrency = StatementUtil.getColumnIndex(statement, "currency");
                  int columnBoughtOn = StatementUtil.getColumnIndex(statement, "bought_on");
                  int columnSource = StatementUtil.getColumnIndex(statement, "source");
                  int columnNote = StatementUtil.getColumnIndex(statement, "note");
                  int columnCreatedAt = StatementUtil.getColumnIndex(statement, "created_at");
                  int columnUpdatedAt = StatementUtil.getColumnIndex(statement, "updated_at");
                  int columnDeletedAt = StatementUtil.getColumnIndex(statement, "deleted_at");
                  result = new ArrayList();

                  while(statement.moveToNext()) {
                     String id = statement.getString(columnId);
                     String productId = statement.getString(columnProductId);
                     int quantity = (int)statement.getLong(columnQuantity);
                     long totalCostMinor = statement.getLong(columnTotalCostMinor);
                     String currency = statement.getString(columnCurrency);
                     String boughtOn = statement.getString(columnBoughtOn);
                     String source;
                     if (statement.isNull(columnSource)) {
                        source = null;
                     } else {
                        source = statement.getString(columnSource);
                     }

                     String note;
                     if (statement.isNull(columnNote)) {
                        note = null;
                     } else {
                        note = statement.getString(columnNote);
                     }

                     long createdAt = statement.getLong(columnCreatedAt);
                     long updatedAt = statement.getLong(columnUpdatedAt);
                     Long deletedAt;
                     if (statement.isNull(columnDeletedAt)) {
                        deletedAt = null;
                     } else {
                        deletedAt = statement.getLong(columnDeletedAt);
                     }

                     result.add(new ListEntry(id, productId, quantity, totalCostMinor, currency, boughtOn, source, note, createdAt, updatedAt, deletedAt));
                  }
               } finally {
                  statement.close();
               }

               return result;
            }
         case 8:
            {
               // Only a ValueRequestWithState is handled. Its value, when non-null, is converted
               // by the StateSavers.valueSaver handler, and the result is wrapped in a new
               // StateValue together with the request's policy.
               ValueRequest request = (ValueRequest)input;
               Object result = null;
               if (request instanceof ValueRequestWithState) {
                  ValueRequestWithState withState = (ValueRequestWithState)request;
                  if (withState.getValue() != null) {
                     Object value = withState.getValue();
                     result = ((Mapper)StateSavers.valueSaver.handler).apply(value);
                  }

                  // The policy is read and the StateValue built even when the value was null, so a
                  // null value yields a StateValue that holds null rather than a bare null.
                  StatePolicy policy = withState.getPolicy();
                  result = new StateValue(result, policy);
               } else {
                  // Any other ValueRequest is passed to CoroutineErrors.fail with this message; no
                  // StateValue is built, and result is left null on this path.
                  CoroutineErrors.fail("Failed requirement.");
               }

               return result;
            }
         case 9:
            {
               // The cast comes first, so an input that is not a Marker throws ClassCastException
               // before ApiError(0); this kind never returns normally.
               Marker marker = (Marker)input;
               throw new ApiError(0);
            }
         case 10:
            {
               // Casts the input to EventData and otherwise ignores it, returning the unit
               // instance.
               EventData event = (EventData)input;
               return UnitObject.INSTANCE;
            }
         case 11:
            {
               // Reads the sales rows whose deleted_at is NULL into ChangeRecord objects, fifteen
               // columns per row, with the same lookup, NULL handling and closing rules as the
               // other table reads.
               DbConnection connection = (DbConnection)input;
               DbStatement statement = connection.prepare("SELECT * FROM sales WHERE deleted_at IS NULL");
               ArrayList result;
               try {
                  int columnId = StatementUtil.getColumnIndex(statement, "id");
                  int columnProductId = StatementUtil.getColumnIndex(statement, "product_id");
                  int columnLotId = StatementUtil.getColumnIndex(statement, "lot_id");
                  int columnPlatformId = StatementUtil.getColumnIndex(statement, "platform_id");
                  int columnQuantity = StatementUtil.getColumnIndex(statement, "quantity");
                  int columnPriceMinor = StatementUtil.getColumnIndex(statement, "price_minor");
                  int columnFeeMinor = StatementUtil.getColumnIndex(statement, "fee_minor");
                  int columnShippingMinor = StatementUtil.getColumnIndex(statement, "shipping_minor");
                  int columnCurrency = StatementUtil.getColumnIndex(statement, "currency");
                  int columnPaymentMethod = StatementUtil.getColumnIndex(statement, "payment_method");
                  int columnSoldOn = StatementUtil.getColumnIndex(statement, "sold_on");
                  int columnNote = StatementUtil.getColumnIndex(statement, "note");
                  int columnCreatedAt = StatementUtil.getColumnIndex(statement, "created_at");
                  int columnUpdatedAt = StatementUtil.getColumnIndex(statement, "updated_at");
                  int columnDeletedAt = StatementUtil.getColumnIndex(statement, "deleted_at");
                  result = new ArrayList();

                  while(statement.moveToNext()) {
                     String id = statement.getString(columnId);
                     String productId = statement.getString(columnProductId);
                     // platform_id is the only nullable reference column here; product_id and
                     // lot_id are read without an isNull check.
                     String lotId = statement.getString(columnLotId);
                     String platformId;
                     if (statement.isNull(columnPlatformId)) {
                        platformId = null;
                     } else {
                        platformId = statement.getString(columnPlatformId);
                     }

                     // quantity is narrowed from long to int, as in the lot reads. The three money
                     // columns, price_minor, fee_minor and shipping_minor, stay longs and are
                     // passed separately, not summed.
                     int quantity = (int)statement.getLong(columnQuantity);
                     long priceMinor = statement.getLong(columnPriceMinor);
                     long feeMinor = statement.getLong(columnFeeMinor);
                     long shippingMinor = statement.getLong(columnShippingMinor);
                     String currency = statement.getString(columnCurrency);
                     String paymentMethod = statement.getString(columnPaymentMethod);
                     String soldOn = statement.getString(columnSoldOn);
                     String note;
                     if (statement.isNull(columnNote)) {
                        note = null;
                     } else {
                        note = statement.getString(columnNote);
                     }

                     long createdAt = statement.getLong(columnCreatedAt);
                     long updatedAt = statement.getLong(columnUpdatedAt);
                     Long deletedAt;
                     if (statement.isNull(columnDeletedAt)) {
                        deletedAt = null;
                     } else {
                        deletedAt = statement.getLong(columnDeletedAt);
                     }

                     result.add(new ChangeRecord(id, productId, lotId, platformId, quantity, priceMinor, feeMinor, shippingMinor, currency, paymentMethod, soldOn, note, createdAt, updatedAt, deletedAt));
                  }
               } finally {
                  statement.close();
               }

               return result;
            }
         case 12:
            {
               // Same as kind 11 but over the whole sales table, including rows whose deleted_at
               // is set.
               DbConnection connection = (DbConnection)input;
               DbStatement statement = connection.prepare("SELECT * FROM sales");
               ArrayList result;
               try {
                  int columnId = StatementUtil.getColumnIndex(statement, "id");
                  int columnProductId = StatementUtil.getColumnIndex(statement, "product_id");
                  int columnLotId = StatementUtil.getColumnIndex(statement, "lot_id");
                  int columnPlatformId = StatementUtil.getColumnIndex(statement, "platform_id");
                  int columnQuantity = StatementUtil.getColumnIndex(statement, "quantity");
                  int columnPriceMinor = StatementUtil.getColumnIndex(statement, "price_minor");
                  int columnFeeMinor = StatementUtil.getColumnIndex(statement, "fee_minor");
                  int columnShippingMinor = StatementUtil.getColumnIndex(statement, "shipping_minor");
                  int columnCurrency = StatementUtil.getColumnIndex(statement, "currency");
                  int columnPaymentMethod = StatementUtil.getColumnIndex(statement, "payment_method");
                  int columnSoldOn = StatementUtil.getColumnIndex(statement, "sold_on");
                  int columnNote = StatementUtil.getColumnIndex(statement, "note");
                  int columnCreatedAt = StatementUtil.getColumnIndex(statement, "created_at");
                  int columnUpdatedAt = StatementUtil.getColumnIndex(statement, "updated_at");
                  int columnDeletedAt = StatementUtil.getColumnIndex(statement, "deleted_at");
                  result = new ArrayList();

                  while(statement.moveToNext()) {
                     String id = statement.getString(columnId);
                     String productId = statement.getString(columnProductId);
                     String lotId = statement.getString(columnLotId);
                     String platformId;
                     if (statement.isNull(columnPlatformId)) {
                        platformId = null;
                     } else {
                        platformId = statement.getString(columnPlatformId);
                     }

                     int quantity = (int)statement.getLong(columnQuantity);
                     long priceMinor = statement.getLong(columnPriceMinor);
                     long feeMinor = statement.getLong(columnFeeMinor);
                     long shippingMinor = statement.getLong(columnShippingMinor);
                     String currency = statement.getString(columnCurrency);
                     String paymentMethod = statement.getString(columnPaymentMethod);
                     String soldOn = statement.getString(columnSoldOn);
                     String note;
                     if (statement.isNull(columnNote)) {
                        note = null;
                     } else {
                        note = statement.getString(columnNote);
                     }

                     long createdAt = statement.getLong(columnCreatedAt);
                     long updatedAt = statement.getLong(columnUpdatedAt);
                     Long deletedAt;
                     if (statement.isNull(columnDeletedAt)) {
                        deletedAt = null;
                     } else {
                        deletedAt = statement.getLong(columnDeletedAt);
                     }

                     result.add(new ChangeRecord(id, productId, lotId, platformId, quantity, priceMinor, feeMinor, shippingMinor, currency, paymentMethod, soldOn, note, createdAt, updatedAt, deletedAt));
                  }
               } finally {
                  statement.close();
               }

               return result;
            }
         case 13:
            {
               SaleLink link = (SaleLink)input;
               // Returns the id of the link's sale, the key of its row.
               return link.sale.id;
            }
         case 14:
            {
               // Wraps the given map in a new MapWrapper.
               Map map = (Map)input;
               return new MapWrapper(map);
            }
         case 15:
            {
               List list = (List)input;
               // Takes the element serializer from the list through SetUtil.first and builds a
               // ListSerializer with byte 0; kind 16 differs only in passing 1.
               SerializerArray elemSer = (SerializerArray)SetUtil.first(list);
               return new ListSerializer(elemSer, (byte)0);
            }
         case 16:
            {
               List list = (List)input;
               SerializerArray elemSer = (SerializerArray)SetUtil.first(list);
               return new ListSerializer(elemSer, (byte)1);
            }
         case 17:
            {
               // Identity: returns the input object itself, unchanged.
               return input;
            }
         case 18:
            {
               // Decodes a four-element list into a Quad of Anchors. A slot that is null or
               // Boolean.FALSE becomes null, and any other value is restored by the Codecs.shape
               // handler, so [FALSE, a, null, b] gives Quad(null, restore(a), null, restore(b)).
               List list = (List)input;
               Object first = list.get(0);
               Mapper restore = (Mapper)Codecs.shape.handler;
               Boolean absent = Boolean.FALSE;
               // restore is fetched once and applied to each present slot separately, so the order
               // of the slots decides the order of the Quad fields.
               Anchor anchor1 = Equality.areEqual(first, absent) || first == null ? null : (Anchor)restore.apply(first);
               Object second = list.get(1);
               Anchor anchor2 = Equality.areEqual(second, absent) || second == null ? null : (Anchor)restore.apply(second);
               Object third = list.get(2);
               Anchor anchor3 = Equality.areEqual(third, absent) || third == null ? null : (Anchor)restore.apply(third);
               // List.get needs at least four elements; a shorter list throws
               // IndexOutOfBoundsException before any Quad is made.
               Object fourth = list.get(3);
               Anchor anchor4 = null;
               if (!Equality.areEqual(fourth, absent) && fourth != null) {
                  anchor4 = (Anchor)restore.apply(fourth);
               }

               return new Quad(anchor1, anchor2, anchor3, anchor4);
            }
         case 19:
            {
               // Element 1 is decoded first: null or FALSE gives a null item list, and anything
               // else goes through the Codecs.listCodec handler. Element 0 must then be a non-null
               // String, and requireNonNull throws NullPointerException when it is null.
               List list = (List)input;
               Object second = list.get(1);
               Codec listCodec = Codecs.listCodec;
               List items = Equality.areEqual(second, Boolean.FALSE) || second == null ? null : (List)((Mapper)listCodec.handler).apply(second);
               Object first = list.get(0);
               String text = null;
               if (first != null) {
                  text = (String)first;
               }

               Objects.requireNonNull(text);
               return new StringArg(items, text);
            }
         case 20:
            {
               // Unboxes an Integer into a new IntHolder; a null input throws NullPointerException
               // during unboxing.
               int value = (Integer)input;
               return new IntHolder(value);
            }
         case 21:
            {
               List list = (List)input;
               // Both elements go through Number.floatValue, so Integer 3 and Double 3.0 both
               // become 3.0f, and values with more precision than a float are rounded.
               float x = ((Number)list.get(0)).floatValue();
               float y = ((Number)list.get(1)).floatValue();
               return new FloatPair(x, y);
            }
         case 22:
            {
               // Decodes two elements with the Codecs.millisCodec handler and stores their
               // rawValue longs in a LongPair. Unlike kind 18, a FALSE element is passed to the
               // codec. A null element leaves its Millis null, so reading rawValue throws
               // NullPointerException.
               List list = (List)input;
               Object first = list.get(0);
               Mapper restore = Codecs.millisCodec.handler;
               Boolean absent = Boolean.FALSE;
               Equality.areEqual(first, absent);
               Millis firstValue;
               if (first != null) {
                  firstValue = (Millis)restore.apply(first);
               } else {
                  firstValue = null;
               }

               long v1 = firstValue.rawValue;
               Object second = list.get(1);
               Equality.areEqual(second, absent);
               Millis secondValue = null;
               if (second != null) {
                  secondValue = (Millis)restore.apply(second);
               }

               long v2 = secondValue.rawValue;
               return new LongPair(v1, v2);
            }
         case 23:
            {
               // Same unboxing as kind 20, but into an IntWrapper.
               int value = (Integer)input;
               return new IntWrapper(value);
            }
         case 24:
            {
               // Unboxes a Float; an Integer input throws ClassCastException rather than being
               // widened.
               float value = (Float)input;
               return new FloatHolder(value);
            }
         case 25:
            {
               // Reads two Integers and packs them into one long with InventoryUtilsKt.packRange,
               // element 0 as the first argument, then wraps that long in Cancelled; a null
               // element throws NullPointerException at intValue.
               List list = (List)input;
               Object first = list.get(0);
               Number firstNumber;
               if (first != null) {
                  firstNumber = (Integer)first;
               } else {
                  firstNumber = null;
               }

               int x = firstNumber.intValue();
               Object second = list.get(1);
               Integer secondNumber = null;
               if (second != null) {
                  secondNumber = (Integer)second;
               }

               long packed = InventoryUtilsKt.packRange(x, secondNumber.intValue());
               return new Cancelled(packed);
            }
         case 26:
            {
               // Builds a Span from three elements: an amount in element 0, an offset in element 1
               // decoded by the Codecs.offsetCodec handler into a PackedOffset, and a Float in
               // element 2. Each part is reduced to its raw value before the Span is constructed.
               List list = (List)input;
               Object first = list.get(0);
               Boolean absent = Boolean.FALSE;
               Equality.areEqual(first, absent);
               Amount amount;
               if (first != null) {
                  // FALSE is caught here, before the Integer cast, which would throw
                  // ClassCastException on a Boolean. For example, [FALSE, o, 1.5f] gives Span(raw
                  // value of Amount(NONE), raw value of the decoded o, 1.5f), while an Integer
                  // goes through Conv.toLong.
                  if (Equality.areEqual(first, Boolean.FALSE)) {
                     amount = new Amount(Amount.NONE);
                  } else {
                     amount = new Amount(Conv.toLong((Integer)first));
                  }
               } else {
                  amount = null;
               }

               long v1 = amount.rawValue;
               Object second = list.get(1);
               ValueCodec offsetCodec = Codecs.offsetCodec;
               Equality.areEqual(second, absent);
               PackedOffset offset;
               if (second != null) {
                  offset = (PackedOffset)offsetCodec.handler.apply(second);
               } else {
                  offset = null;
               }

               long v2 = offset.rawValue;
               Object third = list.get(2);
               Float thirdNumber = null;
               if (third != null) {
                  thirdNumber = (Float)third;
               }

               // The third element must be a Float: an Integer there throws ClassCastException,
               // and null throws NullPointerException at floatValue.
               float floatArg = thirdNumber.floatValue();
               return new Span(v1, v2, floatArg);
            }
         case 27:
            {
               int value = (Integer)input;
               return new IntBox(value);
            }
         case 28:
            {
               // Builds a LinkEntry from a required String in element 0, checked by
               // requireNonNull, and optional styles in element 1. The styles stay null when that
               // slot is null or FALSE and are otherwise decoded by the Codecs.quadCodec handler.
               List list = (List)input;
               Object first = list.get(0);
               String url;
               if (first != null) {
                  url = (String)first;
               } else {
                  url = null;
               }

               Objects.requireNonNull(url);
               Object second = list.get(1);
               Codec quadCodec = Codecs.quadCodec;
               Quad styles = null;
               if (!Equality.areEqual(second, Boolean.FALSE) && second != null) {
                  styles = (Quad)((Mapper)quadCodec.handler).apply(second);
               }

               return new LinkEntry(url, styles);
            }
         default:
            {
               // Reached by kind 29 and above and by negative kinds; boxes an Integer into an
               // IntCarrier and throws NullPointerException on a null input.
               int value = (Integer)input;
               return new IntCarrier(value);
            }
      }
   }
}
