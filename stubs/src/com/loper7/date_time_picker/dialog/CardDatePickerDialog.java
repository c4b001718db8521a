// Stand-in for the date_time_picker library's CardDatePickerDialog (not served): a working dialog
// built on the platform's DatePicker and TimePicker, showing the fields setDisplayType asks for.
package com.loper7.date_time_picker.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.TimePicker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class CardDatePickerDialog extends Dialog {
    /** Display types. */
    public static final int YEAR = 0;
    public static final int MONTH = 1;
    public static final int DAY = 2;
    public static final int HOUR = 3;
    public static final int MIN = 4;

    public interface OnChooseListener {
        void onChoose(long millisecond);
    }

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private String title = "";
        private List<Integer> displayType = Arrays.asList(YEAR, MONTH, DAY, HOUR, MIN);
        private long defaultTime;
        private long minTime;
        private Integer themeColor;
        private String chooseText = "确定";
        private OnChooseListener onChoose;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setDisplayType(List<Integer> types) {
            this.displayType = new ArrayList<>(types);
            return this;
        }

        public Builder setDefaultTime(long millisecond) {
            this.defaultTime = millisecond;
            return this;
        }

        public Builder setMinTime(long millisecond) {
            this.minTime = millisecond;
            return this;
        }

        public Builder setThemeColor(int color) {
            this.themeColor = color;
            return this;
        }

        public Builder setOnChoose(String text, OnChooseListener listener) {
            this.chooseText = text;
            this.onChoose = listener;
            return this;
        }

        // The platform pickers draw their own background, neighbouring items and labels.
        public Builder setBackGroundModel(int model) {
            return this;
        }

        /**
         * This stub ignores the argument; in the library it shows a button that moves the wheels
         * back to the current time.
         */
        public Builder showBackNow(boolean show) {
            return this;
        }

        public Builder showFocusDateInfo(boolean show) {
            return this;
        }

        /**
         * This stub ignores it, and setLabelText below as well; in the library they show or rename
         * the unit labels beside its wheels.
         */
        public Builder showDateLabel(boolean show) {
            return this;
        }

        public Builder setLabelText(String year, String month, String day, String hour, String min) {
            return this;
        }

        public CardDatePickerDialog build() {
            return new CardDatePickerDialog(context, this);
        }
    }

    private CardDatePickerDialog(Context context, Builder builder) {
        super(context);
        Calendar calendar = Calendar.getInstance();
        if (builder.defaultTime > 0) {
            calendar.setTimeInMillis(builder.defaultTime);
        }
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(pad, pad, pad, pad);

        TextView title = new TextView(context);
        title.setText(builder.title);
        title.setTextSize(18);
        title.setTypeface(null, Typeface.BOLD);
        content.addView(title);

        // Any of YEAR, MONTH or DAY brings in the whole platform DatePicker, and either HOUR or
        // MIN brings in the whole TimePicker. So a list of [YEAR, MONTH] still shows a day field
        // here, where the library shows only the listed columns.
        boolean showDate = false;
        boolean showTime = false;
        for (int type : builder.displayType) {
            showDate |= type <= DAY;
            showTime |= type >= HOUR;
        }
        DatePicker datePicker = showDate ? new DatePicker(context) : null;
        if (datePicker != null) {
            if (builder.minTime > 0) {
                datePicker.setMinDate(builder.minTime);
            }
            datePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH));
            content.addView(datePicker);
        }
        TimePicker timePicker = showTime ? new TimePicker(context) : null;
        if (timePicker != null) {
            timePicker.setIs24HourView(true);
            timePicker.setCurrentHour(calendar.get(Calendar.HOUR_OF_DAY));
            timePicker.setCurrentMinute(calendar.get(Calendar.MINUTE));
            content.addView(timePicker);
        }

        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        Button cancel = new Button(context);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> dismiss());
        Button choose = new Button(context);
        choose.setText(builder.chooseText);
        if (builder.themeColor != null) {
            title.setTextColor(builder.themeColor);
            choose.setTextColor(builder.themeColor);
        }
        choose.setOnClickListener(v -> {
            if (datePicker != null) {
                calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
            }
            if (timePicker != null) {
                calendar.set(Calendar.HOUR_OF_DAY, timePicker.getCurrentHour());
                calendar.set(Calendar.MINUTE, timePicker.getCurrentMinute());
            }
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            if (builder.onChoose != null) {
                // A time before the minimum is not offered; the minimum is chosen instead.
                builder.onChoose.onChoose(Math.max(calendar.getTimeInMillis(), builder.minTime));
            }
            dismiss();
        });
        buttons.addView(cancel);
        buttons.addView(choose);
        content.addView(buttons);

        ScrollView scroll = new ScrollView(context);
        scroll.addView(content);
        setContentView(scroll);
    }
}
