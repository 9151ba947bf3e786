/*
 * Subclasses androidx FileProvider without changes, and @Keep stops shrinkers from removing or
 * renaming it.
 */
package com.telrofen.welcome_sdk;

import androidx.annotation.Keep;
import androidx.core.content.FileProvider;

@Keep
public class IncodeFileProvider extends FileProvider {
}
