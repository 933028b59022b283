package unnamed;

/** The app's spacing; the object of the spacing theme local. */
public final class Spacing extends TypographyValues {
    public final long amount;

    public Spacing(long amount) {
        this.amount = amount;
    }
}
