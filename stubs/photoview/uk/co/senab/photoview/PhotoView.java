// Stand-in for PhotoView 1.x (uk.co.senab.photoview, no longer served by a registry here), with the members the
// project calls: an ImageView that layouts and data binding can name. It draws the image as an ImageView does; no zoom.
package uk.co.senab.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * No pinch zoom here, unlike PhotoView.
 */
public class PhotoView extends AppCompatImageView {

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
