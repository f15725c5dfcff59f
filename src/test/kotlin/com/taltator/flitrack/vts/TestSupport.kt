package com.taltator.flitrack.vts

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.widget.AbsSpinner
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowAbsSpinner
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector
import org.robolectric.shadows.ShadowNetworkCapabilities
import com.taltator.flitrack.vts.extra.SessionHelper
import com.taltator.flitrack.vts.extra.VTSApplication
import com.taltator.flitrack.vts.main.LoginActivity
import com.taltator.flitrack.vts.remote.MyRetrofit
import org.robolectric.Shadows.shadowOf
import stub.server.StubServer

/** The device is online: its network has a validated internet connection. */
fun goOnline() {
    val manager = VTSApplication.getInstance().getSystemService(ConnectivityManager::class.java)
    val capabilities = ShadowNetworkCapabilities.newInstance()
    shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
}

/** The device's id: a phone always has an ANDROID_ID, the host's device none until it is given one. */
const val DEVICE_ID = "5f3a9c21d04e7b68"

fun giveTheDeviceAnId() {
    android.provider.Settings.Secure.putString(VTSApplication.getInstance().contentResolver, android.provider.Settings.Secure.ANDROID_ID, DEVICE_ID)
}

/** The app keeps one SessionHelper for its life; each test's app is new, so must its helper be. */
fun forgetSession() {
    SessionHelper::class.java.getDeclaredField("instanseSessionHelper").apply { isAccessible = true }.set(null, null)
}

/** Starts the stand-in server on a free port and points the app's base-URL setting at it. */
fun startServer(): StubServer {
    forgetSession()
    goOnline()
    giveTheDeviceAnId()
    val server = StubServer(0, StubServer.load(null))
    server.start()
    val session = SessionHelper.getInstance(VTSApplication.getInstance())
    session.setBaseUrl(server.url())
    MyRetrofit.setDefaultUrl()
    // Built for this server now: a call a finished test's screen still makes then can't build it for that test's server.
    MyRetrofit.getInstance(server.url(), session.userId.toInt(), session.projectId.toInt())
    return server
}

/** A test against the stand-in server: each test gets a fresh server and a fresh app session. */
abstract class StandInServerTest {
    protected lateinit var server: StubServer

    /** The screens this test opened, whose timers stop with it. */
    private val screens = mutableListOf<android.app.Activity>()
    private val opened = object : android.app.Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: android.app.Activity, state: android.os.Bundle?) { screens.add(activity) }
        override fun onActivityStarted(activity: android.app.Activity) {}
        override fun onActivityResumed(activity: android.app.Activity) {}
        override fun onActivityPaused(activity: android.app.Activity) {}
        override fun onActivityStopped(activity: android.app.Activity) {}
        override fun onActivitySaveInstanceState(activity: android.app.Activity, state: android.os.Bundle) {}
        override fun onActivityDestroyed(activity: android.app.Activity) {}
    }

    @org.junit.Before
    fun startStandIn() {
        server = startServer()
        VTSApplication.getInstance().registerActivityLifecycleCallbacks(opened)
    }

    @org.junit.After
    fun stopStandIn() {
        // The calls the finished screens still have on their way end against this test's server, not
        // against a stopped one with an error that shows in the next test.
        try {
            idleUntil { (appClient()?.dispatcher?.runningCallsCount() ?: 0) == 0 }
        } finally { // a test that failed on the way leaves the next one a clean app all the same
            // The screens' refresh timers live in their view models: left running, a later test's
            // reset of the app's client could be rebuilt by one of them for this stopped server.
            for (screen in screens.filterIsInstance<androidx.fragment.app.FragmentActivity>()) {
                screen.supportFragmentManager.fragments.forEach { runCatching { it.viewModelStore.clear() } }
                screen.viewModelStore.clear()
            }
            server.stop()
            com.google.firebase.FirebaseApp.clearInstancesForTest()
        }
    }
}

/** The HTTP client of the app's one Retrofit, if it has built it. */
fun appClient() = (MyRetrofit::class.java.getDeclaredField("SINGLETON_INSTANCE").apply { isAccessible = true }
    .get(null) as retrofit2.Retrofit?)?.callFactory() as okhttp3.OkHttpClient?

/** Runs the main looper until [done] holds, while the app's requests reach the server. */
fun idleUntil(timeoutMillis: Long = 15_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMillis
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        check(System.currentTimeMillis() < end) { "timed out; last toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() }
        Thread.sleep(20)
    }
}

/** Waits until the app's requests on their way have been answered and their answers shown. */
fun idleUntilAnswered() {
    idleUntil { (appClient()?.dispatcher?.runningCallsCount() ?: 0) == 0 }
    shadowOf(Looper.getMainLooper()).idle()
}

/**
 * Logs in through the Login screen as a user would, answering the licence notices with their first
 * button, and opens the main screen the app goes to.
 */
fun loginAndOpenMain(server: StubServer, user: String = "admin", password: String = "admin123"): android.app.Activity =
    loginAndStartMain(server, user, password).get()

/** The same, giving the main screen's controller. */
fun loginAndStartMain(server: StubServer, user: String = "admin", password: String = "admin123") =
    openLogin(server).let { login ->
        login.logIn(user, password)
        org.robolectric.Robolectric.buildActivity(com.taltator.flitrack.vts.main.MainActivity::class.java, nextStarted(login, answerNotices = true))
            .setup().visible()
    }

/** The Login screen of an app activated on [server] with the key `demo`. */
fun openLogin(server: StubServer): LoginActivity {
    SessionHelper.getInstance(VTSApplication.getInstance()).addServerDetail("demo", "Demo server", "localhost", "0", server.url())
    return org.robolectric.Robolectric.buildActivity(LoginActivity::class.java).setup().get()
}

/** Logs out from the main screen's drawer, confirming, and gives the screen the app goes to. */
fun logOut(main: android.app.Activity): android.content.Intent {
    openDrawer(main)
    tap(main.findViewById(R.id.txtLogout))
    tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btnApply))
    return nextStarted(main)
}

/** Opens the main screen's drawer with the toolbar's menu button. */
fun openDrawer(main: android.app.Activity) = tap(navigationButton(main.findViewById(R.id.toolbar)))

/** A toolbar's navigation button (its back arrow or menu button), as it shows it. */
fun navigationButton(toolbar: androidx.appcompat.widget.Toolbar): android.view.View =
    androidx.appcompat.widget.Toolbar::class.java.getDeclaredField("mNavButtonView").apply { isAccessible = true }.get(toolbar) as android.view.View

/** Types a user name and password and presses the login button. */
fun LoginActivity.logIn(user: String, password: String) {
    binding.edUsername.setText(user)
    binding.edPassword.setText(password)
    tap(binding.btnLogin)
}

/**
 * Waits for the next screen [activity] starts (not a permission request) and returns its intent, or
 * for the next intent with [action]; with [answerNotices], each notice shown on the way is answered
 * with its first button.
 */
fun nextStarted(activity: android.content.Context, answerNotices: Boolean = false, action: String? = null): android.content.Intent {
    var next: android.content.Intent? = null
    idleUntil {
        if (answerNotices) {
            org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing }?.let { firstButton(it)?.let(::tap) }
        }
        val started = if (activity is android.app.Activity) shadowOf(activity).nextStartedActivity
            else shadowOf(activity as android.app.Application).nextStartedActivity
        next = started?.takeIf { if (action == null) it.component != null else it.action == action }
        next != null
    }
    return next!!
}

/** The first button a notice shows: Ok before Show list; a one-button notice may hold it in any slot. */
fun firstButton(notice: android.app.AlertDialog): android.widget.Button? =
    listOf(android.app.AlertDialog.BUTTON_POSITIVE, android.app.AlertDialog.BUTTON_NEGATIVE, android.app.AlertDialog.BUTTON_NEUTRAL)
        .mapNotNull { notice.getButton(it) }.firstOrNull { it.visibility == android.view.View.VISIBLE }

/** The activity that [from] starts next, checked to be a [T], set up and shown. */
inline fun <reified T : android.app.Activity> openNext(from: android.content.Context): T {
    val intent = nextStarted(from)
    org.junit.Assert.assertEquals(T::class.java.name, intent.component!!.className)
    return org.robolectric.Robolectric.buildActivity(T::class.java, intent).setup().visible().get()
}

/** Opens an item of the main screen's drawer by its label: the menu button opens it, a tap on the row picks it. */
fun openDrawerItem(main: com.taltator.flitrack.vts.main.MainActivity, label: Int) {
    val drawer = main.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_drawer)
    val adapter = drawer.adapter as com.taltator.flitrack.vts.adapters.DrawerAdapter
    val position = (0 until adapter.itemCount).first { adapter.getItem(it) == main.getString(label) }
    openDrawer(main)
    drawer.scrollToPosition(position)
    idleUntil { drawer.findViewHolderForAdapterPosition(position) != null }
    tap(drawer.findViewHolderForAdapterPosition(position)!!.itemView)
}

/**
 * Picks yesterday from 00:00 to 23:59 in the date-and-time picker on screen (its "from" tab, then its
 * "to" tab) and presses its done button.
 */
fun pickYesterday() {
    val yesterday = java.util.Calendar.getInstance().apply { add(java.util.Calendar.DAY_OF_MONTH, -1) }
    val picker = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()
    val views = descendants(picker.window!!.decorView).toList()
    val date = views.filterIsInstance<android.widget.DatePicker>().single()
    val time = views.filterIsInstance<android.widget.TimePicker>().single()
    date.updateDate(yesterday[java.util.Calendar.YEAR], yesterday[java.util.Calendar.MONTH], yesterday[java.util.Calendar.DAY_OF_MONTH])
    time.hour = 0
    time.minute = 0
    tap(views.filterIsInstance<android.widget.RadioButton>()[1]) // the "to" tab
    date.updateDate(yesterday[java.util.Calendar.YEAR], yesterday[java.util.Calendar.MONTH], yesterday[java.util.Calendar.DAY_OF_MONTH])
    time.hour = 22
    if (time.isShown) turnWheel(descendants(time).filterIsInstance<android.widget.NumberPicker>().first()) // its hour, to 23
    time.minute = 59
    tap(picker.getButton(android.app.AlertDialog.BUTTON_POSITIVE))
}

/** Turns a wheel one step on, as a finger does: a touch on the row below its middle one. */
fun turnWheel(wheel: android.widget.NumberPicker) {
    check(wheel.isShown && wheel.height > 0) { "can't be touched: $wheel" }
    val at = IntArray(2).also { wheel.getLocationInWindow(it) }
    touch(wheel.rootView, at[0] + wheel.width / 2f, at[1] + wheel.height * 5 / 6f)
    // The screen draws the wheel's turn frame by frame; its value moves on as it is drawn.
    val frame = android.graphics.Canvas(android.graphics.Bitmap.createBitmap(wheel.rootView.width, wheel.rootView.height, android.graphics.Bitmap.Config.ARGB_8888))
    repeat(25) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
        wheel.rootView.draw(frame)
    }
}

/**
 * Hands a push with [data] to the app's messaging service on a worker thread, as Firebase does, and
 * returns the last notification the app has posted.
 */
fun push(vararg data: Pair<String, String>): android.app.Notification? {
    val receiver = org.robolectric.Robolectric.buildService(com.taltator.flitrack.vts.fcm.FirebaseMessagingReceiver::class.java).create().get()
    val message = com.google.firebase.messaging.RemoteMessage.Builder("fleet@fcm").setData(mapOf(*data)).build()
    Thread { receiver.onMessageReceived(message) }.apply { start() }.join()
    val manager = VTSApplication.getInstance().getSystemService(android.content.Context.NOTIFICATION_SERVICE) as android.app.NotificationManager
    return shadowOf(manager).allNotifications.lastOrNull()
}

/** A view and every view under it. */
fun descendants(view: android.view.View): Sequence<android.view.View> = sequenceOf(view) +
    ((view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).asSequence().flatMap { descendants(group.getChildAt(it)) } } ?: emptySequence())

/**
 * Picks yesterday in the slide pickers a report's date buttons open: from 00:00 in the first, to
 * 23:59 in the second (a date-only picker takes the day alone).
 */
fun pickYesterdayInSlidePickers(main: com.taltator.flitrack.vts.main.MainActivity, fromButton: android.view.View, toButton: android.view.View? = null) {
    val yesterday = java.util.Calendar.getInstance().apply { add(java.util.Calendar.DAY_OF_MONTH, -1) }
    for ((button, hour, minute) in listOfNotNull(Triple(fromButton, 0, 0), toButton?.let { Triple(it, 23, 59) })) {
        tap(button)
        lateinit var picker: androidx.fragment.app.DialogFragment
        idleUntil { (main.supportFragmentManager.findFragmentByTag("SlideDateTimePicker") as? androidx.fragment.app.DialogFragment)?.takeIf { it.view != null }?.also { picker = it } != null }
        val views = descendants(picker.dialog!!.window!!.decorView)
        views.filterIsInstance<android.widget.DatePicker>().single()
            .updateDate(yesterday[java.util.Calendar.YEAR], yesterday[java.util.Calendar.MONTH], yesterday[java.util.Calendar.DAY_OF_MONTH])
        views.filterIsInstance<android.widget.TimePicker>().singleOrNull()?.apply { this.hour = hour; this.minute = minute }
        val dateTab = picker.requireView().findViewById<android.view.ViewGroup>(R.id.slidingTabLayout).getChildAt(0).findViewById<android.widget.TextView>(R.id.tabText)
        org.junit.Assert.assertEquals(java.text.SimpleDateFormat("EEE, dd MMM").format(yesterday.time), dateTab.text.toString()) // the tab shows the wheels' day
        tap(picker.requireView().findViewById(R.id.okButton))
        idleUntil { main.supportFragmentManager.findFragmentByTag("SlideDateTimePicker") == null }
    }
}

/** Taps a row of the suggestions an auto-complete field shows, once it shows [rows] rows. */
fun pickSuggestion(field: android.widget.AutoCompleteTextView, rows: Int, position: Int) {
    val dropDown = android.widget.AutoCompleteTextView::class.java.getDeclaredField("mPopup")
        .apply { isAccessible = true }.get(field) as android.widget.ListPopupWindow
    idleUntil { (dropDown.listView?.childCount ?: 0) == rows }
    dropDown.listView!!.performItemClick(dropDown.listView!!.getChildAt(position), position, position.toLong())
}

/**
 * Opens the running vehicle's live screen from the dashboard's running count and its list, once its
 * tooltip shows; with [build], as the build of that package name (its Login screen stores the name).
 */
fun openRunningVehicle(server: StubServer, build: String? = null): com.taltator.flitrack.vts.main.SingleVehicleActivity {
    val main = loginAndOpenMain(server) as com.taltator.flitrack.vts.main.MainActivity
    build?.let { main.helper.packageName = it }
    idleUntil { (main.supportFragmentManager.findFragmentById(R.id.frame_container) as? com.taltator.flitrack.vts.fragments.FlitrackDashboard)?.binding?.txtRunning?.text.toString() == "1" }
    tap((main.supportFragmentManager.findFragmentById(R.id.frame_container) as com.taltator.flitrack.vts.fragments.FlitrackDashboard).binding.layRunning)
    lateinit var list: androidx.recyclerview.widget.RecyclerView
    idleUntil {
        list = (main.supportFragmentManager.findFragmentById(R.id.frame_container) as? com.taltator.flitrack.vts.fragments.DashboardDetail)?.binding?.rvDashboardDetail
            ?: return@idleUntil false
        list.findViewHolderForAdapterPosition(0) != null
    }
    tap(list.findViewHolderForAdapterPosition(0)!!.itemView)
    val single = openNext<com.taltator.flitrack.vts.main.SingleVehicleActivity>(main)
    idleUntil { single.binding.panelTooltip.tvVehicleNo.text.toString() == "KA01AB1234" }
    return single
}

/**
 * A spinner that tells its listener of a new selection when it lays out, as on a device; the host's
 * own shadow tells it at once, each time, even of the row already selected. Every test has it
 * (robolectric.properties).
 */
@Implements(AbsSpinner::class)
class SpinnerSelectingAsOnDevice : ShadowAbsSpinner() {
    @RealObject
    private lateinit var spinner: AbsSpinner

    @Implementation
    override fun setSelection(position: Int) = reflector(Direct::class.java, spinner).setSelection(position)

    @ForType(AbsSpinner::class)
    private interface Direct {
        @org.robolectric.util.reflector.Direct
        fun setSelection(position: Int)
    }
}

/**
 * Touches [view] as a finger does: scrolled into view where its screen scrolls, a touch down and up
 * at its centre, sent through its window, so a control that is zero-sized, covered, hidden or out
 * of reach doesn't get it.
 */
fun tap(view: android.view.View) {
    shadowOf(Looper.getMainLooper()).idle()
    view.requestRectangleOnScreen(android.graphics.Rect(0, 0, view.width, view.height), true)
    shadowOf(Looper.getMainLooper()).idle()
    check(view.isShown && view.width > 0 && view.height > 0) { "can't be touched (${view.width}x${view.height}, shown ${view.isShown}): $view" }
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    val x = at[0] + view.width / 2f
    val y = at[1] + view.height / 2f
    val taker = clickableAt(view.rootView, x, y)
    check(taker != null && (isWithin(taker, view) || isWithin(view, taker))) { "covered by $taker: $view" }
    touch(view.rootView, x, y)
    shadowOf(Looper.getMainLooper()).idle()
}

/** A finger's touch down and up at a point of the window [root] heads. */
fun touch(root: android.view.View, x: Float, y: Float) {
    val time = android.os.SystemClock.uptimeMillis()
    for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP)) {
        val event = android.view.MotionEvent.obtain(time, time, action, x, y, 0)
        root.dispatchTouchEvent(event)
        event.recycle()
    }
}

/** Touches a map's point as a finger does, once the map has drawn itself; [above] pixels over it, where a marker's icon stands. */
fun touchOnMap(map: org.osmdroid.views.MapView, point: org.osmdroid.api.IGeoPoint, above: Float = 0f) {
    map.draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(map.width, map.height, android.graphics.Bitmap.Config.ARGB_8888)))
    val at = map.projection.toPixels(point, null)
    val window = IntArray(2).also { map.getLocationInWindow(it) }
    touch(map.rootView, window[0] + at.x.toFloat(), window[1] + at.y - above)
}

/** Taps a ListView's row: the list hands the tap to its row once the row has shown pressed. */
fun tapRow(row: android.view.View) {
    tap(row)
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(android.view.ViewConfiguration.getPressedStateDuration() + 50L))
}

/** The view that takes a touch at a window point: the topmost clickable one there, as touches are handed out. */
private fun clickableAt(view: android.view.View, x: Float, y: Float): android.view.View? {
    if (!view.isShown) return null
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    if (x < at[0] || y < at[1] || x >= at[0] + view.width || y >= at[1] + view.height) return null
    if (view is android.view.ViewGroup) {
        // Highest first, then last drawn first, as the window hands a touch to its children.
        val children = (0 until view.childCount).map { view.getChildAt(it) }.withIndex()
            .sortedWith(compareByDescending<IndexedValue<android.view.View>> { it.value.z }.thenByDescending { it.index })
        for (child in children) clickableAt(child.value, x, y)?.let { return it }
    }
    return view.takeIf { it.isClickable || it.isLongClickable }
}

private fun isWithin(view: android.view.View, ancestor: android.view.View): Boolean =
    generateSequence(view) { it.parent as? android.view.View }.any { it === ancestor }

/** Taps a menu action as the screen's toolbar shows it. */
fun tapMenu(activity: android.app.Activity, item: Int) = tapMenu(activity.window, item)

/** Taps a menu action as the toolbar in [window] (a screen's or a dialog's) shows it. */
fun tapMenu(window: android.view.Window, item: Int) {
    shadowOf(Looper.getMainLooper()).idle()
    val action = descendants(window.decorView).firstOrNull { it.id == item && it is androidx.appcompat.view.menu.ActionMenuItemView }
    tap(checkNotNull(action) { "the toolbar shows no ${window.context.resources.getResourceEntryName(item)}" })
}
