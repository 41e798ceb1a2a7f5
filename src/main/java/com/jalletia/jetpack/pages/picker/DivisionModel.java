package com.jalletia.jetpack.pages.picker;

import java.util.List;

import top.defaults.view.b;

/**
 * Tree node for the picker; parent and children are filled in by Divisions.get, not read from
 * JSON.
 */
public class DivisionModel implements b {
    public List<b> children;
    public int id;
    public int lvl;
    public String name;
    public DivisionModel parent;

    @Override
    public DivisionModel getParent() {
        return parent;
    }

    @Override
    public List<b> getChildren() {
        return children;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getText() {
        return name;
    }

    public int parentId;
}
