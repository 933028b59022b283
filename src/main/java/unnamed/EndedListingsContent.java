/*
 * Composes the ended-listings UI in two kinds that share one entries list. Kind 0 is a list item
 * that places a full-width card whose content is a kind 1 instance over the same entries. Any
 * other kind renders one row per listing pair, showing the platform name as title and a date text
 * joined with a status label. Both kinds skip their body and call T when Q returns false.
 */
package unnamed;

import dev.sebpok.resellbook.staging.R;

import java.time.LocalDate;
import java.util.ArrayList;

public final class EndedListingsContent implements ComposableFunction3 {
    public final byte kind;
    public final ArrayList entries;

    public EndedListingsContent(ArrayList entries, byte kind) {
        this.kind = kind;
        this.entries = entries;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        byte kind = this.kind;
        UnitObject unitObject = UnitObject.INSTANCE;
        ArrayList entries = this.entries;
        switch (kind) {
            case 0:
                ListItemScope itemScope = (ListItemScope) scopeArg;
                CompiledComposer composer = (CompiledComposer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                itemScope.getClass();
                if (composer.Q(changed & 1, (changed & 17) != 16)) {
                    // The card content is a new kind 1 instance, so the card's rows come from the
                    // same entries list.
                    Cards.card(SizeModifiers.fillWidth(BaseModifier.EMPTY, 1.0f), null, 0L, KeyBindingMap.spacing(0.0F, 1), 0.0F,
                            CoroutineUtil.lambdaBlock(1007705810, new EndedListingsContent(entries, (byte) 1), composer), composer, 199686, 22);
                } else {
                    composer.T();
                }
                return unitObject;
            default:
                StackScope stackScope = (StackScope) scopeArg;
                CompiledComposer composer2 = (CompiledComposer) composerArg;
                int changed2 = ((Integer) changedArg).intValue();
                stackScope.getClass();
                if (composer2.Q(changed2 & 1, (changed2 & 17) != 16)) {
                    // Size is read once, so the loop covers the list as it was when rendering
                    // began.
                    int size = entries.size();
                    int i = 0;
                    while (i < size) {
                        Object entry = entries.get(i);
                        i++;
                        ListingPair listingPair = (ListingPair) entry;
                        ListingNode listingNode = listingPair.listing;
                        ListingStatus status = listingNode.status;
                        LocalDate endDate = listingNode.endDate;
                        LocalDate startDate = listingNode.startDate;
                        // Only SOLD_OUT gets the sold-out label; every other status uses the
                        // unlisted label.
                        String statusLabel = UiKit.string(status == ListingStatus.SOLD_OUT ? R.string.inv_ended_sold_out : R.string.inv_ended_unlisted, composer2);
                        PlatformNode platformNode = listingPair.platform;
                        // A missing platform or platform name gives an empty title.
                        String title = platformNode != null ? platformNode.name : null;
                        if (title == null) {
                            title = "";
                        }
                        String dateText;
                        // A range is shown only when an end date exists and differs from the
                        // start, e.g. start and end on the same day shows one date.
                        if (endDate != null && !endDate.equals(startDate)) {
                            composer2.Z(747651347);
                            dateText = UiKit.formattedString(R.string.inv_listing_range, new Object[]{CoroutineUtil.formatDate(startDate, composer2), CoroutineUtil.formatDate(endDate, composer2)}, composer2);
                        } else {
                            composer2.Z(747650723);
                            dateText = CoroutineUtil.formatDate(startDate, composer2);
                        }
                        composer2.q(false);
                        UiKit.listRow(title, null, dateText + " · " + statusLabel, null, null, false, null, composer2, 196608, 90);
                    }
                } else {
                    composer2.T();
                }
                return unitObject;
        }
    }
}
