package unnamed;

/** The app's spacing (the spacing theme local; its values are the literal dp the composables use). */
public class AppDimens {
}
