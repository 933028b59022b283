/*
 * Turns a DateRangePreset, its first argument, into its label: the switch picks a string resource
 * and stringResource resolves it with the composer given as the second argument.
 */
package unnamed;

import dev.sebpok.resellbook.staging.R;
import kotlin.jvm.functions.Function2;

/** The label of a period chip (kind 18): the period's name. */
public final class AsyncPublisherComponent implements Function2 {
    public final SourcePickerState state;
    public final byte kind;

    public AsyncPublisherComponent(SourcePickerState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object option, Object composer) {
        int label;
        switch ((DateRangePreset) option) {
            case LAST_7_DAYS:
                label = R.string.st_period_7_days;
                break;
            case LAST_30_DAYS:
                label = R.string.st_period_30_days;
                break;
            case THIS_MONTH:
                label = R.string.st_period_month;
                break;
            case THIS_YEAR:
                label = R.string.st_period_year;
                break;
            case ALL_TIME:
                label = R.string.st_period_all;
                break;
            // Any preset not named above gets the custom label, so a preset added to the enum
            // shows as custom until it gets its own case.
            default:
                label = R.string.st_period_custom;
                break;
        }
        return ResourceTexts.stringResource(label, (UiComposer) composer);
    }
}
