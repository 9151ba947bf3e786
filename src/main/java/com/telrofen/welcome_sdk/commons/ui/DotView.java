/*
 * An image view showing the dot drawable that starts invisible, pops in through showDot and pops
 * out through animateOut or hide. Its FrameLayout margins serve as its position, and isNear
 * measures distance from them to keep dots apart.
 */
package com.telrofen.welcome_sdk.commons.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.telrofen.welcome_sdk.R;

public class DotView extends AppCompatImageView {
	/**
	 * Converts the 80dp spacing radius to pixels.
	 */
	private float density;

	private Animation popOutAnimation;
	private Animation popInAnimation;

	public DotView(Context context) {
		super(context);
		init();
	}

	public DotView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public DotView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	private void init() {
		setVisibility(INVISIBLE);
		density = getResources().getDisplayMetrics().density;

		setImageResource(R.drawable.onboard_sdk_animation_dot);

		popInAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.onboard_sdk_pop_in);
		popOutAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.onboard_sdk_pop_out);
	}

	// True when the point lies within 80dp of this dot's position.
	public final boolean isNear(int x, int y) {
		// The cast requires FrameLayout layout params to be set already. Distance is measured from
		// the top-left corner, e.g. density 2 gives a 160 px radius.
		ViewGroup.MarginLayoutParams mlp = (FrameLayout.LayoutParams) getLayoutParams();
		double distance = distance(mlp.leftMargin, mlp.topMargin, x, y);
		return distance < density * 80.0F;
	}

	/**
	 * Only args[0] is read; the three ints are ignored.
	 */
	public static Object animateOut(Object[] args, int paramName, int paramType, int paramParams) {
		Object temp0 = args[0];
		DotView dotView = (DotView) temp0;

		dotView.startAnimation(dotView.popOutAnimation);
		// A parent still draws a child while its animation runs, so the pop-out plays and the dot
		// stays hidden afterwards.
		dotView.setVisibility(View.INVISIBLE);
		return null;
	}

	public final void showDot() {
		startAnimation(popInAnimation);

		setVisibility(VISIBLE);
	}

	private static double distance(int x1, int y1, int x2, int y2) {
		return Math.hypot(x1 - x2, y1 - y2);
	}

	public final void hide() {
		Object[] temp17 = new Object[1];
		temp17[0] = this;
		// Same path as DotAnimation.hideDot.
		animateOut(temp17, -1406038063, 1406038063, System.identityHashCode(this));
	}
}
