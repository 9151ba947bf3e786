package com.telrofen.welcome_sdk.data.local;

import android.app.Application;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.telrofen.welcome_sdk.CommonConfig;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;
import com.telrofen.welcome_sdk.results.IdScanResult;
import io.reactivex.Observable;
import io.reactivex.Single;
import java.util.Map;

import vl.a_2;

/**
 * Application-scoped store that keeps session values and config flags under keys built at runtime,
 * in SharedPreferences, and feature configuration rows in WelcomeDatabase.
 */
@ApplicationScope
public class LocalDataSource {

    // Counters that drive the branch predicates in every method.
    private static int predicateCounter;
    /**
     * Both counters start at 0 and only ever get a positive constant added before % 128, so they
     * stay within 0..127. They are static and unsynchronized, so every instance and thread shares
     * them and concurrent calls can interleave updates. Only their parity (% 2) is ever read.
     */
    private static int predicateState;
    private final SharedPreferences preferences;
    private final Application application;
    private final WelcomeDatabase database;
    private final a_2 disposables;

    /**
     * Deletes every feature configuration row. The deletion is handed to the disposables holder
     * instead of being awaited here, so rows may still exist when this method returns. Success and
     * failure go to onDeleteSuccess and logDeleteError.
     */
    public final void clearAll() {
        int i = predicateCounter + 37;
        predicateState = i % 128;
        // Both branches issue the same deletion request; the counter parity only decides which
        // branch runs.
        if ((i % 2 == 0 ? 68 : 39) != 39) {
            disposables.c(database.featureConfigDao().deleteAll().C(qm.a_2.c())
                    .A(() -> onDeleteSuccess(), e1 -> logDeleteError(e1)));
            try {
                int i1 = 10 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            disposables.c(database.featureConfigDao().deleteAll().C(qm.a_2.c())
                    .A(() -> onDeleteSuccess(), e1 -> logDeleteError(e1)));
        }
        int i1 = predicateState + 103;
        predicateCounter = i1 % 128;
        int i2 = i1 % 2;
    }

    /**
     * Returns the string stored under a key built by decodeString, or null when that key has never
     * been written.
     */
    public final String readMetadata() {
        int i = predicateState + 59;
        predicateCounter = i % 128;
        SharedPreferences preferences;
        Object o;
        // The two branches build the decodeString arguments from different expressions. Each
        // platform call returns a fixed value for these constant inputs, so each branch always
        // yields the same arguments.
        if ((i % 2 != 0 ? 0 : 1) != 0) {
            preferences = this.preferences;
            char c = (char) (13627 - TextUtils.indexOf("", '0', 0, 0));
            int i1 = 17 - Color.alpha(0);
            int i2 = 507 - KeyEvent.keyCodeFromString("");
            Object[] os = new Object[1];
            decodeString(c, i1, i2, os);
            o = os[0];
        } else {
            preferences = this.preferences;
            char c = (char) (TextUtils.indexOf("", '\u001e', 1, 0) * 30040);
            int i1 = Color.alpha(0) + 26;
            int i2 = 26528 % KeyEvent.keyCodeFromString("");
            Object[] os = new Object[1];
            decodeString(c, i1, i2, os);
            o = os[0];
        }
        // The key is interned so repeated builds share one String instance. Lookup compares keys
        // by equals, so interning does not change which value is found.
        return preferences.getString(((String) o).intern(), null);
    }

    /**
     * Builds CommonConfig from stored values, falling back to a fixed default for each key that is
     * absent. A value stored under one of these keys with a different type makes the typed getter
     * throw ClassCastException.
     */
    public final CommonConfig loadConfig() {
        CommonConfig.Builder builder = new CommonConfig.Builder();
        SharedPreferences preferences = this.preferences;
        // PointF.length(0, 0) is 0, so the sign term below is 0 and the char argument is 10595.
        float length = PointF.length(0.0F, 0.0F);
        char c = (char) (10595 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1));
        int i = ImageFormat.getBitsPerPixel(0) + 28;
        float maxVolume = AudioTrack.getMaxVolume();
        int i1 = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 638;
        Object[] os = new Object[1];
        decodeString(c, i, i1, os);
        // Defaults when the key is absent: close button hidden, exit confirmation shown.
        CommonConfig.Builder builder1 = builder.setShowCloseButton(preferences.getBoolean(((String) os[0]).intern(), false));
        SharedPreferences preferences1 = this.preferences;
        char c1 = (char) (ExpandableListView.getPackedPositionGroup(0L) + 17616);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int i2 = 28 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
        int i3 = 666 - (android.os.Process.myPid() >> 22);
        Object[] os1 = new Object[1];
        decodeString(c1, i2, i3, os1);
        CommonConfig.Builder builder2 = builder1.setShowExitConfirmation(preferences1.getBoolean(((String) os1[0]).intern(),
                true));
        SharedPreferences preferences2 = this.preferences;
        char c2 = (char) TextUtils.indexOf("", "", 0);
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int i4 = 33 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
        int i5 = View.resolveSizeAndState(0, 0, 0) + 694;
        Object[] os2 = new Object[1];
        decodeString(c2, i4, i5, os2);
        // Default thresholds when a key is absent: recognition 0.6, spoof 0.5, glare 0.3, blur
        // 0.3.
        CommonConfig.Builder builder3 = builder2.setRecognitionThreshold(preferences2.getFloat(((String) os2[0]).intern(),
                0.6F));
        SharedPreferences preferences3 = this.preferences;
        char c3 = (char) (48997 - KeyEvent.keyCodeFromString(""));
        int i6 = 26 - (android.os.Process.myTid() >> 22);
        int i7 = ImageFormat.getBitsPerPixel(0) + 727;
        Object[] os3 = new Object[1];
        decodeString(c3, i6, i7, os3);
        CommonConfig.Builder builder4 = builder3.setSpoofThreshold(preferences3.getFloat(((String) os3[0]).intern(), 0.5F));
        SharedPreferences preferences4 = this.preferences;
        char c4 = (char) (Color.rgb(0, 0, 0) + 16817490);
        int i8 = 27 - TextUtils.lastIndexOf("", '0', 0);
        int i9 = Gravity.getAbsoluteGravity(0, 0) + 752;
        Object[] os4 = new Object[1];
        decodeString(c4, i8, i9, os4);
        CommonConfig.Builder builder5 = builder4.setIdGlareThreshold(preferences4.getFloat(((String) os4[0]).intern(), 0.3F));
        SharedPreferences preferences5 = this.preferences;
        char c5 = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        int i10 = 26 - TextUtils.lastIndexOf("", '0');
        int i11 = TextUtils.indexOf("", '0') + 781;
        Object[] os5 = new Object[1];
        decodeString(c5, i10, i11, os5);
        CommonConfig.Builder builder6 = builder5.setIdBlurThreshold(preferences5.getFloat(((String) os5[0]).intern(), 0.3F));
        SharedPreferences preferences6 = this.preferences;
        char c6 = (char) (64769 - TextUtils.getTrimmedLength(""));
        int i12 = (ViewConfiguration.getTapTimeout() >> 16) + 32;
        long packedPositionForGroup1 = ExpandableListView.getPackedPositionForGroup(0);
        int i13 = 807 - (packedPositionForGroup1 < 0L ? -1 : packedPositionForGroup1 == 0L ? 0 : 1);
        Object[] os6 = new Object[1];
        decodeString(c6, i12, i13, os6);
        // Language defaults to the empty string. Theme configuration is attached last, just before
        // build.
        CommonConfig config = builder6.setLocalizationLanguage(preferences6.getString(((String) os6[0]).intern(), ""))
                .setThemeConfiguration(themeConfiguration()).build();
        int i14 = predicateCounter + 91;
        predicateState = i14 % 128;
        int i15 = i14 % 2;
        return config;
    }

    /**
     * Returns null when nothing has been stored under this key.
     */
    public final String getOtp() {
        int i = predicateState + 3;
        predicateCounter = i % 128;
        int i1 = i % 2;
        SharedPreferences preferences = this.preferences;
        char c = (char) (30416 - (ViewConfiguration.getScrollBarSize() >> 8));
        int i2 = android.os.Process.getGidForName("") + 12;
        int i3 = TextUtils.indexOf("", "") + 329;
        Object[] os = new Object[1];
        decodeString(c, i2, i3, os);
        String string = preferences.getString(((String) os[0]).intern(), null);
        int i4 = predicateCounter + 53;
        predicateState = i4 % 128;
        int i5 = i4 % 2;
        return string;
    }

    /**
     * apply() updates the in-memory map at once and writes to disk in the background. A following
     * read therefore sees the new value, but a process kill may lose it.
     */
    public final void setOtp(String s) {
        int i = predicateCounter + 31;
        predicateState = i % 128;
        int i1 = i % 2;
        SharedPreferences.Editor editor = preferences.edit();
        char c = (char) (ViewConfiguration.getEdgeSlop() >> 16);
        int i2 = Color.argb(0, 0, 0, 0) + 11;
        int i3 = TextUtils.getOffsetBefore("", 0) + 414;
        Object[] os = new Object[1];
        decodeString(c, i2, i3, os);
        editor.putString(((String) os[0]).intern(), s).apply();
        int i4 = predicateCounter + 1;
        predicateState = i4 % 128;
        int i5 = i4 % 2;
    }

    public final String getPreviewValue() {
        int i = predicateState + 105;
        predicateCounter = i % 128;
        SharedPreferences preferences;
        Object o;
        if ((i % 2 != 0 ? 1 : 0) != 0) {
            preferences = this.preferences;
            long elapsedRealtime = SystemClock.elapsedRealtime();
            char c = (char) (-1 - (elapsedRealtime < 1L ? -1 : elapsedRealtime == 1L ? 0 : 1));
            int i1 = 112 >> (ViewConfiguration.getPressedStateDuration() >> 121);
            int i2 = 11360 - (ViewConfiguration.getWindowTouchSlop() >> 48);
            Object[] os = new Object[1];
            decodeString(c, i1, i2, os);
            o = os[0];
        } else {
            preferences = this.preferences;
            long elapsedRealtime = SystemClock.elapsedRealtime();
            char c = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1);
            int i1 = 18 - (ViewConfiguration.getPressedStateDuration() >> 16);
            int i2 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 246;
            Object[] os = new Object[1];
            decodeString(c, i1, i2, os);
            o = os[0];
        }
        String string = preferences.getString(((String) o).intern(), null);
        int i1 = predicateState + 21;
        predicateCounter = i1 % 128;
        int i2 = i1 % 2;
        return string;
    }

    public final void setPreviewValue(String s) {
        // Routed through dispatch together with this object's identity hash. Any result is
        // ignored.
        dispatch(new Object[]{this, s}, -1896397126, 1896397139, System.identityHashCode(this));
    }

    public final String getProcessId() {
        // dispatch must return a String or null here, otherwise the cast throws
        // ClassCastException.
        return (String) dispatch(new Object[]{this}, -1436043775, 1436043795, System.identityHashCode(this));
    }

    public final void setProcessId(String s) {
        int i = predicateCounter + 31;
        predicateState = i % 128;
        int i1 = i % 2;
        SharedPreferences.Editor editor = preferences.edit();
        char c = (char) (TextUtils.lastIndexOf("", '0') + 44915);
        int i2 = 13 - (ViewConfiguration.getLongPressTimeout() >> 16);
        int i3 = 274 - (ViewConfiguration.getPressedStateDuration() >> 16);
        Object[] os = new Object[1];
        decodeString(c, i2, i3, os);
        editor.putString(((String) os[0]).intern(), s).apply();
        int i4 = predicateCounter + 101;
        predicateState = i4 % 128;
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
        // The Boolean result is unboxed on return, so a null from dispatch throws
        // NullPointerException.
        return (Boolean) dispatch(new Object[]{this}, -977318941, 977318952, System.identityHashCode(this));
    }

    /**
     * Returns null when the key is absent. As in readMetadata, counter parity only selects how the
     * key arguments are computed.
     */
    public final String getResponseData() {
        int i = predicateCounter + 57;
        predicateState = i % 128;
        SharedPreferences preferences;
        Object o;
        if ((i % 2 == 0 ? 45 : 37) != 45) {
            preferences = this.preferences;
            char c = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 44914);
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int i1 = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 13;
            int i2 = 274 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            Object[] os = new Object[1];
            decodeString(c, i1, i2, os);
            o = os[0];
        } else {
            preferences = this.preferences;
            char c = (char) (44914 << ViewConfiguration.getEdgeSlop() / 47);
            float complexToFraction = TypedValue.complexToFraction(1, 2.0F, 0.0F);
            int i1 = 92 >> (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
            int i2 = 28872 >> ViewConfiguration.getScrollBarFadeDuration() % 105;
            Object[] os = new Object[1];
            decodeString(c, i1, i2, os);
            o = os[0];
        }
        return preferences.getString(((String) o).intern(), null);
    }

    /**
     * Same apply() semantics as setOtp: visible in memory at once, persisted asynchronously.
     */
    public final void setResponseData(String s) {
        int i = predicateState + 19;
        predicateCounter = i % 128;
        int i1 = i % 2;
        SharedPreferences.Editor editor = preferences.edit();
        char c = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 30416);
        int i2 = 11 - View.MeasureSpec.getMode(0);
        float maxVolume = AudioTrack.getMaxVolume();
        int i3 = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 328;
        Object[] os = new Object[1];
        decodeString(c, i2, i3, os);
        editor.putString(((String) os[0]).intern(), s).apply();
        int i4 = predicateCounter + 103;
        predicateState = i4 % 128;
        if ((i4 % 2 != 0 ? 1 : 0) == 1) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Unlike the getters, nothing is read from SharedPreferences here.
     */
    public final IdScanResult getScanResult() {
        int i = predicateCounter + 11;
        predicateState = i % 128;
        int i1 = i % 2 == 0 ? 1 : 0;
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        Object o;
        if (i1 != 0) {
            int i2 = 42 >> ViewConfiguration.getPressedStateDuration() % 46;
            int i3 = (android.os.Process.myTid() - 1) * 6158;
            Object[] os = new Object[1];
            decodeString((char) (-1 >> (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)), i2, i3, os);
            o = os[0];
        } else {
            int i2 = (ViewConfiguration.getPressedStateDuration() >> 16) + 17;
            int i3 = 869 - (android.os.Process.myTid() >> 22);
            Object[] os = new Object[1];
            decodeString((char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1), i2, i3, os);
            o = os[0];
        }
        // The decoded string itself is passed to parseResult, not a stored value looked up with
        // it.
        return parseResult(((String) o).intern());
    }

    /**
     * Returns null when the key has never been written.
     */
    public final String getStoredValue() {
        int i = predicateState + 75;
        predicateCounter = i % 128;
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
            decodeString(c, i3, i4, os);
            o = os[0];
        } else {
            preferences = this.preferences;
            char c = (char) (ExpandableListView.getPackedPositionChild(0L) * -1);
            int i3 = 125 << Color.green(1);
            int i4 = 10873 - AndroidCharacter.getMirror(',');
            Object[] os = new Object[1];
            decodeString(c, i3, i4, os);
            o = os[0];
        }
        String string = preferences.getString(((String) o).intern(), null);
        int i3 = predicateState + 91;
        predicateCounter = i3 % 128;
        if ((i3 % 2 != 0 ? 1 : i2) != 1) {
            return string;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * apply() persists asynchronously. Passing null through putString removes the key.
     */
    public final void setStoredValue(String s) {
        int i = predicateCounter + 89;
        predicateState = i % 128;
        int i1 = i % 2;
        SharedPreferences.Editor editor = preferences.edit();
        char c = (char) KeyEvent.keyCodeFromString("");
        int i2 = 12 - ExpandableListView.getPackedPositionType(0L);
        int i3 = 368 - TextUtils.indexOf("", "");
        Object[] os = new Object[1];
        decodeString(c, i2, i3, os);
        editor.putString(((String) os[0]).intern(), s).apply();
        int i4 = predicateState + 109;
        predicateCounter = i4 % 128;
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
        // Unboxed on return, so dispatch must not return null.
        return (Boolean) dispatch(new Object[]{this}, 668977449, -668977441, System.identityHashCode(this));
    }

    /**
     * Returns null when the key is absent.
     */
    public final String getStoredString() {
        int i = predicateState + 93;
        predicateCounter = i % 128;
        SharedPreferences preferences;
        Object o;
        if ((i % 2 != 0 ? 1 : 0) != 0) {
            preferences = this.preferences;
            char c = (char) (61018 >>> ViewConfiguration.getMaximumFlingVelocity() * 98);
            int i1 = 35 - (ViewConfiguration.getMaximumDrawingCacheSize() + 11);
            int i2 = 14455 - ExpandableListView.getPackedPositionGroup(1L);
            Object[] os = new Object[1];
            decodeString(c, i1, i2, os);
            o = os[0];
        } else {
            preferences = this.preferences;
            char c = (char) (61018 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
            int i1 = 20 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            int i2 = 487 - ExpandableListView.getPackedPositionGroup(0L);
            Object[] os = new Object[1];
            decodeString(c, i1, i2, os);
            o = os[0];
        }
        return preferences.getString(((String) o).intern(), null);
    }

    /**
     * Defaults to true when the flag has never been stored.
     */
    public final boolean isVideoSelfieEnabled() {
        int i = predicateState + 99;
        predicateCounter = i % 128;
        int i1 = i % 2;
        SharedPreferences preferences = this.preferences;
        char c = (char) View.combineMeasuredStates(0, 0);
        int i2 = 26 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        int i3 = TextUtils.lastIndexOf("", '0') + 1216;
        Object[] os = new Object[1];
        decodeString(c, i2, i3, os);
        boolean z = preferences.getBoolean(((String) os[0]).intern(), true);
        int i4 = predicateCounter + 17;
        predicateState = i4 % 128;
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

    /**
     * Collects all feature configuration rows into one map: feature key to enabled flag. An empty
     * table yields an empty map.
     */
    public final Single<Map<String, Boolean>> getFeatureFlags() {
        int i = predicateCounter + 63;
        predicateState = i % 128;
        Single single;
        if ((i % 2 == 0 ? 4 : 67) != 4) {
            // Observable::fromIterable turns each emitted row list into separate items for toMap.
            // toMap keeps the last value when two rows give the same key.
            single = database.featureConfigDao().getAll().u(Observable::fromIterable)
                    .toMap(config -> featureKey(config), config -> featureEnabled(config));
        } else {
            single = database.featureConfigDao().getAll().u(Observable::fromIterable)
                    .toMap(config -> featureKey(config), config -> featureEnabled(config));
            try {
                int i1 = 47 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return single;
    }
}
