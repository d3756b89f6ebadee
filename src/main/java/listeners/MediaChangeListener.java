package listeners;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/** Makes the images a native ad's media view adds fill it, cropped, like the media view itself. */
public final class MediaChangeListener implements ViewGroup.OnHierarchyChangeListener {

    @Override
    public void onChildViewAdded(View parent, View child) {
        // Only ImageView children are changed; other child types keep their own layout.
        if (child instanceof ImageView) {
            ImageView imageView = (ImageView) child;
            imageView.setAdjustViewBounds(true);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
    }

    @Override
    public void onChildViewRemoved(View parent, View child) {
    }
}
