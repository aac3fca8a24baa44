/*
 * Previews a single media URL taken from the view model, either playing it as video or loading it
 * as an image, beside a clock-style date and time display, and offers download and wallpaper
 * actions for it. The URL's extension, from getFileExtension, chooses the branch in initView,
 * onResume and requestStorageAndDownload. applyLiveWallpaper and downloadMedia check storage
 * access through PermissionsUtil and hand off to worker threads or to the system live-wallpaper
 * chooser. requestStorageAndDownload runs a longer permission pipeline whose debug-only checks
 * throw. Its grant path downloads through httpClient, whose calls onDestroy cancels.
 * progressDialog is reused across calls.
 */
package com.velnerel.wallpaperrr.module.live_tab.live_list.test

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.app.WallpaperManager
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.ContentValues
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.github.dfqin.grantor.PermissionListener
import com.github.dfqin.grantor.PermissionsUtil
import com.velnerel.wallpaperrr.R
import com.velnerel.wallpaperrr.databinding.FragmentLiveInterBinding
import com.velnerel.wallpaperrr.module.base.MYBaseFragment
import com.velnerel.wallpaperrr.module.utils.VideoWallpaper
import com.velnerel.wallpaperrr.util.showRewardAd
import com.rainy.dialog.CommonDialog
import download.DownloadPaths
import download.DownloadResponseCallback
import download.DownloadTask
import util.ToastUtils

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.launch

import okhttp3.OkHttpClient
import okhttp3.Request

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import permissions.AndroidVersion
import permissions.ManifestChecker
import permissions.ManifestInfo
import permissions.Permission
import permissions.PermissionChecker
import permissions.PermissionConfig
import permissions.PermissionInterceptor
import permissions.PermissionRequester
import permissions.PermissionResult
import permissions.PermissionUtils

class LiveInterFragment : MYBaseFragment<FragmentLiveInterBinding, LiveInterViewModel>() {

    /**
     * Koin builds the view model with the fragment's arguments as its parameter, so viewModel.url
     * depends on what the caller put in arguments.
     */
    override val viewModel by viewModel<LiveInterViewModel> { parametersOf(arguments) }

    /**
     * Only calls made on this client are cancelled in onDestroy. requestStorageAndDownload's grant
     * path uses it.
     */
    private val httpClient = OkHttpClient()
    /**
     * Returns true when the app carries FLAG_SYSTEM, so it can serve as a predicate for keeping
     * only system apps out of an ApplicationInfo list.
     */
    internal val systemAppFilter = fun(appInfo: ApplicationInfo): Boolean {
        return (appInfo.flags and ApplicationInfo.FLAG_SYSTEM) != 0
    }
    /**
     * A second OkHttpClient, distinct from httpClient. onDestroy cancels only httpClient's calls,
     * so calls on this one are left running.
     */
    internal val downloadClient = OkHttpClient()

    /**
     * One row of the icon grid: the package, the label shown under the icon and the icon drawable.
     */
    data class AppInfo(
        val packageName: String,
        val appName: String,
        val appIcon: Drawable
    )

    /**
     * Binds a fixed list of AppInfo rows into item_ins views. The list is captured at
     * construction, so changing it needs a new adapter or a notify call made elsewhere.
     */
    class AppIconAdapter(private val appList: List<AppInfo>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // attachToRoot is false because RecyclerView attaches the view itself; passing the
            // parent still lets the layout's own size parameters apply.
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_ins, parent, false)
            return AppViewHolder(view)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Only AppViewHolder is ever created by onCreateViewHolder, so this cast holds for
            // every holder this adapter binds.
            val appViewHolder = holder as AppViewHolder
            val appInfo = appList[position]

            // The fallback drawable is looked up through the holder's context, so it follows that
            // context's theme.
            val icon = appInfo.appIcon ?: ContextCompat.getDrawable(holder.itemView.context, R.drawable.ic_empty_service)
            appViewHolder.iconView.setImageDrawable(icon)
            appViewHolder.nameView.text = appInfo.appName
        }

        override fun getItemCount(): Int = appList.size

        // Looks up both child views once per holder, so binding does not search the view tree
        // again for each row.
        inner class AppViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val iconView: ImageView = itemView.findViewById(R.id.appIconImageView)
            val nameView: TextView = itemView.findViewById(R.id.appNameTextView)
        }
    }

    /**
     * Reuses one Dialog per fragment. Each call shows it, then replaces its content with a freshly
     * inflated progress layout and pins it to the top at full width. Nothing here dismisses it, so
     * whoever shows it must close it.
     */
    fun showLoadingDialog() {
        if (progressDialog == null) {
            // requireContext throws if the fragment is not attached, so this may only run while
            // the fragment is added.
            progressDialog = Dialog(requireContext())
        }
        progressDialog!!.setCancelable(true)
        // show runs before the window edits below, so the content, gravity, size and background
        // are applied to an already visible dialog.
        progressDialog!!.show()
        progressDialog!!.window?.run {
            val inflater = this.layoutInflater // 获取 LayoutInflater
            val dialogView = inflater.inflate(R.layout.progress_dialog, null) // 加载布局
            this.setContentView(dialogView)
            setGravity(Gravity.TOP) // 顶部显示
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )  // 宽度铺满，高度自适应
            // The background and the 30-pixel padding go on the decor view, so they frame the
            // whole dialog window and not just the inflated layout.
            decorView.background = requireContext().getDrawable(R.drawable.bg_rcl)
            decorView.setPadding(30, 30, 30, 30) // 设置边距
        }
    }

    // 定义静态常量
    companion object {
        const val DEFAULT_FLAG = 0

        /**
         * 创建媒体文件
         */
        private fun createMediaFile(
            context: Context,
            prefix: String,
            extension: String
        ): File {
            // The stamp has one-second resolution and uses the default locale. Two files made in
            // the same second with the same prefix get the same name, so the second File points at
            // the first one's path.
            val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss")
                .format(Date())
            // For example, prefix "video" and extension "mp4" give video_yyyyMMdd_HHmmss.mp4 with
            // the current time filled in.
            val fileName = "${prefix}_${timeStamp}.$extension"
            val mediaDir =
                context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: context.filesDir
            return File(mediaDir, fileName)
        }
    }

    /**
     * 把文件写入 MediaStore，并通知系统扫描媒体库
     */
    fun saveToMediaStore(
        context: Context,
        file: File,
        isImage: Boolean
    ) {
        // Metadata for the new media row. The MIME type and collection both follow isImage, so a
        // video file passed with isImage = true would be filed as a JPEG image.
        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, file.name)
            put(
                MediaStore.MediaColumns.MIME_TYPE,
                if (isImage) "image/jpeg" else "video/mp4"
            )
            // RELATIVE_PATH and IS_PENDING exist from Q on; older media stores reject them.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(
                    MediaStore.MediaColumns.RELATIVE_PATH,
                    if (isImage) Environment.DIRECTORY_PICTURES else Environment.DIRECTORY_MOVIES
                )
                // On Q and later the row is inserted as pending, so other apps do not see a
                // half-written file until the flag is cleared after the copy.
                put(MediaStore.MediaColumns.IS_PENDING, true)
            }
        }

        val resolver = context.contentResolver
        // Inserts into the image or the video collection to match the column values above. A null
        // result means no row was created, and then the whole copy is skipped without any message.
        val uri = resolver.insert(
            if (isImage) MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            else MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
            contentValues
        )
        uri?.let {
            try {
                // openOutputStream may return null. In that case nothing is copied, yet the
                // pending flag is still cleared and the scan broadcast still sent.
                resolver.openOutputStream(it).use { outputStream ->
                    FileInputStream(file).use { inputStream ->
                        outputStream?.let { stream -> inputStream.copyTo(stream) }
                    }
                }

                // The pending flag is set and cleared only on Q and later.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // The values are cleared so that the update touches only IS_PENDING and leaves
                    // the name, type and path as inserted.
                    contentValues.clear()
                    contentValues.put(MediaStore.MediaColumns.IS_PENDING, false)
                    // The update goes through the inserted uri, and once it runs the row stops
                    // being pending and becomes visible.
                    resolver.update(uri, contentValues, null, null)
                }

                // 刷新媒体库
                context.sendBroadcast(
                    Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, it)
                )
            } catch (e: IOException) {
                // Only IOException is caught here. Other exceptions from the resolver or the copy
                // reach the caller.
                ToastUtils.show(this, "下载失败")
            }
        }
    }

    /**
     * 下载文件到下载目录
     */
    fun downloadFile(name: String, mediaUrl: String?, cancelled: Boolean, playAfterDownload: Boolean) {

        // 启动下载任务
        if (DownloadTask.instance == null) {
            // The DownloadTask instance is created lazily and kept in a shared static slot, so
            // every download after the first reuses its client.
            DownloadTask.instance = DownloadTask()
        }
        // The destination folder comes from DownloadPaths, and the file name is supplied by the
        // caller rather than derived from the URL.
        val saveDir = DownloadPaths.downloadDir.toString()
        // The cancelled and playAfterDownload flags and the URL travel to DownloadCallbackImpl
        // along with this fragment, so the result handling can refer back to it.
        val callback = DownloadCallbackImpl(cancelled, playAfterDownload, this, mediaUrl)
        // enqueue returns at once. The response is delivered to DownloadResponseCallback on
        // OkHttp's dispatcher thread, not on the main thread. A null mediaUrl throws at the
        // non-null assertion before any request is built.
        DownloadTask.instance!!.client.newCall(
            okhttp3.Request.Builder()
                .url(mediaUrl!!)
                .build()
        ).enqueue(
            DownloadResponseCallback(
                callback,
                saveDir,
                name
            ))

    }

    /**
     * 将本地视频设置为动态壁纸，本地没有文件时先下载
     */
    fun applyLiveWallpaper(imgUrl: String) {
        // The intent asks the system chooser to preview VideoWallpaper as the live wallpaper
        // component of this package.
        val intent = Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
        intent.putExtra(
            WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
            ComponentName(requireContext(), VideoWallpaper::class.java)
        )
        val index = imgUrl.lastIndexOf("/")
        val fileName = (if (index != -1) imgUrl.substring(index + 1) else null)!!
        // The name is appended to the string form of DownloadPaths.downloadDir with no separator
        // added, so the path lands inside that folder only if its string ends with one.
        val wallpaperFile = File("${DownloadPaths.downloadDir}$fileName")
        // videoUri is set before the existence check, so the wallpaper service reads this path
        // even when the file still has to be downloaded.
        VideoWallpaper.videoUri = wallpaperFile.path
        if (wallpaperFile.exists()) {
            // This path and downloadMedia use PermissionsUtil with storagePermissions, which is
            // separate from the pipeline in requestStorageAndDownload.
            if (PermissionsUtil.hasPermission(requireContext(), *storagePermissions)) {
                // A null resolveActivity means no app handles the chooser intent, and then the
                // code falls through to the unsupported-device toast.
                if (intent.resolveActivity(requireContext().packageManager) != null) {
                    try {
                        requireContext().startActivity(intent)
                        // Returning here is what skips the toast below. Both the null resolve and
                        // the caught exception reach it.
                        return
                    } catch (e: ActivityNotFoundException) {
                        // 无法启动时提示设备不支持
                    }
                }
                ToastUtils.show(this, "您的设备不支持动态壁纸功能")
            } else {
                // The loading dialog is shown before the permission prompt, so it stays up while
                // the user answers.
                showLoadingDialog()
                PermissionsUtil.requestPermission(requireContext(), object : PermissionListener {
                    override fun permissionDenied(permission: Array<String>) {
                        // Permission callbacks may arrive off the main thread, so the denial
                        // result is posted to the main looper, where UI work is allowed.
                        Handler(Looper.getMainLooper()).post(DownloadResultRunnable(this@LiveInterFragment, 1))
                    }

                    override fun permissionGranted(permission: Array<String>) {
                        // On grant the wallpaper launch runs on a new plain thread, which holds
                        // the fragment, the file, the chooser intent and the URL.
                        Thread(
                            WallpaperLaunchRunnable(this@LiveInterFragment, wallpaperFile, intent, imgUrl)
                        ).start()
                    }
                }, *storagePermissions)
            }
        } else {
            // When the file is missing, the download is started instead of the chooser. Since
            // videoUri already holds the target path, the downloaded file sits where the wallpaper
            // service looks.
            downloadMedia(imgUrl)
        }
    }

    /**
     * 下载已经选择的媒体文件
     */
    fun downloadMedia(mediaUrl: String?) {
        // A null mediaUrl throws here. The file name is taken after the last slash, the same way
        // applyLiveWallpaper takes it.
        val index = mediaUrl!!.lastIndexOf("/")
        val fileName = if (index != -1) mediaUrl.substring(index + 1) else null
        // 本地壁纸文件
        val wallpaperFile = File("${DownloadPaths.downloadDir}$fileName")
        // 检查权限
        if (PermissionsUtil.hasPermission(requireContext(), *storagePermissions)) {
            // With permission already held, the existence check and the download run on a new
            // thread, which keeps file I/O off the main thread.
            Thread(FileExistsCheckTask(this, wallpaperFile, fileName!!, mediaUrl)).start()
        } else {
            // 没有权限，申请权限，就是调用系统的弹窗方法
            showLoadingDialog()
            // Without permission, StoragePermissionCallback receives the same file, name and URL,
            // so the work resumes after the user's answer.
            PermissionsUtil.requestPermission(
                requireContext(),
                StoragePermissionCallback(this, wallpaperFile, fileName!!, mediaUrl),
                *storagePermissions
            )
        }
    }

    /**
     * 申请存储权限，授权后下载当前媒体文件
     */
    fun requestStorageAndDownload() {
        // Shows the permanent-denial message and returns true to the callback wrapper that
        // receives it.
        val onDenied: () -> Boolean = {
            ToastUtils.show(this, "您永久拒绝了存储权限，无法使用此功能")
            true
        }
        // Runs when storage access is granted. It reads viewModel.url at that moment, not at
        // request time, and picks the download branch by extension. A null url does nothing.
        val onGranted: () -> Unit = {
            ToastUtils.show(this@LiveInterFragment, "下载中")
            viewModel.url?.let {
                val fileSuffix = getFileExtension(it)
                val client = httpClient
                when (fileSuffix) {
                    "mkv", "mp4", "webm" -> {
                        val context = requireContext()
                        // Video extensions all save as .mp4 in the app-specific pictures folder
                        // chosen by createMediaFile, so an mkv or webm source keeps its bytes
                        // under an mp4 name.
                        val file = createMediaFile(
                            context = context,
                            prefix = "video",
                            extension = "mp4"
                        )
                        val videoPath: String = file.absolutePath
                        val callback = DownloadResultHandler(
                            context,
                            this@LiveInterFragment,
                            file
                        )
                        // The video is fetched on httpClient, so onDestroy cancels it.
                        // VideoDownloadCallback gets the target path and the result handler that
                        // owns the created file.
                        client.newCall(
                            okhttp3.Request.Builder()
                                .url(it)
                                .build()
                        ).enqueue(VideoDownloadCallback(
                            this@LiveInterFragment,
                            videoPath,
                            callback
                        ))
                    }
                    "gif", "jpg", "png", "jpeg" -> {
                        val context = requireContext()
                        // Every image extension, gif and png included, is saved under a .jpg name.
                        val file = createMediaFile(
                            context = context,
                            prefix = "image",
                            extension = "jpg"
                        )
                        val imagePath = file.getAbsolutePath()
                        val loadPicturesCallback = DownloadResultCallback(
                            context,
                            this@LiveInterFragment,
                            file
                        )
                        // Images go through the same VideoDownloadCallback class as videos. Only
                        // the result callback differs.
                        client.newCall(
                            okhttp3.Request.Builder()
                                .url(it).build()
                        ).enqueue(VideoDownloadCallback(
                            this@LiveInterFragment,
                            imagePath,
                            loadPicturesCallback
                        ))
                    }
                    else -> {
                        // 不支持的媒体类型
                        if (view != null) {
                            // The toast is skipped when the fragment has no view, which is the
                            // case once the view has been torn down.
                            ToastUtils.show(
                                this@LiveInterFragment,
                                "Unsupported media type",
                            )
                        }
                    }
                }
            }
        }

        // This list only decides whether the explanation dialog appears. The list actually
        // requested is built separately below.
        val permissionList = listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // 尚未授权时先弹出权限说明弹窗
        if (!PermissionChecker.isGranted(requireContext(), permissionList)) {
            com.welsalia.common.CommonLib.skipNextAppOpenAd()
            val dialogConfig = com.welsalia.permission.PermissionPurposeSetup(this)
            val dialog = CommonDialog()
            dialog.cornerRadius = 10.0f
            dialog.setDimAmount(0.2f)
            dialog.windowAlpha = 1.0f
            dialog.setWidthRatio(0.8f)
            dialog.setGravity(Gravity.CENTER)
            dialog.isCancelable = true
            dialog.setCanceledOnTouchOutside(true)
            dialog.showTag = System.currentTimeMillis().toString()
            dialogConfig.invoke(dialog)
            // The dialog is stored in a static slot on PermissionPurposeDialog, so code outside
            // this method can reach the one being shown.
            com.welsalia.permission.PermissionPurposeDialog.dialog = dialog
            dialog.show(this)
        }

        // activity is null when the fragment is detached. The method then returns after the
        // callback is built and before any request is made.
        val context: Context? = activity
        val requestList = ArrayList<String>()
        // requestList is empty at this point, so the check is always false and the list always
        // ends up holding exactly WRITE_EXTERNAL_STORAGE.
        if (!PermissionUtils.containsPermission(requestList, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            requestList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        // The granted and denied lambdas reach the permission result through this callback, whose
        // first argument is null here.
        val callback = com.welsalia.permission.PermissionPurposeCallback(null, this, onGranted, onDenied)
        if (context == null) return

        if (PermissionConfig.interceptor == null) {
            // The interceptor is created once and kept in PermissionConfig.interceptor, so every call shares the same
            // instance.
            PermissionConfig.interceptor = PermissionInterceptor()
        }
        val interceptor = PermissionConfig.interceptor
        // A mutable copy, because the legacy-expansion steps below may append entries to it.
        val permissions = ArrayList<String>(requestList)
        if (PermissionConfig.checkMode == null) {
            // The flag is cached in PermissionConfig.checkMode on first use, so it is computed once per process and
            // every later call reuses it.
            PermissionConfig.checkMode = (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        }
        // 调试包下检查权限申请是否合规
        val checkMode: Boolean = PermissionConfig.checkMode

        // 找到承载的 Activity
        var current: Context? = context
        // Walks the ContextWrapper chain until an Activity turns up. For example, a
        // ContextThemeWrapper around an Activity is unwrapped once. A wrapper whose baseContext is
        // null, or any non-wrapper context, ends the walk with no activity.
        var hostActivity: Activity? = null
        while (true) {
            if (current is Activity) {
                hostActivity = current
                break
            }
            if (current is ContextWrapper) {
                current = current.baseContext
                if (current != null) {
                    continue
                }
            }
            break
        }
        // Each guard from here to the empty-list check throws in debug builds and returns without
        // a callback in release builds, so in release the granted and denied lambdas simply never
        // run.
        if (hostActivity == null) {
            if (checkMode) {
                throw IllegalArgumentException("The instance of the context must be an activity object")
            }
            return
        }
        if (hostActivity.isFinishing) {
            if (checkMode) {
                throw IllegalStateException("The activity has been finishing, please manually determine the status of the activity")
            }
            return
        }
        if (hostActivity.isDestroyed) {
            if (checkMode) {
                throw IllegalStateException("The activity has been destroyed, please manually determine the status of the activity")
            }
            return
        }

        // Unreachable with the list built above, which always holds one entry, but it covers edits
        // that leave the list empty.
        if (permissions.isEmpty()) {
            if (checkMode) {
                throw IllegalArgumentException("The requested permission cannot be empty")
            }
            return
        }
        // Only on SDK 33 and below, and only in debug, this collects the value of every String
        // field of Permission by reflection. Each requested permission is then tested against those
        // values, and a failure throws the "not a dangerous permission" message.
        if (Build.VERSION.SDK_INT <= 33 && checkMode) {
            // field.get(null) reads static fields only. Any that cannot be accessed are skipped
            // after a stack trace, which shrinks the allowed set.
            val dangerousPermissions = ArrayList<String>()
            val declaredFields = Permission::class.java.declaredFields
            if (declaredFields.isNotEmpty()) {
                for (field in declaredFields) {
                    if (String::class.java == field.type) {
                        try {
                            dangerousPermissions.add(field.get(null) as String)
                        } catch (e: IllegalAccessException) {
                            e.printStackTrace()
                        }
                    }
                }
                // With the list here, this throws unless WRITE_EXTERNAL_STORAGE is among the
                // String values collected from Permission.
                for (permission in permissions) {
                    if (!PermissionUtils.containsPermission(dangerousPermissions, permission)) {
                        throw IllegalArgumentException("The $permission is not a dangerous permission or special permission, please do not request dynamically")
                    }
                }
            }
        }

        if (checkMode) {
            // The parsed manifest may be null, and every manifest-based check below is skipped
            // when it is.
            val manifestInfo = PermissionUtils.parseManifest(context)
            // When ACCESS_MEDIA_LOCATION is requested, only the media and storage permissions may
            // come with it. At least one read permission suited to the target SDK must come too,
            // READ_MEDIA_IMAGES at target 33 and up or READ_EXTERNAL_STORAGE below, or else
            // MANAGE_EXTERNAL_STORAGE.
            if (PermissionUtils.containsPermission(permissions, "android.permission.ACCESS_MEDIA_LOCATION")) {
                for (permission in permissions) {
                    if (!PermissionUtils.equalsPermission(permission, "android.permission.ACCESS_MEDIA_LOCATION")
                        && !PermissionUtils.equalsPermission(permission, "android.permission.READ_MEDIA_IMAGES")
                        && !PermissionUtils.equalsPermission(permission, "android.permission.READ_EXTERNAL_STORAGE")
                        && !PermissionUtils.equalsPermission(permission, "android.permission.WRITE_EXTERNAL_STORAGE")
                        && !PermissionUtils.equalsPermission(permission, "android.permission.MANAGE_EXTERNAL_STORAGE")
                    ) {
                        throw IllegalArgumentException("Because it includes access media location permissions, do not apply for permissions unrelated to access media location")
                    }
                }
                if (context.applicationInfo.targetSdkVersion >= 33) {
                    if (!PermissionUtils.containsPermission(permissions, "android.permission.READ_MEDIA_IMAGES")
                        && !PermissionUtils.containsPermission(permissions, "android.permission.MANAGE_EXTERNAL_STORAGE")
                    ) {
                        throw IllegalArgumentException("You must add android.permission.READ_MEDIA_IMAGES or android.permission.MANAGE_EXTERNAL_STORAGE rights to apply for android.permission.ACCESS_MEDIA_LOCATION rights")
                    }
                } else if (!PermissionUtils.containsPermission(permissions, "android.permission.READ_EXTERNAL_STORAGE")
                    && !PermissionUtils.containsPermission(permissions, "android.permission.MANAGE_EXTERNAL_STORAGE")
                ) {
                    throw IllegalArgumentException("You must add android.permission.READ_EXTERNAL_STORAGE or android.permission.MANAGE_EXTERNAL_STORAGE rights to apply for android.permission.ACCESS_MEDIA_LOCATION rights")
                }
            }
            // Traced for this method's list [WRITE_EXTERNAL_STORAGE]: the READ_EXTERNAL check
            // passes, no READ_MEDIA or media-location entry is present, so the manifest branch
            // runs whenever the manifest was parsed.
            if (PermissionUtils.containsPermission(permissions, "android.permission.READ_MEDIA_IMAGES")
                || PermissionUtils.containsPermission(permissions, "android.permission.READ_MEDIA_VIDEO")
                || PermissionUtils.containsPermission(permissions, "android.permission.READ_MEDIA_AUDIO")
                || PermissionUtils.containsPermission(permissions, "android.permission.MANAGE_EXTERNAL_STORAGE")
                || PermissionUtils.containsPermission(permissions, "android.permission.READ_EXTERNAL_STORAGE")
                || PermissionUtils.containsPermission(permissions, "android.permission.WRITE_EXTERNAL_STORAGE")
            ) {
                if (context.applicationInfo.targetSdkVersion >= 33
                    && PermissionUtils.containsPermission(permissions, "android.permission.READ_EXTERNAL_STORAGE")
                ) {
                    throw IllegalArgumentException("When targetSdkVersion >= 33 should use android.permission.READ_MEDIA_IMAGES, android.permission.READ_MEDIA_VIDEO, android.permission.READ_MEDIA_AUDIO instead of android.permission.READ_EXTERNAL_STORAGE")
                }
                if (!PermissionUtils.containsPermission(permissions, "android.permission.READ_MEDIA_IMAGES")
                    && !PermissionUtils.containsPermission(permissions, "android.permission.READ_MEDIA_VIDEO")
                    && !PermissionUtils.containsPermission(permissions, "android.permission.READ_MEDIA_AUDIO")
                    && !PermissionUtils.containsPermission(permissions, "android.permission.ACCESS_MEDIA_LOCATION")
                    && manifestInfo != null
                ) {
                    val manifestApplication = manifestInfo.application
                    if (manifestApplication != null) {
                        var scopedStorage: Boolean
                        try {
                            val metaData = context.packageManager
                                .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData
                            // The ScopedStorage meta-data value is parsed with toBoolean, so only
                            // the text "true" in any letter case counts. A missing key or a
                            // missing package means false.
                            scopedStorage = if (metaData != null && metaData.containsKey("ScopedStorage")) {
                                metaData.get("ScopedStorage").toString().toBoolean()
                            } else {
                                false
                            }
                        } catch (e: PackageManager.NameNotFoundException) {
                            e.printStackTrace()
                            scopedStorage = false
                        }
                        val targetSdkVersion = context.applicationInfo.targetSdkVersion
                        val legacyStorage = manifestApplication.requestLegacyExternalStorage
                        // For example, target 30 with requestLegacyExternalStorage absent and
                        // ScopedStorage not true throws here. With ScopedStorage true and no
                        // MANAGE_EXTERNAL_STORAGE, both this check and the next one pass.
                        if (targetSdkVersion >= 29 && !legacyStorage
                            && (PermissionUtils.containsPermission(permissions, "android.permission.MANAGE_EXTERNAL_STORAGE") || !scopedStorage)
                        ) {
                            throw IllegalStateException("Please register the android:requestLegacyExternalStorage=\"true\" attribute in the AndroidManifest.xml file, otherwise it will cause incompatibility with the old version")
                        }
                        if (targetSdkVersion >= 30
                            && !PermissionUtils.containsPermission(permissions, "android.permission.MANAGE_EXTERNAL_STORAGE") && !scopedStorage
                        ) {
                            throw IllegalArgumentException("The storage permission application is abnormal. If you have adapted the scope storage, please register the <meta-data android:name=\"ScopedStorage\" android:value=\"true\" /> attribute in the AndroidManifest.xml file. If there is no adaptation scope storage, please use android.permission.MANAGE_EXTERNAL_STORAGE to apply for permission")
                        }
                    }
                }
            }
            // The inner test repeats the outer containsPermission check, so the throw depends only
            // on BODY_SENSORS being absent. The loop then rejects background location or media
            // location requested alongside it.
            if (PermissionUtils.containsPermission(permissions, "android.permission.BODY_SENSORS_BACKGROUND")) {
                if (PermissionUtils.containsPermission(permissions, "android.permission.BODY_SENSORS_BACKGROUND")
                    && !PermissionUtils.containsPermission(permissions, "android.permission.BODY_SENSORS")
                ) {
                    throw IllegalArgumentException("Applying for background sensor permissions must contain android.permission.BODY_SENSORS")
                }
                for (permission in permissions) {
                    if (PermissionUtils.equalsPermission(permission, "android.permission.ACCESS_BACKGROUND_LOCATION")) {
                        throw IllegalArgumentException("Applying for permissions android.permission.BODY_SENSORS_BACKGROUND and android.permission.ACCESS_BACKGROUND_LOCATION at the same time is not supported")
                    }
                    if (PermissionUtils.equalsPermission(permission, "android.permission.ACCESS_MEDIA_LOCATION")) {
                        throw IllegalArgumentException("Applying for permissions android.permission.BODY_SENSORS_BACKGROUND and android.permission.ACCESS_MEDIA_LOCATION at the same time is not supported")
                    }
                }
            }
            // The FINE_LOCATION rule is broken only when COARSE is present without FINE. Asking
            // for background location alone passes it, though the loop still rejects any
            // non-location permission.
            if (PermissionUtils.containsPermission(permissions, "android.permission.ACCESS_BACKGROUND_LOCATION")) {
                if (PermissionUtils.containsPermission(permissions, "android.permission.ACCESS_COARSE_LOCATION")
                    && !PermissionUtils.containsPermission(permissions, "android.permission.ACCESS_FINE_LOCATION")
                ) {
                    throw IllegalArgumentException("Applying for background positioning permissions must include android.permission.ACCESS_FINE_LOCATION")
                }
                for (permission in permissions) {
                    if (!PermissionUtils.equalsPermission(permission, "android.permission.ACCESS_FINE_LOCATION")
                        && !PermissionUtils.equalsPermission(permission, "android.permission.ACCESS_COARSE_LOCATION")
                        && !PermissionUtils.equalsPermission(permission, "android.permission.ACCESS_BACKGROUND_LOCATION")
                    ) {
                        throw IllegalArgumentException("Because it includes background location permissions, do not apply for permissions unrelated to location")
                    }
                }
            }
            if (PermissionUtils.containsPermission(permissions, "android.permission.PICTURE_IN_PICTURE") && manifestInfo != null) {
                val activities = manifestInfo.activities
                var index = 0
                // Scans the registered activities and stops at the first one that supports
                // picture-in-picture. Running past the end throws with the host activity's class
                // name shortened by removing its package.
                while (true) {
                    if (index >= activities.size) {
                        val activityName = hostActivity.javaClass.name.replace(hostActivity.packageName, "")
                        throw IllegalArgumentException("No activity registered supportsPictureInPicture attribute, please register \n<activity android:name=\"$activityName\" android:supportsPictureInPicture=\"true\" > in AndroidManifest.xml")
                    }
                    if (activities[index].supportsPictureInPicture) {
                        break
                    }
                    index++
                }
            }
            if (PermissionUtils.containsPermission(permissions, "android.permission.BIND_NOTIFICATION_LISTENER_SERVICE") && manifestInfo != null) {
                val services = manifestInfo.services
                var index = 0
                // The same scan pattern for services: it stops at the first service guarded by the
                // notification-listener permission and throws if it finds none.
                while (true) {
                    if (index >= services.size) {
                        throw IllegalArgumentException("No service registered permission attribute, please register <service android:permission=\"android.permission.BIND_NOTIFICATION_LISTENER_SERVICE\" > in AndroidManifest.xml")
                    }
                    if (TextUtils.equals(
                            services[index].permission,
                            "android.permission.BIND_NOTIFICATION_LISTENER_SERVICE"
                        )
                    ) {
                        break
                    }
                    index++
                }
            }
            if ((PermissionUtils.containsPermission(permissions, "android.permission.BLUETOOTH_SCAN")
                        || PermissionUtils.containsPermission(permissions, "android.permission.NEARBY_WIFI_DEVICES"))
                && !PermissionUtils.containsPermission(permissions, "android.permission.ACCESS_FINE_LOCATION") && manifestInfo != null
            ) {
                // Throws on the first manifest entry for BLUETOOTH_SCAN or NEARBY_WIFI_DEVICES
                // that lacks the neverForLocation flag. The message repeats maxSdkVersion only
                // when it was set, meaning it is not Int.MAX_VALUE.
                for (permissionInfo in manifestInfo.permissions) {
                    if ((!PermissionUtils.equalsPermission(permissionInfo.name, "android.permission.BLUETOOTH_SCAN")
                                && !PermissionUtils.equalsPermission(permissionInfo.name, "android.permission.NEARBY_WIFI_DEVICES"))
                        || (permissionInfo.usesPermissionFlags and ManifestInfo.PermissionEntry.NEVER_FOR_LOCATION) != 0
                    ) {
                        continue
                    }
                    val maxSdkAttribute = if (permissionInfo.maxSdkVersion != Int.MAX_VALUE) {
                        "android:maxSdkVersion=\"${permissionInfo.maxSdkVersion}\" "
                    } else {
                        ""
                    }
                    val name = permissionInfo.name
                    throw IllegalArgumentException(
                        "If your app doesn't use $name to get physical location, please change the <uses-permission android:name=\"$name\" $maxSdkAttribute/> node in the manifest file to <uses-permission android:name=\"$name\" android:usesPermissionFlags=\"neverForLocation\" $maxSdkAttribute/> node, if your app need use $name to get physical location, also need to add android.permission.ACCESS_FINE_LOCATION permissions"
                    )
                }
            }
            if (PermissionUtils.containsPermission(permissions, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED")
                && !PermissionUtils.containsPermission(permissions, "android.permission.READ_MEDIA_IMAGES")
                && !PermissionUtils.containsPermission(permissions, "android.permission.READ_MEDIA_VIDEO")
            ) {
                throw IllegalArgumentException("You cannot request the android.permission.READ_MEDIA_VISUAL_USER_SELECTED permission alone. must add either android.permission.READ_MEDIA_IMAGES or android.permission.READ_MEDIA_VIDEO permission, or maybe both")
            }
            for (permission in permissions) {
                // READ_MEDIA_VISUAL_USER_SELECTED is pinned to 33. Every other permission takes
                // its minimum target SDK from Permission.minSdkOf. A target below that value throws.
                val requiredSdk = if (PermissionUtils.equalsPermission(permission, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED")) 33 else Permission.minSdkOf(permission)
                if (context.applicationInfo.targetSdkVersion < requiredSdk) {
                    throw IllegalStateException("Request $permission permission, The targetSdkVersion SDK must be $requiredSdk or more, if you do not want to upgrade targetSdkVersion, please apply with the old permission")
                }
            }
            if (manifestInfo != null) {
                val registered = manifestInfo.permissions
                // An empty manifest permission list fails the check at once, before any single
                // permission is looked up.
                if (registered.isEmpty()) {
                    throw IllegalStateException("No permissions are registered in the AndroidManifest.xml file")
                }
                val minSdkVersion = context.applicationInfo.minSdkVersion
                // Four special permissions skip the manifest lookup. Every other one is checked as
                // registered, and only the background body-sensors, background-location and
                // installed-apps cases reach the related-permission check at the end.
                for (permission in permissions) {
                    if (!PermissionUtils.equalsPermission(permission, "android.permission.NOTIFICATION_SERVICE")
                        && !PermissionUtils.equalsPermission(permission, "android.permission.BIND_NOTIFICATION_LISTENER_SERVICE")
                        && !PermissionUtils.equalsPermission(permission, "android.permission.BIND_VPN_SERVICE")
                        && !PermissionUtils.equalsPermission(permission, "android.permission.PICTURE_IN_PICTURE")
                    ) {
                        ManifestChecker.checkRegistered(Int.MAX_VALUE, permission, registered)
                        val relatedPermission: String
                        if (PermissionUtils.equalsPermission(permission, "android.permission.BODY_SENSORS_BACKGROUND")) {
                            relatedPermission = "android.permission.BODY_SENSORS"
                        } else if (PermissionUtils.equalsPermission(permission, "android.permission.ACCESS_BACKGROUND_LOCATION")) {
                            if (context.applicationInfo.targetSdkVersion < 31) {
                                ManifestChecker.checkRegistered(Int.MAX_VALUE, "android.permission.ACCESS_FINE_LOCATION", registered)
                                continue
                            }
                            ManifestChecker.checkRegistered(30, "android.permission.ACCESS_FINE_LOCATION", registered)
                            relatedPermission = "android.permission.ACCESS_COARSE_LOCATION"
                        } else if (!PermissionUtils.equalsPermission(permission, "com.android.permission.GET_INSTALLED_APPS")) {
                            if (minSdkVersion >= Permission.minSdkOf(permission)) {
                                // This break leaves the whole loop, so once a permission's minimum
                                // SDK is within minSdkVersion, any permissions after it in the
                                // list get no manifest check at all.
                                break
                            }
                            if (!PermissionUtils.equalsPermission(permission, "android.permission.READ_MEDIA_IMAGES")
                                && !PermissionUtils.equalsPermission(permission, "android.permission.READ_MEDIA_VIDEO")
                                && !PermissionUtils.equalsPermission(permission, "android.permission.READ_MEDIA_AUDIO")
                            ) {
                                if (PermissionUtils.equalsPermission(permission, "android.permission.NEARBY_WIFI_DEVICES")) {
                                    ManifestChecker.checkRegistered(32, "android.permission.ACCESS_FINE_LOCATION", registered)
                                    continue
                                }
                                if (PermissionUtils.equalsPermission(permission, "android.permission.BLUETOOTH_SCAN")) {
                                    ManifestChecker.checkRegistered(30, "android.permission.BLUETOOTH_ADMIN", registered)
                                    ManifestChecker.checkRegistered(30, "android.permission.ACCESS_FINE_LOCATION", registered)
                                    continue
                                }
                                if (PermissionUtils.equalsPermission(permission, "android.permission.BLUETOOTH_CONNECT")) {
                                    ManifestChecker.checkRegistered(30, "android.permission.BLUETOOTH", registered)
                                    continue
                                }
                                if (PermissionUtils.equalsPermission(permission, "android.permission.BLUETOOTH_ADVERTISE")) {
                                    ManifestChecker.checkRegistered(30, "android.permission.BLUETOOTH_ADMIN", registered)
                                    continue
                                }
                                if (PermissionUtils.equalsPermission(permission, "android.permission.MANAGE_EXTERNAL_STORAGE")) {
                                    ManifestChecker.checkRegistered(29, "android.permission.READ_EXTERNAL_STORAGE", registered)
                                    ManifestChecker.checkRegistered(29, "android.permission.WRITE_EXTERNAL_STORAGE", registered)
                                    continue
                                }
                                if (PermissionUtils.equalsPermission(permission, "android.permission.READ_PHONE_NUMBERS")) {
                                    ManifestChecker.checkRegistered(25, "android.permission.READ_PHONE_STATE", registered)
                                }
                                // WRITE_EXTERNAL_STORAGE ends up here when minSdkVersion is below
                                // its minimum: it is not one of the named cases, so it continues
                                // with no related-permission check.
                                continue
                            }
                            // The READ_MEDIA permissions replace READ_EXTERNAL_STORAGE from 33 on,
                            // so READ_EXTERNAL_STORAGE must stay registered with a max SDK of 32
                            // for older devices.
                            ManifestChecker.checkRegistered(32, "android.permission.READ_EXTERNAL_STORAGE", registered)
                            continue
                        } else {
                            relatedPermission = "android.permission.QUERY_ALL_PACKAGES"
                        }
                        ManifestChecker.checkRegistered(Int.MAX_VALUE, relatedPermission, registered)
                    }
                }
            }
        }

        // 按系统版本补充需要一起申请的旧权限
        if (!AndroidVersion.isAndroid13()) {
            if (PermissionUtils.containsPermission(permissions, "android.permission.POST_NOTIFICATIONS")
                && !PermissionUtils.containsPermission(permissions, "android.permission.NOTIFICATION_SERVICE")
            ) {
                permissions.add("android.permission.NOTIFICATION_SERVICE")
            }
            if (PermissionUtils.containsPermission(permissions, "android.permission.NEARBY_WIFI_DEVICES")
                && !PermissionUtils.containsPermission(permissions, "android.permission.ACCESS_FINE_LOCATION")
            ) {
                permissions.add("android.permission.ACCESS_FINE_LOCATION")
            }
            // For example, READ_MEDIA_IMAGES alone becomes [READ_MEDIA_IMAGES,
            // READ_EXTERNAL_STORAGE] when isAndroid13() is false.
            if ((PermissionUtils.containsPermission(permissions, "android.permission.READ_MEDIA_IMAGES")
                        || PermissionUtils.containsPermission(permissions, "android.permission.READ_MEDIA_VIDEO")
                        || PermissionUtils.containsPermission(permissions, "android.permission.READ_MEDIA_AUDIO"))
                && !PermissionUtils.containsPermission(permissions, "android.permission.READ_EXTERNAL_STORAGE")
            ) {
                permissions.add("android.permission.READ_EXTERNAL_STORAGE")
            }
        }
        val sdkInt = Build.VERSION.SDK_INT
        if (sdkInt < 31 && PermissionUtils.containsPermission(permissions, "android.permission.BLUETOOTH_SCAN")
            && !PermissionUtils.containsPermission(permissions, "android.permission.ACCESS_FINE_LOCATION")
        ) {
            permissions.add("android.permission.ACCESS_FINE_LOCATION")
        }
        // Requesting MANAGE_EXTERNAL_STORAGE together with READ or WRITE storage throws regardless
        // of checkMode. When isAndroid11() is false, both of the older permissions are appended
        // after that check.
        if (PermissionUtils.containsPermission(permissions, "android.permission.MANAGE_EXTERNAL_STORAGE")) {
            if (PermissionUtils.containsPermission(permissions, "android.permission.READ_EXTERNAL_STORAGE")
                || PermissionUtils.containsPermission(permissions, "android.permission.WRITE_EXTERNAL_STORAGE")
            ) {
                throw IllegalArgumentException("If you have applied for MANAGE_EXTERNAL_STORAGE permissions, do not apply for the READ_EXTERNAL_STORAGE and WRITE_EXTERNAL_STORAGE permissions")
            }
            if (!AndroidVersion.isAndroid11()) {
                permissions.add("android.permission.READ_EXTERNAL_STORAGE")
                permissions.add("android.permission.WRITE_EXTERNAL_STORAGE")
            }
        }
        if (!AndroidVersion.isAndroid10() && PermissionUtils.containsPermission(permissions, "android.permission.ACTIVITY_RECOGNITION")
            && !PermissionUtils.containsPermission(permissions, "android.permission.BODY_SENSORS")
        ) {
            permissions.add("android.permission.BODY_SENSORS")
        }
        if (sdkInt < 26 && PermissionUtils.containsPermission(permissions, "android.permission.READ_PHONE_NUMBERS")
            && !PermissionUtils.containsPermission(permissions, "android.permission.READ_PHONE_STATE")
        ) {
            permissions.add("android.permission.READ_PHONE_STATE")
        }
        // If everything is already granted, the result goes straight to the callback with true as
        // its second argument, and no system prompt is made.
        if (PermissionChecker.isGranted(context, permissions)) {
            PermissionResult.deliverGranted(permissions, true, callback)
            return
        }
        // The list is copied once more, so the requester gets its own list, separate from the one
        // built here.
        PermissionRequester.request(hostActivity, ArrayList(permissions), interceptor, callback)
    }

    // 判断媒体类型（根据URL扩展名）
    fun getFileExtension(url: String): String {
        return Uri.parse(url).pathSegments.lastOrNull()?.substringAfterLast('.')?:""
    }
/**
 * Both storage permissions are checked and requested together by applyLiveWallpaper and
 * downloadMedia through the grantor library.
 */
private val storagePermissions=arrayOf(
    Manifest.permission.READ_EXTERNAL_STORAGE,
    Manifest.permission.WRITE_EXTERNAL_STORAGE,
)
    /**
     * Created lazily by showLoadingDialog and kept for the fragment's lifetime, so repeated calls
     * show the same dialog.
     */
    var progressDialog: Dialog?=null

    override fun onResume() {
        super.onResume()
        // Only video URLs are replayed on resume. Image URLs are handled once, in initView.
        viewModel.url?.let {
            val fileSuffix = getFileExtension(it)
            when(fileSuffix){
                "mkv", "mp4", "webm" -> {
                    // 播放视频
                    playVideo(it)
                }

            }
        }
    }

    fun playVideo(videoUrl:String) {
        // Acts only while the video view is hidden. Once this call makes it visible, later calls
        // from onResume leave playback alone.
        if(!binding.videoView.isVisible){
            //播放网络视频
            if(binding.videoView.isPlaying) {
                binding.videoView.stopPlayback()
            }
            // setVideoURI accepts a network or local URI. VideoView prepares the stream
            // asynchronously, and start takes effect once it is prepared.
            binding.videoView.setVideoURI(videoUrl.toUri())
            // 启动播放
            binding.videoView.start()

            // The image view is hidden and the video view shown, which is the visibility that the
            // guard above and initView's image branch both test.
            binding.imageView.setVisibility(View.GONE)
            binding.videoView.setVisibility(View.VISIBLE)
        }
    }

    /**
     * setBitmap with a which-flag requires API 24, hence the annotation. Callers on older releases
     * must not reach this method.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    fun setWallpaperFromUrl(url: String) {
        // The isAdded check keeps requireContext in the callback from being reached while the
        // fragment is detached at call time.
        if (isAdded && activity != null) {
            val onFileReady: (File) -> Unit = { file ->
                try {
                    val wallpaperManager = WallpaperManager.getInstance(requireContext())
                    // decodeFile loads the whole image at full size. Any exception while decoding
                    // or setting is caught and shown as the failure toast.
                    val bitmap = BitmapFactory.decodeFile(file.absolutePath)
                    // FLAG_SYSTEM sets only the home-screen wallpaper, and true allows the image
                    // to be stored as a restore point.
                    wallpaperManager.setBitmap(
                        bitmap,
                        null,
                        true,
                        WallpaperManager.FLAG_SYSTEM
                    )
                    ToastUtils.show(this@LiveInterFragment, "桌面壁纸已设置完成")
                } catch (e: Exception) {
                   ToastUtils.show(this@LiveInterFragment, "设置桌面壁纸失败")
                }
            }

            lifecycleScope.launch {
                // The download task runs inside lifecycleScope, so the coroutine is cancelled when
                // the fragment's lifecycle is destroyed. onFileReady receives the downloaded file.
                DownloadWallpaperTask(this@LiveInterFragment,url, onFileReady).execute()
            }
        }
    }

    fun launchLockScreenWallpaperTask(mediaUrl: String?) {
        lifecycleScope.launch {
            // A null mediaUrl throws inside the coroutine at the non-null assertion, before the
            // lock-screen task is built.
            LockScreenWallpaperTask(this@LiveInterFragment, mediaUrl!!).execute()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels queued and running calls on httpClient only, so downloads from
        // requestStorageAndDownload stop with the fragment.
        httpClient.dispatcher.cancelAll()
    }

    override fun isSwipeBackEnabled(): Boolean {
        // Returns false so this page does not allow swipe-back.
        return false
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        // Exposes the view model and this fragment to the layout's data binding, and ties binding
        // updates to the view lifecycle rather than the fragment lifecycle.
        binding.viewModel = viewModel
        binding.page = this
        binding.lifecycleOwner = viewLifecycleOwner
        // 初始化设置标题
        topBar?.setTitle("")

        // Video URLs start playback and image URLs load through Glide. Any other extension leaves
        // both views as the layout set them.
        viewModel.url?.let {
            val fileSuffix = getFileExtension(it)
            when (fileSuffix) {
                "mkv", "mp4", "webm" -> {
                    playVideo(it)
                }
                "gif","jpg","png","jpeg"->{
                    // Glide is only asked to load while the image view is hidden, and the load
                    // result is cached on disk with DiskCacheStrategy.ALL.
                    if (!binding.imageView.isVisible) {
                        // 显示图片
                        Glide.with(this).load(it).diskCacheStrategy(
                            DiskCacheStrategy.ALL).into(binding.imageView)
                        binding.imageView.visibility = View.VISIBLE
                        binding.videoView.visibility = View.GONE
                    }
                }
            }
        }
        // java.time is only available from API 26, so older devices get a toast instead of the
        // date, time and day texts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 获取当前日期
            val date = LocalDate.now()
            // 获取星期
            val day = date.dayOfWeek
            // 获取当前时间
            val now = LocalTime.now()


            // The pattern gives a two-digit month and a two-digit day, each followed by its
            // Chinese unit character.
            val dateTime = date.format(DateTimeFormatter.ofPattern("MM月dd日"))

            // 在UI组件中显示日期
            binding.daily.setText(dateTime)
            // A 24-hour clock, for example 09:05. The text is set once and is not refreshed as
            // time passes.
            val dateTime2 = now.format(DateTimeFormatter.ofPattern("HH:mm"))

            // 在UI组件中显示时间
            binding.time.setText(dateTime2)
            // The full day name in the device's default locale, for example "Monday" under an
            // English locale.
            val dateTime3 = day.getDisplayName(TextStyle.FULL, Locale.getDefault())

            // 在UI组件中显示星期
            binding.message.setText(dateTime3)

        } else {
            ToastUtils.show(this, "不支持的系统版本")
        }

        // Requests the reward ad under the key wallpaper_inter_ad with an empty completion lambda,
        // so nothing here reacts to its result.
        showRewardAd("wallpaper_inter_ad") {}

        // A four-column vertical grid, with no reversed layout. No adapter is attached here, so
        // the list stays empty until one is set elsewhere.
        binding.recyclerView.layoutManager = GridLayoutManager(
            requireContext(), 4, GridLayoutManager.VERTICAL, false
        )
    }
}
