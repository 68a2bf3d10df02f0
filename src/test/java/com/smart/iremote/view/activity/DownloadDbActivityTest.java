/*
 * Tests DownloadDbActivity against the local server, which serves the file under
 * stubs/localserver/files and saves the copy into the app's databases folder on this host. The
 * tests check the size shown before downloading and that a full download adds the extra types to
 * TypeListActivity. They also check that an existing file is left unchanged and that a failed
 * download returns the hint to its start text so it can be tried again. The @After step deletes
 * the copy, and the failure test puts back iremote.server.url in a finally block.
 */
package com.smart.iremote.view.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amber.lib.statistical.firebase.FirebaseEvent;
import com.smart.iremote.JobRun;
import com.smart.iremote.R;
import com.smart.iremote.utils.FileUtils;
import com.smart.iremote.view.adapter.TypeListAdapter;
import com.smart.iremote.view.model.RemoteInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The extra database, served by this machine's local server (host/HostListener points the app at it). */
@RunWith(RobolectricTestRunner.class)
public class DownloadDbActivityTest {
    /**
     * The file the local server sends; the tests read its length and bytes to build the expected
     * values.
     */
    private final File served = new File("stubs/localserver/files/irext_other.db");
    /**
     * Where the app saves the download, a real folder on this host, so it stays between tests
     * unless it is deleted.
     */
    private final File downloaded = new File("/data/data/com.smart.iremote/databases/irext_other.db");

    @After
    public void removeTheDownload() {
        downloaded.delete();
    }

    @Test
    public void sizeOfTheExtraDatabaseIsAskedFromTheConfiguredServer() {
        DownloadDbActivity activity = Robolectric.buildActivity(DownloadDbActivity.class).setup().get();
        TextView hint = activity.findViewById(R.id.tv_progress_value);
        // The start hint must show the served file's size, formatted by FileUtils.getPrintSize,
        // which the screen gets by asking the server.
        String expected = activity.getString(R.string.download_start, FileUtils.getPrintSize(served.length()));

        assertTrue(JobRun.until(() -> expected.contentEquals(hint.getText()), 30));
    }

    @Test
    public void theDownloadedDatabaseBringsEveryTypeIntoTheTypeList() throws Exception {
        // Deletes the copy before starting too, so the click downloads instead of finding a file
        // already there.
        downloaded.delete();
        int sent = FirebaseEvent.getInstance().getSentEvents().size();
        DownloadDbActivity activity = Robolectric.buildActivity(DownloadDbActivity.class).setup().get();
        View end = activity.findViewById(R.id.tv_progress_end);

        // Clicking the progress area starts the download; the hint switches to the in-progress
        // text at once, before any data arrives.
        activity.findViewById(R.id.fl_progress).performClick();
        assertEquals(activity.getString(R.string.download_ing),
                ((TextView) activity.findViewById(R.id.tv_progress_value)).getText().toString());
        assertTrue(JobRun.until(() -> end.getVisibility() == View.VISIBLE, 30));

        assertEquals(100, ((ProgressBar) activity.findViewById(R.id.progress_bar)).getProgress());
        // The saved file must match the served one byte for byte.
        assertArrayEquals(Files.readAllBytes(served.toPath()), Files.readAllBytes(downloaded.toPath()));
        List<String> events = FirebaseEvent.getInstance().getSentEvents();
        assertTrue(events.subList(sent, events.size()).containsAll(
                Arrays.asList("add_remote_others_download_click", "add_remote_others_download_finish")));
        end.performClick();
        assertTrue(activity.isFinishing());
        // every type but the old box (id 3), under its English name
        TypeListAdapter types = (TypeListAdapter) ((RecyclerView) Robolectric.buildActivity(TypeListActivity.class)
                .setup().get().findViewById(R.id.recycler)).getAdapter();
        // The type list is built after the download and is expected to hold 13 types within 5
        // seconds.
        assertTrue(JobRun.until(() -> types.getItemCount() == 13, 5));
        List<String> names = new ArrayList<>();
        for (Object type : types.getData()) {
            names.add(((RemoteInfo) type).getName());
        }
        assertEquals(Arrays.asList("Air Conditioner", "TV", "Set Top Box", "IPTV", "DVD", "Fan", "Projector",
                "Sound", "Light", "Satellite Box", "Floor Robot", "Air Cleaner", "Dyson"), names);
    }

    @Test
    public void aDatabaseThatIsThereAlreadyIsKept() throws Exception {
        // Puts a 3-byte file where the database goes before the screen opens. The click must then
        // leave it unchanged and show the end button directly.
        downloaded.getParentFile().mkdirs();
        Files.write(downloaded.toPath(), new byte[]{1, 2, 3});
        DownloadDbActivity activity = Robolectric.buildActivity(DownloadDbActivity.class).setup().get();

        activity.findViewById(R.id.fl_progress).performClick();

        // The app reports the existing file with exactly this toast text.
        assertTrue(JobRun.until(() -> ShadowToast.showedToast("文本已存在"), 30));
        assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(downloaded.toPath()));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_progress_end).getVisibility());
    }

    @Test
    public void aFailedDownloadGoesBackToTheStartSoItCanBeTriedAgain() {
        // Keeps the working server's URL so it can be restored at the end.
        String server = System.getProperty("iremote.server.url");
        // a port of this machine that nothing listens on
        System.setProperty("iremote.server.url", "http://127.0.0.1:1");
        try {
            DownloadDbActivity activity = Robolectric.buildActivity(DownloadDbActivity.class).setup().get();
            TextView hint = activity.findViewById(R.id.tv_progress_value);
            // With nothing listening, the size request fails, so the start hint shows a size of 0,
            // formatted the same way.
            String start = activity.getString(R.string.download_start, FileUtils.getPrintSize(0));
            assertTrue(JobRun.until(() -> start.contentEquals(hint.getText()), 30));

            activity.findViewById(R.id.fl_progress).performClick();
            assertEquals(activity.getString(R.string.download_ing), hint.getText().toString());
            // After the failed download the hint returns to that same start text, so the download
            // can be started again.
            assertTrue(JobRun.until(() -> start.contentEquals(hint.getText()), 30));
        } finally {
            // Restored even when an assertion fails, because the property is process-wide and
            // later tests read it.
            System.setProperty("iremote.server.url", server);
        }
    }
}
