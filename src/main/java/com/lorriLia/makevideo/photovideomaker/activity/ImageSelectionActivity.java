/*
 * Screen for choosing a video's images, with three RecyclerViews over MyApplication's state. A
 * horizontal strip is driven by PhotoAdapter, a three-column grid by FolderAdapter, and a
 * horizontal strip of chosen images by SelectedItemsAdapter. Listeners tie them together, so a
 * change reported by one adapter makes another rebind. Done needs at least two chosen images, then
 * loads an interstitial handled by AdListenerAdapter behind a loading dialog.
 */
package com.lorriLia.makevideo.photovideomaker.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import com.AdListenerAdapter;
import com.BaseActivity;
import com.FolderAdapter;
import com.PhotoAdapter;
import com.SelectedItemsAdapter;
import com.SelectionSet;
import com.facebook.ads.InterstitialAd;
import com.lorriLia.makevideo.photovideomaker.MyApplication;
import com.lorriLia.makevideo.photovideomaker.R;

/** Picks images: the folders, the images of the chosen folder, and the strip of the chosen images. */
public class ImageSelectionActivity extends BaseActivity {

    public MyApplication app;
    public InterstitialAd interstitialAd;
    public ProgressDialog loadingDialog;
    public PhotoAdapter photoAdapter;
    public FolderAdapter folderAdapter;
    public SelectedItemsAdapter selectedAdapter;

    /** Closes the "loading ad" dialog. */
    public static void dismissLoadingDialog(ImageSelectionActivity activity) {
        // The dialog is null until the first accepted Done press.
        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismiss();
        }
    }

    public static InterstitialAd getInterstitialAd(ImageSelectionActivity activity) {
        return activity.interstitialAd;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_selection);
        app = MyApplication.getInstance();
        folderAdapter = new FolderAdapter(this);
        selectedAdapter = new SelectedItemsAdapter(this);
        RecyclerView rvAlbum = findViewById(R.id.rvAlbum);
        rvAlbum.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The top strip gets an adapter only when folders have already been read; otherwise it
        // stays empty and photoAdapter stays null.
        if (!app.getFolders().isEmpty()) {
            photoAdapter = new PhotoAdapter(this);
            // A click reported by the top strip rebinds the grid.
            photoAdapter.setSelectionListener(new SelectionSet<Object>() {
                @Override
                public void onItemClick(View view, Object item) {
                    folderAdapter.notifyDataSetChanged();
                }
            });
            rvAlbum.setAdapter(photoAdapter);
        }
        // A click reported by the grid rebinds the strip of chosen images.
        folderAdapter.setCallback(new SelectionSet<Object>() {
            @Override
            public void onItemClick(View view, Object item) {
                selectedAdapter.notifyDataSetChanged();
            }
        });
        // A change reported by the chosen strip rebinds the grid, so both views stay in step.
        selectedAdapter.selectionListener = new SelectionSet<Object>() {
            @Override
            public void onItemClick(View view, Object item) {
                folderAdapter.notifyDataSetChanged();
            }
        };
        RecyclerView rvImageAlbum = findViewById(R.id.rvImageAlbum);
        rvImageAlbum.setLayoutManager(new GridLayoutManager(this, 3));
        rvImageAlbum.setAdapter(folderAdapter);
        RecyclerView rvSelectedImage = findViewById(R.id.rvSelectedImage);
        rvSelectedImage.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvSelectedImage.setAdapter(selectedAdapter);
        findViewById(R.id.btnDone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ImageProAsync builds frames from pairs of neighbouring images, (n - 1) * 30 in
                // all, so one image would give no frames.
                if (app.getItems().size() < 2) {
                    Toast.makeText(ImageSelectionActivity.this, "Select at least 2 images", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Each accepted press shows a new dialog and builds and loads a new interstitial,
                // which replace the fields' earlier values.
                loadingDialog = ProgressDialog.show(ImageSelectionActivity.this, "", "Loading Ads...");
                interstitialAd = new InterstitialAd(ImageSelectionActivity.this, getString(R.string.FBInterstitial));
                interstitialAd.setAdListener(new AdListenerAdapter(ImageSelectionActivity.this));
                interstitialAd.loadAd();
            }
        });
    }
}
