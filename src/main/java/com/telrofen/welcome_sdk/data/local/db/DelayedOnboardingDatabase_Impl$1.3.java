package com.telrofen.welcome_sdk.data.local.db;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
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

import androidx.room.l0_2;
import androidx.room.n0_2;

import storage.SqlDatabase;

import migration.DbQueries;

// Open-helper delegate of DelayedOnboardingDatabase: creates, drops, opens and migrates its tables.
// Each statement is decoded by decodeString before it is executed.
class DelayedOnboardingDatabase_Impl$1 extends n0_2.b_2
{
    /**
     * flowCounter and flowSeed stay in 0..127 because every write takes a non-negative sum modulo
     * 128. Each method reads one of them and writes the other.
     */
    private static int flowCounter;
    private static int flowSeed;
    private DelayedOnboardingDatabase_Impl database;

    @Override
    public void createAllTables(SqlDatabase db)
    {
        int step = flowSeed + 45;
        flowCounter = step % 128;
        int notParity = step % 2;

        // getTrimmedLength("") is 0, so ch is 0.
        char ch = (char) TextUtils.getTrimmedLength("");
        float friction = ViewConfiguration.getScrollFriction();
        // A positive friction gives 253, zero gives 252, and a negative one gives 251.
        int offset = friction > 0.0f ? 253 : friction == 0.0f ? 252 : 251;
        long uptime = SystemClock.uptimeMillis();
        // Once uptime is positive the sign term is 1, so key is 0.
        int key = 1 - (uptime < 0L ? -1 : (uptime == 0L ? 0 : 1));
        Object[] args = new Object[1];
        decodeString(ch, offset, key, args);
        db.execute(((String) args[0]).intern());

        char ch1 = (char) View.MeasureSpec.getSize(0);
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // Zero quarter-seconds convert to 0.0 degrees, so offset1 is 316.
        int offset1 = 316 - (degrees > 0.0d ? 1 : (degrees == 0.0d ? 0 : -1));
        int key1 = 253 - TextUtils.indexOf("", "", 0);
        Object[] args1 = new Object[1];
        decodeString(ch1, offset1, key1, args1);
        db.execute(((String) args1[0]).intern());

        long cpuTime = android.os.Process.getElapsedCpuTime();
        char ch2 = (char) (36328 + (cpuTime < 0L ? -1 : (cpuTime == 0L ? 0 : 1)));
        // Each ">> 16" on a ViewConfiguration value below 65536 adds 0. Here offset2 is 107.
        int offset2 = 107 - (ViewConfiguration.getEdgeSlop() >> 16);
        int key2 = View.combineMeasuredStates(0, 0) + 569;
        Object[] args2 = new Object[1];
        decodeString(ch2, offset2, key2, args2);
        db.execute(((String) args2[0]).intern());

        char ch3 = (char) (30178 + (ViewConfiguration.getPressedStateDuration() >> 16));
        float complexToFloat = TypedValue.complexToFloat(0);
        int offset3 = 97 + (complexToFloat > 0.0f ? 1 : (complexToFloat == 0.0f ? 0 : -1));
        // getBitsPerPixel returns -1 for an unknown format such as 0, so key3 is 676.
        int key3 = ImageFormat.getBitsPerPixel(0) + 677;
        Object[] args3 = new Object[1];
        decodeString(ch3, offset3, key3, args3);
        db.execute(((String) args3[0]).intern());

        char ch4 = (char) (57204 - TextUtils.getOffsetBefore("", 0));
        // lastIndexOf on an empty string returns -1, so offset4 is 223.
        int offset4 = 222 - TextUtils.lastIndexOf("", '0', 0);
        int key4 = 773 - ExpandableListView.getPackedPositionType(0L);
        Object[] args4 = new Object[1];
        decodeString(ch4, offset4, key4, args4);
        db.execute(((String) args4[0]).intern());

        char ch5 = (char) View.getDefaultSize(0, 0);
        int offset5 = 304 + (ViewConfiguration.getFadingEdgeLength() >> 16);
        int key5 = 996 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        Object[] args5 = new Object[1];
        decodeString(ch5, offset5, key5, args5);
        db.execute(((String) args5[0]).intern());

        char ch6 = (char) (41451 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
        int offset6 = 399 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        long threadTime = SystemClock.currentThreadTimeMillis();
        // This compares against -1, not 0. Any non-negative thread time gives key6 = 1300.
        int key6 = 1301 - (threadTime < -1L ? -1 : (threadTime == -1L ? 0 : 1));
        Object[] args6 = new Object[1];
        decodeString(ch6, offset6, key6, args6);
        db.execute(((String) args6[0]).intern());

        char ch7 = (char) View.resolveSize(0, 0);
        float volume = AudioTrack.getMinVolume();
        int offset7 = 153 + (volume > 0.0f ? 1 : (volume == 0.0f ? 0 : -1));
        int key7 = 1699 - TextUtils.indexOf("", "", 0);
        Object[] args7 = new Object[1];
        decodeString(ch7, offset7, key7, args7);
        db.execute(((String) args7[0]).intern());

        long uptime1 = SystemClock.uptimeMillis();
        char ch8 = (char) (1 - (uptime1 < 0L ? -1 : (uptime1 == 0L ? 0 : 1)));
        long cpuTime1 = android.os.Process.getElapsedCpuTime();
        int offset8 = 204 + (cpuTime1 < 0L ? -1 : (cpuTime1 == 0L ? 0 : 1));
        int key8 = TextUtils.lastIndexOf("", '0', 0) + 1853;
        Object[] args8 = new Object[1];
        decodeString(ch8, offset8, key8, args8);
        db.execute(((String) args8[0]).intern());

        char ch9 = (char) (61637 - Color.alpha(0));
        int offset9 = 216 - TextUtils.lastIndexOf("", '0', 0, 0);
        int key9 = 2057 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        Object[] args9 = new Object[1];
        decodeString(ch9, offset9, key9, args9);
        db.execute(((String) args9[0]).intern());

        char ch10 = (char) (61815 + (ViewConfiguration.getTouchSlop() >> 8));
        int offset10 = 264 + TextUtils.indexOf("", "");
        // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216, so key10 = -16774942 + 16777216 =
        // 2274.
        int key10 = -16774942 - Color.rgb(0, 0, 0);
        Object[] args10 = new Object[1];
        decodeString(ch10, offset10, key10, args10);
        db.execute(((String) args10[0]).intern());

        char ch11 = (char) (ViewConfiguration.getScrollBarSize() >> 8);
        int offset11 = 231 + TextUtils.indexOf("", '0');
        int key11 = 2538 - Drawable.resolveOpacity(0, 0);
        Object[] args11 = new Object[1];
        decodeString(ch11, offset11, key11, args11);
        db.execute(((String) args11[0]).intern());

        char ch12 = (char) Color.blue(0);
        int offset12 = 213 - KeyEvent.normalizeMetaState(0);
        // axisFromString("") returns -1, so key12 is 2768.
        int key12 = 2767 - MotionEvent.axisFromString("");
        Object[] args12 = new Object[1];
        decodeString(ch12, offset12, key12, args12);
        db.execute(((String) args12[0]).intern());

        char ch13 = (char) TextUtils.getCapsMode("", 0, 0);
        float volume1 = AudioTrack.getMinVolume();
        int offset13 = 180 - (volume1 > 0.0f ? 1 : (volume1 == 0.0f ? 0 : -1));
        int key13 = KeyEvent.keyCodeFromString("") + 2981;
        Object[] args13 = new Object[1];
        decodeString(ch13, offset13, key13, args13);
        db.execute(((String) args13[0]).intern());

        char ch14 = (char) (2625 + KeyEvent.getDeadChar(0, 0));
        int offset14 = 370 + (ViewConfiguration.getFadingEdgeLength() >> 16);
        // getGidForName("") returns -1, so key14 is 3161.
        int key14 = 3160 - android.os.Process.getGidForName("");
        Object[] args14 = new Object[1];
        decodeString(ch14, offset14, key14, args14);
        db.execute(((String) args14[0]).intern());

        char ch15 = (char) (680 - (ViewConfiguration.getTapTimeout() >> 16));
        int offset15 = 88 + ExpandableListView.getPackedPositionType(0L);
        int key15 = 3531 + (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        Object[] args15 = new Object[1];
        decodeString(ch15, offset15, key15, args15);
        db.execute(((String) args15[0]).intern());

        char ch16 = (char) (KeyEvent.getMaxKeyCode() >> 16);
        int offset16 = 106 + (KeyEvent.getMaxKeyCode() >> 16);
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        int key16 = 3619 - (packedPosition < 0L ? -1 : (packedPosition == 0L ? 0 : 1));
        Object[] args16 = new Object[1];
        decodeString(ch16, offset16, key16, args16);
        db.execute(((String) args16[0]).intern());

        int step36 = flowCounter + 97;
        flowSeed = step36 % 128;
        int notParity36 = step36 % 2;
    }

    @Override
    public void dropAllTables(SqlDatabase db)
    {
        int step = flowSeed + 35;
        flowCounter = step % 128;
        int notParity = step % 2;

        char ch = (char) TextUtils.getOffsetBefore("", 0);
        int flingVelocity = ViewConfiguration.getMaximumFlingVelocity();
        int sixteen = 16;
        int key = 3725 - (ViewConfiguration.getEdgeSlop() >> 16);
        Object[] args = new Object[1];
        decodeString(ch, 41 + (flingVelocity >> 16), key, args);
        db.execute(((String) args[0]).intern());

        long nanos = SystemClock.elapsedRealtimeNanos();
        char ch1 = (char) (13891 - (nanos < 0L ? -1 : (nanos == 0L ? 0 : 1)));
        int offset1 = 37 + KeyEvent.keyCodeFromString("");
        int key1 = 3766 - Gravity.getAbsoluteGravity(0, 0);
        Object[] args1 = new Object[1];
        decodeString(ch1, offset1, key1, args1);
        db.execute(((String) args1[0]).intern());

        char ch2 = (char) View.resolveSizeAndState(0, 0, 0);
        int offset2 = 34 + (ViewConfiguration.getTapTimeout() >> 16);
        // '0' has no mirror, so getMirror returns '0' (48) and key2 is 3803.
        int key2 = 3755 + AndroidCharacter.getMirror('0');
        Object[] args2 = new Object[1];
        decodeString(ch2, offset2, key2, args2);
        db.execute(((String) args2[0]).intern());

        // indexOf finds nothing in "" and returns -1, so ch3 is 0.
        char ch3 = (char) (-1 - TextUtils.indexOf("", '0', 0, 0));
        int offset3 = 35 + (ViewConfiguration.getLongPressTimeout() >> 16);
        long nanos1 = SystemClock.elapsedRealtimeNanos();
        int key3 = 3838 - (nanos1 < 0L ? -1 : (nanos1 == 0L ? 0 : 1));
        Object[] args3 = new Object[1];
        decodeString(ch3, offset3, key3, args3);
        db.execute(((String) args3[0]).intern());

        char ch4 = (char) TextUtils.indexOf("", "", 0);
        int offset4 = 34 - TextUtils.lastIndexOf("", '0', 0);
        long nanos2 = SystemClock.elapsedRealtimeNanos();
        int key4 = 3873 - (nanos2 < 0L ? -1 : (nanos2 == 0L ? 0 : 1));
        Object[] args4 = new Object[1];
        decodeString(ch4, offset4, key4, args4);
        db.execute(((String) args4[0]).intern());

        char ch5 = (char) View.MeasureSpec.getMode(0);
        int offset5 = 30 + Drawable.resolveOpacity(0, 0);
        int key5 = 3907 - (ViewConfiguration.getScrollBarSize() >> 8);
        Object[] args5 = new Object[1];
        decodeString(ch5, offset5, key5, args5);
        db.execute(((String) args5[0]).intern());

        char ch6 = (char) (1 + TextUtils.indexOf("", '0', 0, 0));
        int offset6 = 37 - KeyEvent.normalizeMetaState(0);
        long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int key6 = 3938 - (actionKeyTimeout < 0L ? -1 : (actionKeyTimeout == 0L ? 0 : 1));
        Object[] args6 = new Object[1];
        decodeString(ch6, offset6, key6, args6);
        db.execute(((String) args6[0]).intern());

        char ch7 = (char) (1 + MotionEvent.axisFromString(""));
        int offset7 = 33 + (ViewConfiguration.getEdgeSlop() >> 16);
        int key7 = 3974 - View.MeasureSpec.makeMeasureSpec(0, 0);
        Object[] args7 = new Object[1];
        decodeString(ch7, offset7, key7, args7);
        db.execute(((String) args7[0]).intern());

        char ch8 = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
        // Thread priorities lie in -20..19, so priority + 20 lies in 0..39. Shifting that right by
        // 6 gives 0, which makes offset8 40.
        int offset8 = 40 - (((android.os.Process.getThreadPriority(0) + 20) >> 6));
        int key8 = 4007 - View.MeasureSpec.getSize(0);
        Object[] args8 = new Object[1];
        decodeString(ch8, offset8, key8, args8);
        db.execute(((String) args8[0]).intern());

        char ch9 = (char) (-1 - TextUtils.indexOf("", '0'));
        int offset9 = 36 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        int key9 = 4047 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        Object[] args9 = new Object[1];
        decodeString(ch9, offset9, key9, args9);
        db.execute(((String) args9[0]).intern());

        // Linux process ids stay below 2^22, so the shift gives 0 and ch10 is 37071.
        char ch10 = (char) (37071 - (android.os.Process.myPid() >> 22));
        int offset10 = 43 - View.MeasureSpec.getMode(0);
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int key10 = 4083 - (degrees > 0.0d ? 1 : (degrees == 0.0d ? 0 : -1));
        Object[] args10 = new Object[1];
        decodeString(ch10, offset10, key10, args10);
        db.execute(((String) args10[0]).intern());

        // Packed position 0 is a group, so getPackedPositionChild returns -1 and ch11 is 0.
        char ch11 = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
        int offset11 = 34 + (ViewConfiguration.getDoubleTapTimeout() >> 16);
        int key11 = 4126 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        Object[] args11 = new Object[1];
        decodeString(ch11, offset11, key11, args11);
        db.execute(((String) args11[0]).intern());

        char ch12 = (char) (61462 - (android.os.Process.myTid() >> 22));
        int offset12 = 41 + ExpandableListView.getPackedPositionType(0L);
        int key12 = 4160 + (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        Object[] args12 = new Object[1];
        decodeString(ch12, offset12, key12, args12);
        db.execute(((String) args12[0]).intern());

        double degrees1 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        char ch13 = (char) (degrees1 > 0.0d ? 1 : (degrees1 == 0.0d ? 0 : -1));
        int offset13 = 33 + (ViewConfiguration.getJumpTapTimeout() >> 16);
        int key13 = 4201 + View.resolveSize(0, 0);
        Object[] args13 = new Object[1];
        decodeString(ch13, offset13, key13, args13);
        db.execute(((String) args13[0]).intern());

        char ch14 = (char) (ViewConfiguration.getScrollBarSize() >> 8);
        int offset14 = 40 - ExpandableListView.getPackedPositionGroup(0L);
        int key14 = 4235 + MotionEvent.axisFromString("");
        Object[] args14 = new Object[1];
        decodeString(ch14, offset14, key14, args14);
        db.execute(((String) args14[0]).intern());

        // A non-null value selects 16, which differs from 95, so callbacks run only when
        // access$4300 is non-null.
        if ((DelayedOnboardingDatabase_Impl.access$4300(database) == null ? 95 : sixteen) != 95) {
            int step33 = flowSeed + 61;
            flowCounter = step33 % 128;
            int parity = step33 % 2;
            int index = parity != 0 ? 27 : 21;
            // An odd step gives index 27 and startIndex 1. An even step gives index 21 and
            // startIndex 0.
            int startIndex = (index != 21 ? (char) 1 : '\r') != 1 ? 0 : 1;
            // The bound comes from access$4400, while the elements come from access$3900.
            int size = DelayedOnboardingDatabase_Impl.access$4400(database).size();
            for (int i = startIndex; i < size; i++) {
                ((l0_2.b_2) DelayedOnboardingDatabase_Impl.access$3900(database).get(i)).onDestructiveMigration(db);
            }
        }

        int step33 = flowCounter + 3;
        flowSeed = step33 % 128;
        int parity0 = step33 % 2;
        if (parity0 == 0) {
            throw null;
        }
    }

    @Override
    public void onCreate(SqlDatabase db)
    {
        // The ternary is 0 only when access$4000 is non-null, and only then are the callbacks'
        // onCreate methods called.
        if ((DelayedOnboardingDatabase_Impl.access$4000(database) != null ? 0 : 1) == 0) {
            int size = DelayedOnboardingDatabase_Impl.access$4200(database).size();
            int step = flowSeed + 93;
            flowCounter = step % 128;
            int parity = step % 2;
            // The bound comes from access$4200, while the elements come from access$4100.
            for (int i = 0; i < size; i++) {
                ((l0_2.b_2) DelayedOnboardingDatabase_Impl.access$4100(database).get(i)).onCreate(db);
            }
        }

        int step = flowSeed + 35;
        flowCounter = step % 128;
        int parity2 = step % 2;
    }

    @Override
    public void onOpen(SqlDatabase db)
    {
        // Whether the callback loop below runs depends on the parity of this static counter, not
        // on the database.
        int step = flowCounter + 45;
        flowSeed = step % 128;
        boolean evenStep = (step % 2 == 0 ? 98 : 52) == 98;

        // Both calls take effect before any callback's onOpen sees the database.
        DelayedOnboardingDatabase_Impl.access$3800(database, db);
        DelayedOnboardingDatabase_Impl.access$4500(database, db);

        // The callbacks run only when step is odd, and only if access$3700 is non-null.
        if (!evenStep) {
            if (DelayedOnboardingDatabase_Impl.access$3700(database) != null) {
                int index = 0;
                // The bound comes from access$4600, while the elements come from access$4700.
                int size = DelayedOnboardingDatabase_Impl.access$4600(database).size();
                while (index < size) {
                    ((l0_2.b_2) DelayedOnboardingDatabase_Impl.access$4700(database).get(index)).onOpen(db);
                    index++;
                    int step2 = flowSeed + 55;
                    flowCounter = step2 % 128;
                    int parity2 = step2 % 2;
                }
            }
            return;
        }

        DelayedOnboardingDatabase_Impl.access$3700(database);
        throw null;
    }

    @Override
    public void onPostMigrate(SqlDatabase db)
    {
        int step = flowSeed + 7;
        flowCounter = step % 128;
        int parity = step % 2;
    }

    @Override
    public void onPreMigrate(SqlDatabase db)
    {
        int step = flowCounter + 79;
        flowSeed = step % 128;
        int parity = step % 2;

        // Runs before any migration step, after the counter update.
        DbQueries.beforeMigration(db);

        int step2 = flowSeed + 11;
        flowCounter = step2 % 128;
        int parity2 = step2 % 2;
    }
}
