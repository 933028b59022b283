package unnamed;

/** Outlined data-class helpers under another name: the hash steps of {@link DataClassUtil}, and toString's end. */
public class CommonHelpers extends DataClassUtil {
    public static String finishString(StringBuilder builder, Object value, String end) {
        return builder.append(value).append(end).toString();
    }
}
