// Stands in for a holder of Hilt's HiltViewModelExtensions.withCreationCallback (Y): the extras with the
// callback that makes an assisted view model (it is given the Application); K is Room's performSuspending.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class HiltViewModelExtensions {
    public static final ExtrasKey CREATION_CALLBACK = new ExtrasKey((byte) 20);

    public static CreationParams Y(CreationParams extras, Function1 callback) {
        CreationParams withCallback = new CreationParams();
        withCallback.map.putAll(extras.map);
        withCallback.map.put(CREATION_CALLBACK, callback);
        return withCallback;
    }

    /** performSuspending(db, readOnly, inTransaction, block), with its continuation first. */
    public static Object K(kotlin.coroutines.Continuation continuation, Function1 block, RoomDatabase db, boolean readOnly, boolean inTransaction) {
        return DatabaseUtil.performSuspending(continuation, block, db, readOnly, inTransaction);
    }
}
