package unnamed;

/** The app's spacing under ComposableBlock's name. */
public class TypographyValues extends AppDimens {
}
