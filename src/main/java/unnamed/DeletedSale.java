/*
 * Event carrying the id of a deleted sale. Two events are equal exactly when their ids are equal,
 * and the hash is the id's hash, so equal events hash alike.
 */
package unnamed;

public final class DeletedSale implements SaleEvent {

    public final String saleId;

    public DeletedSale(String saleId) {
        this.saleId = saleId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof DeletedSale) && this.saleId.equals(((DeletedSale) obj).saleId);
    }

    public final int hashCode() {
        return this.saleId.hashCode();
    }

    public final String toString() {
        return DataClassSupport.concat("Deleted(saleId=", this.saleId, ")");
    }
}
