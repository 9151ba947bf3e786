/*
 * Builds the delayed-onboarding repositories. Each provider method wraps the shared
 * DelayedOnboardingDatabase in one repository type, and the general DelayedOnboardingRepository
 * also gets the Application. Every provider except the face-match one carries ApplicationScope.
 * The class keeps no state, so the methods can be called in any order.
 */
package com.telrofen.welcome_sdk.commons.modules

import android.app.Application
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope
import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase
import com.telrofen.welcome_sdk.data.local.repository.DelayedOnboardingRepository
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.document_scan.DocumentScanModuleRepository
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.face_match.FaceMatchModuleRepository
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.id_scan.IdScanModuleRepository
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.process_id.ProcessIdModuleRepository
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.selfie_scan.SelfieScanModuleRepository

class DelayedOnboardingRepositoryModule {

	/**
	 * This is the only provider that needs the Application as well as the database.
	 */
	@ApplicationScope
	fun providesDelayedOnboardingRepository(
		database: DelayedOnboardingDatabase,
		context: Application
	): DelayedOnboardingRepository =
		DelayedOnboardingRepository(database, context)

	@ApplicationScope
	fun providesDocumentScanModuleRepository(database: DelayedOnboardingDatabase): DocumentScanModuleRepository =
		DocumentScanModuleRepository(database)

	/**
	 * It lacks the ApplicationScope annotation that the other five providers carry.
	 */
	fun providesFaceMatchModuleRepository(database: DelayedOnboardingDatabase): FaceMatchModuleRepository =
		FaceMatchModuleRepository(database)

	@ApplicationScope
	fun providesIdScanModuleRepository(database: DelayedOnboardingDatabase): IdScanModuleRepository =
		IdScanModuleRepository(database)

	@ApplicationScope
	fun providesProcessIdModuleRepository(database: DelayedOnboardingDatabase): ProcessIdModuleRepository =
		ProcessIdModuleRepository(database)

	@ApplicationScope
	fun providesSelfieScanModuleRepository(database: DelayedOnboardingDatabase): SelfieScanModuleRepository =
		SelfieScanModuleRepository(database)
}
