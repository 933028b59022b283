/*
 * Checks how several small value types behave, each test building its own objects with no shared
 * state: which anchor MapDraggableAnchors picks and where its anchors sit, that ScopedProvider
 * runs its delegate only once, the equality, hash and text of small value types, and the
 * arithmetic of LotStock.remaining together with equality of stock and totals.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.time.LocalDate;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import javax.inject.Provider;
import org.junit.Test;

public class ValueTypesTest {
    @Test
    public void anchorsFindTheClosestAndTheirPositions() {
        Map<String, Float> map = new LinkedHashMap<>();
        map.put("A", 0f);
        map.put("B", 100f);
        MapDraggableAnchors anchors = new MapDraggableAnchors(map);
        // 40 is 40 from A at 0 and 60 from B at 100, so the nearest anchor with no direction is A.
        assertEquals("A", anchors.closestAnchor(40f));
        // With a direction, true expects the nearest anchor above 40 (B) and false the nearest
        // below (A), not simply the closest one.
        assertEquals("B", anchors.closestAnchor(40f, true));
        assertEquals("A", anchors.closestAnchor(40f, false));
        assertEquals(100f, anchors.positionOf("B"), 0f);
        // A key with no anchor gives NaN rather than throwing or giving 0.
        assertTrue(Float.isNaN(anchors.positionOf("C")));
        assertEquals(0f, anchors.minPosition(), 0f);
        // An empty map has no closest anchor and gives null.
        assertNull(new MapDraggableAnchors(new LinkedHashMap<>()).closestAnchor(1f));
    }

    @Test
    public void scopedProviderRunsItsDelegateOnce() {
        AtomicInteger calls = new AtomicInteger();
        Provider<Object> scoped = ScopedProvider.scoped(() -> {
            calls.incrementAndGet();
            return new Object();
        });
        Object first = scoped.get();
        // The second get returns the cached first result, and the counter below proves the
        // delegate ran only once.
        assertSame(first, scoped.get());
        assertEquals(1, calls.get());
        // Wrapping a provider that is already scoped returns that same instance rather than adding
        // another cache layer.
        assertSame(scoped, ScopedProvider.scoped(scoped));
    }

    @Test
    public void smallValueTypesCompareByValue() {
        assertEquals(new DensityImpl(2f, 1.5f), new DensityImpl(2f, 1.5f));
        assertEquals(new DensityImpl(2f, 1.5f).hashCode(), new DensityImpl(2f, 1.5f).hashCode());
        assertNotEquals(new DensityImpl(2f, 1f), new DensityImpl(2f, 1.5f));
        assertEquals(new BidiRun(0, 4, true), new BidiRun(0, 4, true));
        assertEquals(new BidiRun(0, 4, true).hashCode(), new BidiRun(0, 4, true).hashCode());
        assertEquals("BidiRun(start=0, end=4, isRtl=true)", new BidiRun(0, 4, true).toString());
        assertEquals("FontVariation.Setting(axisName='wght', value=700)", new FontVariationSetting(700).toString());
        assertEquals(700f, new FontVariationSetting(700).getValue(), 0f);
    }

    @Test
    public void lotStockAndTotalsKeepTheirFigures() {
        PurchaseLotNode lot = new PurchaseLotNode("l1", "p1", 5, new Aggregate(1000, "EUR"), LocalDate.of(2026, 1, 2), null, null);
        // The lot holds 5 units, so 5 minus 2 used gives 3.
        assertEquals(3, new LotStock(lot, 2).remaining());
        // Using more than the lot holds is not clamped: 5 minus 7 gives -2.
        assertEquals(-2, new LotStock(lot, 7).remaining());
        assertEquals(new LotStock(lot, 2), new LotStock(lot, 2));
        assertNotEquals(new LotStock(lot, 2), new LotStock(lot, 3));
        Aggregate eur = new Aggregate(500, "EUR");
        ProductTotals totals = new ProductTotals("EUR", eur, eur, eur, eur, eur, eur, 2);
        assertEquals(totals, new ProductTotals("EUR", eur, eur, eur, eur, eur, eur, 2));
        assertEquals(totals.hashCode(), new ProductTotals("EUR", eur, eur, eur, eur, eur, eur, 2).hashCode());
        // The final count takes part in equality, so 2 and 3 differ even when every amount is the
        // same.
        assertNotEquals(totals, new ProductTotals("EUR", eur, eur, eur, eur, eur, eur, 3));
    }
}
