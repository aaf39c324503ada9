// Stand-in for the unserved rating bar library (com.hedgehog.ratingbar), written from the app's calls.
package com.hedgehog.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A row of five stars showing a rating; touching or dragging over it sets the rating in whole
 * stars (at least one) and tells the OnRatingChangeListener.
 */
public class RatingBar extends LinearLayout {

    /** Hears a rating set by the user. */
    public interface OnRatingChangeListener {
        void onRatingChange(float ratingCount);
    }

    private static final int STAR_COUNT = 5;
    private static final int FILLED = Color.parseColor("#FFB300");
    private static final int EMPTY = Color.parseColor("#DDDDDD");

    private float star;
    private OnRatingChangeListener onRatingChangeListener;

    /**
     * The attributes only reach LinearLayout; custom star attributes in the layout XML, such as
     * star count, size or images, are not read, so there are always five stars of 16dp each.
     */
    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        int size = (int) (16 * getResources().getDisplayMetrics().density);
        int gap = (int) (3 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < STAR_COUNT; i++) {
            LayoutParams lp = new LayoutParams(size, size);
            if (i > 0) {
                lp.leftMargin = gap;
            }
            addView(new StarView(context), lp);
        }
    }

    /** Shows the rating, 0..5 (a fraction fills part of a star). */
    public void setStar(float starCount) {
        star = Math.max(0f, Math.min(STAR_COUNT, starCount));
        for (int i = 0; i < getChildCount(); i++) {
            ((StarView) getChildAt(i)).setFill(Math.max(0f, Math.min(1f, star - i)));
        }
    }

    public void setStar(int starCount) {
        setStar((float) starCount);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener onRatingChangeListener) {
        this.onRatingChangeListener = onRatingChangeListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || onRatingChangeListener == null && !isClickable()) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                int touched = 1;
                for (int i = 0; i < getChildCount(); i++) {
                    if (event.getX() >= getChildAt(i).getLeft()) {
                        touched = i + 1;
                    }
                }
                if (touched != star) {
                    setStar(touched);
                    if (onRatingChangeListener != null) {
                        onRatingChangeListener.onRatingChange(touched);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** One star, filled from the left by a fraction. */
    private static final class StarView extends View {
        /**
         * Stars are drawn as a path in fixed colours instead of the library's star images.
         */
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();
        private float fill;

        StarView(Context context) {
            super(context);
        }

        void setFill(float fill) {
            this.fill = fill;
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float w = getWidth();
            float h = getHeight();
            path.reset();
            float cx = w / 2f;
            float cy = h / 2f;
            float outer = Math.min(w, h) / 2f;
            float inner = outer * 0.4f;
            for (int i = 0; i < 10; i++) {
                double angle = Math.PI / 5 * i - Math.PI / 2;
                float r = i % 2 == 0 ? outer : inner;
                float x = cx + (float) (r * Math.cos(angle));
                float y = cy + (float) (r * Math.sin(angle));
                if (i == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            path.close();
            paint.setColor(EMPTY);
            canvas.drawPath(path, paint);
            if (fill > 0f) {
                canvas.save();
                canvas.clipRect(0, 0, w * fill, h);
                paint.setColor(FILLED);
                canvas.drawPath(path, paint);
                canvas.restore();
            }
        }
    }
}
