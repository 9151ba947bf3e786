package com.telrofen.welcome_sdk.commons.ui;

import android.content.Context;

import androidx.annotation.NonNull;

import com.telrofen.welcome_sdk.ui.BaseFragment;

public abstract class FragmentWithListener<T> extends BaseFragment {
	private T listener;

	public T getListener() {
		return listener;
	}

	@Override
	public void onAttach(@NonNull Context context) {
		super.onAttach(context);
		// This cast is unchecked, so a host not implementing T fails where the listener is used,
		// not here. The listener is null before attach.
		listener = (T) context;
	}
}
