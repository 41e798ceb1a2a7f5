/*
 * Wraps a display string as a picker entry, and supplies fixed ranges for the picker. Each factory
 * builds a new list on every call. The String variants cover different ranges from their Item
 * counterparts.
 */
package com.jalletia.jetpack.pages.picker;

import java.util.ArrayList;
import java.util.List;

import top.defaults.view.PickerView;

public class Item implements PickerView.PickerItem {
        private String text;
        public Item(String text) {
            this.text = text;
        }

        @Override
        public String getText() {
            return text;
        }

        public static List<Item> sampleItems() {
            List<Item> items = new ArrayList<>();
            // Makes 42 entries, "Item 0" through "Item 41".
            for (int i = 0; i < 42; i++) {
                items.add(new Item("Item " + i));
            }
            return items;
        }

        public static List<Item> weightItems() {
            List<Item> items = new ArrayList<>();
            // Covers 30 to 150 inclusive, which is 121 entries.
            for (int i = 30; i < 151; i++) {
                items.add(new Item(i + "kg"));
            }
            return items;
        }

        public static List<String> weightItemsS() {
            List<String> items = new ArrayList<>();
            // Covers 30 to 210 kg, a wider range than weightItems.
            for (int i = 30; i < 211; i++) {
                items.add(i + "kg");
            }
            return items;
        }

        public static List<Item> heightItems() {
            List<Item> items = new ArrayList<>();
            // Covers 140 to 250 cm, which is 111 entries.
            for (int i = 140; i < 251; i++) {
                items.add(new Item(i + "cm"));
            }
            return items;
        }

        public static List<String> heightItemsS() {
            List<String> items = new ArrayList<>();
            // Starts at 50 cm instead of 140 and ends at 210.
            for (int i = 50; i < 211; i++) {
                items.add(i + "cm");
            }
            return items;
        }
    }
