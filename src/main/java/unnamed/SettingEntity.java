/*
 * An immutable setting record holding a key, a value and an update time, which compares equal only
 * when all three fields match.
 */
package unnamed;

public final class SettingEntity {

    public final String key;

    public final String value;
    public final long updatedAt;

    public SettingEntity(String key, String value, long updatedAt) {
        // Calling getClass on a null key or value throws NullPointerException, so neither field
        // can ever hold null.
        key.getClass();
        value.getClass();
        this.key = key;
        this.value = value;
        this.updatedAt = updatedAt;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SettingEntity)) {
            return false;
        }
        SettingEntity that = (SettingEntity) other;
        if (!Objects2.areEqual(this.key, that.key)) {
            return false;
        }
        if (!Objects2.areEqual(this.value, that.value)) {
            return false;
        }
        // Two settings with the same key and value but different updatedAt times are not equal.
        return this.updatedAt == that.updatedAt;
    }

    @Override
    public final int hashCode() {
        int hash = DataClassHelpers.hashWith(this.key.hashCode() * 31, 31, this.value);
        return Long.hashCode(this.updatedAt) + hash;
    }

    @Override
    public final String toString() {
        return DataClassHelpers.newBuilder("SettingEntity(key=", this.key, ", value=", this.value, ", updatedAt=").append(this.updatedAt).append(")").toString();
    }
}
