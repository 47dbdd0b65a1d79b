package com;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class CursorResourceAdapter extends android.support.v4.widget.CursorAdapter {

    public int layoutResource;

    public int dropDownResource;

    public LayoutInflater inflater;

    /**
     * Constructor
     *
     * @param context The context used to obtain the layout inflater.
     * @param layout The resource ID of the layout inflated for both normal and drop-down views.
     * @param c The database cursor.
     * @param autoRequery Passed on to the base adapter.
     */
    @Deprecated
    public CursorResourceAdapter(Context context, int layout, Cursor c, boolean autoRequery) {
        super(context, c, autoRequery);
        layoutResource = dropDownResource = layout;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        return inflater.inflate(layoutResource, parent, false);
    }

    @Override
    public View newDropDownView(Context context, Cursor cursor, ViewGroup parent) {
        return inflater.inflate(dropDownResource, parent, false);
    }
}
