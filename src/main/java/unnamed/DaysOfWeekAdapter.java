/*
 * Supplies the weekday header cells of a calendar grid, one cell per day, ordered so the first
 * cell is firstDayOfWeek. getItem and getView turn a position into a Calendar.DAY_OF_WEEK value
 * the same way: they add firstDayOfWeek and wrap past the maximum. getView then sets the shared
 * calendar to that day and reads its localized names. The single calendar instance is changed on
 * every getView call.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mizpah.app.R;

import java.util.Calendar;
import java.util.Locale;

public final class DaysOfWeekAdapter extends BaseAdapter {
    /** The narrow style from API 26; older versions fall back to the short one. */
    public static final int WEEKDAY_FORMAT_STYLE = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? Calendar.NARROW_FORMAT : Calendar.SHORT;
    public final Calendar calendar = CalendarUtils.calendarOf(null);
    /**
     * For a Gregorian calendar this maximum is 7 (Saturday), which gives seven cells.
     */
    public final int maxDaysInWeek = calendar.getMaximum(Calendar.DAY_OF_WEEK);
    public final int firstDayOfWeek;

    public DaysOfWeekAdapter() {
        this.firstDayOfWeek = calendar.getFirstDayOfWeek();
    }

    @Override
    public final int getCount() {
        return this.maxDaysInWeek;
    }

    @Override
    public final Object getItem(int position) {
        int maxIndex = this.maxDaysInWeek;
        // Positions past the last cell have no weekday and yield null.
        if (position >= maxIndex) {
            return null;
        }
        // Example with firstDayOfWeek 2 (Monday): position 0 gives 2, and position 6 gives 8,
        // which wraps to 1 (Sunday).
        int slot = position + this.firstDayOfWeek;
        if (slot > maxIndex) {
            // wrap around
            slot -= maxIndex;
        }
        return slot;
    }

    @Override
    public final long getItemId(int position) {
        return 0L;
    }

    @Override
    public final View getView(int position, View view, ViewGroup parent) {
        // A recycled view is reused as it is; only when none is given is a new cell inflated,
        // without attaching it, because the list adds the cell itself.
        TextView textView = (TextView) view;
        if (view == null) {
            Context ctx = parent.getContext();
            LayoutInflater inflater = LayoutInflater.from(ctx);
            int layout = R.layout.mtrl_calendar_day_of_week;
            textView = (TextView) inflater.inflate(layout, parent, false);
        }

        // Same wrap as getItem but without its bound check, so the position must be below
        // getCount.
        int slot = position + this.firstDayOfWeek;
        if (slot > this.maxDaysInWeek) {
            slot -= this.maxDaysInWeek;
        }
        int weekday = slot;

        Calendar cal = this.calendar;
        cal.set(Calendar.DAY_OF_WEEK, weekday);

        Resources res = textView.getResources();
        Configuration config = res.getConfiguration();
        // The cell text uses the locale of the view's configuration, while the description below
        // uses the default locale, so the two can differ.
        Locale locale = config.locale;
        String weekdayText = cal.getDisplayName(Calendar.DAY_OF_WEEK, WEEKDAY_FORMAT_STYLE, locale);
        textView.setText(weekdayText);

        Context ctx = parent.getContext();
        String pattern = ctx.getString(R.string.mtrl_picker_day_of_week_column_header);
        Locale defaultLocale = Locale.getDefault();
        String longName = cal.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, defaultLocale);
        // The resource string is a format pattern with one argument, filled with the long weekday
        // name for accessibility services.
        String description = String.format(pattern, new Object[] { longName });
        textView.setContentDescription(description);

        return textView;
    }

    /**
     * Lets the caller fix the starting column, for example Calendar.MONDAY (2), instead of using
     * the calendar's own setting.
     */
    public DaysOfWeekAdapter(int firstDayOfWeek) {
        this.firstDayOfWeek = firstDayOfWeek;
    }
}
