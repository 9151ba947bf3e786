/*
 * scheduleUpload queues one JobScheduler job per recording module, carrying the module name and an
 * optional token, and announces the upload. When the job runs, onStartJob reads those extras back,
 * gets an upload URL for the module and uploads its mp4 file on the io scheduler. Success finishes
 * the job, while a failure or a stop asks the system to reschedule it.
 */
package com.telrofen.welcome_sdk.commons

import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import android.content.ComponentName
import android.content.Context
import android.os.PersistableBundle
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.modules.ScreenRecordModule
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.io.File

/**
 * Uploads a finished screen recording in the background.
 */
class VideoUploadJobService : JobService() {

    private var upload: Disposable? = null

    override fun onStartJob(params: JobParameters): Boolean {
        // scheduleUpload always stores the module name; a missing or unknown name throws here.
        val module = ScreenRecordModule.valueOf(params.extras.getString(EXTRA_MODULE)!!)
        val repository = IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent.incodeRepository
        // A null token stored at scheduling time falls back to the repository's current token when
        // the job runs.
        val token = params.extras.getString(EXTRA_TOKEN) ?: repository.getToken()
        val videoFile = File(ScreenRecordModule.getOutputPath(repository), module.getFileName() + VIDEO_EXTENSION)
        upload = repository.generateSessionRecordingUploadUrl(token, module.name)
            .flatMap { repository.uploadVideo(it.getUrl(), videoFile) }
            .subscribeOn(Schedulers.io())
            .subscribe(
                { jobFinished(params, false) },
                {
                    Timber.e(it, "Upload of the %s recording failed", module)
                    jobFinished(params, true)
                }
            )
        // True keeps the job open after this returns; jobFinished in either callback ends it.
        return true
    }

    override fun onStopJob(params: JobParameters): Boolean {
        upload?.dispose()
        // True asks JobScheduler to reschedule the interrupted upload.
        return true
    }

    companion object {
        private const val EXTRA_MODULE = "module"
        private const val EXTRA_TOKEN = "token"
        private const val VIDEO_EXTENSION = ".mp4"

        @JvmStatic
        @JvmOverloads
        fun scheduleUpload(context: Context, module: ScreenRecordModule, token: String? = null) {
            val extras = PersistableBundle()
            extras.putString(EXTRA_MODULE, module.name)
            extras.putString(EXTRA_TOKEN, token)
            // The module ordinal is the job id, so scheduling the same module again replaces its
            // pending job instead of adding a second one.
            val job = JobInfo.Builder(module.ordinal, ComponentName(context, VideoUploadJobService::class.java))
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .setExtras(extras)
                .build()
            val scheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
            scheduler.schedule(job)
            VideoRecordingStatus.emitEvent(VideoRecordingEvent.VideoRecordingUploadStarted(module))
        }
    }
}
