// Stand-in for top.defaults.view.PickerView (PickerView, not served): a wheel of items shown by their text.
package top.defaults.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

public class PickerView extends NumberPicker {

    /** An item of a picker, shown by its text. */
    public interface PickerItem {
        String getText();
    }

    public interface OnSelectedItemChangedListener {
        void onSelectedItemChanged(PickerView pickerView, int previousPosition, int selectedItemPosition);
    }

    private List<? extends PickerItem> items = new ArrayList<>();

    public PickerView(Context context) {
        this(context, null);
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setWrapSelectorWheel(false);
    }

    public void setItems(List<? extends PickerItem> items) {
        this.items = items == null ? new ArrayList<>() : items;
        String[] labels = new String[Math.max(1, this.items.size())];
        labels[0] = "";
        for (int i = 0; i < this.items.size(); i++) labels[i] = this.items.get(i).getText();
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(labels.length - 1);
        setDisplayedValues(labels);
        setValue(0);
    }

    public List<? extends PickerItem> getItems() {
        return items;
    }

    public void setSelectedItemPosition(int position) {
        setValue(Math.max(getMinValue(), Math.min(position, getMaxValue())));
    }

    public int getSelectedItemPosition() {
        return getValue();
    }

    public PickerItem getSelectedItem() {
        return items.isEmpty() ? null : items.get(getValue());
    }

    public void setOnSelectedItemChangedListener(OnSelectedItemChangedListener listener) {
        setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (listener != null) listener.onSelectedItemChanged(this, oldVal, newVal);
        });
    }
}
