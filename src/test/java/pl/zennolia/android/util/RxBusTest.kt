package pl.zennolia.android.util

import org.junit.Assert.assertEquals
import org.junit.Test

class RxBusTest {
    @Test
    fun listenersGetOnlyTheirEventTypeAndNothingPublishedBefore() {
        RxBus.publish(TabSelectEvent(1))
        val tabs = RxBus.listen(TabSelectEvent::class.java).test()
        val stores = RxBus.listen(UpdateStoreEvent::class.java).test()
        RxBus.publish(TabSelectEvent(3))
        RxBus.publish(UnauthorizedEvent())
        tabs.dispose()
        RxBus.publish(TabSelectEvent(4))
        assertEquals(listOf(3), tabs.values().map { it.position })
        stores.assertNoValues()
    }
}
