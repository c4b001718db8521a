// Stand-in for com.github.gzuliyujiang.dialog.DialogConfig (AndroidPicker, not served): keeps the chosen dialog
// style; the stand-in pickers have one look, a bottom sheet.
package com.github.gzuliyujiang.dialog;

public class DialogConfig {
    private static int dialogStyle;

    private DialogConfig() {
    }

    public static void setDialogStyle(int style) {
        dialogStyle = style;
    }
}
