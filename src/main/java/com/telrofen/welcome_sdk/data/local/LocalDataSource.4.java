package com.telrofen.welcome_sdk.data.local;

import android.app.Application;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Environment;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.telrofen.welcome_sdk.CommonConfig;
import com.telrofen.welcome_sdk.IdCategory;
import com.telrofen.welcome_sdk.ThemeConfigurationKt;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;
import com.telrofen.welcome_sdk.modules.IdScan;
import com.telrofen.welcome_sdk.results.IdScanResult;

import io.reactivex.j_2;
import io.reactivex.v_2;

import java.io.File;
import java.util.List;

import vl.a_2;

// Preference keys and file names are stored encoded and decoded with decodeKey on each use.
@ApplicationScope
public class LocalDataSource {
    /**
     * sequence and sequenceState are static and shared by every instance; each method advances one
     * of them modulo 128 and uses its parity to pick which branch computes the decodeKey
     * arguments.
     */
    private static int sequence;
    private static int sequenceState;
    private static char[] decodeTable;
    private final Application application;
    private final SharedPreferences preferences;
    private final WelcomeDatabase database;
    /**
     * Subscriptions for face-info writes and deletes are handed to this object by saveFaceInfo and
     * deleteFaceInfo.
     */
    private final a_2 disposables;

    /**
     * The ID type is stored per category as the ordinal of IdScan.IdType, so reordering or
     * inserting enum constants changes what previously saved values mean.
     */
    public final IdScan.IdType getIdType(IdCategory category) {
        int i = sequence + 13;
        sequenceState = i % 128;
        int i1 = i % 2;
        // -1 is the default used when nothing is saved for this category; any negative value makes
        // the method return null.
        int i2 = preferences.getInt(idTypeKey(category), -1);
        int i3 = 1;
        if ((i2 >= 0 ? 1 : 0) != 0) {
            // A stored ordinal at or beyond values().length throws ArrayIndexOutOfBoundsException
            // here.
            IdScan.IdType type = IdScan.IdType.values()[i2];
            int i4 = sequence + 51;
            sequenceState = i4 % 128;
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
        int i4 = sequence + 53;
        sequenceState = i4 % 128;
        int i5 = i4 % 2;
        // Null means no ID type has been saved for this category.
        return null;
    }

    /**
     * The file name is decoded on each call and resolved against the standard Downloads directory
     * name by resolveFile.
     */
    public final File getDownloadFile() {
        int i = sequence + 59;
        sequenceState = i % 128;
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
            char c = (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1);
            int i1 = 6 - (ViewConfiguration.getJumpTapTimeout() >> 16);
            float length = PointF.length(0.0F, 0.0F);
            int i2 = length > 0.0F ? 1 : length == 0.0F ? 0 : -1;
            Object[] os = new Object[1];
            decodeKey(c, i1, i2, os);
            o = os[0];
        }
        // decodeKey returns its result through the one-element array; the cast requires a String
        // in os[0].
        return resolveFile(s, ((String) o).intern());
    }

    public final void saveIdType(IdScan.IdType type, IdCategory category) {
        // The instance, type and category are passed to dispatch in this order.
        dispatch(new Object[]{this, type, category}, 1554366771, -1554366765, System.identityHashCode(this));
    }

    /**
     * A decoded key is passed to dispatch along with the result, so the result is stored under
     * that key.
     */
    public final void saveIdScanResult(IdScanResult result) {
        int i = sequence + 125;
        sequenceState = i % 128;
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

    /**
     * The row removal is not awaited here; success goes to onFaceInfoRemoved and failure to
     * onFaceInfoRemoveError, never back to the caller.
     */
    public final void deleteFaceInfo(String s) {
        int i = sequence + 73;
        sequenceState = i % 128;
        if ((i % 2 == 0 ? 95 : 61) != 95) {
            disposables.c(database.faceInfoDao().removeFaceInfo(s).C(qm.a_2.c())
                    .A(() -> onFaceInfoRemoved(), e1 -> onFaceInfoRemoveError(e1)));
        } else {
            disposables.c(database.faceInfoDao().removeFaceInfo(s).C(qm.a_2.c())
                    .A(() -> onFaceInfoRemoved(), e1 -> onFaceInfoRemoveError(e1)));
            try {
                int i1 = 29 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * The decoded preference key differs by branch in how its arguments are computed, but both
     * paths end in the same putBoolean and apply.
     */
    public final void setStoredFlag(boolean z) {
        int i = sequence + 75;
        sequenceState = i % 128;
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
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a later read in this process sees the new value even before the write lands.
        editor.putBoolean(((String) o).intern(), z).apply();
    }

    /**
     * Face infos are looked up by the given string as a customer id; the query result is returned
     * to the caller to subscribe to.
     */
    public final j_2<List<FaceInfo>> getFaceInfos(String s) {
        int i = sequence + 1;
        sequenceState = i % 128;
        int i1 = i % 2 == 0 ? 0 : 1;
        j_2<List<FaceInfo>> faceInfosByCustomerId = database.faceInfoDao()
                .getFaceInfosByCustomerId(s);
        v_2 scheduler = qm.a_2.c();
        if (i1 != 0) {
            return faceInfosByCustomerId.o(scheduler);
        }
        faceInfosByCustomerId.o(scheduler);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns null when the key has never been written.
     */
    public final String readPreferenceString() {
        int i = sequence + 29;
        sequenceState = i % 128;
        int i1 = i % 2;
        SharedPreferences preferences = this.preferences;
        char c = (char) (19877 - TextUtils.indexOf("", "", 0, 0));
        int i2 = TextUtils.indexOf("", "", 0) + 21;
        int i3 = 99 - TextUtils.getOffsetAfter("", 0);
        Object[] os = new Object[1];
        decodeKey(c, i2, i3, os);
        String string = preferences.getString(((String) os[0]).intern(), null);
        int i4 = sequence + 7;
        sequenceState = i4 % 128;
        int i5 = i4 % 2;
        return string;
    }

    /**
     * Config values live as separate preference keys rather than one serialized object, so each
     * field can be read on its own.
     */
    public final void saveCommonConfig(CommonConfig config) {
        int state = LocalDataSource.sequenceState;
        int i = state + 49;
        sequence = i % 128;
        int i1 = i % 2;
        if ((config == null ? 0 : 1) != 1) {
            // No config: clear all stored config values.
            state += 59;
            sequence = state % 128;
            int i2 = state % 2;
            // All eight removals are chained on one editor and committed by a single apply(), so
            // readers never see a partly cleared config.
            SharedPreferences.Editor editor = preferences.edit();
            long uptimeMillis = SystemClock.uptimeMillis();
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
            char c7 = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            int i17 = android.os.Process.getGidForName("") + 31;
            int i18 = android.os.Process.getGidForName("") + 840;
            Object[] os7 = new Object[1];
            decodeKey(c7, i17, i18, os7);
            editor7.remove(((String) os7[0]).intern()).apply();
            return;
        }
        // A non-null config writes eight values on one editor: two booleans, four float
        // thresholds, the language string and the serialized theme, committed together by the
        // final apply().
        SharedPreferences.Editor editor = preferences.edit();
        float maxVolume = AudioTrack.getMaxVolume();
        char c = (char) (10596 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
        int i2 = 27 - TextUtils.indexOf("", "", 0);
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
        // If getLocalizationLanguage() returns null, SharedPreferences treats putString with null
        // as a removal of that key.
        SharedPreferences.Editor editor7 = editor6.putString(((String) os6[0]).intern(),
                config.getLocalizationLanguage());
        char c7 = (char) Color.green(0);
        int i16 = KeyEvent.normalizeMetaState(0) + 30;
        int i17 = KeyEvent.getDeadChar(0, 0) + 839;
        Object[] os7 = new Object[1];
        decodeKey(c7, i16, i17, os7);
        // The theme is stored as the string from ThemeConfigurationKt.serialize, so reading it
        // back needs the matching deserializer.
        editor7.putString(((String) os7[0]).intern(),
                ThemeConfigurationKt.serialize(config.getThemeConfiguration())).apply();
    }

    /**
     * The insert is not awaited; onFaceInfoAdded or onFaceInfoAddError receives the outcome after
     * this method returns.
     */
    public final void saveFaceInfo(FaceInfo info) {
        int i = sequenceState + 1;
        sequence = i % 128;
        if ((i % 2 != 0 ? 55 : 31) != 55) {
            disposables.c(database.faceInfoDao().addFaceInfo(info).C(qm.a_2.c())
                    .A(() -> onFaceInfoAdded(),
                    e1 -> onFaceInfoAddError(e1)));
            int i1 = sequence + 115;
            sequenceState = i1 % 128;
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
        disposables.c(database.faceInfoDao().addFaceInfo(info).C(qm.a_2.c())
                .A(() -> onFaceInfoAdded(), e1 -> onFaceInfoAddError(e1)));
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Same write pattern as setStoredFlag: one boolean under a decoded key, committed with
     * apply().
     */
    public final void setStoredOption(boolean z) {
        int i = sequenceState + 113;
        sequence = i % 128;
        int i1 = i % 2;
        SharedPreferences.Editor editor = preferences.edit();
        char c = (char) TextUtils.indexOf("", "", 0, 0);
        int i2 = 39 - android.os.Process.getGidForName("");
        int i3 = TextUtils.indexOf("", "", 0, 0) + 1130;
        Object[] os = new Object[1];
        decodeKey(c, i2, i3, os);
        editor.putBoolean(((String) os[0]).intern(), z).apply();
        int i4 = sequence + 77;
        sequenceState = i4 % 128;
        int i5 = i4 % 2;
    }

    /**
     * Returns null when nothing has been stored under the decoded key.
     */
    public final String readStoredValue() {
        int i = sequence + 85;
        sequenceState = i % 128;
        int i1 = i % 2;
        SharedPreferences preferences = this.preferences;
        float complexToFloat = TypedValue.complexToFloat(0);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int i2 = 10 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
        int i3 = TextUtils.getCapsMode("", 0, 0) + 264;
        Object[] os = new Object[1];
        decodeKey((char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 54293), i2, i3, os);
        String string = preferences.getString(((String) os[0]).intern(), null);
        int i4 = sequence + 7;
        sequenceState = i4 % 128;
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
        // The instance and the value are passed to dispatch; the value is not checked for null
        // here.
        dispatch(new Object[]{this, s}, 527111729, -527111715, System.identityHashCode(this));
    }

    public final File getStoredFile() {
        // The cast requires dispatch to return a File or null for this pair of codes.
        return (File) dispatch(new Object[]{this}, 518583440, -518583433, System.identityHashCode(this));
    }
}
