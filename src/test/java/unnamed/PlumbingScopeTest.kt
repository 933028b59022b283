package unnamed

import kotlinx.coroutines.awaitCancellation
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
class PlumbingScopeTest {
    private class Model : ModelBase()

    @Test
    fun launchInAViewModelScopeRunsOnMainAndEndsWhenTheModelIsCleared() {
        val model = Model()
        var ran = false
        val job = Coroutines.launch(Coroutines.scopeOf(model), null, object : Callback2 {
            override fun invoke(p1: Any?, p2: Any?): Any? {
                ran = true
                @Suppress("UNCHECKED_CAST")
                return (suspend { awaitCancellation() } as Function1<Any?, Any?>).invoke(p2)
            }
        }, 3)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ran && job.isActive)
        model.clear()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(job.isCancelled)
    }
}
