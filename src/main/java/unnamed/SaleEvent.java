package unnamed;

/** A one-shot event of the sale screens. */
public interface SaleEvent {}
