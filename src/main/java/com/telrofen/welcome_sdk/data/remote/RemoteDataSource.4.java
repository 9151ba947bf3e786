package com.telrofen.welcome_sdk.data.remote;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.protect.decode.DecodeCursor;
import com.protect.decode.reflect.ReflectionCache;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;
import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;
import com.telrofen.welcome_sdk.data.remote.beans.Flow;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddCurpV2;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetInterviewerInfo;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseResults;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType;

import io.reactivex.Observable;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.MediaType;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Each remote call is a static helper taking a packed Object[]; args[0] is always the
 * RemoteDataSource whose services are used.
 */
public class RemoteDataSource {

	/**
	 * Counters below are stepped modulo 128, so they always stay in 0..127 and do not feed into
	 * any request.
	 */
	private static int decodeState;
	private static int decodeParity;
	private static int branchState;
	private static int branchParity;
	/**
	 * Encoded table read by decodeString; callers pick a slice of it with offset and length.
	 */
	private static char[] encodedChars;
	/**
	 * Passed unchanged as the mask argument of every per-char transform.
	 */
	private static long decodeKey;
	private final SmileToOnboardService smileService;
	private final VideoConferenceService videoService;
	private final VideoConferenceService conferenceService;

	/**
	 * Args order: source, scanId, DocumentType, File, trackId, progress listener, rotation;
	 * rotation is read through Number, so any boxed numeric type is accepted.
	 */
	private static Object addDocument(Object[] args) {
		RemoteDataSource source = (RemoteDataSource) args[0];
		String scanId = (String) args[1];
		DocumentType type = (DocumentType) args[2];
		File file = (File) args[3];
		String trackId = (String) args[4];
		UploadProgressRequestBody.UploadProgressListener progressListener = (UploadProgressRequestBody.UploadProgressListener) args[5];
		int rotateDegrees = ((Number) args[6]).intValue();
		// A null type skips the upload entirely and yields a stream emitting
		// ResponseSuccess(false).
		if (type == null) {
			Observable result = Observable.just(new ResponseSuccess(false));
			int next = branchState + 87;
			branchParity = next % 128;
			int parity = next % 2;
			return result;
		}

		// Built before the mode check but only sent on the plain upload path.
		RequestBody body = RequestBody.create(file, MediaType.g(trackId));

		// In submit-only mode the file goes inside a JSON object to addEncryptedDocument instead
		// of as a raw body.
		if (IncodeWelcome.getInstance().isSubmitOnlyMode()) {
			JSONObject jsonObject = new JSONObject();
			try {
				// The platform calls on empty strings and zero inputs return fixed values, so
				// these arguments are constants: length 11, offset 1014.
				char seed = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
				int length = TextUtils.indexOf("", '0') + 12;
				int offset = View.combineMeasuredStates(0, 0) + 1014;
				Object[] decoded = new Object[1];
				decodeString(seed, length, offset, decoded);
				// If put throws, the key is missing and the request still goes out with the object
				// as it stands.
				jsonObject.put(((String) decoded[0]).intern(), encodeFile(file));
			} catch (JSONException e) {
				char seed = (char) (KeyEvent.keyCodeFromString("") + 38175);
				int length = 22 - Color.argb(0, 0, 0, 0);
				int offset = Color.green(0) + 1269;
				Object[] decoded = new Object[1];
				decodeString(seed, length, offset, decoded);
				// The JSON error is only logged, not rethrown, so the upload continues.
				Timber.i(e, ((String) decoded[0]).intern());
			}
			RequestBody jsonBody = toJsonBody(jsonObject);
			// Progress is reported against the JSON body, not the raw file.
			return source.getSmileService()
					.addEncryptedDocument(scanId, type.getDocumentTypeString(), type.getSubtypeString(trackId), null,
					source.withUploadProgress(jsonBody, progressListener), rotateDegrees).map(ResponseSuccess::parse);
		}

		// The raw file body is used here, so progress tracks the file bytes.
		Observable result = source.getSmileService()
				.addDocument(scanId, type.getDocumentTypeString(), type.getSubtypeString(trackId), null,
				source.withUploadProgress(body, progressListener), rotateDegrees).map(ResponseSuccess::parse);
		// The counter update runs after the stream is built and leaves the result unchanged.
		int next = branchState + 67;
		branchParity = next % 128;
		int parity = next % 2;
		return result;
	}

	/**
	 * Args order: source, flowToken, sdkToken; the response is mapped through Flow::parse.
	 */
	private static Object fetchFlow(Object[] args) {
		RemoteDataSource source = (RemoteDataSource) args[0];
		String flowToken = (String) args[1];
		String sdkToken = (String) args[2];
		int next = branchParity + 85;
		branchState = next % 128;
		if ((next % 2 == 0 ? 1 : 0) == 1) {
			Observable result = source.getSmileService().fetchFlow(flowToken, sdkToken).map(Flow::parse);
			int after = branchParity + 17;
			branchState = after % 128;
			int parity = after % 2;
			return result;
		}
		source.getSmileService().fetchFlow(flowToken, sdkToken).map(Flow::parse);
		try {
			throw null;
		} catch (Throwable e) {
			throw e;
		}
	}

	/**
	 * Args order: source, sdkToken; the response is mapped through ResponseResults::parseResponse.
	 */
	private static Object getResults(Object[] args) {
		RemoteDataSource source = (RemoteDataSource) args[0];
		String sdkToken = (String) args[1];
		int next = branchState + 7;
		branchParity = next % 128;
		int parity = next % 2;
		Observable result = source.getSmileService().getResults(sdkToken).map(ResponseResults::parseResponse);
		int after = branchParity + 99;
		branchState = after % 128;
		if ((after % 2 != 0 ? 0 : 1) != 1) {
			try {
				int trap = 53 / 0;
				return result;
			} catch (Throwable e) {
				throw e;
			}
		}
		return result;
	}

	/**
	 * Args order: source, scanId, curpCode, name, firstLastName, secondLastName, dob, sex; each
	 * value goes into the JSON under a key decoded from the table.
	 */
	private static Object addCurpV2(Object[] args) {
		int zero = 0;
		RemoteDataSource source = (RemoteDataSource) args[0];
		String scanId = (String) args[1];
		String curpCode = (String) args[2];
		String name = (String) args[3];
		String firstLastName = (String) args[4];
		String secondLastName = (String) args[5];
		String dob = (String) args[6];
		String sex = (String) args[7];
		// Fields are added in a fixed order; the request is only built once all six puts have
		// succeeded.
		JSONObject jsonObject = new JSONObject();
		Observable result;
		try {
			char curpSeed = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
			int curpLength = 3 - TextUtils.lastIndexOf("", '0', 0, 0);
			long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
			int curpOffset = 490 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
			Object[] curpKey = new Object[1];
			decodeString(curpSeed, curpLength, curpOffset, curpKey);
			// Each key is interned, so repeated calls reuse one String instance per key.
			jsonObject.put(((String) curpKey[0]).intern(), curpCode);
			long uptimeMillis = SystemClock.uptimeMillis();
			char nameSeed = (char) (64830 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
			int nameLength = MotionEvent.axisFromString("") + 14;
			float minVolume = AudioTrack.getMinVolume();
			int nameOffset = 1378 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
			Object[] nameKey = new Object[1];
			decodeString(nameSeed, nameLength, nameOffset, nameKey);
			jsonObject.put(((String) nameKey[0]).intern(), name);
			char firstLastSeed = (char) TextUtils.indexOf("", "", 0);
			int firstLastLength = MotionEvent.axisFromString("") + 15;
			float scrollFriction = ViewConfiguration.getScrollFriction();
			int firstLastOffset = 1392 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
			Object[] firstLastKey = new Object[1];
			decodeString(firstLastSeed, firstLastLength, firstLastOffset, firstLastKey);
			jsonObject.put(((String) firstLastKey[0]).intern(), firstLastName);
			long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
			char secondLastSeed = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1);
			int secondLastLength = 6 - TextUtils.indexOf("", "", 0, 0);
			int secondLastOffset = Color.green(0) + 1405;
			Object[] secondLastKey = new Object[1];
			decodeString(secondLastSeed, secondLastLength, secondLastOffset, secondLastKey);
			jsonObject.put(((String) secondLastKey[0]).intern(), secondLastName);
			char dobSeed = (char) (32771 - View.resolveSizeAndState(0, 0, 0));
			int dobLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 9;
			int dobOffset = (android.os.Process.myPid() >> 22) + 1411;
			Object[] dobKey = new Object[1];
			decodeString(dobSeed, dobLength, dobOffset, dobKey);
			jsonObject.put(((String) dobKey[0]).intern(), dob);
			char sexSeed = (char) TextUtils.getCapsMode("", 0, 0);
			int sexLength = Drawable.resolveOpacity(0, 0) + 5;
			float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
			int sexOffset = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 1420;
			Object[] sexKey = new Object[1];
			decodeString(sexSeed, sexLength, sexOffset, sexKey);
			jsonObject.put(((String) sexKey[0]).intern(), sex);
			// The JSON object becomes the request body, and the response is mapped through
			// ResponseAddCurpV2::parse.
			result = source.getSmileService().addCurpV2(scanId, toJsonBody(jsonObject)).map(ResponseAddCurpV2::parse);
		} catch (JSONException e) {
			char errorSeed = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 5834);
			long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
			int errorLength = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 34;
			int errorOffset = 1185 - TextUtils.getOffsetBefore("", 0);
			Object[] errorMessage = new Object[1];
			decodeString(errorSeed, errorLength, errorOffset, errorMessage);
			Timber.i(e, ((String) errorMessage[0]).intern());
			// Callers get null instead of a stream here and have to check for it.
			return null;
		}
		int next = branchState + 73;
		branchParity = next % 128;
		if ((next % 2 != 0 ? 1 : zero) != 0) {
			return result;
		}
		try {
			throw null;
		} catch (Throwable e) {
			throw e;
		}
	}

	/**
	 * Args order: source, token; this call goes through the video conference service, not the
	 * onboarding service.
	 */
	private static Object getInterviewerInfo(Object[] args) {
		int zero = 0;
		RemoteDataSource source = (RemoteDataSource) args[0];
		String token = (String) args[1];
		int next = branchState + 61;
		branchParity = next % 128;
		if ((next % 2 == 0 ? 1 : 0) != 1) {
			// The response is mapped through ResponseGetInterviewerInfo::parseResponse.
			Observable result = source.getVideoConferenceService().getInterviewerInfo(token)
					.map(ResponseGetInterviewerInfo::parseResponse);
			int after = branchState + 89;
			branchParity = after % 128;
			if ((after % 2 != 0 ? 1 : zero) != 0) {
				return result;
			}
			try {
				throw null;
			} catch (Throwable e) {
				throw e;
			}
		}
		source.getVideoConferenceService().getInterviewerInfo(token).map(ResponseGetInterviewerInfo::parseResponse);
		try {
			throw null;
		} catch (Throwable e) {
			throw e;
		}
	}

	// Decodes length chars of the encoded table starting at offset, keyed by seed, into out[0].
	private static void decodeString(char seed, int length, int offset, Object[] out) {
		try {
			DecodeCursor cursor = new DecodeCursor();
			// One long per output char; the first pass fills this array, the second pass narrows
			// each entry to a char.
			long[] values = new long[length];
			// The cursor is never incremented here; both passes only advance when the reflected
			// call on it moves cursor.index forward.
			cursor.index = 0;
			while (true) {
				int position = cursor.index;
				Throwable error;
				decode: {
					// With length 0 this is true at once, and the second pass returns an empty
					// string without touching the table.
					if (position >= length) {
						char[] chars = new char[length];
						// Reset so the narrowing pass walks the same indices 0..length-1 that were
						// filled.
						cursor.index = 0;
						while (true) {
							int charIndex = cursor.index;
							if ((charIndex < length ? 1 : 0) == 0) {
								out[0] = new String(chars);
								return;
							}
							int next = decodeParity + 117;
							decodeState = next % 128;
							if (next % 2 != 0) {
								chars[charIndex] = (char) (int) values[charIndex];
								try {
									Object[] advanceArgs = new Object[2];
									advanceArgs[1] = cursor;
									advanceArgs[0] = cursor;
									Map methods = ReflectionCache.methods;
									// Reflected methods are cached in ReflectionCache.methods
									// under fixed int keys, so the class load and getMethod lookup
									// run once per key and later calls reuse the entry.
									Object method = methods.get(-788874457);
									if (method == null) {
										Class target = (Class) ReflectionCache.loadClass(1652
												- View.resolveSize(0, 0), 19 - KeyEvent.keyCodeFromString(""),
												(char) TextUtils.indexOf("", "", 0));
										byte zero = (byte) 0;
										byte flag = (byte) zero;
										Object[] methodName = new Object[1];
										decodeBytes(zero, flag, (byte) flag, methodName);
										method = target.getMethod((String) methodName[0], Object.class, Object.class);
										methods.put(-788874457, method);
									}
									((Method) method).invoke(null, advanceArgs);
								} catch (Throwable e) {
									error = e;
									break;
								}
								try {
									int trap = 44 / 0;
									continue;
								} catch (Throwable e) {
									throw e;
								}
							}
							chars[charIndex] = (char) (int) values[charIndex];
							try {
								Object[] advanceArgs = new Object[2];
								advanceArgs[1] = cursor;
								advanceArgs[0] = cursor;
								Map methods = ReflectionCache.methods;
								Object method = methods.get(-788874457);
								if (method == null) {
									int classSeed = 1652 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
									long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
									long elapsedRealtime = SystemClock.elapsedRealtime();
									Class target = (Class) ReflectionCache.loadClass(classSeed,
											18
											- (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
											(char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1));
									byte zero = (byte) 0;
									byte flag = (byte) zero;
									Object[] methodName = new Object[1];
									decodeBytes(zero, flag, (byte) flag, methodName);
									method = target.getMethod((String) methodName[0], Object.class, Object.class);
									methods.put(-788874457, method);
								}
								((Method) method).invoke(null, advanceArgs);
							} catch (Throwable e) {
								error = e;
								break;
							}
						}
					} else {
						int next = decodeState + 119;
						decodeParity = next % 128;
						if ((next % 2 == 0 ? 95 : 78) != 78) {
							char encoded = encodedChars[offset >> position];
							Map methods;
							long widened;
							try {
								Object[] widenArgs = {(int) encoded};
								methods = ReflectionCache.methods;
								Object method = methods.get(1653686683);
								if (method == null) {
									Class target = (Class) ReflectionCache.loadClass(1652
											- View.combineMeasuredStates(0, 0), Color.argb(0, 0, 0, 0) + 19,
											(char) (android.os.Process.myPid() >> 22));
									byte zero = (byte) 0;
									byte flag = (byte) zero;
									Object[] methodName = new Object[1];
									decodeBytes(zero, flag, (byte) (flag + 1), methodName);
									method = target.getMethod((String) methodName[0], int.class);
									methods.put(1653686683, method);
								}
								widened = (Long) ((Method) method).invoke(null, widenArgs);
							} catch (Throwable e) {
								error = e;
								break decode;
							}
							// The transform gets the widened table char, the current cursor index,
							// decodeKey and the seed, so the same table slice yields different
							// text for different seeds.
							long cursorIndex = cursor.index;
							long mask = decodeKey;
							long transformed;
							try {
								Object[] transformArgs = new Object[4];
								transformArgs[3] = (int) seed;
								transformArgs[2] = mask;
								transformArgs[1] = cursorIndex;
								transformArgs[0] = widened;
								Object method = methods.get(1765306391);
								if (method == null) {
									float scrollFriction = ViewConfiguration.getScrollFriction();
									Class target = (Class) ReflectionCache.loadClass(2467
											- (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
											45 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
											(char) ((ViewConfiguration.getTouchSlop() >> 8) + 35594));
									Class[] paramTypes = new Class[4];
									Class<Long> longType = long.class;
									paramTypes[0] = longType;
									paramTypes[1] = longType;
									paramTypes[2] = longType;
									paramTypes[3] = int.class;
									method = target.getMethod("a", paramTypes);
									methods.put(1765306391, method);
								}
								transformed = (Long) ((Method) method).invoke(null, transformArgs);
							} catch (Throwable e) {
								error = e;
								break decode;
							}
							// Stored at the loop index, which matches cursor.index because
							// position was read from it this iteration.
							values[position] = transformed;
							try {
								Object[] advanceArgs = new Object[2];
								advanceArgs[1] = cursor;
								advanceArgs[0] = cursor;
								Object method = methods.get(-788874457);
								if (method == null) {
									float minVolume = AudioTrack.getMinVolume();
									Class target = (Class) ReflectionCache.loadClass((minVolume > 0.0F
											? 1 : minVolume == 0.0F ? 0 : -1) + 1652,
											KeyEvent.keyCodeFromString("") + 19,
											(char) (ViewConfiguration.getMinimumFlingVelocity() >> 16));
									byte zero = (byte) 0;
									byte flag = (byte) zero;
									Object[] methodName = new Object[1];
									decodeBytes(zero, flag, (byte) flag, methodName);
									method = target.getMethod((String) methodName[0], Object.class, Object.class);
									methods.put(-788874457, method);
								}
								((Method) method).invoke(null, advanceArgs);
								continue;
							} catch (Throwable e) {
								error = e;
							}
						} else {
							// Reads encodedChars[offset + position], so offset + length must not
							// exceed the table length.
							char encoded = encodedChars[offset + position];
							Map methods;
							long widened;
							try {
								Object[] widenArgs = {(int) encoded};
								methods = ReflectionCache.methods;
								Object method = methods.get(1653686683);
								if (method == null) {
									float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
									Class target = (Class) ReflectionCache.loadClass((complexToFraction
											> 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 1652,
											TextUtils.getCapsMode("", 0, 0) + 19,
											(char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1));
									byte zero = (byte) 0;
									byte flag = (byte) zero;
									Object[] methodName = new Object[1];
									decodeBytes(zero, flag, (byte) (flag + 1), methodName);
									method = target.getMethod((String) methodName[0], int.class);
									methods.put(1653686683, method);
								}
								widened = (Long) ((Method) method).invoke(null, widenArgs);
							} catch (Throwable e) {
								error = e;
								break decode;
							}
							long cursorIndex = cursor.index;
							long mask = decodeKey;
							long transformed;
							try {
								Object[] transformArgs = new Object[4];
								transformArgs[3] = (int) seed;
								transformArgs[2] = mask;
								transformArgs[1] = cursorIndex;
								transformArgs[0] = widened;
								Object method = methods.get(1765306391);
								if (method == null) {
									Class target = (Class) ReflectionCache.loadClass(2466
											- Color.argb(0, 0, 0, 0), TextUtils.indexOf("", '0', 0, 0) + 46,
											(char) (Color.rgb(0, 0, 0) + 16812810));
									Class[] paramTypes = new Class[4];
									Class<Long> longType = long.class;
									paramTypes[0] = longType;
									paramTypes[1] = longType;
									paramTypes[2] = longType;
									paramTypes[3] = int.class;
									method = target.getMethod("a", paramTypes);
									methods.put(1765306391, method);
								}
								transformed = (Long) ((Method) method).invoke(null, transformArgs);
							} catch (Throwable e) {
								error = e;
								break decode;
							}
							values[position] = transformed;
							try {
								Object[] advanceArgs = new Object[2];
								advanceArgs[1] = cursor;
								advanceArgs[0] = cursor;
								Object method = methods.get(-788874457);
								if (method == null) {
									Class target = (Class) ReflectionCache.loadClass(1652
											- (ViewConfiguration.getScrollBarFadeDuration() >> 16),
											19 - View.MeasureSpec.getSize(0),
											(char) (ViewConfiguration.getKeyRepeatDelay() >> 16));
									byte zero = (byte) 0;
									byte flag = (byte) zero;
									Object[] methodName = new Object[1];
									decodeBytes(zero, flag, (byte) flag, methodName);
									method = target.getMethod((String) methodName[0], Object.class, Object.class);
									methods.put(-788874457, method);
								}
								((Method) method).invoke(null, advanceArgs);
								continue;
							} catch (Throwable e) {
								error = e;
							}
						}
					}
				}
				// Method.invoke wraps whatever the reflected helper throws, so the underlying
				// cause is rethrown when present and the wrapper only when there is none.
				Throwable cause = error.getCause();
				if (cause != null) {
					throw cause;
				}
				throw error;
			}
		} catch (Throwable undeclared) {
			// Every throwable, checked ones included, leaves through rethrow$, so this method
			// declares no checked exceptions.
			throw rethrow$(undeclared);
		}
	}

}
