/*
 * Lists or unlists a product on one platform, using services taken from the loader context and
 * cast to their types. A missing or soft-deleted product returns ProductNotFound. When strict is
 * false, the product's existing row for the platform code is marked unlisted with today's
 * delisting date and a cleared externalId, and Unit is returned whether or not a row exists. When
 * strict is true, the platform must be active, total stock must be positive and the amount
 * non-negative. It then inserts a new ItemRecord or updates the existing row's price and currency,
 * and returns the row id in PriceQuantityResult.
 */
package unnamed

class StockAvailabilityCheck(val context: OfferLoader, val productId: String, val strict: Boolean, val code: String, val quantity: Aggregate?) {
   suspend operator fun invoke(): Any? {
      val product = (this.context.service as PriceService).findProduct(this.productId)
      if (product == null) {
         return ProductNotFound
      }

      if (product.deletedAt != null) {
         return ProductNotFound
      }

      val now = (this.context.clock as java.time.Clock).millis()
      val cache = this.context.cache as EventBus
      // The loop below takes the first row whose platformId equals code, so at most one row is
      // changed.
      val rows: List<ItemRecord> = runDatabaseQuery(StoreQuery(this.productId, 9), cache.database, true, false)
      var existing: ItemRecord? = null

      for (item in rows) {
         if (item.platformId == this.code) {
            existing = item
            break
         }
      }

      val row = existing
      if (!this.strict) {
         if (row != null) {
            cache.add(row.copy(delistedOn = (this.context.settings as SettingsProvider).today().toString(), status = "unlisted", externalId = null, updatedAt = now))
         }

         return UnitObject.INSTANCE
      } else {
         val state = (this.context.repository as PlatformRepository).findPlatform(this.code)
         // An archived platform is reported the same way as a missing one.
         if (state == null || state.archivedAt != null) {
            return PlatformNotFound
         } else {
            val lots = (this.context.sessionStore as SessionStore).saveLotInfo(this.productId)
            // Total stock still available across all lots of the product
            var totalStock = 0
            for (lot in lots) {
               totalStock += lot.remaining()
            }
            // Only the sum is checked: lots with 3 and 0 remaining total 3 and pass.
            if (totalStock <= 0) {
               return OutOfStock
            }
            val today = (this.context.settings as SettingsProvider).today()
            if (today.isAfter((this.context.settings as SettingsProvider).today())) {
               return ResultUtil.NONE
            } else {
               // A null quantity is allowed and stores a null price and currency. Only a negative
               // amount returns ResultUtil.NONE.
               if (this.quantity != null && this.quantity.amount < 0L) {
                  return ResultUtil.NONE
               } else {
                  if (row == null) {
                     // The new row's id comes from newId, today's date goes in the fourth
                     // position, and now fills both timestamp positions.
                     var accountName = (this.context.config as AppConfig).newId()
                     var product: String = this.productId
                     var store: String = this.code
                     var priceStatus: String = today.toString()
                     var quantityMinor: Long? = this.quantity?.amount
                     var countryCode: String? = this.quantity?.currency
                     val stockItem = ItemRecord(
                        accountName, product, store, priceStatus, quantityMinor, countryCode, null, null, null, now, now, null
                     )
                     cache.add(stockItem)
                     return PriceQuantityResult(accountName)
                  } else {
                     // The existing row keeps its id and listedOn, and only price, currency and
                     // updatedAt change, so a null quantity clears any earlier price.
                     val result = row.copy(listedOn = row.listedOn, price = this.quantity?.amount, currency = this.quantity?.currency, updatedAt = now)
                     cache.add(result)
                     val priceSnapshot = row.id
                     return PriceQuantityResult(priceSnapshot)
                  }
               }
            }
         }
      }
   }
}
