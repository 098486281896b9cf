package app.ads;

import android.content.Context;
import android.content.SharedPreferences;

import com.appilo.puzzlebeachvilla.activity.ModesActivity;

/**
 * <p>
 * This class is responsible for mapping the unlocked images in each level
 * </p>
 *
 */

public class UnlockStore {
    private static int lockInterval = 8; //lock on every 8th image

    /**
     * <p>Checks if the image is unlocked
     * </p>
     *
     * @param context     : the context of activity which calls this method
     * @param imageIndex: the order of the image in the GridView
     * @param mode        : the mode of the puzzle which will be opened, e.g: easy
     * @return boolean  : true if unlocked else false
     */
    public static boolean isUnlocked(Context context, int imageIndex, ModesActivity.GameMode mode) {
        SharedPreferences sp = context.getSharedPreferences((String) null, Context.MODE_PRIVATE);
        // Any index that is not a multiple of 8 is always unlocked. Indices 0, 8, 16 stay locked
        // until their key exists for this mode. Only the key's presence matters, not its value.
        return sp.contains("Imgv2" + imageIndex + "mode" + mode.toString() + ": Unlocked") || imageIndex % lockInterval != 0;
    }

    /**
     * <p>marking an image unlocked
     * </p>
     *
     * @param context   : the context of activity which calls this method
     * @param mode      : the mode of the puzzle which will be opened, e.g: easy
     * @param imageIndex: the order of the image in the GridView
     */
    public static void markUnlocked(Context context, int imageIndex, ModesActivity.GameMode mode) {
        SharedPreferences sp = context.getSharedPreferences((String) null, Context.MODE_PRIVATE);
        // Must match the key built in isUnlocked exactly, or a marked image stays locked.
        String key = "Imgv2" + imageIndex + "mode" + mode.toString() + ": Unlocked";
        // An existing key is left untouched, and commit writes synchronously.
        if (!sp.contains(key)) {
            SharedPreferences.Editor edit = sp.edit();
            edit.putBoolean(key, true);
            edit.commit();
        }
    }

}
