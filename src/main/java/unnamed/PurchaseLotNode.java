/*
 * Holds one purchase lot as an immutable value: its id, the product it belongs to, a unit count, a
 * total cost as an Aggregate, the purchase date, and an optional source and note. Equality and
 * hashing cover all seven fields, so two lots with the same id but a different note are unequal.
 */
package unnamed;

import java.time.LocalDate;
import java.util.Objects;

/** A purchase lot in the in-memory graph: units of one product bought together at a total cost. */
public final class PurchaseLotNode {
    public final String id;
    public final String productId;
    public final int quantity;
    public final Aggregate cost;
    public final LocalDate purchaseDate;
    public final String source;
    public final String note;

    public PurchaseLotNode(String id, String productId, int quantity, Aggregate cost, LocalDate purchaseDate, String source, String note) {
        this.id = id;
        this.productId = productId;
        this.quantity = quantity;
        this.cost = cost;
        this.purchaseDate = purchaseDate;
        this.source = source;
        this.note = note;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PurchaseLotNode)) return false;
        PurchaseLotNode lot = (PurchaseLotNode) other;
        // id, productId, cost and purchaseDate are called directly and must not be null on this
        // lot; source and note go through Objects.equals, so null matches null.
        return id.equals(lot.id) && productId.equals(lot.productId) && quantity == lot.quantity && cost.equals(lot.cost)
                && purchaseDate.equals(lot.purchaseDate) && Objects.equals(source, lot.source) && Objects.equals(note, lot.note);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, productId, quantity, cost, purchaseDate, source, note);
    }

    @Override
    public String toString() {
        // Leaves out source and note, so two unequal lots can print the same.
        return "PurchaseLot(id=" + id + ", productId=" + productId + ", quantity=" + quantity + ", cost=" + cost
                + ", purchaseDate=" + purchaseDate + ")";
    }
}
