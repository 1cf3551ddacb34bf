/*
 * An activity shown as a dialog where the user types a person count and picks one of three
 * comparison choices, then sends both back to the caller. initBundle reads entryType, selectType
 * and a prefilled count from the nested "actionBundleFlag" bundle. initView limits the field to
 * two characters, attaches QuantityTextWatcher, builds the three choices and sets up the grid.
 * Tapping a grid cell stores its position in selectType and redraws every cell. The confirm view
 * returns result code 10003 with status, entryType, selectType and the trimmed count; the close
 * views and the back key only hide the keyboard and finish.
 */
package com.zensavik.common.components;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;

import com.zensavik.common.ResourceIds;
import com.zensavik.common.adapter.HeaderRecyclerAdapter;
import com.zensavik.common.adapter.RecyclerViewHolder;
import com.zensavik.common.adapter.base.SpaceItemDecoration;
import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.databinding.EditRecyclerBinding;
import com.zensavik.common.entity.EnterQuantityChoiceInfo;
import com.zensavik.common.util.KeyboardUtil;
import com.zensavik.common.util.ResourceUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import shape.meng.com.shape.LinerLayoutShape;

/**
 * 人员数量
 */

public class PersonnelEnterQuantityDialog extends BaseActivity<EditRecyclerBinding, BusinessContainer<BaseView>> implements View.OnClickListener {
    /**
     * Read from the launch bundle and only echoed back in the result, so the caller can tell which
     * entry opened the dialog.
     */
    private int entryType;

    private final List<EnterQuantityChoiceInfo> choices = new ArrayList<>();
    /**
     * Each label's index becomes the choice's position, and that position is the selectType value
     * returned to the caller.
     */
    private final String[] options = new String[]{"大于等于", "等于", "小于等于"};
    /**
     * Position of the highlighted choice; 0 (the first option) unless the launch bundle supplies
     * another.
     */
    private int selectType = 0;

    private void setSelectType(int selectType) {
        this.selectType = selectType;
    }

    private void closeDialog() {
        KeyboardUtil.hideKeyboard(this);
        finish();
    }

    /**
     * The confirm click returns this as "count"; it is an empty string when nothing was typed.
     */
    private String getInputText() {
        Editable text = mBindView.F.getText();
        return text != null ? text.toString().trim() : "";
    }

    /**
     * Every cell draws its colours and marker by comparing its own position with selectType, so
     * one field drives the whole highlight. A click changes that field and redraws all cells, so
     * the previously selected cell loses its highlight at the same time.
     */
    private void setupChoices() {
        HeaderRecyclerAdapter<EnterQuantityChoiceInfo> adapter = new HeaderRecyclerAdapter<EnterQuantityChoiceInfo>(getContext(), choices) {
            @Override
            @SuppressLint("NotifyDataSetChanged")
            public void convert(RecyclerViewHolder holder, boolean isItem, EnterQuantityChoiceInfo data, int position) {
                AppCompatTextView selectChoiceName = holder.getView(ResourceIds.Id.cf);
                selectChoiceName.setText(data.getName());
                selectChoiceName.setTextColor(ResourceUtils.getColor(getSelectType() == position ? ResourceIds.Attrs.attrB0 : ResourceIds.Attrs.attrA2));

                // INVISIBLE rather than GONE keeps the marker's space, so cells keep the same size
                // whether they are selected or not.
                holder.setViewVisibility(ResourceIds.Id.e6, getSelectType() == position ? View.VISIBLE : View.INVISIBLE);

                LinerLayoutShape selectChoiceNameGroup = holder.getView(ResourceIds.Id.T6);
                selectChoiceNameGroup.setSolidColor(ResourceUtils.getColor(getSelectType() == position ? ResourceIds.Attrs.attrV3 : ResourceIds.Attrs.attrR4));
                selectChoiceNameGroup.setStrokeColor(ResourceUtils.getColor(getSelectType() == position ? ResourceIds.Attrs.attrB0 : ResourceIds.Attrs.attrR4));


                // The click goes through the adapter's position parameter, so the value stored
                // matches the option's index in options.
                selectChoiceNameGroup.setOnClickListener(v -> {
                    setSelectType(position);
                    notifyDataSetChanged();
                });
            }

            @Override
            public int getLayoutType(EnterQuantityChoiceInfo list, int position) {
                return ResourceIds.LayoutIds.E2;
            }
        };
        // Three columns fit the three options in one row.
        mBindView.I.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mBindView.I.addItemDecoration(new SpaceItemDecoration(-1.0F, 8.0F, 8.0F, -1.0F, -1));
        mBindView.I.setAdapter(adapter);
    }

    private int getSelectType() {
        return selectType;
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

    /**
     * Every exit path (confirm, close, back) ends in finish, so each one plays the same exit
     * animation.
     */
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
        return ResourceIds.LayoutIds.H;
    }


    @Override
    protected void initBundle(Bundle savedInstanceState) {
        super.initBundle(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            // With no intent or no nested bundle, the defaults stay: entryType 0, selectType 0 and
            // an empty field.
            Bundle bundleFlag = intent.getBundleExtra("actionBundleFlag");
            if (bundleFlag != null) {
                entryType = bundleFlag.getInt("entryType", 0);
                selectType = bundleFlag.getInt("selectType", 0);
                String count = bundleFlag.getString("count");
                if (!TextUtils.isEmpty(count)) {
                    mBindView.F.setText(count);
                    // Puts the cursor after the prefilled digits so the user can keep typing or
                    // delete from the end.
                    mBindView.F.setSelection(count.length());
                }
            }
        }
    }


    @Override
    protected void initView() {
        // Two characters allow at most 99, and the watcher then lowers anything above 50.
        mBindView.F.setFilters(new InputFilter[]{new InputFilter.LengthFilter(2)});
        mBindView.F.addTextChangedListener(new QuantityTextWatcher(this));
        // Cleared first so that running initView again does not add the three choices twice.
        choices.clear();
        for (int i = 0; i < options.length; i++) {
            EnterQuantityChoiceInfo choice = new EnterQuantityChoiceInfo(i, options[i], false);
            choices.add(choice);
        }
        setupChoices();
    }

    @Override
    public void onClick(View v) {
        // Closing through these views sets no result, so the caller receives none of the entered
        // values.
        if (v.getId() == ResourceIds.Id.ge || v.getId() == ResourceIds.Id.Ka) {
            closeDialog();
        }

        if (v.getId() == ResourceIds.Id.Ge) {
            // The result code is fixed at 10003 and the count may be an empty string if the user
            // confirmed without typing.
            setResult(10003, new Intent().putExtra("status", true).putExtra("entryType", entryType).putExtra("selectType", selectType).putExtra("count", getInputText()));
            closeDialog();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so only closeDialog runs and no result is set.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            closeDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected BusinessContainer<BaseView> getMPresenter() {
        return null;
    }

    /**
     * Holds the activity weakly, so a pending text callback does not keep a finished dialog in
     * memory.
     */
    private static class QuantityTextWatcher implements TextWatcher {
        private final WeakReference<PersonnelEnterQuantityDialog> ref;

        public QuantityTextWatcher(PersonnelEnterQuantityDialog activity) {
            this.ref = new WeakReference<>(activity);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // An empty field is left as is, so the user can clear it completely.
            if (TextUtils.isEmpty(s)) {
                return;
            }
            PersonnelEnterQuantityDialog activity = ref.get();
            if (activity == null) {
                return;
            }
            if (activity.isFinishing()) {
                return;
            }
            String text = s.toString();
            // Removed while editing because the replace and setText below change the text and
            // would otherwise call this method again; it is re-added at the end.
            activity.mBindView.F.removeTextChangedListener(this);
            // A leading zero followed by another digit collapses to a single zero, for example
            // "07" becomes "0", while "0." is left as typed.
            if (text.startsWith("0") && text.trim().length() > 1) {
                if (text.charAt(1) != '.') {
                    s.replace(0, s.length(), "0");
                }
            }
            // For example "73" parses to 73, which is above 50, so the field becomes "50". The
            // cursor goes to text.length(), which is 2 here, because only two-digit input can
            // exceed 50.
            if (!text.contains(".") && Integer.parseInt(text) > 50) {
                activity.showToast("人员数量最多50人");
                activity.mBindView.F.setText(String.valueOf(50));
                activity.mBindView.F.setSelection(text.length());
            }
            activity.mBindView.F.addTextChangedListener(this);
        }
    }
}
