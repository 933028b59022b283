/*
 * Static helpers in several groups: serializer adapter lookup by label or by runtime class,
 * coroutine scope and continuation support, duration parsing and packing, layout-constraint and
 * curve math, clipboard export of styled text, and composable UI functions. Durations travel as
 * one packed long whose low bit says whether the rest holds nanoseconds or milliseconds;
 * parseDuration builds that form through toDurationRep, addDurations and encodeDurationValue.
 * Every composable follows one pattern: open a restart group, merge the caller's changed bits with
 * composer checks into a dirty mask, skip when nothing changed, and hand the update a block that
 * calls it again. PlatformEditorScreen feeds view-model methods into PlatformRenameDialog, and
 * QuantityRangeField builds on StyledTextRow, ActionButton and LabeledTextField.
 */
package unnamed;

import android.content.ClipData;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.os.Parcel;
import android.text.Annotation;
import android.text.SpannableString;
import android.util.Base64;
import android.view.Display;
import android.view.RoundedCorner;

import dev.sebpok.resellbook.staging.R;

import java.lang.reflect.Method;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.chrono.ChronoLocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeUnit;
import kotlin.Lazy;
import kotlin.collections.EmptyList;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.internal.ContextScope;

/**
 * Static composition, coroutine and duration helpers.
 */
public final class ComposeUtils {
    public static Session defaultSession;
    public static Cache fallbackCache;
    public static Scope sharedScope;
    public static ThemeValue rootContext;
    public static ThemeValue emptyContext;
    public static boolean initialized;
    public static Method cachedMethod;
    /**
     * ZERO_FLAG is the zero passed as startGroup's second argument in rememberRetained.
     */
    public static final int ZERO_MASK = 0;
    public static final int ZERO_FLAG = 0;

    /**
     * Builds a Spline from a fresh SplineBuilder that has had nothing set on it; evaluateSpline
     * later reads the segments held by such a spline.
     */
    public static Spline createDefaultSpline() {
        SplineBuilder builder = new SplineBuilder();
        return new Spline(builder);
    }

    /**
     * Finds the adapter registered under label for the token's base class. The per-class map in
     * namedAdapters is checked first. Only when it yields nothing is the factory stored in
     * namedActions invoked with the label. A missing map, a missing entry and a factory that
     * returns null all end in Errors.missingAdapter.
     */
    public static final Adapter resolveBinding(Token token, DecodingContext context, String label) {
        SerialModule store = context.store();
        TypeKey baseClass = token.baseClass;
        Map labelMap = (Map) store.namedAdapters.get(baseClass);
        Adapter cached;
        if (labelMap != null) {
            cached = (Adapter) labelMap.get(label);
        } else {
            cached = null;
        }
        if (!(cached instanceof Adapter)) {
            cached = null;
        }
        Adapter result;
        if (cached != null) {
            result = cached;
        } else {
            Object factoryObject = store.namedActions.get(baseClass);
            Callback1 factory;
            // The stored object is used as the factory only if it passes the one-argument check;
            // otherwise the lookup ends with no adapter.
            if (TypeUtils.isArity(1, factoryObject)) {
                factory = (Callback1) factoryObject;
            } else {
                factory = null;
            }
            if (factory != null) {
                result = (Adapter) factory.invoke(label);
            } else {
                result = null;
            }
        }
        // If missingAdapter returns instead of throwing, throw null still raises a
        // NullPointerException, so this method never returns null.
        if (result == null) {
            Errors.missingAdapter(baseClass, label);
            throw null;
        }
        return result;
    }

    /**
     * Works like resolveBinding, but keys the lookup by the runtime class of instance instead of a
     * label. Lookup only happens when instance belongs to the token's base class; any other object
     * goes straight to the error path. The typeAdapters map, keyed by Types.keyOf of the concrete
     * class, is tried before the one-argument factory in typeActions, which receives the instance
     * itself.
     */
    public static final Adapter resolveByInstance(Token token, CommonHelpers context, Object instance) {
        SerialModule store = context.store();
        TypeKey baseClass = token.baseClass;
        Adapter result;
        if (baseClass.isInstance(instance)) {
            Map adapters = (Map) store.typeAdapters.get(baseClass);
            Adapter cached;
            if (adapters != null) {
                cached = (Adapter) adapters.get(Types.keyOf(instance.getClass()));
            } else {
                cached = null;
            }
            if (cached instanceof Adapter) {
                result = cached;
            } else {
                result = null;
            }
            if (result == null) {
                Object factoryObject = store.typeActions.get(baseClass);
                Callback1 factory;
                if (TypeUtils.isArity(1, factoryObject)) {
                    factory = (Callback1) factoryObject;
                } else {
                    factory = null;
                }
                if (factory != null) {
                    result = (Adapter) factory.invoke(instance);
                } else {
                    result = null;
                }
            }
        } else {
            result = null;
        }
        if (result == null) {
            // The error names the instance's class by its simple name and falls back to the key's
            // string form when simpleName gives null.
            TypeKey instanceKey = Types.keyOf(instance.getClass());
            String name = instanceKey.simpleName();
            Errors.missingAdapter(baseClass, name == null ? String.valueOf(instanceKey) : name);
            throw null;
        }
        return result;
    }

    /**
     * Reads one rounded display corner through Display.getRoundedCorner, which exists only from
     * API 31. Older devices and corners the display does not report both give null. The position
     * is copied into CornerInfo together with the corner's radius and centre point.
     */
    public static CornerInfo getRoundedCornerInfo(Display display, int cornerId) {
        if (Build.VERSION.SDK_INT >= 31) {
            RoundedCorner cornerInfo = display.getRoundedCorner(cornerId);
            if (cornerInfo != null) {
                int cornerPosition = cornerInfo.getPosition();
                int position;
                // RoundedCorner's positions 0 to 3 (top-left, top-right, bottom-right,
                // bottom-left) map to the same numbers. Any other value is reported and gives null
                // instead of a CornerInfo.
                if (cornerPosition != 0) {
                    position = 1;
                    if (cornerPosition != 1) {
                        position = 2;
                        if (cornerPosition != 2) {
                            position = 3;
                            if (cornerPosition != 3) {
                                CoroutineErrors.report(Messages.concat("Invalid position: ", cornerPosition));
                                return null;
                            }
                        }
                    }
                } else {
                    position = 0;
                }
                int radius = cornerInfo.getRadius();
                Point center = cornerInfo.getCenter();
                return new CornerInfo(position, radius, center);
            }
        }
        return null;
    }

    /**
     * Returns the intercepted form of a continuation, computed at most once per ContinuationImpl2.
     * The first call asks the context's ContinuationInterceptor to wrap it, or uses the
     * continuation itself when the context has no interceptor. The result is stored in the parent
     * field, and later calls return that stored value. A continuation of any other type comes back
     * unchanged.
     */
    public static Continuation getOrCreateParent(Continuation parent) {
        ContinuationImpl2 continuation;
        if (parent instanceof ContinuationImpl2) {
            continuation = (ContinuationImpl2) parent;
        } else {
            continuation = null;
        }
        if (continuation != null) {
            parent = continuation.parent;
            if (parent == null) {
                ContinuationInterceptor interceptor = (ContinuationInterceptor) continuation.getContext().get(Keys.INTERCEPTOR);
                Continuation wrapped;
                if (interceptor != null) {
                    wrapped = interceptor.interceptContinuation(continuation);
                } else {
                    wrapped = continuation;
                }
                // Because the wrapper is stored, repeated calls return the same object and the
                // interceptor is asked only once per continuation.
                continuation.parent = wrapped;
                return wrapped;
            }
        }
        return parent;
    }

    public static final void cancelRootScope(RootScope rootScope) {
        Scopes.scopeOf(rootScope).cancel();
    }

    /**
     * A scope whose context holds no Job counts as active, so this returns true for it. Scopes
     * built by newCoroutineScope always carry a Job.
     */
    public static final boolean isJobActive(CoroutineScope scope) {
        Job job = (Job) scope.getCoroutineContext().get(Keys.JOB);
        if (job != null) {
            return job.isActive();
        }
        return true;
    }

    /**
     * NaN and any magnitude below half a unit count as zero: 0.49F and -0.3F give true, while 0.5F
     * and -0.5F give false.
     */
    public static final boolean isNearZero(float value) {
        return Float.isNaN(value) || Math.abs(value) < 0.5F;
    }

    /**
     * Returns true when delta, taken in the state's own direction, is not positive. The value
     * returned by layoutInfo() is discarded. On a reversed state the sign is flipped first, so
     * delta 3 becomes -3 and gives true, while the same delta on a normal state gives false. A
     * delta of 0 or NaN gives true, because neither is greater than zero.
     */
    public static final boolean isAtLimit(ScrollState state, float delta) {
        state.layoutInfo();
        return !((state.isReversed() ? -delta : delta) > 0.0F);
    }

    /**
     * Chooses a Lazy implementation by the LazyThreadSafetyMode ordinal, in Kotlin's enum order.
     * SYNCHRONIZED (0) gives a SnapSpec built from the initializer. PUBLICATION (1) gives a
     * LazyValue and NONE (2) a TweenSpec; for both, the initializer and Unset.INSTANCE as the
     * not-yet-computed value are set directly on their fields. Any other ordinal is reported as
     * unsupported and gives null.
     */
    public static Lazy createAnimationSpec(LazyThreadSafetyMode kind, Callback initializer) {
        Object marker = Unset.INSTANCE;
        int ordinal = kind.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    TweenSpec spec = new TweenSpec();
                    spec.initializer = initializer;
                    spec.value = marker;
                    return spec;
                }
                CoroutineErrors.unsupported();
                return null;
            }
            LazyValue lazyValue = new LazyValue();
            lazyValue.initializer = initializer;
            lazyValue.cachedValue = marker;
            return lazyValue;
        }
        return new SnapSpec(initializer);
    }

    // Piecewise-linear lookup of |value| in the sorted inputs; the sign is reapplied to the result.
    public static float interpolateCurve(float value, float[] inputs, float[] outputs) {
        float absValue = Math.abs(value);
        float sign = Math.signum(value);
        // binarySearch needs inputs sorted in ascending order, and outputs must be at least as
        // long as inputs. An exact hit returns its output with the sign put back.
        int found = Arrays.binarySearch(inputs, absValue);
        if (found >= 0) {
            return sign * outputs[found];
        }
        // A miss returns minus the insertion point minus one, so incrementing and negating the
        // result recovers the insertion point as upper, with lower just before it. For inputs {0,
        // 10, 20} and |value| 15, binarySearch gives -3, so found becomes -2, upper 2 and lower 1.
        found++;
        int upper = -found;
        int lower = upper - 1;
        // Past the last input, the curve continues along the line through the origin and the last
        // point. With last point (20, 150) and value 30 this gives 150 / 20 * 30 = 225. The signed
        // value is used here, so the sign carries through without multiplying by sign. A last
        // input of 0 gives 0 instead of dividing by zero.
        if (lower >= inputs.length - 1) {
            float lastInput = inputs[inputs.length - 1];
            float lastOutput = outputs[inputs.length - 1];
            if (lastInput == 0.0F) {
                return 0.0F;
            }
            return lastOutput / lastInput * value;
        }
        float x0;
        float x1;
        float y0;
        float y1;
        // Below the first input, the segment runs from the origin (0, 0) up to the first point.
        if (lower == -1) {
            x1 = inputs[0];
            y1 = outputs[0];
            x0 = 0.0F;
            y0 = 0.0F;
        } else {
            x0 = inputs[lower];
            x1 = inputs[upper];
            y0 = outputs[lower];
            y1 = outputs[upper];
        }
        // Linear interpolation, with t clamped to [0, 1] and set to 0 when both ends coincide. In
        // the running example x0 is 10, x1 20, y0 100, y1 150 and |value| 15, so t is 0.5 and the
        // result is 125; the sign then turns it into -125 for a value of -15.
        return ((y1 - y0) * Math.max(0.0F, Math.min(1.0F, x0 == x1 ? 0.0F : (absValue - x0) / (x1 - x0))) + y0) * sign;
    }

    /**
     * Returns the modifier unchanged, without opening any group, when every element passes
     * ElementCheck. Otherwise it opens a group and folds the chain from the left with
     * ElementMaterializer, starting from EmptyModifier, so the rebuilt chain is produced inside
     * that group. The group is closed before the result is returned.
     */
    public static final UiModifier rememberRetained(UiComposer composer, UiModifier modifier) {
        if (modifier.all(new ElementCheck((byte) 1))) {
            return modifier;
        }
        composer.startGroup(1219399079, ZERO_FLAG, null, null);
        UiModifier modifierFold = (UiModifier) modifier.foldIn(new ElementMaterializer(composer, (byte) 6), EmptyModifier.INSTANCE);
        composer.end(false);
        return modifierFold;
    }

    /**
     * Runs rememberRetained inside a replace group and casts the result to Modifier.
     * LabeledTextField and QuantityRangeField pass every node modifier through here before setting
     * it with Keys.SET_MODIFIER.
     */
    public static final Modifier rememberWrapped(UiComposer composer, UiModifier modifier) {
        composer.startReplaceGroup(439770924);
        UiModifier retained = rememberRetained(composer, modifier);
        composer.end(false);
        return (Modifier) retained;
    }

    /**
     * Parses an ISO-8601-style duration such as "-P1DT2H30M1.5S" into the packed long produced by
     * toDurationRep. An optional sign may come before P, then an optional day part, then T
     * followed by hours, minutes and seconds in that order. Each component may carry its own sign.
     * A malformed input is passed to CoroutineErrors.report, with 0 as the result if that returns.
     * An unknown unit letter is the exception: it throws IllegalArgumentException.
     */
    public static long parseDuration(String value) {
        if (value.length() != 0) {
            char firstChar = value.charAt(0);
            int start;
            int negative;
            // A leading '-' sets negative and skips one character. A leading '+' also skips one
            // character but leaves negative at 0. For "-PT5S", start and negative are both 1; for
            // "PT5S", both are 0.
            if (firstChar != '+') {
                if (firstChar != '-') {
                    start = 0;
                } else {
                    start = 1;
                }
                negative = start;
            } else {
                negative = 0;
                start = 1;
            }
            // A lone sign fails with "No components". A string with no P after the optional sign
            // fails, and so does "P" or "-P" with nothing after it.
            if (value.length() > start) {
                if (value.charAt(start) == 'P') {
                    int index = start + 1;
                    if (index != value.length()) {
                        // inTimeComponent becomes 1 once T is read. prevUnit holds the last unit
                        // so the order rule can be checked. wholeNumbers is the running
                        // millisecond total, and fractionalNumbers holds the nanoseconds from a
                        // decimal seconds part.
                        int inTimeComponent = 0;
                        DurationScale prevUnit = null;
                        long wholeNumbers = 0L;
                        long fractionalNumbers = 0L;
                        while (index < value.length()) {
                            char currChar = value.charAt(index);
                            // T may appear only once and must be followed by something; a second T
                            // or a T at the end is an error.
                            if (currChar == 'T') {
                                if (inTimeComponent == 0) {
                                    index++;
                                    if (index != value.length()) {
                                        inTimeComponent = 1;
                                        continue;
                                    }
                                }
                                CoroutineErrors.report("");
                                return 0L;
                            }
                            // A component's own sign is consumed here: cursor starts after it, and
                            // sign is -1 for '-' and 1 otherwise.
                            DigitLimit limit = DigitLimit.LONG_LIMIT;
                            char signChar = value.charAt(index);
                            int cursor;
                            int sign;
                            if (signChar != '+') {
                                if (signChar == '-') {
                                    cursor = index + 1;
                                    sign = -1;
                                } else {
                                    cursor = index;
                                    sign = 1;
                                }
                            } else {
                                cursor = index + 1;
                                sign = 1;
                            }
                            // Leading zeros are skipped before digits are accumulated, so they
                            // never count toward the digit limit.
                            for (; cursor < value.length() && value.charAt(cursor) == '0'; cursor++) {}
                            long componentValue = 0L;
                            while (true) {
                                overflow: {
                                    if (cursor < value.length()) {
                                        int digit = value.charAt(cursor);
                                        if (48 <= digit && digit < 58) {
                                            digit -= 48;
                                            long maxPrefix = limit.maxPrefix;
                                            // Before each step the value is compared with
                                            // limit.maxPrefix and maxLastDigit, so that value * 10
                                            // + digit cannot pass the limit. The expression (v <<
                                            // 3) + (v << 1) equals v * 10.
                                            if (componentValue <= maxPrefix
                                                    && (componentValue != maxPrefix || digit <= limit.maxLastDigit)) {
                                                componentValue = (componentValue << 3) + (componentValue << 1) + digit;
                                                cursor++;
                                                continue;
                                            }
                                            // On overflow, the remaining digits are skipped. If
                                            // more text follows and at least one digit was read,
                                            // the component takes the infinite value used by
                                            // addDurations and parsing goes on; otherwise parsing
                                            // fails.
                                            for (; cursor < value.length(); cursor++) {
                                                char rest = value.charAt(cursor);
                                                if ('0' > rest || rest >= ':') {
                                                    break;
                                                }
                                            }
                                            if (cursor != value.length()
                                                    && cursor != index + (currChar != '+' && currChar != '-' ? 0 : 1)) {
                                                componentValue = 4611686018427387903L;
                                                break overflow;
                                            }
                                            CoroutineErrors.report("");
                                            return 0L;
                                        }
                                    }
                                    // Reached when the digits end without overflow. A number at
                                    // the very end of the string fails, and so does a component
                                    // with no digit after its optional sign. Skipped zeros do
                                    // count, because cursor has moved past them, so "P0D" is
                                    // accepted.
                                    if (cursor == value.length()
                                            || cursor == index + (currChar != '+' && currChar != '-' ? 0 : 1)) {
                                        CoroutineErrors.report("");
                                        return 0L;
                                    }
                                }
                                char afterNumber = value.charAt(cursor);
                                DurationScale unit = DurationScale.SECONDS;
                                // A '.' starts a fraction, which is allowed only for seconds
                                // because 'S' must follow it. Each group of digits is padded on
                                // the right to its full width, so "1.5S" gives micros 500000 and
                                // nanos 0. Any digits beyond fifteen are skipped.
                                if (afterNumber == '.') {
                                    // Up to six digits of microseconds, then up to nine more of nanoseconds.
                                    int fractionStart = cursor + 1;
                                    cursor += 7;
                                    int microsEnd = Math.min(cursor, value.length());
                                    int position = fractionStart;
                                    int micros = 0;
                                    for (; position < microsEnd; position++) {
                                        int digit = value.charAt(position);
                                        if (48 > digit || digit >= 58) {
                                            break;
                                        }
                                        digit -= 48;
                                        micros = digit + ((micros << 3) + (micros << 1));
                                    }
                                    // Each missing place multiplies by ten: a single digit 5 is
                                    // scaled five times, giving 500000.
                                    int microsPadding = 6 - (position - fractionStart);
                                    for (int step = 0; step < microsPadding; step++) {
                                        micros = (micros << 1) + (micros << 3);
                                    }
                                    int nanosEnd = Math.min(position + 9, value.length());
                                    cursor = position;
                                    int nanos = 0;
                                    for (; cursor < nanosEnd; cursor++) {
                                        int digit = value.charAt(cursor);
                                        if (48 > digit || digit >= 58) {
                                            break;
                                        }
                                        digit -= 48;
                                        nanos = digit + ((nanos << 3) + (nanos << 1));
                                    }
                                    int nanosPadding = 9 - (cursor - position);
                                    for (int step = 0; step < nanosPadding; step++) {
                                        nanos = (nanos << 1) + (nanos << 3);
                                    }
                                    for (; cursor < value.length(); cursor++) {
                                        char rest = value.charAt(cursor);
                                        if ('0' > rest || rest >= ':') {
                                            break;
                                        }
                                    }
                                    // The fraction needs at least one digit and must be followed
                                    // by 'S', so "1.S", "1.5" and "1.5M" all fail here.
                                    if (cursor == fractionStart || cursor == value.length() || value.charAt(cursor) != 'S') {
                                        CoroutineErrors.report("");
                                        return 0L;
                                    }
                                    long signValue = sign;
                                    // micros * 10^9 + nanos counts the fraction in units of 10^-15
                                    // of the component's unit. unit still holds SECONDS at this
                                    // point, so the switch always takes the seconds case. Each
                                    // factor turns 10^-15 of its unit into nanoseconds; for
                                    // seconds that is 1e-6, because 10^-15 s equals 10^-6 ns. For
                                    // "1.5S", 500000 * 10^9 = 5e14, and 5e14 * 1e-6 gives
                                    // 500000000 ns.
                                    double fraction = micros * 1000000000L + nanos;
                                    long rounded;
                                    double factor;
                                    switch (unit.ordinal()) {
                                        case 0:
                                            factor = 1e-15;
                                            rounded = Widgets.roundToLong(fraction * factor);
                                            break;
                                        case 1:
                                            factor = 1e-12;
                                            rounded = Widgets.roundToLong(fraction * factor);
                                            break;
                                        case 2:
                                            factor = 1e-09;
                                            rounded = Widgets.roundToLong(fraction * factor);
                                            break;
                                        case 3:
                                            factor = 1e-06;
                                            rounded = Widgets.roundToLong(fraction * factor);
                                            break;
                                        case 4:
                                            factor = 6e-05;
                                            rounded = Widgets.roundToLong(fraction * factor);
                                            break;
                                        case 5:
                                            factor = 0.0036;
                                            rounded = Widgets.roundToLong(fraction * factor);
                                            break;
                                        case 6:
                                            factor = 0.0864;
                                            rounded = Widgets.roundToLong(fraction * factor);
                                            break;
                                        default:
                                            CoroutineErrors.reportValue(unit, "Unknown unit: ");
                                            rounded = 0L;
                                            break;
                                    }
                                    // The fraction takes the component's sign. It is assigned
                                    // rather than added, which is enough because only the seconds
                                    // component reaches this branch and the order rule forbids
                                    // repeating a unit.
                                    fractionalNumbers = rounded * signValue;
                                }
                                // The letter after the number sets the unit. D, H and M replace
                                // it, S keeps the SECONDS set above, and any other letter leads to
                                // the exception below.
                                char unitIndicator = value.charAt(cursor);
                                DurationScale days = DurationScale.DAYS;
                                if (unitIndicator != 'D') {
                                    if (unitIndicator != 'H') {
                                        if (unitIndicator != 'M') {
                                            if (unitIndicator != 'S') {
                                                unit = null;
                                            }
                                        } else {
                                            unit = DurationScale.MINUTES;
                                        }
                                    } else {
                                        unit = DurationScale.HOURS;
                                    }
                                } else {
                                    unit = days;
                                }
                                if (unit == null) {
                                    String message = "Unknown duration unit short name: " + value.charAt(cursor);
                                    throw new IllegalArgumentException(message);
                                }
                                // Units must strictly decrease, so "PT1M2H" and a repeated
                                // "PT1S1S" both fail, while "P1DT2H" passes.
                                if (prevUnit != null && prevUnit.compareTo(unit) <= 0) {
                                    CoroutineErrors.report("Unexpected order of duration components");
                                    return 0L;
                                }
                                // Days are allowed only before T, and hours, minutes and seconds
                                // only after it. Days are assigned directly because nothing can
                                // precede them. The other units go through addDurations, and its
                                // special result for opposite infinities is rejected.
                                if (unit == days) {
                                    if (inTimeComponent != 0) {
                                        CoroutineErrors.report("");
                                        return 0L;
                                    }
                                    wholeNumbers = Conversions.toMillis(componentValue, unit) * sign;
                                } else {
                                    if (inTimeComponent == 0) {
                                        CoroutineErrors.report("");
                                        return 0L;
                                    }
                                    wholeNumbers = addDurations(wholeNumbers, Conversions.toMillis(componentValue, unit) * sign);
                                    if (wholeNumbers == 9223372036854759646L) {
                                        CoroutineErrors.report("");
                                        return 0L;
                                    }
                                }
                                // Parsing resumes after the unit letter. The break leaves the
                                // inner loop so the outer loop can read the next component.
                                index = cursor + 1;
                                prevUnit = unit;
                                break;
                            }
                        }
                        // Whole milliseconds and fractional nanoseconds are packed separately and
                        // then summed. The total is negated as a whole when the string began with
                        // '-', so "-PT1.5S" gives the negation of one second in milliseconds plus
                        // 500000000 ns.
                        long result = DurationOps.plus(toDurationRep(wholeNumbers, DurationScale.MILLISECONDS),
                                toDurationRep(fractionalNumbers, DurationScale.NANOSECONDS));
                        if (negative != 0) {
                            result = DurationOps.negate(result);
                        }
                        return result;
                    }
                    CoroutineErrors.report("");
                    return 0L;
                }
                CoroutineErrors.report("");
                return 0L;
            }
            CoroutineErrors.report("No components");
            return 0L;
        }
        CoroutineErrors.report("The string is empty");
        return 0L;
    }

    /**
     * Rebuilds the constraints from their own minimum and maximum width and height, so the result
     * carries the same four bounds in ConstraintsFactory's encoding.
     */
    public static final long packEdgeInsets(long constraints) {
        return ConstraintsFactory.create(ConstraintsBits.minWidth(constraints), ConstraintsBits.maxWidth(constraints),
                ConstraintsBits.minHeight(constraints), ConstraintsBits.maxHeight(constraints));
    }

    // Each span style is serialized into a parcel, Base64-encoded and attached as an annotation span.
    public static final ClipHolder buildAnnotatedClip(AnnotatedText annotatedText) {
        // A null spanStyles is treated as empty. Text without spans goes into the clip as it is,
        // with no SpannableString created.
        List spanStyles = annotatedText.spanStyles;
        EmptyList empty = EmptyList.INSTANCE;
        List list = spanStyles == null ? empty : spanStyles;
        CharSequence text = annotatedText.text;
        if (!list.isEmpty()) {
            SpannableString spannable = new SpannableString(text);
            // The Parcel is swapped for each span: every iteration recycles the previous one and
            // obtains a fresh one, so each annotation encodes only its own span's fields.
            SpanEncoder encoder = new SpanEncoder((byte) 15, false);
            encoder.parcel = Parcel.obtain();
            if (spanStyles == null) {
                spanStyles = empty;
            }
            int size = spanStyles.size();
            for (int index = 0; index < size; index++) {
                SpanEntry entry = (SpanEntry) spanStyles.get(index);
                TextStyleSpec style = (TextStyleSpec) entry.item;
                int start = entry.start;
                int end = entry.end;
                ((Parcel) encoder.parcel).recycle();
                encoder.parcel = Parcel.obtain();
                ForegroundStyle foreground = style.foreground;
                long background = style.background;
                long letterSpacing = style.letterSpacing;
                long fontSize = style.fontSize;
                long foregroundColor = foreground.color();
                long unspecifiedColor = ColorValues.UNSPECIFIED;
                // Each field is written only when it is set, and each is preceded by a one-byte
                // tag: 1 foreground colour, 2 font size, 3 weight, 4 style, 5 synthesis, 6 feature
                // settings, 7 letter spacing, 8 baseline shift, 9 geometric transform, 10
                // background, 11 decoration, 12 shadow.
                if (!ColorBits.equal(foregroundColor, unspecifiedColor)) {
                    encoder.writeByte((byte) 1);
                    long colorBits = style.foreground.color();
                    ((Parcel) encoder.parcel).writeLong(colorBits);
                }
                long unspecifiedUnit = TextUnits.UNSPECIFIED;
                boolean fontSizeUnspecified = TextUnits.equal(fontSize, unspecifiedUnit);
                int synthesisTag = 2;
                if (!fontSizeUnspecified) {
                    encoder.writeByte((byte) 2);
                    encoder.writeTextUnit(fontSize);
                }
                WeightValue fontWeight = style.fontWeight;
                if (fontWeight != null) {
                    encoder.writeByte((byte) 3);
                    int weight = fontWeight.weight;
                    ((Parcel) encoder.parcel).writeInt(weight);
                }
                StyleValue fontStyle = style.fontStyle;
                if (fontStyle != null) {
                    int styleValue = fontStyle.value;
                    encoder.writeByte((byte) 4);
                    // Font style is written as 1 only when its value is 1; 0 and every other value
                    // are written as 0.
                    encoder.writeByte(styleValue == 0 || styleValue != 1 ? (byte) 0 : (byte) 1);
                }
                SynthesisValue fontSynthesis = style.fontSynthesis;
                if (fontSynthesis != null) {
                    int synthesis = fontSynthesis.value;
                    encoder.writeByte((byte) 5);
                    // Synthesis values are remapped: 0 gives 0, 65535 gives 1, 1 keeps the initial
                    // 2, 2 gives 3, and any other value gives 0.
                    if (synthesis != 0) {
                        if (synthesis == 65535) {
                            synthesisTag = 1;
                        } else if (synthesis != 1) {
                            if (synthesis == 2) {
                                synthesisTag = 3;
                            } else {
                                synthesisTag = 0;
                            }
                        }
                    } else {
                        synthesisTag = 0;
                    }
                    encoder.writeByte((byte) synthesisTag);
                }
                String fontFeatureSettings = style.fontFeatureSettings;
                if (fontFeatureSettings != null) {
                    encoder.writeByte((byte) 6);
                    ((Parcel) encoder.parcel).writeString(fontFeatureSettings);
                }
                if (!TextUnits.equal(letterSpacing, unspecifiedUnit)) {
                    encoder.writeByte((byte) 7);
                    encoder.writeTextUnit(letterSpacing);
                }
                BaselineValue baselineShift = style.baselineShift;
                if (baselineShift != null) {
                    float multiplier = baselineShift.multiplier;
                    encoder.writeByte((byte) 8);
                    encoder.writeFloat(multiplier);
                }
                GeometricTransform geometricTransform = style.geometricTransform;
                if (geometricTransform != null) {
                    encoder.writeByte((byte) 9);
                    encoder.writeFloat(geometricTransform.scaleX);
                    encoder.writeFloat(geometricTransform.skewX);
                }
                if (!ColorBits.equal(background, unspecifiedColor)) {
                    encoder.writeByte((byte) 10);
                    ((Parcel) encoder.parcel).writeLong(background);
                }
                DecorationValue textDecoration = style.textDecoration;
                if (textDecoration != null) {
                    encoder.writeByte((byte) 11);
                    int mask = textDecoration.mask;
                    ((Parcel) encoder.parcel).writeInt(mask);
                }
                ShadowValue shadow = style.shadow;
                if (shadow != null) {
                    encoder.writeByte((byte) 12);
                    long shadowColor = shadow.color;
                    ((Parcel) encoder.parcel).writeLong(shadowColor);
                    long offset = shadow.offset;
                    // The offset's high 32 bits are written first as a float and its low 32 bits
                    // second, followed by the blur radius.
                    encoder.writeFloat(Float.intBitsToFloat((int) (offset >> 32)));
                    encoder.writeFloat(Float.intBitsToFloat((int) (offset & 0xffffffffL)));
                    encoder.writeFloat(shadow.blurRadius);
                }
                // The marshalled bytes are Base64-encoded with default flags and attached as an
                // Annotation over the span's range. Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                // so text inserted at either edge is not covered by the span.
                String encoded = Base64.encodeToString(((Parcel) encoder.parcel).marshall(), 0);
                spannable.setSpan(new Annotation("androidx.compose.text.SpanStyle", encoded), start, end, 33);
            }
            text = spannable;
        }
        // The clip is labelled "plain text"; any styling travels only inside the annotations.
        ClipData clip = ClipData.newPlainText("plain text", text);
        return new ClipHolder(clip);
    }

    // Values that fit are stored as nanoseconds (shifted left by one), others as clamped milliseconds.
    public static final long toDurationRep(long value, DurationScale unit) {
        // limit is the nanosecond bound converted into the source unit, truncated by
        // TimeUnit.convert. For MILLISECONDS it is 4611686018426. So 1500 ms lies within range,
        // becomes 1500000000 ns, and after the shift is stored as 3000000000, with a low bit of 0.
        TimeUnit sourceUnit = unit.timeUnit;
        TimeUnit nanoseconds = TimeUnit.NANOSECONDS;
        long limit = sourceUnit.convert(4611686018426999999L, nanoseconds);
        if (-limit <= value && value <= limit) {
            long nanos = nanoseconds.convert(value, sourceUnit);
            Marker companion = DurationOps.COMPANION;
            int factor = DurationConstants.FACTOR;
            return nanos << 1;
        }
        // An out-of-range value in milliseconds or a coarser unit is converted to milliseconds
        // from its magnitude, then signed again. Long.MIN_VALUE is first replaced by
        // -Long.MAX_VALUE so that Math.abs cannot return a negative number. For example, 10^13 ms
        // exceeds the limit and is stored as (10^13 << 1) + 1.
        if (unit.compareTo(DurationScale.MILLISECONDS) >= 0) {
            long sign = Long.signum(value);
            return encodeDurationValue(
                    Conversions.toMillis(Math.abs(value < -9223372036854775807L ? -9223372036854775807L : value), unit) * sign);
        }
        // Units finer than milliseconds are converted down by TimeUnit, which truncates, and then
        // clamped to the infinite bounds before encoding.
        return encodeDurationValue(Updaters.clamp(TimeUnit.MILLISECONDS.convert(value, sourceUnit),
                -4611686018427387903L, 4611686018427387903L));
    }

    /**
     * Runs a two-argument block with receiver and a continuation built around completion. The
     * continuation is a DirectContinuation when completion's context is EmptyContext.INSTANCE and
     * a ContextContinuation otherwise. checkArity confirms that the block takes two arguments, and
     * the block's return value is passed straight back.
     */
    public static Object executeWithContinuation(Callback2 block, Object receiver, Continuation completion) {
        CoroutineContext context = completion.getContext();
        ContinuationFunction continuation = context == EmptyContext.INSTANCE
                ? new DirectContinuation(completion)
                : new ContextContinuation(completion, context);
        TypeUtils.checkArity(2, block);
        return block.invoke(receiver, continuation);
    }

    /**
     * Each parameter owns three bits of changed, starting at bit 1. When the caller left a slot at
     * zero, the composer is asked, and slot 0 becomes 4 if the value changed or 2 if it did not,
     * with later slots shifted three bits further each. shouldExecute's second argument is false
     * only when bit 0 is clear and both slots read unchanged: 0x13 masks bit 0 plus the bits that
     * 2 and 16 set, and 18 is 2 | 16.
     */
    public static final void ProgressOverlay(TaskTracker tracker, Slot content, UiComposer composer, int changed) {
        composer.startRestartGroup(1533506138);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(tracker) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            composer.startReplaceGroup(-885604480);
            // A disabled tracker gives the box EmptyModifier; otherwise the box gets the
            // combination of the ProgressStep flow, tracker.events and the three other steps.
            // dirty & 0x70 passes content's slot on unchanged, because content is also box's
            // second argument.
            Containers.box(!tracker.isEnabled() ? EmptyModifier.INSTANCE
                    : TypeUtils.combine(Layouts.flowOf(new ProgressStep(tracker, null, (byte) 0)), tracker.events,
                    new ProgressStep2(tracker, null), new ProgressStep3(tracker, null, (byte) 0),
                    new ProgressStep4(tracker, (byte) 2)), content, composer, dirty & 0x70);
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        // When endRestartGroup returns an update, its block is set to a ProgressContent holding
        // the same arguments and the original changed value, not the computed dirty.
        ScopeUpdate update = composer.endRestartGroup();
        if (update != null) {
            update.block = new ProgressContent(tracker, content, changed, (byte) 0);
        }
    }

    /**
     * A context without a Job gets a ScopeBlock added, so cancelScope and isJobActive always act
     * on a real Job for scopes built here.
     */
    public static final CoroutineScope newCoroutineScope(CoroutineContext context) {
        return new ContextScope(context.get(Keys.JOB) == null ? context.plus(new ScopeBlock(null)) : context);
    }

    public static final NamedBinding createNamedBinding(Adapter adapter, String label) {
        return new NamedBinding(label, new NamedBindingAction(adapter));
    }

    /**
     * Keeps one AnimatedItemState per item and animation, tracks the enclosing state read from
     * PinnableLocals.LOCAL as its parent, and provides itself through the same local to content.
     * The four slots begin at bits 1, 4, 7 and 10. 0x493 masks bit 0 and each slot's unchanged
     * bit, so the body is skipped only when all four are unchanged, which gives 2 + 16 + 128 +
     * 1024 = 1170.
     */
    public static final void AnimatedItem(Object item, int index, ItemAnimation animation, Slot content,
            UiComposer composer, int changed) {
        composer.startRestartGroup(872548579);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(item) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInt(index) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(animation) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(content) ? 2048 : 1024;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // The state is rebuilt only when item or animation changes. index is written on every
            // run, so a new position never forces a new state.
            boolean invalid = composer.changed(item) | composer.changed(animation);
            Object remembered = composer.rememberedValue();
            Marker empty = ComposerMarkers.EMPTY;
            if (invalid || remembered == empty) {
                remembered = new AnimatedItemState(item, animation);
                composer.updateRememberedValue(remembered);
            }
            AnimatedItemState state = (AnimatedItemState) remembered;
            state.index = index;
            StateCell parentState = state.parentState;
            LocalKey local = PinnableLocals.LOCAL;
            AnimatedItemState parent = (AnimatedItemState) composer.consume(local);
            // The parent comparison and update run between SnapshotUtils.makeCurrent and restore,
            // with the read observer captured beforehand. The finally block puts the previous
            // snapshot back even if pinning or releasing throws.
            SnapshotHandle snapshot = SnapshotUtils.currentSnapshot();
            Callback1 readObserver;
            if (snapshot != null) {
                readObserver = snapshot.readObserver();
            } else {
                readObserver = null;
            }
            SnapshotHandle previous = SnapshotUtils.makeCurrent(snapshot);
            try {
                if (parent != (AnimatedItemState) parentState.getValue()) {
                    parentState.setValue(parent);
                    // While this item is pinned (pinCount above zero), the pin follows the parent:
                    // the old pinned parent is released, and the new one is pinned and stored in
                    // pinnedParent. Without pins, only parentState changes.
                    if (state.pinCount > 0) {
                        AnimatedItemState pinned = state.pinnedParent;
                        if (pinned != null) {
                            pinned.release();
                        }
                        if (parent != null) {
                            parent.pin();
                        } else {
                            parent = null;
                        }
                        state.pinnedParent = parent;
                    }
                }
            } finally {
                SnapshotUtils.restore(snapshot, previous, readObserver);
            }
            boolean stateChanged = composer.changed(state);
            Object effect = composer.rememberedValue();
            if (stateChanged || effect == empty) {
                effect = new ItemEffect(state, (byte) 2);
                composer.updateRememberedValue(effect);
            }
            // The disposable effect is keyed on state, and its callback is rebuilt only when state
            // changes. content sees state as the value of LOCAL, so nested AnimatedItems take it
            // as their parent. dirty >> 6 & 0x70 moves content's slot from bits 10-12 down to
            // provide's second slot.
            Effects.disposableEffect(state, (Callback1) effect, composer);
            Providers.provide(local.provides(state), content, composer, dirty >> 6 & 0x70 | 8);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate update = composer.endRestartGroup();
        if (update != null) {
            update.block = new AnimatedItemContent(item, index, animation, content, changed);
        }
    }

    /**
     * Shows one platform as a list item titled with its name, with the row icon and onClick, and
     * passes listItem a ChipContent lambda. That lambda holds all the callbacks, both flags and a
     * remembered menu state that starts as false. Every slot is asked of the composer whatever the
     * caller set. 0x92493 against 599186 tests all seven slots for unchanged at once.
     */
    public static final void SelectableChipRow(PlatformNode platform, boolean isRenaming, boolean isArchived,
            Callback onClick, Callback onLongPress, Callback onDelete, Callback onRename, UiComposer composer,
            int changed) {
        composer.startRestartGroup(-974245762);
        int dirty = changed | (composer.changedInstance(platform) ? 4 : 2) | (composer.changedBoolean(isRenaming) ? 32 : 16)
                | (composer.changedBoolean(isArchived) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024)
                | (composer.changedInstance(onLongPress) ? 16384 : 8192)
                | (composer.changedInstance(onDelete) ? 131072 : 65536)
                | (composer.changedInstance(onRename) ? 1048576 : 524288);
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            Object remembered = composer.rememberedValue();
            if (remembered == ComposerMarkers.EMPTY) {
                remembered = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            ObservableValue menuState = (ObservableValue) remembered;
            EffectUtils.listItem(platform.name, null, null, (ThemeValue) IconSet.ROW_ICON.getValue(), onClick, false,
                    ComposableSupport.lambda(-1295256977,
                            new ChipContent(onDelete, isRenaming, onRename, isArchived, platform, menuState, onClick,
                                    onLongPress),
                            composer),
                    composer, dirty << 3 & 0xe000 | 0x1b0000, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate update = composer.endRestartGroup();
        if (update != null) {
            update.block = new SelectableChipRowContent(platform, isRenaming, isArchived, onClick, onLongPress,
                    onDelete, onRename, changed);
        }
    }

    /**
     * Builds a scaffold titled from R.string.plat_title whose body is an AnimationKind holding the
     * platform state and all callbacks. While renaming holds a name, a rename dialog is added as
     * well. There are eleven parameters, so dirty covers the first ten and dirty1 holds
     * onMoveDown, which is always asked of the composer. ui is compared with changed(), or with
     * changedInstance() when bit 3 of changed is set.
     */
    public static final void PlatformRenameDialog(PlatformState ui, Callback onBack, RenameState renameState,
            Callback1 onNewName, Callback onAddTyped, Callback1 onAddSuggested, Callback2 onRename,
            Callback1 onArchive, Callback1 onUnarchive, Callback1 onMoveUp, Callback1 onMoveDown, UiComposer composer,
            int changed) {
        composer.startRestartGroup(1636565758);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(ui) : composer.changedInstance(ui)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onBack) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(renameState) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onNewName) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onAddTyped) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onAddSuggested) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onRename) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(onArchive) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedInstance(onUnarchive) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedInstance(onMoveUp) ? 536870912 : 268435456;
        }
        int dirty1;
        if (composer.changedInstance(onMoveDown)) {
            dirty1 = 4;
        } else {
            dirty1 = 2;
        }
        // 0x12492493 masks bit 0 and the unchanged bit of all ten slots in dirty, and 306783378 is
        // the same pattern without bit 0. Together with dirty1 reading 2, the body is skipped only
        // when nothing changed.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 3) != 2)) {
            Object[] noInputs = new Object[0];
            Object initial = composer.rememberedValue();
            Marker empty = ComposerMarkers.EMPTY;
            if (initial == empty) {
                initial = new TextState((byte) 7);
                composer.updateRememberedValue(initial);
            }
            // renaming holds the name of the platform being renamed, or null when no dialog is
            // shown. rememberSaveable gets no inputs, so argument changes never reset it, and the
            // remembered TextState supplies its initial value.
            ObservableValue renaming = (ObservableValue) EffectUtils.rememberSaveable(noInputs, (Callback) initial, composer, 48);
            String title = EffectUtils.stringResource(R.string.plat_title, composer);
            Slot snackbarContent = ComposableSupport.lambda(-431512649, new RenameFieldContent(renameState, (byte) 0), composer);
            // The body lambda is rebuilt when any value it captures may have changed. A test such
            // as (dirty & 0x1c00) == 2048 is true when onNewName's slot reads changed. For ui,
            // either a slot value of 4 or the instance check counts, and renaming is compared with
            // the composer.
            boolean invalid = (dirty & 0x1c00) == 2048
                    | ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.changedInstance(ui))
                    | (dirty & 0xe000) == 16384 | (dirty & 0x70000) == 131072 | composer.changed(renaming)
                    | (dirty & 0x1c00000) == 8388608 | (dirty & 0x70000000) == 536870912 | (dirty1 & 0xe) == 4
                    | (dirty & 0xe000000) == 67108864;
            Object body = composer.rememberedValue();
            if (invalid || body == empty) {
                body = new AnimationKind(ui, onNewName, onAddTyped, onAddSuggested, renaming, onArchive, onMoveUp,
                        onMoveDown, onUnarchive);
                composer.updateRememberedValue(body);
            }
            CommonHelpers.scaffold(title, onBack, null, null, null, null, null, snackbarContent, (Callback1) body,
                    composer, dirty & 0x70 | 0xc00000, 124);
            String value = (String) renaming.getValue();
            if (value != null) {
                composer.startReplaceGroup(-1533970883);
                // Active platforms are searched before archived ones, and the first whose name
                // equals renaming's value is used. When none matches, only an empty group is
                // emitted and renaming keeps its value.
                ArrayList platforms = Lists.concat(ui.activePlatforms, ui.archivedPlatforms);
                int size = platforms.size();
                int index = 0;
                Object candidate;
                do {
                    if (index >= size) {
                        candidate = null;
                        break;
                    }
                    candidate = platforms.get(index);
                    index++;
                } while (!Layouts.areEqual(((PlatformNode) candidate).name, value));
                PlatformNode platform = (PlatformNode) candidate;
                if (platform != null) {
                    composer.startReplaceGroup(1884212738);
                    Object[] inputs = {value};
                    boolean platformChanged = composer.changedInstance(platform);
                    Object nameInitial = composer.rememberedValue();
                    // newName is keyed by the name being renamed, so switching to another platform
                    // starts the field afresh. Its initial value comes from a RenameAction over
                    // the found platform, which is rebuilt when that platform instance changes.
                    if (platformChanged || nameInitial == empty) {
                        nameInitial = new RenameAction(platform, (byte) 4);
                        composer.updateRememberedValue(nameInitial);
                    }
                    ObservableValue newName = (ObservableValue) EffectUtils.rememberSaveable(inputs, (Callback) nameInitial, composer, 0);
                    String dialogTitle = EffectUtils.stringResource(R.string.plat_rename, composer);
                    boolean renamingChanged = composer.changed(renaming);
                    Object dismiss = composer.rememberedValue();
                    // Dismissing works through a StateToggle over renaming. The dialog content
                    // receives newName, onRename, the current name and renaming.
                    if (renamingChanged || dismiss == empty) {
                        dismiss = new StateToggle(renaming, (byte) 13);
                        composer.updateRememberedValue(dismiss);
                    }
                    Dialogs.show(dialogTitle, (Callback) dismiss, false,
                            ComposableSupport.lambda(395089224,
                                    new RenameButtonContent(newName, onRename, value, renaming, (byte) 3), composer),
                            composer, 3072);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(1884739366);
                    composer.end(false);
                }
                // Closes the outer replace group opened for a non-null name. The else branches
                // emit empty groups with their own keys, so each branch leaves a group in the same
                // place.
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1533970884);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate update = composer.endRestartGroup();
        if (update != null) {
            update.block = new ProviderUtil(ui, onBack, renameState, onNewName, onAddTyped, onAddSuggested, onRename,
                    onArchive, onUnarchive, onMoveUp, onMoveDown, changed);
        }
    }

    /**
     * Gets a PlatformViewModel from the current ViewModelStoreOwner unless a previous call's model
     * is reused, collects its uiState, and wires its methods into PlatformRenameDialog. The
     * viewModel slot is marked with 0x10 from the start and is never asked of the composer.
     */
    public static final void PlatformEditorScreen(Callback onBack, PlatformViewModel viewModel, UiComposer composer,
            int changed) {
        composer.startRestartGroup(302363078);
        int dirty = (composer.changedInstance(onBack) ? 4 : 2) | changed | 0x10;
        PlatformViewModel model;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            composer.startDefaults();
            int dirtyFlags;
            // Inside the defaults block, when bit 0 of changed is set and the defaults are still
            // valid, the passed viewModel is kept. Otherwise a new one is resolved through the
            // store owner's factory and extras. In both cases the viewModel slot bits are cleared
            // from dirty.
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                dirtyFlags = dirty & ~0x70;
                model = viewModel;
            } else {
                StoreOwner owner = OwnerLocals.current(composer);
                if (owner == null) {
                    // Without a store owner, the failure is reported and the method returns at
                    // once.
                    CoroutineErrors.reportError("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ModelFactory factory = Factories.wrap(StoreOwners.factoryOf(owner), composer);
                ExtrasBag extras = StoreOwners.extrasOf(owner);
                model = (PlatformViewModel) Updaters.viewModel(Types.keyOf(PlatformViewModel.class), owner, factory,
                        extras, composer);
                dirtyFlags = dirty & ~0x70;
            }
            composer.endDefaults();
            ObservedState uiState = Conversions.collectAsState(model.uiState, composer);
            Object rememberedState = composer.rememberedValue();
            Marker empty = ComposerMarkers.EMPTY;
            if (rememberedState == empty) {
                rememberedState = new RenameState();
                composer.updateRememberedValue(rememberedState);
            }
            RenameState renameState = (RenameState) rememberedState;
            Object rememberedScope = composer.rememberedValue();
            if (rememberedScope == empty) {
                // The coroutine scope is remembered with no keys. RenameEffect receives it
                // together with the model, renameState and Resources.
                rememberedScope = Effects.createScope(composer);
                composer.updateRememberedValue(rememberedScope);
            }
            CoroutineScope scope = (CoroutineScope) rememberedScope;
            Resources resources = (Resources) composer.consume(AndroidLocals.RESOURCES);
            boolean invalid = composer.changedInstance(model) | composer.changedInstance(scope)
                    | composer.changedInstance(resources);
            Object effect = composer.rememberedValue();
            if (invalid || effect == empty) {
                effect = new RenameEffect(model, scope, renameState, resources, null, (byte) 8);
                composer.updateRememberedValue(effect);
            }
            // The launched effect is keyed on model, so it restarts only for a new model instance.
            // Its block is rebuilt whenever model, scope or resources change.
            Effects.launchedEffect((Callback2) effect, composer, model);
            PlatformState ui = (PlatformState) uiState.getValue();
            boolean modelChanged = composer.changedInstance(model);
            Object newNameRef = composer.rememberedValue();
            if (modelChanged || newNameRef == empty) {
                // Each callback refers to one PlatformViewModel method by name and descriptor, and
                // is rebuilt only when the model instance changes. PlatformRenameDialog therefore
                // receives the same instances across recompositions.
                newNameRef = new StateAction(1, model, PlatformViewModel.class, "onNewName", "onNewName(Ljava/lang/String;)V", 0,
                        (byte) 10);
                composer.updateRememberedValue(newNameRef);
            }
            Callback1 onNewName = (Callback1) newNameRef;
            boolean modelChanged2 = composer.changedInstance(model);
            Object addTypedRef = composer.rememberedValue();
            if (modelChanged2 || addTypedRef == empty) {
                addTypedRef = new NoArgAction(0, model, PlatformViewModel.class, "addTyped", "addTyped()V", 0, (byte) 9);
                composer.updateRememberedValue(addTypedRef);
            }
            Callback onAddTyped = (Callback) addTypedRef;
            boolean modelChanged3 = composer.changedInstance(model);
            Object addSuggestedRef = composer.rememberedValue();
            if (modelChanged3 || addSuggestedRef == empty) {
                addSuggestedRef = new StateAction(1, model, PlatformViewModel.class, "addSuggested",
                        "addSuggested(Ljava/lang/String;)V", 0, (byte) 11);
                composer.updateRememberedValue(addSuggestedRef);
            }
            Callback1 onAddSuggested = (Callback1) addSuggestedRef;
            boolean modelChanged4 = composer.changedInstance(model);
            Object renameRef = composer.rememberedValue();
            if (modelChanged4 || renameRef == empty) {
                renameRef = new BiAction(2, model, PlatformViewModel.class, "rename",
                        "rename(Ljava/lang/String;Ljava/lang/String;)V", 0, (byte) 2);
                composer.updateRememberedValue(renameRef);
            }
            Callback2 onRename = (Callback2) renameRef;
            boolean modelChanged5 = composer.changedInstance(model);
            Object archiveRef = composer.rememberedValue();
            if (modelChanged5 || archiveRef == empty) {
                archiveRef = new StateAction(1, model, PlatformViewModel.class, "archive",
                        "archive(Ldev/example/resellbook/core/model/Platform;)V", 0, (byte) 12);
                composer.updateRememberedValue(archiveRef);
            }
            Callback1 onArchive = (Callback1) archiveRef;
            boolean modelChanged6 = composer.changedInstance(model);
            Object unarchiveRef = composer.rememberedValue();
            if (modelChanged6 || unarchiveRef == empty) {
                unarchiveRef = new StateAction(1, model, PlatformViewModel.class, "unarchive",
                        "unarchive(Ljava/lang/String;)V", 0, (byte) 13);
                composer.updateRememberedValue(unarchiveRef);
            }
            Callback1 onUnarchive = (Callback1) unarchiveRef;
            boolean modelChanged7 = composer.changedInstance(model);
            Object moveUpRef = composer.rememberedValue();
            if (modelChanged7 || moveUpRef == empty) {
                moveUpRef = new StateAction(1, model, PlatformViewModel.class, "moveUp", "moveUp(Ljava/lang/String;)V", 0,
                        (byte) 14);
                composer.updateRememberedValue(moveUpRef);
            }
            Callback1 onMoveUp = (Callback1) moveUpRef;
            boolean modelChanged8 = composer.changedInstance(model);
            Object moveDownRef = composer.rememberedValue();
            if (modelChanged8 || moveDownRef == empty) {
                moveDownRef = new StateAction(1, model, PlatformViewModel.class, "moveDown",
                        "moveDown(Ljava/lang/String;)V", 0, (byte) 15);
                composer.updateRememberedValue(moveDownRef);
            }
            // 0x180 fills the callee's renameState slot so it is not compared again. dirtyFlags <<
            // 3 & 0x70 moves onBack's change state from slot 0 here to slot 1 there, where onBack
            // also sits.
            PlatformRenameDialog(ui, onBack, renameState, onNewName, onAddTyped, onAddSuggested, onRename, onArchive,
                    onUnarchive, onMoveUp, (Callback1) moveDownRef, composer, 0x180 | dirtyFlags << 3 & 0x70);
        } else {
            composer.skipToGroupEnd();
            model = viewModel;
        }
        ScopeUpdate update = composer.endRestartGroup();
        if (update != null) {
            // MultiLambda captures changed, onBack and the model that was actually used, so it is
            // not resolved again when the call is repeated.
            update.block = new MultiLambda((byte) 18, changed, onBack, model);
        }
    }

    /**
     * A read-only field that opens a date-range picker on click. It passes value in
     * LabeledTextField's title position and label in its error position. modifier's slot is fixed
     * with 0x6000. When defaults has bit 0x40 set, minDateMillis is treated as absent and its slot
     * is fixed too.
     */
    public static final void DateRangeField(LocalDate startDateMillis, Callback1 onDateRangeSelected, String value,
            LocalDate endDateMillis, UiModifier modifier, String label, LocalDate minDateMillis, UiComposer composer,
            int changed, int defaults) {
        composer.startRestartGroup(-1550714112);
        int dirty = changed | (composer.changedInstance(startDateMillis) ? 4 : 2)
                | (composer.changedInstance(onDateRangeSelected) ? 32 : 16) | (composer.changed(value) ? 256 : 128)
                | (composer.changedInstance(endDateMillis) ? 2048 : 1024) | 0x6000
                | (composer.changed(label) ? 131072 : 65536);
        int minDefault = defaults & 0x40;
        int dirtyAll;
        LocalDate minDate;
        if (minDefault != 0) {
            dirtyAll = dirty | 0x180000;
            minDate = minDateMillis;
        } else {
            minDate = minDateMillis;
            dirtyAll = dirty | (composer.changedInstance(minDateMillis) ? 1048576 : 524288);
        }
        UiModifier usedModifier;
        // 0x92493 against 599186 tests seven slots for unchanged; when the body runs with a
        // defaulted minimum, minDate is cleared to null.
        if (composer.shouldExecute(dirtyAll & 1, (0x92493 & dirtyAll) != 599186)) {
            Long minMillis = null;
            if (minDefault != 0) {
                minDate = null;
            }
            Object remembered = composer.rememberedValue();
            Marker empty = ComposerMarkers.EMPTY;
            if (remembered == empty) {
                remembered = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            ObservableValue showPicker = (ObservableValue) remembered;
            Object open = composer.rememberedValue();
            if (open == empty) {
                open = new StateToggle(showPicker, (byte) 5);
                composer.updateRememberedValue(open);
            }
            Callback onClick = (Callback) open;
            Slot trailing = ComposableSupport.lambda(-884354870, new MultiLambda(startDateMillis, endDateMillis, (byte) 8), composer);
            UiModifier emptyModifier = EmptyModifier.INSTANCE;
            // dirtyAll >> 6 & 0xe moves value's slot (bits 7-9) to the title slot, and dirtyAll >>
            // 9 & 0x380 moves label's slot (bits 16-18) to the error slot. 0x1b0030 fixes the
            // modifier, onClick and content slots. defaults 24 is 8 | 16, so supportingText and
            // focused take their defaults.
            LabeledTextField(value, emptyModifier, label, null, false, onClick, trailing, composer,
                    dirtyAll >> 9 & 0x380 | (dirtyAll >> 6 & 0xe | 0x1b0030), 24);
            if ((Boolean) showPicker.getValue()) {
                composer.startReplaceGroup(-654982386);
                // Dates become epoch milliseconds at midnight UTC; a date one day after the epoch
                // gives 86400000.
                ChronoLocalDateTime endStart = endDateMillis.atStartOfDay();
                ZoneOffset offset = ZoneOffset.UTC;
                long endMillis = endStart.toInstant(offset).toEpochMilli();
                // minMillis stays null when there is no minimum date.
                if (minDate != null) {
                    ChronoLocalDateTime minStart = minDate.atStartOfDay();
                    if (minStart != null) {
                        Instant instant = minStart.toInstant(offset);
                        if (instant != null) {
                            minMillis = instant.toEpochMilli();
                        }
                    }
                }
                Long startMillis = startDateMillis.atStartOfDay().toInstant(offset).toEpochMilli();
                DateRange dateRange = new DateRange(endMillis, minMillis, endDateMillis);
                IntSpan yearRange = YearRanges.DEFAULT;
                DateFormatter formatter = Formatters.DEFAULT;
                Locale locale = TypeUtils.currentLocale(composer);
                Object[] noInputs = new Object[0];
                PickerSaver saver = ComposableSupport.saver(new Op((byte) 21), new PickerConfig(dateRange, locale, (byte) 0));
                // startMillis is compared twice and passed twice to ConfigContent, as both ends of
                // the initial selection. The picker state is saved through a PickerSaver built
                // from the DateRange and the locale.
                boolean invalid = composer.changed(startMillis) | composer.changed(startMillis)
                        | composer.changedInstance(formatter) | composer.changedInt(0) | composer.changed(dateRange)
                        | composer.changedInstance(locale);
                Object init = composer.rememberedValue();
                if (invalid || init == empty) {
                    init = new ConfigContent(startMillis, startMillis, formatter, dateRange, locale, (byte) 1);
                    composer.updateRememberedValue(init);
                }
                PickerState pickerState = (RangePickerState) EffectUtils.rememberSaveableWith(noInputs, saver, (Callback) init, composer, 0);
                // While the picker is open, its selection is overwritten with dateRange on every
                // run, so it follows the current end and minimum dates.
                pickerState.selection.setValue(dateRange);
                Object dismiss = composer.rememberedValue();
                if (dismiss == empty) {
                    dismiss = new StateToggle(showPicker, (byte) 6);
                    composer.updateRememberedValue(dismiss);
                }
                // Both the dismiss request and DismissContent work through showPicker.
                // PickerContent also receives pickerState and onDateRangeSelected, and
                // ConfirmContent receives pickerState.
                DatePickers.dialog((Callback) dismiss,
                        ComposableSupport.lambda(-449256333,
                                new PickerContent(pickerState, onDateRangeSelected, showPicker, (byte) 5), composer),
                        null, ComposableSupport.lambda(-697224527, new DismissContent(showPicker, (byte) 2), composer),
                        null, null, null,
                        ComposableSupport.lambda(-646678340, new ConfirmContent(pickerState, (byte) 4), composer),
                        composer, 100666422);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-653825342);
                composer.end(false);
            }
            usedModifier = emptyModifier;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdate update = composer.endRestartGroup();
        if (update != null) {
            update.block = new DateFieldContent(startDateMillis, onDateRangeSelected, value, endDateMillis,
                    usedModifier, label, minDate, changed, defaults);
        }
    }

    /**
     * Lays out a column with an optional title, a 52dp-high full-width box with 14dp rounded
     * corners that holds content, and an optional caption. Defaults bits 8, 0x10 and 0x20 make
     * supportingText null, focused false and onClick null. The border is 1.5 wide when focused or
     * showing an error and 1.0 otherwise. Its colour is the error colour whenever error is set,
     * the accent when focused, and the outline otherwise.
     */
    public static final void LabeledTextField(String title, UiModifier modifier, String error, String supportingText,
            boolean focused, Callback onClick, Slot content, UiComposer composer, int changed, int defaults) {
        composer.startRestartGroup(-1641114979);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(error) ? 256 : 128;
        }
        int hintDefault = defaults & 8;
        String hint = supportingText;
        if (hintDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(supportingText) ? 2048 : 1024;
        }
        int focusedDefault = defaults & 0x10;
        if (focusedDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changedBoolean(focused) ? 16384 : 8192;
        }
        int clickDefault = defaults & 0x20;
        Callback click = onClick;
        if (clickDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onClick) ? 131072 : 65536;
        }
        int dirtyAll = (0x180000 & changed) == 0 ? dirty | (composer.changedInstance(content) ? 1048576 : 524288) : dirty;
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x92493) != 599186)) {
            if (hintDefault != 0) {
                hint = null;
            }
            if (focusedDefault != 0) {
                focused = false;
            }
            if (clickDefault != 0) {
                click = null;
            }
            ThemeColors colors = (ThemeColors) composer.consume(LocalsKeys.COLORS);
            composer.consume(LocalsKeys.SPACING);
            RoundedShape shape = ShapeFactory.rounded(14.0F);
            ColumnPolicy columnPolicy = Columns.policy(Layouts.TOP, Keys.START, composer, 0);
            int hash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocalMap();
            UiModifier columnModifier = rememberWrapped(composer, modifier);
            // The column node is created while the composer is inserting and reused otherwise. Its
            // measure policy, local map, composite hash and modifier are then set, and the final
            // end(true) closes the node.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = UiNodes.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Op setPolicy = Keys.SET_MEASURE_POLICY;
            Updaters.set(setPolicy, composer, columnPolicy);
            Op setLocals = Keys.SET_LOCAL_MAP;
            Updaters.set(setLocals, composer, locals);
            Op setHash = Keys.SET_COMPOSITE_HASH;
            Updaters.set(setHash, composer, Integer.valueOf(hash));
            Updaters.applyCompositeHash(composer);
            Op setModifier = Keys.SET_MODIFIER;
            Updaters.set(setModifier, composer, columnModifier);
            UiModifier base = EmptyModifier.INSTANCE;
            // A null title emits an empty replace group with its own key in place of the text.
            if (title != null) {
                composer.startReplaceGroup(230769829);
                TextStyleValue labelStyle = ((TextStyles) composer.consume(LocalsKeys.TEXT)).labelStyle;
                long hintColor = colors.hint;
                Texts.text(title, Layouts.paddingEdges(base, 4.0F, 0.0F, 0.0F, 6.0F, 6), hintColor, 0L, 0L, null, 0L, 0,
                        false, 0, 0, labelStyle, composer, dirtyAll & 0xe | 0x30, 0, 131064);
                composer.end(false);
            } else {
                composer.startReplaceGroup(230893147);
                composer.end(false);
            }
            UiModifier clickTarget = base;
            UiModifier shaped = Clipping.clip(Sizing.height(Sizing.fillMaxWidth(clickTarget, 1.0F), 52.0F, 0.0F, 2), shape);
            long surface = colors.surface;
            long errorColor = colors.error.value;
            UiModifier bordered = CommonHelpers.border(Widgets.background(shaped, surface, Widgets.RECTANGLE),
                    focused || error != null ? 1.5F : 1.0F,
                    error != null ? errorColor : focused ? colors.accent.value : colors.outline, shape);
            UiModifier plain;
            // With a click handler, clickable is added on top of the base along with a new
            // InteractionSource. plain keeps the base without the click handler, and the caption's
            // padding is built from it.
            if (click != null) {
                InteractionSource interactionSource = new InteractionSource(0);
                plain = clickTarget;
                clickTarget = Layouts.clickable(plain, false, null, interactionSource, click, 11);
            } else {
                plain = clickTarget;
            }
            UiModifier combined = bordered.then(clickTarget);
            composer.consume(LocalsKeys.SHAPES);
            UiModifier padded = Layouts.paddingSymmetric(combined, 16.0F, 14.0F);
            BoxPolicy boxPolicy = Boxes.policy(Keys.TOP_START, false);
            int boxHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap boxLocals = composer.currentLocalMap();
            UiModifier boxModifier = rememberWrapped(composer, padded);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(setPolicy, composer, boxPolicy);
            Updaters.set(setLocals, composer, boxLocals);
            Messages.setCompositeKeyHash(boxHash, composer, setHash, composer);
            Updaters.set(setModifier, composer, boxModifier);
            // dirtyAll >> 18 & 0xe moves content's slot (bits 19-21) down to slot 0 for the call.
            Messages.invokeContent(dirtyAll >> 18 & 0xe, content, composer, true);
            String caption;
            // The caption shows the error when one is set and the supporting text otherwise; an
            // error also switches it to the error colour.
            if (error == null) {
                caption = hint;
            } else {
                caption = error;
            }
            if (caption != null) {
                composer.startReplaceGroup(231573969);
                TextStyleValue captionStyle = ((TextStyles) composer.consume(LocalsKeys.TEXT)).captionStyle;
                long captionColor = error == null ? colors.hint : errorColor;
                Texts.text(caption, Layouts.paddingEdges(plain, 4.0F, 4.0F, 0.0F, 0.0F, 12), captionColor, 0L, 0L, null,
                        0L, 0, false, 0, 0, captionStyle, composer, 48, 0, 131064);
                composer.end(false);
            } else {
                composer.startReplaceGroup(231808763);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate update = composer.endRestartGroup();
        if (update != null) {
            update.block = new LabeledFieldContent(title, modifier, error, hint, focused, click, content, changed, defaults);
        }
    }

    /**
     * A stepper field: a minus button, a text row and a plus button in a row spaced 8dp apart,
     * with an optional label above and an optional caption below. Defaults bit 0x10 sets min to 1
     * and bit 0x20 sets max to 99999. value is parsed with Strings.toIntOrNull, so text that is
     * not a number gives null.
     */
    public static final void QuantityRangeField(String value, Callback1 onChange, String label, UiModifier modifier,
            int min, int max, String errorMessage, String supportingText, String placeholder, UiComposer composer,
            int changed, int defaults) {
        composer.startRestartGroup(-2064303079);
        int dirty = changed | (composer.changed(value) ? 4 : 2) | (composer.changedInstance(onChange) ? 32 : 16)
                | (composer.changed(label) ? 256 : 128);
        // modifier's slot is always marked with 0xc00 rather than compared; with min defaulted,
        // 0x6c00 marks both modifier's and min's slots.
        int dirtyModifier = dirty | 0xc00;
        int minDefault = defaults & 0x10;
        int dirtyMin;
        if (minDefault != 0) {
            dirtyMin = dirty | 0x6c00;
        } else {
            dirtyMin = dirtyModifier | (composer.changedInt(min) ? 16384 : 8192);
        }
        int maxDefault = defaults & 0x20;
        int dirtyMax;
        if (maxDefault != 0) {
            dirtyMax = dirtyMin | 0x30000;
        } else {
            dirtyMax = dirtyMin | (composer.changedInt(max) ? 131072 : 65536);
        }
        int dirtyAll = dirtyMax | (composer.changed(errorMessage) ? 1048576 : 524288)
                | (composer.changed(supportingText) ? 8388608 : 4194304)
                | (composer.changed(placeholder) ? 67108864 : 33554432);
        UiModifier usedModifier;
        // 0x2492493 covers bit 0 and nine slots, and 38347922 is the same pattern without bit 0.
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x2492493) != 38347922)) {
            if (minDefault != 0) {
                min = 1;
            }
            if (maxDefault != 0) {
                max = 99999;
            }
            Integer current = Strings.toIntOrNull(value);
            ColumnPolicy columnPolicy = Columns.policy(Layouts.TOP, Keys.START, composer, 0);
            int hash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocalMap();
            UiModifier base = EmptyModifier.INSTANCE;
            UiModifier columnModifier = rememberWrapped(composer, base);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = UiNodes.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Op setPolicy = Keys.SET_MEASURE_POLICY;
            Updaters.set(setPolicy, composer, columnPolicy);
            Op setLocals = Keys.SET_LOCAL_MAP;
            Updaters.set(setLocals, composer, locals);
            Op setHash = Keys.SET_COMPOSITE_HASH;
            Updaters.set(setHash, composer, Integer.valueOf(hash));
            Updaters.applyCompositeHash(composer);
            Op setModifier = Keys.SET_MODIFIER;
            Updaters.set(setModifier, composer, columnModifier);
            if (label != null) {
                composer.startReplaceGroup(830095696);
                TextStyleValue labelStyle = ((TextStyles) composer.consume(LocalsKeys.TEXT)).labelStyle;
                long hintColor = ((ThemeColors) composer.consume(LocalsKeys.COLORS)).hint;
                Texts.text(label, Layouts.paddingEdges(base, 4.0F, 0.0F, 0.0F, 6.0F, 6), hintColor, 0L, 0L, null, 0L, 0,
                        false, 0, 0, labelStyle, composer, dirtyAll >> 6 & 0xe | 0x30, 0, 131064);
            } else {
                composer.startReplaceGroup(830221587);
            }
            composer.end(false);
            VerticalAlign centerVertically = Keys.CENTER_VERTICALLY;
            composer.consume(LocalsKeys.SHAPES);
            RowPolicy rowPolicy = Rows.policy(new SpacedArrangement(8.0F, true, new CoroutineErrors((byte) 0)),
                    centerVertically, composer, 48);
            int rowHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap rowLocals = composer.currentLocalMap();
            UiModifier rowModifier = rememberWrapped(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(setPolicy, composer, rowPolicy);
            Updaters.set(setLocals, composer, rowLocals);
            Messages.setCompositeKeyHash(rowHash, composer, setHash, composer);
            Updaters.set(setModifier, composer, rowModifier);
            ThemeValue minusIcon = (ThemeValue) IconSet.MINUS.getValue();
            String lessLabel = EffectUtils.stringResource(R.string.rb_less, composer);
            // Decrease is enabled only for a parsed number above min. With value "1" and the
            // default min of 1 it is off, and it is also off for text that does not parse.
            boolean canDecrease = current != null && current.intValue() > min;
            int changeFlags = dirtyAll & 0x70;
            boolean changeChanged = changeFlags == 32;
            // The decrease action is rebuilt when the parsed value, onChange (slot value 32) or
            // min (slot value 16384) changes. StepAction receives min as its bound with tag 0
            // here, and max with tag 1 for increase.
            boolean invalidLess = composer.changed(current) | changeChanged | (dirtyAll & 0xe000) == 16384;
            Object decrease = composer.rememberedValue();
            Marker empty = ComposerMarkers.EMPTY;
            if (invalidLess || decrease == empty) {
                decrease = new StepAction(onChange, current, min, (byte) 0);
                composer.updateRememberedValue(decrease);
            }
            ActionButton(minusIcon, lessLabel, canDecrease, (Callback) decrease, composer, 0);
            WeightModifier weight = new WeightModifier(1.0F, true);
            Object textChange = composer.rememberedValue();
            if (changeFlags == 32 || textChange == empty) {
                textChange = new TextChange(onChange, (byte) 0);
                composer.updateRememberedValue(textChange);
            }
            // The text row uses keyboard type 3, which StyledTextRow treats as numeric, and weight
            // 1. The flags pass value's slot, fix label, error and keyboardType with 0x30030180,
            // and move placeholder from bits 25-27 to 22-24. defaults 32080 sets bits 0x10, 0x40,
            // 0x100, 0x400, 0x800, 0x1000, 0x2000 and 0x4000, so suffix, supportingText, icon, IME
            // action, max lines, onDone, enabled and min lines take their defaults.
            StyledTextRow(value, (Callback1) textChange, null, weight, null, null, null, placeholder, null, 3, 0, 0,
                    null, false, 0, composer, dirtyAll & 0xe | 0x30030180 | dirtyAll >> 3 & 0x1c00000, 0, 32080);
            ThemeValue plusIcon = IconSet.plus();
            String moreLabel = EffectUtils.stringResource(R.string.rb_more, composer);
            // Unlike decrease, increase stays enabled for text that does not parse, and turns off
            // only at max or above.
            boolean canIncrease;
            if (current != null && current.intValue() >= max) {
                canIncrease = false;
            } else {
                canIncrease = true;
            }
            boolean invalidMore = composer.changed(current) | changeFlags == 32 | (dirtyAll & 0x70000) == 131072;
            Object increase = composer.rememberedValue();
            if (invalidMore || increase == empty) {
                increase = new StepAction(onChange, current, max, (byte) 1);
                composer.updateRememberedValue(increase);
            }
            ActionButton(plusIcon, moreLabel, canIncrease, (Callback) increase, composer, 0);
            composer.end(true);
            String caption;
            if (errorMessage == null) {
                caption = supportingText;
            } else {
                caption = errorMessage;
            }
            if (caption != null) {
                composer.startReplaceGroup(831138846);
                TextStyleValue captionStyle = ((TextStyles) composer.consume(LocalsKeys.TEXT)).captionStyle;
                long captionColor;
                if (errorMessage != null) {
                    composer.startReplaceGroup(1689381651);
                    captionColor = ((ThemeColors) composer.consume(LocalsKeys.COLORS)).error.value;
                } else {
                    composer.startReplaceGroup(1689382456);
                    captionColor = ((ThemeColors) composer.consume(LocalsKeys.COLORS)).hint;
                }
                composer.end(false);
                Texts.text(caption, Layouts.paddingEdges(base, 4.0F, 4.0F, 0.0F, 0.0F, 12), captionColor, 0L, 0L, null,
                        0L, 0, false, 0, 0, captionStyle, composer, 48, 0, 131064);
                composer.end(false);
            } else {
                composer.startReplaceGroup(831322707);
                composer.end(false);
            }
            composer.end(true);
            usedModifier = base;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdate update = composer.endRestartGroup();
        if (update != null) {
            update.block = new QuantityFieldContent(value, onChange, label, usedModifier, min, max, errorMessage,
                    supportingText, placeholder, changed, defaults);
        }
    }

    /**
     * Composes a text input inside LabeledTextField, with label as its title; the field itself
     * comes from a StyledTextContent lambda that receives every setting and a remembered focus
     * flag. There are fifteen value parameters, so dirty holds the first ten and dirty1 holds
     * imeAction, maxLines, onDone, enabled and minLines in its slots 0 to 4.
     */
    public static final void StyledTextRow(String value, Callback1 onValueChange, String label, UiModifier modifier,
            String suffix, String error, String supportingText, String placeholder, ThemeValue icon, int keyboardType,
            int imeAction, int maxLines, Callback onDone, boolean enabled, int minLines, UiComposer composer,
            int changed, int changed1, int defaults) {
        composer.startRestartGroup(-60918622);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(value) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onValueChange) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(label) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        UiModifier usedModifier = modifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        int suffixDefault = defaults & 0x10;
        String usedSuffix = suffix;
        if (suffixDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(suffix) ? 16384 : 8192;
        }
        int errorDefault = defaults & 0x20;
        String usedError = error;
        if (errorDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer.changed(error) ? 131072 : 65536;
        }
        int hintDefault = defaults & 0x40;
        String usedHint = supportingText;
        if (hintDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(supportingText) ? 1048576 : 524288;
        }
        int placeholderDefault = defaults & 0x80;
        String usedPlaceholder = placeholder;
        if (placeholderDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(placeholder) ? 8388608 : 4194304;
        }
        int iconDefault = defaults & 0x100;
        if (iconDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.changed(icon) ? 67108864 : 33554432;
        }
        int keyboardDefault = defaults & 0x200;
        if (keyboardDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedInt(keyboardType) ? 536870912 : 268435456;
        }
        int imeDefault = defaults & 0x400;
        int dirty1;
        if (imeDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changedInt(imeAction) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int linesDefault = defaults & 0x800;
        if (linesDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changedInt(maxLines) ? 32 : 16;
        }
        int doneDefault = defaults & 0x1000;
        if (doneDefault != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.changedInstance(onDone) ? 256 : 128;
        }
        int enabledDefault = defaults & 0x2000;
        if (enabledDefault != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.changedBoolean(enabled) ? 2048 : 1024;
        }
        int minLinesDefault = defaults & 0x4000;
        if (minLinesDefault != 0) {
            dirty1 |= 0x6000;
        } else if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer.changedInt(minLines) ? 16384 : 8192;
        }
        boolean usedEnabled = true;
        Callback usedOnDone;
        ThemeValue usedIcon;
        // 0x12492493 and 306783378 test ten slots in dirty, and 0x2493 against 9362 tests bit 0
        // and five slots in dirty1.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x2493) != 9362)) {
            if (modifierDefault != 0) {
                usedModifier = EmptyModifier.INSTANCE;
            }
            if (suffixDefault != 0) {
                usedSuffix = null;
            }
            usedError = errorDefault != 0 ? null : usedError;
            usedHint = hintDefault != 0 ? null : usedHint;
            if (placeholderDefault != 0) {
                usedPlaceholder = null;
            }
            if (iconDefault != 0) {
                usedIcon = null;
            } else {
                usedIcon = icon;
            }
            // Defaults: keyboard type 1, IME action 3, at most 6 lines and at least 1, and enabled
            // true through usedEnabled's initial value.
            if (keyboardDefault != 0) {
                keyboardType = 1;
            }
            if (imeDefault != 0) {
                imeAction = 3;
            }
            if (linesDefault != 0) {
                maxLines = 6;
            }
            if (doneDefault != 0) {
                usedOnDone = null;
            } else {
                usedOnDone = onDone;
            }
            if (enabledDefault == 0) {
                usedEnabled = enabled;
            }
            if (minLinesDefault != 0) {
                minLines = 1;
            }
            Object remembered = composer.rememberedValue();
            if (remembered == ComposerMarkers.EMPTY) {
                remembered = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            ObservableValue hasFocus = (ObservableValue) remembered;
            ThemeColors colors = (ThemeColors) composer.consume(LocalsKeys.COLORS);
            boolean numeric;
            // Keyboard types 9 and 3 count as numeric and switch to StyleTweaks.numeric on the
            // body style. The chosen style is then recoloured with onSurface.
            if (keyboardType == 9 || keyboardType == 3) {
                numeric = true;
            } else {
                numeric = false;
            }
            TextStyleValue baseStyle;
            if (numeric) {
                composer.startReplaceGroup(1586771275);
                baseStyle = StyleTweaks.numeric(((TextStyles) composer.consume(LocalsKeys.TEXT)).bodyStyle);
            } else {
                composer.startReplaceGroup(1586772168);
                baseStyle = ((TextStyles) composer.consume(LocalsKeys.TEXT)).bodyStyle;
            }
            composer.end(false);
            TextStyleValue textStyle = TextStyleValue.copy(baseStyle, colors.onSurface, 0L, null, null, 0L, 0L, null, 16777214);
            // hasFocus is passed to StyledTextContent, and its current value becomes
            // LabeledTextField's focused flag.
            boolean focused = (Boolean) hasFocus.getValue();
            Slot field = ComposableSupport.lambda(1247285484,
                    new StyledTextContent(usedIcon, colors, usedPlaceholder, value, usedSuffix, textStyle, numeric,
                            imeAction, keyboardType, maxLines, usedOnDone, onValueChange, usedEnabled, minLines, hasFocus),
                    composer);
            int shifted6 = dirty >> 6;
            int shifted9 = dirty >> 9;
            // label's slot (bits 7-9) goes to title, modifier (bits 10-12) to modifier, error
            // (bits 16-18) to error and supportingText (bits 19-21) to supportingText. 0x180000
            // fixes the content slot, and defaults 32 leaves onClick at its default.
            LabeledTextField(label, usedModifier, usedError, usedHint, focused, null, field, composer,
                    shifted9 & 0x1c00 | (shifted6 & 0x70 | (shifted6 & 0xe | 0x180000) | shifted9 & 0x380), 32);
        } else {
            composer.skipToGroupEnd();
            usedEnabled = enabled;
            usedIcon = icon;
            usedOnDone = onDone;
        }
        ScopeUpdate update = composer.endRestartGroup();
        if (update != null) {
            update.block = new StyledTextRowContent(value, onValueChange, label, usedModifier, usedSuffix, usedError,
                    usedHint, usedPlaceholder, usedIcon, keyboardType, imeAction, maxLines, usedOnDone, usedEnabled,
                    minLines, changed, changed1, defaults);
        }
    }

    /**
     * Draws a round icon button: 52dp across, with a 1dp circular border in the outline colour,
     * the surface colour as its container, and enabled passed through. dirty & 0x7e forwards icon
     * and label. onClick moves from bits 10-12 to 7-9 and enabled from bits 7-9 to 19-21, matching
     * iconButton's argument order.
     */
    public static final void ActionButton(ThemeValue icon, String label, boolean enabled, Callback onClick,
            UiComposer composer, int changed) {
        composer.startRestartGroup(564219358);
        int dirty = changed | (composer.changed(icon) ? 4 : 2) | (composer.changed(label) ? 32 : 16)
                | (composer.changedBoolean(enabled) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            LocalKey colorsKey = LocalsKeys.COLORS;
            long surface = ((ThemeColors) composer.consume(colorsKey)).surface;
            Widgets.iconButton(icon, label, onClick,
                    CommonHelpers.border(Sizing.size(EmptyModifier.INSTANCE, 52.0F), 1.0F,
                            ((ThemeColors) composer.consume(colorsKey)).outline, ShapeFactory.CIRCLE),
                    0L, surface, enabled, composer, dirty & 0x7e | dirty >> 3 & 0x380 | dirty << 12 & 0x380000, 16);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate update = composer.endRestartGroup();
        if (update != null) {
            update.block = new ActionButtonContent(icon, label, enabled, onClick, changed);
        }
    }

    // Saturating addition of millisecond values, where +/-4611686018427387903 stand for infinity.
    public static final long addDurations(long value, long other) {
        // Two finite values are summed and clamped to the infinite bounds, for example 1000 + 2000
        // = 3000. A finite value plus an infinite one gives the infinite one.
        if (value != 4611686018427387903L && value != -4611686018427387903L) {
            if (other != 4611686018427387903L && other != -4611686018427387903L) {
                return Updaters.clamp(value + other, -4611686018427387903L, 4611686018427387903L);
            }
            return other;
        }
        // An infinite value absorbs any finite other, and any infinite other of the same sign,
        // which is checked by their XOR being non-negative. Opposite infinities give the special
        // value that parseDuration rejects.
        if (-4611686018427387903L < other && other < 4611686018427387903L) {
            return value;
        }
        if ((other ^ value) >= 0L) {
            return value;
        }
        return 9223372036854759646L;
    }

    /**
     * Maps offset against the range from start to end. An empty or inverted range gives 0 when
     * fromEnd is set and end - start otherwise. Without fromEnd, an offset at or after start
     * becomes offset - start, so 5 in [2, 10) gives 3. An offset before start gives 0 when end -
     * start <= offset and offset itself otherwise. With fromEnd, an offset below end - start is
     * returned as it is; otherwise the result is end - start when offset is below start, and
     * offset - start when it is not.
     */
    public static final int resolveOffset(int offset, int start, int end, boolean fromEnd) {
        if (start >= end) {
            if (fromEnd) {
                return 0;
            }
            return end - start;
        }
        if (!fromEnd ? start <= offset : end - start > offset) {
            if (!fromEnd) {
                return offset - start;
            }
        } else {
            if (fromEnd ? start > offset : end - start <= offset) {
                if (!fromEnd) {
                    return 0;
                }
                return end - start;
            }
            if (fromEnd) {
                return offset - start;
            }
        }
        return offset;
    }

    /**
     * Fills a FloatVector, sized by its constructor, from the spline's segments. x and y are
     * passed only for the first entry and zeros for the rest, and the first entry is returned.
     */
    public static final float evaluateSpline(Spline spline, float x, float y) {
        SplineSegments segments = spline.segments;
        FloatVector result = new FloatVector(0.0F);
        int size = result.size();
        for (int index = 0; index < size; index++) {
            result.set(segments.evaluate(index == 0 ? x : 0.0F, index == 0 ? y : 0.0F), index);
        }
        return result.first;
    }

    /**
     * A scope without a Job is reported, with the scope in the message, instead of being
     * cancelled.
     */
    public static final void cancelScope(CoroutineScope scope, CancellationException cause) {
        Job job = (Job) scope.getCoroutineContext().get(Keys.JOB);
        if (job != null) {
            job.cancel(cause);
            return;
        }
        CoroutineErrors.reportValue(scope, "Scope cannot be cancelled because it does not have a job: ");
    }

    /**
     * Parallelism must be at least 1; 0 or any negative value fails with a message that includes
     * the value.
     */
    public static final void checkParallelism(int parallelism) {
        if (parallelism >= 1) {
            return;
        }
        Checks.fail(Messages.concat("Expected positive parallelism level, but got ", parallelism));
    }

    /**
     * The ComposedModifier that wraps factory is chained after modifier's own elements.
     */
    public static UiModifier composedModifier(UiModifier modifier, Callback3 factory) {
        return modifier.then(new ComposedModifier(factory));
    }

    /**
     * Reorders constraints by axis. A horizontal axis keeps width first and height second, and a
     * vertical axis swaps them, so width 0..100 and height 0..300 become width 0..300 and height
     * 0..100.
     */
    public static long orientConstraints(long constraints, LayoutAxis axis) {
        LayoutAxis horizontal = LayoutAxis.Horizontal;
        return ConstraintsFactory.create(
                axis == horizontal ? ConstraintsBits.minWidth(constraints) : ConstraintsBits.minHeight(constraints),
                axis == horizontal ? ConstraintsBits.maxWidth(constraints) : ConstraintsBits.maxHeight(constraints),
                axis == horizontal ? ConstraintsBits.minHeight(constraints) : ConstraintsBits.minWidth(constraints),
                axis == horizontal ? ConstraintsBits.maxHeight(constraints) : ConstraintsBits.maxWidth(constraints));
    }

    public static ObservableValue newState() {
        Easings policy = Easings.DEFAULT;
        return new StateCell(UnitObject.INSTANCE, policy);
    }

    /**
     * Max width and max height are kept and min width is always 0. Min height survives only when
     * bit 4 of mask is set: with mask 4 a min height of 20 stays, and with mask 0 it becomes 0.
     */
    public static long copyWithoutMinWidth(int mask, long constraints) {
        return ConstraintsFactory.create(0, ConstraintsBits.maxWidth(constraints),
                (mask & 4) != 0 ? ConstraintsBits.minHeight(constraints) : 0, ConstraintsBits.maxHeight(constraints));
    }

    /**
     * Runs block in a ScopedContinuation that shares parent's context, started undispatched
     * through SnapshotUtils, with the coroutine passed as two of the arguments.
     */
    public static final Object executeBlocking(Callback2 block, Continuation parent) {
        ScopedContinuation coroutine = new ScopedContinuation(parent, parent.getContext());
        return SnapshotUtils.startUndispatched(coroutine, true, coroutine, block);
    }

    /** Another name of {@link #executeBlocking} (coroutineScope), as LayoutHostNode calls it. */
    public static final Object runScoped(Callback2 block, Continuation parent) {
        return executeBlocking(block, parent);
    }

    /**
     * A ContinuationFunction block creates its own continuation. Any other block is wrapped in an
     * ElementContinuation when completion's context is empty, or in a FallbackContinuation that
     * also carries the context.
     */
    public static Continuation createContinuationWrapper(Continuation receiver, Continuation completion,
            Callback2 block) {
        if (block instanceof ContinuationFunction) {
            return ((ContinuationFunction) block).create(completion, receiver);
        }
        CoroutineContext context = completion.getContext();
        if (context == EmptyContext.INSTANCE) {
            return new ElementContinuation(completion, receiver, block);
        }
        return new FallbackContinuation(completion, context, block, receiver);
    }

    /**
     * viewportSize packs two floats into one long: the high 32 bits are read for a horizontal
     * layout and the low 32 bits otherwise.
     */
    public static final float getMainAxisSize(ScrollState state) {
        if (state.layoutInfo().orientation == Axis.Horizontal) {
            return Float.intBitsToFloat((int) (state.viewportSize() >> 32));
        }
        return Float.intBitsToFloat((int) (state.viewportSize() & 0xffffffffL));
    }

    // Marks the value as stored in milliseconds by setting the lowest bit.
    public static final long encodeDurationValue(long millis) {
        // The result is always odd, while toDurationRep's nanosecond form is always even: 1500 ms
        // becomes 3001, but 1500 ns becomes 3000.
        int factor = DurationConstants.FACTOR;
        return (millis << 1) + 1L;
    }
}
