// Stand-in for the unserved MagicIndicator library (net.lucode.hackware.magicindicator), written from the app's calls.
package net.lucode.hackware.magicindicator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Drives MagicIndicators when the pages are fragments swapped in a container rather than a
 * ViewPager: handlePageSelected plays the page change (scrolling the indicator from the old tab
 * to the new one when smooth).
 */
public class FragmentContainerHelper {

    private static final long DURATION_MS = 150;

    private final List<MagicIndicator> magicIndicators = new ArrayList<>();
    private int lastSelectedIndex;
    private ValueAnimator scrollAnimator;

    public FragmentContainerHelper() {
    }

    public void attachMagicIndicator(MagicIndicator magicIndicator) {
        if (!magicIndicators.contains(magicIndicator)) {
            magicIndicators.add(magicIndicator);
        }
    }

    public void handlePageSelected(int selectedIndex) {
        handlePageSelected(selectedIndex, true);
    }

    public void handlePageSelected(final int selectedIndex, boolean smooth) {
        if (scrollAnimator != null) {
            scrollAnimator.cancel();
            scrollAnimator = null;
        }
        // Unlike MagicIndicator, which returns at once when the index equals the last one, this
        // stub goes on, so selecting 2 twice dispatches the selection, a zero offset and idle
        // again.
        int from = lastSelectedIndex;
        lastSelectedIndex = selectedIndex;
        if (smooth && from != selectedIndex) {
            dispatchScrollStateChanged(ViewPager.SCROLL_STATE_SETTLING);
            dispatchPageSelected(selectedIndex);
            // After a cancelled scroll this stub restarts from lastSelectedIndex, while
            // MagicIndicator starts from the cancelled animator's current value.
            final ValueAnimator animator = ValueAnimator.ofFloat(from, selectedIndex);
            animator.setDuration(DURATION_MS);
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float value = (Float) animation.getAnimatedValue();
                    int position = (int) Math.floor(value);
                    dispatchPageScrolled(position, value - position);
                }
            });
            animator.addListener(new AnimatorListenerAdapter() {
                private boolean cancelled;

                @Override
                public void onAnimationCancel(Animator animation) {
                    cancelled = true;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (!cancelled) {
                        dispatchPageScrolled(selectedIndex, 0f);
                        dispatchScrollStateChanged(ViewPager.SCROLL_STATE_IDLE);
                    }
                }
            });
            scrollAnimator = animator;
            animator.start();
        } else {
            dispatchPageSelected(selectedIndex);
            dispatchPageScrolled(selectedIndex, 0f);
            dispatchScrollStateChanged(ViewPager.SCROLL_STATE_IDLE);
        }
    }

    private void dispatchPageSelected(int index) {
        for (MagicIndicator indicator : magicIndicators) {
            indicator.onPageSelected(index);
        }
    }

    private void dispatchPageScrolled(int position, float offset) {
        for (MagicIndicator indicator : magicIndicators) {
            indicator.onPageScrolled(position, offset, 0);
        }
    }

    private void dispatchScrollStateChanged(int state) {
        for (MagicIndicator indicator : magicIndicators) {
            indicator.onPageScrollStateChanged(state);
        }
    }
}
