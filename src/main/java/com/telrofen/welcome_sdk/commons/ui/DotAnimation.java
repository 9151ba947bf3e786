/*
 * A FrameLayout that repeatedly scatters a handful of dot images at random, well-spaced positions,
 * pops them in one after another, pops them out again and then starts over. start sets the running
 * flag and calls animateDots. That call clears the previous dots, places new ones through
 * findFreePosition and isOccupied, posts show and hide callbacks on each dot and reposts itself
 * through loop. stop only clears the flag, so the next pass removes the dots and schedules nothing
 * more. onLayout must run first, because placement reads the available area and dot size it
 * stores.
 */
package com.telrofen.welcome_sdk.commons.ui;

import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrofen.welcome_sdk.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings("unused")
public class DotAnimation extends FrameLayout {
	/**
	 * Static, so every instance shares it and each init overwrites it with the pop-out animation's
	 * duration hint; the loop delay adds it so a pass waits for the last pop-out.
	 */
	private static long animationDuration;

	private List<DotView> dots;

	private Random random;

	private int dotWidth;
	private int dotHeight;
	/**
	 * Upper bound on dots per pass; a pass may get fewer when free positions run out.
	 */
	private int dotCount = 6;

	private int availableWidth;
	private int availableHeight;

	private Drawable dotDrawable;

	private boolean dotsPlaced;

	private final AtomicBoolean running = new AtomicBoolean(false);

	private final Runnable loop = this::loopAnimation;

	public DotAnimation(@NonNull Context context) {
		super(context);
		init();
	}

	public DotAnimation(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public DotAnimation(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	private void init() {
		setClipToPadding(false);
		random = new Random();
		final Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.onboard_sdk_pop_out);
		animationDuration = animation.computeDurationHint();
		dotDrawable = getResources().getDrawable(R.drawable.onboard_sdk_animation_dot);
		dots = new ArrayList<>();
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);

		// These hold the padded content size while dispatch runs.
		availableWidth = Math.max((getMeasuredWidth() - getPaddingStart() - getPaddingEnd()), 0);
		availableHeight = Math.max((getMeasuredHeight() - getPaddingTop() - getPaddingBottom()), 0);
		dispatch(new Object[]{this}, 9495849, -9495848, System.identityHashCode(this));

		// Positions are top-left margins, so the area shrinks by the dot size to keep each whole
		// dot inside; e.g. 300x200 content with a 40x40 dot allows x in [0,260) and y in [0,160).
		availableWidth = Math.max(availableWidth - dotWidth, 0);
		availableHeight = Math.max(availableHeight - dotHeight, 0);
	}

	// Takes the dot size from the drawable and shrinks it to fit the available area.
	private static Object getInfo(Object[] args) {
		DotAnimation DotAnimation = (DotAnimation) args[0];
		if (DotAnimation.dotDrawable != null) {
			DotAnimation.dotWidth = DotAnimation.dotDrawable.getIntrinsicWidth();
			DotAnimation.dotHeight = DotAnimation.dotDrawable.getIntrinsicHeight();
			// Width is fitted first, then height, with one scale factor each; e.g. a 30x100 area
			// and a 40x60 drawable give scale 0.75 and a 30x45 dot. With no drawable the previous
			// sizes stay, which start at 0.
			if (DotAnimation.availableWidth < DotAnimation.dotWidth) {
				float scale = (float) DotAnimation.availableWidth / DotAnimation.dotWidth;
				DotAnimation.dotWidth = (int) (DotAnimation.dotWidth * scale);
				DotAnimation.dotHeight = (int) (DotAnimation.dotHeight * scale);
			}
			if (DotAnimation.availableHeight < DotAnimation.dotHeight) {
				float scale = (float) DotAnimation.availableHeight / DotAnimation.dotHeight;
				DotAnimation.dotWidth = (int) (DotAnimation.dotWidth * scale);
				DotAnimation.dotHeight = (int) (DotAnimation.dotHeight * scale);
			}
		}
		return null;
	}

	private void updateDotSize() {
		dispatch(new Object[]{this}, 9495849, -9495848, System.identityHashCode(this));
	}

	private static boolean isOccupied(List<DotView> dots, int x, int y) {
		// The result is unboxed as a Boolean, and x is passed as the seed.
		return (Boolean) dispatch(new Object[]{dots, Integer.valueOf(x), Integer.valueOf(y)}, -1068840338, 1068840338, x);
	}

	private void loopAnimation() {
		animateDots();
	}

	private DotView createDot(List<DotView> dots, int width, int height) {
		Point point = findFreePosition(dots, width, height);
		// No free spot within the attempt limit ends placement for this pass.
		if (point == null) {
			return null;
		}
		DotView dotView = new DotView(getContext());

		// Uses the current dotWidth and dotHeight, so the size must be computed before dots are
		// created.
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(dotWidth, dotHeight);

		params.leftMargin = point.x;
		params.topMargin = point.y;

		dotView.setLayoutParams(params);

		return dotView;
	}

	private synchronized void placeDots() {
		// The dotsPlaced guard blocks a second placement until removeDots resets it.
		if (dotsPlaced) {
			return;
		}
		dotsPlaced = true;
		int maxDots = dotCount;
		for (int i = 0; i < maxDots; i++) {
			DotView dot = createDot(dots, availableWidth, availableHeight);

			// Stops at the first failure instead of skipping it, so later dots are never tried.
			if (dot == null) {
				break;
			}
			dots.add(dot);
			addView(dot);
		}
	}

	private static void showDot(DotView view) {
		view.showDot();
	}

	private static void hideDot(DotView view) {
		DotView.animateOut(new Object[]{view}, -1406038063, 1406038063, System.identityHashCode(view));
	}

	// Picks a random free position; gives up after 30 attempts.
	private Point findFreePosition(List<DotView> dots, int width, int height) {
		int x = 0;
		int y = 0;
		int totalAttempts = 0;

		while (true) {
			// Random.nextInt needs a positive bound, so a zero-sized axis keeps coordinate 0.
			if (width > 0) {
				x = random.nextInt(width);
			}
			if (height > 0) {
				y = random.nextInt(height);
			}
			totalAttempts++;

			boolean occupied = isOccupied(dots, x, y);

			// At most 30 draws are made, and the 30th returns null whatever it found.
			if (occupied && totalAttempts < 30) {
				continue;
			}
			if (totalAttempts >= 30) {
				return null;
			}
			return new Point(x, y);
		}
	}

	// Key pairs summing to 1 compute the dot size, all others check for a nearby dot.
	public static Object dispatch(Object[] args, int key1, int key2, int seed) {
		// The seed is mixed in with both keys; callers pass either the view's identity hash or the
		// x coordinate.
		int notSeed = ~seed;
		int mixed = notSeed | key1;
		int notKey2 = ~key2;
		int notKey1 = ~key1;
		return key1 * -51 + key2 * 53 + ~(mixed | key2) * 52 + (~mixed | (~(notKey2 | key1) | ~(notKey2 | notSeed))) * -52
				+ (~(notKey1 | key2) | ~(notSeed | notKey1)) * 52 != 1 ? isNearAnyDot(args) : getInfo(args);
	}

	private static Object isNearAnyDot(Object[] args) {
		// Expects args as [dot list, x, y]; an empty list yields FALSE.
		List<DotView> dots = (List<DotView>) args[0];
		int x = ((Number) args[1]).intValue();
		int y = ((Number) args[2]).intValue();

		for (DotView dot : dots) {
			boolean nearby = dot.isNear(x, y);
			if (nearby) {
				return Boolean.TRUE;
			}
		}
		return Boolean.FALSE;
	}

	private synchronized void removeDots() {
		Iterator<DotView> iterator = dots.iterator();
		while (iterator.hasNext()) {
			DotView view = iterator.next();
			// Clearing each animation and resetting dotsPlaced lets the next placeDots build a
			// fresh set.
			view.clearAnimation();
			removeView(view);
		}
		dots.clear();
		dotsPlaced = false;
	}

	public final boolean isRunning() {
		return running.get();
	}

	public final void start() {
		// compareAndSet makes a repeated start while running a no-op. removeCallbacks drops a loop
		// pass still pending from before a stop, so two loops never overlap.
		if (running.compareAndSet(false, true)) {
			removeCallbacks(loop);
			animateDots();
		}
	}

	public final void stop() {
		running.set(false);
	}

	private void animateDots() {
		if (!running.get()) {
			removeDots();
			return;
		}
		removeDots();
		placeDots();
		int delayIndex = 0;
		for (final DotView dot : dots) {
			// Each dot draws its own step of 50–99 ms, and dot i appears after step×i; e.g. with 6
			// dots the last appears by 495 ms. Each dot is hidden 1400 ms after it shows, so the
			// last hide comes by 1895 ms, and the next pass at 1900 ms plus the pop-out duration.
			int stepDelay = random.nextInt(50) + 50;
			int showDelay = stepDelay * delayIndex;
			dot.postDelayed(() -> showDot(dot), showDelay);
			dot.postDelayed(() -> hideDot(dot), showDelay + 100 + 1300);
			delayIndex++;
		}
		postDelayed(loop, delayIndex * 100 + 1300 + animationDuration);
	}

}
