/*
 * A region node in a parent–child tree, fed to the picker library's Division interface; Divisions
 * fills every field and links parent and children after parsing.
 */
package com.jalletia.jetpack.pages.picker;

import java.util.List;

import top.defaults.view.Division;

public class DivisionModel implements Division {
    public List<Division> children;
    public int id;
    public int lvl;
    public String name;
    public DivisionModel parent;

    @Override
    public DivisionModel getParent() {
        return parent;
    }

    @Override
    public List<Division> getChildren() {
        return children;
    }

    @Override
    public String getName() {
        return name;
    }

    /**
     * The picker shows the same string as the name.
     */
    @Override
    public String getText() {
        return name;
    }

    /**
     * Raw parent id from the JSON; zero means top level, and Divisions uses it to fill parent.
     */
    public int parentId;
}
