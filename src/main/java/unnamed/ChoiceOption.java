package unnamed;

/** A price mode picked in the purchase form (a {@link PriceMode}). */
public interface ChoiceOption {
}
