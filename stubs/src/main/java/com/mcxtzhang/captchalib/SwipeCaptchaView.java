// Stand-in for the unserved SwipeCaptcha library (com.mcxtzhang.captchalib), written from the app's calls.
package com.mcxtzhang.captchalib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.util.Random;

/**
 * Slide captcha over an image (its drawable, or a plain gradient without one): a square piece
 * is cut out at a random spot and shown at the left edge; setCurrentSwipeValue moves it
 * (0..getMaxSwipeValue()), matchCaptcha checks whether it sits in the gap, within a few pixels.
 */
public class SwipeCaptchaView extends ImageView {

    public interface OnCaptchaMatchCallback {
        void matchSuccess(SwipeCaptchaView swipeCaptchaView);

        void matchFailed(SwipeCaptchaView swipeCaptchaView);
    }

    private final Random random = new Random();
    private final Paint gapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final float tolerance;

    private int pieceSize;
    private int gapX = -1;
    private int gapY;
    private int currentSwipe;
    private Bitmap piece;
    private OnCaptchaMatchCallback onCaptchaMatchCallback;

    public SwipeCaptchaView(Context context) {
        this(context, null);
    }

    public SwipeCaptchaView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeCaptchaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        tolerance = Math.max(3f, 4 * density);
        gapPaint.setColor(Color.argb(0x99, 0, 0, 0));
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(Math.max(1f, density));
    }

    public void setOnCaptchaMatchCallback(OnCaptchaMatchCallback onCaptchaMatchCallback) {
        this.onCaptchaMatchCallback = onCaptchaMatchCallback;
    }

    /** Cuts a new gap at a random spot and puts the piece back at the left edge. */
    public void createCaptcha() {
        int w = getWidth();
        int h = getHeight();
        currentSwipe = 0;
        piece = null;
        if (w == 0 || h == 0) {
            gapX = -1;
            return;
        }
        pieceSize = Math.max(1, Math.min(w, h) / 4);
        // The gap lies right of the piece's start, so an untouched slider never matches.
        int minX = pieceSize * 3 / 2;
        int maxX = Math.max(minX, w - pieceSize);
        gapX = minX + random.nextInt(maxX - minX + 1);
        gapY = random.nextInt(Math.max(1, h - pieceSize + 1));
        invalidate();
    }

    /** How far the piece can move: the width left of its right edge. */
    public int getMaxSwipeValue() {
        return Math.max(0, getWidth() - pieceSize);
    }

    public void setCurrentSwipeValue(int value) {
        currentSwipe = Math.max(0, Math.min(value, getMaxSwipeValue()));
        invalidate();
    }

    /** Reports whether the piece sits in the gap. */
    public void matchCaptcha() {
        if (onCaptchaMatchCallback == null) {
            return;
        }
        if (gapX >= 0 && Math.abs(currentSwipe - gapX) <= tolerance) {
            onCaptchaMatchCallback.matchSuccess(this);
        } else {
            onCaptchaMatchCallback.matchFailed(this);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        createCaptcha();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawImage(canvas);
        if (gapX < 0) {
            return;
        }
        if (piece == null) {
            piece = cutPiece();
        }
        canvas.drawRect(gapX, gapY, gapX + pieceSize, gapY + pieceSize, gapPaint);
        canvas.drawBitmap(piece, currentSwipe, gapY, bitmapPaint);
        canvas.drawRect(currentSwipe, gapY, currentSwipe + pieceSize, gapY + pieceSize, borderPaint);
    }

    private void drawImage(Canvas canvas) {
        if (getDrawable() != null) {
            super.onDraw(canvas);
        } else {
            Paint paint = new Paint();
            paint.setShader(new LinearGradient(0, 0, getWidth(), getHeight(),
                    Color.parseColor("#4FC3F7"), Color.parseColor("#7E57C2"), Shader.TileMode.CLAMP));
            canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        }
    }

    /** The image under the gap, as the piece to slide. */
    private Bitmap cutPiece() {
        Bitmap full = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        drawImage(new Canvas(full));
        Bitmap cut = Bitmap.createBitmap(full, gapX, gapY,
                Math.min(pieceSize, getWidth() - gapX), Math.min(pieceSize, getHeight() - gapY));
        if (cut != full) {
            full.recycle();
        }
        return cut;
    }
}
