package com.telrofen.welcome_sdk.data.local;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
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
import com.telrofen.welcome_sdk.SessionConfig;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.commons.utils.SecurityUtils;
import timber.log.Timber;
import vl.CompositeDisposable;

/*
 * Preference accessors for stored values. Preference keys are decoded at runtime by decodeKey.
 */
@ApplicationScope
public class LocalDataSource {
    private final SharedPreferences preferences;
    private final CompositeDisposable disposables;
    /**
     * Both counters are static, so every instance and every accessor advances the same pair. Each
     * update stores a sum modulo 128, so starting from 0 they stay within 0..127.
     */
    private static int sequence;
    private static int previousSequence;

    public final void providesIdCaptureKitObservable(String s) {
        // With previousSequence at 0, i is 73 and sequence becomes 73.
        int i = previousSequence + 73;
        sequence = i % 128;
        int i1 = i % 2;
        SharedPreferences.Editor editor = preferences.edit();
        char c = (char) (54293 - (ViewConfiguration.getEdgeSlop() >> 16));
        int i2 = TextUtils.indexOf("", "") + 10;
        int i3 = 264 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        Object[] os = new Object[1];
        // decodeKey leaves the key in os[0]. The platform values shifted right by 16 are below
        // 65536, so those terms are 0 and the arguments come to 54293, 10 and 264.
        decodeKey(c, i2, i3, os);
        // apply() updates the in-memory map at once, so a read right after this sees the new
        // value. The disk write runs in the background and a failure there is not reported to the
        // caller.
        editor.putString(((String) os[0]).intern(), s).apply();
        int i4 = sequence + 33;
        previousSequence = i4 % 128;
        int i5 = i4 % 2;
    }

    public final String require() {
        int i = sequence + 87;
        previousSequence = i % 128;
        SharedPreferences preferences;
        Object o;
        // The parity of i picks the branch. With sequence at 0, i is 87, which is odd, so the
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
            preferences = this.preferences;
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            char c = (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
            int i1 = 14 - (ViewConfiguration.getJumpTapTimeout() >> 16);
            int i2 = 441 - TextUtils.getOffsetAfter("", 0);
            Object[] os = new Object[1];
            decodeKey(c, i1, i2, os);
            o = os[0];
        }
        // A missing key gives null. A non-String value stored under this key makes getString throw
        // ClassCastException.
        return preferences.getString(((String) o).intern(), null);
    }

    public final String setAdapter() {
        return (String) dispatch(new Object[]{this}, -673018028, 673018047, System.identityHashCode(this));
    }

    public final void setAdapter(String s) {
        int i = previousSequence + 35;
        sequence = i % 128;
        int i1 = i % 2;
        SharedPreferences.Editor editor = preferences.edit();
        char c = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 14762);
        int i2 = 19 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        int i3 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 455;
        Object[] os = new Object[1];
        decodeKey(c, i2, i3, os);
        editor.putString(((String) os[0]).intern(), s).apply();
        int i4 = sequence + 125;
        previousSequence = i4 % 128;
        int i5 = i4 % 2;
    }

    public final String setChildrenDrawingCacheEnabled() {
        int i = sequence + 33;
        previousSequence = i % 128;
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
        int i1 = previousSequence + 113;
        sequence = i1 % 128;
        int i2 = i1 % 2;
        return string;
    }

    public final void setChildrenDrawingCacheEnabled(String s) {
        dispatch(new Object[]{this, s}, -1547266378, 1547266387, System.identityHashCode(this));
    }

    public final boolean setError() {
        int i = sequence + 89;
        previousSequence = i % 128;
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
        // A key that was never written reads as true, not false.
        boolean z = preferences.getBoolean(((String) o).intern(), true);
        int i1 = previousSequence + 89;
        sequence = i1 % 128;
        int i2 = i1 % 2;
        return z;
    }

    public final boolean setHouseNumber() {
        int i = sequence + 97;
        previousSequence = i % 128;
        int i1 = i % 2;
        SharedPreferences preferences = this.preferences;
        char c = (char) View.resolveSizeAndState(0, 0, 0);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int i2 = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 39;
        int i3 = Color.alpha(0) + 1130;
        Object[] os = new Object[1];
        decodeKey(c, i2, i3, os);
        // The default here is also true when the key is absent.
        boolean z = preferences.getBoolean(((String) os[0]).intern(), true);
        int i4 = sequence + 109;
        previousSequence = i4 % 128;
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

    /**
     * Reads a stored list of byte values, parses it and converts the bytes through SecurityUtils.
     * A missing key gives null without logging. Any exception on the way is logged through Timber
     * and also gives null.
     */
    public final String setMaxEms() {
        int i;
        String string;
        Exception e;
        try {
            SharedPreferences preferences = this.preferences;
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            char c = (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 27978);
            int i1 = (ViewConfiguration.getTapTimeout() >> 16) + 10;
            // i is the parse index for the loop below. It is set inside the try, which is legal
            // because every path that skips it returns.
            i = 0;
            int i2 = TextUtils.getOffsetAfter("", 0) + 174;
            Object[] os = new Object[1];
            decodeKey(c, i1, i2, os);
            // The lookup uses the name returned by SecurityUtils, not the decoded key itself. A
            // writer has to store under that same transformed name for this read to find it.
            string = preferences.getString(SecurityUtils.getDateOfExpiryCheckDigit(((String) os[0]).intern()), null);
            if (string == null) {
                return null;
            }
        } catch (Exception e1) {
            e = e1;
            Timber.h(e);
            return null;
        }
        int i1 = sequence + 69;
        previousSequence = i1 % 128;
        int i2 = i1 % 2;
        String[] ss;
        byte[] bs;
        // A value shorter than two characters makes substring throw, which is caught below and
        // gives null. For a value of just the two outer characters, the inner text is empty and
        // split yields one empty element, which then fails to parse.
        try {
            // The value is stored as a bracketed list of byte values.
            String s = string.substring(1, string.length() - 1);
            char c = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
            int i3 = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 2;
            int i4 = View.resolveSize(0, 0) + 184;
            Object[] os = new Object[1];
            decodeKey(c, i3, i4, os);
            ss = s.split(((String) os[0]).intern());
            // One byte slot is made per split element, so the array length is the element count.
            bs = new byte[ss.length];
        } catch (Exception e1) {
            e = e1;
            Timber.h(e);
            return null;
        }
        int i3 = sequence + 57;
        previousSequence = i3 % 128;
        int i4 = i3 % 2;
        while (true) {
            try {
                // The loop ends once every element has parsed, and only then are the bytes
                // converted.
                if ((i < ss.length ? 8 : 89) != 8) {
                    return SecurityUtils.getDateOfExpiryCheckDigit(bs, SecurityUtils.IncodeWelcomeAPI());
                }
            } catch (Exception e1) {
                e = e1;
                break;
            }
            int i5 = previousSequence + 105;
            sequence = i5 % 128;
            int i6 = i5 % 2;
            try {
                // parseByte accepts only a signed decimal in -128..127 without surrounding spaces.
                // For example, "128" or " 1" throws NumberFormatException, which ends the loop.
                bs[i] = Byte.parseByte(ss[i]);
                i++;
            } catch (Exception e1) {
                e = e1;
                break;
            }
        }
        // This is reached only through a break, after a failed parse or conversion.
        Timber.h(e);
        return null;
    }

    public final void setMaxEms(String s) {
        int i = sequence + 59;
        previousSequence = i % 128;
        int i1 = i % 2;
        SharedPreferences.Editor editor = preferences.edit();
        char c = (char) TextUtils.getTrimmedLength("");
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int i2 = 14 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        int i3 = 287 - View.MeasureSpec.getSize(0);
        Object[] os = new Object[1];
        decodeKey(c, i2, i3, os);
        editor.putString(((String) os[0]).intern(), s).apply();
        int i4 = sequence + 99;
        previousSequence = i4 % 128;
        int i5 = i4 % 2;
    }

    public final String setObjectValues() {
        return (String) dispatch(new Object[]{this}, -515405597, 515405614, System.identityHashCode(this));
    }

    public final void setObjectValues(String s) {
        dispatch(new Object[]{this, s}, -1723170820, 1723170821, System.identityHashCode(this));
    }

    public final String setRecordSession() {
        int i = previousSequence + 51;
        sequence = i % 128;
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
        int i = previousSequence + 67;
        sequence = i % 128;
        int i1 = i % 2;
        SharedPreferences.Editor editor = preferences.edit();
        float scrollFriction = ViewConfiguration.getScrollFriction();
        char c = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 13627);
        float scrollFriction1 = ViewConfiguration.getScrollFriction();
        int i2 = 18 - (scrollFriction1 > 0.0F ? 1 : scrollFriction1 == 0.0F ? 0 : -1);
        float maxVolume = AudioTrack.getMaxVolume();
        // getMaxVolume() returns 1.0, and the scroll friction is positive, so the arguments come
        // to 13628, 17 and 507.
        int i3 = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 506;
        Object[] os = new Object[1];
        decodeKey(c, i2, i3, os);
        editor.putString(((String) os[0]).intern(), s).apply();
        int i4 = previousSequence + 19;
        sequence = i4 % 128;
        int i5 = i4 % 2;
    }

    /**
     * Builds a SessionConfig from three stored strings. Absent entries are passed to the builder
     * as empty strings, never null.
     */
    public final SessionConfig setSelectedChildViewEnabled() {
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
        char c1 = (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
        // indexOf on an empty string finds nothing and returns -1, so this is 27.
        int i2 = 26 - TextUtils.indexOf("", '0');
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        // getPackedPositionForGroup(0) is 0, so this stays 547.
        int i3 = 547 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
        Object[] os1 = new Object[1];
        decodeKey(c1, i2, i3, os1);
        SessionConfig.Builder builder2 = builder1.setConfigurationId(preferences1.getString(((String) os1[0]).intern(), ""));
        SharedPreferences preferences2 = this.preferences;
        char c2 = (char) ExpandableListView.getPackedPositionGroup(0L);
        int i4 = 21 - Drawable.resolveOpacity(0, 0);
        int i5 = 618 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        Object[] os2 = new Object[1];
        decodeKey(c2, i4, i5, os2);
        SessionConfig config = builder2.setQueueName(preferences2.getString(((String) os2[0]).intern(), "")).build();
        int i6 = previousSequence + 65;
        sequence = i6 % 128;
        int i7 = i6 % 2;
        return config;
    }

    public final String shouldUpRecreateTask() {
        int i = sequence + 5;
        previousSequence = i % 128;
        int i1 = i % 2;
        SharedPreferences preferences = this.preferences;
        // '0' has no mirror, so getMirror returns it unchanged and c is 0.
        char c = (char) (48 - AndroidCharacter.getMirror('0'));
        int i2 = 13 - KeyEvent.keyCodeFromString("");
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int i3 = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 315;
        Object[] os = new Object[1];
        decodeKey(c, i2, i3, os);
        String string = preferences.getString(((String) os[0]).intern(), null);
        int i4 = previousSequence + 9;
        sequence = i4 % 128;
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
        int i = sequence + 51;
        previousSequence = i % 128;
        int i1 = i % 2;
        SharedPreferences.Editor editor = preferences.edit();
        char c = (char) (46611 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
        int i2 = 9 - KeyEvent.normalizeMetaState(0);
        // A thread priority lies in -20..19. Adding 20 gives 0..39, which is 0 after the shift, so
        // this is 390.
        int i3 = 390 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        Object[] os = new Object[1];
        decodeKey(c, i2, i3, os);
        editor.putString(((String) os[0]).intern(), s).apply();
        int i4 = previousSequence + 59;
        sequence = i4 % 128;
        int i5 = i4 % 2;
    }

    public final String skipCurrentValidationPhase() {
        return (String) dispatch(new Object[]{this}, 1540238584, -1540238562, System.identityHashCode(this));
    }

    public final void skipCurrentValidationPhase(String s) {
        int i = previousSequence + 13;
        sequence = i % 128;
        int i1 = i % 2;
        SharedPreferences.Editor editor = preferences.edit();
        char c = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int i2 = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 24;
        // Gravity 0 stays 0 under getAbsoluteGravity, so this is 151.
        int i3 = 151 - Gravity.getAbsoluteGravity(0, 0);
        Object[] os = new Object[1];
        decodeKey(c, i2, i3, os);
        editor.putString(((String) os[0]).intern(), s).apply();
        int i4 = sequence + 85;
        previousSequence = i4 % 128;
        int i5 = i4 % 2;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
