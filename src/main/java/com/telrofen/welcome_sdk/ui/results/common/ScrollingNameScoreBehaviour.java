/*
 * Keeps a ViewGroup holding a name view and a score view in step with the first AppBarLayout it is
 * laid out against. layoutDependsOn binds that bar and registers the offset listener.
 * onLayoutChild caches the two child views and the screen density, which the listener then reads.
 * On each offset change the group scrolls up with the bar, by at most 68dp. The name switches
 * between full and short form at that limit, and the score fades as the bar collapses.
 */
package com.telrofen.welcome_sdk.ui.results.common;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public class ScrollingNameScoreBehaviour<V extends ViewGroup> extends CoordinatorLayout.Behavior {
    private float density;
    /**
     * A value of -1 means the range has not been read yet; it is fetched on the first offset
     * callback and reset when the bar goes away.
     */
    private int totalScrollRange = -1;
    private AppBarLayout appBarLayout;
    /**
     * True once the full name has been applied, so the views are only touched when the shift
     * crosses the 68dp limit in either direction.
     */
    private boolean collapsed;
    private V parentLayout;
    private TextViewName nameView;
    private TextView scoreView;
    private AppBarLayout.OnOffsetChangedListener offsetListener;

    public ScrollingNameScoreBehaviour() {
        init();
    }

    public ScrollingNameScoreBehaviour(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void showFullName() {
        nameView.showFullName();
        scoreView.setVisibility(View.VISIBLE);
    }

    private void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // 68dp converted to pixels
        final int height = (int) (68 * density);
        // Example: an offset of -100 against a range of 200 gives a progress of 0.5, so the score
        // alpha becomes 0.5.
        float progress = 0;
        if (totalScrollRange == -1) {
            totalScrollRange = appBarLayout.getTotalScrollRange();
        }
        if (totalScrollRange > 0) {
            progress = (float) -verticalOffset / totalScrollRange;
        }
        // Example: with a density of 2 the limit is 136px, so an offset of -200 shifts by 136,
        // hide is false and the short name is shown.
        final int toShift = Math.min(-verticalOffset, height);
        if (parentLayout != null) {
            parentLayout.setScrollY(toShift);
        }
        final boolean hide = toShift < height;
        if (nameView != null) {
            if (hide && !collapsed) {
                showFullName();
                collapsed = true;
            } else if (!hide && collapsed) {
                showShortName();
                collapsed = false;
            }
        }
        if (scoreView != null) {
            scoreView.setAlpha(1 - progress);
        }
    }

    private void init() {
        // A single stored listener instance, so that the same reference can later be passed to
        // removeOnOffsetChangedListener.
        offsetListener = this::onOffsetChanged;
    }

    private void showShortName() {
        nameView.showShortName();
        scoreView.setVisibility(View.INVISIBLE);
    }

    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull View child,
                                   @NonNull View dependency) {
        return layoutDependsOn(parent, (V) child, dependency);
    }

    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull V child,
                                   @NonNull View dependency) {
        // Only the first AppBarLayout seen gets bound; after that, true is returned only for that
        // same bar.
        if (dependency instanceof AppBarLayout && appBarLayout == null) {
            appBarLayout = (AppBarLayout) dependency;
            appBarLayout.addOnOffsetChangedListener(offsetListener);
            return true;
        }
        return dependency == appBarLayout;
    }

    @Override
    public void onDependentViewRemoved(@NonNull CoordinatorLayout parent, @NonNull View child,
                                       @NonNull View dependency) {
        onDependentViewRemoved(parent, (V) child, dependency);
    }

    public void onDependentViewRemoved(@NonNull CoordinatorLayout parent, @NonNull V child,
                                       @NonNull View dependency) {
        if (dependency == appBarLayout) {
            appBarLayout.removeOnOffsetChangedListener(offsetListener);
            appBarLayout = null;
            // Cleared so that the range is read again if another bar is bound.
            totalScrollRange = -1;
        }
    }

    @Override
    public boolean onLayoutChild(@NonNull CoordinatorLayout parent, @NonNull View child,
                                 int layoutDirection) {
        return onLayoutChild(parent, (V) child, layoutDirection);
    }

    public boolean onLayoutChild(@NonNull CoordinatorLayout parent, @NonNull V child,
                                 int layoutDirection) {
        parentLayout = child;
        if (parentLayout != null) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            parentLayout.getDisplay().getMetrics(displayMetrics);
            density = displayMetrics.density;
        }
        // Child 0 must be a TextViewName and child 1 a TextView, or these casts throw.
        nameView = (TextViewName) parentLayout.getChildAt(0);
        scoreView = (TextView) parentLayout.getChildAt(1);

        return super.onLayoutChild(parent, child, layoutDirection);
    }
}
