/*
 * Runs the DAO implementations on a small in-memory Room database holding just the two tables they
 * query. It checks that a Maybe or Single taken from a DAO returns the same rows when subscribed
 * again after another query has run. Each test subscribes once, runs a different query, then
 * subscribes again and compares with the entity inserted in init. RetryDb and RetryDb_Impl supply
 * the database by hand: inMemoryDatabaseBuilder looks up the class named after RetryDb with an
 * _Impl suffix, which creates both tables and an invalidation tracker for them.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match.FaceMatchEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A query's Maybe/Single run a second time (a retried sync) must run the same query again. */
@RunWith(RobolectricTestRunner::class)
class DelayedOnboardingDaoRetryTest {

    // The SDK's own database can't be built here (its table names are hidden), so the DAOs run on two plain tables.
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), RetryDb::class.java)
        .allowMainThreadQueries().build()
    /**
     * Both DAOs sit on the same database, so a query by one can run between two subscriptions to
     * the other's result.
     */
    private val onboardingDao = DelayedOnboardingDao_Impl(db)
    private val faceMatchDao = FaceMatchDao_Impl(db)
    /**
     * The two onboardings differ only in the fourth argument; getCompletedUnsyncedOnboardings is
     * expected to return only this one.
     */
    private val onboarding = DelayedOnboardingEntity(1L, 3L, 4L, true, false, null)
    private val faceMatch = FaceMatchEntity(1L, "face", true, false, false)

    /**
     * The inserts run in the constructor, and JUnit makes a new instance per test, so each test
     * starts with the same fresh rows; blockingGet makes each insert finish first.
     */
    init {
        onboardingDao.insert(onboarding).blockingGet()
        onboardingDao.insert(DelayedOnboardingEntity(2L, 3L, 4L, false, false, null)).blockingGet()
        faceMatchDao.insertFaceMatch(faceMatch).blockingGet()
    }

    /**
     * Closing the in-memory database discards its contents along with it.
     */
    @After
    fun closeDb() = db.close()

    @Test
    fun aDelayedOnboardingReadAgainAfterAnotherQueryIsStillThatOnboarding() {
        val onboardingById = onboardingDao.getDelayedOnboardingById(1L)
        // First subscription, with its result dropped; the later blockingGet subscribes the same
        // Maybe again.
        onboardingById.blockingGet()
        faceMatchDao.getFaceMatchById(1L).blockingGet()

        assertEquals(onboarding, onboardingById.blockingGet())
    }

    @Test
    fun aFaceMatchReadAgainAfterAnotherQueryIsStillThatFaceMatch() {
        val faceMatchById = faceMatchDao.getFaceMatchById(1L)
        faceMatchById.blockingGet()
        onboardingDao.getDelayedOnboardingById(1L).blockingGet()

        assertEquals(faceMatch, faceMatchById.blockingGet())
    }

    @Test
    fun theUnsyncedOnboardingsReadAgainAfterAnotherQueryAreStillOnlyTheCompletedOnes() {
        val unsynced = onboardingDao.getCompletedUnsyncedOnboardings()
        unsynced.blockingGet()
        // A different query runs between the two subscriptions.
        onboardingDao.getAll()

        assertEquals(listOf(onboarding), unsynced.blockingGet())
    }
}

/**
 * Room builds from an abstract RoomDatabase type; this one declares no DAO getters and serves only
 * as the type whose _Impl the builder instantiates.
 */
abstract class RetryDb : RoomDatabase()

@Suppress("ClassName")
class RetryDb_Impl : RetryDb() {
    /**
     * Opens the database through the helper factory from the config; the version 1 callback
     * creates both tables on first open.
     */
    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper =
        config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
            .name(config.name).callback(object : SupportSQLiteOpenHelper.Callback(1) {
                override fun onCreate(db: SupportSQLiteDatabase) {
                    // Booleans are stored as INTEGER columns, since SQLite has no boolean type.
                    db.execSQL("CREATE TABLE `delayed_onboarding` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sessionConfigId` INTEGER NOT NULL, `flowConfigId` INTEGER NOT NULL, `isCompleted` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, `syncStatus` TEXT)")
                    db.execSQL("CREATE TABLE `face_match` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `faceId` TEXT, `isCompleted` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, `isResultsSaved` INTEGER NOT NULL)")
                }

                // The version stays at 1, so there is never an upgrade to perform.
                override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
            }).build())

    /**
     * The tracker is given both table names so Room can follow changes to either.
     */
    override fun createInvalidationTracker() = InvalidationTracker(this, "delayed_onboarding", "face_match")

    override fun clearAllTables() = Unit
}
