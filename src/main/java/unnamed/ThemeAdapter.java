/*
 * Feeds a GridView with ImageViews made from the given drawable ids, reusing a recycled view when
 * the grid offers one.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * Grid adapter of the theme screen: one image cell per drawable id, in the order given.
 */
public class ThemeAdapter extends BaseAdapter {

    private Context context;
    private int[] themeIds;

    public ThemeAdapter(Context context, int[] themeIds) {
        this.context = context;
        this.themeIds = themeIds;
    }

    @Override
    public int getCount() {
        return themeIds.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the drawable id, boxed; the row id is just the position.
        return themeIds[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The adapter only ever creates ImageViews, so any recycled view it gets back can be cast
        // to one.
        ImageView imageView = (ImageView) convertView;
        if (imageView == null) {
            imageView = new ImageView(context);
            // Set only on new views; recycled ones already carry it.
            imageView.setAdjustViewBounds(true);
        }
        // Set on every call, because a recycled view still shows the image of the cell it last
        // held.
        imageView.setImageResource(themeIds[position]);
        return imageView;
    }
}
