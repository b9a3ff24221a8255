/*
 * Builds closed android Path outlines of rectangles whose corners are quadratic Bezier curves
 * rather than true arcs. Both overloads clamp negative radii to zero, cap them to fit the
 * rectangle, then trace clockwise from the right edge below the top-right corner, across the top,
 * down the left, along the bottom and back up. The first overload takes one radius per corner; the
 * second shares two extents across all corners and can square off any of them.
 */
package com.loopeer.shadow

import android.graphics.Path

/** A simple utility class for generating bezier curved paths.  */
object ShapeUtils {
    /**
     * This method creates a bezier curved rect
     */
    fun roundedRect(
        left: Float, top: Float, right: Float,
        bottom: Float, topLeftAngle: Float, topRightAngle: Float,
        bottomRightAngle: Float, bottomLeftAngle: Float
    
    ): Path {
        var topLeftAngle = topLeftAngle
        var topRightAngle = topRightAngle
        var bottomRightAngle = bottomRightAngle
        var bottomLeftAngle = bottomLeftAngle
        val result = Path()
    
        topLeftAngle = if ((topLeftAngle < 0)) 0f else topLeftAngle
        topRightAngle = if ((topRightAngle < 0)) 0f else topRightAngle
        bottomRightAngle = if ((bottomRightAngle < 0)) 0f else bottomRightAngle
        bottomLeftAngle = if ((bottomLeftAngle < 0)) 0f else bottomLeftAngle
    
        val width: Float = right - left
        val height: Float = bottom - top
    
        // Capping at half the shorter side keeps every straight edge non-negative: a 100 x 40 rect
        // caps radii at 20, so a requested 30 becomes 20 and the top edge is 100 - 20 - 20 = 60.
        val maxCornerArc: Float = minOf(width, height) / 2
    
        if (topLeftAngle > maxCornerArc) topLeftAngle = maxCornerArc
        if (topRightAngle > maxCornerArc) topRightAngle = maxCornerArc
        if (bottomRightAngle > maxCornerArc) bottomRightAngle = maxCornerArc
        if (bottomLeftAngle > maxCornerArc) bottomLeftAngle = maxCornerArc
    
        // When the rect is square and every corner takes the maximum radius, a circle replaces
        // the path. Its radius is half the side, and it is placed from the top-left corner. For
        // example, 40 x 40 with all radii 30 gives a circle of radius 20 centred at (left+20, top+20).
        if (width == height && topLeftAngle == topRightAngle && topRightAngle == bottomRightAngle && bottomRightAngle == bottomLeftAngle && topLeftAngle == maxCornerArc) {
            // A zero-size rect also lands here, since width, height, radii and cap are all 0,
            // giving a circle of radius 0.
            val r: Float = minOf(width, height) / 2
            result.addCircle(left + r, top + r, r, Path.Direction.CW)
            return result
        }
    
        // right top anchor point
        result.moveTo(right, top + topRightAngle)
    
        // The control point is the corner (right, top), so the curve from (right, top+r) to
        // (right-r, top) meets both edges tangentially.
        if (topRightAngle > 0) {
            result.rQuadTo(
                0f,
                -topRightAngle,
                -topRightAngle,
                -topRightAngle
            )
        } else {
            // With a zero radius both offsets are 0, so the corner stays square.
            result.rLineTo(0f, -topRightAngle)
            result.rLineTo(-topRightAngle, 0f)
        }
    
        // Relative moves chain from the current point, so each edge subtracts exactly the two
        // radii the corners already used, or the outline would not return to its start.
        result.rLineTo(-(width - topRightAngle - topLeftAngle), 0f)
    
        if (topLeftAngle > 0) {
            result.rQuadTo(-topLeftAngle, 0f, -topLeftAngle, topLeftAngle)
        } else {
            result.rLineTo(-topLeftAngle, 0f)
            result.rLineTo(0f, topLeftAngle)
        }
    
        result.rLineTo(0f, height - topLeftAngle - bottomLeftAngle)
    
        if (bottomLeftAngle > 0) {
            result.rQuadTo(0f, bottomLeftAngle, bottomLeftAngle, bottomLeftAngle)
        } else {
            result.rLineTo(0f, bottomLeftAngle)
            result.rLineTo(bottomLeftAngle, 0f)
        }
    
        result.rLineTo(width - bottomLeftAngle - bottomRightAngle, 0f)
    
        if (bottomRightAngle > 0) {
            result.rQuadTo(
                bottomRightAngle,
                0f,
                bottomRightAngle,
                -bottomRightAngle
            )
        } else {
            result.rLineTo(bottomRightAngle, 0f)
            result.rLineTo(0f, -bottomRightAngle)
        }
    
        // Ends at (right, top+topRightAngle), the moveTo point.
        result.rLineTo(0f, -(height - bottomRightAngle - topRightAngle))
    
        result.close()
        return result
    }
    
    /**
     * Uses topLeftAngle as the horizontal extent and topRightAngle as the vertical extent of every
     * corner, so corners can be elliptical; each Boolean picks a curve or a square corner.
     */
    fun roundedRect(
        left: Float, top: Float, right: Float, bottom: Float, topLeftAngle: Float, topRightAngle: Float
       , topLeftRounded: Boolean = true, topRightRounded: Boolean = true, bottomRightRounded: Boolean = true, bottomLeftRounded: Boolean = true
    ): Path {
        var topLeftAngle: Float = topLeftAngle
        var topRightAngle: Float = topRightAngle
        val result = Path()

        topLeftAngle = if ((topLeftAngle < 0)) 0f else topLeftAngle
        topRightAngle = if ((topRightAngle < 0)) 0f else topRightAngle

        val width: Float = right - left
        val height: Float = bottom - top

        val maxWidthArc: Float = width / 2f
        val maxHeightArc: Float = height / 2f

        // Each extent is capped by half its own side: 100 x 40 with 60 and 10 gives 50 and 10, so
        // topWidth is 0 and heightDiff is 20.
        if (topLeftAngle > maxWidthArc) topLeftAngle = maxWidthArc
        if (topRightAngle > maxHeightArc) topRightAngle = maxHeightArc
        val topWidth: Float = width - topLeftAngle * 2
        val heightDiff: Float = height - topRightAngle * 2

        result.moveTo(right, top + topRightAngle)
        if (topRightRounded) {
            result.rQuadTo(
                0f, -topRightAngle, -topLeftAngle, -topRightAngle
            )
        } else {
            // A square corner still covers both extents, passing through (right, top), so the
            // following edges stay aligned.
            result.rLineTo(0f, -topRightAngle)
            result.rLineTo(-topLeftAngle, 0f)
        }

        result.rLineTo(
            -topWidth, 0f
        )

        if (topLeftRounded) {
            result.rQuadTo(
                -topLeftAngle,
                0f,
                -topLeftAngle,
                topRightAngle
            )
        } else {
            result.rLineTo(-topLeftAngle, 0f)
            result.rLineTo(0f, topRightAngle)
        }

        result.rLineTo(
            0f, heightDiff
        )

        if (bottomLeftRounded) {
            result.rQuadTo(
                0f, topRightAngle,
                topLeftAngle, topRightAngle
            )
        } else {
            result.rLineTo(0f, topRightAngle)
            result.rLineTo(topLeftAngle, 0f)
        }

        result.rLineTo(
            topWidth, 0f
        )

        if (bottomRightRounded) {
            result.rQuadTo(
                topLeftAngle, 0f, topLeftAngle, -topRightAngle
            )
        } else {
            result.rLineTo(topLeftAngle, 0f)
            result.rLineTo(0f, -topRightAngle)
        }

        // heightDiff plus two vertical extents equals the height, so this returns to the moveTo
        // point.
        result.rLineTo(0f, -heightDiff)

        result.close()
        return result
    }
}
