package app.model;

import android.graphics.Bitmap;

import com.appilo.puzzlebeachvilla.activity.ModesActivity;

/**
 * <p>
 * This model represents the attributes of the objects (grid items) which are displayed in the GridView layout.
 * </p>
 *
 */
public class ImageItem {

    /**
     * Contains the image index
     */
    public int index;
    /**
     * Contains the bitmap of the image/grid item element
     */
    public Bitmap bitmap;

    /**
     * Contains the current game mode for the opened puzzle
     */
    public ModesActivity.GameMode mode;
}
