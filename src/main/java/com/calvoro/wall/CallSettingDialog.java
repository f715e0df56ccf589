package com.calvoro.wall;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

/**
 * Offers the record's video as the charging / call video: confirmed, WallpaperSetter copies it into
 * the app's files, and the copy's outcome goes to the screen's SetResultCallback.
 */
public class CallSettingDialog extends DialogFragment {
    /**
     * The record is set once at construction and is read when the dialog is built and again when
     * confirm is pressed.
     */
    private final WallPaperSourceBean.RecordsBean record;

    public CallSettingDialog(WallPaperSourceBean.RecordsBean record) {
        this.record = record;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Confirm starts the copy straight from the click. A result reaches the activity only if
        // it implements SetResultCallback. Cancel just closes the dialog.
        return new AlertDialog.Builder(requireActivity())
                .setTitle("设置充电音")
                .setMessage(record.getTitle())
                .setPositiveButton("确定", (dialog, which) -> WallpaperSetter.getInstance().setCallVideo(requireActivity(), record))
                .setNegativeButton("取消", null)
                .create();
    }
}
