/*
 * Turns an HTTP response body into a list of video selfie questions. parse reads the body as a
 * JSON object and gets the array key from decodeChars. It then hands each array element to
 * ResponseVideoSelfieQuestion.fromJson. decodeChars runs char pairs through methods that are
 * looked up by reflection and cached in ClassResolver.methodCache, and decodeBytes builds one
 * method name from the byte table. The static counters are shared by every method and rewritten on
 * each call, where they only choose between branches. The static initializer runs initConstants
 * before any decoding can read the table.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import java.io.IOException;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import com.runtime.support.reflect.ClassResolver;
import com.runtime.support.DecoderState;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Instances come only from parse, since the constructor is private.
 */
public class ResponseVideoSelfieQuestions {
    /**
     * Stored as passed in, and getQuestions hands out this same list.
     */
    private List<ResponseVideoSelfieQuestion> questions;
    private static int marker;
    private static char keyA;
    private static char keyB;
    // Counters that only steer the branches of the string decoder
    private static int stepA;
    private static int stepB;
    // Counters that only steer the branches of parse and getQuestions
    private static int stateA;
    private static int stateB;
    private static char keyC;
    private static char keyD;
    /**
     * Byte table read by decodeBytes; it stays null until initConstants runs, and a null table
     * changes the start value there.
     */
    private static byte[] encoded = null;

    private ResponseVideoSelfieQuestions(List<ResponseVideoSelfieQuestion> questions) {
        this.questions = questions;
    }

    // A JSON error is logged and the questions read up to then are kept
    public static ResponseVideoSelfieQuestions parse(ResponseBody body) throws IOException {
        // string() reads the whole body, so the body can be consumed only once; an IOException
        // from it reaches the caller.
        String text = body.string();
        List<ResponseVideoSelfieQuestion> questions = new ArrayList<>();
        try {
            JSONObject selfieJson = new JSONObject(text);
            float minVolume = AudioTrack.getMinVolume();
            // The sign of the minimum volume adds -1, 0 or 1, so length is 17, 18 or 19; a minimum
            // of 0.0 gives 18.
            int length = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 18;
            Object[] decoded = new Object[1];
            decodeChars("", length, decoded);
            // getJSONArray throws JSONException when the key is missing or is not an array, which
            // ends in the catch with an empty list.
            JSONArray questionsJson = selfieJson.getJSONArray(((String) decoded[0]).intern());
            int step = stateB + 85;
            stateA = step % 128;
            int i = 0;
            // With stateB at its initial 1, loopStep is 116, which is even, so each element is
            // read in turn; an odd loopStep would advance the index by 52 instead.
            while (i < questionsJson.length()) {
                int loopStep = stateB + 115;
                stateA = loopStep % 128;
                if (loopStep % 2 != 0) {
                    // Each element is cast to JSONObject, and a ClassCastException is not caught
                    // by this method.
                    questions.add(ResponseVideoSelfieQuestion.fromJson((JSONObject) questionsJson.get(i)));
                    i += 52;
                    continue;
                }
                questions.add(ResponseVideoSelfieQuestion.fromJson((JSONObject) questionsJson.get(i)));
                i++;
            }
        } catch (JSONException e) {
            // Only JSON errors are logged; parsing stops at the failing element, and the earlier
            // questions are still returned.
            Timber.e(e);
        }
        return new ResponseVideoSelfieQuestions(questions);
    }

    // Decodes the text two chars at a time, each pair through 16 rounds of reflectively loaded methods,
    // and keeps the first length chars
    private static void decodeChars(String encodedText, int length, Object[] out) {
        try {
            char[] source;
            // A null text leaves source null, so source.length throws a NullPointerException,
            // which the outer catch rethrows unchecked.
            if (encodedText != null) {
                int step = stepB + 65;
                stepA = step % 128;
                source = encodedText.toCharArray();
            } else {
                source = null;
            }
            DecoderState state = new DecoderState();
            char[] decoded = new char[source.length];
            state.index = 0;
            char[] pair = new char[2];
            // Pairs are read as index and index+1, so the text needs an even length.
            while (state.index < source.length) {
                int index = state.index;
                pair[0] = source[index];
                index++;
                pair[1] = source[index];
                // sum starts at 58224 and drops by 40503 after each of the 16 rounds, so each
                // round mixes with a different value.
                int sum = 58224;
                int pairStep = stepA + 39;
                stepB = pairStep % 128;
                for (int round = 0; round < 16; round++) {
                    int roundStep = stepB + 89;
                    stepA = roundStep % 128;
                    char right = pair[1];
                    char left = pair[0];
                    // Since + binds tighter than ^, this is (left + sum) ^ ((left << 4) + key),
                    // where the key is keyC xored with a long constant and cut to a char.
                    int mixed = left + sum
                            ^ (left << 4) + (char) (int) (keyC ^ 0x7dd8160b0b09308fL);
                    int shifted = left >>> 5;
                    char firstKey = keyA;
                    Map map;
                    char updatedRight;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) firstKey;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) right;
                        map = ClassResolver.methodCache;
                        // The method is resolved once under a fixed int key, and later rounds and
                        // pairs reuse the cached entry.
                        Object method = map.get(1713805815);
                        if (method == null) {
                            // The arguments come from platform calls around fixed numbers;
                            // MeasureSpec.getSize(0) is 0, so the first one is 118.
                            Class loaded = (Class) ClassResolver.loadClass(View.MeasureSpec.getSize(0)
                                    + 118, 24 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                    (char) (ImageFormat.getBitsPerPixel(0) + 65466));
                            Class[] parameterTypes = new Class[4];
                            Class<Integer> intType = int.class;
                            parameterTypes[0] = intType;
                            parameterTypes[1] = intType;
                            parameterTypes[2] = intType;
                            parameterTypes[3] = intType;
                            method = loaded.getMethod("", parameterTypes);
                            map.put(1713805815, method);
                        }
                        updatedRight = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps what the target throws, so the cause is rethrown to
                        // pass the original error up.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The right half is updated first, and its new value feeds the left-half
                    // update, so the two calls must stay in this order.
                    pair[1] = updatedRight;
                    char leftValue = pair[0];
                    int mixedRight = updatedRight + sum
                            ^ (updatedRight << 4) + (char) (int) (keyB ^ 0x7dd8160b0b09308fL);
                    int shiftedRight = updatedRight >>> 5;
                    char secondKey = keyD;
                    char updatedLeft;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) secondKey;
                        args[2] = shiftedRight;
                        args[1] = mixedRight;
                        args[0] = (int) leftValue;
                        // This uses the same map and key as the right-half lookup, so one cached
                        // method serves both halves.
                        Object method = map.get(1713805815);
                        if (method == null) {
                            Class loaded = (Class) ClassResolver.loadClass(Gravity.getAbsoluteGravity(0,
                                    0) + 118, Color.argb(0, 0, 0, 0) + 24,
                                    (char) (TextUtils.indexOf("", '0') + 65466));
                            Class[] parameterTypes = new Class[4];
                            Class<Integer> intType = int.class;
                            parameterTypes[0] = intType;
                            parameterTypes[1] = intType;
                            parameterTypes[2] = intType;
                            parameterTypes[3] = intType;
                            method = loaded.getMethod("", parameterTypes);
                            map.put(1713805815, method);
                        }
                        updatedLeft = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    pair[0] = updatedLeft;
                    sum -= 40503;
                }
                int position = state.index;
                // The pair is written back to the same positions it was read from.
                decoded[position] = pair[0];
                decoded[position + 1] = pair[1];
                // Moves the state on to the next pair
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Map map = ClassResolver.methodCache;
                    // This uses a separate cache key for a method that takes two Objects; both
                    // arguments are the same state.
                    Object method = map.get(1514241446);
                    if (method == null) {
                        int firstSeed = (ViewConfiguration.getWindowTouchSlop() >> 8) + 420;
                        int secondSeed = TextUtils.indexOf("", "", 0) + 36;
                        float minVolume = AudioTrack.getMinVolume();
                        Class loaded = (Class) ClassResolver.loadClass(firstSeed, secondSeed,
                                (char) (36349 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)));
                        byte lengthSeed = (byte) 0;
                        byte indexSeed = (byte) (lengthSeed - 1);
                        Object[] name = new Object[1];
                        // The method name is built by decodeBytes from fixed seeds.
                        decodeBytes(lengthSeed, indexSeed, (byte) (indexSeed + 1), name);
                        method = loaded.getMethod((String) name[0], Object.class, Object.class);
                        map.put(1514241446, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Only the first length chars are kept; a length beyond the text makes the String
            // constructor throw.
            out[0] = new String(decoded, 0, length);
        } catch (Throwable thrown) {
            // sneakyThrow lets checked throwables leave this method without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Builds a string starting from valueSeed and adding up entries of the byte table
    private static void decodeBytes(byte lengthSeed, byte indexSeed, int valueSeed, Object[] out) {
        // indexSeed + 4 is the table position before the first read, because index is incremented
        // before each read.
        int index = indexSeed + 4;
        byte[] table = encoded;
        int value = valueSeed * 4 + 106;
        // With lengthSeed 0 the length is 1, so one byte is written and the table is never read.
        int length = 1 - lengthSeed * 4;
        byte[] bytes = new byte[length];
        int position = 0;
        if (table == null) {
            // A null table folds the start index into the first value.
            value = index + value;
        }
        while (true) {
            index++;
            bytes[position] = (byte) value;
            if (++position == length) {
                // This constructor takes the high byte as 0, so each byte becomes one char from 0
                // to 255.
                out[0] = new String(bytes, 0);
                return;
            }
            value = table[index] + value;
        }
    }

    /**
     * Called first from the static block, before the counters and keys are set.
     */
    static void initConstants() {
        encoded = new byte[]{};
        marker = 105;
    }

    static {
        initConstants();
        stepA = 0;
        stepB = 1;
        stateA = 0;
        stateB = 1;
        keyA = '\ue86c';
        keyB = '\u2027';
        keyC = '\u7393';
        keyD = '\u3f8e';
    }

    /**
     * Returns the stored list itself, so a caller's changes show in this object; the counter
     * updates only affect later branch choices.
     */
    public List<ResponseVideoSelfieQuestion> getQuestions() {
        int step = stateA + 109;
        int next = stateB = step % 128;
        List<ResponseVideoSelfieQuestion> questions = this.questions;
        int after = next + 3;
        stateA = after % 128;
        return questions;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable escape; the RuntimeException return
        // type only lets callers write throw.
        throw (T) thrown;
    }
}
