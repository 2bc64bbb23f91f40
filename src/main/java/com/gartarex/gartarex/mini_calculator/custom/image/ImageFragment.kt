/*
 * Lets the user take a photo or pick one from the gallery, previews it with Coil, and reports the
 * chosen bytes, display name and scale mode to the host through imageSelectOperator. Tapping the
 * preview runs checkPermission, which either requests storage or media permissions or opens the
 * bottom dialog directly. The dialog's choices launch the camera or picker launchers, and both
 * results converge on setCustomDataForUri. imageModel_buf is the shared working state: the scale
 * toggle, the delete option and each new selection mutate it before handing it to the callback.
 * cameraPhotoFilePath carries the camera's output URI from launch to result.
 */
package com.gartarex.gartarex.mini_calculator.custom.image

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.ImageView.ScaleType
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import coil.Coil
import coil.memory.MemoryCache
import coil.request.ImageRequest
import com.google.android.material.snackbar.Snackbar
import com.gartarex.gartarex.mini_calculator.R
import com.gartarex.gartarex.mini_calculator.databinding.TabImageBinding
import com.gartarex.gartarex.mini_calculator.util.ImageConverter
import com.gartarex.gartarex.mini_calculator.util.KLog
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject

@AndroidEntryPoint
class ImageFragment(private val imageModel: ImageModel?, private val imageSelectOperator: (ImageModel?)-> Unit) : Hilt_ImageFragment() {
    private val TAG = javaClass.simpleName
    internal lateinit var binding: TabImageBinding
    lateinit var resultLauncherCamera: ActivityResultLauncher<Intent>
    lateinit var resultLauncherPhoto: ActivityResultLauncher<Intent>
    /**
     * Set when the camera option is tapped, then read when the camera returns RESULT_OK. It stays
     * null if the output file could not be created.
     */
    private var cameraPhotoFilePath : Uri? = null
    @Inject
    lateinit var imageConverter : ImageConverter
    /**
     * When imageModel is non-null, this is the same object, not a copy, so every mutation below
     * also changes the caller's model. Otherwise the default has id 0, no bytes, an empty name and
     * FIT_CENTER.
     */
    var imageModel_buf = imageModel ?:ImageModel(0, ByteArray(0), "", ImageView.ScaleType.FIT_CENTER)

    ////////////////////////////////////////////////////////////////// fun //////////////////////////////////////////////////////////////////
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the view for this fragment
        binding = TabImageBinding.inflate(inflater, container, false)
        // registerForActivityResult callBack //

        resultLauncherCamera = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult? ->
            if (result != null) {
                if (result.resultCode == Activity.RESULT_OK) {
                    // With EXTRA_OUTPUT set, the camera result carries no image data, so the URI
                    // comes from the field. If that field is null, the result is dropped.
                    val uri: Uri = cameraPhotoFilePath?:return@registerForActivityResult
                    setCustomDataForUri(uri)
                } else if (result.resultCode == Activity.RESULT_CANCELED) {
                    KLog.d(TAG, "Camera shot cancel!")
                }
            }
        }

        resultLauncherPhoto = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult? ->
            if (result != null) {
                if (result.resultCode == Activity.RESULT_OK) {
                    // The picker returns the chosen content URI in the intent's data. A missing
                    // intent or URI ends the callback silently.
                    val data: Intent = result.data ?: return@registerForActivityResult
                    val uri: Uri = data.data ?: return@registerForActivityResult
                    setCustomDataForUri(uri)
                } else if (result.resultCode == Activity.RESULT_CANCELED) {
                    KLog.d(TAG, "Image select cancel!")
                }
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set up view
        try{
            val byteArray = imageModel?.byteArray ?: ByteArray(0)
            val bitmap = imageConverter.byteArrayToBitmap(byteArray)
            // A null imageModel makes the name lookup throw, which routes to the catch. The catch
            // clears the view and makes its background transparent, so the empty state and a
            // failed decode look the same.
            showImageCache(bitmap, imageModel?.name ?: throw NullPointerException())
            binding.imageCashingView.setBackgroundColor(Color.parseColor("#FFFFFF"))
        } catch (e: Exception){
            KLog.d(TAG,"image set Error : $e")
            binding.imageCashingView.setImageResource(0)
            binding.imageCashingView.setBackgroundColor(Color.parseColor("#00000000"))
        }

        // Sets the label from the starting scale type. Any type other than FIT_XY or FIT_CENTER is
        // coerced to FIT_XY, and the log then prints the coerced value. The callback is not
        // invoked here.
        when (imageModel_buf.scaleType){
            ScaleType.FIT_XY -> {
                binding.scalingText.text = getString(R.string.custom_image_scback)
            }
            ScaleType.FIT_CENTER -> {
                binding.scalingText.text = getString(R.string.custom_image_scimage)
            }
            else -> {
                imageModel_buf.scaleType = ScaleType.FIT_XY
                KLog.d(TAG,"Warning! undefined type !! <${imageModel_buf.scaleType}>")
            }
        }

        binding.imageNameText.text = imageModel?.name

        // Set up listeners
        binding.imageCashingView.setOnClickListener { checkPermission() }
        // Each tap flips the mode and reports the whole buffer, even when no image has been chosen
        // yet.
        binding.imageScaleLayout.setOnClickListener {
            // Toggles FIT_CENTER (image) <-> FIT_XY (background)
            when (imageModel_buf.scaleType){
                ScaleType.FIT_XY -> {
                    imageModel_buf.scaleType = ScaleType.FIT_CENTER
                    binding.scalingText.text = getString(R.string.custom_image_scimage)
                }
                ScaleType.FIT_CENTER -> {
                    imageModel_buf.scaleType = ScaleType.FIT_XY
                    binding.scalingText.text = getString(R.string.custom_image_scback)
                }
                else -> {
                    KLog.d(TAG,"Warning! undefined type !! <${imageModel_buf.scaleType}>")
                    imageModel_buf.scaleType = ScaleType.FIT_XY
                    binding.scalingText.text = getString(R.string.custom_image_scback)
                }
            }
            imageSelectOperator.invoke(imageModel_buf)
        }
    }

    /**
     * Registered as a property initializer, so it exists before the fragment reaches STARTED, as
     * the result API requires.
     */
    private val resultLauncherPerm: ActivityResultLauncher<Array<String>> = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
        var isGranted = true
        for ((permission, isPermitted) in result) {
            // On API 34 and above, a denied READ_MEDIA_IMAGES is ignored when the user granted
            // partial access via READ_MEDIA_VISUAL_USER_SELECTED. A limited photo selection
            // therefore counts as granted.
            if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.UPSIDE_DOWN_CAKE){
                val performVisual = requireActivity().checkSelfPermission(Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED) == PackageManager.PERMISSION_GRANTED
                if(permission == Manifest.permission.READ_MEDIA_IMAGES && performVisual){
                    //또는 스킵했을때
                    continue
                }
            }
            // Any other denied permission marks the whole request as failed and stops the scan.
            if (!isPermitted) {
                isGranted = false
                break
            }
        }
        // The explanatory snackbar is shown only on API 30 and above. On older versions a denial
        // just logs.
        if (!isGranted) {
            KLog.d(TAG, "storage permission is denied")
            // Explain to the user that the feature will not works beacuse permission
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                Snackbar.make(binding.root, getString(R.string.permission_external), Snackbar.LENGTH_LONG)
                    .setAction("확인") { // Responds to click on the action
                        val intent = Intent()
                        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        // Opens this app's details page in system settings, where the user can
                        // grant the permission by hand.
                        intent.data = Uri.fromParts("package", requireActivity().packageName,null)
                        startActivity(intent)
                    }.show()
            }
        } else {
            KLog.d(TAG,"storage permission is granted")
            makeCameraDialog()
        }
    }

    /**
     * Builds the list of still-missing permissions for the running OS and requests only those. For
     * example, on API 34 with partial access, performEach is true but performVisual is true too,
     * so nothing is requested and the dialog opens at once.
     */
    private fun checkPermission() {
        val requiredPerms : MutableList<String> = ArrayList()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            //android 13 이상
            val performEach = (requireActivity().checkSelfPermission(Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_DENIED)
            var performVisual = false

            if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.UPSIDE_DOWN_CAKE){
                //android 14 이상
                performVisual = (requireActivity().checkSelfPermission(Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED) == PackageManager.PERMISSION_GRANTED)
            }

            if (performEach && !performVisual){
                requiredPerms.add(Manifest.permission.READ_MEDIA_IMAGES)

            }

        } else {
            //사용자의 단말 OS 가 Android 12L 이하인 경우
            if(requireActivity().checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED){
                // Below API 33, reading gallery images depends on READ_EXTERNAL_STORAGE.
                requiredPerms.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
        }

        // An empty list means everything needed is already granted, so the permission prompt is
        // skipped.
        if (requiredPerms.isNotEmpty()) {
            resultLauncherPerm.launch(requiredPerms.toTypedArray())
        } else {
            makeCameraDialog()
        }
    }

    /**
     * Built once and reused, and closed with this fragment. makeCameraDialog sets the three click
     * listeners again on every show, replacing the previous ones.
     */
    private val cameraDialog : Dialog by lazy {
        Dialog(requireActivity()).apply{
            // Observes the fragment's own lifecycle, not its view's, so the dialog is dismissed
            // when the fragment itself is destroyed.
            this@ImageFragment.lifecycle.addObserver(LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_DESTROY) dismiss() })
            // requestWindowFeature must come before setContentView, or the platform throws.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.dialog_camera)
            // A transparent window background lets the layout's own shape show, and bottom gravity
            // makes it appear as a sheet.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.setGravity(Gravity.BOTTOM)
        }
    }

    private fun makeCameraDialog(){
        cameraDialog.apply {
            findViewById<TextView>(R.id.cameraTextView).setOnClickListener { // 직접 촬영을 선택 했을 때.
                val camIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                val photoFile : File? = try {
                    // The name changes once per second, so a new capture normally does not
                    // overwrite an earlier file.
                    val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
                    val storageDir: File? = requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                    File(storageDir, "JPEG_${timeStamp}_" + ".jpg") // 임시로 Camera Intent가 생성한 file 보관.
                } catch (ex: Exception) {
                    KLog.d(TAG,"file create ERROR! : $ex")
                    null
                }

                photoFile?.also {// photoFile이 not Null 일 때,
                    // The authority string must match a FileProvider declared for this app, or
                    // getUriForFile throws. The camera app writes into this content URI.
                    val photoUri: Uri = FileProvider.getUriForFile(requireActivity(), "com.gartarex.gartarex.mini_calculator.provider", it)
                    cameraPhotoFilePath = photoUri // 실제로 사진이 저장된 주소가 되겠다.
                    camIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
                }
                // Passes a portrait orientation hint to the camera app.
                camIntent.putExtra("android.intent.extra.screenOrientation", ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                // The grant flags give the camera app temporary read and write access to the
                // provider URI.
                camIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION )
                resultLauncherCamera.launch(camIntent)
                dismiss()
            }

            findViewById<TextView>(R.id.albumTextView).setOnClickListener {// 앨범을 선택 했을 때.
                val albumIntent = Intent(Intent.ACTION_PICK)
                // ACTION_PICK over the external images collection, limited to image MIME types.
                albumIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
                resultLauncherPhoto.launch(albumIntent)
                dismiss()
            }

            // Clears only the bytes and name. imageId and scaleType stay in the buffer, but the
            // host receives null rather than the buffer.
            findViewById<TextView>(R.id.deleteTextView).setOnClickListener { // 삭제를 선택했을 때.
                //bitmap null path null 로 갈아주기.
                imageModel_buf.byteArray = ByteArray(0)
                imageModel_buf.name = ""
                imageSelectOperator.invoke(null)
                binding.imageNameText.text = ""
                binding.imageCashingView.setImageResource(0)
                binding.imageCashingView.setBackgroundColor(Color.parseColor("#00000000"))
                dismiss()
            }
        }
        cameraDialog.show()
    }

    private fun setCustomDataForUri(selectedImageUri: Uri){
        // Reads OpenableColumns.DISPLAY_NAME from the first row. A null cursor yields an empty
        // name.
        val imageName = requireActivity().contentResolver.query(selectedImageUri,null,null,null,null)?.use { cursor ->
            val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            cursor.moveToFirst()
            cursor.getString(nameIndex)
        } ?:""
        binding.imageNameText.text = imageName

        // The URI's content is read as a Base64 string and then decoded back to raw bytes. A null
        // encoding returns early, after the name label is set and with the buffer unchanged.
        val encodeImage = imageConverter.encodeBase64(selectedImageUri) ?: return
        val imageByteArray = imageConverter.stringToByteArray(encodeImage)

        try {
            // A null or failed decode shows the cleared, transparent state. The buffer below is
            // still updated with the bytes.
            val bitmap = imageConverter.byteArrayToBitmap(imageByteArray) ?: throw NullPointerException()
            showImageCache(bitmap, imageName)
            binding.imageCashingView.setBackgroundColor(Color.parseColor("#FFFFFF"))
        } catch (e: Exception) {
            KLog.d(TAG, "get image and show Error : $e")
            binding.imageCashingView.setImageResource(0)
            binding.imageCashingView.setBackgroundColor(Color.parseColor("#00000000"))
        }

        // Resets imageId to 0 and stores the new bytes and name before reporting the buffer.
        imageModel_buf.imageId = 0
        imageModel_buf.byteArray = imageByteArray
        imageModel_buf.name = imageName
        imageSelectOperator.invoke(imageModel_buf)
    }

    /**
     * A null bitmap leaves the view as it is. The id forms part of the memory-cache key.
     */
    private fun showImageCache(bitmap : Bitmap?, id:String){
        if (bitmap != null){
            val imageCashingView = binding.imageCashingView
            val context = imageCashingView.context
            val loader = Coil.imageLoader(context)
            val builder = ImageRequest.Builder(context)
                .data(bitmap)
                .target(imageCashingView)
            // The cache entry is keyed by the image name and this bitmap, so a new picture with an
            // earlier name is not shown as the cached one.
            builder.memoryCacheKey(MemoryCache.Key("$id@${System.identityHashCode(bitmap)}"))
            builder.crossfade(true)
            // Makes the crossfade from the previous drawable last 1000 ms.
            builder.crossfade(1000)
            // The request runs asynchronously, so the image appears in the view after this method
            // returns.
            loader.enqueue(builder.build())
        }
    }
}
