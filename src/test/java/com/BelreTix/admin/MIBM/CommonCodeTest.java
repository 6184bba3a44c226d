/*
 * Checks CommonCode's date comparison, picker-date conversion and parameter splitting under the
 * shared AppTest runner.
 */
package com.BelreTix.admin.MIBM;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import org.junit.Test;

public class CommonCodeTest extends AppTest {
    CommonCode commonCode = new CommonCode();

    @Test
    public void datesAreComparedByCalendarDay() throws Exception {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date evening = format.parse("2026-12-17 23:50:00");
        // Late evening and just after midnight of the same day both give "Today", since only the
        // yyyyMMdd day is compared and never the time.
        assertEquals("Today", commonCode.compareTwoDate(evening, format.parse("2026-12-17 00:10:00")));
        // One second into the next day already counts as "Next".
        assertEquals("Next", commonCode.compareTwoDate(evening, format.parse("2026-12-18 00:00:01")));
        // An earlier day gives "Before" even though its time of day is later than the first
        // date's.
        assertEquals("Before", commonCode.compareTwoDate(evening, format.parse("2025-12-30 23:59:59")));
        assertEquals("", commonCode.compareTwoDate(evening, null));
        assertTrue(commonCode.getDateTime().matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}"));
    }

    @Test
    public void pickerDatesBecomeServiceDates() {
        assertEquals("2001-03-05", commonCode.getDateFormatyyyy_mm_dd("05-Mar-2001"));
        assertEquals("", commonCode.getDateFormatyyyy_mm_dd(""));
        // The picker format is not lenient, so text already in service form fails to parse and
        // gives "".
        assertEquals("", commonCode.getDateFormatyyyy_mm_dd("2001-03-05"));
    }

    @Test
    public void parametersSplitOnRegexSeparatorsAndSkipPairsWithoutValue() {
        // The separators are regular expressions, so | and ^ are escaped. "broken" has no ^ and is
        // dropped, leaving two entries.
        HashMap<String, String> substitutions = commonCode.GetParameters("FromDate^1 May|ToDate^3 May|broken", "\\|", "\\^");
        assertEquals("1 May", substitutions.get("FromDate"));
        assertEquals("3 May", substitutions.get("ToDate"));
        assertEquals(2, substitutions.size());
        // The key keeps everything before the first =, and the split limit of 2 lets the value
        // keep later = signs.
        HashMap<String, String> link = commonCode.GetParameters("[School]Leave_studentLeaveApplication.aspx?AppliedLeavesId=9&x=a=b", "&", "=");
        assertEquals("9", link.get("[School]Leave_studentLeaveApplication.aspx?AppliedLeavesId"));
        assertEquals("a=b", link.get("x"));
        assertTrue(commonCode.GetParameters(null, ",", "=").isEmpty());
        // The text "null" has no = and so adds no entry.
        assertNull(commonCode.GetParameters("null", ",", "=").get("null"));
    }
}
