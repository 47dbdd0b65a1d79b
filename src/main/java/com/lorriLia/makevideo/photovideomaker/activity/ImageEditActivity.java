package com.lorriLia.makevideo.photovideomaker.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;

import com.BaseActivity;
import com.SelectedItemsAdapter;
import com.lorriLia.makevideo.photovideomaker.MyApplication;
import com.lorriLia.makevideo.photovideomaker.R;

/** Arranges the chosen images: drag to reorder, remove, then Next to the preview. */
public class ImageEditActivity extends BaseActivity {

    public SelectedItemsAdapter adapter;
    /** Moves an image where it is dragged to. */
    public ItemTouchHelper.Callback dragCallback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_edit);
        adapter = new SelectedItemsAdapter(this);
        RecyclerView rvVideo = findViewById(R.id.rvVideo);
        // Three columns, so a drag may go up, down, left or right.
        rvVideo.setLayoutManager(new GridLayoutManager(this, 3));
        rvVideo.setAdapter(adapter);
        // Drags are allowed in all four directions. Swipe directions are 0, so onSwiped is never
        // called.
        int directions = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        dragCallback = new ItemTouchHelper.SimpleCallback(directions, 0) {
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder from, RecyclerView.ViewHolder to) {
                // Positions are read at each step of the drag, so repeated moves follow the
                // dragged item.
                adapter.moveItem(from.getAdapterPosition(), to.getAdapterPosition());
                // Returning true tells ItemTouchHelper the move happened, so the drag continues
                // from the new place.
                return true;
            }

            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                // The drag is over: the rows are bound again, so their numbers and remove controls follow the new order.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            }
        };
        new ItemTouchHelper(dragCallback).attachToRecyclerView(rvVideo);
        findViewById(R.id.btnNext).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The order may have changed: the preview renders the frames again.
                MyApplication.getInstance().selectedImages.clear();
                startActivity(new Intent(ImageEditActivity.this, PreviewActivity.class));
            }
        });
    }
}
