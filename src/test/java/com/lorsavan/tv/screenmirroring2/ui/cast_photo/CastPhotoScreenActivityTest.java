/*
 * Tests the photo controller screen with a connected TV and VideoTestSupport.CastService, which
 * runs the ForegroundService intents the activity starts. setUp writes three small solid-colour
 * JPEGs and connects a TV. open() builds the bundle the grid sends, holding all three models plus
 * the tapped photo's fields. Each cast is checked by taking the newest displayImage command and
 * fetching its URL from the phone's server, then comparing the bytes with the file.
 * service.runStarted() is called after each action to run the queued service intents before the
 * TV's commands are checked. tearDown stops that service and clears the global TV.
 */
package com.lorsavan.tv.screenmirroring2.ui.cast_photo;

import static com.lorsavan.tv.screenmirroring2.ui.VideoTestSupport.commands;
import static com.lorsavan.tv.screenmirroring2.ui.VideoTestSupport.connectTv;
import static com.lorsavan.tv.screenmirroring2.ui.cast_photo.PhotoTestSupport.get;
import static com.lorsavan.tv.screenmirroring2.ui.cast_photo.PhotoTestSupport.jpeg;
import static com.lorsavan.tv.screenmirroring2.ui.VideoTestSupport.last;
import static com.lorsavan.tv.screenmirroring2.ui.cast_photo.PhotoTestSupport.onLoopback;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.connectsdk.device.ConnectableDevice;
import com.lorsavan.tv.screenmirroring2.R;
import com.lorsavan.tv.screenmirroring2.ui.VideoTestSupport;
import com.lorsavan.tv.screenmirroring2.data.model.TypeModel;
import com.lorsavan.tv.screenmirroring2.dialog_tv.TV_DialogPopupHelp;
import com.lorsavan.tv.screenmirroring2.service.ForegroundService;
import com.lorsavan.tv.screenmirroring2.ui.settings.SettingsScreenActivity;
import com.lorsavan.tv.screenmirroring2.utils.Constants;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

/** The photo controller, with the cast service and its server running as on a phone. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ShadowImagesMediaFromFile.class)
public class CastPhotoScreenActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * This runs the service intents the activity starts; tearDown stops it.
     */
    private final VideoTestSupport.CastService service = new VideoTestSupport.CastService();
    private File[] photos;

    @Before
    public void setUp() throws Exception {
        // The distinct colours make every file's bytes unique. The 40x20 landscape photo lets the
        // rotate test detect a quarter turn by its swapped size.
        photos = new File[]{
                jpeg(folder.getRoot(), "a.jpg", 40, 20, 0xFFFF0000),
                jpeg(folder.getRoot(), "b.jpg", 30, 30, 0xFF00FF00),
                jpeg(folder.getRoot(), "c.jpg", 20, 20, 0xFF0000FF)};
        connectTv();
    }

    @After
    public void tearDown() {
        // Stopping the service here ends the server and work it started, so the next test starts
        // without them.
        service.stop();
        // MTV lives on the Constants singleton, so a TV left set here would be seen as connected
        // by later tests.
        Constants.INSTANCE.setMTV(null);
    }

    /** Opens the controller as the photo grid does, with the given photo tapped. */
    private CastPhotoScreenActivity open(int selected) {
        // Each model gets a file URI as its image and "jpg" as its type, the same values the grid
        // test shows the grid filling in.
        ArrayList<TypeModel> list = new ArrayList<>();
        for (File f : photos) {
            TypeModel m = new TypeModel(f.getPath());
            m.setImage(Uri.fromFile(f).toString());
            m.setName(f.getName());
            m.setDataType("jpg");
            list.add(m);
        }
        TypeModel tapped = list.get(selected);
        Bundle bundle = new Bundle();
        // These keys must match what the activity reads. The tapped photo's fields travel beside
        // the full list so the activity knows which photo to start from.
        bundle.putParcelableArrayList("intent list image", list);
        bundle.putString("intent bundle photo select", tapped.getImage());
        bundle.putString("intent bundle photo name", tapped.getName());
        bundle.putString("intent bundle photo path", tapped.getPath());
        bundle.putString("intent bundle photo type", tapped.getDataType());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CastPhotoScreenActivity.class);
        intent.putExtra("intent bundle photo", bundle);
        CastPhotoScreenActivity activity = Robolectric.buildActivity(CastPhotoScreenActivity.class, intent).setup().get();
        // Posted startup work runs here, so the first cast request has already been handed to the
        // service when open returns.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void click(CastPhotoScreenActivity activity, int id) {
        // The looper is idled after the click so handlers and posted work triggered by the click
        // finish before the next assertion.
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void assertTvShows(File photo) throws Exception {
        // The newest displayImage command is what the TV was last told to show. Its URL, passed
        // through onLoopback, is fetched so the served bytes can be compared with the file on
        // disk.
        ConnectableDevice.Command shown = last("displayImage");
        assertNotNull(shown);
        assertEquals("image/jpeg", shown.mimeType);
        assertArrayEquals(Files.readAllBytes(photo.toPath()), get(onLoopback(shown.url), null).body);
    }

    @Test
    public void openingCastsTheTappedPhotoAndNextCastsTheFollowingOne() throws Exception {
        CastPhotoScreenActivity activity = open(0);
        service.runStarted();
        assertTvShows(photos[0]);

        // From photo 0, next moves to photo 1 and queues a new cast that runStarted carries out.
        click(activity, R.id.linear_next_photo);
        service.runStarted();

        assertTvShows(photos[1]);
        // Both the title sent to the TV and the toolbar follow the new photo.
        assertEquals("b.jpg", last("displayImage").title);
        assertEquals("b.jpg", activity.mDataBinding.linearHeader.tvToolbar.getText().toString());
    }

    @Test
    public void previousCastsThePhotoBefore() throws Exception {
        CastPhotoScreenActivity activity = open(2);
        service.runStarted();

        // From the last photo, index 2, back moves to index 1.
        click(activity, R.id.linear_back_photo);
        service.runStarted();

        assertTvShows(photos[1]);
    }

    @Test
    public void tappingAThumbnailCastsThatPhoto() throws Exception {
        CastPhotoScreenActivity activity = open(0);
        service.runStarted();
        RecyclerView strip = activity.findViewById(R.id.rv_photo);
        // The strip is measured and laid out by hand. A RecyclerView creates no view holders
        // before layout, and findViewHolderForAdapterPosition would return null.
        strip.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        strip.layout(0, 0, 1080, 200);

        strip.findViewHolderForAdapterPosition(2).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        service.runStarted();

        assertTvShows(photos[2]);
    }

    @Test
    public void theSlideshowMovesOnEveryTwoSeconds() throws Exception {
        CastPhotoScreenActivity activity = open(0);
        service.runStarted();

        click(activity, R.id.linear_play_or_pause_photo);
        // At 1.9 s the slideshow has not advanced, so the TV still shows photo 0. The next 100 ms
        // reaches 2 s and moves it to photo 1, and a further 2 s moves it to photo 2.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        service.runStarted();
        assertTvShows(photos[0]);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        service.runStarted();
        assertTvShows(photos[1]);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        service.runStarted();
        assertTvShows(photos[2]);
    }

    @Test
    public void rotateWritesTheTurnedPhotoAndCastsIt() throws Exception {
        CastPhotoScreenActivity activity = open(0);
        service.runStarted(); // the TV shows the photo and reports idle, which allows rotating

        // Rotation is only allowed once the TV has reported idle, which the runStarted call above
        // provides.
        click(activity, R.id.linear_rotate);
        service.runStarted();

        // The rotated copy goes into the app's external Pictures folder under a numbered
        // CastTV-Rotate name, and exactly one must exist.
        File[] written = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                .listFiles((dir, name) -> name.matches("CastTV-Rotate-\\d+\\.jpg"));
        assertEquals(1, written.length);
        byte[] turnedJpeg = Files.readAllBytes(written[0].toPath());
        Bitmap turned = BitmapFactory.decodeByteArray(turnedJpeg, 0, turnedJpeg.length);
        // The 40x20 source comes back as 20x40, which shows it was turned a quarter turn rather
        // than copied.
        assertEquals(20, turned.getWidth());
        assertEquals(40, turned.getHeight());
        assertTvShows(written[0]);
    }

    @Test
    public void stopStopsTheTvAndClosesTheScreen() {
        CastPhotoScreenActivity activity = open(0);
        service.runStarted();

        click(activity, R.id.linear_stop);

        assertTrue(activity.isFinishing());
        // Stop finishes the screen and sends ForegroundService an intent whose action_service
        // extra is ACTION_STOP. Running that intent must produce exactly one stop command to the
        // TV.
        Intent stop = shadowOf(activity).getNextStartedService();
        assertEquals(ForegroundService.class.getName(), stop.getComponent().getClassName());
        assertEquals(ForegroundService.Companion.getACTION_STOP(), stop.getIntExtra("action_service", -1));
        service.run(stop);
        assertEquals(1, commands("stop").size());
    }

    @Test
    public void theMenuOpensSettingsOrHelp() {
        CastPhotoScreenActivity activity = open(0);

        // Each tap on the menu icon opens a new popup. That is why the latest popup is fetched
        // again before tapping help.
        activity.mDataBinding.linearHeader.ivMenuCastPhoto.performClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(menu.isShowing());
        menu.getContentView().findViewById(R.id.tv_settings).performClick();
        assertEquals(SettingsScreenActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity.mDataBinding.linearHeader.ivMenuCastPhoto.performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tv_help).performClick();
        Dialog help = ShadowDialog.getLatestDialog();
        assertTrue(help instanceof TV_DialogPopupHelp);
        assertTrue(help.isShowing());
    }

    @Test
    public void nextOnTheLastPhotoOnlySaysSo() {
        CastPhotoScreenActivity activity = open(2);
        service.runStarted();

        click(activity, R.id.linear_next_photo);

        // On the last photo, next only shows a toast. No service intent is queued, so nothing is
        // recast.
        assertEquals(activity.getString(R.string.cannot_forward), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedService());
    }

    @Test
    public void rotateWaitsUntilTheTvHasShownThePhoto() {
        CastPhotoScreenActivity activity = open(0); // the cast service has not run yet

        // The service has not run, so the TV has not yet reported idle.
        click(activity, R.id.linear_rotate);

        // Rotate only asks the user to wait and writes nothing. The Pictures folder may not even
        // exist yet, hence the null check below.
        assertEquals(activity.getString(R.string.please_wait), ShadowToast.getTextOfLatestToast());
        File[] written = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
        assertTrue(written == null || written.length == 0);
    }
}
