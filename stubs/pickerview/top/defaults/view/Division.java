// Stand-in for top.defaults.view.Division (PickerView, not served): a node of the province / city / district tree.
package top.defaults.view;

import java.util.List;

public interface Division extends PickerView.PickerItem {
    String getName();

    Division getParent();

    List<Division> getChildren();

    class Helper {
        private Helper() {
        }

        /** The names from the top of the tree down to this division, each followed by a comma. */
        public static String getFullName(Division division) {
            if (division == null) return "";
            return getFullName(division.getParent()) + division.getName() + ",";
        }
    }
}
