/*
 * Builds a ring menu in code. The init block creates five MaterialButtons stacked at the centre
 * and hidden, open() pushes each one outward by translation onto a circle, and close() hides them
 * again. A button click first plays a fade of the ring view and reports the button's index to the
 * listener only when that fade ends. isOpen is the only state that links the centre button's
 * toggle to open and close.
 */
package com.taltator.flitrack.vts.widgets.circleMenu

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.button.MaterialButton
import com.taltator.flitrack.vts.R
import com.taltator.flitrack.vts.databinding.CircleMenuBinding
import kotlin.math.cos
import kotlin.math.sin

/**
 * A round menu: the centre button opens five buttons on a circle around it (index 0 to 4), and a
 * click on one of them is handed to the [EventListener] with its index. Each button shows its word,
 * the layout's buttonLabels in index order.
 */
class CircleMenuView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    abstract class EventListener {
        open fun onButtonClickAnimationEnd(view: CircleMenuView, index: Int) {}
    }

    private val binding = CircleMenuBinding.inflate(LayoutInflater.from(context), this)
    private val buttons = ArrayList<MaterialButton>()
    private var listener: EventListener? = null
    private var isOpen = false

    init {
        // Reads attribute index 0 of the styleable as a text array. When it is absent, labels is
        // null and every button gets null text.
        val labels = context.obtainStyledAttributes(attrs, R.styleable.CircleMenuView).run { getTextArray(0).also { recycle() } }
        for (index in 0 until BUTTON_COUNT) {
            val button = MaterialButton(context)
            button.text = labels?.getOrNull(index)
            button.visibility = View.GONE
            button.setOnClickListener {
                // Cancelling a running fade lets a quick second click restart the ring from full
                // opacity. The cancelled fade's end action does not run, so the earlier click is
                // never reported.
                binding.ringView.animate().cancel()
                binding.ringView.alpha = 1f
                binding.ringView.visibility = View.VISIBLE
                binding.ringView.animate().alpha(0f).withEndAction {
                    binding.ringView.visibility = View.GONE
                    binding.ringView.alpha = 1f
                    listener?.onButtonClickAnimationEnd(this, index)
                }
            }
            buttons.add(button)
            addView(button, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER))
        }
        binding.ringView.visibility = View.GONE
        binding.circleMenuMainButton.setOnClickListener { if (isOpen) close() else open() }
    }

    fun setEventListener(listener: EventListener) {
        this.listener = listener
    }

    fun open() {
        isOpen = true
        val radius = resources.displayMetrics.density * RADIUS_DP
        buttons.forEachIndexed { index, button ->
            val angle = Math.toRadians(-90.0 + index * 360.0 / BUTTON_COUNT)
            button.translationX = (radius * cos(angle)).toFloat()
            button.translationY = (radius * sin(angle)).toFloat()
            button.visibility = View.VISIBLE
        }
    }

    fun close() {
        isOpen = false
        buttons.forEach { it.visibility = View.GONE }
    }

    companion object {
        private const val BUTTON_COUNT = 5
        private const val RADIUS_DP = 96
    }
}
