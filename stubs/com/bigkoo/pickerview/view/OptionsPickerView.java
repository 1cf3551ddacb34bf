// Stand-in for Android-PickerView (com.bigkoo.pickerview): up to three option wheels, linked
// (each level lists the children of the level above) or independent.
package com.bigkoo.pickerview.view;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.Collections;
import java.util.List;

/**
 * Items reach the screen through this stub's wheel, which shows each one as String.valueOf. The
 * library shows getPickerViewText() for items that implement its IPickerViewData.
 */
public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener selectListener;
    private final OnOptionsSelectChangeListener changeListener;
    private WheelView wv1, wv2, wv3;
    private List<T> items1;
    private List items2, items3;
    private boolean linked;
    private int select1, select2, select3;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        super(builder.context);
        selectListener = builder.selectListener;
        changeListener = builder.changeListener;
        layoutRes = builder.layoutRes;
        customListener = builder.customListener;
        bgColor = builder.bgColor;
        outSideColor = builder.outSideColor;
        dividerColor = builder.dividerColor;
        textColorCenter = builder.textColorCenter;
        textColorOut = builder.textColorOut;
        contentTextSize = builder.contentTextSize;
        lineSpacingMultiplier = builder.lineSpacingMultiplier;
        itemsVisibleCount = builder.itemsVisibleCount;
        select1 = builder.option1;
        select2 = builder.option2;
        select3 = builder.option3;
        initViews();
        wv1 = wheel("options1");
        wv2 = wheel("options2");
        wv3 = wheel("options3");
        wv1.setOnItemSelectedListener(i -> {
            if (linked) {
                wv2.setAdapter(adapter(child(items2, i)));
                wv2.setCurrentItem(0);
                wv3.setAdapter(adapter(child(child(items3, i), 0)));
                wv3.setCurrentItem(0);
            }
            changed();
        });
        wv2.setOnItemSelectedListener(i -> {
            if (linked) {
                wv3.setAdapter(adapter(child(child(items3, wv1.getCurrentItem()), i)));
                wv3.setCurrentItem(0);
            }
            changed();
        });
        wv3.setOnItemSelectedListener(i -> changed());
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        linked = true;
        items1 = options1Items;
        items2 = options2Items;
        items3 = options3Items;
        wv1.setAdapter(adapter(items1));
        wv2.setAdapter(adapter(child(items2, select1)));
        wv3.setAdapter(adapter(child(child(items3, select1), select2)));
        applySelection();
    }

    public void setNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        linked = false;
        items1 = options1Items;
        items2 = options2Items;
        items3 = options3Items;
        wv1.setAdapter(adapter(items1));
        wv2.setAdapter(adapter(items2));
        wv3.setAdapter(adapter(items3));
        applySelection();
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        setSelectOptions(option1, option2, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        select1 = option1;
        select2 = option2;
        select3 = option3;
        if (items1 != null) {
            if (linked) setPicker(items1, items2, items3);
            else applySelection();
        }
    }

    /** Reports the current selection to the select listener. */
    public void returnData() {
        if (selectListener != null) {
            selectListener.onOptionsSelect(wv1.getCurrentItem(), wv2.getCurrentItem(), wv3.getCurrentItem(), contentView);
        }
    }

    private void applySelection() {
        wv1.setCurrentItem(select1);
        wv2.setCurrentItem(select2);
        wv3.setCurrentItem(select3);
        wv2.setVisibility(items2 == null ? android.view.View.GONE : android.view.View.VISIBLE);
        wv3.setVisibility(items3 == null ? android.view.View.GONE : android.view.View.VISIBLE);
    }

    private void changed() {
        if (changeListener != null) {
            changeListener.onOptionsSelectChanged(wv1.getCurrentItem(), wv2.getCurrentItem(), wv3.getCurrentItem());
        }
    }

    /** The children at index i of a linked level; a level holding plain items is its own child list. */
    private static List child(List level, int i) {
        if (level == null || level.isEmpty()) return null;
        if (!(level.get(0) instanceof List)) return level;
        return i >= 0 && i < level.size() ? (List) level.get(i) : Collections.emptyList();
    }

    private static WheelAdapter<Object> adapter(List items) {
        final List list = items == null ? Collections.emptyList() : items;
        return new WheelAdapter<Object>() {
            @Override
            public int getItemsCount() {
                return list.size();
            }

            @Override
            public Object getItem(int index) {
                return index >= 0 && index < list.size() ? list.get(index) : "";
            }

            @Override
            public int indexOf(Object o) {
                return list.indexOf(o);
            }
        };
    }
}
