/*
 * Checks mapping of ID validation codes to names: -2, 0 and 9 give names.
 */
package com.telrofen.onboarding_flutter_wrapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class IdValidationResultMappingTest {
    @Test
    public void knownCodesGiveTheirNamesOthersNull() {
        assertEquals("userCancelled", IdValidationResultMapping.fromCode(-2));
        assertEquals("ok", IdValidationResultMapping.fromCode(0));
        assertEquals("emulatorDetected", IdValidationResultMapping.fromCode(9));
        // Codes just beyond 9 and -2 map to null rather than failing.
        assertNull(IdValidationResultMapping.fromCode(10));
        assertNull(IdValidationResultMapping.fromCode(-3));
    }
}
