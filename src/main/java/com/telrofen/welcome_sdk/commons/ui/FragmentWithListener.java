/*
 * A base fragment that supplies screen metrics from the display metrics and keeps the host context
 * as a typed listener. The listener is set on attach, so getListener returns null before that.
 */
package com.telrofen.welcome_sdk.commons.ui;

import android.content.Context;

import androidx.annotation.NonNull;

import com.telrofen.welcome_sdk.ui.BaseFragment;
import com.telrofen.welcome_sdk.ui.BaseView;

public abstract class FragmentWithListener<T> extends BaseFragment implements BaseView {
	private T listener;

	@NonNull
	@Override
	public Context getContext() {
		Context context = super.getContext();
		if (context == null) {
			// Throws instead of returning null before attach or after detach, so callers never get
			// a null context.
			throw new IllegalStateException("Fragment " + this + " not attached to a context.");
		}
		return context;
	}

	@Override
	public int getScreenWidth() {
		return getResources().getDisplayMetrics().widthPixels;
	}

	@Override
	public int getScreenHeight() {
		return getResources().getDisplayMetrics().heightPixels;
	}

	@Override
	public float getScreenDensity() {
		return getResources().getDisplayMetrics().density;
	}

	@Override
	public void showNoNetworkMessage() {
		// Passes null to the one-argument overload.
		showNoNetworkMessage(null);
	}

	public T getListener() {
		return listener;
	}

	@Override
	public void onAttach(@NonNull Context context) {
		super.onAttach(context);
		// The cast to T is unchecked because of erasure, so a host that does not implement T fails
		// only later, where the listener is used as a T.
		listener = (T) context;
	}
}
