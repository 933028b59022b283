package unnamed;

/** String resources in composition, recompose-scope flags, and app composables. */
public final class UiKit {
    public static String string(int id, UiComposer composer) {
        return eu1.B(id, composer);
    }

    public static String formattedString(int id, Object[] args, UiComposer composer) {
        return eu1.C(id, args, composer);
    }

    /** updateChangedFlags (Compose runtime): the flags a restarted group is called with. */
    public static int changedFlags(int flags) {
        return flags;
    }
}
