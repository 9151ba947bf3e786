/*
 * Given a generated upload URL, uploads the stored JPEG screenshot for one screen, then clears
 * that screen's entries in the tracker. The path is built from the internal images directory and
 * the screen name, so screen "home" becomes <dir>/home.jpg. Both outcomes remove key from eventIds
 * and screenName from screenshotFiles.
 */
package com.telrofen.welcome_sdk.analytics

import com.telrofen.welcome_sdk.data.remote.beans.ResponseExternalScreenGenerateUploadUrl
import io.reactivex.Observable
import okhttp3.ResponseBody
import timber.log.Timber
import java.io.File

internal class UploadScreenshotFunction(
    private val tracker: ExternalEventTracker,
    private val screenName: String,
    private val key: String
) : (ResponseExternalScreenGenerateUploadUrl) ->  Observable<ResponseBody> {

    override fun invoke(url: ResponseExternalScreenGenerateUploadUrl): Observable<ResponseBody> {
        val screenshotFile = File(tracker.storage.internalImagesDirectory.path + "/" + screenName + ".jpg")

        // With no file, the entries are dropped and an empty Observable is returned, so downstream
        // sees completion with no emission.
        return if (!screenshotFile.exists()) {
            Timber.w("Can't upload screenshot of $screenName as there's no file of it!")
            tracker.eventIds.remove(key)
            tracker.screenshotFiles.remove(screenName)

            Observable.empty()
        } else {
            // Cleanup and file deletion run in doOnNext, so they happen only after the upload
            // emits a response. If the upload errors, the entries and the file stay.
            tracker.storage.uploadExternalScreenshot(url.getUploadUrl(), screenshotFile)
                .doOnNext { responseBody ->
                    Timber.d("Response for screenshot upload for $key:\n${responseBody.string()}")
                    tracker.eventIds.remove(key)
                    tracker.screenshotFiles.remove(screenName)
                    // the uploaded screenshot is no longer needed locally
                    screenshotFile.delete()
                }


        }
    }

}
