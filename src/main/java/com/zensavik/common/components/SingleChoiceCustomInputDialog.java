/*
 * An activity shown as a dialog for choosing a people-count range from a grid of presets or by
 * typing a custom minimum and maximum. initBundle reads resultCode, entryType, selectPosition and
 * prefilled min and max values from the nested "actionBundleFlag" bundle. initView fills the
 * choices, labels and six-character limits only when entryType is 1, then setupViews attaches the
 * watchers, focus listener and grid adapter and applies the restored position. Selecting the last
 * choice shows the custom inputs, and any other choice clears and hides them. On confirm, the
 * selected position is turned into a min value, a max value and a display label, which are
 * returned with the caller's result code.
 */
package com.zensavik.common.components;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.zensavik.common.ResourceIds;
import com.zensavik.common.adapter.HeaderRecyclerAdapter;
import com.zensavik.common.adapter.RecyclerViewHolder;
import com.zensavik.common.adapter.base.GridSpacingDecoration;
import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.databinding.ScrollShapeBinding;
import com.zensavik.common.entity.CommonSingleChoiceInfo;
import com.zensavik.common.util.EditTextWatcher;
import com.zensavik.common.util.KeyboardUtil;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.util.TextFormatUtils;

import java.util.ArrayList;
import java.util.List;

import shape.meng.com.shape.RelativeLayoutShape;

/**
 * 单选
 */

public class SingleChoiceCustomInputDialog extends BaseActivity<ScrollShapeBinding, BusinessContainer<BaseView>> implements View.OnClickListener {

    /**
     * Filled in initView only when entryType is 1; for any other type the grid stays empty.
     */
    private final List<CommonSingleChoiceInfo> choices = new ArrayList<>();
    /**
     * Index 8, the last entry, is the custom-input choice. setSelectPosition finds it as
     * choices.size() - 1, and onClick's case 8 reads it as the custom choice.
     */
    private final String[] options = new String[]{"不限", "小于50人", "50-99人", "100-499人", "500-999人", "1000-4999人", "5000-9999人", "10000人及以上", "自定义"};
    /**
     * -1 means no choice is highlighted.
     */
    private int selectPosition = -1;
    private int entryType;
    /**
     * Defaults to -1 when the bundle lacks it, which is the value of Activity.RESULT_OK.
     */
    private int resultCode;
    private HeaderRecyclerAdapter<CommonSingleChoiceInfo> adapter;
    private EditTextWatcher minWatcher;
    private EditTextWatcher maxWatcher;


    /**
     * The custom choice is the last item, so the check depends on the list order. With an empty
     * list, size() - 1 is -1, which makes the default position -1 count as the custom choice.
     * Choosing any non-custom item empties both fields, so stale custom numbers are never returned
     * with a preset.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        boolean selectCustomInputState = this.selectPosition == choices.size() - 1;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        if (!selectCustomInputState) {
            mBindView.G.setText("");
            mBindView.F.setText("");
        }
        // The two containers hide differently: H stays INVISIBLE and keeps its space, while J is
        // GONE and frees its space.
        mBindView.H.setVisibility(selectCustomInputState ? View.VISIBLE : View.INVISIBLE);
        mBindView.J.setVisibility(selectCustomInputState ? View.VISIBLE : View.GONE);
    }

    private String getMinText() {
        Editable text = mBindView.G.getText();
        return text != null ? text.toString().trim() : "";
    }

    private String getMaxText() {
        Editable text = mBindView.F.getText();
        return text != null ? text.toString().trim() : "";
    }

    private void closeDialog() {
        KeyboardUtil.hideKeyboard(this);
        finish();
    }

    @Override
    protected boolean isHideInputCursor() {
        return true;
    }

    @Override
    protected int setStatusBar() {
        return 7;
    }

    @Override
    protected int defaultStatusBarColor() {
        return ResourceIds.Attrs.attrQi;
    }

    @Override
    protected int navigationBarColor() {
        return ResourceIds.Attrs.attrUi;
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(ResourceIds.Anims.I0, ResourceIds.Anims.J0);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return ResourceIds.LayoutIds.K;
    }

    /**
     * Overridden without calling super, so nothing is written into outState.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
    }

    @Override
    protected void initBundle(Bundle savedInstanceState) {
        super.initBundle(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundleFlag = intent.getBundleExtra("actionBundleFlag");
            if (bundleFlag != null) {
                resultCode = bundleFlag.getInt("resultCode", -1);
                entryType = bundleFlag.getInt("entryType", 0);
                // Prefilled min and max values are kept only if this position is the custom item,
                // because setupViews later calls setSelectPosition, which clears the fields for
                // any other position.
                selectPosition = bundleFlag.getInt("selectPosition", -1);
                String minValue = bundleFlag.getString("minValue");
                String maxValue = bundleFlag.getString("maxValue");
                if (!TextUtils.isEmpty(minValue)) {
                    mBindView.G.setText(minValue);
                    mBindView.G.setSelection(minValue.length());
                }
                if (!TextUtils.isEmpty(maxValue)) {
                    mBindView.F.setText(maxValue);
                    mBindView.F.setSelection(maxValue.length());
                }
            }
        }
    }

    @Override
    protected void initView() {
        choices.clear();
        // Stays -1 for unknown entry types, which skips the length filters below.
        int length = -1;
        if (entryType == 1) {
            mBindView.R.setText("社保人数");
            for (int i = 0; i < options.length; i++) {
                CommonSingleChoiceInfo choice = new CommonSingleChoiceInfo(i, options[i]);
                choices.add(choice);
            }
            mBindView.Q.setText("人");
            mBindView.P.setText("人");
            // Six characters allow at most 999999 people in each custom field.
            length = 6;
        }
        if (length != -1) {
            mBindView.G.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
            mBindView.F.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
        }
        setupViews();
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == ResourceIds.Id.ge || v.getId() == ResourceIds.Id.Ka) {
            closeDialog();
        }
        // For entryType 1, the position is mapped to a min, a max and a label; an empty min or max
        // means no bound on that side. For any other entry type, all three stay empty strings.
        if (v.getId() == ResourceIds.Id.Ge) {
            Intent intent = new Intent();
            intent.putExtra("status", true);
            intent.putExtra("entryType", entryType);
            intent.putExtra("selectPosition", selectPosition);
            String minValue = "";
            String maxValue = "";
            String text = "";
            if (entryType == 1) {
                switch (selectPosition) {
                    case 0:
                        minValue = "";
                        maxValue = "";
                        text = "不限";
                        break;
                    case 1:
                        minValue = "";
                        maxValue = "50";
                        text = "小于50人";
                        break;
                    case 2:
                        minValue = "50";
                        maxValue = "99";
                        text = "50-99人";
                        break;
                    case 3:
                        minValue = "100";
                        maxValue = "499";
                        text = "100-499人";
                        break;
                    case 4:
                        minValue = "500";
                        maxValue = "999";
                        text = "500-999人";
                        break;
                    case 5:
                        minValue = "1000";
                        maxValue = "4999";
                        text = "1000-4999人";
                        break;
                    case 6:
                        minValue = "5000";
                        maxValue = "9999";
                        text = "5000-9999人";
                        break;
                    case 7:
                        minValue = "10000";
                        maxValue = "";
                        text = "10000人及以上";
                        break;
                    case 8:
                        minValue = getMinText();
                        maxValue = getMaxText();
                        // When both are given, they are ordered so that min is not above max: min
                        // "300" and max "120" return "120", "300" and the label "120-300人". If
                        // parsing fails, the strings stay as typed and still form the label.
                        if (!TextUtils.isEmpty(minValue) && !TextUtils.isEmpty(maxValue)) {
                            try {
                                int minInt = Integer.parseInt(minValue);
                                int maxInt = Integer.parseInt(maxValue);
                                minValue = String.valueOf(Math.min(minInt, maxInt));
                                maxValue = String.valueOf(Math.max(maxInt, minInt));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            text = minValue + "-" + maxValue + "人";
                        } else {
                            // At most one of the two values is non-empty here, so only one label
                            // is set. With both empty, the label stays an empty string.
                            if (!TextUtils.isEmpty(minValue)) {
                                text = "大于等于" + minValue + "人";
                            }
                            if (!TextUtils.isEmpty(maxValue)) {
                                text = "小于等于" + maxValue + "人";
                            }
                        }
                        break;
                }
            }
            intent.putExtra("text", text);
            intent.putExtra("minValue", minValue);
            intent.putExtra("maxValue", maxValue);
            // The result is returned under the code the caller passed in, not a fixed code.
            setResult(resultCode, intent);
            closeDialog();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the watchers that setupViews attached to the two input fields.
        if (minWatcher != null) {
            mBindView.G.removeTextChangedListener(minWatcher);
        }

        if (minWatcher != null) {
            mBindView.F.removeTextChangedListener(maxWatcher);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key closes the dialog without setting a result.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            closeDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The watchers are attached to the fields after initBundle has filled them, so the prefilled
     * text does not pass through them.
     */
    private void setupViews() {

        minWatcher = new EditTextWatcher(mBindView.G);
        mBindView.G.addTextChangedListener(minWatcher);
        maxWatcher = new EditTextWatcher(mBindView.F);
        mBindView.F.addTextChangedListener(maxWatcher);

        mBindView.G.setOnFocusChangeListener(focusListener);
        mBindView.F.setOnFocusChangeListener(focusListener);


        adapter = new HeaderRecyclerAdapter<CommonSingleChoiceInfo>(getContext(), choices) {
            @Override
            public void convert(RecyclerViewHolder holder, boolean isItem, CommonSingleChoiceInfo data, int position) {
                holder.setText3(ResourceIds.Id.xe, data.getName());
                holder.setTextColor2(ResourceIds.Id.xe, selectPosition == position ? ResourceIds.Attrs.attrB0 : ResourceIds.Attrs.attrA2);

                RelativeLayoutShape selectUserLayout = holder.getView(ResourceIds.Id.Ca);

                selectUserLayout.setStrokeColor(ResourceUtils.getColor(selectPosition == position ? ResourceIds.Attrs.attrB0 : ResourceIds.Attrs.attrR4));
                selectUserLayout.setSolidColor(ResourceUtils.getColor(selectPosition == position ? ResourceIds.Attrs.attrV3 : ResourceIds.Attrs.attrR4));

                holder.setViewVisibility(ResourceIds.Id.O5, View.GONE);
                // Clicking a cell goes through setSelectPosition, which redraws the grid and
                // updates the custom-input visibility in one step.
                holder.setOnClick(ResourceIds.Id.Ca, v -> setSelectPosition(position));
            }

            @Override
            public int getLayoutType(CommonSingleChoiceInfo list, int position) {
                return ResourceIds.LayoutIds.z2;
            }
        };
        mBindView.L.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // Adds the spacing only once, so running this method again does not stack extra gaps.
        if (mBindView.L.getItemDecorationCount() == 0) {
            mBindView.L.addItemDecoration(new GridSpacingDecoration(3, 15.0F, 4.0F, 15.0F, 4.0F, 15.0F, 8.0F, 0.0F, 0.0F));
        }
        mBindView.L.setAdapter(adapter);

        // Runs after the adapter is set, so the first draw highlights the restored position and
        // the custom-input visibility matches it.
        setSelectPosition(selectPosition);
    }

    /**
     * Normalises the two range fields each time either of them loses focus.
     */
    private final View.OnFocusChangeListener focusListener = (v, hasFocus) -> {
        if (!hasFocus) {
            clearInputs();
        }
    };

    private void clearInputs() {
        TextFormatUtils.normalizeRangeInputs(mBindView.G, mBindView.F);
    }

    @Override
    protected BusinessContainer<BaseView> getMPresenter() {
        return null;
    }
}
