// Stand-in for the MNImageBrowser library (not served): a plain full-screen viewer, a dialog that
// pages through the images with the given engine; a tap closes it, a long press goes to the listener.
package com.maning.imagebrowserlibrary;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.maning.imagebrowserlibrary.model.ImageBrowserConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the MNImageBrowser library, show opens a plain full-screen Dialog holding a ViewPager2 of
 * FIT_CENTER ImageViews, with no zoom gestures. The orientation passed to setScreenOrientationType
 * is stored but never applied, and the view passed to show is not used. A long press reaches the
 * listener only when the Context given to with is a FragmentActivity.
 */
public final class MNImageBrowser {
    public interface OnLongClickListener {
        void onLongClick(FragmentActivity activity, View view, int position, String url);
    }

    private final Context context;
    private final List<String> images = new ArrayList<>();
    private int currentPosition;
    private ImageBrowserConfig.ScreenOrientationType orientation =
            ImageBrowserConfig.ScreenOrientationType.ScreenOrientation_Portrait;
    private ImageEngine imageEngine;
    private OnLongClickListener onLongClickListener;

    private MNImageBrowser(Context context) {
        this.context = context;
    }

    public static MNImageBrowser with(Context context) {
        return new MNImageBrowser(context);
    }

    public MNImageBrowser setCurrentPosition(int position) {
        this.currentPosition = position;
        return this;
    }

    public MNImageBrowser setScreenOrientationType(ImageBrowserConfig.ScreenOrientationType type) {
        this.orientation = type;
        return this;
    }

    public MNImageBrowser setImageEngine(ImageEngine imageEngine) {
        this.imageEngine = imageEngine;
        return this;
    }

    public MNImageBrowser setImageList(ArrayList<String> list) {
        images.clear();
        images.addAll(list);
        return this;
    }

    public MNImageBrowser setImageUrl(String url) {
        images.clear();
        images.add(url);
        return this;
    }

    public MNImageBrowser setOnLongClickListener(OnLongClickListener listener) {
        this.onLongClickListener = listener;
        return this;
    }

    /** Opens the viewer on the current position; view is the view the images were shown in. */
    public void show(View view) {
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ViewPager2 pager = new ViewPager2(context);
        pager.setBackgroundColor(Color.BLACK);
        pager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ImageView imageView = new ImageView(parent.getContext());
                imageView.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                return new RecyclerView.ViewHolder(imageView) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ImageView imageView = (ImageView) holder.itemView;
                String url = images.get(position);
                if (imageEngine != null) {
                    imageEngine.loadImage(context, url, imageView);
                }
                imageView.setOnClickListener(v -> dialog.dismiss());
                imageView.setOnLongClickListener(v -> {
                    if (onLongClickListener != null && context instanceof FragmentActivity) {
                        onLongClickListener.onLongClick((FragmentActivity) context, v,
                                holder.getBindingAdapterPosition(), url);
                    }
                    return true;
                });
            }

            @Override
            public int getItemCount() {
                return images.size();
            }
        });
        pager.setCurrentItem(currentPosition, false);
        dialog.setContentView(pager, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        dialog.show();
    }
}
