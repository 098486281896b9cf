/*
 * Checks UnlockStore on a Robolectric context: indices such as 1, 7 and 9 are unlocked in any
 * mode. Indices 0, 8 and 16 start locked and, once marked for EASY, are unlocked for EASY alone.
 */
package app.ads;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.appilo.puzzlebeachvilla.activity.ModesActivity.GameMode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UnlockStoreTest {

    @Test
    public void everyEighthImageIsLockedUntilMarkedForItsMode() {
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(UnlockStore.isUnlocked(context, 1, GameMode.EASY));
        assertTrue(UnlockStore.isUnlocked(context, 7, GameMode.HARD));
        assertTrue(UnlockStore.isUnlocked(context, 9, GameMode.MEDIUM));

        // Each index is marked for EASY only, so MEDIUM and HARD staying locked shows the unlock
        // is kept per mode, not per image.
        for (int index : new int[]{0, 8, 16}) {
            assertFalse(UnlockStore.isUnlocked(context, index, GameMode.EASY));
            UnlockStore.markUnlocked(context, index, GameMode.EASY);
            assertTrue(UnlockStore.isUnlocked(context, index, GameMode.EASY));
            assertFalse(UnlockStore.isUnlocked(context, index, GameMode.MEDIUM));
            assertFalse(UnlockStore.isUnlocked(context, index, GameMode.HARD));
        }
    }
}
