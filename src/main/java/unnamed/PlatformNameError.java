package unnamed;

/** Why a platform's name was refused: blank, too long, taken by another platform, or the platform is gone. */
public enum PlatformNameError implements ValidationError {
    BLANK,
    TOO_LONG,
    TAKEN,
    GONE
}
