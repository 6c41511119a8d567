/*
 * Follows one photo from the folders tab to the TV. Two JPEGs in DCIM/Holiday under a temporary
 * root are served through FolderMediaProvider registered under the MediaStore authority, so the
 * fragment lists one folder. Each stage's outgoing intent is used to build the next activity:
 * folders tab, then ListImageScreenActivity, then CastPhotoScreenActivity. The cast service is run
 * at the end. The test passes when the TV was told to show hill.jpg and the phone's server returns
 * that file unchanged.
 */
package com.lorsavan.tv.screenmirroring2.ui.cast_photo;

import static com.lorsavan.tv.screenmirroring2.ui.VideoTestSupport.connectTv;
import static com.lorsavan.tv.screenmirroring2.ui.cast_photo.PhotoTestSupport.get;
import static com.lorsavan.tv.screenmirroring2.ui.cast_photo.PhotoTestSupport.jpeg;
import static com.lorsavan.tv.screenmirroring2.ui.VideoTestSupport.last;
import static com.lorsavan.tv.screenmirroring2.ui.cast_photo.PhotoTestSupport.onLoopback;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.connectsdk.device.ConnectableDevice;
import com.lorsavan.tv.screenmirroring2.R;
import com.lorsavan.tv.screenmirroring2.ui.VideoTestSupport;
import com.lorsavan.tv.screenmirroring2.ui.main.tabs.image.ImageScreenFragment;
import com.lorsavan.tv.screenmirroring2.ui.main.tabs.image.images.ListImageScreenActivity;
import com.lorsavan.tv.screenmirroring2.utils.Constants;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import standin.media.FolderMediaProvider;

/** The whole photo path: a folder of the phone's photos, the grid, the controller, the TV. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoCastFlowTest {

    @Rule
    public TemporaryFolder storage = new TemporaryFolder();

    /**
     * This runs the ForegroundService intents queued by the grid and the controller. tearDown
     * stops it together with clearing the TV.
     */
    private final VideoTestSupport.CastService service = new VideoTestSupport.CastService();

    @After
    public void tearDown() {
        service.stop();
        Constants.INSTANCE.setMTV(null);
    }

    /**
     * Adapters fill in asynchronously. This idles the main looper and yields until the condition
     * holds or 10 seconds pass, then asserts it so a timeout fails clearly.
     */
    private static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Measuring and laying out the list creates view holders; before layout
     * findViewHolderForAdapterPosition returns null.
     */
    private static RecyclerView laidOut(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void aPhotoFromAFolderEndsUpOnTheTvServedByThePhone() throws Exception {
        File holiday = storage.newFolder("DCIM", "Holiday");
        jpeg(holiday, "sea.jpg", 48, 32, 0xFF1E88E5);
        File hill = jpeg(holiday, "hill.jpg", 32, 48, 0xFF43A047);
        // The root must be set before the provider is registered and queried. Both photos share
        // one folder, so exactly one folder row is expected.
        FolderMediaProvider.setFolder(storage.getRoot());
        Robolectric.setupContentProvider(FolderMediaProvider.class, MediaStore.AUTHORITY);
        ConnectableDevice tv = connectTv();

        // the photo folders tab
        AppCompatActivity main = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ImageScreenFragment folders = new ImageScreenFragment();
        // commitNow attaches the fragment synchronously, so its list view exists when laidOut
        // looks it up.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, folders).commitNow();
        waitFor(() -> folders.folderImageAdapter != null && folders.folderImageAdapter.getItemCount() == 1);
        RecyclerView folderList = laidOut(main, R.id.rcl_image_folder);
        // The click is taken by the rl_item view inside the row rather than by the row itself.
        folderList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_item).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent toGrid = shadowOf(main).getNextStartedActivity();
        assertEquals(ListImageScreenActivity.class.getName(), toGrid.getComponent().getClassName());
        // The grid is told through key_main_fragment that it was opened from the image tab.
        assertEquals("key_image_fragment", toGrid.getStringExtra("key_main_fragment"));

        // the folder's photo grid
        ListImageScreenActivity grid = Robolectric.buildActivity(ListImageScreenActivity.class, toGrid).setup().get();
        RecyclerView photos = grid.findViewById(R.id.rcl_list_image);
        waitFor(() -> photos.getAdapter().getItemCount() == 2);
        laidOut(grid, R.id.rcl_list_image);
        // The provider's order is not fixed by this test, so hill.jpg's position is looked up
        // instead of assumed.
        int hillAt = ((com.lorsavan.tv.screenmirroring2.ui.main.tabs.image.adapter.ListImageFolderAdapter)
                photos.getAdapter()).getListData().get(0).getName().equals("hill.jpg") ? 0 : 1;
        photos.findViewHolderForAdapterPosition(hillAt).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent toController = shadowOf(grid).getNextStartedActivity();

        // the photo controller, with the cast service running as on the phone
        Robolectric.buildActivity(CastPhotoScreenActivity.class, toController).setup();
        service.runStarted();

        ConnectableDevice.Command shown = last("displayImage");
        // The command went to the device connectTv returned, titled with the photo's file name.
        assertEquals(tv.getFriendlyName(), shown.device);
        assertEquals("hill.jpg", shown.title);
        // The command's URL, passed through onLoopback, is fetched from the phone's server. The
        // reply must be the untouched hill.jpg bytes with status 200 and type image/jpg.
        PhotoTestSupport.Reply reply = get(onLoopback(shown.url), null);
        assertEquals(200, reply.status);
        assertEquals("image/jpg", reply.contentType);
        assertArrayEquals(Files.readAllBytes(hill.toPath()), reply.body);
    }
}
