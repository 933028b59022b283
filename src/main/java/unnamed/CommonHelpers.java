package unnamed;

/** Outlined data-class helpers under another name: the hash steps of {@link DataClassUtil}, and toString's end. */
public class CommonHelpers extends DataClassUtil {
    /** Compose ui's withTransform epilogue: the canvas is restored and the context gets back the size it had. */
    public static void restoreDrawContext(PaintContext context, long size) {
        context.getCanvas().restore();
        context.setSize(size);
    }

    public static String finishString(StringBuilder builder, Object value, String end) {
        return builder.append(value).append(end).toString();
    }
}
