/*
 * Shows every RawAudioResource constant as a theme row on the preview screen, in declaration
 * order, and checks the row whose constant is MyApplication.selectedTheme. Each bind attaches a
 * new ThemeClickListener that holds this adapter and the row's position. The static accessors give
 * outside code the theme list, the application and the activity, and let it record previousTheme.
 */
package com;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.lorriLia.makevideo.photovideomaker.MyApplication;
import com.lorriLia.makevideo.photovideomaker.R;
import com.lorriLia.makevideo.photovideomaker.activity.PreviewActivity;

import java.util.Arrays;
import java.util.List;

/** The themes of the preview; the current one is checked. */
public class ThemeAdapter extends RecyclerView.Adapter<ThemeAdapter.ThemeViewHolder> {

    public final PreviewActivity activity;
    public final MyApplication app = MyApplication.getInstance();
    /**
     * Arrays.asList gives a fixed-size list over the enum's values, so positions follow
     * declaration order and the row count never changes.
     */
    public final List<RawAudioResource> themes = Arrays.asList(RawAudioResource.values());
    /** The name of the theme chosen before the current one. */
    public String previousTheme;

    public ThemeAdapter(PreviewActivity activity) {
        this.activity = activity;
    }

    public static List<RawAudioResource> getThemes(ThemeAdapter adapter) {
        return adapter.themes;
    }

    public static MyApplication getContext(ThemeAdapter adapter) {
        return adapter.app;
    }

    public static void saveTheme(ThemeAdapter adapter, String themeName) {
        adapter.previousTheme = themeName;
    }

    public static PreviewActivity getThemeStore(ThemeAdapter adapter) {
        return adapter.activity;
    }

    @Override
    public ThemeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ThemeViewHolder(LayoutInflater.from(activity).inflate(R.layout.items_theme, parent, false));
    }

    @Override
    public void onBindViewHolder(ThemeViewHolder holder, int position) {
        // position indexes themes directly and is valid from 0 to getItemCount() - 1.
        RawAudioResource theme = themes.get(position);
        holder.nameView.setText(theme.toString());
        // The check compares by identity with the static field, not with the stored theme name;
        // after that field changes, a row updates only when it is bound again.
        holder.checkBox.setChecked(theme == MyApplication.selectedTheme);
        // A new listener is set on every bind, because a recycled holder would otherwise keep the
        // listener of the row it showed before.
        holder.clickableView.setOnClickListener(new ThemeClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return themes.size();
    }

    public class ThemeViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public CheckBox checkBox;
        public View clickableView;

        public ThemeViewHolder(View view) {
            super(view);
            this.nameView = view.findViewById(R.id.tvThemeName);
            this.checkBox = view.findViewById(R.id.cbSelect);
            this.clickableView = view.findViewById(R.id.clickableView);
        }
    }
}
