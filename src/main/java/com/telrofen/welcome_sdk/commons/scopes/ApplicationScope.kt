/*
 * Runtime-retained javax.inject scope; scoped bindings give one instance per component.
 */
package com.telrofen.welcome_sdk.commons.scopes

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ApplicationScope
