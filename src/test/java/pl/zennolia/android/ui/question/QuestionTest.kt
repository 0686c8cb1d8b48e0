/*
 * Tests QuestionActivity for the coastal question against a stub shop server. With a logged-in
 * user the negative answer is sent and the stored user on the server is checked; without a default
 * store the activity hands over to MainActivity.
 */
package pl.zennolia.android.ui.question

import android.view.View
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pl.zennolia.android.R
import pl.zennolia.android.dialogTexts
import pl.zennolia.android.logIn
import pl.zennolia.android.persistence.preferences.UserData
import pl.zennolia.android.startShopServer
import pl.zennolia.android.ui.main.MainActivity
import pl.zennolia.android.waitUntil

/** The coastal question is answered to the server; without a default store the screen leaves at once. */
@RunWith(RobolectricTestRunner::class)
class QuestionTest {
    private val server = startShopServer()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() = server.stop()

    private fun open() = Robolectric.buildActivity(QuestionActivity::class.java,
        QuestionActivity.newIntent(app, QuestionActivity.Question.COASTAL)).setup().get()

    @Test
    fun coastalAnswerIsSaved() {
        // logIn saves the user together with a default store, and the next assertion guards that
        // precondition.
        logIn()
        assertTrue(UserData.defaultStore != null)
        // The negative button answers false, which the server must store under "coastal" once the
        // success dialog appears.
        open().findViewById<View>(R.id.btnNegative).performClick()
        waitUntil { app.getString(R.string.activity_question_success_dialog_message) in dialogTexts() }
        val user = server.db()["users"].asJsonArray.map { it.asJsonObject }.single { it["email"].asString == UserData.email }
        assertEquals(false, user["coastal"].asBoolean)
    }

    @Test
    fun withoutDefaultStoreLeavesToMain() {
        // No logIn here, and the default store is cleared, so the activity starts MainActivity
        // already during setup and nothing needs to be awaited.
        UserData.clearDefaultStore()
        val next = shadowOf(open()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
    }
}
