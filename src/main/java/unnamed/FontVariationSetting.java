/*
 * An immutable font variation setting on the fixed weight axis "wght". It holds an integer value
 * and returns it as a float; equality and hash depend on the value alone.
 */
package unnamed;

public final class FontVariationSetting {
    public final int value;

    public FontVariationSetting(int value) {
        this.value = value;
    }

    public final String getAxisName() {
        return "wght";
    }

    public final float getValue() {
        return (float) this.value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FontVariationSetting)) {
            return false;
        }
        return this.value == ((FontVariationSetting) other).value;
    }

    @Override
    public final int hashCode() {
        // A fixed offset plus the value, so equal values give equal hashes, as equals requires.
        return 113071012 + this.value;
    }

    @Override
    public final String toString() {
        // Produces text such as FontVariation.Setting(axisName='wght', value=400).
        return Strings.format(this.value, "FontVariation.Setting(axisName='wght', value=", ")");
    }
}
