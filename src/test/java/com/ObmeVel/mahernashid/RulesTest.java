package com.ObmeVel.mahernashid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import app.listeners.AppUtils;

import e0.m_2;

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
        assertEquals(0.1842f, m_2.k.f, 1e-4f);
        assertEquals(1.909f, m_2.k.j, 1e-3f);
        assertEquals(0.69f, m_2.k.d, 0f);
    }

    @Test
    public void appUtilsRules() {
        HashMap<String, String> source = new HashMap<>();
        source.put("a", "1");
        Map copy = AppUtils.copyUnmodifiable(source);
        source.put("b", "2");
        assertEquals(1, copy.size());
        assertThrows(UnsupportedOperationException.class, () -> copy.put("c", "3"));

        assertEquals(11, AppUtils.scaleWithOffset(7, 3, 2, 1));

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).get();
        assertThrows(IndexOutOfBoundsException.class,
                () -> AppUtils.addStringResource(activity, R.string.lyrics_0, new ArrayList(), 1));
    }
}
