package com.telrofen.welcome_sdk.data.local;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.commons.utils.SecurityUtils;
import com.telrofen.welcome_sdk.data.TemplateModel;
import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;
import com.telrofen.welcome_sdk.modules.IdScan;
import com.telrofen.welcome_sdk.results.IdScanResult;

import io.reactivex.j_2;
import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import timber.log.Timber;
import vl.a_2;

/**
 * Local store for settings and records. Settings live in SharedPreferences and lists come from
 * WelcomeDatabase. No preference key is written literally: decodeKey builds each name from a seed,
 * a length and an offset, puts it in a one-element array, and the caller interns it.
 */
@ApplicationScope
public class LocalDataSource {
    /**
     * Both counters are only ever set to a sum taken mod 128, so they stay in 0..127. Their parity
     * picks the branch taken in several methods.
     */
    private static int tokenIndex;
    private static int tokenPhase;
    private static long keyState;
    private final SharedPreferences preferences;
    private final WelcomeDatabase welcomeDatabase;
    private final a_2 compositeDisposable;

    /**
     * Stores the enum ordinal, not the name. Reordering or inserting IdScan.IdType constants
     * changes what getIdType returns for values already saved.
     */
    public final void saveIdType(IdScan.IdType type) {
        int one = 1;
        if ((type == null ? 0 : 1) != 0) {
            SharedPreferences.Editor editor = preferences.edit();
            // TextUtils.indexOf on an empty string returns -1, so the seed is 21072. Length is 21
            // and offset is 1241, since Color.blue(0) is 0.
            char seed = (char) (21071 - TextUtils.indexOf("", '0', 0, 0));
            int length = 21 - KeyEvent.normalizeMetaState(0);
            int offset = Color.blue(0) + 1241;
            Object[] decoded = new Object[1];
            decodeKey(seed, length, offset, decoded);
            editor.putInt(((String) decoded[0]).intern(), type.ordinal()).apply();
            int nextStep = tokenIndex + 13;
            tokenPhase = nextStep % 128;
            if ((nextStep % 2 != 0 ? 0 : one) == 0) {
                return;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        int step = tokenIndex + 57;
        tokenPhase = step % 128;
        int parity = step % 2;
        // A null type clears the saved value instead of storing it, and getIdType then returns
        // null.
        SharedPreferences.Editor editor = preferences.edit();
        float maxVolume = AudioTrack.getMaxVolume();
        // getMaxVolume is positive, so its sign subtracts 1 and the seed is 21072 again. Length 21
        // and offset 1241 then remove the same entry the non-null branch writes.
        char seed = (char) (21073 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
        int length = 21 - KeyEvent.keyCodeFromString("");
        int offset = 1241 - Color.blue(0);
        Object[] decoded = new Object[1];
        decodeKey(seed, length, offset, decoded);
        // A null type clears the stored value
        editor.remove(((String) decoded[0]).intern()).apply();
    }

    /**
     * Color.rgb(0, 0, 0) is opaque black, 0xFF000000 or -16777216, so the length is 16777237 -
     * 16777216 = 21. The empty-string indexOf of -1 makes the offset 99.
     */
    public final void putStringSetting(String value) {
        int step = tokenPhase + 9;
        tokenIndex = step % 128;
        int parity = step % 2;
        SharedPreferences.Editor editor = preferences.edit();
        char seed = (char) (KeyEvent.getDeadChar(0, 0) + 19877);
        int length = Color.rgb(0, 0, 0) + 16777237;
        int offset = 98 - TextUtils.indexOf("", '0', 0);
        Object[] decoded = new Object[1];
        decodeKey(seed, length, offset, decoded);
        editor.putString(((String) decoded[0]).intern(), value).apply();
        int nextStep = tokenIndex + 65;
        tokenPhase = nextStep % 128;
        if ((nextStep % 2 == 0 ? 35 : 23) == 23) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The inputs evaluate to seed 31105, length 42 and offset 1088. isFlagSet has to produce the
     * same triple to read this entry back.
     */
    public final void setFlag(boolean saved) {
        int step = tokenIndex + 123;
        tokenPhase = step % 128;
        int parity = step % 2;
        SharedPreferences.Editor editor = preferences.edit();
        char seed = (char) (31105 - Drawable.resolveOpacity(0, 0));
        int length = 42 - TextUtils.getOffsetBefore("", 0);
        int offset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1088;
        Object[] decoded = new Object[1];
        decodeKey(seed, length, offset, decoded);
        editor.putBoolean(((String) decoded[0]).intern(), saved).apply();
        int nextStep = tokenIndex + 51;
        tokenPhase = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    public final List<TemplateModel> getTemplates() {
        int step = tokenPhase + 87;
        tokenIndex = step % 128;
        if ((step % 2 != 0 ? 59 : 60) != 59) {
            return welcomeDatabase.templateDao().getAll();
        }
        welcomeDatabase.templateDao().getAll();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Null or empty input is stored unencrypted. Any other value is encrypted with
     * SecurityUtils.getSecretKey. Both branches pass the decoded key name through
     * SecurityUtils.encryptKey, so the stored entry name is never the plain decoded name.
     */
    public final void saveSecureValue(String value) {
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
            // TextUtils.isEmpty is true for both null and "". Passing null to
            // SharedPreferences.Editor.putString removes the entry, so null clears it and ""
            // stores an empty string.
            if ((!TextUtils.isEmpty(value) ? 0 : 1) != 0) {
                SharedPreferences.Editor editor = preferences.edit();
                char seed = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 27979);
                // ImageFormat.getBitsPerPixel returns -1 for format 0, which gives seed 27979,
                // length 10 and offset 174.
                int length = 9 - ImageFormat.getBitsPerPixel(0);
                int offset = 174 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                Object[] decoded = new Object[1];
                decodeKey(seed, length, offset, decoded);
                editor.putString(SecurityUtils.encryptKey(((String) decoded[0]).intern()), value).apply();
                return;
            }
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | IllegalBlockSizeException | BadPaddingException | UnsupportedEncodingException e) {
            error = e;
            Timber.h(error);
            return;
        }
        int step = tokenPhase + 105;
        tokenIndex = step % 128;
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
            String encrypted = Arrays.toString(SecurityUtils.encrypt(value, SecurityUtils.getSecretKey()));
            SharedPreferences.Editor editor = preferences.edit();
            // The empty-string indexOf (-1) and a positive elapsedRealtime sign (1) give seed
            // 27979, length 10 and offset 174. That is the same entry as the empty-value branch,
            // so either branch overwrites the other.
            char seed = (char) (TextUtils.indexOf("", '0', 0) + 27980);
            int length = 10 - (ViewConfiguration.getPressedStateDuration() >> 16);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int offset = 175 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
            Object[] decoded = new Object[1];
            decodeKey(seed, length, offset, decoded);
            editor.putString(SecurityUtils.encryptKey(((String) decoded[0]).intern()), encrypted).apply();
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | IllegalBlockSizeException | BadPaddingException | UnsupportedEncodingException e) {
            error = e;
            Timber.h(error);
            return;
        }
        int nextStep = tokenIndex + 123;
        tokenPhase = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * The counter parity picks which inputs feed decodeKey. Whichever name results is handed to
     * readIdScanResult.
     */
    public final IdScanResult getIdScanResult() {
        int step = tokenPhase + 119;
        tokenIndex = step % 128;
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
        return readIdScanResult(((String) key).intern());
    }

    public final String getModuleType() {
        int step = tokenIndex + 73;
        tokenPhase = step % 128;
        int parity = step % 2;
        SharedPreferences preferences = this.preferences;
        char seed = (char) (16081 - ExpandableListView.getPackedPositionType(0L));
        int length = 9 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int offset = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 359;
        Object[] decoded = new Object[1];
        decodeKey(seed, length, offset, decoded);
        // Returns null when nothing has been saved under this key.
        String returned = preferences.getString(((String) decoded[0]).intern(), null);
        int nextStep = tokenIndex + 19;
        tokenPhase = nextStep % 128;
        int nextParity = nextStep % 2;
        return returned;
    }

    public final void saveModuleType(String moduleType) {
        int step = tokenIndex + 17;
        tokenPhase = step % 128;
        int parity = step % 2;
        SharedPreferences.Editor editor = preferences.edit();
        char seed = (char) (40843 - KeyEvent.keyCodeFromString(""));
        int length = ExpandableListView.getPackedPositionGroup(0L) + 10;
        int offset = 380 - View.MeasureSpec.getSize(0);
        Object[] decoded = new Object[1];
        decodeKey(seed, length, offset, decoded);
        // A null moduleType removes the entry rather than storing null.
        editor.putString(((String) decoded[0]).intern(), moduleType).apply();
        int nextStep = tokenIndex + 79;
        tokenPhase = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    public final j_2<List<FaceInfo>> getFaceInfos() {
        int step = tokenIndex + 23;
        tokenPhase = step % 128;
        int parity = step % 2;
        j_2<List<FaceInfo>> faceInfos = welcomeDatabase.faceInfoDao().getFaceInfos().o(qm.a_2.c());
        int nextStep = tokenPhase + 9;
        tokenIndex = nextStep % 128;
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
        dispatch(new Object[]{this, value}, 793978022, -793978004, System.identityHashCode(this));
    }

    public final String getStoredValue() {
        int step = tokenIndex + 23;
        tokenPhase = step % 128;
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
        // Returns null when no value is present under the decoded key.
        String value = preferences.getString(((String) key).intern(), null);
        int nextStep = tokenIndex + 23;
        tokenPhase = nextStep % 128;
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
        int step = tokenPhase + 115;
        tokenIndex = step % 128;
        int parity = step % 2;
        SharedPreferences.Editor editor = preferences.edit();
        char seed = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
        int length = 18 - View.MeasureSpec.makeMeasureSpec(0, 0);
        int offset = 246 - TextUtils.indexOf("", "", 0, 0);
        Object[] decoded = new Object[1];
        decodeKey(seed, length, offset, decoded);
        // A null value removes the entry.
        editor.putString(((String) decoded[0]).intern(), value).apply();
        int nextStep = tokenPhase + 59;
        tokenIndex = nextStep % 128;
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
        int step = tokenPhase + 17;
        tokenIndex = step % 128;
        int parity = step % 2;
        SharedPreferences preferences = this.preferences;
        char seed = (char) KeyEvent.normalizeMetaState(0);
        int length = 13 - Color.blue(0);
        int offset = Gravity.getAbsoluteGravity(0, 0) + 474;
        Object[] decoded = new Object[1];
        decodeKey(seed, length, offset, decoded);
        // Returns null when nothing has been saved.
        String value = preferences.getString(((String) decoded[0]).intern(), null);
        int nextStep = tokenIndex + 59;
        tokenPhase = nextStep % 128;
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
        return (String) dispatch(new Object[]{this}, -1556768819, 1556768831, System.identityHashCode(this));
    }

    public final void saveToken(String token) {
        int step = tokenIndex + 97;
        tokenPhase = step % 128;
        int parity = step % 2;
        SharedPreferences.Editor editor = preferences.edit();
        // Linux thread and process ids stay below 2^22, so both shifts give 0, and the touch slop
        // is below 256. The triple is therefore seed 61018, length 20 and offset 487.
        char seed = (char) ((android.os.Process.myPid() >> 22) + 61018);
        int length = (ViewConfiguration.getWindowTouchSlop() >> 8) + 20;
        int offset = (android.os.Process.myTid() >> 22) + 487;
        Object[] decoded = new Object[1];
        decodeKey(seed, length, offset, decoded);
        // A null token removes the saved token.
        editor.putString(((String) decoded[0]).intern(), token).apply();
        int nextStep = tokenIndex + 27;
        tokenPhase = nextStep % 128;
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
        int step = tokenPhase + 107;
        tokenIndex = step % 128;
        int parity = step % 2;
        SharedPreferences preferences = this.preferences;
        // These inputs must yield the same seed 21072, length 21 and offset 1241 that saveIdType
        // uses, or the saved ordinal is not found.
        char seed = (char) (Color.blue(0) + 21072);
        int length = 21 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        int offset = KeyEvent.keyCodeFromString("") + 1241;
        Object[] decoded = new Object[1];
        decodeKey(seed, length, offset, decoded);
        // The default of -1 marks "nothing saved". Only a non-negative ordinal is mapped back to a
        // constant.
        int ordinal = preferences.getInt(((String) decoded[0]).intern(), -1);
        if ((ordinal >= 0 ? 54 : 48) != 48) {
            // An ordinal at or beyond the current number of IdType constants throws
            // ArrayIndexOutOfBoundsException instead of returning null.
            return IdScan.IdType.values()[ordinal];
        }
        int nextStep = tokenPhase + 1;
        tokenIndex = nextStep % 128;
        int nextParity = nextStep % 2;
        return null;
    }

    public final boolean isFlagSet() {
        int step = tokenIndex + 69;
        tokenPhase = step % 128;
        int parity = step % 2;
        SharedPreferences preferences = this.preferences;
        char seed = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 31105);
        // TextUtils.lastIndexOf on an empty string returns -1, making the length 42. Positive
        // uptime adds 1 to 1087, giving 1088. This matches setFlag's key, and a missing entry
        // reads as false.
        int length = 41 - TextUtils.lastIndexOf("", '0');
        long uptimeMillis = SystemClock.uptimeMillis();
        Object[] decoded = new Object[1];
        decodeKey(seed, length, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 1087, decoded);
        boolean saved = preferences.getBoolean(((String) decoded[0]).intern(), false);
        int nextStep = tokenIndex + 41;
        tokenPhase = nextStep % 128;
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
        int step = tokenIndex + 41;
        tokenPhase = step % 128;
        int parity = step % 2;
        SharedPreferences preferences = this.preferences;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // getScrollFriction is positive, so the seed is 14762. Positive elapsedRealtime makes the
        // length 19, and Color.red(0) leaves the offset at 455.
        char seed = (char) (14763 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int length = 20 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
        int offset = Color.red(0) + 455;
        Object[] decoded = new Object[1];
        decodeKey(seed, length, offset, decoded);
        // Returns null when nothing has been saved.
        String returned = preferences.getString(((String) decoded[0]).intern(), null);
        int nextStep = tokenPhase + 33;
        tokenIndex = nextStep % 128;
        int nextParity = nextStep % 2;
        return returned;
    }

    public final String getStoredKey() {
        return (String) dispatch(new Object[]{this}, 2005910696, -2005910681, System.identityHashCode(this));
    }

    public final void saveKey(String key) {
        int step = tokenPhase + 23;
        tokenIndex = step % 128;
        int parity = step % 2;
        SharedPreferences.Editor editor = preferences.edit();
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // Elapsed CPU time is positive once the process has run, giving seed 9437. Length is 16
        // and offset is 425, for thread ids below 2^22.
        char seed = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 9436);
        int length = View.combineMeasuredStates(0, 0) + 16;
        int offset = 425 - (android.os.Process.myTid() >> 22);
        Object[] decoded = new Object[1];
        decodeKey(seed, length, offset, decoded);
        // A null key removes the entry.
        editor.putString(((String) decoded[0]).intern(), key).apply();
        int nextStep = tokenPhase + 9;
        tokenIndex = nextStep % 128;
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
        int step = tokenIndex + 79;
        tokenPhase = step % 128;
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
        // Returns null when no value is present under the decoded key.
        String returned = preferences.getString(((String) key).intern(), null);
        int nextStep = tokenPhase + 35;
        tokenIndex = nextStep % 128;
        int nextParity = nextStep % 2;
        return returned;
    }
}
