/*
 * Draws one of the sales list's filter controls, chosen by kind, from the SalesState held by
 * report. The search field and both chip groups send the user's choice to the same action, so it
 * receives a query string or a chosen option depending on kind.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import dev.sebpok.resellbook.staging.R;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function2;

/**
 * The sales list's filters: kind 0 the search field, kind 1 the period chips, kind 2 the platform chips (every
 * platform, each one, and no platform when some sales have none). Each hands its choice to action.
 */
public final class PeriodsLambda implements ComposableFunction3 {
    private final ReportContent report;
    private final Function1 action;
    private final byte kind;

    public PeriodsLambda(ReportContent report, Function1 action, byte kind) {
        this.report = report;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        UiComposer composer = (UiComposer) composerArg;
        SalesState state = report.state;
        // Wraps action as a Function1 for the chip groups; any kind other than 0 or 1 draws the
        // platform chips.
        Function1 onSelect = action::invoke;
        if (kind == 0) {
            ComposeUtils.StyledTextRow(state.query, action::invoke, null, FillAndSizeModifiers.c(EmptyModifierType.a, 1.0F), ResourceTexts.stringResource(R.string.sal_search, composer), null, null,
                    null, null, 0, 0, 7, null, true, 0, composer, 0, 0, 22496);
        } else if (kind == 1) {
            Aggregates.chipGroup(SourceTypes.all, state.preset, onSelect, new AsyncPublisherComponent(null, (byte) 18), null, null, 8.0F,
                    composer, 0, 0);
        } else {
            // Chips run: all platforms first, then one per platform in periodList order, then the
            // no-platform chip when hasTotal is set. For example, two platforms with hasTotal give
            // four chips.
            List options = new ArrayList();
            options.add(AllCountries.INSTANCE);
            for (Object platform : report.periodList) {
                options.add(new SingleCountry(((PlatformNode) platform).id));
            }
            if (report.hasTotal) {
                options.add(NoCountry.INSTANCE);
            }
            // A single platform's chip shows its name; the two fixed options show string
            // resources.
            Function2 label = (option, c) -> option instanceof SingleCountry ? name(((SingleCountry) option).id)
                    : ResourceTexts.stringResource(option == NoCountry.INSTANCE ? R.string.sal_no_platform : R.string.sal_all_platforms, composer);
            Aggregates.chipGroup(options, state.platformFilter, onSelect, label, null, null, 8.0F, composer, 0, 0);
        }
        return UnitObject.INSTANCE;
    }

    /**
     * Scans periodList for a matching id and returns the id itself when no platform matches.
     */
    private String name(String platformId) {
        for (Object platform : report.periodList) {
            if (((PlatformNode) platform).id.equals(platformId)) {
                return ((PlatformNode) platform).name;
            }
        }
        return platformId;
    }
}
