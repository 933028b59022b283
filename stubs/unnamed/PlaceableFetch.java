// Stands in for a merged placement lambda of Compose layouts (kind 0): places the child at 0, 0.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class PlaceableFetch implements Function1 {
    private final Placeable placeable;

    public PlaceableFetch(Placeable placeable, byte kind) {
        this.placeable = placeable;
    }

    @Override
    public Object invoke(Object scope) {
        EventData.place((EventData) scope, placeable, 0, 0);
        return UnitObject.INSTANCE;
    }
}
