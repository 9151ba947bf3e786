package com.telrofen.welcome_sdk.ui.camera.id_validation.base;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import com.telrofen.recogkitandroid.IdCaptureKitAndroid;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.utils.RectUtils;
import com.telrofen.welcome_sdk.results.DocumentValidationResult;
import com.telrofen.welcome_sdk.results.IdScanResult;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;

import eventbus.EkycBus;

import timber.log.Timber;

/**
 * Presenter that grades camera frames of an ID or document, and on an unsafe-environment error
 * publishes an error result on the bus for the current phase.
 */
public class BaseValidationPresenter extends CameraPresenter implements BaseValidationContract.Presenter {

  // Counters that drive the parity checks spread through the methods below.
  private static int controlFlowSeed;
  private static int controlFlowMirror;
  private ValidationState currentState;
  private IdCaptureKitAndroid idCaptureKit;
  private boolean hasFrontScan;
  private boolean hasBackScan;
  private ValidationPhase validationPhase;
  private IdScanResult idScanResult;
  /**
   * Both buses come from the IncodeWelcome singleton when the presenter is built, so that instance
   * must exist before construction.
   */
  private final EkycBus<IdScanResult> frontIdScanBus = IncodeWelcome.getInstance().getFrontIdScanBus();
  private final EkycBus<IdScanResult> backIdScanBus = IncodeWelcome.getInstance().getBackIdScanBus();
  /**
   * Holds the latest frame that passed every check, with its score; until one passes it is (null,
   * 0.0).
   */
  private Pair<Bitmap, Float> frameScorePair = new Pair<>(null, 0.0F);
  /**
   * Both width bounds start at 0, and any detected width above maxIdWidth is reported as too
   * large.
   */
  private int minIdWidth = 0;
  private int maxIdWidth = 0;
  private final IncodeWelcome.InternalConfig config;
  private final BaseValidationContract.View view;
  private final boolean configFlag;

  /**
   * Outcome of one frame check; state is null when the frame passed every check.
   */
  public static class IdValidationResult {
    Bitmap bitmap;
    public ValidationState state;
  }

  /**
   * Checks run in a fixed order and the first failure wins: kit present, brightness, classifier
   * confidence, quad, width, blur, glare, then wrong side. Brightness is tested before captureId,
   * so dark frames never reach the kit.
   */
  @NonNull
  public IdValidationResult getIdValidationResult(final Bitmap bitmap,
      final boolean rotateView) {

    IdValidationResult result = new IdValidationResult();

    result.bitmap = bitmap;

    ValidationState state;

    if (idCaptureKit == null) {
      int counter = controlFlowSeed + 69;
      controlFlowMirror = counter % 128;
      int parity = counter % 2;
      state = ValidationState.NOT_READY;
      result.state = state;
      return result;
    }

    IdCaptureKitAndroid.Result resultResponse;

    // 50.0 is the darkness limit handed to isTooDark for every frame.
    if (isTooDark(bitmap, 50.0F)) {
      result.state = ValidationState.ID_PROCESSING_TOO_DARK;
      int counter = controlFlowSeed + 23;
      controlFlowMirror = counter % 128;
      int parity = counter % 2;
      return result;
    }

    // The timing covers only captureId, so the logged milliseconds exclude the brightness check.
    final long captureIDStart = System.currentTimeMillis();

    resultResponse = idCaptureKit.captureId(bitmap, Boolean.FALSE);
    char timeSeed = (char) TextUtils.getOffsetBefore("", 0);
    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
    int timeLength = Drawable.resolveOpacity(0, 0) + 34;
    Object[] timeMessage = new Object[1];
    decodeString(timeSeed, 206 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), timeLength, timeMessage);
    Timber.d(((String) timeMessage[0]).intern(), System.currentTimeMillis() - captureIDStart);
    // Confidence is strict: a cls of exactly 0.98 passes, 0.979 gives DETECTION_EMPTY.
    if (resultResponse.cls < 0.98f) {
      // too low to trust
      result.state = ValidationState.DETECTION_EMPTY;
      float scrollFriction = ViewConfiguration.getScrollFriction();
      char seed = (char) (8228 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
      int offset = 239 - Drawable.resolveOpacity(0, 0);
      int length = 26 - View.resolveSizeAndState(0, 0, 0);
      Object[] message = new Object[1];
      decodeString(seed, offset, length, message);
      Timber.d(((String) message[0]).intern(), resultResponse.cls);
      return result;
    }

    final Point[] quad = resultResponse.quad;

    // A missing quad and an empty one give the same state; the log records only whether it was
    // null.
    if (quad == null || quad.length == 0) {
      result.state = ValidationState.DETECTION_EMPTY;
      char seed = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
      int offset = 265 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
      int length = (ViewConfiguration.getEdgeSlop() >> 16) + 54;
      Object[] message = new Object[1];
      decodeString(seed, offset, length, message);
      Timber.d(((String) message[0]).intern(), resultResponse.quad == null);
      return result;
    }
    // The side hint and orientation callbacks fire only when rotateView is set, and before the
    // size checks, so a frame rejected for size still updates them.
    if (rotateView && shouldShowSideHint()) {
      displaySideHint(resultResponse.side);
    }

    final Rect rect = RectUtils.boundingRect(resultResponse);

    if (rotateView) {
      // A square bounding rect counts as portrait, because only width strictly greater than height
      // means landscape.
      if (rect.width() > rect.height()) {
        view.onIdOrientationChanged(IdOrientation.LANDSCAPE);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        char seed = (char) (36750 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
        int offset = 319 - KeyEvent.getDeadChar(0, 0);
        int length = 38 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        Object[] message = new Object[1];
        decodeString(seed, offset, length, message);
        Timber.d(((String) message[0]).intern());
      } else {
        view.onIdOrientationChanged(IdOrientation.PORTRAIT);
        char seed = (char) (MotionEvent.axisFromString("") + 1);
        int offset = 356 - TextUtils.indexOf("", '0');
        int length = 36 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        Object[] message = new Object[1];
        decodeString(seed, offset, length, message);
        Timber.d(((String) message[0]).intern());
      }
    }

    // Only the width of the bounding rect is compared; the height plays no part in the size
    // bounds.
    if (rect.width() < minIdWidth) {
      result.state = ValidationState.ID_PROCESSING_TOO_SMALL_ID_DETECTED;
      char seed = (char) (Color.green(0) + 31415);
      int offset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 393;
      float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
      int length = 12 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
      Object[] message = new Object[1];
      decodeString(seed, offset, length, message);
      Timber.d(((String) message[0]).intern());
      return result;
    } else if (rect.width() > maxIdWidth) {
      result.state = ValidationState.ID_PROCESSING_TOO_LARGE_ID_DETECTED;
      char seed = (char) (android.os.Process.getGidForName("") + 1);
      int offset = AndroidCharacter.getMirror('0') + 357;
      int length = 10 - (ViewConfiguration.getTouchSlop() >> 8);
      Object[] message = new Object[1];
      decodeString(seed, offset, length, message);
      Timber.d(((String) message[0]).intern());
      return result;
    }

    // Blur does not return early, unlike the other failures. It sets state and falls through to
    // the final assignment, and the glare and side checks are skipped.
    if (resultResponse.blur > this.config.getIdBlurThreshold()) {
      char seed = (char) (33169 - TextUtils.indexOf("", '0'));
      float scrollFriction = ViewConfiguration.getScrollFriction();
      int offset = 416 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
      int length = 16 - TextUtils.indexOf("", '0', 0, 0);
      Object[] message = new Object[1];
      decodeString(seed, offset, length, message);
      Timber.d(((String) message[0]).intern(), resultResponse.blur);
      state = ValidationState.ID_PROCESSING_BLURRED;
    } else {

      // With shouldIgnoreGlare true, glare never rejects a frame. Both thresholds are strict, so a
      // value equal to the configured limit passes.
      if (!shouldIgnoreGlare() && resultResponse.glare > this.config.getIdGlareThreshold()) {
        char seed = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 3902);
        float complexToFloat = TypedValue.complexToFloat(0);
        int offset = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 432;
        int length = 18 - TextUtils.getTrimmedLength("");
        Object[] message = new Object[1];
        decodeString(seed, offset, length, message);
        Timber.d(((String) message[0]).intern(), resultResponse.glare);
        state = ValidationState.ID_PROCESSING_GLARE_DETECTED;
        result.state = state;
        return result;
      }

      frontCheck:
      {
        // The front phase rejects a frame whose side matches the checked name only once a back
        // scan exists. The match ignores case, and a null side throws.
        if (ValidationPhase.SCAN_ID_FRONT.equals(validationPhase)) {
          int counter = controlFlowSeed + 109;
          int next = counter % 128;
          controlFlowMirror = next;
          int parity = counter % 2;
          if (hasBackScan) {
            next += 89;
            controlFlowSeed = next % 128;
            int sideParity = next % 2;
            String side = resultResponse.side;
            if (sideParity != 0) {
              char seed = (char) (ViewConfiguration.getDoubleTapTimeout() % 18);
              long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
              int offset = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) * 6741;
              long packedPosition2 = ExpandableListView.getPackedPositionForGroup(0);
              int length = 4 >> (packedPosition2 < 0L ? -1 : packedPosition2 == 0L ? 0 : 1);
              Object[] sideName = new Object[1];
              decodeString(seed, offset, length, sideName);
              if (!side.equalsIgnoreCase(((String) sideName[0]).intern())) {
                break frontCheck;
              }
            } else {
              char seed = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
              long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
              int offset = 450 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
              long packedPosition2 = ExpandableListView.getPackedPositionForGroup(0);
              int length = (packedPosition2 < 0L ? -1 : packedPosition2 == 0L ? 0 : 1) + 4;
              Object[] sideName = new Object[1];
              decodeString(seed, offset, length, sideName);
              if (!side.equalsIgnoreCase(((String) sideName[0]).intern())) {
                break frontCheck;
              }
            }
            result.state = ValidationState.ID_FRONT_BACK_ID_DETECTED;
            char seed = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
            float pointLength = PointF.length(0.0F, 0.0F);
            int offset = 454 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
            int length = 37 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            Object[] message = new Object[1];
            decodeString(seed, offset, length, message);
            Timber.d(((String) message[0]).intern());
            return result;
          }
        }
      }

      // In the back phase the frame is rejected as the front only when a front scan already
      // exists.
      if (ValidationPhase.SCAN_ID_BACK.equals(validationPhase)) {
        int counter = controlFlowSeed + 81;
        controlFlowMirror = counter % 128;
        int parity = counter % 2;
        if (hasFrontScan) {
          String side = resultResponse.side;
          char seed = (char) (28723 - Color.red(0));
          int offset = View.getDefaultSize(0, 0) + 491;
          float maxVolume = AudioTrack.getMaxVolume();
          int length = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 4;
          Object[] sideName = new Object[1];
          decodeString(seed, offset, length, sideName);
          if (side.equalsIgnoreCase(((String) sideName[0]).intern())) {
            result.state = ValidationState.ID_BACK_FRONT_ID_DETECTED;
            char logSeed = (char) Color.argb(0, 0, 0, 0);
            int logOffset = TextUtils.indexOf("", '0', 0) + 497;
            int logLength = (android.os.Process.myPid() >> 22) + 37;
            Object[] message = new Object[1];
            decodeString(logSeed, logOffset, logLength, message);
            Timber.d(((String) message[0]).intern());
            return result;
          }
        }
      }

      char seed = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
      int offset = (ViewConfiguration.getEdgeSlop() >> 16) + 533;
      int length = TextUtils.getTrimmedLength("") + 13;
      Object[] message = new Object[1];
      decodeString(seed, offset, length, message);
      Timber.d(((String) message[0]).intern());

      // check best frame
      frameScorePair = new Pair<>(bitmap, getFrameScore(resultResponse));
      char scoreSeed = (char) (AndroidCharacter.getMirror('0') - 48);
      float complexToFloat = TypedValue.complexToFloat(0);
      int scoreOffset = 546 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
      int scoreLength = 20 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
      Object[] scoreMessage = new Object[1];
      decodeString(scoreSeed, scoreOffset, scoreLength, scoreMessage);
      Timber.d(((String) scoreMessage[0]).intern(), frameScorePair.second);
      return result;
    }

    // Only the blurred path reaches here; every other path has already returned.
    result.state = state;
    return result;
  }

  @Override
  public ValidationPhase getValidationPhase() {
    int counter = controlFlowSeed + 9;
    controlFlowMirror = counter % 128;
    ValidationPhase phase = validationPhase;
    if (counter % 2 == 0) {
      int trap = 76 / 0;
    }
    return phase;
  }

  /**
   * Records the error on idScanResult, which must be non-null, then routes it by phase. A null
   * validationPhase makes the switch throw.
   */
  @Override
  public void handleUnsafeEnvironment(Throwable e) {
    int counter = controlFlowMirror + 59;
    controlFlowSeed = counter % 128;
    int parity = counter % 2;
    char seed = (char) (22710 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
    int length = TextUtils.getCapsMode("", 0, 0) + 25;
    Object[] message = new Object[1];
    decodeString(seed, (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 843, length, message);
    Timber.d(((String) message[0]).intern());
    // These fields are set before publishing, so subscribers see ERROR together with its cause.
    idScanResult.error = e;
    idScanResult.resultCode = ResultCode.ERROR;
    switch (validationPhase) {
      case SCAN_ID_FRONT:
      // Document scans share the front bus with front ID scans.
      case SCAN_DOCUMENT: {
        publishIdScanResult(frontIdScanBus, idScanResult, false);
        int next = controlFlowSeed + 95;
        controlFlowMirror = next % 128;
        if (next % 2 != 0) {
          return;
        }
        throw null;
      }
      case SCAN_ID_BACK:
        publishIdScanResult(backIdScanBus, idScanResult, false);
        return;
      // Document validation publishes a new DocumentValidationResult carrying the error, not
      // idScanResult.
      case VALIDATE_DOCUMENT:
        publishResult(
            IncodeWelcome.getInstance().getDocumentValidationBus(),
            new DocumentValidationResult(ResultCode.ERROR, e));
        return;
      // Any other phase only logs; nothing is published.
      default: {
        char phaseSeed = (char) (ViewConfiguration.getEdgeSlop() >> 16);
        int phaseOffset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 869;
        int phaseLength = 25 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        Object[] phaseMessage = new Object[1];
        decodeString(phaseSeed, phaseOffset, phaseLength, phaseMessage);
        Timber.d(((String) phaseMessage[0]).intern());
        return;
      }
    }
  }

  /**
   * True while the current state is a detected or in-progress front or back; any other state, null
   * included, gives false.
   */
  @Override
  public boolean hasClassifierFoundID() {
    int counter = controlFlowSeed + 49;
    controlFlowMirror = counter % 128;
    if (counter % 2 != 0) {
      ValidationState state = this.currentState;
      if (state != ValidationState.ID_FRONT_DETECTED) {
        int next = controlFlowSeed + 121;
        controlFlowMirror = next % 128;
        int parity = next % 2;
        if (state != ValidationState.ID_BACK_DETECTED) {
          int third = controlFlowMirror + 7;
          controlFlowSeed = third % 128;
          int thirdParity = third % 2;
          if (state != ValidationState.ID_FRONT_VALIDATION_IN_PROGRESS
              && state != ValidationState.ID_BACK_VALIDATION_IN_PROGRESS) {
            return false;
          }
        }
      }
      return true;
    }
    throw null;
  }
}
