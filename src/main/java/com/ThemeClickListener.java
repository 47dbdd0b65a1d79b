/*
 * Click handler for one theme row. When the clicked theme differs from the current one, it passes
 * the old theme's string to saveTheme, clears selected images and sets the new theme on the
 * application and context. It then refreshes the theme store, starts the ImageProAsync service
 * with the selected theme name and redraws the list.
 */
package com;

import android.content.Intent;
import android.view.View;

import com.lorriLia.makevideo.photovideomaker.MyApplication;
import com.lorriLia.makevideo.photovideomaker.service.ImageProAsync;

public class ThemeClickListener implements View.OnClickListener {
    public final ThemeAdapter adapter;
    public final int position;

    public ThemeClickListener(ThemeAdapter adapter, int pos) {
        this.adapter = adapter;
        this.position = pos;
    }

    @Override
    public void onClick(View v) {
        final Object selTheme = ThemeAdapter.getThemes(adapter).get(position);

        // A reference comparison, so clicking the theme that is already selected does nothing.
        if (selTheme != ThemeAdapter.getContext(adapter).selectedTheme) {
            // The old theme is passed on before selectedTheme is replaced below, so this step must
            // stay first.
            ThemeAdapter.saveTheme(adapter, ThemeAdapter.getContext(adapter).selectedTheme.toString());
            ThemeAdapter.getContext(adapter).selectedImages.clear();

            MyApplication.selectedTheme = ThemeAdapter.getThemes(adapter).get(position);

            ThemeAdapter.getContext(adapter).setTheme(MyApplication.selectedTheme.toString());

            ThemeAdapter.getThemeStore(adapter).refresh();

            Intent intent = new Intent(ThemeAdapter.getContext(adapter), ImageProAsync.class);

            intent.putExtra("selected_theme", ThemeAdapter.getContext(adapter).getSelectedThemeName());

            ThemeAdapter.getContext(adapter).startService(intent);
            adapter.notifyDataSetChanged();
        }
    }
}
