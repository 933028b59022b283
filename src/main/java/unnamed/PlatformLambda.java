/*
 * Draws the sales list row for the item at the given index. Left to right, the row holds a
 * thumbnail, a weighted column with title, platform and day, a column with price and profit, and a
 * delete button. Taps go to the three callbacks with ids from the sale: the product id from the
 * thumbnail, and the sale id from the row and from the delete button.
 */
package unnamed;

import dev.sebpok.resellbook.staging.R;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * A sale's row in the sales list: the product's picture (a tap opens the product: openProduct), its name, the platform
 * and the day, the price and the profit; a tap on the row opens the sale (openSale), its delete button deletes it.
 */
public final class PlatformLambda implements Function4<Object, Object, Object, Object, Object> {
    private final List sales;
    private final Function1 openProduct;
    private final Function1 openSale;
    private final ReportContent report;
    private final Function1 delete;

    public PlatformLambda(List sales, Function1 openProduct, Function1 openSale, ReportContent report, Function1 delete) {
        this.sales = sales;
        this.openProduct = openProduct;
        this.openSale = openSale;
        this.report = report;
        this.delete = delete;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composerArg, Object changed) {
        UiComposer composer = (UiComposer) composerArg;
        // The index arrives boxed and must lie within sales, or get throws
        // IndexOutOfBoundsException.
        SaleLink link = (SaleLink) sales.get((Integer) index);
        Sale sale = link.sale;
        TypeScale type = ItemWidgets.typography(composer);
        ThemeColors colors = ItemWidgets.colors(composer);
        // A sale without a platform shows the same no-platform string that the sales filters use
        // for their chip.
        String platform = link.platform != null ? link.platform.name : ResourceTexts.stringResource(R.string.sal_no_platform, composer);
        // Profit in minor units is the price minus the allocated lot cost, the fee and the
        // shipping. For example, 2500 - 1200 - 300 - 450 gives 550, which is tagged with the
        // price's currency below.
        long profit = sale.price.amount - link.allocatedCost.amount - sale.fee.amount - sale.shipping.amount;
        // The full-width, padded row opens the sale, and the thumbnail carries its own click that
        // opens the product.
        UiModifier row = KeyBindingMap.padding(FillAndSizeModifiers.c(EmptyModifierType.a, 1.0F), 0.0F, 6.0F, 0).then(ViewModifier.clickable((Function0) () -> openSale.invoke(sale.id), true));
        UiNodes.emit(composer, RowMeasurePolicyFactory.a(new SpacedArrangement(12.0F, true, null), NodeSettersAndAlignments.r, composer, 0), row, () -> {
            ItemWidgets.thumbnail(link.title, null, ViewModifier.clickable((Function0) () -> openProduct.invoke(sale.productId), true), 40.0F, 0.0F,
                    composer, 0, 16);
            // The text column takes a weight of 1, so it gets the width that the thumbnail, the
            // amounts and the button leave.
            UiNodes.emit(composer, ColumnMeasurePolicies.a(ArrangementClickableHelpers.c, NodeSettersAndAlignments.t, composer, 0), new LayoutWeightElement(1.0F, true), () -> {
                ItemWidgets.text(link.title, null, Colors.UNSPECIFIED, type.body, 1, composer);
                ItemWidgets.text(platform + " · " + TextFormats.date(sale.soldOn, composer), null, colors.muted.main, type.caption, 1, composer);
            });
            UiNodes.emit(composer, ColumnMeasurePolicies.a(ArrangementClickableHelpers.c, NodeSettersAndAlignments.v, composer, 0), null, () -> {
                ItemWidgets.text(TextFormats.money(sale.price, composer), null, Colors.UNSPECIFIED, TextStyleExtensions.numeric(type.body), 1, composer);
                // Profit is shown signed, in the danger colour when below zero and in the accent
                // colour otherwise, so a break-even sale of 0 shows in accent.
                ItemWidgets.text(TextFormats.signedMoney(new Aggregate(profit, sale.price.currency), composer), null, profit < 0 ? colors.danger.main : colors.accent.main,
                        TextStyleExtensions.numeric(type.caption), 1, composer);
            });
            // The delete button hands only the sale id to the delete callback.
            Buttons.button(() -> delete.invoke(sale.id), null, true, (s, c, ch) -> {
                MaterialIcon.a((ImageVector) AppIcons.deleteIcon.getValue(), ResourceTexts.stringResource(R.string.sal_delete, composer), null, 0L, composer, 0, 8);
                return UnitObject.INSTANCE;
            }, composer, 0);
        });
        return UnitObject.INSTANCE;
    }
}
