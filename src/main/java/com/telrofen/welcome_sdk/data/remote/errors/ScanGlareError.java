/*
 * Field-less Throwable subtype that is told apart only by its class.
 */
package com.telrofen.welcome_sdk.data.remote.errors;

public class ScanGlareError extends Throwable {
}
