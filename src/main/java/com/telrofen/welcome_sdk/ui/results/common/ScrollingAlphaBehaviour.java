/*
 * Ties a CoordinatorLayout child to an AppBarLayout so the child's content scrolls with the bar
 * and fades as the bar collapses. layoutDependsOn adopts the first AppBarLayout it sees and
 * registers offsetListener, onLayoutChild records the child, and each offset change then sets the
 * child's scrollY to the offset and its alpha to one minus the collapsed fraction. The bar's total
 * scroll range is read once and reset when the bar is removed.
 */
package com.telrofen.welcome_sdk.ui.results.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

// Scrolls and fades the child view as the AppBarLayout collapses.
public class ScrollingAlphaBehaviour<V extends View> extends CoordinatorLayout.Behavior<V> {
    private static int flowCounter;
    private static int flowState = 1;
    /**
     * Kept in a field so the very same listener instance can be removed in onDependentViewRemoved.
     */
    private AppBarLayout.OnOffsetChangedListener offsetListener;
    private AppBarLayout appBarLayout;
    /**
     * -1 means not read yet; it is filled on the first offset callback and reset on removal.
     */
    private int scrollRange;
    /**
     * Set in onLayoutChild; offset changes that arrive before the first layout do nothing.
     */
    private V dependentView;

    public ScrollingAlphaBehaviour() {
        super();
        this.scrollRange = -1;
        initListener();
    }

    /**
     * Form CoordinatorLayout calls when the behaviour is named in a layout attribute.
     */
    public ScrollingAlphaBehaviour(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.scrollRange = -1;
        initListener();
    }

    private void initListener() {
        int step = flowCounter + 69;
        flowState = step % 128;
        int parity = step % 2;
        this.offsetListener = (appBarLayout, verticalOffset) -> onOffsetChanged(appBarLayout, verticalOffset);
        int nextStep = flowState + 51;
        flowCounter = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    private void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (this.scrollRange == -1) {
            int step = flowState + 33;
            flowCounter = step % 128;
            int oddStep = step % 2 != 0 ? 1 : 0;
            // Because the range is cached, a later change in the bar's total scroll range is not
            // seen until removal resets it.
            this.scrollRange = appBarLayout.getTotalScrollRange();
            if (oddStep != 0) {
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }
        V view = this.dependentView;
        if (view != null) {
            int range = this.scrollRange;
            float fraction;
            // Example: range 200 and offset -50 give fraction 0.25, scrollY 50 and alpha 0.75; at
            // -200 the alpha is 0. A range of 0 skips the division and keeps alpha at 1.
            if (range > 0) {
                fraction = (float) -verticalOffset / range;
                int step = flowCounter + 31;
                flowState = step % 128;
                int parity = step % 2;
            } else {
                fraction = 0.0f;
            }
            view.setScrollY(-verticalOffset);
            this.dependentView.setAlpha(1.0f - fraction);
        }
    }

    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V v, @NonNull View view) {
        if (view instanceof AppBarLayout) {
            int step = flowState + 19;
            int next = step % 128;
            flowCounter = next;
            int parity = step % 2;
            // Only the first AppBarLayout is adopted and given the listener; afterwards only that
            // same instance counts as a dependency.
            if (this.appBarLayout == null) {
                next += 45;
                flowState = next % 128;
                int nextParity = next % 2;
                (this.appBarLayout = (AppBarLayout) view).addOnOffsetChangedListener(offsetListener);
                return true;
            }
        }
        return view == this.appBarLayout;
    }

    @Override
    public void onDependentViewRemoved(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V v, @NonNull View view) {
        if (view == this.appBarLayout) {
            int step = flowCounter + 21;
            flowState = step % 128;
            int evenStep = step % 2 == 0 ? 1 : 0;
            // Removing the listener and resetting scrollRange lets a later bar be adopted and
            // measured afresh.
            this.appBarLayout.removeOnOffsetChangedListener(offsetListener);
            this.appBarLayout = null;
            this.scrollRange = -1;
            if (evenStep != 0) {
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }
        int step = flowCounter + 15;
        flowState = step % 128;
        int parity = step % 2;
    }

    @Override
    public boolean onLayoutChild(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V v, int layoutDirection) {
        int step = flowState + 67;
        flowCounter = step % 128;
        int oddStep = step % 2 != 0 ? 1 : 0;
        // Recording v here is what lets onOffsetChanged act on it; the parent then lays v out as
        // usual.
        this.dependentView = v;
        if (oddStep != 1) {
            return super.onLayoutChild(coordinatorLayout, v, layoutDirection);
        }
        super.onLayoutChild(coordinatorLayout, v, layoutDirection);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
