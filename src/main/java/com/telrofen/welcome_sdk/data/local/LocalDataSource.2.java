package com.telrofen.welcome_sdk.data.local;

import android.app.Application;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.telrofen.welcome_sdk.SessionConfig;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.commons.utils.SecurityUtils;
import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;
import com.telrofen.welcome_sdk.results.IdScanResult;
import io.reactivex.n_2;
import timber.log.Timber;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import vl.a_2;

@ApplicationScope
public class LocalDataSource {

    // Counters that drive the branch selection shared by all members of this class.
    private static int branchCounter;
    /**
     * Every assignment takes a non-negative sum modulo 128, so both counters stay in 0..127. For
     * example, a seed of 0 gives step 85 and counter 85 in saveSession.
     */
    private static int branchSeed;
    // Encoded character table read by decodeKey.
    private static char[] encodedChars;

    private final Application appContext;
    /**
     * Every key this class reads or writes lives in prefs. apply() makes a change visible to later
     * reads at once and writes it to disk in the background.
     */
    private final SharedPreferences prefs;
    private final WelcomeDatabase database;
    private final a_2 compositeDisposable;

    public final void saveSession(SessionConfig sessionConfig) {
        int seed = branchSeed;
        int step = seed + 85;
        branchCounter = step % 128;
        if (step % 2 == 0) {
            // A null config clears all four session keys, including the flag saveEnabled writes. A
            // non-null config writes only the interview, configuration and queue keys and leaves
            // that flag as it is.
            if (sessionConfig == null) {
                int removeStep = seed + 33;
                branchCounter = removeStep % 128;
                int removeParity = removeStep % 2;
                SharedPreferences.Editor editor = prefs.edit();

                char c = (char) (10203 - KeyEvent.normalizeMetaState(0));
                int length = 23 - Color.argb(0, 0, 0, 0);
                int offset = TextUtils.lastIndexOf("", '0', 0, 0) + 525;
                Object[] interviewKey = new Object[1];
                decodeKey(c, length, offset, interviewKey);
                editor = editor.remove(((String) interviewKey[0]).intern());

                c = (char) (ViewConfiguration.getTouchSlop() >> 8);
                length = 27 - KeyEvent.keyCodeFromString("");
                offset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 547;
                Object[] configurationKey = new Object[1];
                decodeKey(c, length, offset, configurationKey);
                editor = editor.remove(((String) configurationKey[0]).intern());

                c = (char) (22155 - (android.os.Process.myTid() >> 22));
                length = 43 - TextUtils.lastIndexOf("", '0');
                offset = 574 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                Object[] enabledKey = new Object[1];
                decodeKey(c, length, offset, enabledKey);
                editor = editor.remove(((String) enabledKey[0]).intern());

                c = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                length = Color.argb(0, 0, 0, 0) + 21;
                offset = TextUtils.lastIndexOf("", '0') + 619;
                Object[] queueKey = new Object[1];
                decodeKey(c, length, offset, queueKey);
                // All four removals go out in one apply, so a reader of prefs never sees a partly
                // cleared session. The disk write happens in the background.
                editor.remove(((String) queueKey[0]).intern()).apply();
                return;
            }
            SharedPreferences.Editor editor = prefs.edit();

            char c = (char) (TextUtils.lastIndexOf("", '0') + 10204);
            int length = 23 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            int offset = 524 - KeyEvent.getDeadChar(0, 0);
            Object[] interviewKey = new Object[1];
            decodeKey(c, length, offset, interviewKey);
            // If getInterviewId returns null, putString with null acts as a removal of that key in
            // SharedPreferences.
            editor = editor.putString(((String) interviewKey[0]).intern(), sessionConfig.getInterviewId());

            c = (char) (ViewConfiguration.getScrollBarSize() >> 8);
            length = 26 - TextUtils.indexOf("", '0', 0);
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
            editor.putString(((String) queueKey[0]).intern(), sessionConfig.getQueueName()).apply();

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
        invoke(new Object[]{this, contentMessage}, 2088590493, -2088590488, System.identityHashCode(this));
    }

    public final void replaceFaces(List<FaceInfo> faceInfoList) {
        int step = branchSeed + 67;
        branchCounter = step % 128;
        int parity = step % 2;
        // saveFaceList and logFailure are the two callbacks of the deleteFaceInfos chain.
        // faceInfoList is written only from there, never directly by this method.
        compositeDisposable.c(database.faceInfoDao().deleteFaceInfos()
                .C(qm.a_2.c())
                .A(() -> saveFaceList(faceInfoList), e -> logFailure(e)));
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
        // flags.entrySet() is evaluated here, before the chain runs. A null map throws at once,
        // and an empty map leaves saveEntry uncalled.
        compositeDisposable.c(database.flagDao().deleteAll()
                .d(n_2.fromIterable(flags.entrySet()))
                .subscribeOn(qm.a_2.c())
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
        int step = branchCounter + 17;
        branchSeed = step % 128;
        int parity = step % 2;
        SharedPreferences.Editor editor = prefs.edit();
        char c = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 22155);
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int length = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 44;
        int offset = 574 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        Object[] enabledKey = new Object[1];
        decodeKey(c, length, offset, enabledKey);
        // Uses the same decodeKey arguments (22155, 44, 574) as the enabled-key removal in
        // saveSession, so clearing a session also clears this flag.
        editor.putBoolean(((String) enabledKey[0]).intern(), enabled).apply();
        int endStep = branchSeed + 31;
        branchCounter = endStep % 128;
        int endParity = endStep % 2;
    }

    /**
     * Returns the value written by putSecureValue, decrypted with SecurityUtils.getSecretKey.
     * Gives null when nothing is stored, when the text is too short, or when a crypto or encoding
     * exception is logged.
     */
    @Deprecated
    public final String getStoredValue() {
        try {
            char c = (char) KeyEvent.keyCodeFromString("");
            int length = TextUtils.indexOf("", '0', 0) + 19;
            int offset = 186 - (android.os.Process.myPid() >> 22);
            Object[] valueKey = new Object[1];
            decodeKey(c, length, offset, valueKey);
            String title = prefs.getString(SecurityUtils.secureKey(((String) valueKey[0]).intern()), null);
            if (title == null) {
                return null;
            }
            int step = branchCounter + 67;
            branchSeed = step % 128;
            int parity = step % 2;
            // Length 0 or 1 returns null here, because substring(1, length - 1) would otherwise
            // get an end index below its start.
            if (title.length() <= 1) {
                return null;
            }
            // The stored value is the Arrays.toString form of the encrypted bytes.
            title = title.substring(1, title.length() - 1);
            c = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
            length = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 2;
            long threadTime = SystemClock.currentThreadTimeMillis();
            offset = 185 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
            Object[] separator = new Object[1];
            decodeKey(c, length, offset, separator);
            // The separator must match the one Arrays.toString puts between elements, or
            // Byte.parseByte fails on the leftover characters.
            String[] parts = title.split(((String) separator[0]).intern());
            byte[] data = new byte[parts.length];
            for (int i = 0; i < parts.length; i++) {
                // NumberFormatException is not among the caught types. Stored text that is not a
                // list of bytes therefore propagates to the caller instead of giving null.
                data[i] = Byte.parseByte(parts[i]);
                int loopStep = branchSeed + 39;
                branchCounter = loopStep % 128;
                int loopParity = loopStep % 2;
            }
            String value = SecurityUtils.decrypt(data, SecurityUtils.getSecretKey());
            int endStep = branchCounter + 115;
            branchSeed = endStep % 128;
            int endParity = endStep % 2;
            return value;
        } catch (NoSuchAlgorithmException | InvalidKeyException | NoSuchPaddingException | BadPaddingException | UnsupportedEncodingException | IllegalBlockSizeException e) {
            Timber.h(e);
        }
        return null;
    }

    public final void storeValue(String id) {
        int step = branchCounter + 95;
        branchSeed = step % 128;
        int parity = step % 2;
        SharedPreferences.Editor editor = prefs.edit();
        char c = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 37724);
        int length = TextUtils.getCapsMode("", 0, 0) + 15;
        float complex = TypedValue.complexToFloat(0);
        int offset = 301 - (complex > 0.0F ? 1 : complex == 0.0F ? 0 : -1);
        Object[] valueKey = new Object[1];
        decodeKey(c, length, offset, valueKey);
        // Unlike putSecureValue, the id is stored as given under the decoded key, without
        // secureKey or encryption.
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

    /**
     * Returns a named subdirectory of the app files dir and creates it on first use. Returns null
     * when mkdirs fails, so callers must check for null.
     */
    public final File getStorageDir() {
        File filesDir = appContext.getFilesDir();
        char c = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
        int length = 6 - KeyEvent.keyCodeFromString("");
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int offset = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1;
        Object[] dirName = new Object[1];
        decodeKey(c, length, offset, dirName);
        File directory = new File(filesDir, ((String) dirName[0]).intern());
        if (!directory.exists()) {
            int step = branchCounter + 121;
            branchSeed = step % 128;
            int parity = step % 2;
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
                    // Only the path is logged here; the caller learns of the failure through the
                    // null return.
                    Timber.g(((String) message[0]).intern(), directory.getAbsolutePath());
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
                    Timber.g(format, args);
                }
                directory = null;
            }
        }
        return directory;
    }

    public final void saveResult(IdScanResult result) {
        int step = branchSeed + 65;
        branchCounter = step % 128;
        if (step % 2 == 0) {
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            char c = (char) (49486 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
            int length = ExpandableListView.getPackedPositionGroup(0L) + 16;
            int offset = 885 - TextUtils.indexOf("", '0');
            Object[] resultKey = new Object[1];
            decodeKey(c, length, offset, resultKey);
            invoke(new Object[]{this, ((String) resultKey[0]).intern(), result}, -1628796367, 1628796383,
                    System.identityHashCode(this));
        } else {
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 1);
            char c = (char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) * 49486);
            int length = ExpandableListView.getPackedPositionGroup(1L) + 19;
            int offset = 15360 << TextUtils.indexOf("", 't');
            Object[] resultKey = new Object[1];
            decodeKey(c, length, offset, resultKey);
            invoke(new Object[]{this, ((String) resultKey[0]).intern(), result}, -1628796367, 1628796383,
                    System.identityHashCode(this));
        }
        int endStep = branchSeed + 9;
        branchCounter = endStep % 128;
        int endParity = endStep % 2;
    }

    public final void storeKey(String key) {
        invoke(new Object[]{this, key}, 1236753878, -1236753875, System.identityHashCode(this));
    }

    public final void saveActive(boolean active) {
        int step = branchSeed + 113;
        branchCounter = step % 128;
        int parity = step % 2;
        SharedPreferences.Editor editor = prefs.edit();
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
        return (String) invoke(new Object[]{this}, 799453211, -799453207, System.identityHashCode(this));
    }

    @Deprecated
    public final void putSecureValue(String id) {
        int step = branchCounter + 71;
        branchSeed = step % 128;
        int parity = step % 2;
        try {
            // A null or empty id removes the entry instead of storing it.
            if (!TextUtils.isEmpty(id)) {
                // The stored text is Arrays.toString of the encrypted bytes. For example, {5, -3}
                // becomes "[5, -3]". getStoredValue strips the brackets and splits the text back
                // into bytes, so both sides must keep this format.
                String encrypted = Arrays.toString(SecurityUtils.encrypt(id, SecurityUtils.getSecretKey()));
                SharedPreferences.Editor editor = prefs.edit();
                float minVolume = AudioTrack.getMinVolume();
                char c = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                int length = 18 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                int offset = View.combineMeasuredStates(0, 0) + 186;
                Object[] valueKey = new Object[1];
                decodeKey(c, length, offset, valueKey);
                // The write, the removal below and the read in getStoredValue all resolve
                // decodeKey to (0, 18, 186): getMinVolume is 0.0, indexOf on an empty string is
                // -1, and the shifted system values are 0 for ordinary values. If one set of
                // arguments changes, the stored entry can no longer be found.
                editor.putString(SecurityUtils.secureKey(((String) valueKey[0]).intern()), encrypted).apply();
                return;
            }
            SharedPreferences.Editor editor = prefs.edit();
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            char c = (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
            int length = ExpandableListView.getPackedPositionType(0L) + 18;
            int offset = 185 - TextUtils.indexOf("", '0', 0);
            Object[] valueKey = new Object[1];
            decodeKey(c, length, offset, valueKey);
            editor.remove(SecurityUtils.secureKey(((String) valueKey[0]).intern())).apply();
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | IllegalBlockSizeException | BadPaddingException | UnsupportedEncodingException e) {
            Timber.h(e);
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
}
