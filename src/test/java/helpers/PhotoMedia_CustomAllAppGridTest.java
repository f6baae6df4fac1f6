/*
 * Tests the PhotoMedia_CustomAllAppGrid adapter under Robolectric by filling the shared static app
 * list, refreshing a RecyclerView set as a real activity's content, and then inspecting the card
 * views it produces. Each test replaces the list through show, which must run before any card
 * lookup because the children appear only after the main looper is idled.
 */
package helpers;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v7.widget.*;
import android.view.View;
import android.widget.*;
import com.photomedia.indian.army.photo.R;
import java.io.*;
import java.time.Duration;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class PhotoMedia_CustomAllAppGridTest {

    private Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private RecyclerView grid = new RecyclerView(activity);

    @Before
    public void setUp() {
        grid.setLayoutManager(new LinearLayoutManager(activity));
        grid.setAdapter(new PhotoMedia_CustomAllAppGrid(activity));
        activity.setContentView(grid);
    }

    /**
     * Replaces the shared list instead of changing it in place, notifies the adapter, and then
     * idles the main looper so the pending layout runs and the child views exist.
     */
    private void show(PhotoMedia_AppList... apps) {
        PhotoMedia_CommonUtilities.arrAppList = new ArrayList<>(Arrays.asList(apps));
        grid.getAdapter().notifyDataSetChanged();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Uses the name as the package name too, so a card's store link can be checked against its
     * title.
     */
    private static PhotoMedia_AppList app(String name, String imgPath, String color, int code) {
        return new PhotoMedia_AppList(name, imgPath, name, color, code);
    }

    private View card(int i, int id) {
        return grid.getChildAt(i).findViewById(id);
    }

    @Test
    public void showsOneCardPerApp() throws Exception {
        File png = File.createTempFile("icon", ".png");
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 0, new FileOutputStream(png));
        // Mixes a real PNG file, a colour string that cannot be parsed and a valid colour, so that
        // both colour cases are covered.
        show(app("A", "file:" + png, "#FF0000", 40), app("B", null, "red-ish", 30), app("C", null, "#FF0000", 15));

        assertEquals(3, grid.getChildCount());
        assertEquals("A", ((TextView) card(0, R.id.txt_title)).getText().toString());
        float[] ratings = {4.5f, 4f, 5f};
        for (int i = 0; i < 3; i++) assertEquals(ratings[i], ((RatingBar) card(i, R.id.ratingBar)).getRating(), 0f);
        assertEquals(0xFFFF0000, ((ColorDrawable) card(0, R.id.btn_intall).getBackground()).getColor());
        // The unparsable colour on card 1 is expected to produce this fixed colour.
        assertEquals(0xFF90CAF9, ((ColorDrawable) card(1, R.id.btn_intall).getBackground()).getColor());
        ImageView icon = (ImageView) card(0, R.id.iv);
        // Polls up to 100 times, sleeping 50 ms and advancing the looper 250 ms on each pass,
        // because the icon may be set only by a later main-looper task.
        for (int i = 0; i < 100 && icon.getDrawable() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        }
        assertNotNull(icon.getDrawable());

        // An empty list must remove every card.
        show();
        assertEquals(0, grid.getChildCount());
    }

    @Test
    public void tapOpensStorePageOfThatCardAfterRebind() {
        show(app("A", null, null, 1));
        // Rebinding with a longer list checks that a tap uses the entry now at that position, not
        // the one that was bound first.
        show(app("B", null, null, 1), app("C", null, null, 1));

        grid.getChildAt(1).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("market://details?id=C", opened.getDataString());
    }
}
