/*
 * Draws a downward-bending arc under the selected tab title of a MagicIndicator navigator and
 * slides it between titles as the pager scrolls. The navigator hands over title positions through
 * onPositionDataProvide. Each onPageScrolled then blends the content edges of the current and next
 * title, rebuilds arcRect and asks for a redraw. onDraw strokes the lower half of that rectangle's
 * oval. Colour and stroke width are copied into the paint at draw time, so the setters take effect
 * on the next frame.
 */
package com.mitanix.jjxq.custormview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

/**
 * MagicIndicator 的弧形指示器：在选中标题文字下方画一段向下弯的弧线，滑动时跟随移动。
 * Java 写成，Kotlin 调用方既可用属性（fillColor）也可用 setter（setFillColor）。
 */
public class ArcPagerIndicator extends View implements IPagerIndicator {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();
    private List<PositionData> positionDataList;
    private int fillColor = Color.WHITE;
    private float paintWidth;
    private float arcHeight;
    private float bottomOffset;

    public ArcPagerIndicator(Context context) {
        super(context);
        // Sizes are given in dp and converted once here; at density 3 the stroke is 6 px, the arc
        // 15 px deep and lifted 12 px from the bottom.
        float density = context.getResources().getDisplayMetrics().density;
        paintWidth = 2 * density;
        arcHeight = 5 * density;
        bottomOffset = 4 * density;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public int getFillColor() {
        return fillColor;
    }

    public void setFillColor(int fillColor) {
        this.fillColor = fillColor;
        invalidate();
    }

    public float getPaintWidth() {
        return paintWidth;
    }

    public void setPaintWidth(float paintWidth) {
        this.paintWidth = paintWidth;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // arcRect stays empty until the first onPageScrolled, and it is also empty when left
        // equals right.
        if (arcRect.isEmpty()) {
            return;
        }
        paint.setColor(fillColor);
        paint.setStrokeWidth(paintWidth);
        // 下半个椭圆：从左端经最低点到右端
        canvas.drawArc(arcRect, 0, 180, false, paint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (positionDataList == null || positionDataList.isEmpty()) {
            return;
        }
        // Both indexes are clamped to the last entry, so on the final page current and next are
        // the same title and the arc does not move.
        PositionData current = positionDataList.get(Math.min(position, positionDataList.size() - 1));
        PositionData next = positionDataList.get(Math.min(position + 1, positionDataList.size() - 1));
        // 弧线宽度取标题文字宽度，随滑动在两个标题之间插值
        float left = current.mContentLeft + (next.mContentLeft - current.mContentLeft) * positionOffset;
        float right = current.mContentRight + (next.mContentRight - current.mContentRight) * positionOffset;
        // The path is lifted by half the stroke width so the stroke, centred on the path, is not
        // cut at the view's bottom; the rectangle is twice arcHeight tall because only its lower
        // half is drawn.
        float bottom = getHeight() - bottomOffset - paintWidth / 2;
        arcRect.set(left, bottom - 2 * arcHeight, right, bottom);
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        positionDataList = dataList;
    }
}
