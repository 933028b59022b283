/*
 * Drives the app's screens end to end through MainActivity under Robolectric. Helpers find
 * buttons, fields and texts by what they show, click or type into them, and wait for results by
 * pumping the main looper. Tests cover recording and dating sales, the stats screen, managing
 * platforms, the app language, backup export and import, and the sale form's own rules. Each test
 * builds a fresh activity, and its database is closed and deleted afterwards.
 */
package unnamed

import android.app.LocaleManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import dev.sebpok.resellbook.MainActivity
import java.io.File
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The sales side's jobs, done through MainActivity's views. */
@RunWith(RobolectricTestRunner::class)
class SalesScreensTest {
    private val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    private val activity = controller.get()
    /**
     * Looked up through the controller on every use, so after recreate() it is the new activity's
     * content view.
     */
    private val root: ViewGroup get() = controller.get().findViewById<ViewGroup>(android.R.id.content)!!
    /**
     * Expected dates and money are formatted in this locale so they match what the screens render.
     */
    private val locale = activity.resources.configuration.locales[0]

    /** Each test starts on an empty book. */
    @After
    fun close() {
        // Closing the database before deleting its file lets the next test open a new, empty one.
        controller.pause().stop().destroy()
        AppContainer.of(RuntimeEnvironment.getApplication()).database.close()
        RuntimeEnvironment.getApplication().deleteDatabase("resellbook.db")
    }

    /**
     * Formats minor units as PLN the way the screens do, so 5000 stands for 50 PLN.
     */
    private fun money(minor: Long) = TextFormats.formatMoney(Aggregate(minor, "PLN"), locale)

    /** A product with a lot of 3 bought for 30.00 PLN (today unless [bought] says), and the platform Vinted. */
    private fun stock(bought: LocalDate = LocalDate.now()) = runBlocking {
        val db = AppContainer.of(RuntimeEnvironment.getApplication()).database
        db.productDao().insert(ProductEntity("p1", "Blue vase", "blue vase", null, null, 0, 0, null))
        db.purchaseLotDao().save(ListEntry("l1", "p1", 3, 3000, "PLN", bought.toString(), null, null, 0, 0, null))
        db.platformDao().upsert(PlatformRow("v", "Vinted", "vinted", "00000000", null, 0, 0))
    }

    @Test
    fun sellsFromALotAndRefusesMoreThanIsLeft() {
        stock()
        click("Sales")
        click("New sale")
        click(lotLine(3))
        type("Quantity", "2")
        type("Price", "50")
        type("Fee", "5")
        click("Vinted")
        click("Save sale")
        see(YearMonth.now().format(DateTimeFormatter.ofPattern("LLLL yyyy", locale)))
        see("Blue vase")
        // The typed price of 50 appears as 5000 minor units.
        see(money(5000))

        click("New sale")
        // With 2 of the 3 units sold the lot reads "1 left", and asking for 2 more is refused.
        click(lotLine(1))
        type("Quantity", "2")
        click("Save sale")
        see("Not enough stock left in this lot")
    }

    @Test
    fun datesASaleThroughThePicker() {
        // Buying three months back and selling one month later keeps the sale after the purchase
        // and before today.
        val bought = LocalDate.now().minusMonths(3)
        val sold = bought.plusMonths(1)
        stock(bought)
        click("Sales")
        click("New sale")
        click(lotLine(3, bought))
        type("Price", "50")
        // The date field starts at today in the locale's medium format; clicking it opens a picker
        // whose text field takes an ISO date.
        click(DateTimeFormatter.ofLocalizedDate(java.time.format.FormatStyle.MEDIUM).withLocale(locale).format(LocalDate.now()))
        type("", sold.toString(), hint = "yyyy-mm-dd")
        click("OK")
        click("Save sale")
        // The sale's month lies two months back, so the list is widened to all time before its
        // heading is looked for.
        click("All time")
        see(YearMonth.from(sold).format(DateTimeFormatter.ofPattern("LLLL yyyy", locale)))
        see("Blue vase")
    }

    @Test
    fun statsShowThePeriodsSales() {
        stock()
        click("Sales")
        click("New sale")
        click(lotLine(3))
        type("Quantity", "2")
        type("Price", "50")
        type("Fee", "5")
        click("Vinted")
        click("Save sale")
        see("Blue vase")
        click("Stats")
        see("Top products")
        // Revenue is 5000 and cost is 2 of 3 units bought for 3000, so -2000; the fee is -500.
        // Profit is 5000 - 2000 - 500 = +2500, also shown beside the product's name.
        for (shown in listOf(money(5000), money(-2000), money(-500), "+" + money(2500), "Vinted", "Blue vase +" + money(2500))) {
            see(shown)
        }
    }

    @Test
    fun addsRenamesAndArchivesAPlatformAndRefusesBlankAndTakenNames() {
        click("Platforms")
        // Spaces only; the keyboard's done action submits the field, and the blank name is
        // refused.
        type("", "  ", hint = "New platform name")
        field(root, "", "New platform name")!!.onEditorAction(EditorInfo.IME_ACTION_DONE)
        see("Enter a name")
        type("", "Vinted", hint = "New platform name")
        click("Add")
        see("Vinted")
        // A name that differs only in case counts as taken.
        type("", "vinted", hint = "New platform name")
        click("Add")
        see("A platform with this name already exists")

        tap("Vinted")
        // The rename dialog is taken to be the last child of the content view.
        val dialog = (root as ViewGroup).getChildAt((root).childCount - 1)
        StartTest.findAll(dialog, EditText::class.java, "Vinted")[0].setText("Allegro")
        idle()
        click("OK")
        see("Allegro")
        click("Actions for Allegro")
        click("Archive")
        see("Archived")
        click("Actions for Allegro")
        assertNotNull(button("Restore"))
    }

    @Test
    fun setsTheLanguageToEnglishAndBack() {
        click("Settings")
        click("System default")
        click("English")
        see("English")
        // An empty tag list means the app follows the system language.
        assertEquals("en", activity.getSystemService(LocaleManager::class.java)!!.applicationLocales.toLanguageTags())
        click("English")
        click("System default")
        see("System default")
        assertEquals("", activity.getSystemService(LocaleManager::class.java)!!.applicationLocales.toLanguageTags())
    }

    @Test
    fun choosingPolskiShowsTheScreensInPolish() {
        click("Settings")
        click("System default")
        click("Polski")
        assertEquals("pl", activity.getSystemService(LocaleManager::class.java)!!.applicationLocales.toLanguageTags())
        // Robolectric records the per-app locale but leaves applying it, Android's part, to the test.
        RuntimeEnvironment.setQualifiers("+pl")
        // Recreating applies the new qualifiers, so the tabs and the empty-inventory text come
        // from the Polish resources.
        controller.recreate()
        click("Magazyn")
        for (tab in listOf("Sprzedaż", "Statystyki", "Platformy", "Ustawienia")) assertNotNull(button(tab))
        waitFor("the title Magazyn") { StartTest.findAll(root, TextView::class.java, "Magazyn").any { it !is Button } }
        see("Nie ma jeszcze produktów. Dodaj zakup, aby zacząć.")
    }

    @Test
    fun exportsABackupAndImportsItAgain() {
        stock()
        val file = File(activity.filesDir, "backup.json")
        click("Settings")
        click("Export backup")
        pick(Intent.ACTION_CREATE_DOCUMENT, file)
        see("Backup exported")
        assertEquals(true, file.length() > 0)
        waitFor("the snackbar to go") { StartTest.find(root, TextView::class.java, "Backup exported") == null }
        click("Import backup")
        pick(Intent.ACTION_OPEN_DOCUMENT, file)
        // The backup carries the one product and one lot that stock() wrote.
        see("Imported 1 products and 1 lots")
    }

    @Test
    fun saleFormKeepsDigitsAndFollowsThePlatformUntilThePaymentIsChosen() {
        val model = EntryFormViewModel(RuntimeEnvironment.getApplication())
        // Builds an ActionHandler bound to the model for the given kind and invokes it with the
        // value, bypassing the screen.
        fun act(kind: Int, value: Any?) = ActionHandler(1, model, EntryFormViewModel::class.java, "on", "on()V", 0, kind.toByte()).invoke(value)
        act(3, "1a2345678")
        // Letters are dropped, and here the eight digits are cut to the first five.
        assertEquals("12345", model.state.value.quantity)
        // Choosing a platform sets platform payment and clearing it falls back to cash. Once a
        // payment is chosen explicitly, clearing the platform leaves that payment in place.
        act(8, "v")
        assertEquals(PaymentMethod.PLATFORM, model.state.value.paymentMethod)
        act(8, null)
        assertEquals(PaymentMethod.CASH, model.state.value.paymentMethod)
        act(9, PaymentMethod.PLATFORM)
        act(8, null)
        assertEquals(PaymentMethod.PLATFORM, model.state.value.paymentMethod)
    }

    /**
     * A lot's label in the sale form: product, purchase date in medium format, and units left.
     */
    private fun lotLine(left: Int, bought: LocalDate = LocalDate.now()) = "Blue vase · ${DateTimeFormatter
        .ofLocalizedDate(java.time.format.FormatStyle.MEDIUM).withLocale(locale).format(bought)} · $left left"

    /** The document picker started for [action] gives back [file]. */
    private fun pick(action: String, file: File) {
        // Takes the activity the screen started for a result and checks it is the expected
        // document action. It then answers with RESULT_OK and the file's URI, as the picker would.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(action, started.intent.action)
        shadowOf(activity).receiveResult(started.intent, android.app.Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Waits (the database and the shared state run on their own threads) until [check] holds. */
    private fun waitFor(what: String, check: () -> Boolean) {
        // Up to 800 rounds of idling plus a 10 ms sleep, about 8 seconds, before failing with a
        // dump of the view tree.
        repeat(800) {
            idle()
            if (check()) return
            Thread.sleep(10)
        }
        fail("no $what in\n" + StartTest.dump(root, ""))
    }

    /** Waits until a text (not a field's) shows [text]. */
    private fun see(text: String) = waitFor(text) { StartTest.findAll(root, TextView::class.java, text).any { it !is EditText } }

    /** Taps the clickable view that shows [text] (a row with more than text in it). */
    private fun tap(text: String) {
        see(text)
        var view: View = StartTest.findAll(root, TextView::class.java, text).first { it !is EditText }
        // Climbs from the text to its first clickable ancestor, so tapping a row's label reaches
        // the row.
        while (!view.isClickable) view = view.parent as View
        view.performClick()
        idle()
    }

    private fun button(text: String): Button? = StartTest.find(root, Button::class.java, text)

    private fun click(text: String) {
        waitFor("button $text") { button(text) != null }
        button(text)!!.performClick()
        idle()
    }

    /** Types into the field under the label (or, with no label, the field with that hint). */
    private fun type(label: String, text: String, hint: String? = null) {
        waitFor("field $label$hint") { field(root, label, hint) != null }
        field(root, label, hint)!!.setText(text)
        idle()
    }

    /**
     * Depth-first walk in child order. With no hint, the first EditText after a TextView showing
     * exactly label is returned; with a hint, the label is ignored and the first EditText with
     * that hint wins. afterLabel stays set, so the match may lie outside the label's own
     * container.
     */
    private fun field(view: View, label: String, hint: String?): EditText? {
        var afterLabel = false
        fun walk(v: View): EditText? {
            if (v is EditText) {
                if (afterLabel || (hint != null && v.hint?.toString() == hint)) return v
            } else if (v is TextView && v.text.toString() == label && hint == null) {
                afterLabel = true
            }
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))?.let { return it }
            return null
        }
        return walk(view)
    }
}
