/*
 * Builds the face match view state from repository image paths, which are read only when the
 * returned Single is subscribed.
 */
package com.telrofen.welcome_sdk.ui.selfie_result

import com.telrofen.welcome_sdk.IdCategory
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.modules.FaceMatch
import io.reactivex.Single

internal class FaceMatchViewStateGenerator(private val repository: IncodeWelcomeRepository) {

    fun generate(faceMatch: FaceMatch): Single<FaceMatchContract.ViewState> = Single.fromCallable {
        FaceMatchContract.ViewState(
            selfieImagePath = repository.croppedSelfiePath,
            idFaceImagePaths = faceMatch.idCategories.map { category ->
                when (category) {
                    // The first ID category maps to the front ID face crop, and any other category
                    // maps to the second ID's crop; for [FIRST, FIRST] both entries are the front
                    // crop.
                    IdCategory.FIRST -> repository.frontIdFaceCropPath
                    else -> repository.frontSecondIdFaceCropPath
                }
            },
        )
    }
}
