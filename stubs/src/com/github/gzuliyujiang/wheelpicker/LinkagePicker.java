// Stand-in for com.github.gzuliyujiang.wheelpicker.LinkagePicker (AndroidPicker, not served): a bottom dialog with
// a title, cancel and OK, and three linked single-choice lists fed by a LinkageProvider; OK reports the picked
// items (the third is null when that level is hidden or empty).
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.contract.LinkageProvider;
import com.github.gzuliyujiang.wheelpicker.contract.OnLinkagePickedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Three single-choice ListViews placed side by side stand in for the library's scrolling wheel
 * views.
 */
public class LinkagePicker extends Dialog {
    private final TextView titleView;
    private final ListView firstList;
    private final ListView secondList;
    private final ListView thirdList;
    private LinkageProvider provider;
    private OnLinkagePickedListener onLinkagePickedListener;
    private int firstIndex;
    private int secondIndex;
    private int thirdIndex;

    public LinkagePicker(Activity activity) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout header = new LinearLayout(activity);
        header.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = button(activity, "取消");
        titleView = new TextView(activity);
        titleView.setGravity(Gravity.CENTER);
        TextView ok = button(activity, "确定");
        header.addView(cancel);
        header.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        header.addView(ok);
        root.addView(header);

        LinearLayout lists = new LinearLayout(activity);
        int listHeight = (int) (200 * activity.getResources().getDisplayMetrics().density);
        firstList = list(activity, lists, listHeight);
        secondList = list(activity, lists, listHeight);
        thirdList = list(activity, lists, listHeight);
        root.addView(lists);
        setContentView(root);

        firstList.setOnItemClickListener((parent, view, position, id) -> {
            firstIndex = position;
            secondIndex = 0;
            thirdIndex = 0;
            fillSecond();
        });
        secondList.setOnItemClickListener((parent, view, position, id) -> {
            secondIndex = position;
            thirdIndex = 0;
            fillThird();
        });
        thirdList.setOnItemClickListener((parent, view, position, id) -> thirdIndex = position);
        cancel.setOnClickListener(v -> dismiss());
        ok.setOnClickListener(v -> {
            if (onLinkagePickedListener != null && provider != null) {
                onLinkagePickedListener.onLinkagePicked(item(firstList, firstIndex), item(secondList, secondIndex),
                        provider.thirdLevelVisible() ? item(thirdList, thirdIndex) : null);
            }
            dismiss();
        });
    }

    private static TextView button(Activity activity, String text) {
        TextView view = new TextView(activity);
        int pad = (int) (12 * activity.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setText(text);
        return view;
    }

    private static ListView list(Activity activity, LinearLayout parent, int height) {
        ListView view = new ListView(activity);
        view.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
        parent.addView(view, new LinearLayout.LayoutParams(0, height, 1));
        return view;
    }

    private static Object item(ListView list, int index) {
        return index < list.getCount() ? list.getItemAtPosition(index) : null;
    }

    private static void fill(ListView list, List<?> data, int index) {
        List<Object> items = new ArrayList<>();
        if (data != null) items.addAll(data);
        list.setAdapter(new ArrayAdapter<>(list.getContext(), android.R.layout.simple_list_item_single_choice, items));
        if (index < items.size()) {
            list.setItemChecked(index, true);
            list.setSelection(index);
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setData(LinkageProvider provider) {
        this.provider = provider;
        firstList.setVisibility(provider.firstLevelVisible() ? View.VISIBLE : View.GONE);
        thirdList.setVisibility(provider.thirdLevelVisible() ? View.VISIBLE : View.GONE);
        firstIndex = Math.max(provider.findFirstIndex(null), 0);
        fill(firstList, provider.provideFirstData(), firstIndex);
        secondIndex = Math.max(provider.findSecondIndex(firstIndex, null), 0);
        fillSecond();
    }

    private void fillSecond() {
        fill(secondList, provider.linkageSecondData(firstIndex), secondIndex);
        if (provider.thirdLevelVisible()) {
            thirdIndex = Math.max(provider.findThirdIndex(firstIndex, secondIndex, null), 0);
        }
        fillThird();
    }

    private void fillThird() {
        if (provider.thirdLevelVisible()) fill(thirdList, provider.linkageThirdData(firstIndex, secondIndex), thirdIndex);
    }

    public void setOnLinkagePickedListener(OnLinkagePickedListener listener) {
        onLinkagePickedListener = listener;
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
