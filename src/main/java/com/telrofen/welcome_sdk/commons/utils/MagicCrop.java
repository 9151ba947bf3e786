/*
 * Computes a square face crop from two eye landmarks by scaling a fixed template by the distance
 * between the eyes. It can also copy that region out of a bitmap, and it classifies whether the
 * face lies inside the frame and is large enough. The constructor does all geometry once and
 * stores it in fields; the public accessors only read or release that state. Log text comes from
 * decodeString, which runs int pairs through a 16-round Feistel network whose round step and block
 * advance are looked up by reflection and cached in ReflectionCache.methodCache under fixed
 * integer keys. Static counters shared by all instances pick between branches and are updated as
 * the accessors run.
 */
package com.telrofen.welcome_sdk.commons.utils;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.runtime.cipher.BlockState;
import com.runtime.cipher.loader.ReflectionCache;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Map;

import timber.log.Timber;

public class MagicCrop {
	/**
	 * Template constants measured in multiples of unitSize: eye spacing, the offsets from the
	 * right eye to the template box's left and top, and the final box size.
	 */
	private static final float UNIT_EYES_DISTANCE = 0.3849f;
	private static final float UNIT_INT_EYES_LEFT_BOX = 0.3075f;
	private static final float UNIT_INT_EYES_TOP_BOX = 0.39700f;
	private static final float UNIT_INT_BOX_SIZE = 1.2f;


	/**
	 * Geometry fields share the landmarks' coordinate space, which getFaceProcessingState compares
	 * against the bitmap's width and height; none change after construction.
	 */
	private float eyeDistance;
	private float cropX;
	private float cropY;
	private float rightEyeX;
	private float rightEyeY;
	private float leftEyeX;
	private float leftEyeY;
	private float cropHeight;
	private float cropLeft;
	private float cropTop;
	private float cropWidth;
	private float eyeDeltaY;
	private float eyeDeltaX;
	private float scale;
	private float unitSize;

	/**
	 * Stays null unless a bitmap was given, cropping was requested and cropBitmap found the region
	 * inside the source.
	 */
	private Bitmap croppedBitmap;
	private boolean shouldCrop;
	private boolean hasBitmap;

	private Rect cropRect;

	/**
	 * Remain 0 when no bitmap is passed, so the bounds test in getFaceProcessingState fails for
	 * any crop with cropLeft >= 0 and positive width, and reports FACE_TOO_CLOSE.
	 */
	private int bitmapWidth;
	private int bitmapHeight;
	/**
	 * Lower bound on cropWidth for a usable face, never below 270.
	 */
	private float minSize;

	public MagicCrop(FaceProcessingUtils.FaceLandmarksState faceLandmarks,
					 Bitmap bitmap,
					 boolean cropBitmap,
					 float uint_crop_min) {
		rightEyeX = faceLandmarks.rightEye.x;
		rightEyeY = faceLandmarks.rightEye.y;
		leftEyeX = faceLandmarks.leftEye.x;
		leftEyeY = faceLandmarks.leftEye.y;
		eyeDeltaX = rightEyeX - leftEyeX;
		eyeDeltaY = rightEyeY - leftEyeY;
		eyeDistance = (float) Math.sqrt(eyeDeltaX * eyeDeltaX + eyeDeltaY * eyeDeltaY);
		// Example: eyes at (200,300) and (300,300) give distance 100 and scale 100 / 0.3849 ≈
		// 259.81, so the box will be about 311.77 wide.
		scale = eyeDistance / UNIT_EYES_DISTANCE; // set Scale
		unitSize = scale;
		// cropX and cropY place a unitSize box relative to the right eye; with the example, cropX
		// ≈ 300 − 79.89 = 220.11 and cropY ≈ 300 − 103.14 = 196.86.
		cropX = rightEyeX - UNIT_INT_EYES_LEFT_BOX * unitSize;
		cropY = rightEyeY - UNIT_INT_EYES_TOP_BOX * unitSize;
		cropWidth = unitSize * UNIT_INT_BOX_SIZE;
		cropHeight = UNIT_INT_BOX_SIZE * unitSize;
		// Widens the unit box to cropWidth while keeping the same centre: the example shifts left
		// and top by (311.77 − 259.81) / 2 ≈ 25.98, giving cropLeft ≈ 194.13 and cropTop ≈ 170.88.
		cropLeft = cropX - ((cropWidth - unitSize) / 2);
		cropTop = cropY - ((cropHeight - unitSize) / 2);
		// The int casts truncate toward zero, and right and bottom are truncated from the
		// unrounded sums, so the example Rect is (194, 170, 505, 482).
		cropRect = new Rect((int) cropLeft, (int) cropTop, (int) (cropLeft + cropWidth), (int) (cropTop + cropHeight));
		shouldCrop = cropBitmap;
		if (bitmap != null) {
			hasBitmap = true;
			bitmapWidth = bitmap.getWidth();
			bitmapHeight = bitmap.getHeight();
			if (cropBitmap) {
				// Uses the same truncated values as cropRect; the result is null when the region
				// extends past the source.
				croppedBitmap = cropBitmap(bitmap, (int) cropLeft, (int) cropTop, (int) cropWidth, (int) cropHeight);
			}
		}

		// Example: an argument of 200 gives 270, and 300 gives 300.
		minSize = Math.max(uint_crop_min, 270f);
	}

	/**
	 * Logs a decoded message when cropping was disabled or no bitmap was supplied, then hands back
	 * croppedBitmap, which is null in those cases.
	 */
	public final Bitmap getCroppedBitmap() {
		if (shouldCrop) {
			if (!hasBitmap) {
				int counter = rotationIndexB + 91;
				rotationIndexA = counter % 128;
				float maxVolume = AudioTrack.getMaxVolume();
				int length = (maxVolume > 0.0f ? 1 : maxVolume == 0.0f ? 0 : -1) + 54;
				Object[] out = new Object[1];
				decodeString(new int[]{}, length, out);
				Timber.d(((String) out[0]).intern());
			}
		} else {
			long threadTime = SystemClock.currentThreadTimeMillis();
			int length = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 69;
			Object[] out = new Object[1];
			decodeString(new int[]{}, length, out);
			Timber.d(((String) out[0]).intern());
		}
		Bitmap bitmap = croppedBitmap;
		int counter = rotationIndexA + 67;
		rotationIndexB = counter % 128;
		if (counter % 2 != 0) {
			return bitmap;
		}
		throw null;
	}

	/**
	 * Classifies the face by the stored geometry and bitmap size, logging a decoded message on
	 * each failing path.
	 */
	public final FaceProcessingUtils.FaceProcessingState getFaceProcessingState() {
		if (!hasBitmap) {
			int counter = rotationIndexA + 45;
			rotationIndexB = counter % 128;
			if (counter % 2 == 0) {
				long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
				int length = 60 % (zoomControlsTimeout < 1L ? -1 : zoomControlsTimeout == 1L ? 0 : 1);
				Object[] out = new Object[1];
				decodeString(new int[]{}, length, out);
				Timber.d(((String) out[0]).intern(), new Object[1]);
			} else {
				long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
				int length = 64 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
				Object[] out = new Object[1];
				decodeString(new int[]{}, length, out);
				Timber.d(((String) out[0]).intern());
			}
		}

		// Bounds are tested before size, so a crop that is both out of frame and too small reports
		// FACE_TOO_CLOSE. In the example on a 640×480 bitmap, the bottom 170.88 + 311.77 = 482.65
		// exceeds 480, which gives FACE_TOO_CLOSE.
		if (cropLeft < 0 || cropTop < 0 || cropLeft + cropWidth > bitmapWidth || cropTop + cropHeight > bitmapHeight) {
			Object[] out = new Object[1];
			decodeString(new int[]{}, TextUtils.indexOf("", "", 0, 0) + 14, out);
			Timber.d(((String) out[0]).intern());
			return FaceProcessingUtils.FaceProcessingState.FACE_TOO_CLOSE;
		} else if (cropWidth < minSize) {
			int counter = rotationIndexA + 3;
			rotationIndexB = counter % 128;
			if (counter % 2 == 0) {
				int length = 74 % Color.red(0);
				Object[] out = new Object[1];
				decodeString(new int[]{}, length, out);
				Timber.d(((String) out[0]).intern());
			} else {
				int length = Color.red(0) + 12;
				Object[] out = new Object[1];
				decodeString(new int[]{}, length, out);
				Timber.d(((String) out[0]).intern());
			}
			return FaceProcessingUtils.FaceProcessingState.INSUFFICIENT_FACE_SIZE;
		} else {
			FaceProcessingUtils.FaceProcessingState state = FaceProcessingUtils.FaceProcessingState.FACE_DETECTED;
			int counter = rotationIndexB + 59;
			rotationIndexA = counter % 128;
			if (counter % 2 == 0) {
				return state;
			}
			throw null;
		}
	}

	/**
	 * Copies a width×height region starting at (left, top) into a new bitmap with the source's
	 * config. It returns null after logging when left or top is negative or the right edge passes
	 * the source width.
	 */
	private static Bitmap cropBitmap(Bitmap src, int left, int top, int  width, int height) {

		if (left >= 0 && top >= 0) {
			int counter = rotationIndexA + 91;
			rotationIndexB = counter % 128;
			int right = left + width;
			if (right <= src.getWidth()) {
				counter = rotationIndexA + 47;
				rotationIndexB = counter % 128;
				boolean fitsVertically = counter % 2 == 0
						? top - height <= src.getHeight()
						: top + height <= src.getHeight();
				if (fitsVertically) {
					Bitmap resizedBitmap = Bitmap.createBitmap(width, height, src.getConfig());

					// Border of the visible region
					int borderLeft = Math.abs(Math.min(0, left));
					// Because left >= 0 is already checked, borderLeft is 0 and borderRight equals
					// width here; only borderBottom can shrink, by the number of rows past the
					// source's bottom.
					int borderRight = width - Math.abs(Math.min(0, src.getWidth() - right));
					int borderBottom = height - Math.abs(Math.min(0, src.getHeight() - (top + height)));

					// When no row or column is visible, the new bitmap is returned without copying
					// pixels into it.
					if (borderRight > 0 && borderBottom > 0) {
						counter = rotationIndexB + 59;
						rotationIndexA = counter % 128;

						// Pixels not covered by the source keep this fixed fill value.
						int[] pixels = new int[resizedBitmap.getWidth() * resizedBitmap.getHeight()];
						Arrays.fill(pixels, 0x80000001);

						// Setting the source pixels
						src.getPixels(pixels, borderLeft, resizedBitmap.getWidth(), left, top,
								borderRight, borderBottom);

						// Setting the destination pixels
						resizedBitmap.setPixels(pixels, 0, resizedBitmap.getWidth(), 0, 0,
								resizedBitmap.getWidth(), resizedBitmap.getHeight());

					}
					return resizedBitmap;
				}
			}
		}

		Object[] out = new Object[1];
		decodeString(new int[]{}, 14 - MotionEvent.axisFromString(""), out);
		Timber.d(((String) out[0]).intern());
		return null;
	}

	/**
	 * Does nothing when there is no cropped bitmap or it was already recycled. The field keeps the
	 * recycled reference afterwards, so getCroppedBitmap will still return it, and such a bitmap
	 * must not be drawn.
	 */
	public final void recycleCroppedBitmap() {
		int counter = rotationIndexA + 27;
		rotationIndexB = counter % 128;
		if (counter % 2 != 0) {
			if (croppedBitmap == null) {
				return;
			}
		} else {
			int zero = 51 / 0;
			if (croppedBitmap == null) {
				return;
			}
		}
		if (!croppedBitmap.isRecycled()) {
			int recycleCounter = rotationIndexA + 65;
			rotationIndexB = recycleCounter % 128;
			croppedBitmap.recycle();
		}
	}

	/**
	 * Goes through dispatchCropRect, which ignores its id and hash arguments. Callers get the same
	 * mutable Rect held by this instance, so changing it changes this object's crop rectangle.
	 */
	public final  Rect getCropRect() {
        Object[] args = new Object[]{this};
        return (Rect) MagicCrop.dispatchCropRect(args, -1641083627, 1641083627, System.identityHashCode(this));
    }

	// Decodes a string stored as pairs of ints with a 16-round Feistel network; the round function
	// and the block step are looked up by reflection and cached.
	private static void decodeString(int[] keys, int lengthDelta, Object[] out) {
		try {
			BlockState helper = new BlockState();
			char[] temp = new char[4];
			char[] result = new char[keys.length * 2];
			// The key schedule comes from pendingInts, each element mapped through a reflected
			// int-to-int method that is loaded once and cached under -520390477.
			int[] firstPass = pendingInts;
			if (firstPass != null) {
				int counter = counterA + 111;
				counterB = counter % 128;
				int firstLength = firstPass.length;
				int[] transformed = new int[firstLength];
				for (int i = 0; i < firstLength; i++) {
					int value;
					try {
						Map map = ReflectionCache.methodCache;
						Object method = map.get(-520390477);
						if (method == null) {
							Class type = (Class) ReflectionCache.loadClass(2271
									- (ViewConfiguration.getPressedStateDuration() >> 16), Color.red(0) + 19,
									(char) (ViewConfiguration.getWindowTouchSlop() >> 8));
							Object[] name = new Object[1];
							decodeMethodName((byte) 0, (byte) 2, -1, name);
							method = type.getMethod((String) name[0], int.class);
							map.put(-520390477, method);
						}
						value = (Integer) ((Method) method).invoke(null, new Object[]{firstPass[i]});
					} catch (Throwable e) {
						// Reflection wraps failures from the invoked method; rethrowing the cause
						// surfaces the method's own exception.
						Throwable cause = e.getCause();
						throw cause != null ? cause : e;
					}
					transformed[i] = value;
				}
				counter = counterA + 97;
				counterB = counter % 128;
				firstPass = transformed;
			}

			int scheduleLength = firstPass.length;
			int[] schedule = new int[scheduleLength];
			int[] secondPass = pendingInts;
			if (secondPass != null) {
				int secondLength = secondPass.length;
				int[] transformed = new int[secondLength];
				int i = 0;
				while (i < secondLength) {
					int counter = counterB + 23;
					counterA = counter % 128;
					if (counter % 2 != 0) {
						int value;
						try {
							Map map = ReflectionCache.methodCache;
							Object method = map.get(-520390477);
							if (method == null) {
								int classId = View.resolveSizeAndState(0, 0, 0) + 2271;
								long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
								float maxVolume = AudioTrack.getMaxVolume();
								Class type = (Class) ReflectionCache.loadClass(classId,
										20 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
										(char) ((maxVolume > 0.0f ? 1 : maxVolume == 0.0f ? 0 : -1) - 1));
								Object[] name = new Object[1];
								decodeMethodName((byte) 0, (byte) 2, -1, name);
								method = type.getMethod((String) name[0], int.class);
								map.put(-520390477, method);
							}
							value = (Integer) ((Method) method).invoke(null, new Object[]{secondPass[i]});
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							throw cause != null ? cause : e;
						}
						transformed[i] = value;
						i >>= 1;
					} else {
						int value;
						try {
							Map map = ReflectionCache.methodCache;
							Object method = map.get(-520390477);
							if (method == null) {
								int classId = 2271 - (ViewConfiguration.getTouchSlop() >> 8);
								long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
								long elapsedRealtime = SystemClock.elapsedRealtime();
								Class type = (Class) ReflectionCache.loadClass(classId,
										(globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 18,
										(char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1));
								Object[] name = new Object[1];
								decodeMethodName((byte) 0, (byte) 2, -1, name);
								method = type.getMethod((String) name[0], int.class);
								map.put(-520390477, method);
							}
							value = (Integer) ((Method) method).invoke(null, new Object[]{secondPass[i]});
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							throw cause != null ? cause : e;
						}
						transformed[i] = value;
						i++;
					}
				}
				secondPass = transformed;
			}

			// The schedule takes as many entries as the first pass produced; the rounds below read
			// indexes up to 17, so at least 18 are needed whenever keys is non-empty.
			System.arraycopy(secondPass, 0, schedule, 0, scheduleLength);
			helper.blockIndex = 0;
			// Each block reads keys[index] and keys[index + 1], so keys must hold an even number
			// of ints.
			while (helper.blockIndex < keys.length) {
				int index = helper.blockIndex;
				// Splitting into 16-bit chars and rejoining reproduces each int exactly, so left
				// and right start as the two key ints of the block.
				temp[0] = (char) (keys[index] >> 16);
				temp[1] = (char) (keys[index]);
				temp[2] = (char) (keys[index + 1] >> 16);
				temp[3] = (char) (keys[index + 1]);
				helper.left = (temp[0] << 16) + temp[1];
				helper.right = (temp[2] << 16) + temp[3];

				BlockState.reorderKeys(schedule);
				int blockCounter = counterB + 57;
				counterA = blockCounter % 128;
				int round = 0;
				while (round < 16) {
					int roundCounter = counterA + 107;
					counterB = roundCounter % 128;
					if (roundCounter % 2 == 0) {
						int mixed = BlockState.roundFunction(helper.left |= schedule[round]);
						int value;
						try {
							Map map = ReflectionCache.methodCache;
							Object method = map.get(1371038762);
							if (method == null) {
								Class type = (Class) ReflectionCache.loadClass(2099 - View.resolveSize(0, 0),
										(ViewConfiguration.getPressedStateDuration() >> 16) + 19,
										(char) (TextUtils.indexOf("", '0', 0, 0) + 3384));
								Object[] name = new Object[1];
								decodeMethodName((byte) 0, (byte) 0x39, -1, name);
								method = type.getMethod((String) name[0], Object.class, int.class, Object.class,
										Object.class);
								map.put(1371038762, method);
							}
							value = (Integer) ((Method) method).invoke(null, new Object[]{helper, mixed, helper, helper});
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							throw cause != null ? cause : e;
						}
						helper.left = helper.right;
						helper.right = value;
						round += 66;
						continue;
					}
					// A standard round: left is XORed with this round's subkey, mixed by
					// roundFunction and the reflected step, and the halves are then swapped.
					int mixed = BlockState.roundFunction(helper.left ^= schedule[round]);
					int value;
					try {
						Map map = ReflectionCache.methodCache;
						Object method = map.get(1371038762);
						if (method == null) {
							Class type = (Class) ReflectionCache.loadClass(2099 - TextUtils.getCapsMode("", 0, 0),
									19 - (ViewConfiguration.getTouchSlop() >> 8), (char) (Color.red(0) + 3383));
							Object[] name = new Object[1];
							decodeMethodName((byte) 0, (byte) 0x39, -1, name);
							method = type.getMethod((String) name[0], Object.class, int.class, Object.class,
									Object.class);
							map.put(1371038762, method);
						}
						value = (Integer) ((Method) method).invoke(null, new Object[]{helper, mixed, helper, helper});
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						throw cause != null ? cause : e;
					}
					helper.left = helper.right;
					helper.right = value;
					round++;
				}

				// After the rounds, the halves are swapped back and whitened with schedule[16] and
				// schedule[17].
				int left = helper.left;
				int right = helper.right;
				int newRight = left ^ schedule[16];
				helper.right = newRight;
				int newLeft = right ^ schedule[17];
				helper.left = newLeft;

				temp[0] = (char) (newLeft >>> 16);
				temp[1] = (char) (newLeft); temp[2] = (char) (newRight >>> 16); temp[3] = (char) newRight;
				BlockState.reorderKeys(schedule);
				int position = helper.blockIndex;
				// Each block writes four chars starting at twice the block index, filling result
				// from left to right.
				result[position * 2] = temp[0];
				result[position * 2 + 1] = temp[1];
				result[position * 2 + 2] = temp[2];
				result[position * 2 + 3] = temp[3];
				try {
					Map map = ReflectionCache.methodCache;
					Object method = map.get(-581437594);
					if (method == null) {
						int classId = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 2118;
						int nameLength = Gravity.getAbsoluteGravity(0, 0) + 42;
						float maxVolume = AudioTrack.getMaxVolume();
						Class type = (Class) ReflectionCache.loadClass(classId, nameLength,
								(char) ((maxVolume > 0.0f ? 1 : maxVolume == 0.0f ? 0 : -1) + 16437));
						Object[] name = new Object[1];
						decodeMethodName((byte) 0, (byte) 0, -1, name);
						method = type.getMethod((String) name[0], Object.class, Object.class);
						map.put(-581437594, method);
					}
					// advances the block index
					((Method) method).invoke(null, new Object[]{helper, helper});
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					throw cause != null ? cause : e;
				}
			}
			// Keeps the first lengthDelta chars, which must not exceed 2 × keys.length.
			out[0] = new String(result, 0, lengthDelta);
        } catch (Throwable t) {
            // Rethrows any caught throwable, checked ones included, without wrapping it, so
            // callers see the original exception type.
            throw sneakyThrow(t);
        }
    }

	// Builds a reflected method name from the string table
	private static void decodeMethodName(byte lengthSeed, byte startValue, int offset, Object[] out) {
		// Builds a name of 2 × lengthSeed + 1 bytes: the first byte is startValue + 65, and each
		// later byte adds the next table entry to the previous one. With lengthSeed 0 only one
		// byte is written and the table is never read; for example, startValue 2 yields a single
		// char with code 67.
		byte[] table = stringTable;
		int value = startValue + 65;
		int length = lengthSeed * 2 + 1;
		int index = offset + 4;
		byte[] name = new byte[length];
		int position = 0;
		// Only when no table has been set up is the length added to the first byte; after the
		// static initializer runs, the table is non-null.
		if (table == null) {
			value = length + value;
		}
		while (true) {
			index++;
			name[position] = (byte) value;
			if (++position == length) {
				out[0] = new String(name, 0);
				return;
			}
			value = table[index] + value;
		}
	}

    // Counters driving the opaque branches
    private static int counterA = 0;
    private static int counterB = 1;
    private static int rotationIndexA = 0;
    private static int rotationIndexB = 1;
    /**
     * Starts empty; decodeString derives its key schedule from this array.
     */
    private static int[] pendingInts = {};
    private static byte[] stringTable;
    private static int stringTableSeed;

	static {
		// Runs before any instance exists, so decodeMethodName always sees a non-null table.
		MagicCrop.initStringTable();
	}

	/**
	 * Returns the instance's cropRect field as-is; the counter updates only steer later branch
	 * choices.
	 */
	private static Object readCropRect(java.lang.Object[] args) {
        MagicCrop crop = (MagicCrop) args[0];
        int counter = rotationIndexB + 11;
        int next = rotationIndexA = counter % 128;
        Rect rect = crop.cropRect;
        int check = next + 81;
        rotationIndexB = check % 128;
        if (check % 2 != 0) {
            return rect;
        }
        int zero = 70 / 0;
        return rect;
	}

	/**
	 * All arguments other than args are ignored; the call goes straight to readCropRect.
	 */
	public static Object dispatchCropRect(java.lang.Object[] args, int methodId, int methodKey, int objectHash) {
		return MagicCrop.readCropRect(args);
	}

	// sets up the table used to build reflected method names
	static void initStringTable() {
		// An empty table means decodeMethodName can build only names whose length stays at one
		// byte without reading from it.
		stringTable = new byte[0];
        stringTableSeed = 7;
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
