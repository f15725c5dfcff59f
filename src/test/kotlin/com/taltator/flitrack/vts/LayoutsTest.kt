/*
 * Inflates every generated view binding found in two compiled class directories, each through the
 * fullest inflate overload it offers. Each failure's deepest cause is collected, so one run
 * reports every broken layout together. A count check at the end makes sure the directories were
 * actually found and listed.
 */
package com.taltator.flitrack.vts

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.FirebaseApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

/** Every view binding inflates its layout through its own inflate(), as the app does. */
@RunWith(RobolectricTestRunner::class)
class LayoutsTest {

    /**
     * Clears the Firebase app instances the activity may create, so the next test starts without
     * them.
     */
    @After
    fun tearDown() = FirebaseApp.clearInstancesForTest()

    @Test
    fun everyBindingInflates() {
        // A set-up AppCompatActivity gives the themed context that the layouts need to inflate.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val inflater = LayoutInflater.from(activity)
        val failures = ArrayList<String>()
        // The two class paths hold the app's generated bindings and the report table's bindings.
        val bindings = bindingClasses("com/taltator/flitrack/vts/databinding") + bindingClasses("report/table/binding")
        for (name in bindings) {
            val type = Class.forName(name)
            // A fresh parent for each binding, so layout params come from a ViewGroup and no
            // earlier inflation stays behind.
            val parent = FrameLayout(activity)
            try {
                // The three-argument inflate is called with attachToParent false, so the parent
                // stays empty.
                val withAttach = type.methods.firstOrNull {
                    it.name == "inflate" && it.parameterTypes.contentEquals(
                        arrayOf(LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                    )
                }
                // Bindings for merge-rooted layouts offer only inflate(inflater, parent), which
                // always attaches to the parent.
                val withParent = type.methods.firstOrNull {
                    it.name == "inflate" && it.parameterTypes.contentEquals(arrayOf(LayoutInflater::class.java, ViewGroup::class.java))
                }
                when {
                    withAttach != null -> withAttach.invoke(null, inflater, parent, false)
                    withParent != null -> withParent.invoke(null, inflater, parent)
                    else -> type.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater)
                }
            } catch (e: Exception) {
                // Reflection wraps failures in InvocationTargetException, and inflation errors
                // wrap their own cause, so the last cause in the chain names the real problem.
                val cause = generateSequence(e as Throwable) { it.cause }.last()
                failures.add(type.simpleName + ": " + cause)
            }
        }
        // The message joins every failure, one per line.
        assertEquals(failures.joinToString("\n"), 0, failures.size)
        // Fewer than 241 classes means the directories were not found or listed, and the loop
        // would then prove nothing.
        check(bindings.size > 240)
    }

    private fun bindingClasses(path: String): List<String> {
        // The resource URL is turned into a File, which needs the classes to lie as files in a
        // directory.
        val dir = File(javaClass.classLoader!!.getResource(path).toURI())
        // Only names ending in Binding.class count; sorting keeps the report order stable, and the
        // path becomes the package prefix.
        return dir.list()!!.filter { it.endsWith("Binding.class") }.sorted()
            .map { path.replace('/', '.') + "." + it.removeSuffix(".class") }
    }
}
