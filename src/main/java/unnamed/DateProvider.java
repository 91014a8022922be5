package unnamed;

import java.util.Date;

/** The clock that the analytics client stamps its events with. */
public interface DateProvider {
    Date currentDate();
}
