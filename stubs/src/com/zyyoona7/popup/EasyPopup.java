// Stand-in for com.zyyoona7.popup.EasyPopup (not served): a builder over a PopupWindow that inflates its content,
// can dim the window (or a given ViewGroup) behind it, and shows at a location or beside an anchor view.
package com.zyyoona7.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class EasyPopup {
    private Context context;
    private View contentView;
    private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    private boolean focusAndOutsideEnable = true;
    private boolean backgroundDimEnable;
    private float dimValue = 0.7f;
    private ViewGroup dimView;
    private PopupWindow popupWindow;
    private PopupWindow.OnDismissListener onDismissListener;

    public static EasyPopup create() {
        return new EasyPopup();
    }

    public EasyPopup setContentView(Context context, int layoutId) {
        this.context = context;
        contentView = LayoutInflater.from(context).inflate(layoutId, null, false);
        return this;
    }

    public EasyPopup setWidth(int width) {
        this.width = width;
        return this;
    }

    public EasyPopup setHeight(int height) {
        this.height = height;
        return this;
    }

    public EasyPopup setFocusAndOutsideEnable(boolean enable) {
        focusAndOutsideEnable = enable;
        return this;
    }

    public EasyPopup setBackgroundDimEnable(boolean enable) {
        backgroundDimEnable = enable;
        return this;
    }

    public EasyPopup setDimValue(float dimValue) {
        this.dimValue = dimValue;
        return this;
    }

    public EasyPopup setDimView(ViewGroup dimView) {
        this.dimView = dimView;
        return this;
    }

    public EasyPopup setOnDismissListener(PopupWindow.OnDismissListener listener) {
        onDismissListener = listener;
        return this;
    }

    /** Builds the PopupWindow from the settings so far. */
    public EasyPopup apply() {
        popupWindow = new PopupWindow(contentView, width, height);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setFocusable(focusAndOutsideEnable);
        popupWindow.setOutsideTouchable(focusAndOutsideEnable);
        popupWindow.setOnDismissListener(() -> {
            clearDim();
            if (onDismissListener != null) onDismissListener.onDismiss();
        });
        return this;
    }

    public <T extends View> T findViewById(int viewId) {
        return contentView.findViewById(viewId);
    }

    public boolean isShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    public void dismiss() {
        if (popupWindow != null) popupWindow.dismiss();
    }

    public void showAtLocation(View parent, int gravity, int x, int y) {
        popupWindow.showAtLocation(parent, gravity, x, y);
        applyDim();
    }

    /**
     * vertGravity: 0 centred on the anchor, 1 above it, 2 below it, 3 top edges aligned, 4 bottom edges aligned;
     * horizGravity: 0 centred, 1 left of it, 2 right of it, 3 left edges aligned, 4 right edges aligned.
     */
    public void showAtAnchorView(View anchor, int vertGravity, int horizGravity) {
        contentView.measure(measureSpec(width), measureSpec(height));
        int w = contentView.getMeasuredWidth();
        int h = contentView.getMeasuredHeight();
        int x;
        switch (horizGravity) {
            case 1: x = -w; break;
            case 2: x = anchor.getWidth(); break;
            case 3: x = 0; break;
            case 4: x = anchor.getWidth() - w; break;
            default: x = (anchor.getWidth() - w) / 2;
        }
        int y;
        switch (vertGravity) {
            case 1: y = -anchor.getHeight() - h; break;
            case 2: y = 0; break;
            case 3: y = -anchor.getHeight(); break;
            case 4: y = -h; break;
            default: y = -(anchor.getHeight() + h) / 2;
        }
        popupWindow.showAsDropDown(anchor, x, y);
        applyDim();
    }

    private static int measureSpec(int size) {
        return size >= 0 ? View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
    }

    private ViewGroup dimTarget() {
        if (dimView != null) return dimView;
        if (context instanceof Activity) return (ViewGroup) ((Activity) context).getWindow().getDecorView().getRootView();
        return null;
    }

    private void applyDim() {
        ViewGroup target = dimTarget();
        if (!backgroundDimEnable || target == null) return;
        ColorDrawable dim = new ColorDrawable(Color.BLACK);
        dim.setBounds(0, 0, target.getWidth(), target.getHeight());
        dim.setAlpha((int) (255 * dimValue));
        target.getOverlay().add(dim);
    }

    private void clearDim() {
        ViewGroup target = dimTarget();
        if (backgroundDimEnable && target != null) target.getOverlay().clear();
    }
}
