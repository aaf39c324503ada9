// Stand-in for the unserved MagicIndicator library (net.lucode.hackware.magicindicator), written from the app's calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A line at the bottom of the title row under the current title; while the pages scroll it
 * slides (and changes colour, with several colours) towards the next title.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {

    /** The line spans the whole title. */
    public static final int MODE_MATCH_EDGE = 0;
    /** The line spans the title's text only. */
    public static final int MODE_WRAP_CONTENT = 1;

    private int mode = MODE_MATCH_EDGE;
    private final float lineHeight;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF lineRect = new RectF();
    private final ArgbEvaluator argbEvaluator = new ArgbEvaluator();
    private List<Integer> colors = new ArrayList<>();
    private List<PositionData> positions = new ArrayList<>();

    public LinePagerIndicator(Context context) {
        super(context);
        paint.setStyle(Paint.Style.FILL);
        lineHeight = 3 * context.getResources().getDisplayMetrics().density;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    /** One colour per title (the last one repeats); one colour for all. */
    public void setColors(Integer... colors) {
        this.colors = Arrays.asList(colors);
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        positions = dataList;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (positions == null || positions.isEmpty()) {
            return;
        }
        int index = Math.max(0, Math.min(position, positions.size() - 1));
        // Past the last title the line stays on that title, since the next index is clamped; the
        // library instead works out an imitated position beyond either end.
        int nextIndex = Math.min(index + 1, positions.size() - 1);
        PositionData current = positions.get(index);
        PositionData next = positions.get(nextIndex);

        if (!colors.isEmpty()) {
            // With fewer colours than titles, the last colour repeats in this stub; the library's
            // LinePagerIndicator cycles through the colours instead (index modulo their count), so
            // with three colours the fifth title gets the second colour there but the third one
            // here.
            int currentColor = colors.get(Math.min(index, colors.size() - 1));
            int nextColor = colors.get(Math.min(nextIndex, colors.size() - 1));
            paint.setColor((Integer) argbEvaluator.evaluate(positionOffset, currentColor, nextColor));
        }

        float currentLeft = mode == MODE_WRAP_CONTENT ? current.mContentLeft : current.mLeft;
        float currentRight = mode == MODE_WRAP_CONTENT ? current.mContentRight : current.mRight;
        float nextLeft = mode == MODE_WRAP_CONTENT ? next.mContentLeft : next.mLeft;
        float nextRight = mode == MODE_WRAP_CONTENT ? next.mContentRight : next.mRight;
        lineRect.left = currentLeft + (nextLeft - currentLeft) * positionOffset;
        lineRect.right = currentRight + (nextRight - currentRight) * positionOffset;
        lineRect.bottom = getHeight();
        lineRect.top = getHeight() - lineHeight;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (lineRect.width() > 0) {
            canvas.drawRect(lineRect, paint);
        }
    }
}
