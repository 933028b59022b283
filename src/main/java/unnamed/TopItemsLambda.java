/*
 * Lists one of a stats breakdown's two product lists, picked by kind. Each product gets a
 * full-width clickable column showing its title and its signed profit from
 * TextFormats.signedMoney. Each row sits in its own movable group keyed by the product id, and a
 * tap passes that id to openProduct.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The stats' top products (kind 1) or losing products (kind 0): each one's name and profit; a tap opens the product. */
public final class TopItemsLambda implements ComposableFunction3 {
    private final BreakdownContent breakdown;
    private final ChartState modifier;
    private final Function1 openProduct;
    private final byte kind;

    public TopItemsLambda(BreakdownContent breakdown, ChartState modifier, Function1 openProduct, byte kind) {
        this.breakdown = breakdown;
        this.modifier = modifier;
        this.openProduct = openProduct;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        UiComposer composer = (UiComposer) composerArg;
        // Any kind other than 1 falls to the losing list, so kind 0 and any unexpected value both
        // show lose.
        List rows = kind == 1 ? breakdown.top : breakdown.lose;
        for (Object row : rows) {
            ProductRow product = (ProductRow) row;
            // Keying the group by id lets Compose keep each row's state when the list reorders.
            // Each start must be closed by the end call before the next row.
            composer.startMovableGroup(1875900514, product.id);
            UiModifier line = FillAndSizeModifiers.c(modifier, 1.0F).then(ViewModifier.clickable((Function0) () -> openProduct.invoke(product.id), true));
            UiNodes.emit(composer, ColumnMeasurePolicies.a(ArrangementClickableHelpers.c, NodeSettersAndAlignments.t, composer, 0), line,
                    () -> ItemWidgets.amountRow(product.title, TextFormats.signedMoney(product.summary.profit, composer), composer, 0));
            composer.end(false);
        }
        return UnitObject.INSTANCE;
    }
}
