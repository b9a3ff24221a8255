/*
 * Draws paths from ShapeUtils.roundedRect on a 100 x 40 bitmap and checks single pixels to tell a
 * rounded corner from a square one: a corner pixel stays white where the corner is cut away.
 */
package com.loopeer.shadow

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShapeUtilsTest {
    /** Fills the path black on a 100 x 40 white bitmap. */
    private fun draw(path: Path): Bitmap {
        val bitmap = Bitmap.createBitmap(100, 40, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        // Anti-aliasing is off so that each pixel is exactly black or white, which makes the
        // equality check in filled exact.
        canvas.drawPath(path, Paint().apply { color = Color.BLACK; isAntiAlias = false })
        return bitmap
    }

    private fun Bitmap.filled(x: Int, y: Int) = getPixel(x, y) == Color.BLACK

    @Test
    fun cornersAreRoundedOrSquareAsAsked() {
        // The four radii run top left, top right, bottom right, bottom left, as the checks below
        // show; zero and negative radii both give a square corner.
        val rounded = draw(ShapeUtils.roundedRect(0f, 0f, 100f, 40f, 12f, 12f, 0f, -5f))
        assertEquals(false, rounded.filled(1, 1))   // top left rounded
        assertEquals(false, rounded.filled(98, 1))  // top right rounded
        assertEquals(true, rounded.filled(98, 38))  // bottom right square
        assertEquals(true, rounded.filled(1, 38))   // negative radius: square
        assertEquals(true, rounded.filled(50, 20))
    }

    @Test
    fun equalRadiiAtTheLimitGiveAPill() {
        // Each radius of 30 is larger than half the 40 px height, and the point at (20, 20) is
        // still expected to be filled.
        val pill = draw(ShapeUtils.roundedRect(0f, 0f, 100f, 40f, 30f, 30f, 30f, 30f))
        assertEquals(true, pill.filled(20, 20))
        assertEquals(true, pill.filled(50, 20))
    }

    @Test
    fun sharedRadiiFollowTheCornerFlags() {
        // Two radii with named flags: the corners flagged false come out square and the others
        // rounded.
        val shape = draw(ShapeUtils.roundedRect(0f, 0f, 100f, 40f, 15f, 15f, topLeftRounded = false, bottomRightRounded = false))
        assertEquals(true, shape.filled(1, 1))
        assertEquals(false, shape.filled(98, 1))
        assertEquals(false, shape.filled(1, 38))
        assertEquals(true, shape.filled(98, 38))
    }
}
