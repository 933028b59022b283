/*
 * A producer whose byte kind selects what invoke returns. Kinds 0 to 16 build named vector icons
 * from path-data strings through Icons.create. Kinds 17 to 28 return a shared unit, a fresh object
 * or collection, a state created through createState, or null. Any other kind returns a
 * ValueWrapper around InitialValues.EMPTY. The kind is fixed at construction, so a single instance
 * always yields the same kind of result.
 */
package unnamed;

import java.util.HashSet;
import java.util.LinkedHashMap;

public final class IconProvider implements Producer {
    public final byte kind;

    public IconProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: // Users
                // After the name, each argument is one path-data string in SVG path syntax.
                // Upper-case commands are absolute and lower-case commands are relative.
                return Icons.create("Users",
                    "M16 21v-2a4 4 0 0 0-4-4H6a4 4 0 0 0-4 4v2",
                    "M5 7a4 4 0 1 0 8 0a4 4 0 1 0 -8 0",
                    "M22 21v-2a4 4 0 0 0-3-3.87",
                    "M16 3.13a4 4 0 0 1 0 7.75");
            case 1: // Trash
                return Icons.create("Trash",
                    "M3 6h18",
                    "M19 6v14c0 1-1 2-2 2H7c-1 0-2-1-2-2V6",
                    "M8 6V4c0-1 1-2 2-2h4c1 0 2 1 2 2v2",
                    "M10 11v6",
                    "M14 11v6");
            case 2: // Download
                return Icons.create("Download",
                    "M21 15v4a2 2 0 0 1-2 2H5a2 2 0 0 1-2-2v-4",
                    "m7 10 5 5 5-5",
                    "M12 15V3");
            case 3: // Upload
                return Icons.create("Upload",
                    "M21 15v4a2 2 0 0 1-2 2H5a2 2 0 0 1-2-2v-4",
                    "m17 8-5-5-5 5",
                    "M12 3v12");
            case 4: // Banknote
                return Icons.create("Banknote",
                    "M4 6h16a2 2 0 0 1 2 2v8a2 2 0 0 1-2 2H4a2 2 0 0 1-2-2V8a2 2 0 0 1 2-2Z",
                    "M10 12a2 2 0 1 0 4 0a2 2 0 1 0 -4 0",
                    "M6 12h.01M18 12h.01");
            case 5: // Check
                return Icons.create("Check", "M20 6 9 17l-5-5");
            case 6: // Store
                return Icons.create("Store",
                    "m2 7 4.41-4.41A2 2 0 0 1 7.83 2h8.34a2 2 0 0 1 1.42.59L22 7",
                    "M4 12v8a2 2 0 0 0 2 2h12a2 2 0 0 0 2-2v-8",
                    "M15 22v-4a2 2 0 0 0-2-2h-2a2 2 0 0 0-2 2v4",
                    "M2 7h20",
                    "M22 7v3a2 2 0 0 1-2 2a2.7 2.7 0 0 1-1.59-.63.7.7 0 0 0-.82 0A2.7 2.7 0 0 1 16 12a2.7 2.7 0 0 1-1.59-.63.7.7 0 0 0-.82 0A2.7 2.7 0 0 1 12 12a2.7 2.7 0 0 1-1.59-.63.7.7 0 0 0-.82 0A2.7 2.7 0 0 1 8 12a2.7 2.7 0 0 1-1.59-.63.7.7 0 0 0-.82 0A2.7 2.7 0 0 1 4 12a2 2 0 0 1-2-2V7");
            case 7: // Languages
                return Icons.create("Languages",
                    "m5 8 6 6",
                    "m4 14 6-6 2-3",
                    "M2 5h12",
                    "M7 2h1",
                    "m22 22-5-10-5 10",
                    "M14 18h6");
            case 8: // Receipt
                return Icons.create("Receipt",
                    "M4 2v20l2-1 2 1 2-1 2 1 2-1 2 1 2-1 2 1V2l-2 1-2-1-2 1-2-1-2 1-2-1-2 1Z",
                    "M14 8H8",
                    "M16 12H8",
                    "M13 16H8");
            case 9: // Calendar
                return Icons.create("Calendar",
                    "M8 2v4",
                    "M16 2v4",
                    "M5 4h14a2 2 0 0 1 2 2v14a2 2 0 0 1 -2 2h-14a2 2 0 0 1 -2 -2v-14a2 2 0 0 1 2 -2Z",
                    "M3 10h18");
            case 10: // ChevronDown
                return Icons.create("ChevronDown", "m6 9 6 6 6-6");
            case 11: // ChevronLeft
                return Icons.create("ChevronLeft", "m15 18-6-6 6-6");
            case 12: // ChevronRight
                return Icons.create("ChevronRight", "m9 18 6-6-6-6");
            case 13: // ChevronUp
                return Icons.create("ChevronUp", "m18 15-6-6-6 6");
            case 14: // CircleCheck
                return Icons.create("CircleCheck",
                    "M2 12a10 10 0 1 0 20 0a10 10 0 1 0 -20 0",
                    "m9 12 2 2 4-4");
            case 15: // ArchiveRestore
                return Icons.create("ArchiveRestore",
                    "M3 3h18a1 1 0 0 1 1 1v3a1 1 0 0 1 -1 1h-18a1 1 0 0 1 -1 -1v-3a1 1 0 0 1 1 -1Z",
                    "M4 8v11a2 2 0 0 0 2 2h2",
                    "M20 8v11a2 2 0 0 1-2 2h-2",
                    "m9 15 3-3 3 3",
                    "M12 12v9");
            case 16: // EllipsisVertical
                return Icons.create("EllipsisVertical",
                    "M13 12a1 1 0 1 1-2 0 1 1 0 0 1 2 0Z",
                    "M13 5a1 1 0 1 1-2 0 1 1 0 0 1 2 0Z",
                    "M13 19a1 1 0 1 1-2 0 1 1 0 0 1 2 0Z");
            case 17:
                // From kind 17 on, the returned type differs per kind, so the caller must know the
                // kind it built the provider with in order to use the result.
                return new DefaultEntry();
            case 18:
                return UnitObject.INSTANCE;
            case 19:
                // A new LinkedHashMap is made on each call, so each call returns a separate
                // registry whose entries keep insertion order.
                return new KeyedRegistry(new LinkedHashMap());
            case 20:
                // Kinds 20, 23 and 27 all return null.
                return null;
            case 21:
                return new HashSet();
            case 22:
                return new IntCounter(0);
            case 23:
                return null;
            case 24:
                // Kinds 24 and 25 both return the result of createState with an initial value of
                // FALSE.
                return InventoryUtilsKt.createState(Boolean.FALSE);
            case 25:
                return InventoryUtilsKt.createState(Boolean.FALSE);
            case 26:
                return new StateContainer();
            case 27:
                return null;
            case 28:
                // Kind 28 calls createState with a null initial value.
                return InventoryUtilsKt.createState(null);
            default:
                // Covers every unlisted kind, including the negative byte values.
                return new ValueWrapper(InitialValues.EMPTY);
        }
    }
}
