/*
 * Turns a backend response body into a results holder that the rest of the SDK reads through
 * getters. parse reads the body text once and builds a JSONObject. For each result section it gets
 * a key string from decryptString and passes any matching sub-object to that section's own parse
 * method. It also keeps the whole top-level JSON as a map. decryptString runs each character
 * through two methods it looks up by reflection and caches in ClassResolver.methodCache, and
 * buildMethodName supplies their names from the static byte table.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.core.util.Pair;

import com.stringcipher.runtime.ResponseDecryptedData;
import com.stringcipher.runtime.loader.ClassResolver;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.utils.JSONUtils;

import java.lang.reflect.Method;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * Wraps all the results got from the API endpoints.
 */
public class ResponseResults {

    /**
     * Bytes that buildMethodName walks through, subtracting each one from a running value to form
     * a method name. initByteTable fills it from the static block before any name can be built.
     */
    private static byte[] byteTable = null;
    private static int byteTableSeed;
    /**
     * Combined with a second constant and XORed into every value that the decode method returns in
     * decryptString.
     */
    private static long stringXorKey;

    /**
     * first is the raw status text that getStatusMessage formats, and second is the ResultsStatus
     * that getResultsStatus returns. It stays null when the response has no status object.
     */
    private Pair<String, ResultsStatus> statusPair;
    private IdVerificationResults idVerificationResults;
    private LivenessCheckResults livenessCheckResults;
    private FacialRecognitionResults facialRecognitionResults;
    private GovernmentValidationResults governmentValidationResults;
    /**
     * Holds the entire top-level response converted by JSONUtils.toMap, not only one section.
     */
    private Map<String, Object> skipCurrentValidationPhase;

    static {
        // Runs before stringXorKey is assigned, and both happen before parse or getStatusMessage
        // can call decryptString.
        initByteTable();
        stringXorKey = -5104937909514549631L;
    }

    public ResponseResults() {
    }

    /**
     * Only parse calls this. Any section argument may be null when its key was absent from the
     * response.
     */
    private ResponseResults(Pair<String, ResultsStatus> statusPair,
                            IdVerificationResults idVerificationResults,
                            LivenessCheckResults livenessCheckResults,
                            FacialRecognitionResults facialRecognitionResults,
                            GovernmentValidationResults governmentValidationResults,
                            Map<String, Object> skipCurrentValidationPhase) {
        this.statusPair = statusPair;
        this.idVerificationResults = idVerificationResults;
        this.livenessCheckResults = livenessCheckResults;
        this.facialRecognitionResults = facialRecognitionResults;
        this.governmentValidationResults = governmentValidationResults;
        this.skipCurrentValidationPhase = skipCurrentValidationPhase;
    }

    /**
     * Parses the results coming from backend as a JSON.
     *
     * @param value the JSON stringified raw responses
     * @return the results object
     */
    @SuppressWarnings("ConstantConditions")
    public static ResponseResults parse(ResponseBody value) {
        // Each section starts as null, so a missing key leaves that getter returning null instead
        // of failing the whole parse.
        Pair<String, ResultsStatus> statusPairResult = null;
        IdVerificationResults idVerificationResultsParsed = null;
        LivenessCheckResults livenessCheckResultsParsed = null;
        FacialRecognitionResults facialRecognitionResultsParsed = null;
        GovernmentValidationResults governmentValidationResultsParsed = null;
        Map<String, Object> skipCurrentPhaseStep;

        try {
            // OkHttp's ResponseBody.string() consumes the body, so parse can be called only once
            // per response body.
            String stringValue = value.string();
            JSONObject resultJson = new JSONObject(stringValue);
            // decryptString returns its string through a one-element array. The integer argument
            // selects which constant it produces.
            Object[] statusPairKey = new Object[1];
            decryptString("", 55997 - TextUtils.indexOf("", "", 0), statusPairKey);
            // optJSONObject returns null when the key is absent or its value is not an object,
            // which skips that section instead of throwing.
            JSONObject statusPairJson = resultJson
                    .optJSONObject(((String) statusPairKey[0]).intern());
            if (statusPairJson != null) {
                statusPairResult = JSONUtils.parseStatus(statusPairJson);
            }

            Object[] idVerificationKey = new Object[1];
            decryptString("", 33247 - Color.red(0), idVerificationKey);
            JSONObject idVerificationResultsJson = resultJson
                    .optJSONObject(((String) idVerificationKey[0]).intern());

            if (idVerificationResultsJson != null) {
                idVerificationResultsParsed = IdVerificationResults
                        .parse(idVerificationResultsJson);
            }

            Object[] livenessCheckKey = new Object[1];
            decryptString("", (KeyEvent.getMaxKeyCode() >> 16) + 3433, livenessCheckKey);
            JSONObject livenessCheckResultsJson = resultJson
                    .optJSONObject(((String) livenessCheckKey[0]).intern());

            if (livenessCheckResultsJson != null) {
                livenessCheckResultsParsed = LivenessCheckResults
                        .parse(livenessCheckResultsJson);
            }

            // The sign of the minimum volume subtracts 1, 0 or -1 from the literal to form this
            // section's key argument.
            float minVolume = AudioTrack.getMinVolume();
            Object[] facialRecognitionKey = new Object[1];
            decryptString("", 12917 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                    facialRecognitionKey);
            JSONObject facialRecognitionResultsJson = resultJson
                    .optJSONObject(((String) facialRecognitionKey[0]).intern());

            if (facialRecognitionResultsJson != null) {
                facialRecognitionResultsParsed = FacialRecognitionResults
                        .parse(facialRecognitionResultsJson);
            }

            Object[] governmentValidationKey = new Object[1];
            decryptString("", ImageFormat.getBitsPerPixel(0) + 49598, governmentValidationKey);
            JSONObject governmentDocsValidationJson = resultJson
                    .optJSONObject(((String) governmentValidationKey[0]).intern());
            if (governmentDocsValidationJson != null) {
                governmentValidationResultsParsed = GovernmentValidationResults
                        .parse(governmentDocsValidationJson);
            }
            // Converts the full response again, so this map also contains the sections parsed
            // above.
            skipCurrentPhaseStep = JSONUtils.toMap(resultJson);
        } catch (Throwable throwable) {
            // Rethrows the original IOException or JSONException unwrapped, even though parse
            // declares no checked exceptions.
            throw sneakyThrow(throwable);
        }

        return new ResponseResults(statusPairResult,
                idVerificationResultsParsed,
                livenessCheckResultsParsed, facialRecognitionResultsParsed,
                governmentValidationResultsParsed, skipCurrentPhaseStep);
    }

    /**
     * Returns the liveness check results of the instance passed as the first argument;
     * the remaining arguments are ignored.
     */
    public static Object resolveLivenessCheckResults(Object[] args, int i, int i1, int i2) {
        // args[0] must be a ResponseResults; any other type fails with ClassCastException. The
        // three int parameters are never read.
        ResponseResults results = (ResponseResults) args[0];
        return results.livenessCheckResults;
    }

    /**
     * Decodes an obfuscated string constant with the runtime cipher and stores it in result[0].
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static void decryptString(String encrypted, int key, Object[] result) {
        char[] chars = encrypted != null ? encrypted.toCharArray() : null;
        // state carries the key and the current index and is passed to both reflected methods.
        // Only the advance method moves state.index, so each loop ends through that call.
        ResponseDecryptedData state = new ResponseDecryptedData();
        state.key = key;
        // length fixes the size of both the decoded array and the output char array.
        int length = chars.length;
        long[] decoded = new long[length];
        state.index = 0;
        try {
            while (state.index < chars.length) {
                int position = state.index;
                char c = chars[position];
                // Cache keyed by integer id. The first lookup resolves the class and method and
                // stores them, and later characters and calls reuse the stored Method without more
                // reflection.
                Map map = ClassResolver.methodCache;
                Object decodeMethod = map.get(-962462024);
                if (decodeMethod == null) {
                    float complexToFloat = TypedValue.complexToFloat(0);
                    Class decoderClass = (Class) ClassResolver.resolveClass(
                            (ViewConfiguration.getScrollBarSize() >> 8) + 938,
                            43 - TextUtils.getOffsetBefore("", 0),
                            (char) (54622 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)));
                    Object[] methodName = new Object[1];
                    // valueSeed 0 here and 1 for the advance method start buildMethodName five
                    // apart, which yields two different names.
                    buildMethodName((byte) -1, (short) 0, (short) 0, methodName);
                    decodeMethod = decoderClass.getMethod((String) methodName[0],
                            int.class, Object.class, Object.class);
                    map.put(-962462024, decodeMethod);
                }
                long decodedValue = (Long) ((Method) decodeMethod)
                        .invoke(null, new Object[]{(int) c, state, state});
                // Each decoded value is XORed with stringXorKey mixed with a constant, and it
                // keeps 64 bits until the second pass narrows it.
                decoded[position] = decodedValue ^ (stringXorKey ^ 0x4ecb6a85665d8a6cL);

                Object advanceMethod = map.get(-1961731473);
                if (advanceMethod == null) {
                    Class advancerClass = (Class) ClassResolver.resolveClass(
                            1073 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                            34 - TextUtils.indexOf("", "", 0, 0),
                            (char) ExpandableListView.getPackedPositionGroup(0L));
                    Object[] methodName = new Object[1];
                    buildMethodName((byte) -1, (short) 1, (short) 0, methodName);
                    advanceMethod = advancerClass.getMethod((String) methodName[0],
                            Object.class, Object.class);
                    map.put(-1961731473, advanceMethod);
                }
                ((Method) advanceMethod).invoke(null, new Object[]{state, state});
            }

            // The second pass resets state.index to 0 and moves through the same advance method.
            // It copies the low 16 bits of each decoded value into a char.
            char[] decodedChars = new char[length];
            state.index = 0;
            while (state.index < chars.length) {
                int position = state.index;
                decodedChars[position] = (char) (int) decoded[position];
                Map map = ClassResolver.methodCache;
                Object advanceMethod = map.get(-1961731473);
                if (advanceMethod == null) {
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    Class advancerClass = (Class) ClassResolver.resolveClass(
                            1073 - View.resolveSizeAndState(0, 0, 0),
                            34 - Color.argb(0, 0, 0, 0),
                            (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1));
                    Object[] methodName = new Object[1];
                    buildMethodName((byte) -1, (short) 1, (short) 0, methodName);
                    advanceMethod = advancerClass.getMethod((String) methodName[0],
                            Object.class, Object.class);
                    map.put(-1961731473, advanceMethod);
                }
                ((Method) advanceMethod).invoke(null, new Object[]{state, state});
            }
            result[0] = new String(decodedChars);
        } catch (Throwable throwable) {
            // Reflection wraps the cipher's own failure, so its cause is rethrown when present
            Throwable cause = throwable.getCause();
            throw sneakyThrow(cause != null ? cause : throwable);
        }
    }

    /**
     * Builds the name of a cipher method from the byte table and stores it in result[0].
     */
    @SuppressWarnings("deprecation")
    private static void buildMethodName(byte tableOffset, short valueSeed, short lengthSeed, Object[] result) {
        // The string length is lengthSeed * 3 + 1, so the lengthSeed of 0 used in both calls gives
        // a one-byte name. The loop returns right after writing the first byte, before it reads
        // the table.
        byte[] table = byteTable;
        int length = lengthSeed * 3 + 1;
        int tableIndex = tableOffset + 4;
        // The first output byte is valueSeed * 5 + 111. Later bytes subtract successive table
        // entries, starting at tableOffset + 5.
        int value = valueSeed * 5 + 111;
        byte[] out = new byte[length];
        int position = -1;
        int last = length - 1;
        if (table == null) {
            value = -tableIndex + last;
            position = -1;
        }
        // Each round writes the current value, stops once the last position is filled, and
        // otherwise moves one table entry forward and subtracts it.
        while (true) {
            position++;
            out[position] = (byte) value;
            if (position == last) {
                // The deprecated String(byte[], int hibyte) constructor sets every char's high
                // byte to 0 and its low byte to the stored byte.
                result[0] = new String(out, 0);
                return;
            }
            tableIndex++;
            value = -table[tableIndex] + value;
        }
    }

    /**
     * Also called from the static initializer, so byteTable is assigned before any method name is
     * built.
     */
    static void initByteTable() {
        byteTable = new byte[]{};
        byteTableSeed = 221;
    }

    public final IdVerificationResults getIdVerificationResults() {
        return idVerificationResults;
    }

    public final LivenessCheckResults getLivenessCheckResults() {
        return livenessCheckResults;
    }

    public final FacialRecognitionResults getFacialRecognitionResults() {
        return facialRecognitionResults;
    }

    /**
     * @return top-level application status.
     */
    public final ResultsStatus getResultsStatus() {
        // Returns null rather than throwing when no status object was in the response.
        return statusPair != null ? statusPair.second : null;
    }

    public final GovernmentValidationResults getGovernmentValidationResults() {
        return governmentValidationResults;
    }

    public final String getStatusMessage(Context context) {
        if (statusPair != null) {
            // A MANUAL status always returns the localized review text and ignores the raw status
            // text.
            if (statusPair.second == ResultsStatus.MANUAL) {
                return context.getString(R.string.onboard_sdk_results_needs_review);
            }
            Object[] messageFormat = new Object[1];
            // The decoded format string receives statusPair.first as its only argument. Without a
            // status pair the method returns null.
            decryptString("", 17539 - KeyEvent.keyCodeFromString(""), messageFormat);
            return String.format(((String) messageFormat[0]).intern(), statusPair.first);
        } else {
            return null;
        }
    }

    public final Map<String, Object> skipCurrentValidationPhase() {
        return skipCurrentValidationPhase;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At each call site T is inferred as RuntimeException, so checked exceptions pass through
        // undeclared. The method never returns; its return type lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }

}
