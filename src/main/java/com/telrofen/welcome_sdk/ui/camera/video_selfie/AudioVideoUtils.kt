/*
 * Works on the MP4 segments the video selfie leaves in the repository's images directory.
 * concatVideos joins them into the file at videoSelfiePath. clearFiles deletes that file, the temp
 * file and the segments. Both use the same segment lookup: .mp4 files other than the output
 * itself, sorted by name, so segment names must sort in recording order. The handler codes 'soun'
 * and 'vide' are the MP4 handler types that tell audio tracks from video tracks.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import io.reactivex.Single
import java.io.File
import java.io.FileOutputStream
import org.mp4parser.muxer.Movie
import org.mp4parser.muxer.Track
import org.mp4parser.muxer.builder.DefaultMp4Builder
import org.mp4parser.muxer.container.mp4.MovieCreator
import org.mp4parser.muxer.tracks.AppendTrack

/**
 * File work of the video selfie: recorded segments are joined into the one video that is uploaded.
 */
object AudioVideoUtils {

    private const val SOUND_HANDLER = "soun"
    private const val VIDEO_HANDLER = "vide"
    private const val MP4_EXTENSION = ".mp4"

    @JvmStatic
    fun isSound(track: Track): Boolean = track.handler == SOUND_HANDLER

    @JvmStatic
    fun isVideo(track: Track): Boolean = track.handler == VIDEO_HANDLER

    @JvmStatic
    fun saveAudioToFile(audioFile: File, directory: File, fileName: String) {
        val target = File(directory, fileName)
        // copyTo with overwrite deletes the target first, so copying a file onto its own path
        // would destroy it; this check skips that case. Any other existing target is replaced.
        if (audioFile.absolutePath != target.absolutePath) {
            audioFile.copyTo(target, overwrite = true)
        }
    }

    @JvmStatic
    fun writeToMp4(fileName: String, movie: Movie) {
        // use closes the stream even if building or writing the container throws.
        FileOutputStream(fileName).use { output ->
            DefaultMp4Builder().build(movie).writeContainer(output.channel)
        }
    }

    /**
     * Joins the recorded segments of the images directory, in name order, into the video selfie file.
     */
    @JvmStatic
    fun concatVideos(repository: IncodeWelcomeRepository): Single<File> = Single.fromCallable {
        val output = File(repository.videoSelfiePath)
        val segments = segmentFiles(repository)
        // Movies are added one at a time, so if a later segment fails to parse, the finally block
        // still closes the tracks of those already opened.
        val movies = ArrayList<Movie>()
        try {
            segments.mapTo(movies) { MovieCreator.build(it.absolutePath) }
            val result = Movie()
            // Tracks from every segment are appended in segment order, one track per kind. With
            // segments A and B, the result has video A then B and sound A then B.
            val videoTracks = movies.flatMap { movie -> movie.tracks.filter(VideoTrackFilter) }
            val soundTracks = movies.flatMap { movie -> movie.tracks.filter(SoundTrackFilter) }
            // A kind with no tracks is left out, so segments without sound give a video-only file.
            if (videoTracks.isNotEmpty()) {
                result.addTrack(AppendTrack(*videoTracks.toTypedArray()))
            }
            if (soundTracks.isNotEmpty()) {
                result.addTrack(AppendTrack(*soundTracks.toTypedArray()))
            }
            writeToMp4(output.absolutePath, result)
        } finally {
            // runCatching keeps one failing close from stopping the others or hiding an exception
            // thrown in the try block.
            movies.forEach { movie -> movie.tracks.forEach { track -> runCatching { track.close() } } }
        }
        // The file is returned only after writing. Any exception above reaches subscribers as the
        // Single's error.
        output
    }

    @JvmStatic
    fun clearFiles(repository: IncodeWelcomeRepository) {
        // delete() returns false for a missing file, so clearing works when nothing was recorded.
        File(repository.videoSelfiePath).delete()
        File(repository.videoSelfieTempPath).delete()
        segmentFiles(repository).forEach { it.delete() }
    }

    private fun segmentFiles(repository: IncodeWelcomeRepository): List<File> =
        repository.imagesDirectory.listFiles { file ->
            file.isFile && file.name.endsWith(MP4_EXTENSION) && file.absolutePath != File(repository.videoSelfiePath).absolutePath
        }?.sortedBy { it.name } ?: emptyList()
}
