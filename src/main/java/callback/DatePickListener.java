package callback;

import android.view.View;

import java.util.Date;

/**
 * Callback for a picked date.
 */
public interface DatePickListener {
    /**
     * Called with the picked date and a view, in that order.
     */
    void onDatePicked(Date date, View v);
}
