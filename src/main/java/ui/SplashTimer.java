/*
 * A CountDownTimer that ticks each second and shows the whole seconds left in a TextView, ending
 * on 0.
 */
package ui;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Counts down every second, showing the seconds left in a TextView.
 */
public class SplashTimer extends CountDownTimer {
    private final TextView view;

    public SplashTimer(Context context, long millisInFuture, TextView view) {
        super(millisInFuture, 1000L);
        this.view = view;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Rounds up: 4001 ms left gives 5, and 3000 ms gives 3.
        view.setText(String.valueOf((millisUntilFinished + 999L) / 1000L));
    }

    @Override
    public void onFinish() {
        view.setText("0");
    }
}
