package com.zaltabex.modulefreevideoedit.entity;

/**
 * One tool of the editor's function list: its VideoEditRoute.Action name, its label and its icon.
 */
public class FuncEntity {
    private final String func;
    private final String name;
    private final int icon;

    public FuncEntity(String func, String name, int icon) {
        this.func = func;
        this.name = name;
        this.icon = icon;
    }

    public String getFunc() {
        return func;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }
}
