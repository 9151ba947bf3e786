/*
 * Builds two int arrays, one indexed by ValidationState ordinals and one by ValidationPhase
 * ordinals, each mapping a constant to a fixed case number. The static initializer runs once, when
 * the class is first used. It sizes each array from values().length, so any constant that is not
 * listed keeps the default 0. It then fills 46 state entries numbered 1 to 46 and 4 phase entries
 * numbered 1 to 4. Every store sits in its own try block that swallows NoSuchFieldError, so a
 * constant missing from the enum at runtime leaves only its own slot at 0. A few entries also step
 * the two static counters modulo 128.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation;

import com.telrofen.welcome_sdk.ui.camera.id_validation.base.ValidationPhase;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.ValidationState;

// Lookup tables from enum ordinals to switch case indices.
class ValidationActivity$4 {
  /**
   * Holds 1 to 46 for the states assigned below and 0 for any other ordinal.
   */
  static final int[] $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState;

  /**
   * Starts at 1; only the SCAN_ID_BACK and ID_FRONT_VALIDATION_COMPLETED state entries write it.
   */
  private static int lastSequence = 1;

  /**
   * A phase outside the four listed reads as 0.
   */
  static final int[] $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationPhase;

  /**
   * Starts at 0; only the SCAN_ID_BACK phase entry writes it.
   */
  private static int sequence;

  static {
    // Sized from values(), so every ordinal is a valid index, and a constant with no assignment
    // below keeps slot 0.
    $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState = new int[ValidationState.values().length];
    try {
      // Case numbers follow the order of these assignments, not the enum's declaration order, so
      // SCAN_ID_FRONT gets 1 whatever its ordinal.
      $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.SCAN_ID_FRONT.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.DOCUMENT_VALIDATION_COMPLETED.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.SCAN_ID_BACK.ordinal()] = 3;
      // Runs only if the SCAN_ID_BACK store succeeded. Sequence is still 0 at this point, so step
      // is 121 and lastSequence becomes 121.
      int step = sequence + 121;
      lastSequence = step % 128;
      int parity = step % 2;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.SCAN_PASSPORT.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      // Each number is a literal, so if one constant were missing and its store skipped, the later
      // entries would keep their numbers.
      $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.ID_PROCESSING_TOO_DARK.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.ID_PROCESSING_BLURRED.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.ID_PROCESSING_GLARE_DETECTED.ordinal()] = 7;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.ID_FRONT_DETECTED.ordinal()] = 8;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.ID_BACK_DETECTED.ordinal()] = 9;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.PASSPORT_DETECTED.ordinal()] = 10;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.ID_FRONT_VALIDATION_IN_PROGRESS.ordinal()] = 11;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.ID_BACK_VALIDATION_IN_PROGRESS.ordinal()] = 12;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.DOCUMENT_VALIDATION_IN_PROGRESS.ordinal()] = 13;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.PASSPORT_VALIDATION_IN_PROGRESS.ordinal()] = 14;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.ID_FRONT_VALIDATION_COMPLETED.ordinal()] = 15;
      // Sequence is still 0, so step is 109 and lastSequence is overwritten with 109, replacing
      // the 121 set above.
      int step = sequence + 109;
      lastSequence = step % 128;
      int parity = step % 2;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.ID_FRONT_GLARE_ERROR.ordinal()] = 16;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.ID_FRONT_SHARPNESS_ERROR.ordinal()] = 17;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.ID_FRONT_SHADOW_ERROR.ordinal()] = 18;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.ID_FRONT_NO_FACES_FOUND.ordinal()] = 19;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.ID_FRONT_READABILITY_ERROR.ordinal()] = 20;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.ID_FRONT_CLASSIFICATION_ERROR.ordinal()] = 21;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.ID_FRONT_VALIDATION_ERROR.ordinal()] = 22;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.ID_FRONT_VALIDATION_TOTAL_FAILURE.ordinal()] = 23;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.ID_FRONT_BACK_ID_DETECTED.ordinal()] = 24;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.ID_BACK_FRONT_ID_DETECTED.ordinal()] = 25;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.ID_BACK_GLARE_ERROR.ordinal()] = 26;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.ID_BACK_SHARPNESS_ERROR.ordinal()] = 27;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.ID_BACK_SHADOW_ERROR.ordinal()] = 28;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.ID_BACK_READABILITY_ERROR.ordinal()] = 29;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.ID_BACK_CLASSIFICATION_ERROR.ordinal()] = 30;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.ID_BACK_VALIDATION_ERROR.ordinal()] = 31;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.ID_BACK_VALIDATION_COMPLETED.ordinal()] = 32;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.ID_BACK_VALIDATION_TOTAL_FAILURE.ordinal()] = 33;
    } catch (NoSuchFieldError e) {}
    try {
      // Assignment order alone sets the numbers: DOCUMENT_VALIDATION_ERROR gets 34, far from
      // DOCUMENT_VALIDATION_COMPLETED at 2.
      $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.DOCUMENT_VALIDATION_ERROR.ordinal()] = 34;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.DOCUMENT_VALIDATION_TOTAL_FAILURE.ordinal()] = 35;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.PASSPORT_VALIDATION_COMPLETED.ordinal()] = 36;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.PASSPORT_GLARE_ERROR.ordinal()] = 37;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.PASSPORT_SHARPNESS_ERROR.ordinal()] = 38;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.PASSPORT_SHADOW_ERROR.ordinal()] = 39;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.PASSPORT_CLASSIFICATION_ERROR.ordinal()] = 40;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.PASSPORT_VALIDATION_TOTAL_FAILURE.ordinal()] = 41;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.PASSPORT_VALIDATION_ERROR.ordinal()] = 42;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.PASSPORT_READABILITY_ERROR.ordinal()] = 43;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.ID_TYPE_UNACCEPTABLE.ordinal()] = 44;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.ID_PROCESSING_TOO_SMALL_ID_DETECTED.ordinal()] = 45;
    } catch (NoSuchFieldError e) {}
    try {
      // Last state entry; its 46 matches the count of state assignments, so the state numbers run
      // 1 to 46 with no gaps.
      $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.ID_PROCESSING_TOO_LARGE_ID_DETECTED.ordinal()] = 46;
    } catch (NoSuchFieldError e) {}
    // Built after the state table. It reuses numbers 1 to 4, and that causes no clash because each
    // array is read through its own enum's ordinals.
    $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationPhase = new int[ValidationPhase.values().length];
    try {
      // SCAN_ID_FRONT is 1 in both arrays, but SCAN_PASSPORT is 2 here and 4 in the state array,
      // so numbers from the two arrays cannot be swapped.
      $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationPhase[ValidationPhase.SCAN_ID_FRONT.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationPhase[ValidationPhase.SCAN_PASSPORT.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationPhase[ValidationPhase.SCAN_ID_BACK.ordinal()] = 3;
      // Uses lastSequence as the state table left it, 109, so step is 212 and sequence becomes 212
      // % 128 = 84.
      int step = lastSequence + 103;
      sequence = step % 128;
      int parity = step % 2;
    } catch (NoSuchFieldError e) {}
    try {
      // SCAN_DOCUMENT has no entry in the state table; only this phase array maps it, to 4.
      $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationPhase[ValidationPhase.SCAN_DOCUMENT.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
  }
}
