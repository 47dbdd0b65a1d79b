/*
 * Drawable that paints a rounded card background with a soft shadow around it. Setting the corner
 * radius, shadow size or max shadow size rounds the value and marks the bounds dirty. On the next
 * draw, the content rectangle and corner shadow path are rebuilt only if dirty. The shadow edges
 * are then painted shifted down by half the shadow size, and the card body is drawn through the
 * shared renderer. The max shadow size, scaled by 1.5 vertically, sets both the padding reported
 * to the host and the inset of the body from the drawable bounds.
 */
package com;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

public class ShadowCardDrawable extends Drawable {

    // The shadow extends 1.5 times further vertically than horizontally
    private static final float COMPONENT_REALSHADOW_SIZE = 1.5F;

    /**
     * Gives the inward pull of a rounded corner along its diagonal: (1 - cos 45°) × radius, about
     * 0.293 × radius.
     */
    public static final double COS_45 = Math.cos(Math.toRadians(45));

    public final int startShadowColor;

    public final int endShadowColor;

    /**
     * Pixel inset from resources, added to the ring thickness and to each corner's anchor
     * distance.
     */
    public final int insetShadow;

    /**
     * Set whenever geometry or color changes; draw consumes it to rebuild contentBounds and the
     * corner path once before painting.
     */
    public boolean dirtyBounds = true;

    /**
     * Shadow shape for one corner, built around the origin and drawn at all four corners by
     * translating and rotating the canvas.
     */
    public Path cornerPath;

    public Paint cornerPaint;

    /**
     * Radial-gradient paint for the corner rings.
     */
    public Paint edgePaint;

    /**
     * Linear-gradient paint for the straight shadow strips between the corners.
     */
    public Paint edgeShadowPaint;

    public boolean addPaddingForCorners = true;

    public float shadowSize;

    public float cornerRadius;

    /**
     * Set to true the first time a shadow size larger than the max is clamped, and never reset
     * here.
     */
    public boolean clampRealShadowSize = false;

    public ColorStateList backgroundColor;

    public float maxShadowSize;

    /**
     * Ring thickness: 1.5 × shadowSize + insetShadow, rounded to an integer.
     */
    public float shadowPadding;

    public final RectF contentBounds;
    
    /**
     * Static, so it is shared by every instance; replacing it changes how all cards draw their
     * body.
     */
    public static ShadowRenderer renderer =
            (canvas, bounds, radius, paint) -> canvas.drawRoundRect(bounds, radius, radius, paint);

    public ShadowCardDrawable(Resources resources, ColorStateList backgroundColor
            , float cornerRadius, float shadowSize, float maxShadowSize) {
        // set resource modifiable colors
        startShadowColor = resources.getColor(android.support.v7.cardview.R.color.cardview_shadow_start_color);
        // The corner paint must exist before applyColorStateList sets its color, and setShadowSize
        // runs last because it reads insetShadow.
        endShadowColor = resources.getColor(android.support.v7.cardview.R.color.cardview_shadow_end_color);
        insetShadow = resources.getDimensionPixelSize(android.support.v7.cardview.R.dimen.cardview_compat_inset_shadow);
        this.cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        applyColorStateList(backgroundColor);
        edgePaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        edgePaint.setStyle(Paint.Style.FILL);
        // apply correction to corner radius
        this.cornerRadius = (int) (cornerRadius + 0.5f);
        contentBounds = new RectF();
        // Copies edgePaint's flags and fill style, then turns antialiasing off for the straight
        // strips.
        edgeShadowPaint = new Paint(edgePaint);
        edgeShadowPaint.setAntiAlias(false);
        setShadowSize(shadowSize, maxShadowSize);
    }

    public static float calculateHorizontalPadding(float maxShadowSize, float cornerRadius,
                                          boolean addPaddingForCorners) {
        if (addPaddingForCorners) {
            // Adds the corner's inward pull to the shadow; e.g. max 8 and radius 10 give 8 + 2.93
            // ≈ 10.93.
            return (float) (maxShadowSize + (1 - COS_45) * cornerRadius);
        } else {
            return maxShadowSize;
        }
    }

    public static float calculateVerticalPadding(float maxShadowSize, float cornerRadius,
                                            boolean addPaddingForCorners) {
        if (addPaddingForCorners) {
            // Vertical counterpart scaled by 1.5: max 8 and radius 10 give 12 + 2.93 ≈ 14.93.
            return (float) (maxShadowSize * COMPONENT_REALSHADOW_SIZE + (1 - COS_45) * cornerRadius);
        } else {
            return maxShadowSize * COMPONENT_REALSHADOW_SIZE;
        }
    }

    public float getCornerRadius() {
        return cornerRadius;
    }

    /**
     * Casts the value to an even integer.
     */
    public final int toEvenRoundedSize(float v) {
        // Rounds half up, then drops an odd result by one: 4.6 becomes 5 and then 4, while 5.6
        // becomes 6 and stays 6.
        int i = (int) (v + .5f);
        return i % 2 == 1 ? i - 1 : i;
    }

    public void setAddPaddingForCorners(boolean addPaddingForCorners) {
        // Only getPadding reads this flag, so no geometry is marked dirty.
        this.addPaddingForCorners = addPaddingForCorners;
        invalidateSelf();
    }

    public ColorStateList getColorStateList() {
        return backgroundColor;
    }

    public final void buildShadowPath() {
        // The inner square bounds the corner arc around the origin; the outer one is widened by
        // shadowPadding on every side, making the ring that thick.
        RectF innerBounds = new RectF(-cornerRadius, -cornerRadius, cornerRadius, cornerRadius);
        RectF outerBounds = new RectF(innerBounds);
        outerBounds.inset(-shadowPadding, -shadowPadding);
        if (cornerPath == null) {
            cornerPath = new Path();
        } else {
            cornerPath.reset();
        }
        cornerPath.setFillType(Path.FillType.EVEN_ODD);
        // Traces a top-left quarter ring: out along the x axis, around the outer arc to the top,
        // back along the inner arc, and closed.
        cornerPath.moveTo(-cornerRadius, 0);
        cornerPath.rLineTo(-shadowPadding, 0);
        cornerPath.arcTo(outerBounds, 180f, 90f, false);
        cornerPath.arcTo(innerBounds, 270f, -90f, false);
        cornerPath.close();
        // Marks where the card edge falls along the gradient radius; radius 8 and padding 16 give
        // 8/24 ≈ 0.33, so the color stays at the start value up to the edge and then fades.
        float startRatio = cornerRadius / (cornerRadius + shadowPadding);
        edgePaint.setShader(new RadialGradient(0, 0
                , cornerRadius + shadowPadding
                , new int[] {startShadowColor, startShadowColor, endShadowColor}
                , new float[] {0f, startRatio, 1f}
                , Shader.TileMode.CLAMP));
        // Runs from shadowPadding inside the edge line to shadowPadding outside it, and holds the
        // start color up to the midpoint, which is the edge line at y = -cornerRadius.
        edgeShadowPaint.setShader(new LinearGradient(0, -cornerRadius + shadowPadding, 0,
                -cornerRadius - shadowPadding,
                new int[] {startShadowColor, startShadowColor, endShadowColor},
                new float[] {0f, .5f, 1f}, Shader.TileMode.CLAMP));
        edgeShadowPaint.setAntiAlias(false);
    }

    /**
     * Sets the radius of the corners, rounded to the nearest integer.
     *
     * @param radius corner radius, must not be negative
     */
    public void setCornerRadius(float radius) {
        if (radius < 0) {
            throw new IllegalArgumentException("Invalid radius " + radius + ". Must be >= 0");
        }
        radius = (int) (radius + .5f);
        // An unchanged rounded value returns early with no redraw; e.g. 8.3 following 8 rounds to
        // 8 and is ignored.
        if (cornerRadius == radius) {
            return;
        }
        cornerRadius = radius;
        dirtyBounds = true;
        invalidateSelf();
    }

    public void setShadowSize(float shadowSize) {
        // Keeps the current max shadow size.
        setShadowSize(shadowSize, maxShadowSize);
    }

    /**
     * Sets the shadow size and the max shadow size, both rounded to even integers.
     * The shadow size is clamped to the max shadow size.
     *
     * @param shadowSize The shadow shadowSize
     * @param maxShadowSize The max shadow shadowSize
     */
    public final void setShadowSize(float shadowSize, float maxShadowSize) {
        if (shadowSize < 0) {
            throw new IllegalArgumentException("Invalid shadow size " + shadowSize
                    + ". Must be >= 0");
        }
        if (maxShadowSize < 0) {
            throw new IllegalArgumentException("Invalid max shadow size " + maxShadowSize
                    + ". Must be >= 0");
        }
        // Both sizes become even integers before they are compared; e.g. 7 and 5.2 become 6 and 4,
        // so the shadow is then clamped to 4.
        shadowSize = toEvenRoundedSize(shadowSize);
        maxShadowSize = toEvenRoundedSize(maxShadowSize);
        if (shadowSize > maxShadowSize) {
            shadowSize = maxShadowSize;
            if (!clampRealShadowSize) {
                clampRealShadowSize = true;
            }
        }
        // Returns early when neither size changes, so repeated calls don't mark the bounds dirty
        // or redraw.
        if (this.shadowSize == shadowSize && this.maxShadowSize == maxShadowSize) {
            return;
        }
        this.shadowSize = shadowSize;
        this.maxShadowSize = maxShadowSize;
        // E.g. shadow 4 and inset 1 give (int)(6 + 1 + 0.5) = 7.
        this.shadowPadding = (int) (shadowSize * COMPONENT_REALSHADOW_SIZE + insetShadow + .5f);
        dirtyBounds = true;
        invalidateSelf();
    }

    @Override
    public boolean getPadding(Rect padding) {
        // Rounds each side up to whole pixels, e.g. 14.93 gives 15 and 10.93 gives 11; left and
        // right share one value, as do top and bottom.
        int vOffset = (int) Math.ceil(
                calculateVerticalPadding(maxShadowSize, cornerRadius, addPaddingForCorners));
        int hOffset = (int) Math.ceil(
                calculateHorizontalPadding(maxShadowSize, cornerRadius, addPaddingForCorners));
        padding.set(hOffset, vOffset, hOffset, vOffset);
        return true;
    }

    public final void applyColorStateList(ColorStateList color) {
        // A null list becomes transparent, so backgroundColor is non-null afterwards, and the
        // paint takes the color for the current drawable state.
        backgroundColor = color == null ? ColorStateList.valueOf(Color.TRANSPARENT) : color;
        cornerPaint.setColor(backgroundColor.getColorForState(getState(),
                backgroundColor.getDefaultColor()));
    }

    public void setColorStateList(ColorStateList color) {
        // Unlike applyColorStateList, this also requests a redraw.
        applyColorStateList(color);
        invalidateSelf();
    }

    @Override
    public boolean isStateful() {
        // A state-dependent color list makes the drawable stateful, so state changes reach
        // onStateChange.
        return (backgroundColor != null && backgroundColor.isStateful())
                || super.isStateful();
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // Only marks the geometry dirty; the rebuild waits for the next draw.
        dirtyBounds = true;
    }

    @Override
    public boolean onStateChange(int[] stateSet) {
        final int newColor = backgroundColor.getColorForState(stateSet,
                backgroundColor.getDefaultColor());
        // A state that maps to the same color returns false and skips the redraw.
        if (cornerPaint.getColor() == newColor) {
            return false;
        }
        cornerPaint.setColor(newColor);
        dirtyBounds = true;
        invalidateSelf();
        return true;
    }



    @Override
    public int getOpacity() {
        // The shadow fades out and the rounded corners leave parts of the bounds unpainted, so the
        // result is never opaque.
        return PixelFormat.TRANSLUCENT;
    }

    public float getShadowSize() {
        return shadowSize;
    }

    public float getMaxShadowSize() {
        return maxShadowSize;
    }

    public float getMinHeight() {
        // Twice the larger of maxShadowSize and the corner space, plus the scaled shadow and inset
        // on both sides; e.g. max 8, radius 10 and inset 1 give 2 × max(8, 17) = 34, plus (12 + 1)
        // × 2 = 26, for 60.
        final float content = 2 *
                Math.max(maxShadowSize, cornerRadius + insetShadow + maxShadowSize *
                COMPONENT_REALSHADOW_SIZE / 2);
        return content + (maxShadowSize * COMPONENT_REALSHADOW_SIZE + insetShadow) * 2;
    }

    public void setMaxShadowSize(float maxShadowSize) {
        // Keeps the current shadow size, which is clamped if it now exceeds the new max.
        setShadowSize(shadowSize, maxShadowSize);
    }

    public float getMinWidth() {
        // Horizontal counterpart without the 1.5 factor: max 8, radius 10 and inset 1 give 2 ×
        // max(8, 15) + (8 + 1) × 2 = 48.
        final float content =
                2 * Math.max(maxShadowSize, cornerRadius + insetShadow +
                        maxShadowSize / 2);
        return content + (maxShadowSize + insetShadow) * 2;
    }

    public final void updateContentBounds(Rect bounds) {
        // E.g. bounds 0,0,100,60 with max shadow 8 give a body of 8,12,92,48, and the path is then
        // rebuilt for the current radius and padding.
        contentBounds.set(bounds.left + maxShadowSize, bounds.top + COMPONENT_REALSHADOW_SIZE *
                        maxShadowSize, bounds.right - maxShadowSize,
                bounds.bottom - COMPONENT_REALSHADOW_SIZE * maxShadowSize);
        buildShadowPath();
    }

    public void getPaddingRect(Rect paddingRect) {
        getPadding(paddingRect);
    }

    @Override
    public void setAlpha(int alpha) {
        // Alpha reaches all three paints, while setColorFilter below reaches only the body paint.
        cornerPaint.setAlpha(alpha);
        edgePaint.setAlpha(alpha);
        edgeShadowPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        cornerPaint.setColorFilter(cf);
    }

    @Override
    public void draw(Canvas canvas) {
        // Geometry is rebuilt here rather than in the setters, so several changes before a frame
        // cost only one rebuild.
        if (dirtyBounds) {
            updateContentBounds(getBounds());
            dirtyBounds = false;
        }
        // The shadow is drawn shifted down by half the shadow size, and the canvas is shifted back
        // before the body is drawn on top.
        canvas.translate(0, shadowSize / 2);
        drawShadowEdges(canvas);

        canvas.translate(0, -shadowSize / 2);
        renderer.draw(canvas, contentBounds, cornerRadius, cornerPaint);
    }

    public final void drawShadowEdges(Canvas canvas) {
        // Top of each strip in the corner's rotated frame, a full ring thickness beyond the arc.
        final float edgeShadowTop = -cornerRadius - shadowPadding;
        // Distance from each body corner to where its path is anchored; e.g. radius 10, inset 1
        // and shadow 4 give 13.
        final float inset = cornerRadius + insetShadow + shadowSize / 2;
        // Strips are skipped when the corners alone fill a side; e.g. width 20 with inset 13 gives
        // 20 - 26 < 0.
        final boolean drawHorizontalEdges = contentBounds.width() - 2 * inset > 0;
        final boolean drawVerticalEdges = contentBounds.height() - 2 * inset > 0;
        // LT
        int saved = canvas.save();
        canvas.translate(contentBounds.left + inset,
                contentBounds.top + inset);
        canvas.drawPath(cornerPath, edgePaint);
        if (drawHorizontalEdges) {
            canvas.drawRect(0, edgeShadowTop,
                    contentBounds.width() - 2 * inset,
                    -cornerRadius,
                    edgeShadowPaint);
        }
        canvas.restoreToCount(saved);
        // RB
        saved = canvas.save();
        canvas.translate(contentBounds.right - inset,
                contentBounds.bottom - inset);
        canvas.rotate(180f);
        canvas.drawPath(cornerPath, edgePaint);
        if (drawHorizontalEdges) {
            // The bottom strip spans -cornerRadius ± shadowPadding, so it also reaches under the
            // body, which is drawn over it afterwards.
            canvas.drawRect(0, edgeShadowTop,
                    contentBounds.width() - 2 * inset,
                    -cornerRadius + shadowPadding,
                    edgeShadowPaint);
        }
        canvas.restoreToCount(saved);
        // LB
        saved = canvas.save();
        canvas.translate(contentBounds.left + inset,
                contentBounds.bottom - inset);
        canvas.rotate(270f);
        canvas.drawPath(cornerPath, edgePaint);
        if (drawVerticalEdges) {
            canvas.drawRect(0, edgeShadowTop,
                    contentBounds.height() - 2 * inset,
                    -cornerRadius,
                    edgeShadowPaint);
        }
        canvas.restoreToCount(saved);
        // RT
        saved = canvas.save();
        canvas.translate(contentBounds.right - inset,
                contentBounds.top + inset);
        canvas.rotate(90f);
        canvas.drawPath(cornerPath, edgePaint);
        if (drawVerticalEdges) {
            canvas.drawRect(0, edgeShadowTop,
                    contentBounds.height() - 2 * inset,
                    -cornerRadius,
                    edgeShadowPaint);
        }
        canvas.restoreToCount(saved);
    }

    /**
     * Draws the card body; the default draws a rounded rectangle with equal x and y radii.
     */
    interface ShadowRenderer {
        void draw(Canvas canvas, RectF bounds, float cornerRadius, Paint paint);
    }
}
