/*
 * An image view that shows a MaterialProgressDrawable as its image, optionally over an oval
 * background and with centered percentage text. The constructors read styled attributes into
 * fields and install the drawable. onLayout then sizes the drawable from the measured view,
 * applies colors and arrow settings, reinstalls the drawable and starts it. Attach, detach and
 * visibility changes start, stop, show or hide the drawable. The public setImageResource and
 * setImageDrawable overrides ignore their arguments, so callers cannot swap the drawable through
 * them.
 */
package com.brilalin.bizplay.collabo.comm.ui.customProgress;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.animation.Animation;

import androidx.annotation.ColorRes;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.view.ViewCompat;

import com.brilalin.bizplay.collabo.R;

public class CustomMaterialProgressBar extends AppCompatImageView {

    /**
     * Text size in dp, multiplied by screen density when no MPB_TextSize attribute is set; at
     * density 2 it becomes 18 pixels.
     */
    public static final int DEFAULT_TEXT_SIZE = 9;
    /**
     * Fallback diameter in dp that onLayout uses when the smaller measured side is zero or less.
     */
    public static final int defaultCircleSize = 70;
    /**
     * Stroke width in dp used when MPB_StrokeWidth is absent; at density 3 the stroke is 9 pixels.
     */
    public static final int defaultStrokeWidth = 3;
    public static final int defaultArrowHeight = 4;
    /**
     * Shadow width in dp, converted to pixels into shadowWidth when onLayout installs the oval
     * background.
     */
    public static final float defaultShadowWidth = 3.5f;
    /**
     * Default for both the background and the progress color when their attributes are absent.
     */
    public static final int defaultColor = 0xFFFAFAFA;
    public static final float defaultCircleScale = 1.75f;
    public static final int shadowColorStart = 0x1E000000;
    /**
     * Inner color of the OvalShadow gradient, which fades to fully transparent at the shadow
     * radius.
     */
    public static final int shadowColorEnd = 0x3D000000;
    public static final float defaultAlpha = 0.0f;
    public MaterialProgressDrawable progressDrawable;
    public ShapeDrawable circleBackgroundDrawable;
    public Animation.AnimationListener animationListener;
    /**
     * Colors pushed to the drawable on every layout. setColorSchemeColors replaces this array with
     * the caller's own array.
     */
    public int[] colorSchemeColors = new int[]{Color.rgb(96, 90, 216)};
    public boolean showArrow;
    public boolean showProgressText;
    /**
     * onDraw prints this value as-is followed by a percent sign, without dividing by max.
     */
    public int progress;
    public int max;
    public Paint textPaint;
    public int circleSize;
    public int strokeWidth;
    public int backgroundColor;
    public int progressColor;
    /**
     * Set to -1 when the attribute is absent. onLayout then uses four times the stroke width;
     * arrow height likewise falls back to twice the stroke.
     */
    public int arrowWidth;
    public int arrowHeight;
    /**
     * Set to -1 when the attribute is absent. onLayout treats zero or less as unset and derives
     * the radius from the circle size and stroke.
     */
    public int innerRadius;
    public int textSize;
    public int textColor;
    public int shadowWidth;
    public boolean showCircleBackground;

    public CustomMaterialProgressBar(Context context) {
        super(context);
        initAttributes(context, null, 0);
    }

    public CustomMaterialProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs, 0);
    }

    public CustomMaterialProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs, defStyleAttr);
    }

    private void initAttributes(Context context, AttributeSet attributeSet, int defStyle) {
        final TypedArray a = context.obtainStyledAttributes(attributeSet, R.styleable.MaterialProgressBar, defStyle, 0);
        // Pixels per dp, used to turn the dp defaults above into pixel values.
        final float desity = getContext().getResources().getDisplayMetrics().density;

        backgroundColor = a.getColor(R.styleable.MaterialProgressBar_MPB_BackgroundColor, defaultColor);
        progressColor = a.getColor(R.styleable.MaterialProgressBar_MPB_ProgressColor, defaultColor);
        innerRadius = a.getDimensionPixelOffset(R.styleable.MaterialProgressBar_MPB_InnerRadius, -1);
        strokeWidth = a.getDimensionPixelOffset(R.styleable.MaterialProgressBar_MPB_StrokeWidth, (int) (defaultStrokeWidth * desity));
        arrowWidth = a.getDimensionPixelOffset(R.styleable.MaterialProgressBar_MPB_ArrowWidth, -1);
        arrowHeight = a.getDimensionPixelOffset(R.styleable.MaterialProgressBar_MPB_ArrowHeight, -1);
        textSize = a.getDimensionPixelOffset(R.styleable.MaterialProgressBar_MPB_TextSize, (int) (DEFAULT_TEXT_SIZE * desity));
        textColor = a.getColor(R.styleable.MaterialProgressBar_MPB_TextColor, Color.BLACK);
        showArrow = a.getBoolean(R.styleable.MaterialProgressBar_MPB_ShowArrow, false);
        showCircleBackground = a.getBoolean(R.styleable.MaterialProgressBar_MPB_CircleBackgroundEnabled, true);
        progress = a.getInt(R.styleable.MaterialProgressBar_MPB_Progress, 0);
        max = a.getInt(R.styleable.MaterialProgressBar_MPB_Max, 100);
        // Drawing mode 1, the default, hides the text; any other mode value turns the percentage
        // text on.
        showProgressText = a.getInt(R.styleable.MaterialProgressBar_MPB_ProgressDrawingMode, 1) != 1;
        textPaint = new Paint();
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        textPaint.setAntiAlias(true);
        a.recycle();
        progressDrawable = new MaterialProgressDrawable(getContext(), this);
        // Goes through super because this class's own setImageDrawable ignores its argument.
        super.setImageDrawable(progressDrawable);
    }

    public int getMax() {
        return max;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        // Progress changes are dropped while max is zero or negative. The value is not clamped, so
        // 150 with max 100 is stored as 150.
        if (getMax() > 0)
            this.progress = progress;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public boolean isShowProgressText() {
        return showProgressText;
    }

    public void setShowProgressText(boolean mIfDrawText) {
        this.showProgressText = mIfDrawText;
    }

    public boolean isShowArrow() {
        return showArrow;
    }

    public void setShowArrow(boolean showArrow) {
        this.showArrow = showArrow;
    }

    @Override
    public void onAnimationStart() {
        super.onAnimationStart();
        // The listener is optional; the view's animation callbacks are forwarded to it with the
        // view's current animation.
        if (animationListener != null) {
            animationListener.onAnimationStart(getAnimation());
        }
    }

    @Override
    public void onAnimationEnd() {
        super.onAnimationEnd();
        if (animationListener != null) {
            animationListener.onAnimationEnd(getAnimation());
        }
    }

    /**
     * Ignored, so a resource id never replaces the progress drawable.
     */
    @Override
    public final void setImageResource(int resId) {
        // Empty implemation
    }

    @Override
    public final void setImageURI(Uri uri) {
        super.setImageURI(uri);
    }

    /**
     * Ignored, so outside callers never replace the progress drawable; this class uses
     * super.setImageDrawable instead.
     */
    @Override
    public final void setImageDrawable(Drawable drawable) {
        // Empty implemation
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Hiding stops the animation before the drawable's visibility is updated. Showing only
        // marks the drawable visible and does not restart it.
        if (progressDrawable != null) {
            if (visibility != VISIBLE)
                progressDrawable.stop();
            progressDrawable.setVisible(visibility == VISIBLE, false);
        }
    }

    @Override
    public int getVisibility() {
        return super.getVisibility();
    }

    /**
     * @return true if the circle background is drawn.
     */
    public boolean circleBackgroundEnabled() {
        return showCircleBackground;
    }

    /**
     * Set to true to draw a circle background behind the progress drawable.
     *
     * @param enableCircleBackground is true if the circle background is drawn, false otherwise.
     */
    public void setCircleBackgroundEnabled(boolean enableCircleBackground) {
        this.showCircleBackground = enableCircleBackground;
    }

    /**
     * Sets the colors used in the progress animation from color resources.
     *
     * @param colorResIds color resources
     */
    public void setColorSchemeResources(int... colorResIds) {
        final Resources res = getResources();
        // Resolves each resource id to a color value in order, then applies them through
        // setColorSchemeColors.
        int[] colorRes = new int[colorResIds.length];
        for (int i = 0; i < colorResIds.length; i++) {
            colorRes[i] = res.getColor(colorResIds[i]);
        }
        setColorSchemeColors(colorRes);
    }

    /**
     * Set the colors used in the progress animation.
     *
     * @param colors color values
     */
    public void setColorSchemeColors(int... colors) {
        this.colorSchemeColors = colors;

        // Forwards the colors to the drawable right away, and onLayout also reapplies the stored
        // array on every layout.
        if (progressDrawable != null) {
            progressDrawable.setColorSchemeColors(colors);
        }
    }

    /**
     * Listener to listen for animation events of this view.
     */
    public void setAnimationListener(Animation.AnimationListener listener) {
        animationListener = listener;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Restarts the animation on each attach and matches the drawable's visibility to the
        // view's current visibility.
        if (progressDrawable != null)
            progressDrawable.start();
        if (progressDrawable != null)
            progressDrawable.setVisible(getVisibility() == VISIBLE, false);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Stops and hides the drawable when the view leaves the window; onAttachedToWindow starts
        // it again.
        if (progressDrawable != null)
            progressDrawable.stop();
        if (progressDrawable != null)
            progressDrawable.setVisible(false, false);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (showProgressText) {
            // For progress 42 the text is "42%". The x offset estimates half the text width as
            // length times textSize over four, so with textSize 18 and width 100 the text starts
            // at 50 - 54/4 = 37.
            String text = String.format("%s%%", progress);
            int mXCenter = getWidth() / 2 - (text.length() * textSize) / 4;
            int mYCenter = getHeight() / 2;
            // The baseline sits a quarter of textSize below the vertical center.
            canvas.drawText(text, mXCenter, mYCenter + textSize / 4, textPaint);
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        final float desity = getContext().getResources().getDisplayMetrics().density;
        // The diameter is the smaller measured side, so 120x80 gives 80. If that is zero or less,
        // density is truncated to an int before multiplying, so density 2.75 gives 2 * 70 = 140
        // pixels.
        circleSize = Math.min(getMeasuredWidth(), getMeasuredHeight());
        if (circleSize <= 0) {
            circleSize = (int) desity * defaultCircleSize;
        }
        // Installs the oval only when no background is set. The first layout creates it and later
        // layouts keep it, and a background set elsewhere suppresses it.
        if (getBackground() == null && showCircleBackground) {
            shadowWidth = (int) (defaultShadowWidth * desity);
            circleBackgroundDrawable = new ShapeDrawable(new OvalShape());
            ViewCompat.setElevation(this, 4.0f * desity);
            circleBackgroundDrawable.getPaint().setColor(backgroundColor);
            setBackgroundDrawable(circleBackgroundDrawable);
        }
        // Colors and sizes are pushed to the drawable on each layout, using the current field
        // values.
        progressDrawable.setBackgroundColor(backgroundColor);
        progressDrawable.setColorSchemeColors(colorSchemeColors);
        // With circle 80, stroke 6 and no size attributes, the inner radius is (80 - 12) / 4 = 17,
        // the arrow width 24 and the arrow height 12.
        progressDrawable.setSizeParameters(
                circleSize,
                circleSize,
                innerRadius <= 0 ? (circleSize - strokeWidth * 2) / 4 : innerRadius,
                strokeWidth,
                arrowWidth < 0 ? strokeWidth * 4 : arrowWidth,
                arrowHeight < 0 ? strokeWidth * 2 : arrowHeight
        );
        // The arrow is only switched on here. Clearing showArrow afterwards does not call
        // showArrow(false).
        if (isShowArrow()) {
            progressDrawable.setArrowScale(1);
            progressDrawable.showArrow(true);
        }
        // ImageView ignores setImageDrawable when given the drawable it already holds, so clearing
        // first makes it re-read the drawable's new size.
        super.setImageDrawable(null);
        super.setImageDrawable(progressDrawable);
        // Each layout resets the drawable to full opacity and restarts it.
        progressDrawable.setAlpha(255);
        progressDrawable.start();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setBackgroundColor(@ColorRes int color) {
        // Recolors only a ShapeDrawable background, such as the oval from onLayout; with any other
        // background, or none, nothing changes. The backgroundColor field is not updated, so the
        // next layout still passes the earlier value to the progress drawable.
        if (getBackground() instanceof ShapeDrawable) {
            ((ShapeDrawable) getBackground()).getPaint().setColor(color);
        }
    }

    /**
     * Oval shape that paints a radial shadow ring behind a filled circle, with both circles
     * centered on the enclosing view.
     */
    public class OvalShadow extends OvalShape {
        public RadialGradient shadowGradient;
        public Paint shadowPaint;
        public int circleDiameter;
        public int shadowRadius;

        public OvalShadow(int shadowRadius, int circleDiameter) {
            super();
            shadowPaint = new Paint();
            this.shadowRadius = shadowRadius;
            this.circleDiameter = circleDiameter;
            // The gradient is centered at half the diameter and fades from shadowColorEnd to
            // transparent over shadowRadius pixels.
            shadowGradient = new RadialGradient(this.circleDiameter / 2, this.circleDiameter / 2,
                    this.shadowRadius, new int[]{
                    shadowColorEnd,
                    0x00000000
            },
                    null, Shader.TileMode.CLAMP);
            shadowPaint.setShader(shadowGradient);
        }

        @Override
        public void draw(Canvas canvas, Paint paint) {
            final int viewWidth = CustomMaterialProgressBar.this.getWidth();
            final int viewHeight = CustomMaterialProgressBar.this.getHeight();
            final int x = viewWidth / 2;
            final int y = viewHeight / 2;
            // The shadow circle reaches shadowRadius past the fill. Diameter 80 with radius 5
            // gives radii 45 and 40, centered on the view rather than on the shape's bounds.
            canvas.drawCircle(x, y, (circleDiameter / 2 + shadowRadius), shadowPaint);
            canvas.drawCircle(x, y, circleDiameter / 2, paint);
        }
    }
}
