package unnamed;

import dev.sebpok.resellbook.staging.R;

import java.time.LocalDate;
import java.util.ArrayList;

/**
 * kind 0 draws a full-width card whose content is this class again with kind 1 over the same
 * entries list. kind 1 draws one row per ListingPair.
 */
public final class EndedListingsContent implements ComposableFunction3 {
    public final byte kind;
    public final ArrayList entries;

    public EndedListingsContent(ArrayList arrayList, byte b) {
        this.kind = b;
        this.entries = arrayList;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.kind;
        UnitObject unitObject = UnitObject.INSTANCE;
        ArrayList arrayList = this.entries;
        switch (b) {
            case 0:
                ListItemScope itemScope = (ListItemScope) obj;
                CompiledComposer composer = (CompiledComposer) obj2;
                int iIntValue = ((Integer) obj3).intValue();
                itemScope.getClass();
                // Both branches use the same check. When it fails, composer.T() is called and
                // nothing is emitted.
                if (composer.Q(iIntValue & 1, (iIntValue & 17) != 16)) {
                    // The nested instance shares this entries list instead of a copy.
                    Cards.card(SizeModifiers.fillWidth(BaseModifier.EMPTY, 1.0f), null, 0L, KeyBindingMap.spacing(0.0F, 1), 0.0F,
                            CoroutineUtil.lambdaBlock(1007705810, new EndedListingsContent(arrayList, (byte) 1), composer), composer, 199686, 22);
                } else {
                    composer.T();
                }
                return unitObject;
            default:
                StackScope stackScope = (StackScope) obj;
                CompiledComposer composer2 = (CompiledComposer) obj2;
                int iIntValue2 = ((Integer) obj3).intValue();
                stackScope.getClass();
                if (composer2.Q(iIntValue2 & 1, (iIntValue2 & 17) != 16)) {
                    int size = arrayList.size();
                    int i = 0;
                    while (i < size) {
                        Object entry = arrayList.get(i);
                        // i is advanced before the element is used, so the row body never reads i.
                        i++;
                        ListingPair listingPair = (ListingPair) entry;
                        ListingNode listingNode = listingPair.listing;
                        ListingStatus status = listingNode.status;
                        LocalDate localDate = listingNode.endDate;
                        LocalDate localDate2 = listingNode.startDate;
                        // Every status other than SOLD_OUT is labelled as unlisted.
                        String strB = UiKit.string(status == ListingStatus.SOLD_OUT ? R.string.inv_ended_sold_out : R.string.inv_ended_unlisted, composer2);
                        PlatformNode platformNode = listingPair.platform;
                        // A missing platform or platform name shows as an empty title, never null.
                        String strB2 = platformNode != null ? platformNode.name : null;
                        if (strB2 == null) {
                            strB2 = "";
                        }
                        String strB3;
                        // A range is shown only when an end date exists and differs from the
                        // start. Open listings and same-day listings show the start date alone.
                        if (localDate != null && !localDate.equals(localDate2)) {
                            composer2.Z(747651347);
                            strB3 = UiKit.formattedString(R.string.inv_listing_range, new Object[]{CoroutineUtil.formatDate(localDate2, composer2), CoroutineUtil.formatDate(localDate, composer2)}, composer2);
                        } else {
                            composer2.Z(747650723);
                            strB3 = CoroutineUtil.formatDate(localDate2, composer2);
                        }
                        // Runs after both branches, so it pairs with whichever Z call was taken.
                        composer2.q(false);
                        // The supporting text reads "<date or range> · <status label>".
                        UiKit.listRow(strB2, null, strB3 + " · " + strB, null, null, false, null, composer2, 196608, 90);
                    }
                } else {
                    composer2.T();
                }
                return unitObject;
        }
    }
}
