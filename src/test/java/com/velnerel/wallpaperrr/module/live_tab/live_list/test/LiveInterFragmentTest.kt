/*
 * Tests LiveInterFragment, the detail page, hosted in a FragmentContainerActivity the way
 * navigation opens it, with a url from the server's media folder. Tests tap its four bound buttons
 * and check several behaviors: the image or video shown, the clock overlay, closing, downloads
 * into MediaStore, permission refusal, still wallpapers through WallpaperManager, the live picker
 * for VideoWallpaper, and the preview cycle. WallpaperShadow replaces WallpaperManager.setBitmap
 * and records what each flag received in a map shared by all tests. tearDown destroys every
 * activity a test opened.
 */
package com.velnerel.wallpaperrr.module.live_tab.live_list.test

import android.Manifest
import android.app.Activity
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import androidx.core.os.bundleOf
import com.rainy.dialog.CommonDialog
import com.rainy.http.utils.DownRequest
import com.rainy.http.utils.saveResponseBody
import com.rainy.dialog.buttom.CommonBottomDialog
import com.velnerel.wallpaperrr.MyApplication
import com.velnerel.wallpaperrr.R
import com.velnerel.wallpaperrr.TestServer
import com.velnerel.wallpaperrr.module.utils.VideoWallpaper
import com.welsalia.base.ui.FragmentContainerActivity
import download.DownloadPaths
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.net.URL
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale
import okhttp3.ResponseBody.Companion.asResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource

/**
 * The custom shadow is installed for every test in this class.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [LiveInterFragmentTest.WallpaperShadow::class])
class LiveInterFragmentTest {
    /** Robolectric 4.18.1's ShadowWallpaperManager cannot load on SDK 35 (it names the API 36 WallpaperDescription). */
    @Implements(WallpaperManager::class)
    class WallpaperShadow {
        @Implementation
        protected fun setBitmap(bitmap: Bitmap, crop: Rect?, allowBackup: Boolean, which: Int): Int {
            set[which] = bitmap
            return set.size
        }

        companion object {
            /**
             * This map outlives each test, so the use test clears it before each button.
             */
            val set = mutableMapOf<Int, Bitmap>()
        }
    }

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var media: String

    @Before
    fun setUp() {
        // Every page's url is built from this base, for example media + "pic01.png".
        media = TestServer.start() + "media/"
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Like idle, but polled: up to 400 rounds 25 ms apart (about 10 s), then a final assert.
     */
    private fun idleUntil(cond: () -> Boolean) {
        repeat(400) {
            idle()
            if (cond()) return
            Thread.sleep(25)
        }
        assertTrue(cond())
    }

    private val opened = mutableListOf<ActivityController<*>>()

    /** Destroys the pages the test opened, so none of their downloads or images lands in the next test. */
    @After
    fun tearDown() = opened.forEach { it.pause().stop().destroy() }

    /** Opens the page as NavigationUtil(...).putExtra("url", url).startFragment(LiveInterFragment) does. */
    private fun open(file: String): LiveInterFragment {
        val intent = Intent(app, FragmentContainerActivity::class.java)
            .putExtra(FragmentContainerActivity.EXTRA_FRAGMENT, LiveInterFragment::class.java.name)
            .putExtra(FragmentContainerActivity.EXTRA_ARGUMENTS, bundleOf("url" to media + file))
        // setup() resumes the activity, then idle() runs the container's fragment transaction.
        val activity = Robolectric.buildActivity(FragmentContainerActivity::class.java, intent).setup().also { opened += it }.get()
        idle()
        return activity.supportFragmentManager.fragments.filterIsInstance<LiveInterFragment>().single()
    }

    /** Taps bound button n: 1 close, 2 download, 3 use, 4 preview. */
    private fun tap(page: LiveInterFragment, n: Int) {
        // Each button is reached through the binding's private mboundView field for n, read by
        // reflection; an n with no such field throws NoSuchFieldException.
        val field = page.binding.javaClass.getDeclaredField("mboundView$n").apply { isAccessible = true }
        (field.get(page.binding) as View).performClick()
        // Runs whatever the click posted before the caller checks.
        idle()
    }

    /**
     * The bytes the server serves, used to compare against the saved copies.
     */
    private fun served(file: String) = URL(media + file).readBytes()

    private fun toast() = ShadowToast.getTextOfLatestToast()

    /**
     * Granted ahead of time so that download does not stop at a permission request.
     */
    private fun grantStorage() = shadowOf(app).grantPermissions(
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    @Test
    fun imageUrlShowsTheImageAndTheClockOverlay() {
        val page = open("pic01.png")
        // The image arrives asynchronously, so the test waits for a drawable.
        idleUntil { page.binding.imageView.drawable != null }
        assertEquals(View.VISIBLE, page.binding.imageView.visibility)
        assertEquals(View.GONE, page.binding.videoView.visibility)
        val today = LocalDate.now()
        // The date shows as a two-digit month and day with 月 and 日, the time as two digits, a
        // colon and two digits, and the message as the full weekday name in the default locale.
        assertEquals(today.format(DateTimeFormatter.ofPattern("MM月dd日")), page.binding.daily.text.toString())
        assertTrue(page.binding.time.text.matches(Regex("\\d\\d:\\d\\d")))
        assertEquals(today.dayOfWeek.getDisplayName(TextStyle.FULL, Locale.getDefault()), page.binding.message.text.toString())
    }

    @Test
    fun mp4UrlPlaysInTheVideoView() {
        val page = open("clip.mp4")
        val video = shadowOf(page.binding.videoView)
        assertEquals(View.VISIBLE, page.binding.videoView.visibility)
        // An mp4 url goes straight into the VideoView, which is already started without any
        // waiting.
        assertEquals(media + "clip.mp4", video.videoURIString)
        assertEquals(org.robolectric.shadows.ShadowVideoView.START, video.currentVideoState)
    }

    @Test
    fun closeEndsThePageAndAsksForTheBackAd() {
        // Cleared first so that only the close can make the flag true.
        MyApplication.shouldShowBackAd = false
        val page = open("pic01.png")
        tap(page, 1)
        assertTrue(page.requireActivity().isFinishing)
        assertTrue(MyApplication.shouldShowBackAd)
    }

    /**
     * Shared by the image and video download tests; table is the MediaStore collection the file
     * must be inserted into.
     */
    private fun downloadSavesToGallery(file: String, table: Uri) {
        grantStorage()
        val page = open(file)
        val resolver = shadowOf(page.requireContext().contentResolver)
        val gallery = ByteArrayOutputStream()
        // Whatever the app writes to table/1 is kept in gallery, so the copy put into MediaStore
        // can be compared as well.
        resolver.registerOutputStream(Uri.parse("$table/1"), gallery)
        tap(page, 2)
        idleUntil { toast() == "已下载到相册" }
        // Exactly one insert, into the given table. Its DISPLAY_NAME is also the name of the copy
        // in the app's external Pictures folder.
        val insert = resolver.insertStatements.single()
        assertEquals(table, insert.uri)
        val name = insert.contentValues.getAsString(MediaStore.MediaColumns.DISPLAY_NAME)
        val saved = File(page.requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES), name)
        assertArrayEquals(served(file), saved.readBytes())
        assertArrayEquals(served(file), gallery.toByteArray())
    }

    @Test
    fun downloadOfAnImageSavesItToTheGallery() = downloadSavesToGallery("pic02.png", MediaStore.Images.Media.EXTERNAL_CONTENT_URI)

    @Test
    fun downloadOfAVideoSavesItToTheGalleryAndReportsRisingPercents() {
        downloadSavesToGallery("clip.mp4", MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
        val percents = mutableListOf<Int>()
        // Calls saveResponseBody directly with a 512-byte buffer, so the small clip yields several
        // progress reports.
        val request = DownRequest(destPath = app.getExternalFilesDir(null)!!.path, url = media + "clip.mp4", name = "clip.mp4", bufferSize = 512)
        Thread { served("clip.mp4").toResponseBody().saveResponseBody(request, { false }) { percents += it!!.percent } }
            .apply { start(); join() }
        // idle() runs before the read so that reports handed to the main looper are counted.
        idle()
        // Whole percents rising to exactly 100.
        assertEquals(listOf(13, 26, 40, 53, 67, 80, 94, 100), percents)

        // A body of unknown length is written out as it is read and reports no percent.
        val big = ByteArray(40_000) { it.toByte() }
        // Written next to the earlier download, under the same destPath.
        val dest = File(request.destPath, "unsized.bin")
        val written = mutableListOf<Long>()
        percents.clear()
        // The second lambda records the file's length each time the downloader calls it.
        Thread {
            // A null type and a length of -1 make a body of unknown length. 40,000 bytes is nine
            // full 4,096-byte buffers plus 3,136 bytes.
            Buffer().write(big).asResponseBody(null, -1).saveResponseBody(
                request.copy(name = dest.name, bufferSize = 4096), { written += dest.length(); false }
            ) { percents += it!!.percent }
        }.apply { start(); join() }
        idle()
        assertEquals(emptyList<Int>(), percents)
        assertTrue(written.last() > 0)
        assertArrayEquals(big, dest.readBytes())
    }

    @Test
    fun downloadOfAMissingFileToastsFailureAndSavesNothing() {
        grantStorage()
        // missing.png is not served, so the download fails.
        val page = open("missing.png")
        tap(page, 2)
        idleUntil { toast() == "下载失败" }
        // A failed download must not insert anything into MediaStore.
        assertTrue(shadowOf(page.requireContext().contentResolver).insertStatements.isEmpty())
    }

    @Test
    fun downloadWithPermissionDeniedToasts() {
        // Storage is not granted here, so tapping download asks for permission.
        val page = open("pic02.png")
        tap(page, 2)
        // The CommonDialog explaining the request is shown at the same time.
        val purpose = page.childFragmentManager.fragments.filterIsInstance<CommonDialog>().single()
        assertTrue(purpose.dialog!!.isShowing)
        val request = shadowOf(page.requireActivity()).lastRequestedPermission
        // Only WRITE_EXTERNAL_STORAGE is requested.
        assertEquals(listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), request.requestedPermissions.toList())
        // The denial is fed back through the activity in the same way the system would deliver it.
        page.requireActivity().onRequestPermissionsResult(
            request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED)
        )
        idle()
        assertEquals("您永久拒绝了存储权限，无法使用此功能", toast())
        // The explanatory dialog is removed after the refusal.
        assertFalse(purpose.isAdded)
    }

    @Test
    fun useOnAnImageSetsHomeLockOrBothFromTheHintDialog() {
        val page = open("pic03.png")
        val png = served("pic03.png")
        // The width of the served PNG, decoded without scaling; each bitmap that is set must match
        // it.
        val width = BitmapFactory.decodeByteArray(png, 0, png.size).width
        // scoketName sets the home screen only, window sets the lock screen only, and allSet sets
        // both.
        for ((button, flags) in listOf(
            R.id.scoketName to listOf(WallpaperManager.FLAG_SYSTEM),
            R.id.window to listOf(WallpaperManager.FLAG_LOCK),
            R.id.allSet to listOf(WallpaperManager.FLAG_SYSTEM, WallpaperManager.FLAG_LOCK)
        )) {
            WallpaperShadow.set.clear()
            tap(page, 3)
            // The hint dialog is added to the page's parent fragment manager, not to the page's
            // own.
            val hint = page.parentFragmentManager.fragments.filterIsInstance<CommonBottomDialog>().single()
            hint.dialog!!.findViewById<View>(button).performClick()
            idleUntil { flags.all { WallpaperShadow.set[it] != null } }
            flags.forEach { assertEquals(width, WallpaperShadow.set[it]!!.width) }
            // The keys must be exactly these flags; for example, window must leave FLAG_SYSTEM
            // unset.
            assertEquals(flags.toSet(), WallpaperShadow.set.keys)
            idle()
            // The hint removes itself after the choice is made.
            assertFalse(hint.isAdded)
        }
    }

    @Test
    fun useOnAnMp4DownloadsItThenStartsTheLiveWallpaperThatPlaysIt() {
        grantStorage()
        // Registering a resolver for ACTION_CHANGE_LIVE_WALLPAPER makes the picker intent
        // resolvable.
        val chooser = Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
        shadowOf(app.packageManager).addResolveInfoForIntent(chooser, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.android.wallpaper.livepicker"; name = "LivePicker" }
        })
        val file = File(DownloadPaths.downloadDir + "clip.mp4")
        // Deleting any earlier copy makes the tap download the clip again.
        file.delete()
        val page = open("clip.mp4")
        val activity: Activity = page.requireActivity()
        tap(page, 3)
        // The download and the start happen asynchronously; peek leaves the start in the queue for
        // the next line to take.
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, started.action)
        // The picker is told to show this app's VideoWallpaper.
        assertEquals(
            ComponentName(app, VideoWallpaper::class.java),
            started.getParcelableExtra<ComponentName>(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT)
        )
        // The clip lands in DownloadPaths.downloadDir under its own name.
        assertArrayEquals(served("clip.mp4"), file.readBytes())
        // With the file there and storage granted, the picker is started once.
        WallpaperLaunchRunnable(page, file, chooser, media + "clip.mp4").run()
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, shadowOf(activity).nextStartedActivity.action)
        assertEquals(null, shadowOf(activity).nextStartedActivity)

        // VideoWallpaper.videoUri is shared at class level and points at the downloaded file.
        val uri = Uri.parse(VideoWallpaper.videoUri)
        assertEquals(file.path, uri.path)
        // Tells ShadowMediaPlayer the file lasts 1000 ms and prepares with no delay, so playback
        // can begin at once.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, uri), ShadowMediaPlayer.MediaInfo(1000, 0))
        val service = Robolectric.setupService(VideoWallpaper::class.java)
        val engine = service.onCreateEngine() as VideoWallpaper.VideoEngine
        // Playback is checked right after the engine becomes visible.
        engine.onVisibilityChanged(true)
        assertEquals(DataSource.toDataSource(app, uri), shadowOf(engine.mediaPlayer).dataSource)
        assertTrue(engine.mediaPlayer.isPlaying)
        // Destroying the picker's preview engine leaves the running wallpaper playing.
        service.onCreateEngine().apply { onVisibilityChanged(true); onDestroy() }
        assertTrue(engine.mediaPlayer.isPlaying)

        // An address that cannot be opened leaves the wallpaper without video, and the service runs on.
        VideoWallpaper.videoUri = ""
        // The shadow throws IOException when the empty uri is opened; the test passes only if
        // onSurfaceCreated does not let it escape.
        ShadowMediaPlayer.addException(DataSource.toDataSource(app, Uri.parse("")), IOException("cannot open"))
        val blank = service.onCreateEngine()
        blank.onSurfaceCreated(blank.surfaceHolder)
    }

    @Test
    fun previewCyclesClockThenAppIconsThenNothing() {
        val pm = shadowOf(app.packageManager)
        // Installs 14 ordinary packages and 3 with FLAG_SYSTEM, so the icon list can be checked
        // for both its count and its filtering.
        for (i in 1..14) pm.installPackage(PackageInfo().apply {
            packageName = "user.app$i"
            applicationInfo = ApplicationInfo().apply { packageName = "user.app$i"; nonLocalizedLabel = "user$i" }
        })
        for (i in 1..3) pm.installPackage(PackageInfo().apply {
            packageName = "a.sys$i"
            applicationInfo = ApplicationInfo().apply {
                packageName = "a.sys$i"; nonLocalizedLabel = "sys$i"; flags = ApplicationInfo.FLAG_SYSTEM
            }
        })
        val page = open("pic01.png")
        val b = page.binding
        // Neither overlay shows before the first tap.
        assertEquals(View.GONE, b.textLayout.visibility)
        assertEquals(View.GONE, b.recyclerView.visibility)
        // The first tap shows the clock text.
        tap(page, 4)
        assertEquals(View.VISIBLE, b.textLayout.visibility)
        assertEquals(View.GONE, b.recyclerView.visibility)
        // The second tap shows the app icons; the adapter holds 12 entries although 14 user
        // packages are installed.
        tap(page, 4)
        assertEquals(View.VISIBLE, b.recyclerView.visibility)
        val adapter = b.recyclerView.adapter!!
        assertEquals(12, adapter.itemCount)
        val names = (0 until adapter.itemCount).map { i ->
            val holder = adapter.createViewHolder(b.recyclerView, 0)
            adapter.bindViewHolder(holder, i)
            (holder as LiveInterFragment.AppIconAdapter.AppViewHolder).nameView.text.toString()
        }
        assertTrue(names.none { it.startsWith("sys") })
        // The third tap hides both overlays.
        tap(page, 4)
        assertEquals(View.GONE, b.textLayout.visibility)
        assertEquals(View.GONE, b.recyclerView.visibility)
    }
}
