package dev.seltaza.mobile

import org.robolectric.RuntimeEnvironment
import dev.seltaza.mobile.data.Store
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppViewModelTest {
    @Test
    fun disconnectForgetsTheSavedPairing() {
        val app = RuntimeEnvironment.getApplication()
        Store(app).endpoint = "http://127.0.0.1:9"
        val model = AppViewModel(app)
        assertEquals("http://127.0.0.1:9", model.state.value.endpoint)
        model.disconnect()
        assertEquals("", Store(app).endpoint)
        assertEquals(UiState(), model.state.value)
    }
}
