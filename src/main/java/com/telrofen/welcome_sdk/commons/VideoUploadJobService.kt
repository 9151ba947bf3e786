package com.telrofen.welcome_sdk.commons

import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import android.content.ComponentName
import android.content.Context
import android.os.PersistableBundle
import com.telrofen.welcome_sdk.modules.ScreenRecordModule
import timber.log.Timber

/**
 * Uploads a finished screen recording in the background.
 */
class VideoUploadJobService : JobService() {

    override fun onStartJob(params: JobParameters): Boolean {
        val module = params.extras.getString(EXTRA_MODULE)
        Timber.d("Video upload job for %s", module)
        return false
    }

    override fun onStopJob(params: JobParameters): Boolean = true

    companion object {
        private const val EXTRA_MODULE = "module"
        private const val EXTRA_TOKEN = "token"

        @JvmStatic
        @JvmOverloads
        fun cancel(context: Context, module: ScreenRecordModule, token: String? = null) {
            val extras = PersistableBundle()
            extras.putString(EXTRA_MODULE, module.name)
            extras.putString(EXTRA_TOKEN, token)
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
