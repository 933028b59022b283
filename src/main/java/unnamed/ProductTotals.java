/*
 * Immutable money summary for one currency string. It holds spent, revenue, cost of sold units,
 * fees, shipping and net profit as Aggregate values, plus a count of units sold. Equality, hashing
 * and the string form each cover every field.
 */
package unnamed;

public final class ProductTotals {
   public final String currency;
   public final Aggregate spent;
   public final Aggregate revenue;
   public final Aggregate costOfSold;
   public final Aggregate fees;
   public final Aggregate shipping;
   public final Aggregate netProfit;
   public final int unitsSold;

   public ProductTotals(String currency, Aggregate spent, Aggregate revenue, Aggregate costOfSold, Aggregate fees, Aggregate shipping, Aggregate netProfit, int unitsSold) {
      this.currency = currency;
      this.spent = spent;
      this.revenue = revenue;
      this.costOfSold = costOfSold;
      this.fees = fees;
      this.shipping = shipping;
      this.netProfit = netProfit;
      this.unitsSold = unitsSold;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      if (this != other) {
         if (other instanceof ProductTotals) {
            ProductTotals totals = (ProductTotals)other;
            // Compares the fields in declaration order and stops at the first mismatch. A null
            // currency or Aggregate in this object makes equals throw NullPointerException.
            if (this.currency.equals(totals.currency) && this.spent.equals(totals.spent) && this.revenue.equals(totals.revenue) && this.costOfSold.equals(totals.costOfSold) && this.fees.equals(totals.fees) && this.shipping.equals(totals.shipping) && this.netProfit.equals(totals.netProfit) && this.unitsSold == totals.unitsSold) {
               result = true;
            } else {
               result = false;
            }
         } else {
            result = false;
         }
      } else {
         result = true;
      }

      return result;
   }

   @Override
   public int hashCode() {
      // Uses the 31-multiplier polynomial over the fields in declaration order, with unitsSold
      // added last, so equal totals hash equally. A null field throws here as well.
      int result = (((((((this.currency.hashCode() * 31 + this.spent.hashCode()) * 31 + this.revenue.hashCode()) * 31 + this.costOfSold.hashCode()) * 31 + this.fees.hashCode()) * 31 + this.shipping.hashCode()) * 31 + this.netProfit.hashCode()) * 31) + Integer.hashCode(this.unitsSold);
      return result;
   }

   @Override
   public String toString() {
      // Lists every field in declaration order, relying on each Aggregate's own toString.
      return "ProductTotals(currency=" + this.currency + ", spent=" + this.spent + ", revenue=" + this.revenue + ", costOfSold=" + this.costOfSold + ", fees=" + this.fees + ", shipping=" + this.shipping + ", netProfit=" + this.netProfit + ", unitsSold=" + this.unitsSold + ")";
   }
}
