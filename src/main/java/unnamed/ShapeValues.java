package unnamed;

/** The app's shapes (the shapes theme local). */
public final class ShapeValues {
    public final RoundedShape small = new RoundedShape(8f);
    public final RoundedShape medium = new RoundedShape(14f);
}
