package cc.shinichi.library;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the full-size image preview library (no registry here serves it). start() shows
 * the image at the index full screen in a dialog; a long-press on it hands that position to the
 * long-click listener.
 */
public class ImagePreview {
    private static final ImagePreview INSTANCE = new ImagePreview();

    private Context context;
    private int index;
    private List<String> imageList = new ArrayList<>();
    private OnBigImageLongClickListener longClickListener;

    public interface OnBigImageLongClickListener {
        boolean onLongClick(Activity activity, View view, int position);
    }

    public static ImagePreview getInstance() {
        return INSTANCE;
    }

    public ImagePreview setContext(Context context) {
        this.context = context;
        this.index = 0;
        this.longClickListener = null;
        return this;
    }

    public ImagePreview setIndex(int index) {
        this.index = index;
        return this;
    }

    public ImagePreview setImageList(List<String> imageList) {
        this.imageList = imageList;
        return this;
    }

    public ImagePreview setImage(String image) {
        this.imageList = Collections.singletonList(image);
        return this;
    }

    public ImagePreview setBigImageLongClickListener(OnBigImageLongClickListener listener) {
        this.longClickListener = listener;
        return this;
    }

    /**
     * The library's start() opens its own preview activity that swipes and zooms through the whole
     * list; this stub shows only the image at index, decoded from a local file path, in a plain
     * full-screen dialog that a tap closes.
     */
    public void start() {
        final int position = index;
        final OnBigImageLongClickListener listener = longClickListener;
        ImageView imageView = new ImageView(context);
        imageView.setImageBitmap(BitmapFactory.decodeFile(imageList.get(position)));
        if (listener != null) {
            imageView.setOnLongClickListener(v -> listener.onLongClick((Activity) context, v, position));
        }
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(imageView);
        imageView.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }
}
