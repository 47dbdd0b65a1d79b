/*
 * Lists the saved videos from FileUtils.videoDir in a two-column grid, lets each one be shared or
 * deleted, and shows a native banner ad in its own container. onCreate binds the views and then
 * starts LoadVideosTask: onPreExecute clears the lists on the main thread, doInBackground fills
 * videoList through VideoListLoader, and onPostExecute installs a new VideoAdapter. Every row is
 * read from videoList by position, so the list and the adapter must change together. Listener
 * classes outside this file reach that state through the static accessors. initBannerAd requests
 * the banner, and renderBanner, reached through showBanner, draws it once it has loaded.
 */
package com.lorriLia.makevideo.photovideomaker.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.BannerAdListener;
import com.BaseActivity;
import com.DeleteVideoListener;
import com.DialogHelper;
import com.FileUtils;
import com.ImageLoaderHolder;
import com.TextHolder;
import com.ThumbnailClickListener;
import com.VideoListLoader;
import com.lorriLia.makevideo.photovideomaker.R;
import com.lorriLia.makevideo.photovideomaker.Splesh.Main2Activity;
import com.facebook.ads.NativeAdViewAttributes;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;

import java.io.File;
import java.util.ArrayList;

public class MyCreationActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Width of the default display, recorded in onCreate and kept in a static field so it can be
     * read without an instance.
     */
    public static int screenWidth;
    public VideoAdapter adapter;
    public ImageView backButton;
    public int bannerBackgroundColor;
    /**
     * Size passed to NativeBannerAdView.render; the 120 variant is the taller banner layout.
     */
    public NativeBannerAdView.Type bannerType = NativeBannerAdView.Type.HEIGHT_120;
    /**
     * One attributes object is reused, and renderBanner sets every colour on it again before each
     * render.
     */
    public final NativeAdViewAttributes bannerAttributes = new NativeAdViewAttributes();
    public LinearLayout bannerContainer;
    public int buttonColor;
    public int descriptionTextColor;
    public NativeBannerAd nativeBannerAd;
    private LoadVideosTask loadTask;
    public int titleTextColor;
    /**
     * Each entry's text holds a video file path, used both as the thumbnail source and, through
     * File.getName, as the title. It is created in onCreate and replaced by LoadVideosTask.
     */
    public ArrayList<TextHolder> videoList;
    public RecyclerView videoRecyclerView;

    // Accessors used by the listener classes outside this file.
    public static RecyclerView getVideoRecyclerView(MyCreationActivity activity) {
        return activity.videoRecyclerView;
    }

    public static VideoAdapter getAdapter(MyCreationActivity activity) {
        return activity.adapter;
    }

    /**
     * Returns the value it stores, so a caller can assign and use it in one expression.
     */
    public static VideoAdapter setAdapter(MyCreationActivity activity, VideoAdapter adapter) {
        activity.adapter = adapter;
        return adapter;
    }

    public static NativeBannerAd getNativeBannerAd(MyCreationActivity activity) {
        return activity.nativeBannerAd;
    }

    public static ArrayList<TextHolder> getVideoList(MyCreationActivity activity) {
        return activity.videoList;
    }

    public static ArrayList<TextHolder> setVideoList(MyCreationActivity activity, ArrayList<TextHolder> videoList) {
        activity.videoList = videoList;
        return videoList;
    }

    public static void showBanner(MyCreationActivity activity) {
        activity.renderBanner();
    }

    /**
     * Binds one grid cell per entry in videoList. It keeps no list of its own, so a change to
     * videoList is seen at the next bind.
     */
    public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.VideoViewHolder> {

        public class VideoViewHolder extends RecyclerView.ViewHolder {
            public ImageView thumbnailView;
            public TextView titleView;
            public Toolbar toolbar;

            public VideoViewHolder(View itemView) {
                super(itemView);
                this.thumbnailView = itemView.findViewById(R.id.list_item_video_thumb);
                this.titleView = itemView.findViewById(R.id.list_item_video_title);
                this.toolbar = itemView.findViewById(R.id.list_item_video_toolbar);
            }
        }

        public VideoAdapter() {
        }

        @Override
        public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated without a parent view; the RecyclerView attaches the row itself.
            return new VideoViewHolder(LayoutInflater.from(MyCreationActivity.this).inflate( R.layout.my_album_item, null));
        }

        @Override
        public void onBindViewHolder(VideoViewHolder holder, int position) {
            ImageLoaderHolder.with(MyCreationActivity.this).load(MyCreationActivity.this.videoList.get(position).text).into(holder.thumbnailView);
            // The listener captures the position at bind time; it stays correct only while the
            // list is not reordered without a rebind.
            holder.thumbnailView.setOnClickListener(new ThumbnailClickListener(this, position));
            holder.titleView.setText(new File(MyCreationActivity.this.videoList.get(position).text).getName());
            // Recycled holders keep their old toolbar menu, so inflateToolbarMenu clears and
            // rebuilds it. The listener is tied to the TextHolder object rather than the position.
            MyCreationActivity.inflateToolbarMenu(holder.toolbar, R.menu.home_video_menu, new VideoMenuItemListener(MyCreationActivity.this.videoList.get(position)));
        }

        @Override
        public int getItemCount() {
            return MyCreationActivity.this.videoList.size();
        }
    }

    public class VideoMenuItemListener implements Toolbar.OnMenuItemClickListener {
        public TextHolder video;

        public VideoMenuItemListener(TextHolder video) {
            this.video = video;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // The index is looked up when the item is clicked, so it follows earlier deletions.
            // For example, an item bound at position 3 gives index 2 after the item at position 1
            // has been removed.
            int index = MyCreationActivity.this.videoList.indexOf(this.video);
            switch (item.getItemId()) {
                case R.id.action_share_native:
                    File videoFile = new File(MyCreationActivity.this.videoList.get(index).text);
                    Uri videoUri;
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                        videoUri = Uri.fromFile(videoFile);
                    } else {
                        videoUri = FileProvider.getUriForFile(MyCreationActivity.this, MyCreationActivity.this.getPackageName() + ".provider", videoFile);
                    }
                    Intent videoShare = new Intent(Intent.ACTION_SEND);
                    videoShare.setType("video/*");
                    videoShare.putExtra(Intent.EXTRA_STREAM, videoUri);
                    MyCreationActivity.this.startActivity(Intent.createChooser(videoShare, "Share Video"));
                    break;
                case R.id.action_delete:
                    DialogHelper.DialogBuilder dialogBuilder = new DialogHelper.DialogBuilder(MyCreationActivity.this);
                    dialogBuilder.setTitle("Delete Video !");
                    dialogBuilder.setMessage("Are you sure to delete " + new File(MyCreationActivity.this.videoList.get(index).text).getName() + " ?");
                    // The listener receives the index computed above, not the TextHolder, so it
                    // acts on whatever sits at that position when Delete is pressed.
                    dialogBuilder.setPositiveButton("Delete", new DeleteVideoListener(this, index));
                    dialogBuilder.setNegativeButton("Cancel", null);
                    dialogBuilder.show();
                    break;
            }
            return false;
        }
    }

    /**
     * Reloads videoList off the main thread. The adapter is replaced only after loading has
     * finished, so the grid never binds a list that is still being filled.
     */
    private class LoadVideosTask extends AsyncTask<String, String, String> {
        public ProgressDialog progressDialog;

        public LoadVideosTask() {
        }

        @Override
        public String doInBackground(String... strings) {
            // Assigns a new list instead of filling the one cleared in onPreExecute; the adapter
            // created afterwards reads this new reference.
            MyCreationActivity.this.videoList = VideoListLoader.load(FileUtils.videoDir, "video", MyCreationActivity.this);
            return null;
        }

        @Override
        public void onPostExecute(String s) {
            super.onPostExecute(s);
            this.progressDialog.dismiss();
            MyCreationActivity.this.adapter = new VideoAdapter();
            MyCreationActivity.this.videoRecyclerView.setAdapter(MyCreationActivity.this.adapter);
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            this.progressDialog = new ProgressDialog(MyCreationActivity.this);
            this.progressDialog.setMessage("Loading...");
            this.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            // This runs on the main thread before the scan. Both this list and the loader's static
            // fileList start empty before doInBackground fills them.
            MyCreationActivity.this.videoList.clear();
            VideoListLoader.fileList.clear();
            this.progressDialog.show();
        }
    }

    /**
     * The colours stored here are applied later by renderBanner. The ad unit id comes from
     * R.string.FBNativeBanner, and BannerAdListener is given this activity so it can call back
     * into it.
     */
    public void initBannerAd() {
        this.bannerContainer = findViewById(R.id.linBanner);
        this.bannerBackgroundColor = Color.parseColor("#F3F1F1");
        this.titleTextColor = Color.DKGRAY;
        this.buttonColor =  Color.BLUE;
        this.descriptionTextColor= Color.DKGRAY;
        this.nativeBannerAd = new NativeBannerAd(MyCreationActivity.this, getString(R.string.FBNativeBanner));
        this.nativeBannerAd.setAdListener(new BannerAdListener(this));
        this.nativeBannerAd.loadAd();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView( R.layout.activity_my_creation);
        // Must exist before LoadVideosTask starts, because its onPreExecute calls clear on this
        // list.
        this.videoList = new ArrayList<>();
        initViews();
        // The instance field loadTask is kept so onDestroy can cancel the load and dismiss its
        // dialog.
        screenWidth = getWindowManager().getDefaultDisplay().getWidth();
        this.loadTask = new LoadVideosTask();
        this.loadTask.execute(new String[0]);
        initBannerAd();
    }

    @Override
    public void onDestroy() {
        // A load still running is dropped with its dialog, so it never touches this screen's views.
        this.loadTask.cancel(true);
        this.loadTask.progressDialog.dismiss();
        this.nativeBannerAd.destroy();
        super.onDestroy();
    }

    public final void initViews() {
        this.backButton = findViewById(R.id.ivBack);
        this.backButton.setOnClickListener(this);
        this.videoRecyclerView = findViewById(R.id.rv_my_album);
        // Two columns, vertical orientation, not reversed.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);
        this.videoRecyclerView.setLayoutManager(layoutManager);
    }

    /**
     * Clearing first matters because inflateMenu adds items to the existing menu; without it, each
     * rebind would add another copy of the share and delete items.
     */
    public static void inflateToolbarMenu(Toolbar toolbar, int menuId, Toolbar.OnMenuItemClickListener listener) {
        toolbar.getMenu().clear();
        toolbar.inflateMenu(menuId);
        toolbar.setOnMenuItemClickListener(listener);
    }

    public final void renderBanner() {
        // Does nothing until the ad has loaded. removeAllViews keeps repeated calls from stacking
        // several banners.
        if (this.nativeBannerAd != null && this.nativeBannerAd.isAdLoaded()) {
            this.bannerContainer.removeAllViews();
            this.bannerAttributes.setBackgroundColor(this.bannerBackgroundColor);
            this.bannerAttributes.setTitleTextColor(this.titleTextColor);
            this.bannerAttributes.setDescriptionTextColor(this.descriptionTextColor);
            this.bannerAttributes.setButtonBorderColor(this.buttonColor);
            this.bannerAttributes.setButtonTextColor(this.buttonColor);
            View adView = NativeBannerAdView.render(this, this.nativeBannerAd, this.bannerType, this.bannerAttributes);
            // The banner is inserted first in the container, and the container's own background is
            // then cleared so only the rendered banner's colour shows.
            this.bannerContainer.addView(adView, 0);
            this.bannerContainer.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    @Override
    public void onClick(View view) {
        // Only the back arrow is registered with this listener, so any other view id is ignored.
        if (view.getId() == R.id.ivBack) {
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        // An existing Main2Activity in the task is brought forward and the activities above it are
        // closed.
        startActivity(new Intent(this, Main2Activity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        finish();
    }

}
