package unnamed;

/**
 * Font variation on the fixed "wght" axis. value is the weight.
 */
public final class FontVariationSetting {
    public final int value;

    public FontVariationSetting(int i) {
        this.value = i;
    }

    public final String getAxisName() {
        return "wght";
    }

    public final float getValue() {
        return (float) this.value;
    }

    @Override
    public final boolean equals(Object obj) {
        // Only value is compared, because the axis is always "wght".
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FontVariationSetting)) {
            return false;
        }
        return this.value == ((FontVariationSetting) obj).value;
    }

    @Override
    public final int hashCode() {
        // A constant plus value, so equal settings always hash equally.
        return 113071012 + this.value;
    }

    @Override
    public final String toString() {
        return Strings.format(this.value, "FontVariation.Setting(axisName='wght', value=", ")");
    }
}
