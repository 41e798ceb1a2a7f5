/*
 * Builds a division tree once from the bundled area.json asset and caches it in a static list. The
 * JSON array is parsed into models, and each one is put in a map by id. The entries at level 1
 * become the returned roots. A second pass then links each child to its parent, so deeper levels
 * are reached through children.
 */
package com.jalletia.jetpack.pages.picker;

import android.content.Context;
import android.util.SparseArray;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Divisions {
    private static List<DivisionModel> divisions;

    /**
     * Later calls return the cached list without reading the asset again, even if an earlier load
     * failed partway.
     */
    public static List<DivisionModel> get(Context context) {
        if (divisions != null) {
            return divisions;
        }
        // The capacity of 4000 is only a sizing hint; lists and maps grow past it.
        divisions = new ArrayList<>(4000);
        SparseArray<DivisionModel> divisionsAll = new SparseArray<>(4000);
        try {
            JSONArray jsonArray = new JSONArray(readJson(context));
            for (int i = 0; i < jsonArray.length(); i++) {
                DivisionModel model = parse(jsonArray.getJSONObject(i));
                if (model.lvl == 1) {
                    divisions.add(model);
                }
                divisionsAll.put(model.id, model);
            }
            // Linking waits until every id is in the map, so a parent listed after its child in
            // the JSON still resolves.
            for (int i = 0; i < divisionsAll.size(); i++) {
                DivisionModel model = divisionsAll.valueAt(i);
                if (model.parentId == 0) {
                    continue;
                }
                int index = model.parentId;
                DivisionModel parent = divisionsAll.get(index);
                model.parent = parent;
                if (parent.children == null) {
                    parent.children = new ArrayList<>(40);
                }
                model.parent.children.add(model);
            }
        } catch (JSONException e) {
            // A JSON error stops the loop, and the roots parsed so far stay cached.
            e.printStackTrace();
        }
        return divisions;
    }

    private static DivisionModel parse(JSONObject object) {
        DivisionModel model = new DivisionModel();
        try {
            model.id = object.getInt("id");
            model.name = object.getString("name");
            model.lvl = object.getInt("lvl");
            model.parentId = object.getInt("parent");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return model;
    }

    private static String readJson(Context context) {
        try {
            InputStream is = context.getAssets().open("area.json");

            int size = is.available();

            byte[] buffer = new byte[size];

            int read = is.read(buffer);

            is.close();

            String json = new String(buffer, 0, read);
            return json;
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        // An I/O failure yields an empty JSON array, so get returns an empty list.
        return "[]";
    }
}
