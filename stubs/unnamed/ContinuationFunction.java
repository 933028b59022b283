// Stands in for kotlin's BaseContinuationImpl as createCoroutineUnintercepted sees it: a suspend lambda that makes its
// own coroutine with create(completion, value) (the app's lambdas take the completion first).
package unnamed;

import kotlin.coroutines.Continuation;

public interface ContinuationFunction extends Continuation<Object> {
    default Continuation create(Continuation completion, Object value) {
        throw new UnsupportedOperationException("create(Continuation, Object) has not been overridden");
    }
}
