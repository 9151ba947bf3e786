/*
 * Declares an empty final class with no members or behavior.
 */
package com.telrofen.welcome_sdk.commons.utils;

public final class Placeholder {
}
