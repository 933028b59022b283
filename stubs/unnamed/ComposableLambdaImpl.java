// Stands in for Compose runtime's ComposableLambdaImpl: a composable lambda in its own restart group, callable with
// (composer, changed), (a, composer, changed) or (a, b, composer, changed); the block is called with as many
// arguments as it takes.
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class ComposableLambdaImpl implements Slot, Function4<Object, Object, Object, Object, Object> {
    public final int key;
    public final boolean tracked;
    public Object block;

    public ComposableLambdaImpl(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return call(new Object[] {composer, changed});
    }

    @Override
    public final Object invoke(Object a, Object composer, Object changed) {
        return call(new Object[] {a, composer, changed});
    }

    @Override
    public final Object invoke(Object a, Object b, Object composer, Object changed) {
        return call(new Object[] {a, b, composer, changed});
    }

    private Object call(Object[] args) {
        UiComposer composer = (UiComposer) args[args.length - 2];
        composer.startRestartGroup(key);
        Object result;
        if (block instanceof Function4 && args.length == 4) {
            result = ((Function4) block).invoke(args[0], args[1], args[2], args[3]);
        } else if (block instanceof Function3 && args.length >= 3) {
            result = ((Function3) block).invoke(args[0], composer, args[args.length - 1]);
        } else {
            result = ((Function2) block).invoke(composer, args[args.length - 1]);
        }
        composer.endRestartGroup();
        return result;
    }
}
