/*
 * Checks the order inside IndicatorManager.onValueUpdated: the animation value reaches the draw
 * manager before the listener runs, and the draw manager uses the manager's own indicator.
 */
package com.telrofen.welcome_sdk.commons.ui.page_indicator_view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.data.type.ColorAnimationValue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IndicatorManagerTest {

    @Test
    public void animatedValueReachesTheDrawManagerBeforeTheListenerIsTold() {
        // One-element arrays let the lambda reach the manager it is passed to and record results,
        // since Java lambdas capture only effectively final locals.
        final IndicatorManager[] holder = new IndicatorManager[1];
        final Object[] seen = new Object[1];
        final int[] updates = {0};
        holder[0] = new IndicatorManager(() -> {
            updates[0]++;
            seen[0] = holder[0].getDrawManager().getValue();
        });
        ColorAnimationValue value = new ColorAnimationValue();
        value.setColor(0xFF112233);

        holder[0].onValueUpdated(value);

        assertEquals(1, updates[0]);
        assertSame(value, seen[0]);
        assertSame(holder[0].getIndicator(), holder[0].getDrawManager().getDrawManagerIndicator());
    }
}
