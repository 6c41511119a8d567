/*
 * Tests the folder photo grid. setUp writes three JPEGs, and openGrid starts the activity with
 * their models, waits until the adapter holds all three, then lays the grid out so rows can be
 * tapped. With a TV set by connectTv, a tap hands the photo to the controller and the cast
 * service. With no TV, a tap shows the device picker instead. tearDown clears the global TV so a
 * connection does not outlive its test.
 */
package com.lorsavan.tv.screenmirroring2.ui.cast_photo;

import static com.lorsavan.tv.screenmirroring2.ui.VideoTestSupport.connectTv;
import static com.lorsavan.tv.screenmirroring2.ui.cast_photo.PhotoTestSupport.jpeg;
import static com.lorsavan.tv.screenmirroring2.ui.cast_photo.PhotoTestSupport.models;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.lorsavan.tv.screenmirroring2.R;
import com.lorsavan.tv.screenmirroring2.data.model.TypeModel;
import com.lorsavan.tv.screenmirroring2.dialog_tv.TV_DialogCastToTv;
import com.lorsavan.tv.screenmirroring2.service.ForegroundService;
import com.lorsavan.tv.screenmirroring2.ui.main.tabs.image.images.ListImageScreenActivity;
import com.lorsavan.tv.screenmirroring2.utils.Constants;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;

/** The photo grid of one folder. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ListImageScreenActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private File a, b, c;

    @Before
    public void setUp() throws Exception {
        a = jpeg(folder.getRoot(), "a.jpg", 40, 30, 0xFFFF0000);
        // The double extension checks that the type comes from the last extension, so this file is
        // typed "jpg".
        b = jpeg(folder.getRoot(), "b.png.jpg", 30, 40, 0xFF00FF00);
        c = jpeg(folder.getRoot(), "c.jpg", 20, 20, 0xFF0000FF);
    }

    @After
    public void tearDown() {
        Constants.INSTANCE.setMTV(null);
    }

    private ListImageScreenActivity openGrid() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ListImageScreenActivity.class);
        // The models are passed under the extra key the grid reads. Their shown fields are filled
        // in by the grid itself, as the last test checks.
        intent.putParcelableArrayListExtra("intent image model", models(a, b, c));
        ListImageScreenActivity activity = Robolectric.buildActivity(ListImageScreenActivity.class, intent).setup().get();
        RecyclerView grid = activity.findViewById(R.id.rcl_list_image);
        // The adapter fills in asynchronously. The main looper is idled and the thread yields
        // until three items arrive or 10 seconds pass, and the assert below then fails clearly on
        // timeout.
        long end = System.currentTimeMillis() + 10_000;
        while (grid.getAdapter().getItemCount() < 3 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        assertEquals(3, grid.getAdapter().getItemCount());
        // Laying the grid out at 1080x1920 creates the view holders that tap() looks up; without
        // layout they would be null.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        return activity;
    }

    private static void tap(ListImageScreenActivity activity, int position) {
        RecyclerView grid = activity.findViewById(R.id.rcl_list_image);
        // The position is the adapter position, which matches the order of a, b and c in these
        // tests.
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tappingAPhotoWithATvOpensTheControllerAndStartsTheCastService() {
        connectTv();
        ListImageScreenActivity activity = openGrid();

        tap(activity, 1);

        // The controller receives all three models plus the tapped photo's path, name, type and
        // file URI, under the same keys the controller test builds by hand.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(CastPhotoScreenActivity.class.getName(), opened.getComponent().getClassName());
        Bundle bundle = opened.getBundleExtra("intent bundle photo");
        ArrayList<TypeModel> list = bundle.getParcelableArrayList("intent list image");
        assertEquals(3, list.size());
        assertEquals(b.getPath(), bundle.getString("intent bundle photo path"));
        assertEquals("b.png.jpg", bundle.getString("intent bundle photo name"));
        assertEquals("jpg", bundle.getString("intent bundle photo type"));
        assertEquals(Uri.fromFile(b).toString(), bundle.getString("intent bundle photo select"));

        // The same tap also starts ForegroundService with the tapped model and the full list of
        // three.
        Intent service = shadowOf(activity).getNextStartedService();
        assertEquals(ForegroundService.class.getName(), service.getComponent().getClassName());
        TypeModel cast = service.getParcelableExtra("typeModelToForeGroundService");
        assertEquals(b.getPath(), cast.getPath());
        ArrayList<TypeModel> all = service.getParcelableArrayListExtra("listTypeModelToForeGroundService");
        assertEquals(3, all.size());
    }

    @Test
    public void tappingAPhotoWithNoTvOpensTheDevicePicker() {
        ListImageScreenActivity activity = openGrid();

        tap(activity, 0);

        // With no TV set in Constants, nothing is started and the TV_DialogCastToTv picker is
        // shown instead.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(shadowOf(activity).getNextStartedService());
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown instanceof TV_DialogCastToTv);
        assertTrue(shown.isShowing());
    }

    @Test
    public void theGridFillsEachPhotosNameSizeTypeAndImageFromItsFile() {
        ListImageScreenActivity activity = openGrid();
        RecyclerView grid = activity.findViewById(R.id.rcl_list_image);
        com.lorsavan.tv.screenmirroring2.ui.main.tabs.image.adapter.ListImageFolderAdapter adapter =
                (com.lorsavan.tv.screenmirroring2.ui.main.tabs.image.adapter.ListImageFolderAdapter) grid.getAdapter();
        // The first model's name, type and file URI are filled from a.jpg. Its size is only
        // checked to be non-empty.
        TypeModel first = adapter.getListData().get(0);
        assertEquals("a.jpg", first.getName());
        assertEquals("jpg", first.getDataType());
        assertEquals(Uri.fromFile(a).toString(), first.getImage());
        assertTrue(first.getSize().length() > 0);
    }
}
