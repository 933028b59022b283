/*
 * Immutable money value: plus and minus return new instances and leave both operands untouched,
 * while equality and hashing use amount and currency together and allow a null currency.
 */
package unnamed;

import java.util.Objects;

/** An amount of money in minor units (cents) of one currency. */
public final class Aggregate {
    public final long amount;
    public final String currency;

    public Aggregate(long amount, String currency) {
        this.amount = amount;
        this.currency = currency;
    }

    public Aggregate plus(Aggregate other) {
        // The result keeps this value's currency, and the amounts add as plain longs, so 1250 plus
        // 300 gives 1550.
        return new Aggregate(amount + other.amount, currency);
    }

    public Aggregate minus(Aggregate other) {
        return new Aggregate(amount - other.amount, currency);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Aggregate && amount == ((Aggregate) other).amount
                && Objects.equals(currency, ((Aggregate) other).currency);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(amount) * 31 + Objects.hashCode(currency);
    }

    @Override
    public String toString() {
        return "Money(amountMinor=" + amount + ", currency=" + currency + ")";
    }
}
