/*
 * Answers position queries over an anchor map whose values are offsets: the nearest key overall,
 * the nearest key on one side, the smallest offset, and the offset of one key. The nearest-key
 * searches walk the entries once in the map's own iteration order, so ties go to the entry seen
 * first, and they return null for an empty map. Offset queries return NaN when there is nothing to
 * report. Equality and hashing rest entirely on the map.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

/**
 * A map of anchors where keys represent anchors identifiers and values represent their offsets
 * corresponding to those identifiers.
 */
public final class MapDraggableAnchors {

    public final Map anchors;

    public MapDraggableAnchors(Map anchors) {
        this.anchors = anchors;
    }

    /**
     * Picks the key whose offset has the smallest absolute distance to position; anchors A=0 and
     * B=100 at position 40 give distances 40 and 60, so A.
     */
    public Object closestAnchor(float position) {
        Iterator iterator = anchors.entrySet().iterator();
        Object candidate;
        if (!iterator.hasNext()) {
            candidate = null;
        } else {
            candidate = iterator.next();
            // A single entry is returned without computing any distance.
            if (iterator.hasNext()) {
                float bestDist = Math.abs(position - ((Number) ((Map.Entry) candidate).getValue()).floatValue());
                do {
                    Object next = iterator.next();
                    float nextDist = Math.abs(position - ((Number) ((Map.Entry) next).getValue()).floatValue());
                    // Replacement needs a strictly smaller distance, so an equal distance keeps
                    // the earlier entry.
                    if (Float.compare(bestDist, nextDist) > 0) {
                        candidate = next;
                        bestDist = nextDist;
                    }
                } while (iterator.hasNext());
            }
        }
        Map.Entry entry = (Map.Entry) candidate;
        return entry != null ? entry.getKey() : null;
    }

    /**
     * Only counts anchors on one side: upwards measures offset minus position, downwards measures
     * position minus offset. With A=0, B=100 and position 40, upwards gives A -40 and B 60, so B.
     */
    public Object closestAnchor(float position, boolean searchUpwards) {
        Iterator iterator = anchors.entrySet().iterator();
        Object candidate;
        if (!iterator.hasNext()) {
            candidate = null;
        } else {
            candidate = iterator.next();
            if (iterator.hasNext()) {
                float rawPos = ((Number) ((Map.Entry) candidate).getValue()).floatValue();
                float bestDist;
                if (searchUpwards) {
                    bestDist = rawPos - position;
                } else {
                    bestDist = position - rawPos;
                }
                // Anchors on the wrong side become infinitely far; if every anchor is, the first
                // entry still wins, and a lone entry is returned regardless of side.
                if (bestDist < 0) {
                    bestDist = Float.POSITIVE_INFINITY;
                }
                do {
                    Object next = iterator.next();
                    float rawNextPos = ((Number) ((Map.Entry) next).getValue()).floatValue();
                    float nextDist;
                    if (searchUpwards) {
                        nextDist = rawNextPos - position;
                    } else {
                        nextDist = position - rawNextPos;
                    }
                    if (nextDist < 0) {
                        nextDist = Float.POSITIVE_INFINITY;
                    }
                    if (Float.compare(bestDist, nextDist) > 0) {
                        candidate = next;
                        bestDist = nextDist;
                    }
                } while (iterator.hasNext());
            }
        }
        Map.Entry entry = (Map.Entry) candidate;
        return entry != null ? entry.getKey() : null;
    }

    /**
     * Reads values as any Number; an empty map gives NaN.
     */
    public float minPosition() {
        Float minVal = null;
        Iterable values = anchors.values();
        Iterator iterator = values.iterator();
        if (!iterator.hasNext()) {
            minVal = null;
        } else {
            float minFloat = ((Number) iterator.next()).floatValue();
            while (iterator.hasNext()) {
                float next = ((Number) iterator.next()).floatValue();
                minFloat = Math.min(minFloat, next);
            }
            minVal = minFloat;
        }
        if (minVal != null) {
            return minVal;
        }
        return Float.NaN;
    }

    public float positionOf(Object anchor) {
        // Values are cast to Float here, so this lookup expects Float offsets; a missing key gives
        // NaN.
        Float result = (Float) anchors.get(anchor);
        if (result != null) {
            return result;
        }
        return Float.NaN;
    }

    @Override
    public boolean equals(Object other) {
        boolean result;
        if (this == other) {
            result = true;
        } else if (!(other instanceof MapDraggableAnchors)) {
            result = false;
        } else {
            Map otherAnchors = ((MapDraggableAnchors) other).anchors;
            result = anchors.equals(otherAnchors);
        }
        return result;
    }

    @Override
    public int hashCode() {
        return anchors.hashCode() * 31;
    }

    @Override
    public String toString() {
        return "MapDraggableAnchors(" + anchors + ")";
    }
}
