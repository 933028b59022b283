package unnamed;

import android.content.Context;
import java.math.BigDecimal;
import java.text.NumberFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.Currency;
import java.util.Locale;
import kotlin.KotlinNothingValueException;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * A merged holder: the app's money and date texts in the app's locale, and outlined helpers (kotlinx's
 * awaitCancellation, compiled with SuspendingContinuation as its frame; listOf).
 */
public class TextFormats {
    /** listOf(element) */
    public static java.util.List listOf(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    /** The app's current locale: the first of the context's configuration. */
    public static Locale locale(UiComposer composer) {
        return ((Context) composer.consume(AndroidCompositionLocals.b)).getResources().getConfiguration().getLocales().get(0);
    }

    /** An amount in its currency, in the locale's way (for example "PLN 1,234.50" or "1 234,50 zł"). */
    public static String money(Aggregate money, UiComposer composer) {
        return formatMoney(money, locale(composer));
    }

    /** A profit or loss: "+" before a gain, "−" before a loss. */
    public static String signedMoney(Aggregate money, UiComposer composer) {
        if (money.amount == 0L) {
            return money(money, composer);
        }
        return (money.amount > 0L ? "+" : "−") + money(new Aggregate(Math.abs(money.amount), money.currency), composer);
    }

    /** A date in the locale's medium style. */
    public static String date(LocalDate date, UiComposer composer) {
        return DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).withLocale(locale(composer)).format(date);
    }

    static String formatMoney(Aggregate money, Locale locale) {
        NumberFormat format = NumberFormat.getCurrencyInstance(locale);
        Currency currency = Currency.getInstance(money.currency);
        format.setCurrency(currency);
        int digits = Math.max(0, currency.getDefaultFractionDigits());
        format.setMinimumFractionDigits(digits);
        format.setMaximumFractionDigits(digits);
        return format.format(BigDecimal.valueOf(money.amount, digits));
    }

    /** Suspends until the coroutine is cancelled, then throws its CancellationException. */
    public static Object awaitCancellation(Continuation continuation) {
        SuspendingContinuation frame;
        if (continuation instanceof SuspendingContinuation
                && (((SuspendingContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (SuspendingContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendingContinuation(continuation);
        }
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(frame.result);
                frame.label = 1;
                CancellableContinuationImpl waiter = new CancellableContinuationImpl(IntrinsicsKt.intercepted(frame), 1);
                waiter.initCancellability();
                Object result = waiter.getResult();
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(frame.result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        throw new KotlinNothingValueException();
    }

    /** A node's currentValueOf(local) (Compose ui), read from the node's composition locals. */
    public static Object currentValueOf(CompositionLocalMap locals, LocalKey local) {
        return ((LocalsMapImpl) locals).read(local);
    }

    /** rememberComposableLambda (Compose runtime). */
    public static ComposableLambdaBase rememberComposableLambda(int key, Object block, UiComposer composer) {
        return CoroutineUtil.composableLambda(key, block, composer);
    }

    /** The context's Delay (kotlinx.coroutines): here the main looper's. */
    public static LooperDelay delay(kotlin.coroutines.CoroutineContext context) {
        return new LooperDelay();
    }
}
