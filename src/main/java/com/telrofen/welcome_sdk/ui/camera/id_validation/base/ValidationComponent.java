/*
 * Declares the activity-scoped injector that fills a BaseValidationActivity.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

import com.telrofen.welcome_sdk.commons.scopes.ActivityScope;

@ActivityScope
public interface ValidationComponent {
  void inject(BaseValidationActivity activity);
}
