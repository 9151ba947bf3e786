/*
 * Empty Throwable subclass whose only meaning lies in its distinct type.
 */
package com.telrofen.welcome_sdk.data.remote.errors;

public class ReadabilityError extends Throwable {
}
