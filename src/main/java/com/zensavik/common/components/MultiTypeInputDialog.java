/*
 * Shows an editable list of numeric inputs built from a JSON list in the launch bundle and returns
 * the filled-in values. Each row writes every text change straight back into its
 * CommonMultiTypeInputInfo, so items always holds the current input and confirm only has to read
 * it. Confirm turns the non-empty entries into maps, serializes them and returns them with the
 * caller-supplied result code and entryType. Back and cancel finish without a result.
 */
package com.zensavik.common.components;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zensavik.common.R;
import com.zensavik.common.adapter.HeaderRecyclerAdapter;
import com.zensavik.common.adapter.RecyclerViewHolder;
import com.zensavik.common.adapter.base.SpaceItemDecoration;
import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.databinding.NoScrollRecyclerBinding;
import com.zensavik.common.entity.CommonMultiTypeInputInfo;
import com.zensavik.common.util.GsonUtil;
import com.zensavik.common.util.KeyboardUtil;
import com.zensavik.common.widgets.EditTextNumberDecimal;
import com.google.gson.reflect.TypeToken;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 多输入框弹窗。
 */
public class MultiTypeInputDialog extends BaseActivity<NoScrollRecyclerBinding, BusinessContainer<BaseView>> implements View.OnClickListener {

    private final List<CommonMultiTypeInputInfo> items = new ArrayList<>();

    /**
     * Result code requested by the caller. When absent it defaults to -1, which is the value of
     * Activity.RESULT_OK.
     */
    private int resultCode;
    private int entryType;
    private String jsonData;

    @Override
    protected BusinessContainer<BaseView> getMPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.no_scroll_recycler_layout;
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        Intent intent = getIntent();
        if (intent != null) {
            Bundle actionBundle = intent.getBundleExtra("actionBundleFlag");
            if (actionBundle != null) {
                resultCode = actionBundle.getInt("resultCode", -1);
                entryType = actionBundle.getInt("entryType", 0);
                jsonData = actionBundle.getString("jsonData");
            }
        }
        // entryType 1 replaces the heading; other values keep the layout's title.
        if (entryType == 1) {
            mBindView.titleText.setText("项目参数");
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        items.clear();
        // Missing or unparsable jsonData leaves items empty, so the list shows no rows and confirm
        // returns an empty JSON array.
        if (!TextUtils.isEmpty(jsonData)) {
            try {
                items.addAll(GsonUtil.fromJsonWithType(jsonData, new TypeToken<List<CommonMultiTypeInputInfo>>() {
                }.getType()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        initList();
    }

    private void initList() {
        HeaderRecyclerAdapter<CommonMultiTypeInputInfo> adapter = new HeaderRecyclerAdapter<CommonMultiTypeInputInfo>(getContext(), items) {

            @Override
            public int getLayoutType(CommonMultiTypeInputInfo commonMultiTypeInputInfo, int position) {
                return R.layout.inputItemLayout;
            }

            @Override
            public void convert(RecyclerViewHolder holder, boolean isHeader, CommonMultiTypeInputInfo data, int position) {
                holder.setText(R.id.nameText, data.getName());
                holder.setText(R.id.rangeText, data.getRange());
                holder.setText(R.id.unitText, data.getUnit());

                EditTextNumberDecimal editText = holder.getView(R.id.inputEdit);
                // Restores the saved text before the listener is attached and puts the cursor at
                // its end.
                editText.setText(data.getInputContent());
                if (!TextUtils.isEmpty(data.getInputContent())) {
                    editText.setSelection(data.getInputContent().length());
                }

                editText.setOnXTextChangedListener(s -> saveInput(data, s));

                // isOpen gates the keyboard tap: binding sets it true, a tap sets it false, and
                // the keyboard call 300 ms later sets it true again, so taps during that delay are
                // ignored. The click listener reaches the field only through a weak reference.
                WeakReference<AppCompatEditText> editTextWeakReference = new WeakReference<>(editText);
                data.setOpen(true);
                holder.setOnClick(R.id.inputContainer, v -> onInputClick(data, editTextWeakReference, v));
            }

            // A null Editable leaves the stored value as it was. An empty one is stored and later
            // skipped on confirm.
            private static void saveInput(CommonMultiTypeInputInfo inputInfo, Editable s) {
                if (s != null) {
                    inputInfo.setInputContent(s.toString());
                }
            }

            private void onInputClick(CommonMultiTypeInputInfo data, WeakReference<AppCompatEditText> editTextWeakReference, View v) {
                if (data.isOpen()) {
                    data.setOpen(false);
                    AppCompatEditText editText = editTextWeakReference.get();
                    if (editText != null) {
                        // If the field has already been released, the tap does nothing and isOpen
                        // stays false until the row is bound again.
                        editText.postDelayed(() -> openInput(editText, data), 300);
                    }
                }
            }

            private void openInput(AppCompatEditText editText, CommonMultiTypeInputInfo data) {
                KeyboardUtil.showSoftInput(MultiTypeInputDialog.this.getContext(), editText, true);
                data.setOpen(true);
            }
        };

        mBindView.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBindView.recyclerView.addItemDecoration(new SpaceItemDecoration(-1.0F, -1.0F,
                8.0F, -1.0F, 0));
        mBindView.recyclerView.setAdapter(adapter);
    }

    @Override
    protected boolean isHideInputCursor() {
        return true;
    }

    @Override
    protected int navigationBarColor() {
        return R.color.backgroundColor;
    }

    @Override
    protected int defaultStatusBarColor() {
        return R.color.statusBarColor;
    }

    @Override
    protected int setStatusBar() {
        return 8;
    }

    @Override
    @SuppressLint("MissingSuperCall")
    protected void onSaveInstanceState(@NonNull Bundle outState) {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.backButton) {
            close();
        }

        if (v.getId() == R.id.cancelButton) {
            close();
        }

        if (v.getId() == R.id.confirmButton) {
            // Rows left blank are skipped. Example: name "Width", range "0-10", input "5" and unit
            // "m" yield descriptionType "Width", indexData "5" and text "Width 0-10 5 m".
            List<Map<String, String>> maps = new ArrayList<>();
            for (CommonMultiTypeInputInfo item : items) {
                Map<String, String> data = new HashMap<>();
                String inputContent = item.getInputContent();
                if (!TextUtils.isEmpty(inputContent)) {
                    data.put("descriptionType", item.getName());
                    data.put("indexData", inputContent);
                    data.put("text", item.getName() + " " + item.getRange() + " " + inputContent + " " + item.getUnit());
                    maps.add(data);
                }
            }

            Intent intent = new Intent();
            intent.putExtra("status", true);
            intent.putExtra("entryType", entryType);
            intent.putExtra("jsonData", GsonUtil.getGson().toJson(maps));
            setResult(resultCode, intent);
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            close();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void close() {
        finish();
    }

    /**
     * Back, cancel and confirm all end here, so the closing animation applies to each of them.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.finishEnterAnim, R.anim.finishExitAnim);
    }
}
