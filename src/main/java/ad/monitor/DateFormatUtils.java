package ad.monitor;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public abstract class DateFormatUtils {

    /**
     * @param format yyyy MM dd hh HH mm ss
     */
    public static String format(long time, String format) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        Date date = calendar.getTime();
        return new SimpleDateFormat(format).format(date);
    }
}
