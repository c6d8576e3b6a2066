/*
 * Plain checks of small helpers. Robolectric is needed because one check uses an activity as a
 * Context.
 */
package com.ObmeVel.mahernashid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import androidx.core.content.res.ViewingConditions;

import app.listeners.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import utils.TimeFormatter;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    @Test
    public void timeLabelsUnderAndOverAnHour() {
        TimeFormatter formatter = new TimeFormatter();
        assertEquals("3:05", formatter.format(185500));
        assertEquals("1:02:05", formatter.format(3725000));
    }

    @Test
    public void defaultViewingConditions() {
        // n is 18.4187/100, and z is 1.48 + √n ≈ 1.909. c must be exactly the surround value 0.69,
        // hence a tolerance of 0.
        assertEquals(0.1842f, ViewingConditions.DEFAULT.n, 1e-4f);
        assertEquals(1.909f, ViewingConditions.DEFAULT.z, 1e-3f);
        assertEquals(0.69f, ViewingConditions.DEFAULT.c, 0f);
    }

    @Test
    public void appUtilsRules() {
        HashMap<String, String> source = new HashMap<>();
        source.put("a", "1");
        Map copy = AppUtils.copyUnmodifiable(source);
        source.put("b", "2");
        // The copy still has one entry after the source gained a second, so copyUnmodifiable
        // copies rather than wraps.
        assertEquals(1, copy.size());
        assertThrows(UnsupportedOperationException.class, () -> copy.put("c", "3"));

        assertEquals(11, AppUtils.scaleWithOffset(7, 3, 2, 1));

        // The activity is only built, not set up; it serves here as the Context.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).get();
        assertThrows(IndexOutOfBoundsException.class,
                () -> AppUtils.addStringResource(activity, R.string.lyrics_0, new ArrayList(), 1));
    }
}
