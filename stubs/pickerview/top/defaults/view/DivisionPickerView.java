// Stand-in for top.defaults.view.DivisionPickerView (PickerView, not served): province, city and district
// wheels over a Division tree, reporting the division the user picks.
package top.defaults.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class DivisionPickerView extends LinearLayout {

    public interface OnSelectedDivisionChangedListener {
        void onSelectedDivisionChanged(Division division);
    }

    private final PickerView provincePicker;
    private final PickerView cityPicker;
    private final PickerView divisionPicker;
    private int type;
    private OnSelectedDivisionChangedListener listener;

    public DivisionPickerView(Context context) {
        this(context, null);
    }

    public DivisionPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        provincePicker = picker();
        cityPicker = picker();
        divisionPicker = picker();
        provincePicker.setOnSelectedItemChangedListener((p, o, n) -> { fill(cityPicker, children(provincePicker)); fill(divisionPicker, children(cityPicker)); changed(); });
        cityPicker.setOnSelectedItemChangedListener((p, o, n) -> { fill(divisionPicker, children(cityPicker)); changed(); });
        divisionPicker.setOnSelectedItemChangedListener((p, o, n) -> changed());
    }

    private PickerView picker() {
        PickerView picker = new PickerView(getContext());
        addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return picker;
    }

    /** 0: province, city and district; 1: province and city only. */
    public void setType(int type) {
        this.type = type;
        divisionPicker.setVisibility(type == 0 ? VISIBLE : GONE);
    }

    /** Shows the tree and selects the division named by a "province,city,district" address, if any. */
    public void setDivisions(List<? extends Division> divisions, String selected) {
        provincePicker.setItems(divisions);
        String[] names = selected == null ? new String[0] : selected.split(",");
        select(provincePicker, names, 0);
        fill(cityPicker, children(provincePicker));
        select(cityPicker, names, 1);
        fill(divisionPicker, children(cityPicker));
        select(divisionPicker, names, 2);
    }

    public void setDivisions(List<? extends Division> divisions) {
        setDivisions(divisions, null);
    }

    public void setOnSelectedDateChangedListener(OnSelectedDivisionChangedListener listener) {
        this.listener = listener;
    }

    public Division getSelectedDivision() {
        PickerView last = type == 0 && divisionPicker.getItems().size() > 0 ? divisionPicker : cityPicker.getItems().size() > 0 ? cityPicker : provincePicker;
        return (Division) last.getSelectedItem();
    }

    private static List<Division> children(PickerView picker) {
        Division selected = (Division) picker.getSelectedItem();
        return selected == null || selected.getChildren() == null ? new ArrayList<>() : selected.getChildren();
    }

    private static void fill(PickerView picker, List<Division> items) {
        picker.setItems(items);
    }

    private static void select(PickerView picker, String[] names, int level) {
        if (names.length <= level) return;
        List<? extends PickerView.PickerItem> items = picker.getItems();
        for (int i = 0; i < items.size(); i++) {
            if (names[level].equals(((Division) items.get(i)).getName())) {
                picker.setSelectedItemPosition(i);
                return;
            }
        }
    }

    private void changed() {
        if (listener != null) listener.onSelectedDivisionChanged(getSelectedDivision());
    }
}
