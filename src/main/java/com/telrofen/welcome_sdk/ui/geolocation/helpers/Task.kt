/*
 * Collects success listeners and, when onSuccess runs, hands its result to each one in the order
 * they were added.
 */
package com.telrofen.welcome_sdk.ui.geolocation.helpers

class Task<T> {

	interface OnSuccessListener<T> {
		fun onSuccess(result: T)

	}

	private val listeners = ArrayList<OnSuccessListener<T>>()

	private fun dispatchSuccess(result: T) {
		for (listener in listeners) {
			listener.onSuccess(result)
		}
	}

	/**
	 * No result is stored, so listeners added after this call never receive it.
	 */
	fun onSuccess(result: T) {
		dispatchSuccess(result)
	}

	fun addOnSuccessListener(listener: OnSuccessListener<T>) {
		listeners += listener
	}

}
