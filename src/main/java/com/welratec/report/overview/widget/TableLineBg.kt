/*
 * Builds cell backgrounds for a grid whose borders are drawn 1 pixel wide. Each function stacks
 * two solid rectangles in a LayerDrawable: the divider colour on the bottom filling the whole
 * bounds, and the background colour above it, inset by 1 on some sides. Each inset side leaves a
 * 1-pixel divider line showing. Every cell draws only some of its edges, so neighbouring cells
 * share lines instead of doubling them.
 */
package com.welratec.report.overview.widget

import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import androidx.annotation.ColorInt

object TableLineBg {
    /**
     * Shows lines on the left, right and bottom edges, and on the top only when isUpLine is true.
     */
    fun getTopLeftCornerBackground(@ColorInt dividerColor: Int, @ColorInt backgroundColor: Int, isUpLine: Boolean): Drawable {
        val drawables = arrayOf<Drawable>(
            ShapeDrawable(RectShape()).apply {
                paint.color = dividerColor
            },
            ShapeDrawable(RectShape()).apply {
                paint.color = backgroundColor
            }
        )
        return LayerDrawable(drawables).apply {
            // Layer 0 is not inset, so the divider colour covers the full cell and shows wherever
            // layer 1 leaves a gap.
            setLayerInset(0, 0, 0, 0, 0)
            // The arguments are layer index, then left, top, right and bottom insets in pixels,
            // here 1 on every side except the optional top.
            setLayerInset(
                1,
                1,
                if (isUpLine) 1 else 0,
                1,
                1
            )
        }
    }

    /**
     * Like the corner but with no left line, so it relies on the cell to its left to draw that
     * shared edge.
     */
    fun getHeaderBackground(@ColorInt dividerColor: Int, @ColorInt backgroundColor: Int, isUpLine: Boolean): Drawable {
        val drawables = arrayOf<Drawable>(
            ShapeDrawable(RectShape()).apply {
                paint.color = dividerColor
            },
            ShapeDrawable(RectShape()).apply {
                paint.color = backgroundColor
            }
        )
        return LayerDrawable(drawables).apply {
            setLayerInset(0, 0, 0, 0, 0)
            setLayerInset(
                1,
                0,
                if (isUpLine) 1 else 0,
                1,
                1
            )
        }
    }

    /**
     * Shows lines on the top and right edges only. The bottom and left edges get no line.
     */
    fun getBottomLeftCornerBackground(@ColorInt dividerColor: Int, @ColorInt backgroundColor: Int): Drawable {
        val drawables = arrayOf<Drawable>(
            ShapeDrawable(RectShape()).apply {
                paint.color = dividerColor
            },
            ShapeDrawable(RectShape()).apply {
                paint.color = backgroundColor
            }
        )
        return LayerDrawable(drawables).apply {
            setLayerInset(0, 0, 0, 0, 0)
            setLayerInset(
                1,
                0,
                1,
                1,
                0
            )
        }
    }

    /**
     * Uses the same insets as the bottom-left corner, showing lines only on the top and right.
     */
    fun getBottomBackground(@ColorInt dividerColor: Int, @ColorInt backgroundColor: Int): Drawable {
        val drawables = arrayOf<Drawable>(
            ShapeDrawable(RectShape()).apply {
                paint.color = dividerColor
            },
            ShapeDrawable(RectShape()).apply {
                paint.color = backgroundColor
            }
        )
        return LayerDrawable(drawables).apply {
            setLayerInset(0, 0, 0, 0, 0)
            setLayerInset(
                1,
                0,
                1,
                1,
                0
            )
        }
    }

    /**
     * Shows lines on the left, right and bottom edges, and never on the top.
     */
    fun getLeftHeaderBackground(@ColorInt dividerColor: Int, @ColorInt backgroundColor: Int): Drawable {
        val drawables = arrayOf<Drawable>(
            ShapeDrawable(RectShape()).apply {
                paint.color = dividerColor
            },
            ShapeDrawable(RectShape()).apply {
                paint.color = backgroundColor
            }
        )
        return LayerDrawable(drawables).apply {
            setLayerInset(0, 0, 0, 0, 0)
            setLayerInset(
                1,
                1,
                0,
                1,
                1
            )
        }
    }

    /**
     * Shows lines on the right and bottom. For a 120x40 cell, the background spans x 0 to 118 and
     * y 0 to 38, leaving divider pixels at column 119 and row 39.
     */
    fun getCellBackground(@ColorInt dividerColor: Int, @ColorInt backgroundColor: Int): Drawable {
        val drawables = arrayOf<Drawable>(
            ShapeDrawable(RectShape()).apply {
                paint.color = dividerColor
            },
            ShapeDrawable(RectShape()).apply {
                paint.color = backgroundColor
            }
        )
        return LayerDrawable(drawables).apply {
            setLayerInset(0, 0, 0, 0, 0)
            // The top and left insets of 0 assume the neighbouring cell's right line or the row
            // above's bottom line covers that edge.
            setLayerInset(
                1,
                0,
                0,
                1,
                1
            )
        }
    }

    /**
     * Shows only a bottom line. The background reaches the right edge, so there is no vertical
     * divider between these cells.
     */
    fun getCellWithBottomLineBackground(@ColorInt dividerColor: Int, @ColorInt backgroundColor: Int): Drawable {
        val drawables = arrayOf<Drawable>(
            ShapeDrawable(RectShape()).apply {
                paint.color = dividerColor
            },
            ShapeDrawable(RectShape()).apply {
                paint.color = backgroundColor
            }
        )
        return LayerDrawable(drawables).apply {
            setLayerInset(0, 0, 0, 0, 0)
            setLayerInset(
                1,
                0,
                0,
                0,
                1
            )
        }
    }
}
