/*
 * Persists the SDK's local state in three places: SharedPreferences for session and config values,
 * flags, ID-scan data and single strings; the WelcomeDatabase DAOs for face records, feature flags
 * and templates; and folders under the app's files directory. Most preference names are not
 * literals but come from decodeKey, which takes a (char, length, offset) triple, so a reader and a
 * writer share an entry only when their triples evaluate equal. Several accessors pass their work
 * to the static dispatch method instead. Most methods advance the static counters branchCounter
 * and branchSeed, and the parity of those counters picks a branch. Database writes are subscribed
 * on Schedulers.io() into compositeDisposable and finish after the call returns.
 */
package com.telrofen.welcome_sdk.data.local;

import android.app.Application;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Environment;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.telrofen.welcome_sdk.CommonConfig;
import com.telrofen.welcome_sdk.IdCategory;
import com.telrofen.welcome_sdk.SessionConfig;
import com.telrofen.welcome_sdk.ThemeConfigurationKt;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.commons.utils.SecurityUtils;
import com.telrofen.welcome_sdk.data.TemplateModel;
import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;
import com.telrofen.welcome_sdk.modules.IdScan;
import com.telrofen.welcome_sdk.results.IdScanResult;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.Maybe;
import io.reactivex.Scheduler;
import java.io.File;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import timber.log.Timber;
import com.telrofen.welcome_sdk.ThemeConfiguration;
import io.reactivex.disposables.CompositeDisposable;

@ApplicationScope
public class LocalDataSource {
    private static final int cacheVersion = 0;
    private static long keyValue;
    private static int rotatingIndex;
    private static int rotatingBase;
    private static int rotatingOffset;
    private static int rotatingStep;
    /**
     * Filled once by the static initializer with a 1663-char table read from a byte buffer; it is
     * static, so all instances share the same array.
     */
    private static char[] encodedChars;
    /**
     * Starts as null and is replaced by an empty array in initialize(), which the static
     * initializer calls before it sets any other static field.
     */
    private static byte[] encodedBytes = null;

    /**
     * Used only for getFilesDir(), to root the folders that getStorageDir and
     * getScreenRecordingsDirectory create.
     */
    private final Application application;
    /**
     * Source of the face-info, feature-config and template DAOs; none of the reads or writes on it
     * here block, except the two template lookups.
     */
    private final WelcomeDatabase database;
    /**
     * Backs every key-value read and write in this class. Writes go through edit()...apply(), so
     * each group of changes is committed in memory at once and written to disk in the background.
     */
    private final SharedPreferences preferences;
    /**
     * Collects the subscriptions made by the asynchronous database writes. Disposing it would
     * cancel any of those writes still pending; this class only adds to it.
     */
    private final CompositeDisposable compositeDisposable;
    /**
     * Static, so one counter is shared by every instance and every thread. Each method adds an odd
     * constant to one of the two counters and stores the result modulo 128 in the other, which
     * keeps both in the range 0 to 127.
     */
    private static int branchCounter;
    /**
     * Paired with branchCounter. Example: saveEnabled with branchCounter at 10 computes 10 + 17 =
     * 27 and stores 27 in branchSeed; 27 is odd, and elsewhere such a parity chooses between two
     * branches.
     */
    private static int branchSeed;
    /**
     * From here down the keys are plain literals. Unlike the names built by decodeKey, they can be
     * read straight from the preferences file, and the simple getters and setters near the end of
     * the class use them.
     */
    private static final String KEY_ADDRESS = "address";
    private static final String KEY_CURRENT_LOCATION = "currentLocation";
    private static final String KEY_CUSTOMER_TOKEN = "customerToken";
    private static final String KEY_CUSTOMER_UUID = "customerUUID";
    private static final String KEY_DOCUMENT_NUMBER = "documentNumber";
    private static final String KEY_EXTERNAL_CUSTOMER_ID = "externalCustomerId";
    private static final String KEY_FIRST_NAME = "firstName";
    private static final String KEY_FULL_NAME = "fullName";
    private static final String KEY_GENDER = "gender";
    private static final String KEY_ID_CIC = "idCic";
    private static final String KEY_INTERVIEW_CODE = "interviewCode";
    private static final String KEY_INTERVIEW_SESSION_ID = "interviewSessionId";
    private static final String KEY_MIDDLE_NAME = "middleName";
    private static final String KEY_MODEL_AND_LIBS_PATH = "modelAndLibsPath";
    private static final String KEY_CITY = "city";
    private static final String KEY_HOUSE_NUMBER = "houseNumber";
    private static final String KEY_BIRTH_DATE = "birthDate";
    private static final String KEY_EXPIRE_AT = "expireAt";
    private static final String KEY_CURP = "curp";
    private static final String KEY_SHOW_RETAKE_SCREEN_FOR_AUTO_CAPTURE = "showRetakeScreenForAutoCapture";
    private static final String KEY_SHOW_RETAKE_SCREEN_FOR_MANUAL_CAPTURE = "showRetakeScreenForManualCapture";
    private static final String KEY_ENABLE_ROTATION_ON_RETAKE_SCREEN = "enableRotationOnRetakeScreen";
    private static final String KEY_EXTERNAL_TOKEN_USED = "externalTokenUsed";
    private static final String KEY_SHOW_NFC_SYMBOL_CONFIRMATION_SCREEN = "showNfcSymbolConfirmationScreen";
    /**
     * Name of the subfolder that getScreenRecordingsDirectory creates under the app's private
     * files directory.
     */
    private static final String SCREEN_RECORDINGS_DIRECTORY = "screen_recordings";

    // Sets up the static state and loads the encoded character table.
    static {
        try {
            // Must run first, so that encodedBytes holds an empty array before the rest of the
            // setup.
            initialize();
            rotatingIndex = 0;
            rotatingBase = 1;
            rotatingOffset = 0;
            rotatingStep = 1;
            // asCharBuffer reads the bytes two at a time in big-endian order (ByteBuffer's
            // default), so the table's 1663 chars take 3326 bytes of the ISO-8859-1 text.
            char[] chars = new char[1663];
            ByteBuffer byteBuffer = ByteBuffer.wrap("".getBytes("ISO-8859-1"));
            byteBuffer.asCharBuffer().get(chars, 0, 1663);
            encodedChars = chars;
            keyValue = -7309180462802644403L;
        } catch (Throwable e) {
            // rethrowUnchecked lets the initializer pass on any throwable, checked or not, without
            // declaring it. The JVM then reports a failing static initializer as
            // ExceptionInInitializerError, and later uses of the class fail with
            // NoClassDefFoundError.
            throw rethrowUnchecked(e);
        }
    }

    /**
     * Only stores the three collaborators and makes a fresh CompositeDisposable for this instance;
     * no preferences or database access happens here.
     */
    public LocalDataSource(Application application, SharedPreferences preferences, WelcomeDatabase database) {
        this.application = application;
        this.preferences = preferences;
        this.database = database;
        this.compositeDisposable = new CompositeDisposable();
    }


    public final void saveSession(SessionConfig sessionConfig) {
        // Reads branchSeed and writes branchCounter; the parity of seed + 85 decides which path
        // runs. Example: branchSeed 1 gives 86, which is even, so the save-or-clear code below
        // runs.
        int seed = branchSeed;
        int step = seed + 85;
        branchCounter = step % 128;
        if (step % 2 == 0) {
            // A null config clears four entries in one apply(): the interview, configuration and
            // queue entries written below, plus the flag that saveEnabled writes. Clearing a
            // session therefore also makes setError() fall back to its default of true.
            if (sessionConfig == null) {
                int removeStep = seed + 33;
                branchCounter = removeStep % 128;
                int removeParity = removeStep % 2;
                SharedPreferences.Editor editor = preferences.edit();

                // Interview key triple: 10203 - 0 = 10203, length 23 - 0 = 23, offset -1 + 525 =
                // 524, because lastIndexOf on an empty string gives -1. The writer below and
                // setSelectedChildViewEnabled pass the same (10203, 23, 524).
                char c = (char) (10203 - KeyEvent.normalizeMetaState(0));
                int length = 23 - Color.argb(0, 0, 0, 0);
                int offset = TextUtils.lastIndexOf("", '0', 0, 0) + 525;
                Object[] interviewKey = new Object[1];
                decodeKey(c, length, offset, interviewKey);
                editor = editor.remove(((String) interviewKey[0]).intern());

                // Configuration key triple (0, 27, 547): the touch slop shifted right by 8 is 0,
                // and keyCodeFromString of an empty string gives 0, so the length is 27.
                c = (char) (ViewConfiguration.getTouchSlop() >> 8);
                length = 27 - KeyEvent.keyCodeFromString("");
                offset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 547;
                Object[] configurationKey = new Object[1];
                decodeKey(c, length, offset, configurationKey);
                editor = editor.remove(((String) configurationKey[0]).intern());

                // Same triple as saveEnabled and setError's first branch, (22155, 44, 574): a
                // thread id is below 2^22, so shifting it right by 22 gives 0, and 43 - (-1) = 44.
                c = (char) (22155 - (android.os.Process.myTid() >> 22));
                length = 43 - TextUtils.lastIndexOf("", '0');
                offset = 574 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                Object[] enabledKey = new Object[1];
                decodeKey(c, length, offset, enabledKey);
                editor = editor.remove(((String) enabledKey[0]).intern());

                // Queue key triple (0, 21, 618); it matches the queue key that the non-null path
                // below writes.
                c = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                length = Color.argb(0, 0, 0, 0) + 21;
                offset = TextUtils.lastIndexOf("", '0') + 619;
                Object[] queueKey = new Object[1];
                decodeKey(c, length, offset, queueKey);
                // All four removals go out in one apply, so a reader of preferences never sees a partly
                // cleared session. The disk write happens in the background.
                editor.remove(((String) queueKey[0]).intern()).apply();
                return;
            }
            // A non-null config writes only the three string fields. The flag cleared on the null
            // path is left as it was.
            SharedPreferences.Editor editor = preferences.edit();

            // -1 + 10204 gives 10203; the length is 23 and getDeadChar(0, 0) is 0, so the offset
            // is 524. This is the same triple as the removal above, so saving and clearing touch
            // one entry.
            char c = (char) (TextUtils.lastIndexOf("", '0') + 10204);
            int length = 23 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            int offset = 524 - KeyEvent.getDeadChar(0, 0);
            Object[] interviewKey = new Object[1];
            decodeKey(c, length, offset, interviewKey);
            editor = editor.putString(((String) interviewKey[0]).intern(), sessionConfig.getInterviewId());

            c = (char) (ViewConfiguration.getScrollBarSize() >> 8);
            length = 26 - TextUtils.indexOf("", '0', 0);
            // convertQuartSecToDecDegrees(0) is 0.0, so the sign term is 0 and the offset stays at
            // 547. The length is 26 - (-1) = 27.
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            offset = 547 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
            Object[] configurationKey = new Object[1];
            decodeKey(c, length, offset, configurationKey);
            editor = editor.putString(((String) configurationKey[0]).intern(), sessionConfig.getConfigurationId());

            c = (char) KeyEvent.normalizeMetaState(0);
            length = 21 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
            offset = 618 - View.resolveSizeAndState(0, 0, 0);
            Object[] queueKey = new Object[1];
            decodeKey(c, length, offset, queueKey);
            // Queue key (0, 21, 618); the one apply() commits all three putString calls together,
            // so a reader never sees a new interview id with an old queue name.
            editor.putString(((String) queueKey[0]).intern(), sessionConfig.getQueueName()).apply();

            // Advances the counters on exit. endParity is computed and not used afterwards.
            int endStep = branchSeed + 103;
            branchCounter = endStep % 128;
            int endParity = endStep % 2;
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final void saveString(String contentMessage) {
        // All the work happens in dispatch, which receives this object and the message in the args
        // array, a fixed pair of ints, and this object's identity hash. Whatever dispatch returns
        // is discarded.
        dispatch(new Object[]{this, contentMessage}, 2088590493, -2088590488, System.identityHashCode(this));
    }

    public final void replaceFaces(List<FaceInfo> faceInfoList) {
        // The counter step does not affect this method's result; the delete and the re-insert
        // below run either way.
        int step = branchSeed + 67;
        branchCounter = step % 128;
        int parity = step % 2;
        // The delete runs first on an io thread. Only its completion callback calls saveFaceList,
        // which starts a second subscription for the insert. If the delete fails, logFailure runs
        // and the new list is never written. The method returns before either step finishes.
        compositeDisposable.add(database.faceInfoDao().deleteFaceInfos()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(() -> saveFaceList(faceInfoList), e -> logFailure(e)));
        int endStep = branchSeed + 99;
        branchCounter = endStep % 128;
        if (endStep % 2 == 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final void saveFlags(Map<String, Boolean> flags) {
        int step = branchSeed + 81;
        branchCounter = step % 128;
        int parity = step % 2;
        // deleteAll must complete before andThen emits the entries. Each entry then goes to
        // saveEntry, which subscribes its own insert, so the inserts run independently and their
        // order is not fixed. An empty map only clears the table, and a failed delete logs through
        // reportError and inserts nothing.
        compositeDisposable.add(database.featureConfigDao().deleteAll()
                .andThen(Observable.fromIterable(flags.entrySet()))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(entry -> saveEntry(entry), e -> reportError(e)));
        int endStep = branchSeed + 59;
        branchCounter = endStep % 128;
        if (endStep % 2 == 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final void saveEnabled(boolean enabled) {
        // Unlike saveSession, this reads branchCounter and writes branchSeed. Example:
        // branchCounter 5 gives 22 in branchSeed.
        int step = branchCounter + 17;
        branchSeed = step % 128;
        int parity = step % 2;
        SharedPreferences.Editor editor = preferences.edit();
        // Triple (22155, 44, 574): the key repeat timeout shifted by 16 is 0, the degrees sign is
        // 0, and the double-tap timeout shifted by 16 is 0. setError() reads this flag and
        // saveSession(null) removes it.
        char c = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 22155);
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int length = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 44;
        int offset = 574 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        Object[] enabledKey = new Object[1];
        decodeKey(c, length, offset, enabledKey);
        editor.putBoolean(((String) enabledKey[0]).intern(), enabled).apply();
        int endStep = branchSeed + 31;
        branchCounter = endStep % 128;
        int endParity = endStep % 2;
    }

    /**
     * Returns the value written by putSecureValue, decrypted with SecurityUtils.createSecretKey.
     * Gives null when nothing is stored, when the text is too short, or when a crypto or encoding
     * exception is logged.
     */
    @Deprecated
    public final String getStoredValue() {
        // The if (false) throws make the multi-catch below legal: Java rejects a catch of a
        // checked exception that the try body cannot throw, and these lines declare each one as
        // possible without ever running.
        try {
            if (false) {
                throw (NoSuchAlgorithmException) null;
            }
            if (false) {
                throw (InvalidKeyException) null;
            }
            if (false) {
                throw (NoSuchPaddingException) null;
            }
            if (false) {
                throw (BadPaddingException) null;
            }
            if (false) {
                throw (UnsupportedEncodingException) null;
            }
            if (false) {
                throw (IllegalBlockSizeException) null;
            }
            // Triple (0, 18, 186): 0, then -1 + 19, then 186 minus the pid shifted by 22, which is
            // 0. This is the entry putSecureValue writes, and sha1Hex of the name is the real
            // preference key.
            char c = (char) KeyEvent.keyCodeFromString("");
            int length = TextUtils.indexOf("", '0', 0) + 19;
            int offset = 186 - (android.os.Process.myPid() >> 22);
            Object[] valueKey = new Object[1];
            decodeKey(c, length, offset, valueKey);
            String title = preferences.getString(SecurityUtils.sha1Hex(((String) valueKey[0]).intern()), null);
            if (title == null) {
                return null;
            }
            int step = branchCounter + 67;
            branchSeed = step % 128;
            int parity = step % 2;
            // A one-char value cannot hold the opening and closing brackets that the substring
            // below strips off.
            if (title.length() <= 1) {
                return null;
            }
            // The stored value is the Arrays.toString form of the encrypted bytes.
            title = title.substring(1, title.length() - 1);
            // Separator triple (0, 2, 184): a thread's CPU time is positive, so the sign term is 1
            // and 185 - 1 = 184. setMaxEms() builds the same separator.
            c = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
            length = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 2;
            long threadTime = SystemClock.currentThreadTimeMillis();
            offset = 185 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
            Object[] separator = new Object[1];
            decodeKey(c, length, offset, separator);
            String[] parts = title.split(((String) separator[0]).intern());
            byte[] data = new byte[parts.length];
            // Each part must be a decimal in -128..127, the form Arrays.toString gives each byte;
            // a part outside that range throws NumberFormatException, which the catch below does
            // not list.
            for (int i = 0; i < parts.length; i++) {
                data[i] = Byte.parseByte(parts[i]);
                int loopStep = branchSeed + 39;
                branchCounter = loopStep % 128;
                int loopParity = loopStep % 2;
            }
            // Uses the same SecurityUtils.createSecretKey() as putSecureValue, so a value
            // encrypted there can be read back here.
            String value = SecurityUtils.decryptToString(data, SecurityUtils.createSecretKey());
            int endStep = branchCounter + 115;
            branchSeed = endStep % 128;
            int endParity = endStep % 2;
            return value;
        } catch (NoSuchAlgorithmException | InvalidKeyException | NoSuchPaddingException | BadPaddingException | UnsupportedEncodingException | IllegalBlockSizeException e) {
            // Only the six listed crypto and encoding exceptions are logged here; control then
            // reaches the final return null.
            Timber.e(e);
        }
        return null;
    }

    public final void storeValue(String id) {
        // Reads branchCounter and writes branchSeed. The stored entry is plain text under a
        // decodeKey name, so a read must use the same triple to find it.
        int step = branchCounter + 95;
        branchSeed = step % 128;
        int parity = step % 2;
        SharedPreferences.Editor editor = preferences.edit();
        char c = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 37724);
        int length = TextUtils.getCapsMode("", 0, 0) + 15;
        float complex = TypedValue.complexToFloat(0);
        int offset = 301 - (complex > 0.0F ? 1 : complex == 0.0F ? 0 : -1);
        Object[] valueKey = new Object[1];
        decodeKey(c, length, offset, valueKey);
        // Unlike putSecureValue, the id is stored as given under the decoded key, without
        // sha1Hex or encryption.
        editor.putString(((String) valueKey[0]).intern(), id).apply();
        int endStep = branchSeed + 77;
        branchCounter = endStep % 128;
        if (endStep % 2 == 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final File getStorageDir() {
        // Builds the folder under the app-private files directory, not external storage, so no
        // storage permission is involved.
        File filesDir = application.getFilesDir();
        char c = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
        int length = 6 - KeyEvent.keyCodeFromString("");
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int offset = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1;
        Object[] dirName = new Object[1];
        decodeKey(c, length, offset, dirName);
        // The folder name comes from decodeKey; the later exists and mkdirs checks work on this
        // path.
        File directory = new File(filesDir, ((String) dirName[0]).intern());
        // mkdirs returns false for a folder that already exists, so the exists check keeps an
        // existing folder from being treated as a failure. A plain file with that name also passes
        // this check and is returned as it is.
        if (!directory.exists()) {
            int step = branchCounter + 121;
            branchSeed = step % 128;
            int parity = step % 2;
            // On failure the path is logged at debug level, and the method returns null. Callers
            // must handle null.
            if (!directory.mkdirs()) {
                int failStep = branchSeed + 69;
                branchCounter = failStep % 128;
                if (failStep % 2 == 0) {
                    char messageChar = (char) KeyEvent.keyCodeFromString("");
                    int messageLength = MotionEvent.axisFromString("") + 45;
                    float minVolume = AudioTrack.getMinVolume();
                    int messageOffset = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 55;
                    Object[] message = new Object[1];
                    decodeKey(messageChar, messageLength, messageOffset, message);
                    Timber.d(((String) message[0]).intern(), directory.getAbsolutePath());
                } else {
                    char messageChar = (char) KeyEvent.keyCodeFromString("");
                    int messageLength = 12 >>> MotionEvent.axisFromString("");
                    float minVolume = AudioTrack.getMinVolume();
                    int messageOffset = 13 >>> (minVolume > 1.0F ? 1 : minVolume == 1.0F ? 0 : -1);
                    Object[] message = new Object[1];
                    decodeKey(messageChar, messageLength, messageOffset, message);
                    String format = ((String) message[0]).intern();
                    Object[] args = new Object[1];
                    args[1] = directory.getAbsolutePath();
                    Timber.d(format, args);
                }
                directory = null;
            }
        }
        return directory;
    }

    public final void saveResult(IdScanResult result) {
        // Both branches pass a decodeKey name and the result to dispatch with the same int pair
        // that saveIdScanResult uses; only the key triple depends on the parity.
        int step = branchSeed + 65;
        branchCounter = step % 128;
        if (step % 2 == 0) {
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            // getPackedPositionForChild(0, 0) sets the top bit, so it is negative and 49486 - (-1)
            // = 49487. With length 16 and offset 885 - (-1) = 886, this is the same triple as
            // getIdScanResult's first branch.
            char c = (char) (49486 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
            int length = ExpandableListView.getPackedPositionGroup(0L) + 16;
            int offset = 885 - TextUtils.indexOf("", '0');
            Object[] resultKey = new Object[1];
            decodeKey(c, length, offset, resultKey);
            dispatch(new Object[]{this, ((String) resultKey[0]).intern(), result}, -1628796367, 1628796383,
                    System.identityHashCode(this));
        } else {
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 1);
            char c = (char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) * 49486);
            int length = ExpandableListView.getPackedPositionGroup(1L) + 19;
            int offset = 15360 << TextUtils.indexOf("", 't');
            Object[] resultKey = new Object[1];
            decodeKey(c, length, offset, resultKey);
            dispatch(new Object[]{this, ((String) resultKey[0]).intern(), result}, -1628796367, 1628796383,
                    System.identityHashCode(this));
        }
        int endStep = branchSeed + 9;
        branchCounter = endStep % 128;
        int endParity = endStep % 2;
    }

    public final void storeKey(String key) {
        // Passes this object and the key to dispatch; nothing is returned.
        dispatch(new Object[]{this, key}, 1236753878, -1236753875, System.identityHashCode(this));
    }

    public final void saveActive(boolean active) {
        // Triple (0, 23, 1065): getPackedPositionType(0L) is 0 for a group position, and the
        // process CPU time is positive, so 1 + 1064 = 1065.
        int step = branchSeed + 113;
        branchCounter = step % 128;
        int parity = step % 2;
        SharedPreferences.Editor editor = preferences.edit();
        char c = (char) TextUtils.indexOf("", "", 0);
        int length = ExpandableListView.getPackedPositionType(0L) + 23;
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int offset = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 1064;
        Object[] activeKey = new Object[1];
        decodeKey(c, length, offset, activeKey);
        editor.putBoolean(((String) activeKey[0]).intern(), active).apply();
        int endStep = branchCounter + 43;
        branchSeed = endStep % 128;
        int endParity = endStep % 2;
    }

    public final String getSessionId() {
        // The result of dispatch is cast to String, so any other non-null return type would fail
        // here with ClassCastException.
        return (String) dispatch(new Object[]{this}, 799453211, -799453207, System.identityHashCode(this));
    }

    @Deprecated
    public final void putSecureValue(String id) {
        // An empty or null id, by TextUtils.isEmpty, removes the entry; any other id is encrypted
        // and stored. Both branches use sha1Hex of the same decoded name.
        int step = branchCounter + 71;
        branchSeed = step % 128;
        int parity = step % 2;
        try {
            if (false) {
                throw (NoSuchAlgorithmException) null;
            }
            if (false) {
                throw (NoSuchPaddingException) null;
            }
            if (false) {
                throw (InvalidKeyException) null;
            }
            if (false) {
                throw (IllegalBlockSizeException) null;
            }
            if (false) {
                throw (BadPaddingException) null;
            }
            if (false) {
                throw (UnsupportedEncodingException) null;
            }
            if (!TextUtils.isEmpty(id)) {
                // Arrays.toString gives a bracketed, comma-separated decimal list, and
                // getStoredValue and setMaxEms() parse that form back into bytes.
                String encrypted = Arrays.toString(SecurityUtils.encryptBytes(id, SecurityUtils.createSecretKey()));
                SharedPreferences.Editor editor = preferences.edit();
                float minVolume = AudioTrack.getMinVolume();
                // AudioTrack.getMinVolume() is 0.0, so the char is 0; the maximum fling velocity
                // shifted by 16 is 0, so the triple is (0, 18, 186), the same as getStoredValue's.
                char c = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                int length = 18 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                int offset = View.combineMeasuredStates(0, 0) + 186;
                Object[] valueKey = new Object[1];
                decodeKey(c, length, offset, valueKey);
                editor.putString(SecurityUtils.sha1Hex(((String) valueKey[0]).intern()), encrypted).apply();
                return;
            }
            SharedPreferences.Editor editor = preferences.edit();
            // complexToFraction(0, 0, 0) is 0, getPackedPositionType(0L) is 0, and 185 - (-1) =
            // 186, so this removes the entry that the encrypting branch writes.
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            char c = (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
            int length = ExpandableListView.getPackedPositionType(0L) + 18;
            int offset = 185 - TextUtils.indexOf("", '0', 0);
            Object[] valueKey = new Object[1];
            decodeKey(c, length, offset, valueKey);
            editor.remove(SecurityUtils.sha1Hex(((String) valueKey[0]).intern())).apply();
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | IllegalBlockSizeException | BadPaddingException | UnsupportedEncodingException e) {
            // A failed encryption is only logged; the previous stored value, if any, stays in
            // place.
            Timber.e(e);
            return;
        }
        int endStep = branchCounter + 13;
        branchSeed = endStep % 128;
        if (endStep % 2 != 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }


    /**
     * Deletes every feature configuration row. The deletion is handed to the compositeDisposable holder
     * instead of being awaited here, so rows may still exist when this method returns. Success and
     * failure go to onDeleteSuccess and logDeleteError.
     */
    public final void clearAll() {
        // Reads branchCounter and writes branchSeed. Both branches below subscribe the same
        // delete; the parity only chooses between them.
        int i = branchCounter + 37;
        branchSeed = i % 128;
        if ((i % 2 == 0 ? 68 : 39) != 39) {
            compositeDisposable.add(database.featureConfigDao().deleteAll().subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .subscribe(() -> onDeleteSuccess(), e1 -> logDeleteError(e1)));
            try {
                int i1 = 10 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            compositeDisposable.add(database.featureConfigDao().deleteAll().subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .subscribe(() -> onDeleteSuccess(), e1 -> logDeleteError(e1)));
        }
        // Advances the counters after the subscription is made, not after the delete completes.
        int i1 = branchSeed + 103;
        branchCounter = i1 % 128;
        int i2 = i1 % 2;
    }

    public final String readMetadata() {
        // The parity of branchSeed + 59 chooses the triple. When it is even, the first branch
        // builds (13628, 17, 507): 13627 - (-1), 17 - 0, 507 - 0, the same entry that
        // setRecordSession(String) writes.
        int i = branchSeed + 59;
        branchCounter = i % 128;
        SharedPreferences preferences;
        Object o;
        if ((i % 2 != 0 ? 0 : 1) != 0) {
            preferences = this.preferences;
            char c = (char) (13627 - TextUtils.indexOf("", '0', 0, 0));
            int i1 = 17 - Color.alpha(0);
            int i2 = 507 - KeyEvent.keyCodeFromString("");
            Object[] os = new Object[1];
            decodeKey(c, i1, i2, os);
            o = os[0];
        } else {
            preferences = this.preferences;
            char c = (char) (TextUtils.indexOf("", '\u001e', 1, 0) * 30040);
            int i1 = Color.alpha(0) + 26;
            int i2 = 26528 % KeyEvent.keyCodeFromString("");
            Object[] os = new Object[1];
            decodeKey(c, i1, i2, os);
            o = os[0];
        }
        // The default is null, so a missing entry gives null rather than an empty string.
        return preferences.getString(((String) o).intern(), null);
    }

    public final CommonConfig loadConfig() {
        // Each setter reads one saveCommonConfig entry through a matching triple and falls back to
        // a default when it is missing: close button false, exit confirmation true, recognition
        // 0.6, spoof 0.5, glare and blur 0.3, and language empty.
        CommonConfig.Builder builder = new CommonConfig.Builder();
        SharedPreferences preferences = this.preferences;
        float length = PointF.length(0.0F, 0.0F);
        // PointF.length(0, 0) is 0, so the char is 10595; getBitsPerPixel(0) for an unknown format
        // is -1, so the length is 27; the maximum volume is 1.0, so the offset is 639.
        // saveCommonConfig writes (10595, 27, 639).
        char c = (char) (10595 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1));
        int i = ImageFormat.getBitsPerPixel(0) + 28;
        float maxVolume = AudioTrack.getMaxVolume();
        int i1 = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 638;
        Object[] os = new Object[1];
        decodeKey(c, i, i1, os);
        CommonConfig.Builder builder1 = builder.setShowCloseButton(preferences.getBoolean(((String) os[0]).intern(), false));
        SharedPreferences preferences1 = this.preferences;
        // The packed position for group 0 is 0L, so the triple is (17616, 28, 666), the same one
        // that saveCommonConfig writes.
        char c1 = (char) (ExpandableListView.getPackedPositionGroup(0L) + 17616);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int i2 = 28 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
        int i3 = 666 - (android.os.Process.myPid() >> 22);
        Object[] os1 = new Object[1];
        decodeKey(c1, i2, i3, os1);
        CommonConfig.Builder builder2 = builder1.setShowExitConfirmation(preferences1.getBoolean(((String) os1[0]).intern(),
                true));
        SharedPreferences preferences2 = this.preferences;
        char c2 = (char) TextUtils.indexOf("", "", 0);
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        // Elapsed-realtime nanoseconds are positive, so the length is 33 - 1 = 32 and the triple
        // is (0, 32, 694).
        int i4 = 33 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
        int i5 = View.resolveSizeAndState(0, 0, 0) + 694;
        Object[] os2 = new Object[1];
        decodeKey(c2, i4, i5, os2);
        CommonConfig.Builder builder3 = builder2.setRecognitionThreshold(preferences2.getFloat(((String) os2[0]).intern(),
                0.6F));
        SharedPreferences preferences3 = this.preferences;
        // Triple (48997, 26, 726): -1 + 727 gives 726, because getBitsPerPixel(0) is -1.
        char c3 = (char) (48997 - KeyEvent.keyCodeFromString(""));
        int i6 = 26 - (android.os.Process.myTid() >> 22);
        int i7 = ImageFormat.getBitsPerPixel(0) + 727;
        Object[] os3 = new Object[1];
        decodeKey(c3, i6, i7, os3);
        CommonConfig.Builder builder4 = builder3.setSpoofThreshold(preferences3.getFloat(((String) os3[0]).intern(), 0.5F));
        SharedPreferences preferences4 = this.preferences;
        // Color.rgb(0, 0, 0) is -16777216 (opaque black), so the char is 16817490 - 16777216 =
        // 40274; the triple is (40274, 28, 752).
        char c4 = (char) (Color.rgb(0, 0, 0) + 16817490);
        int i8 = 27 - TextUtils.lastIndexOf("", '0', 0);
        int i9 = Gravity.getAbsoluteGravity(0, 0) + 752;
        Object[] os4 = new Object[1];
        decodeKey(c4, i8, i9, os4);
        CommonConfig.Builder builder5 = builder4.setIdGlareThreshold(preferences4.getFloat(((String) os4[0]).intern(), 0.3F));
        SharedPreferences preferences5 = this.preferences;
        // Triple (0, 27, 780): 26 - (-1) and -1 + 781.
        char c5 = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        int i10 = 26 - TextUtils.lastIndexOf("", '0');
        int i11 = TextUtils.indexOf("", '0') + 781;
        Object[] os5 = new Object[1];
        decodeKey(c5, i10, i11, os5);
        CommonConfig.Builder builder6 = builder5.setIdBlurThreshold(preferences5.getFloat(((String) os5[0]).intern(), 0.3F));
        SharedPreferences preferences6 = this.preferences;
        // Triple (64769, 32, 807); a missing language gives the empty string, not null.
        char c6 = (char) (64769 - TextUtils.getTrimmedLength(""));
        int i12 = (ViewConfiguration.getTapTimeout() >> 16) + 32;
        long packedPositionForGroup1 = ExpandableListView.getPackedPositionForGroup(0);
        int i13 = 807 - (packedPositionForGroup1 < 0L ? -1 : packedPositionForGroup1 == 0L ? 0 : 1);
        Object[] os6 = new Object[1];
        decodeKey(c6, i12, i13, os6);
        CommonConfig config = builder6.setLocalizationLanguage(preferences6.getString(((String) os6[0]).intern(), ""))
                .setThemeConfiguration(themeConfiguration()).build();
        int i14 = branchCounter + 91;
        branchSeed = i14 % 128;
        int i15 = i14 % 2;
        return config;
    }

    public final String getOtp() {
        // Triple (30416, 11, 329): getGidForName("") is -1, so 12 - 1 = 11. setResponseData writes
        // the same entry, so this returns its value or null.
        int i = branchSeed + 3;
        branchCounter = i % 128;
        int i1 = i % 2;
        SharedPreferences preferences = this.preferences;
        char c = (char) (30416 - (ViewConfiguration.getScrollBarSize() >> 8));
        int i2 = android.os.Process.getGidForName("") + 12;
        int i3 = TextUtils.indexOf("", "") + 329;
        Object[] os = new Object[1];
        decodeKey(c, i2, i3, os);
        String string = preferences.getString(((String) os[0]).intern(), null);
        int i4 = branchCounter + 53;
        branchSeed = i4 % 128;
        int i5 = i4 % 2;
        return string;
    }

    public final void setOtp(String s) {
        // Triple (0, 11, 414); setChildrenDrawingCacheEnabled() reads it back in its odd branch.
        int i = branchCounter + 31;
        branchSeed = i % 128;
        int i1 = i % 2;
        SharedPreferences.Editor editor = preferences.edit();
        char c = (char) (ViewConfiguration.getEdgeSlop() >> 16);
        int i2 = Color.argb(0, 0, 0, 0) + 11;
        int i3 = TextUtils.getOffsetBefore("", 0) + 414;
        Object[] os = new Object[1];
        decodeKey(c, i2, i3, os);
        editor.putString(((String) os[0]).intern(), s).apply();
        int i4 = branchCounter + 1;
        branchSeed = i4 % 128;
        int i5 = i4 % 2;
    }

    public final String getPreviewValue() {
        // The parity chooses the triple. When it is even, the second branch builds (0, 18, 246),
        // the same one saveStoredValue writes, because the window touch slop shifted by 8 is 0.
        int i = branchSeed + 105;
        branchCounter = i % 128;
        SharedPreferences preferences;
        Object o;
        if ((i % 2 != 0 ? 1 : 0) != 0) {
            preferences = this.preferences;
            long elapsedRealtime = SystemClock.elapsedRealtime();
            char c = (char) (-1 - (elapsedRealtime < 1L ? -1 : elapsedRealtime == 1L ? 0 : 1));
            int i1 = 112 >> (ViewConfiguration.getPressedStateDuration() >> 121);
            int i2 = 11360 - (ViewConfiguration.getWindowTouchSlop() >> 48);
            Object[] os = new Object[1];
            decodeKey(c, i1, i2, os);
            o = os[0];
        } else {
            preferences = this.preferences;
            long elapsedRealtime = SystemClock.elapsedRealtime();
            char c = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1);
            int i1 = 18 - (ViewConfiguration.getPressedStateDuration() >> 16);
            int i2 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 246;
            Object[] os = new Object[1];
            decodeKey(c, i1, i2, os);
            o = os[0];
        }
        String string = preferences.getString(((String) o).intern(), null);
        int i1 = branchSeed + 21;
        branchCounter = i1 % 128;
        int i2 = i1 % 2;
        return string;
    }

    public final void setPreviewValue(String s) {
        // Passes this object and the value to dispatch; nothing comes back.
        dispatch(new Object[]{this, s}, -1896397126, 1896397139, System.identityHashCode(this));
    }

    public final String getProcessId() {
        // The result of dispatch is cast to String for the caller.
        return (String) dispatch(new Object[]{this}, -1436043775, 1436043795, System.identityHashCode(this));
    }

    public final void setProcessId(String s) {
        // Triple (44914, 13, 274): 44915 - 1, then the long-press timeout and pressed-state
        // duration shifted by 16 are both 0. getResponseData's odd branch reads it.
        int i = branchCounter + 31;
        branchSeed = i % 128;
        int i1 = i % 2;
        SharedPreferences.Editor editor = preferences.edit();
        char c = (char) (TextUtils.lastIndexOf("", '0') + 44915);
        int i2 = 13 - (ViewConfiguration.getLongPressTimeout() >> 16);
        int i3 = 274 - (ViewConfiguration.getPressedStateDuration() >> 16);
        Object[] os = new Object[1];
        decodeKey(c, i2, i3, os);
        editor.putString(((String) os[0]).intern(), s).apply();
        int i4 = branchCounter + 101;
        branchSeed = i4 % 128;
        if ((i4 % 2 != 0 ? 0 : 1) == 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final boolean hasReadabilityError() {
        // The Boolean from dispatch is unboxed on return, so a null result would throw
        // NullPointerException here.
        return (Boolean) dispatch(new Object[]{this}, -977318941, 977318952, System.identityHashCode(this));
    }

    public final String getResponseData() {
        // When branchCounter + 57 is odd, the first branch builds (44914, 13, 274), the same entry
        // setProcessId writes; the default is null.
        int i = branchCounter + 57;
        branchSeed = i % 128;
        SharedPreferences preferences;
        Object o;
        if ((i % 2 == 0 ? 45 : 37) != 45) {
            preferences = this.preferences;
            char c = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 44914);
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int i1 = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 13;
            int i2 = 274 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            Object[] os = new Object[1];
            decodeKey(c, i1, i2, os);
            o = os[0];
        } else {
            preferences = this.preferences;
            char c = (char) (44914 << ViewConfiguration.getEdgeSlop() / 47);
            float complexToFraction = TypedValue.complexToFraction(1, 2.0F, 0.0F);
            int i1 = 92 >> (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
            int i2 = 28872 >> ViewConfiguration.getScrollBarFadeDuration() % 105;
            Object[] os = new Object[1];
            decodeKey(c, i1, i2, os);
            o = os[0];
        }
        return preferences.getString(((String) o).intern(), null);
    }

    public final void setResponseData(String s) {
        // Triple (30416, 11, 329): the measure-spec mode of 0 is 0, and the maximum volume 1.0
        // adds 1 to 328. getOtp reads this entry.
        int i = branchSeed + 19;
        branchCounter = i % 128;
        int i1 = i % 2;
        SharedPreferences.Editor editor = preferences.edit();
        char c = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 30416);
        int i2 = 11 - View.MeasureSpec.getMode(0);
        float maxVolume = AudioTrack.getMaxVolume();
        int i3 = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 328;
        Object[] os = new Object[1];
        decodeKey(c, i2, i3, os);
        editor.putString(((String) os[0]).intern(), s).apply();
        int i4 = branchCounter + 103;
        branchSeed = i4 % 128;
        if ((i4 % 2 != 0 ? 1 : 0) == 1) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final IdScanResult getScanResult() {
        // When branchCounter + 11 is odd, the second branch builds (0, 17, 869): the zoom-controls
        // timeout is positive, so 1 - 1 = 0. saveIdScanResult writes under that name, and
        // parseResult turns the entry into a result.
        int i = branchCounter + 11;
        branchSeed = i % 128;
        int i1 = i % 2 == 0 ? 1 : 0;
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        Object o;
        if (i1 != 0) {
            int i2 = 42 >> ViewConfiguration.getPressedStateDuration() % 46;
            int i3 = (android.os.Process.myTid() - 1) * 6158;
            Object[] os = new Object[1];
            decodeKey((char) (-1 >> (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)), i2, i3, os);
            o = os[0];
        } else {
            int i2 = (ViewConfiguration.getPressedStateDuration() >> 16) + 17;
            int i3 = 869 - (android.os.Process.myTid() >> 22);
            Object[] os = new Object[1];
            decodeKey((char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1), i2, i3, os);
            o = os[0];
        }
        return parseResult(((String) o).intern());
    }

    public final String getStoredPlainValue() {
        // When the step is even, the first branch builds (0, 14, 287): getPackedPositionChild(0L)
        // is -1 for a group position, so -1 - (-1) = 0, and getMirror('0') is '0', which is 48, so
        // 335 - 48 = 287. This is the plain entry setMaxEms(String) writes.
        int i = branchSeed + 75;
        branchCounter = i % 128;
        int i1 = i % 2;
        int i2 = 0;
        SharedPreferences preferences;
        Object o;
        if ((i1 != 0 ? 1 : 0) != 1) {
            preferences = this.preferences;
            char c = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
            int i3 = Color.green(0) + 14;
            int i4 = 335 - AndroidCharacter.getMirror('0');
            Object[] os = new Object[1];
            decodeKey(c, i3, i4, os);
            o = os[0];
        } else {
            preferences = this.preferences;
            char c = (char) (ExpandableListView.getPackedPositionChild(0L) * -1);
            int i3 = 125 << Color.green(1);
            int i4 = 10873 - AndroidCharacter.getMirror(',');
            Object[] os = new Object[1];
            decodeKey(c, i3, i4, os);
            o = os[0];
        }
        String string = preferences.getString(((String) o).intern(), null);
        int i3 = branchSeed + 91;
        branchCounter = i3 % 128;
        if ((i3 % 2 != 0 ? 1 : i2) != 1) {
            return string;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final void setStoredValue(String s) {
        // Triple (0, 12, 368) for a plain string; indexOf of an empty string in an empty string is
        // 0.
        int i = branchCounter + 89;
        branchSeed = i % 128;
        int i1 = i % 2;
        SharedPreferences.Editor editor = preferences.edit();
        char c = (char) KeyEvent.keyCodeFromString("");
        int i2 = 12 - ExpandableListView.getPackedPositionType(0L);
        int i3 = 368 - TextUtils.indexOf("", "");
        Object[] os = new Object[1];
        decodeKey(c, i2, i3, os);
        editor.putString(((String) os[0]).intern(), s).apply();
        int i4 = branchSeed + 109;
        branchCounter = i4 % 128;
        if ((i4 % 2 != 0 ? 0 : 1) != 0) {
            return;
        }
        try {
            int i5 = 75 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final boolean isEnabled() {
        // Unboxes the Boolean from dispatch; a null there throws instead of giving false.
        return (Boolean) dispatch(new Object[]{this}, 668977449, -668977441, System.identityHashCode(this));
    }

    public final String getStoredString() {
        // When the step is even, the second branch builds (61018, 20, 487), the same entry
        // saveToken writes.
        int i = branchSeed + 93;
        branchCounter = i % 128;
        SharedPreferences preferences;
        Object o;
        if ((i % 2 != 0 ? 1 : 0) != 0) {
            preferences = this.preferences;
            char c = (char) (61018 >>> ViewConfiguration.getMaximumFlingVelocity() * 98);
            int i1 = 35 - (ViewConfiguration.getMaximumDrawingCacheSize() + 11);
            int i2 = 14455 - ExpandableListView.getPackedPositionGroup(1L);
            Object[] os = new Object[1];
            decodeKey(c, i1, i2, os);
            o = os[0];
        } else {
            preferences = this.preferences;
            char c = (char) (61018 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
            int i1 = 20 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            int i2 = 487 - ExpandableListView.getPackedPositionGroup(0L);
            Object[] os = new Object[1];
            decodeKey(c, i1, i2, os);
            o = os[0];
        }
        return preferences.getString(((String) o).intern(), null);
    }

    public final boolean isVideoSelfieEnabled() {
        // Triple (0, 26, 1215); a missing entry counts as enabled, because the default is true.
        int i = branchSeed + 99;
        branchCounter = i % 128;
        int i1 = i % 2;
        SharedPreferences preferences = this.preferences;
        char c = (char) View.combineMeasuredStates(0, 0);
        int i2 = 26 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        int i3 = TextUtils.lastIndexOf("", '0') + 1216;
        Object[] os = new Object[1];
        decodeKey(c, i2, i3, os);
        boolean z = preferences.getBoolean(((String) os[0]).intern(), true);
        int i4 = branchCounter + 17;
        branchSeed = i4 % 128;
        if ((i4 % 2 == 0 ? 1 : 0) != 1) {
            return z;
        }
        try {
            int i5 = 76 / 0;
            return z;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final Single<Map<String, Boolean>> getFeatureFlags() {
        // Reads every feature row, flattens it into single items and folds them into a map from
        // name to enabled. With two rows of the same name, toMap keeps the later one; an empty
        // table gives an empty map. Nothing runs until the Single is subscribed, and no
        // subscribeOn is set here.
        int i = branchCounter + 63;
        branchSeed = i % 128;
        Single single;
        if ((i % 2 == 0 ? 4 : 67) != 4) {
            single = database.featureConfigDao().getAll().flatMapObservable(Observable::fromIterable)
                    .toMap(config -> featureKey(config), config -> featureEnabled(config));
        } else {
            single = database.featureConfigDao().getAll().flatMapObservable(Observable::fromIterable)
                    .toMap(config -> featureKey(config), config -> featureEnabled(config));
            try {
                int i1 = 47 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return single;
    }


    public final IdScan.IdType getIdType(IdCategory category) {
        // The preference name depends on the category through idTypeKey, so each category keeps
        // its own entry apart from the one that getIdType() reads.
        int i = branchCounter + 13;
        branchSeed = i % 128;
        int i1 = i % 2;
        // -1 marks a missing entry. Any value of 0 or more is used as an ordinal of IdScan.IdType,
        // so reordering that enum changes what stored values mean.
        int i2 = preferences.getInt(idTypeKey(category), -1);
        int i3 = 1;
        if ((i2 >= 0 ? 1 : 0) != 0) {
            IdScan.IdType type = IdScan.IdType.values()[i2];
            int i4 = branchCounter + 51;
            branchSeed = i4 % 128;
            if ((i4 % 2 == 0 ? 0 : i3) != 0) {
                return type;
            }
            try {
                int i5 = 80 / 0;
                return type;
            } catch (Throwable e) {
                throw e;
            }
        }
        int i4 = branchCounter + 53;
        branchSeed = i4 % 128;
        int i5 = i4 % 2;
        return null;
    }

    public final File getDownloadFile() {
        // Resolves a file in the shared public Downloads folder, not in app storage, and leaves
        // creating it to the caller.
        int i = branchCounter + 59;
        branchSeed = i % 128;
        String s;
        Object o;
        if ((i % 2 == 0 ? 25 : 50) != 50) {
            s = Environment.DIRECTORY_DOWNLOADS;
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            char c = (char) (-1 << (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
            int i1 = 126 << (ViewConfiguration.getJumpTapTimeout() >>> 102);
            float length = PointF.length(1.0F, 2.0F);
            int i2 = length > 0.0F ? 1 : length == 0.0F ? 0 : -1;
            Object[] os = new Object[1];
            decodeKey(c, i1, i2, os);
            o = os[0];
        } else {
            s = Environment.DIRECTORY_DOWNLOADS;
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            // When the step is odd, the second branch builds (0, 6, 0): the global-action key
            // timeout is positive, so 1 - 1 = 0; the jump-tap timeout shifted by 16 is 0; and
            // length(0, 0) has sign 0.
            char c = (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1);
            int i1 = 6 - (ViewConfiguration.getJumpTapTimeout() >> 16);
            float length = PointF.length(0.0F, 0.0F);
            int i2 = length > 0.0F ? 1 : length == 0.0F ? 0 : -1;
            Object[] os = new Object[1];
            decodeKey(c, i1, i2, os);
            o = os[0];
        }
        return resolveFile(s, ((String) o).intern());
    }

    public final void saveIdType(IdScan.IdType type, IdCategory category) {
        // Passes the type and the category to dispatch with this object; the entry name is not
        // built here.
        dispatch(new Object[]{this, type, category}, 1554366771, -1554366765, System.identityHashCode(this));
    }

    public final void saveIdScanResult(IdScanResult result) {
        // Uses the same dispatch int pair as saveResult; only the key differs. When the step is
        // odd, the triple is (0, 17, 869), which getScanResult's odd branch reads.
        int i = branchCounter + 125;
        branchSeed = i % 128;
        if ((i % 2 == 0 ? 31 : 24) != 31) {
            char c = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int i1 = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 17;
            int i2 = 869 - TextUtils.indexOf("", "", 0);
            Object[] os = new Object[1];
            decodeKey(c, i1, i2, os);
            dispatch(new Object[]{this, ((String) os[0]).intern(), result}, -1628796367, 1628796383,
                    System.identityHashCode(this));
        } else {
            char c = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 0);
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int i1 = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 56;
            int i2 = 14660 << TextUtils.indexOf("", "", 1);
            Object[] os = new Object[1];
            decodeKey(c, i1, i2, os);
            dispatch(new Object[]{this, ((String) os[0]).intern(), result}, -1628796367, 1628796383,
                    System.identityHashCode(this));
        }
    }

    public final void deleteFaceInfo(String s) {
        // Removes the rows matching s on an io thread. onFaceInfoRemoved does nothing, and errors
        // are logged. The call returns before the delete runs.
        int i = branchCounter + 73;
        branchSeed = i % 128;
        if ((i % 2 == 0 ? 95 : 61) != 95) {
            compositeDisposable.add(database.faceInfoDao().removeFaceInfo(s).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .subscribe(() -> onFaceInfoRemoved(), e1 -> onFaceInfoRemoveError(e1)));
        } else {
            compositeDisposable.add(database.faceInfoDao().removeFaceInfo(s).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .subscribe(() -> onFaceInfoRemoved(), e1 -> onFaceInfoRemoveError(e1)));
            try {
                int i1 = 29 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    public final void setStoredFlag(boolean z) {
        // When the step is odd, the second branch builds (0, 45, 1170) and stores the boolean
        // there.
        int i = branchCounter + 75;
        branchSeed = i % 128;
        SharedPreferences.Editor editor;
        Object o;
        if ((i % 2 == 0 ? 1 : 0) != 0) {
            editor = preferences.edit();
            char c = (char) Color.green(1);
            int i1 = 59 % KeyEvent.normalizeMetaState(0);
            int i2 = Color.argb(0, 1, 1, 1) * 20735;
            Object[] os = new Object[1];
            decodeKey(c, i1, i2, os);
            o = os[0];
        } else {
            editor = preferences.edit();
            char c = (char) Color.green(0);
            int i1 = 45 - KeyEvent.normalizeMetaState(0);
            int i2 = Color.argb(0, 0, 0, 0) + 1170;
            Object[] os = new Object[1];
            decodeKey(c, i1, i2, os);
            o = os[0];
        }
        editor.putBoolean(((String) o).intern(), z).apply();
    }

    public final Maybe<List<FaceInfo>> getFaceInfos(String s) {
        // The query is cold: it does not run when this method returns, only when the caller
        // subscribes, and then on an io thread.
        int i = branchCounter + 1;
        branchSeed = i % 128;
        int i1 = i % 2 == 0 ? 0 : 1;
        Maybe<List<FaceInfo>> faceInfosByCustomerId = database.faceInfoDao()
                .getFaceInfosByCustomerId(s);
        Scheduler scheduler = io.reactivex.schedulers.Schedulers.io();
        if (i1 != 0) {
            return faceInfosByCustomerId.subscribeOn(scheduler);
        }
        faceInfosByCustomerId.subscribeOn(scheduler);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final String readPreferenceString() {
        // Triple (19877, 21, 99): indexOf and getOffsetAfter on empty strings both give 0.
        // putStringSetting writes the same entry.
        int i = branchCounter + 29;
        branchSeed = i % 128;
        int i1 = i % 2;
        SharedPreferences preferences = this.preferences;
        char c = (char) (19877 - TextUtils.indexOf("", "", 0, 0));
        int i2 = TextUtils.indexOf("", "", 0) + 21;
        int i3 = 99 - TextUtils.getOffsetAfter("", 0);
        Object[] os = new Object[1];
        decodeKey(c, i2, i3, os);
        String string = preferences.getString(((String) os[0]).intern(), null);
        int i4 = branchCounter + 7;
        branchSeed = i4 % 128;
        int i5 = i4 % 2;
        return string;
    }

    public final void saveCommonConfig(CommonConfig config) {
        // Reads branchSeed and writes branchCounter; the null check, not the parity, decides
        // between clearing and writing.
        int state = LocalDataSource.branchSeed;
        int i = state + 49;
        branchCounter = i % 128;
        int i1 = i % 2;
        if ((config == null ? 0 : 1) != 1) {
            // No config: clear all stored config values.
            state += 59;
            branchCounter = state % 128;
            int i2 = state % 2;
            SharedPreferences.Editor editor = preferences.edit();
            long uptimeMillis = SystemClock.uptimeMillis();
            // Uptime is positive, so 1 + 10594 = 10595; with 26 - (-1) = 27 and 0 + 639 this
            // removes the (10595, 27, 639) entry that loadConfig reads.
            char c = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 10594);
            int i3 = 26 - TextUtils.lastIndexOf("", '0');
            int i4 = View.resolveSizeAndState(0, 0, 0) + 639;
            Object[] os = new Object[1];
            decodeKey(c, i3, i4, os);
            SharedPreferences.Editor editor1 = editor.remove(((String) os[0]).intern());
            char c1 = (char) (17615 - TextUtils.indexOf("", '0'));
            int i5 = 28 - View.getDefaultSize(0, 0);
            int i6 = KeyEvent.normalizeMetaState(0) + 666;
            Object[] os1 = new Object[1];
            decodeKey(c1, i5, i6, os1);
            SharedPreferences.Editor editor2 = editor1.remove(((String) os1[0]).intern());
            // getMirror('0') is '0', so 48 - 48 = 0; getGidForName("") is -1, so 32; this is the
            // recognition-threshold entry at (0, 32, 694).
            char c2 = (char) (48 - AndroidCharacter.getMirror('0'));
            int i7 = android.os.Process.getGidForName("") + 33;
            int i8 = 694 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
            Object[] os2 = new Object[1];
            decodeKey(c2, i7, i8, os2);
            SharedPreferences.Editor editor3 = editor2.remove(((String) os2[0]).intern());
            char c3 = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 48997);
            int i9 = (ViewConfiguration.getScrollBarSize() >> 8) + 26;
            int i10 = 726 - (ViewConfiguration.getFadingEdgeLength() >> 16);
            Object[] os3 = new Object[1];
            decodeKey(c3, i9, i10, os3);
            SharedPreferences.Editor editor4 = editor3.remove(((String) os3[0]).intern());
            char c4 = (char) (TextUtils.lastIndexOf("", '0', 0) + 40275);
            int i11 = 27 - ExpandableListView.getPackedPositionChild(0L);
            int i12 = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 752;
            Object[] os4 = new Object[1];
            decodeKey(c4, i11, i12, os4);
            SharedPreferences.Editor editor5 = editor4.remove(((String) os4[0]).intern());
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            char c5 = (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
            float maxVolume = AudioTrack.getMaxVolume();
            int i13 = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 26;
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int i14 = 781 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
            Object[] os5 = new Object[1];
            decodeKey(c5, i13, i14, os5);
            SharedPreferences.Editor editor6 = editor5.remove(((String) os5[0]).intern());
            char c6 = (char) (64769 - (ViewConfiguration.getTapTimeout() >> 16));
            float length = PointF.length(0.0F, 0.0F);
            int i15 = 32 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
            int i16 = 807 - (ViewConfiguration.getPressedStateDuration() >> 16);
            Object[] os6 = new Object[1];
            decodeKey(c6, i15, i16, os6);
            SharedPreferences.Editor editor7 = editor6.remove(((String) os6[0]).intern());
            // The eighth removal, (0, 30, 839), is the theme entry; loadConfig reads the other
            // seven, and all eight go out in one apply().
            char c7 = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            int i17 = android.os.Process.getGidForName("") + 31;
            int i18 = android.os.Process.getGidForName("") + 840;
            Object[] os7 = new Object[1];
            decodeKey(c7, i17, i18, os7);
            editor7.remove(((String) os7[0]).intern()).apply();
            return;
        }
        // Writes the same eight entries that the null branch removes, again in one apply(), so
        // loadConfig never sees a mix of old and new values.
        SharedPreferences.Editor editor = preferences.edit();
        float maxVolume = AudioTrack.getMaxVolume();
        char c = (char) (10596 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
        int i2 = 27 - TextUtils.indexOf("", "", 0);
        // getThreadPriority returns a value from -20 to 19, so adding 20 gives 0..39, and a right
        // shift by 6 leaves 0; the offset is 639.
        int i3 = 639 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        Object[] os = new Object[1];
        decodeKey(c, i2, i3, os);
        SharedPreferences.Editor editor1 = editor.putBoolean(((String) os[0]).intern(), config.isShowCloseButton());
        char c1 = (char) (View.combineMeasuredStates(0, 0) + 17616);
        float length = PointF.length(0.0F, 0.0F);
        int i4 = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 28;
        float complexToFloat = TypedValue.complexToFloat(0);
        int i5 = 666 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        Object[] os1 = new Object[1];
        decodeKey(c1, i4, i5, os1);
        SharedPreferences.Editor editor2 = editor1.putBoolean(((String) os1[0]).intern(),
                config.isShowExitConfirmation());
        char c2 = (char) (ViewConfiguration.getScrollBarSize() >> 8);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int i6 = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 31;
        int i7 = 694 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        Object[] os2 = new Object[1];
        decodeKey(c2, i6, i7, os2);
        SharedPreferences.Editor editor3 = editor2.putFloat(((String) os2[0]).intern(),
                config.getRecognitionThreshold());
        char c3 = (char) (48997 - TextUtils.indexOf("", "", 0));
        float length1 = PointF.length(0.0F, 0.0F);
        int i8 = 26 - (length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1);
        int i9 = (android.os.Process.myPid() >> 22) + 726;
        Object[] os3 = new Object[1];
        decodeKey(c3, i8, i9, os3);
        // (48997, 26, 726): the pid shifted right by 22 is 0 because pids stay below 2^22.
        SharedPreferences.Editor editor4 = editor3.putFloat(((String) os3[0]).intern(), config.getSpoofThreshold());
        char c4 = (char) (TextUtils.indexOf("", '0') + 40275);
        int i10 = 28 - View.resolveSize(0, 0);
        int i11 = View.resolveSize(0, 0) + 752;
        Object[] os4 = new Object[1];
        decodeKey(c4, i10, i11, os4);
        SharedPreferences.Editor editor5 = editor4.putFloat(((String) os4[0]).intern(), config.getIdGlareThreshold());
        long elapsedRealtime = SystemClock.elapsedRealtime();
        char c5 = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1);
        int i12 = View.resolveSize(0, 0) + 27;
        int i13 = android.os.Process.getGidForName("") + 781;
        Object[] os5 = new Object[1];
        decodeKey(c5, i12, i13, os5);
        SharedPreferences.Editor editor6 = editor5.putFloat(((String) os5[0]).intern(), config.getIdBlurThreshold());
        char c6 = (char) (64769 - View.MeasureSpec.getMode(0));
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int i14 = 32 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
        float length2 = PointF.length(0.0F, 0.0F);
        int i15 = (length2 > 0.0F ? 1 : length2 == 0.0F ? 0 : -1) + 807;
        Object[] os6 = new Object[1];
        decodeKey(c6, i14, i15, os6);
        SharedPreferences.Editor editor7 = editor6.putString(((String) os6[0]).intern(),
                config.getLocalizationLanguage());
        // Theme entry (0, 30, 839): normalizeMetaState(0) and getDeadChar(0, 0) are both 0.
        char c7 = (char) Color.green(0);
        int i16 = KeyEvent.normalizeMetaState(0) + 30;
        int i17 = KeyEvent.getDeadChar(0, 0) + 839;
        Object[] os7 = new Object[1];
        decodeKey(c7, i16, i17, os7);
        // The theme is stored as the string from ThemeConfigurationKt.toJson, so reading it
        // back needs the matching deserializer.
        editor7.putString(((String) os7[0]).intern(),
                ThemeConfigurationKt.toJson(config.getThemeConfiguration())).apply();
    }

    public final void saveFaceInfo(FaceInfo info) {
        // Inserts one record on an io thread; the success callback does nothing and failures are
        // only logged.
        int i = branchSeed + 1;
        branchCounter = i % 128;
        if ((i % 2 != 0 ? 55 : 31) != 55) {
            compositeDisposable.add(database.faceInfoDao().addFaceInfo(info).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .subscribe(() -> onFaceInfoAdded(),
                    e1 -> onFaceInfoAddError(e1)));
            int i1 = branchCounter + 115;
            branchSeed = i1 % 128;
            if ((i1 % 2 == 0 ? 14 : 92) != 92) {
                try {
                    int i2 = 29 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return;
        }
        compositeDisposable.add(database.faceInfoDao().addFaceInfo(info).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(() -> onFaceInfoAdded(), e1 -> onFaceInfoAddError(e1)));
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final void setStoredOption(boolean z) {
        // Triple (0, 40, 1130): getGidForName("") is -1, so 39 - (-1) = 40. setHouseNumber() reads
        // this flag with a default of true.
        int i = branchSeed + 113;
        branchCounter = i % 128;
        int i1 = i % 2;
        SharedPreferences.Editor editor = preferences.edit();
        char c = (char) TextUtils.indexOf("", "", 0, 0);
        int i2 = 39 - android.os.Process.getGidForName("");
        int i3 = TextUtils.indexOf("", "", 0, 0) + 1130;
        Object[] os = new Object[1];
        decodeKey(c, i2, i3, os);
        editor.putBoolean(((String) os[0]).intern(), z).apply();
        int i4 = branchCounter + 77;
        branchSeed = i4 % 128;
        int i5 = i4 % 2;
    }

    public final String readStoredValue() {
        // Triple (54293, 10, 264): complexToFloat(0) is 0, getCapsMode with no modes asked is 0,
        // and the packed position for group 0 is 0L. providesIdCaptureKitObservable writes this
        // entry.
        int i = branchCounter + 85;
        branchSeed = i % 128;
        int i1 = i % 2;
        SharedPreferences preferences = this.preferences;
        float complexToFloat = TypedValue.complexToFloat(0);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int i2 = 10 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
        int i3 = TextUtils.getCapsMode("", 0, 0) + 264;
        Object[] os = new Object[1];
        decodeKey((char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 54293), i2, i3, os);
        String string = preferences.getString(((String) os[0]).intern(), null);
        int i4 = branchCounter + 7;
        branchSeed = i4 % 128;
        if ((i4 % 2 == 0 ? 0 : 1) != 0) {
            return string;
        }
        try {
            int i5 = 24 / 0;
            return string;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final void writeStoredValue(String s) {
        // Passes the value to dispatch with this object; nothing is returned.
        dispatch(new Object[]{this, s}, 527111729, -527111715, System.identityHashCode(this));
    }

    public final File getStoredFile() {
        // The result of dispatch is cast to File; a null passes through to the caller.
        return (File) dispatch(new Object[]{this}, 518583440, -518583433, System.identityHashCode(this));
    }


    public final void saveIdType(IdScan.IdType type) {
        // Stores the enum as its ordinal, which getIdType() turns back into a value; a null type
        // removes the entry instead.
        int one = 1;
        if ((type == null ? 0 : 1) != 0) {
            SharedPreferences.Editor editor = preferences.edit();
            // 21071 - (-1) = 21072, length 21 and offset 1241 + 0: the same triple as getIdType()
            // and the removal below.
            char seed = (char) (21071 - TextUtils.indexOf("", '0', 0, 0));
            int length = 21 - KeyEvent.normalizeMetaState(0);
            int offset = Color.blue(0) + 1241;
            Object[] decoded = new Object[1];
            decodeKey(seed, length, offset, decoded);
            editor.putInt(((String) decoded[0]).intern(), type.ordinal()).apply();
            int nextStep = branchCounter + 13;
            branchSeed = nextStep % 128;
            if ((nextStep % 2 != 0 ? 0 : one) == 0) {
                return;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        int step = branchCounter + 57;
        branchSeed = step % 128;
        int parity = step % 2;
        SharedPreferences.Editor editor = preferences.edit();
        float maxVolume = AudioTrack.getMaxVolume();
        // The maximum volume is 1.0, so 21073 - 1 = 21072; the removal hits the same entry that
        // the put above writes.
        char seed = (char) (21073 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
        int length = 21 - KeyEvent.keyCodeFromString("");
        int offset = 1241 - Color.blue(0);
        Object[] decoded = new Object[1];
        decodeKey(seed, length, offset, decoded);
        // A null type clears the stored value
        editor.remove(((String) decoded[0]).intern()).apply();
    }

    public final void putStringSetting(String value) {
        // Reads branchSeed and writes branchCounter; the string is stored as given, and null
        // removes the entry.
        int step = branchSeed + 9;
        branchCounter = step % 128;
        int parity = step % 2;
        SharedPreferences.Editor editor = preferences.edit();
        char seed = (char) (KeyEvent.getDeadChar(0, 0) + 19877);
        // Color.rgb(0, 0, 0) is -16777216, so the length is 16777237 - 16777216 = 21; the offset
        // is 98 - (-1) = 99, which gives readPreferenceString's triple.
        int length = Color.rgb(0, 0, 0) + 16777237;
        int offset = 98 - TextUtils.indexOf("", '0', 0);
        Object[] decoded = new Object[1];
        decodeKey(seed, length, offset, decoded);
        editor.putString(((String) decoded[0]).intern(), value).apply();
        int nextStep = branchCounter + 65;
        branchSeed = nextStep % 128;
        if ((nextStep % 2 == 0 ? 35 : 23) == 23) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final void setFlag(boolean saved) {
        // Triple (31105, 42, 1088): resolveOpacity(0, 0) and getOffsetBefore("", 0) are both 0.
        // isFlagSet reads it with a default of false.
        int step = branchCounter + 123;
        branchSeed = step % 128;
        int parity = step % 2;
        SharedPreferences.Editor editor = preferences.edit();
        char seed = (char) (31105 - Drawable.resolveOpacity(0, 0));
        int length = 42 - TextUtils.getOffsetBefore("", 0);
        int offset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1088;
        Object[] decoded = new Object[1];
        decodeKey(seed, length, offset, decoded);
        editor.putBoolean(((String) decoded[0]).intern(), saved).apply();
        int nextStep = branchCounter + 51;
        branchSeed = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    public final List<TemplateModel> getTemplates() {
        // Unlike the face and feature reads, this calls the DAO straight away on the caller's
        // thread and returns the list.
        int step = branchSeed + 87;
        branchCounter = step % 128;
        if ((step % 2 != 0 ? 59 : 60) != 59) {
            return database.templateModelDao().getAll();
        }
        database.templateModelDao().getAll();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Null or empty input is stored unencrypted. Any other value is encrypted with
     * SecurityUtils.createSecretKey. Both branches pass the decoded key name through
     * SecurityUtils.sha1Hex, so the stored entry name is never the plain decoded name.
     */
    public final void saveSecureValue(String value) {
        // Holds whichever crypto exception was caught so that it can be logged; both catch blocks
        // return right after.
        Exception error;
        try {
            if (false) {
                throw (NoSuchAlgorithmException) null;
            }
            if (false) {
                throw (NoSuchPaddingException) null;
            }
            if (false) {
                throw (InvalidKeyException) null;
            }
            if (false) {
                throw (IllegalBlockSizeException) null;
            }
            if (false) {
                throw (BadPaddingException) null;
            }
            if (false) {
                throw (UnsupportedEncodingException) null;
            }
            // For null, putString acts as remove in SharedPreferences; an empty string is stored
            // as is, and setMaxEms() then fails on it while stripping the brackets and returns
            // null.
            if ((!TextUtils.isEmpty(value) ? 0 : 1) != 0) {
                SharedPreferences.Editor editor = preferences.edit();
                // getBitsPerPixel(0) is -1, so 9 + 1 = 10; with 27979 and 174 this is the triple
                // setMaxEms() uses, hashed the same way.
                char seed = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 27979);
                int length = 9 - ImageFormat.getBitsPerPixel(0);
                int offset = 174 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                Object[] decoded = new Object[1];
                decodeKey(seed, length, offset, decoded);
                editor.putString(SecurityUtils.sha1Hex(((String) decoded[0]).intern()), value).apply();
                return;
            }
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | IllegalBlockSizeException | BadPaddingException | UnsupportedEncodingException e) {
            error = e;
            Timber.e(error);
            return;
        }
        int step = branchSeed + 105;
        branchCounter = step % 128;
        int parity = step % 2;
        try {
            if (false) {
                throw (NoSuchAlgorithmException) null;
            }
            if (false) {
                throw (NoSuchPaddingException) null;
            }
            if (false) {
                throw (InvalidKeyException) null;
            }
            if (false) {
                throw (IllegalBlockSizeException) null;
            }
            if (false) {
                throw (BadPaddingException) null;
            }
            if (false) {
                throw (UnsupportedEncodingException) null;
            }
            // The encrypted bytes are stored in their Arrays.toString form
            String encrypted = Arrays.toString(SecurityUtils.encryptBytes(value, SecurityUtils.createSecretKey()));
            SharedPreferences.Editor editor = preferences.edit();
            // 27980 + (-1) = 27979, and elapsed realtime is positive, so 175 - 1 = 174: the same
            // entry as the plain branch above.
            char seed = (char) (TextUtils.indexOf("", '0', 0) + 27980);
            int length = 10 - (ViewConfiguration.getPressedStateDuration() >> 16);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int offset = 175 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
            Object[] decoded = new Object[1];
            decodeKey(seed, length, offset, decoded);
            editor.putString(SecurityUtils.sha1Hex(((String) decoded[0]).intern()), encrypted).apply();
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | IllegalBlockSizeException | BadPaddingException | UnsupportedEncodingException e) {
            error = e;
            Timber.e(error);
            return;
        }
        int nextStep = branchCounter + 123;
        branchSeed = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    public final IdScanResult getIdScanResult() {
        // When branchSeed + 119 is even, the first branch builds (49487, 16, 886): -16777216 +
        // 16826703 = 49487. saveResult's even branch writes that entry.
        int step = branchSeed + 119;
        branchCounter = step % 128;
        Object key;
        if ((step % 2 != 0 ? 0 : 1) != 0) {
            char seed = (char) (Color.rgb(0, 0, 0) + 16826703);
            int length = View.MeasureSpec.getMode(0) + 16;
            int offset = 886 - (ViewConfiguration.getJumpTapTimeout() >> 16);
            Object[] decoded = new Object[1];
            decodeKey(seed, length, offset, decoded);
            key = decoded[0];
        } else {
            char seed = (char) (16826703 % Color.rgb(0, 0, 0));
            int length = View.MeasureSpec.getMode(0) * 21;
            int offset = 12724 % (ViewConfiguration.getJumpTapTimeout() + 32);
            Object[] decoded = new Object[1];
            decodeKey(seed, length, offset, decoded);
            key = decoded[0];
        }
        // readIdScanResult turns the stored entry under that name into a result object.
        return readIdScanResult(((String) key).intern());
    }

    public final String getModuleType() {
        // Triple (16081, 9, 359); the default is null.
        int step = branchCounter + 73;
        branchSeed = step % 128;
        int parity = step % 2;
        SharedPreferences preferences = this.preferences;
        char seed = (char) (16081 - ExpandableListView.getPackedPositionType(0L));
        int length = 9 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int offset = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 359;
        Object[] decoded = new Object[1];
        decodeKey(seed, length, offset, decoded);
        String returned = preferences.getString(((String) decoded[0]).intern(), null);
        int nextStep = branchCounter + 19;
        branchSeed = nextStep % 128;
        int nextParity = nextStep % 2;
        return returned;
    }

    public final void saveModuleType(String moduleType) {
        // Triple (40843, 10, 380), which setRecordSession() reads in its even branch.
        int step = branchCounter + 17;
        branchSeed = step % 128;
        int parity = step % 2;
        SharedPreferences.Editor editor = preferences.edit();
        char seed = (char) (40843 - KeyEvent.keyCodeFromString(""));
        int length = ExpandableListView.getPackedPositionGroup(0L) + 10;
        int offset = 380 - View.MeasureSpec.getSize(0);
        Object[] decoded = new Object[1];
        decodeKey(seed, length, offset, decoded);
        editor.putString(((String) decoded[0]).intern(), moduleType).apply();
        int nextStep = branchCounter + 79;
        branchSeed = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    public final Maybe<List<FaceInfo>> getFaceInfos() {
        // Returns every face record as a cold Maybe that runs on an io thread only once it is
        // subscribed.
        int step = branchCounter + 23;
        branchSeed = step % 128;
        int parity = step % 2;
        Maybe<List<FaceInfo>> faceInfos = database.faceInfoDao().getFaceInfos().subscribeOn(io.reactivex.schedulers.Schedulers.io());
        int nextStep = branchSeed + 9;
        branchCounter = nextStep % 128;
        if ((nextStep % 2 != 0 ? 75 : 48) == 48) {
            return faceInfos;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final void saveStoredSessionValue(String value) {
        // Passes the value to dispatch with this object; nothing is returned.
        dispatch(new Object[]{this, value}, 793978022, -793978004, System.identityHashCode(this));
    }

    public final String getSavedValue() {
        // When step is odd, the first branch builds (0, 23, 223): resolveSizeAndState(0, 0, 0),
        // the measure-spec mode and the tap timeout shifted by 16 are all 0.
        int step = branchCounter + 23;
        branchSeed = step % 128;
        int parity = step % 2;
        int zero = 0;
        SharedPreferences preferences;
        Object key;
        if ((parity == 0 ? 1 : 0) != 1) {
            preferences = this.preferences;
            char seed = (char) View.resolveSizeAndState(0, 0, 0);
            int length = View.MeasureSpec.getMode(0) + 23;
            int offset = 223 - (ViewConfiguration.getTapTimeout() >> 16);
            Object[] decoded = new Object[1];
            decodeKey(seed, length, offset, decoded);
            key = decoded[0];
        } else {
            preferences = this.preferences;
            char seed = (char) View.resolveSizeAndState(1, 1, 0);
            int length = 95 - View.MeasureSpec.getMode(0);
            int offset = (ViewConfiguration.getTapTimeout() >>> 62) * 28543;
            Object[] decoded = new Object[1];
            decodeKey(seed, length, offset, decoded);
            key = decoded[0];
        }
        String value = preferences.getString(((String) key).intern(), null);
        int nextStep = branchCounter + 23;
        branchSeed = nextStep % 128;
        if ((nextStep % 2 != 0 ? 91 : zero) != 0) {
            return value;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final void saveStoredValue(String value) {
        // Triple (0, 18, 246): lastIndexOf on an empty string gives -1, plus 1, and
        // makeMeasureSpec(0, 0) is 0. getPreviewValue's even branch reads it.
        int step = branchSeed + 115;
        branchCounter = step % 128;
        int parity = step % 2;
        SharedPreferences.Editor editor = preferences.edit();
        char seed = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
        int length = 18 - View.MeasureSpec.makeMeasureSpec(0, 0);
        int offset = 246 - TextUtils.indexOf("", "", 0, 0);
        Object[] decoded = new Object[1];
        decodeKey(seed, length, offset, decoded);
        editor.putString(((String) decoded[0]).intern(), value).apply();
        int nextStep = branchSeed + 59;
        branchCounter = nextStep % 128;
        if ((nextStep % 2 != 0 ? 33 : 89) != 33) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final String getStringSetting() {
        // Triple (0, 13, 474): normalizeMetaState(0), Color.blue(0) and getAbsoluteGravity(0, 0)
        // are all 0.
        int step = branchSeed + 17;
        branchCounter = step % 128;
        int parity = step % 2;
        SharedPreferences preferences = this.preferences;
        char seed = (char) KeyEvent.normalizeMetaState(0);
        int length = 13 - Color.blue(0);
        int offset = Gravity.getAbsoluteGravity(0, 0) + 474;
        Object[] decoded = new Object[1];
        decodeKey(seed, length, offset, decoded);
        String value = preferences.getString(((String) decoded[0]).intern(), null);
        int nextStep = branchCounter + 59;
        branchSeed = nextStep % 128;
        if ((nextStep % 2 == 0 ? 24 : 42) != 24) {
            return value;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final String getToken() {
        // The result of dispatch is cast to String for the caller.
        return (String) dispatch(new Object[]{this}, -1556768819, 1556768831, System.identityHashCode(this));
    }

    public final void saveToken(String token) {
        // Triple (61018, 20, 487), the entry getStoredString reads in its even branch; the token
        // is stored unencrypted.
        int step = branchCounter + 97;
        branchSeed = step % 128;
        int parity = step % 2;
        SharedPreferences.Editor editor = preferences.edit();
        char seed = (char) ((android.os.Process.myPid() >> 22) + 61018);
        int length = (ViewConfiguration.getWindowTouchSlop() >> 8) + 20;
        int offset = (android.os.Process.myTid() >> 22) + 487;
        Object[] decoded = new Object[1];
        decodeKey(seed, length, offset, decoded);
        editor.putString(((String) decoded[0]).intern(), token).apply();
        int nextStep = branchCounter + 27;
        branchSeed = nextStep % 128;
        if ((nextStep % 2 != 0 ? 0 : 1) == 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final IdScan.IdType getIdType() {
        // Reads the single entry that saveIdType(type) writes, not the per-category one. A
        // negative value, including the -1 default, means none is stored and gives null.
        int step = branchSeed + 107;
        branchCounter = step % 128;
        int parity = step % 2;
        SharedPreferences preferences = this.preferences;
        char seed = (char) (Color.blue(0) + 21072);
        int length = 21 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        int offset = KeyEvent.keyCodeFromString("") + 1241;
        Object[] decoded = new Object[1];
        decodeKey(seed, length, offset, decoded);
        int ordinal = preferences.getInt(((String) decoded[0]).intern(), -1);
        if ((ordinal >= 0 ? 54 : 48) != 48) {
            return IdScan.IdType.values()[ordinal];
        }
        int nextStep = branchSeed + 1;
        branchCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return null;
    }

    public final boolean isFlagSet() {
        // Uptime is positive, so 1 + 1087 = 1088; with 41 - (-1) = 42 this is setFlag's entry.
        int step = branchCounter + 69;
        branchSeed = step % 128;
        int parity = step % 2;
        SharedPreferences preferences = this.preferences;
        char seed = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 31105);
        int length = 41 - TextUtils.lastIndexOf("", '0');
        long uptimeMillis = SystemClock.uptimeMillis();
        Object[] decoded = new Object[1];
        decodeKey(seed, length, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 1087, decoded);
        boolean saved = preferences.getBoolean(((String) decoded[0]).intern(), false);
        int nextStep = branchCounter + 41;
        branchSeed = nextStep % 128;
        if ((nextStep % 2 == 0 ? 1 : 0) != 1) {
            return saved;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final String getLastSignal() {
        // The scroll friction and the elapsed realtime are both positive, so the triple is (14762,
        // 19, 455), the same one setAdapter(String) writes.
        int step = branchCounter + 41;
        branchSeed = step % 128;
        int parity = step % 2;
        SharedPreferences preferences = this.preferences;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        char seed = (char) (14763 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int length = 20 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
        int offset = Color.red(0) + 455;
        Object[] decoded = new Object[1];
        decodeKey(seed, length, offset, decoded);
        String returned = preferences.getString(((String) decoded[0]).intern(), null);
        int nextStep = branchSeed + 33;
        branchCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return returned;
    }

    public final String getStoredKey() {
        // The result of dispatch is cast to String for the caller.
        return (String) dispatch(new Object[]{this}, 2005910696, -2005910681, System.identityHashCode(this));
    }

    public final void saveKey(String key) {
        // Triple (9437, 16, 425): the process CPU time is positive, so 1 + 9436 = 9437.
        int step = branchSeed + 23;
        branchCounter = step % 128;
        int parity = step % 2;
        SharedPreferences.Editor editor = preferences.edit();
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        char seed = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 9436);
        int length = View.combineMeasuredStates(0, 0) + 16;
        int offset = 425 - (android.os.Process.myTid() >> 22);
        Object[] decoded = new Object[1];
        decodeKey(seed, length, offset, decoded);
        editor.putString(((String) decoded[0]).intern(), key).apply();
        int nextStep = branchSeed + 9;
        branchCounter = nextStep % 128;
        if ((nextStep % 2 != 0 ? 86 : 32) != 32) {
            try {
                int quotient = 59 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    public final String getStoredSession() {
        // The parity of branchCounter + 79 picks which triple names the entry; both branches read
        // with a null default.
        int step = branchCounter + 79;
        branchSeed = step % 128;
        SharedPreferences preferences;
        Object key;
        if ((step % 2 != 0 ? 67 : 79) != 67) {
            preferences = this.preferences;
            char seed = (char) (1 >> (byte) KeyEvent.getModifierMetaStateMask());
            int length = (ViewConfiguration.getScrollBarSize() >>> 69) * 17;
            int offset = 18032 >>> View.combineMeasuredStates(1, 0);
            Object[] decoded = new Object[1];
            decodeKey(seed, length, offset, decoded);
            key = decoded[0];
        } else {
            preferences = this.preferences;
            char seed = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
            int length = (ViewConfiguration.getScrollBarSize() >> 8) + 23;
            int offset = 151 - View.combineMeasuredStates(0, 0);
            Object[] decoded = new Object[1];
            decodeKey(seed, length, offset, decoded);
            key = decoded[0];
        }
        String returned = preferences.getString(((String) key).intern(), null);
        int nextStep = branchSeed + 35;
        branchCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return returned;
    }


    public final void providesIdCaptureKitObservable(String s) {
        // With branchCounter at 0, i is 73 and branchSeed becomes 73.
        int i = branchCounter + 73;
        branchSeed = i % 128;
        int i1 = i % 2;
        SharedPreferences.Editor editor = preferences.edit();
        // Triple (54293, 10, 264): the edge slop and the minimum fling velocity shifted by 16 are
        // both 0. readStoredValue reads this entry back.
        char c = (char) (54293 - (ViewConfiguration.getEdgeSlop() >> 16));
        int i2 = TextUtils.indexOf("", "") + 10;
        int i3 = 264 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        Object[] os = new Object[1];
        decodeKey(c, i2, i3, os);
        editor.putString(((String) os[0]).intern(), s).apply();
        int i4 = branchSeed + 33;
        branchCounter = i4 % 128;
        int i5 = i4 % 2;
    }

    public final String require() {
        int i = branchSeed + 87;
        branchCounter = i % 128;
        SharedPreferences preferences;
        Object o;
        // The parity of i picks the branch. With branchSeed at 0, i is 87, which is odd, so the
        // second branch builds the key.
        if ((i % 2 == 0 ? 62 : 43) != 43) {
            preferences = this.preferences;
            float complexToFraction = TypedValue.complexToFraction(0, 1.0F, 0.0F);
            char c = (char) (complexToFraction > 2.0F ? 1 : complexToFraction == 2.0F ? 0 : -1);
            int i1 = 116 / (ViewConfiguration.getJumpTapTimeout() + 104);
            int i2 = 17934 << TextUtils.getOffsetAfter("", 0);
            Object[] os = new Object[1];
            decodeKey(c, i1, i2, os);
            o = os[0];
        } else {
            // The odd branch builds (0, 14, 441): complexToFraction(0, 0, 0) is 0, and
            // getOffsetAfter("", 0) is 0.
            preferences = this.preferences;
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            char c = (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
            int i1 = 14 - (ViewConfiguration.getJumpTapTimeout() >> 16);
            int i2 = 441 - TextUtils.getOffsetAfter("", 0);
            Object[] os = new Object[1];
            decodeKey(c, i1, i2, os);
            o = os[0];
        }
        return preferences.getString(((String) o).intern(), null);
    }

    public final String setAdapter() {
        // The result of dispatch is cast to String; the overload below writes the value with
        // decodeKey directly.
        return (String) dispatch(new Object[]{this}, -673018028, 673018047, System.identityHashCode(this));
    }

    public final void setAdapter(String s) {
        // Triple (14762, 19, 455), read by getLastSignal.
        int i = branchCounter + 35;
        branchSeed = i % 128;
        int i1 = i % 2;
        SharedPreferences.Editor editor = preferences.edit();
        char c = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 14762);
        int i2 = 19 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        int i3 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 455;
        Object[] os = new Object[1];
        decodeKey(c, i2, i3, os);
        editor.putString(((String) os[0]).intern(), s).apply();
        int i4 = branchSeed + 125;
        branchCounter = i4 % 128;
        int i5 = i4 % 2;
    }

    public final String setChildrenDrawingCacheEnabled() {
        // When branchSeed + 33 is odd, the second branch builds (0, 11, 414), the same entry
        // setOtp writes.
        int i = branchSeed + 33;
        branchCounter = i % 128;
        SharedPreferences preferences;
        Object o;
        if ((i % 2 == 0 ? 0 : 1) != 1) {
            preferences = this.preferences;
            char c = (char) (android.os.Process.myTid() >> 41);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int i1 = 122 >> (zoomControlsTimeout < 1L ? -1 : zoomControlsTimeout == 1L ? 0 : 1);
            float complexToFloat = TypedValue.complexToFloat(0);
            int i2 = 17573 >>> (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
            Object[] os = new Object[1];
            decodeKey(c, i1, i2, os);
            o = os[0];
        } else {
            preferences = this.preferences;
            char c = (char) (android.os.Process.myTid() >> 22);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int i1 = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 10;
            float complexToFloat = TypedValue.complexToFloat(0);
            int i2 = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 414;
            Object[] os = new Object[1];
            decodeKey(c, i1, i2, os);
            o = os[0];
        }
        String string = preferences.getString(((String) o).intern(), null);
        int i1 = branchCounter + 113;
        branchSeed = i1 % 128;
        int i2 = i1 % 2;
        return string;
    }

    public final void setChildrenDrawingCacheEnabled(String s) {
        // Passes the value to dispatch with this object; nothing is returned.
        dispatch(new Object[]{this, s}, -1547266378, 1547266387, System.identityHashCode(this));
    }

    public final boolean setError() {
        // When branchSeed + 89 is odd, the first branch builds (22155, 44, 574), the flag that
        // saveEnabled writes, and a missing flag reads as true.
        int i = branchSeed + 89;
        branchCounter = i % 128;
        SharedPreferences preferences;
        Object o;
        if ((i % 2 == 0 ? 1 : 0) != 1) {
            preferences = this.preferences;
            char c = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 22155);
            int i1 = 44 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            int i2 = (ViewConfiguration.getScrollBarSize() >> 8) + 574;
            Object[] os = new Object[1];
            decodeKey(c, i1, i2, os);
            o = os[0];
        } else {
            preferences = this.preferences;
            char c = (char) (25064 / (ViewConfiguration.getMaximumFlingVelocity() % 19));
            int i1 = 112 >> ViewConfiguration.getKeyRepeatTimeout() + 115;
            int i2 = 22147 - ViewConfiguration.getScrollBarSize() % 94;
            Object[] os = new Object[1];
            decodeKey(c, i1, i2, os);
            o = os[0];
        }
        boolean z = preferences.getBoolean(((String) o).intern(), true);
        int i1 = branchCounter + 89;
        branchSeed = i1 % 128;
        int i2 = i1 % 2;
        return z;
    }

    public final boolean setHouseNumber() {
        // Reads the flag that setStoredOption writes, with a default of true. It is not the same
        // entry as the KEY_HOUSE_NUMBER string that setHouseNumber(String) stores.
        int i = branchSeed + 97;
        branchCounter = i % 128;
        int i1 = i % 2;
        SharedPreferences preferences = this.preferences;
        char c = (char) View.resolveSizeAndState(0, 0, 0);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int i2 = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 39;
        int i3 = Color.alpha(0) + 1130;
        Object[] os = new Object[1];
        decodeKey(c, i2, i3, os);
        boolean z = preferences.getBoolean(((String) os[0]).intern(), true);
        int i4 = branchSeed + 109;
        branchCounter = i4 % 128;
        if ((i4 % 2 == 0 ? 91 : 66) != 91) {
            return z;
        }
        try {
            int i5 = 90 / 0;
            return z;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final String setMaxEms() {
        // Reads back what saveSecureValue stores. Any exception in the lookup, the parsing or the
        // decryption is logged and gives null.
        int i;
        String string;
        Exception e;
        try {
            SharedPreferences preferences = this.preferences;
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            char c = (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 27978);
            int i1 = (ViewConfiguration.getTapTimeout() >> 16) + 10;
            // The loop index for the byte parsing below starts here.
            i = 0;
            int i2 = TextUtils.getOffsetAfter("", 0) + 174;
            Object[] os = new Object[1];
            decodeKey(c, i1, i2, os);
            // The triple (27979, 10, 174) matches both branches of saveSecureValue, and the stored
            // key is the sha1Hex of the decoded name.
            string = preferences.getString(SecurityUtils.sha1Hex(((String) os[0]).intern()), null);
            if (string == null) {
                return null;
            }
        } catch (Exception e1) {
            e = e1;
            Timber.e(e);
            return null;
        }
        int i1 = branchSeed + 69;
        branchCounter = i1 % 128;
        int i2 = i1 % 2;
        String[] ss;
        byte[] bs;
        try {
            // The value is stored as a bracketed list of byte values.
            String s = string.substring(1, string.length() - 1);
            char c = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
            int i3 = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 2;
            int i4 = View.resolveSize(0, 0) + 184;
            Object[] os = new Object[1];
            decodeKey(c, i3, i4, os);
            ss = s.split(((String) os[0]).intern());
            bs = new byte[ss.length];
        } catch (Exception e1) {
            e = e1;
            Timber.e(e);
            return null;
        }
        int i3 = branchSeed + 57;
        branchCounter = i3 % 128;
        int i4 = i3 % 2;
        // Fills bs one part at a time; once i reaches the part count, the bytes are decrypted and
        // returned. A bad part or a failed decryption breaks out to the log and null below.
        while (true) {
            try {
                if ((i < ss.length ? 8 : 89) != 8) {
                    return SecurityUtils.decryptToString(bs, SecurityUtils.createSecretKey());
                }
            } catch (Exception e1) {
                e = e1;
                break;
            }
            int i5 = branchCounter + 105;
            branchSeed = i5 % 128;
            int i6 = i5 % 2;
            try {
                bs[i] = Byte.parseByte(ss[i]);
                i++;
            } catch (Exception e1) {
                e = e1;
                break;
            }
        }
        Timber.e(e);
        return null;
    }

    public final void setMaxEms(String s) {
        // Triple (0, 14, 287), read by getStoredPlainValue's even branch; the value is stored
        // without encryption.
        int i = branchSeed + 59;
        branchCounter = i % 128;
        int i1 = i % 2;
        SharedPreferences.Editor editor = preferences.edit();
        char c = (char) TextUtils.getTrimmedLength("");
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int i2 = 14 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        int i3 = 287 - View.MeasureSpec.getSize(0);
        Object[] os = new Object[1];
        decodeKey(c, i2, i3, os);
        editor.putString(((String) os[0]).intern(), s).apply();
        int i4 = branchSeed + 99;
        branchCounter = i4 % 128;
        int i5 = i4 % 2;
    }

    public final String setObjectValues() {
        // The result of dispatch is cast to String; the overload below writes the value through
        // dispatch as well.
        return (String) dispatch(new Object[]{this}, -515405597, 515405614, System.identityHashCode(this));
    }

    public final void setObjectValues(String s) {
        // Passes the value to dispatch with this object; nothing is returned.
        dispatch(new Object[]{this, s}, -1723170820, 1723170821, System.identityHashCode(this));
    }

    public final String setRecordSession() {
        // When branchCounter + 51 is even, the first branch builds (40843, 10, 380): 1 + 9 and 379
        // - (-1). That is the entry saveModuleType writes.
        int i = branchCounter + 51;
        branchSeed = i % 128;
        SharedPreferences preferences;
        Object o;
        if ((i % 2 != 0 ? 78 : 33) != 78) {
            preferences = this.preferences;
            char c = (char) (Color.red(0) + 40843);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int i1 = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 9;
            int i2 = 379 - TextUtils.indexOf("", '0', 0);
            Object[] os = new Object[1];
            decodeKey(c, i1, i2, os);
            o = os[0];
        } else {
            preferences = this.preferences;
            char c = (char) (40843 % Color.red(1));
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int i1 = 91 % (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
            int i2 = TextUtils.indexOf("", '<', 0) * 1447;
            Object[] os = new Object[1];
            decodeKey(c, i1, i2, os);
            o = os[0];
        }
        return preferences.getString(((String) o).intern(), null);
    }

    public final void setRecordSession(String s) {
        // The scroll friction and the maximum volume are positive, so the triple is (13628, 17,
        // 507), the entry readMetadata reads.
        int i = branchCounter + 67;
        branchSeed = i % 128;
        int i1 = i % 2;
        SharedPreferences.Editor editor = preferences.edit();
        float scrollFriction = ViewConfiguration.getScrollFriction();
        char c = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 13627);
        float scrollFriction1 = ViewConfiguration.getScrollFriction();
        int i2 = 18 - (scrollFriction1 > 0.0F ? 1 : scrollFriction1 == 0.0F ? 0 : -1);
        float maxVolume = AudioTrack.getMaxVolume();
        int i3 = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 506;
        Object[] os = new Object[1];
        decodeKey(c, i2, i3, os);
        editor.putString(((String) os[0]).intern(), s).apply();
        int i4 = branchCounter + 19;
        branchSeed = i4 % 128;
        int i5 = i4 % 2;
    }

    public final SessionConfig setSelectedChildViewEnabled() {
        // Rebuilds a SessionConfig from the three entries that saveSession writes. A missing entry
        // gives the empty string, so after saveSession(null) all three fields come back empty.
        SessionConfig.Builder builder = new SessionConfig.Builder();
        SharedPreferences preferences = this.preferences;
        char c = (char) (10203 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
        int i = 23 - Color.alpha(0);
        int i1 = 524 - (android.os.Process.myTid() >> 22);
        Object[] os = new Object[1];
        decodeKey(c, i, i1, os);
        SessionConfig.Builder builder1 = builder.setInterviewId(preferences.getString(((String) os[0]).intern(), ""));
        SharedPreferences preferences1 = this.preferences;
        long uptimeMillis = SystemClock.uptimeMillis();
        // Uptime is positive, so 1 - 1 = 0; with 27 and 547 this is the configuration key that
        // saveSession writes.
        char c1 = (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
        int i2 = 26 - TextUtils.indexOf("", '0');
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int i3 = 547 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
        Object[] os1 = new Object[1];
        decodeKey(c1, i2, i3, os1);
        SessionConfig.Builder builder2 = builder1.setConfigurationId(preferences1.getString(((String) os1[0]).intern(), ""));
        SharedPreferences preferences2 = this.preferences;
        char c2 = (char) ExpandableListView.getPackedPositionGroup(0L);
        // resolveOpacity(0, 0) is 0, so the length is 21, and the triple is (0, 21, 618), the
        // queue key.
        int i4 = 21 - Drawable.resolveOpacity(0, 0);
        int i5 = 618 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        Object[] os2 = new Object[1];
        decodeKey(c2, i4, i5, os2);
        SessionConfig config = builder2.setQueueName(preferences2.getString(((String) os2[0]).intern(), "")).build();
        int i6 = branchCounter + 65;
        branchSeed = i6 % 128;
        int i7 = i6 % 2;
        return config;
    }

    public final String shouldUpRecreateTask() {
        // Triple (0, 13, 316): elapsed realtime is positive, so 1 + 315 = 316.
        int i = branchSeed + 5;
        branchCounter = i % 128;
        int i1 = i % 2;
        SharedPreferences preferences = this.preferences;
        char c = (char) (48 - AndroidCharacter.getMirror('0'));
        int i2 = 13 - KeyEvent.keyCodeFromString("");
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int i3 = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 315;
        Object[] os = new Object[1];
        decodeKey(c, i2, i3, os);
        String string = preferences.getString(((String) os[0]).intern(), null);
        int i4 = branchCounter + 9;
        branchSeed = i4 % 128;
        if ((i4 % 2 != 0 ? 48 : 2) != 48) {
            return string;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final void shouldUpRecreateTask(String s) {
        // Triple (46611, 9, 390): the thread priority plus 20, shifted right by 6, is 0.
        int i = branchSeed + 51;
        branchCounter = i % 128;
        int i1 = i % 2;
        SharedPreferences.Editor editor = preferences.edit();
        char c = (char) (46611 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
        int i2 = 9 - KeyEvent.normalizeMetaState(0);
        int i3 = 390 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        Object[] os = new Object[1];
        decodeKey(c, i2, i3, os);
        editor.putString(((String) os[0]).intern(), s).apply();
        int i4 = branchCounter + 59;
        branchSeed = i4 % 128;
        int i5 = i4 % 2;
    }

    public final String skipCurrentValidationPhase() {
        // The result of dispatch is cast to String for the caller.
        return (String) dispatch(new Object[]{this}, 1540238584, -1540238562, System.identityHashCode(this));
    }

    public final void skipCurrentValidationPhase(String s) {
        // getPackedPositionForChild(0, 0) is negative, so -1 + 24 = 23; the triple is (0, 23,
        // 151).
        int i = branchCounter + 13;
        branchSeed = i % 128;
        int i1 = i % 2;
        SharedPreferences.Editor editor = preferences.edit();
        char c = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int i2 = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 24;
        int i3 = 151 - Gravity.getAbsoluteGravity(0, 0);
        Object[] os = new Object[1];
        decodeKey(c, i2, i3, os);
        editor.putString(((String) os[0]).intern(), s).apply();
        int i4 = branchSeed + 85;
        branchCounter = i4 % 128;
        int i5 = i4 % 2;
    }

    public final String getAddress() {
        // From here to the template lookup, each accessor uses a fixed literal key, and the string
        // getters return null when the key is absent.
        return preferences.getString(KEY_ADDRESS, null);
    }

    public final void setAddress(String address) {
        preferences.edit().putString(KEY_ADDRESS, address).apply();
    }

    public final String getCurrentLocation() {
        return preferences.getString(KEY_CURRENT_LOCATION, null);
    }

    public final void setCurrentLocation(String currentLocation) {
        preferences.edit().putString(KEY_CURRENT_LOCATION, currentLocation).apply();
    }

    public final String getCustomerToken() {
        return preferences.getString(KEY_CUSTOMER_TOKEN, null);
    }

    public final void setCustomerToken(String customerToken) {
        preferences.edit().putString(KEY_CUSTOMER_TOKEN, customerToken).apply();
    }

    public final String getCustomerUUID() {
        return preferences.getString(KEY_CUSTOMER_UUID, null);
    }

    public final void setCustomerUUID(String customerUUID) {
        preferences.edit().putString(KEY_CUSTOMER_UUID, customerUUID).apply();
    }

    public final String getDocumentNumber() {
        return preferences.getString(KEY_DOCUMENT_NUMBER, null);
    }

    public final void setDocumentNumber(String documentNumber) {
        preferences.edit().putString(KEY_DOCUMENT_NUMBER, documentNumber).apply();
    }

    public final String getExternalCustomerId() {
        return preferences.getString(KEY_EXTERNAL_CUSTOMER_ID, null);
    }

    public final void setExternalCustomerId(String externalCustomerId) {
        preferences.edit().putString(KEY_EXTERNAL_CUSTOMER_ID, externalCustomerId).apply();
    }

    public final String getFirstName() {
        return preferences.getString(KEY_FIRST_NAME, null);
    }

    public final void setFirstName(String firstName) {
        preferences.edit().putString(KEY_FIRST_NAME, firstName).apply();
    }

    public final String getFullName() {
        return preferences.getString(KEY_FULL_NAME, null);
    }

    public final void setFullName(String fullName) {
        preferences.edit().putString(KEY_FULL_NAME, fullName).apply();
    }

    public final String getGender() {
        return preferences.getString(KEY_GENDER, null);
    }

    public final void setGender(String gender) {
        preferences.edit().putString(KEY_GENDER, gender).apply();
    }

    public final String getIdCic() {
        return preferences.getString(KEY_ID_CIC, null);
    }

    public final void setIdCic(String idCic) {
        preferences.edit().putString(KEY_ID_CIC, idCic).apply();
    }

    public final String getInterviewCode() {
        return preferences.getString(KEY_INTERVIEW_CODE, null);
    }

    public final void setInterviewCode(String interviewCode) {
        preferences.edit().putString(KEY_INTERVIEW_CODE, interviewCode).apply();
    }

    public final String getInterviewSessionId() {
        return preferences.getString(KEY_INTERVIEW_SESSION_ID, null);
    }

    public final void setInterviewSessionId(String interviewSessionId) {
        preferences.edit().putString(KEY_INTERVIEW_SESSION_ID, interviewSessionId).apply();
    }

    public final String getMiddleName() {
        return preferences.getString(KEY_MIDDLE_NAME, null);
    }

    public final void setMiddleName(String middleName) {
        preferences.edit().putString(KEY_MIDDLE_NAME, middleName).apply();
    }

    public final String getModelAndLibsPath() {
        return preferences.getString(KEY_MODEL_AND_LIBS_PATH, null);
    }

    public final void setModelAndLibsPath(String modelAndLibsPath) {
        preferences.edit().putString(KEY_MODEL_AND_LIBS_PATH, modelAndLibsPath).apply();
    }

    public final void setCity(String city) {
        preferences.edit().putString(KEY_CITY, city).apply();
    }

    public final void setHouseNumber(String houseNumber) {
        preferences.edit().putString(KEY_HOUSE_NUMBER, houseNumber).apply();
    }

    public final String getBirthDate() {
        return preferences.getString(KEY_BIRTH_DATE, null);
    }

    public final String getExpireAt() {
        return preferences.getString(KEY_EXPIRE_AT, null);
    }

    public final String getCurp() {
        return preferences.getString(KEY_CURP, null);
    }

    public final boolean isShowRetakeScreenForAutoCapture() {
        // A missing entry means the retake screen is shown after automatic capture.
        return preferences.getBoolean(KEY_SHOW_RETAKE_SCREEN_FOR_AUTO_CAPTURE, true);
    }

    public final void saveShowRetakeScreenForAutoCapture(boolean show) {
        preferences.edit().putBoolean(KEY_SHOW_RETAKE_SCREEN_FOR_AUTO_CAPTURE, show).apply();
    }

    public final boolean isShowRetakeScreenForManualCapture() {
        // Shown after manual capture unless it has been saved as false.
        return preferences.getBoolean(KEY_SHOW_RETAKE_SCREEN_FOR_MANUAL_CAPTURE, true);
    }

    public final void saveShowRetakeScreenForManualCapture(boolean show) {
        preferences.edit().putBoolean(KEY_SHOW_RETAKE_SCREEN_FOR_MANUAL_CAPTURE, show).apply();
    }

    public final boolean isEnabledRotationOnRetakeScreen() {
        // Unlike the retake flags, rotation defaults to off.
        return preferences.getBoolean(KEY_ENABLE_ROTATION_ON_RETAKE_SCREEN, false);
    }

    public final void persistEnableRotationOnRetakeScreen(boolean enabled) {
        preferences.edit().putBoolean(KEY_ENABLE_ROTATION_ON_RETAKE_SCREEN, enabled).apply();
    }

    public final void persistExternalTokenUsage(boolean tokenUsed) {
        preferences.edit().putBoolean(KEY_EXTERNAL_TOKEN_USED, tokenUsed).apply();
    }

    public final void saveShowNfcSymbolConfirmationScreen(boolean show) {
        preferences.edit().putBoolean(KEY_SHOW_NFC_SYMBOL_CONFIRMATION_SCREEN, show).apply();
    }

    public final TemplateModel getTemplate() {
        // A synchronous DAO call that runs on the caller's thread, like getTemplates.
        return database.templateModelDao().getTemplate();
    }

    public final File getScreenRecordingsDirectory() {
        File directory = new File(application.getFilesDir(), SCREEN_RECORDINGS_DIRECTORY);
        // Returns null only when the folder is missing and mkdirs fails; an existing folder is
        // returned without being created again.
        if (!directory.exists() && !directory.mkdirs()) {
            return null;
        }
        return directory;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The generic parameter lets a checked throwable leave without a throws clause, because
        // the cast is erased; the RuntimeException return type lets callers write throw
        // rethrow(e).
        throw (T) thrown;
    }

    private static void initialize() {
        // Sets the byte table to empty; the static initializer calls it before anything else.
        encodedBytes = new byte[0];
    }

    /**
     * Callers pass a one-element array and cast out[0] to String after the call; they then intern
     * the result before using it as a preference name.
     */
    private static void decodeKey(char key, int length, int offset, Object[] out) {
        throw new IllegalStateException("LocalDataSource.decodeKey: the string is hidden");
    }

    /**
     * Every caller passes this object as args[0], followed by any arguments, a fixed int pair and
     * System.identityHashCode(this), and casts the result to the type it expects.
     */
    public static Object dispatch(Object[] args, int first, int second, int identity) {
        throw new IllegalStateException("LocalDataSource.dispatch: the call target is hidden");
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * getIdType(category) uses this as the per-category preference name.
     */
    private String idTypeKey(IdCategory category) {
        throw new IllegalStateException("LocalDataSource.idTypeKey: the key is hidden");
    }

    /**
     * getScanResult calls this with its decoded name to build the result.
     */
    private IdScanResult parseResult(String key) {
        throw new IllegalStateException("LocalDataSource.parseResult: the stored format is hidden");
    }

    /**
     * getIdScanResult calls this with its decoded name.
     */
    private IdScanResult readIdScanResult(String key) {
        throw new IllegalStateException("LocalDataSource.readIdScanResult: the stored format is hidden");
    }

    /**
     * loadConfig calls this for the theme that it passes to the builder.
     */
    private ThemeConfiguration themeConfiguration() {
        throw new IllegalStateException("LocalDataSource.themeConfiguration: the key is hidden");
    }

    private File resolveFile(String directory, String name) {
        // Joins the shared external folder of the given type with the file name; the file itself
        // is not created.
        return new File(Environment.getExternalStoragePublicDirectory(directory), name);
    }

    private void saveFaceList(List<FaceInfo> faceInfos) {
        // Runs the insert on an io thread after replaceFaces' delete has completed; success does
        // nothing and failure is logged.
        compositeDisposable.add(database.faceInfoDao().setFaceInfos(faceInfos)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(() -> { }, e -> logFailure(e)));
    }

    private void saveEntry(Map.Entry<String, Boolean> entry) {
        // Inserts one row with id 0L, the entry's name and its enabled value; each call makes its
        // own subscription, so rows are written independently.
        compositeDisposable.add(database.featureConfigDao().insert(new FeatureConfig(0L, entry.getKey(), entry.getValue()))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(id -> { }, e -> reportError(e)));
    }

    private static String featureKey(FeatureConfig config) {
        // Key selector for getFeatureFlags' toMap.
        return config.getName();
    }

    private static Boolean featureEnabled(FeatureConfig config) {
        // Value selector for getFeatureFlags' toMap.
        return config.isEnabled();
    }

    /**
     * Completion callback for clearAll; nothing follows a successful delete.
     */
    private void onDeleteSuccess() {
    }

    private void onFaceInfoAdded() {
    }

    private void onFaceInfoRemoved() {
    }

    private void logFailure(Throwable error) {
        // Logs failures from both the delete and the insert in replaceFaces.
        Timber.e(error);
    }

    private void reportError(Throwable error) {
        // Logs failures from saveFlags' delete and from each insert in saveEntry.
        Timber.e(error);
    }

    private void logDeleteError(Throwable error) {
        Timber.e(error);
    }

    private void onFaceInfoAddError(Throwable error) {
        Timber.e(error);
    }

    private void onFaceInfoRemoveError(Throwable error) {
        Timber.e(error);
    }
}
