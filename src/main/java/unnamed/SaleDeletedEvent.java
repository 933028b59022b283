/*
 * Domain event carrying the id of a deleted sale. Two events are equal exactly when their saleId
 * strings are equal, and the hash is the id's hash.
 */
package unnamed;

public final class SaleDeletedEvent implements DomainEvent {
   public final String saleId;

   public SaleDeletedEvent(String saleId) {
      this.saleId = saleId;
   }

   @Override
   public boolean equals(Object other) {
      boolean result = true;
      if (this != other) {
         // A non-event or a different id turns the initial true into false; a null saleId in this
         // object throws.
         result = other instanceof SaleDeletedEvent && this.saleId.equals(((SaleDeletedEvent)other).saleId) ? result : false;
      }

      return result;
   }

   @Override
   public int hashCode() {
      return this.saleId.hashCode();
   }

   @Override
   public String toString() {
      return Helpers.describe("SaleDeleted(saleId=", this.saleId, ")");
   }
}
