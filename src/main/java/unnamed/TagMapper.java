package unnamed;

import android.content.Context;
import kotlin.jvm.functions.Function1;

/**
 * Performs one of several unrelated functions, chosen by kind; any kind above 28 returns the unit
 * value.
 */
public final class TagMapper implements Function1 {

    /** Selects which of the grouped functions this instance performs. */
    public final byte kind;

    public TagMapper(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object t) {
        UnitObject unit = UnitObject.INSTANCE;
        return switch (kind) {
            case 0     -> {
                so1 item = (so1) t;
                // A null item yields true; only a non-null item whose a equals 2 yields false.
                yield !(item != null && item.a == 2);
            }
            // Halves the float, so 3.0 becomes 1.5.
            case 1     -> (Float) t / 2.0F;
            case 2     -> Boolean.TRUE;
            case 3     -> Float.NaN;
            case 4     -> Boolean.TRUE;
            case 5     -> Boolean.TRUE;
            case 6     -> xt1.x((g62) t);
            case 7     -> (in1) t;
            case 8     -> {
                zk1 node = (zk1) t;
                TextFormats.currentValueOf(node, s6.a);
                yield ((Context) TextFormats.currentValueOf(node, s6.b)).getResources();
            }
            case 9     -> xt1.x((g62) t);
            case 10    -> {
                ((o62) t).a(k62.y, unit);
                yield unit;
            }
            case 11    -> unit;
            case 12    -> {
                ((o62) t).a(k62.x, unit);
                yield unit;
            }
            case 13    -> unit;
            case 14    -> unit;
            case 15    -> !((wc) t instanceof aj1);
            case 16    -> {
                mn.G((qf) t);
                yield unit;
            }
            case 17    -> {
                ((qf) t).P0();
                yield unit;
            }
            case 18    -> unit;
            case 19    -> unit;
            case 20    -> {
                ((cu0) t).a();
                yield unit;
            }
            case 21    -> unit;
            case 22    -> unit;
            case 23    -> {
                zk1 node = (zk1) t;
                // Television devices report the leanback feature.
                boolean television = ((Context) TextFormats.currentValueOf(node, s6.b)).getPackageManager()
                        .hasSystemFeature("android.software.leanback");
                yield television ? ri.b : oi.c;
            }
            case 24    -> {
                m62.h((o62) t, 0);
                yield unit;
            }
            case 25    -> unit;
            case 26    -> {
                kj1 node = (kj1) t;
                // Clears u before tu1.B runs, and this case always returns false.
                node.u = false;
                tu1.B(node);
                yield Boolean.FALSE;
            }
            case 27    -> String.valueOf(t);
            case 28    -> null;
            default    -> unit;
        };
    }
}
