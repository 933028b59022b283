// Stands in for activity-compose's rememberLauncherForActivityResult with activity's CreateDocument, OpenDocument and
// GetContent contracts: a launch starts the system document picker for a result; the activity hands the result back (dispatch),
// and the launcher's callback gets the picked document's uri, or null.
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.SparseArray;
import kotlin.jvm.functions.Function1;

public final class ResultLaunchers {
    private static final SparseArray<Function1> CALLBACKS = new SparseArray<>();
    private static int nextCode = 0x4200;

    /** Asks for a new document of the type, suggesting the name. */
    public static void createDocument(Activity activity, String type, String name, Function1 onResult) {
        launch(activity, new Intent(Intent.ACTION_CREATE_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType(type)
                .putExtra(Intent.EXTRA_TITLE, name), onResult);
    }

    /** Asks for an existing document of one of the types. */
    public static void openDocument(Activity activity, String[] types, Function1 onResult) {
        launch(activity, new Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*")
                .putExtra(Intent.EXTRA_MIME_TYPES, types), onResult);
    }

    /** Asks for content of the type (an image for a product's photo). */
    public static void getContent(Activity activity, String type, Function1 onResult) {
        launch(activity, new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType(type), onResult);
    }

    private static void launch(Activity activity, Intent intent, Function1 onResult) {
        int code = nextCode++;
        CALLBACKS.put(code, onResult);
        activity.startActivityForResult(intent, code);
    }

    /** The result of a launch: false when the request code is not one of this registry's. */
    public static boolean dispatch(int requestCode, int resultCode, Intent data) {
        Function1 callback = CALLBACKS.get(requestCode);
        if (callback == null) {
            return false;
        }
        CALLBACKS.remove(requestCode);
        Uri uri = resultCode == Activity.RESULT_OK && data != null ? data.getData() : null;
        callback.invoke(uri);
        return true;
    }
}
