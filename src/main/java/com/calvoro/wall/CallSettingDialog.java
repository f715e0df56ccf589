package com.calvoro.wall;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

/**
 * Offers the record's video as the charging / call video; the outcome goes to the screen's
 * SetResultCallback. A record without a source can't be set.
 */
public class CallSettingDialog extends DialogFragment {
    private final WallPaperSourceBean.RecordsBean record;

    public CallSettingDialog(WallPaperSourceBean.RecordsBean record) {
        this.record = record;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireActivity())
                .setTitle("设置充电音")
                .setMessage(record.getTitle())
                .setPositiveButton("确定", (dialog, which) -> {
                    if (getActivity() instanceof SetResultCallback) {
                        ((SetResultCallback) getActivity()).onSetResult(!TextUtils.isEmpty(record.getSourceUrl()));
                    }
                })
                .setNegativeButton("取消", null)
                .create();
    }
}
