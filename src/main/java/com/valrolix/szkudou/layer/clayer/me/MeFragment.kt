/*
 * Shows how many records are stored for the 血压 and 血糖 categories, with two tappable cards that
 * open a record list for each category, and a three-column grid of menu entries. The counts are
 * read in initData, first from initView and again whenever onEvent receives the "Record" event for
 * path "/App/Clayer/Me". The grid entries are built in onRecord and handed to MeAdapter, which
 * calls back onItemClick with the tapped MeInfo. onItemClick then chooses a route by matching that
 * entry's title text. saveBitmap writes a bitmap as a JPEG under the app's external DCIM
 * directory.
 */
package com.valrolix.szkudou.layer.clayer.me

import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.Toast

import com.alibaba.android.arouter.launcher.ARouter
import com.special.synthesize.common.Tool
import com.special.synthesize.custom.view.Hint
import com.special.synthesize.essential.EventAny
import com.special.synthesize.layer.blayer.assist.BaseInfo
import com.special.synthesize.layer.clayer.MVPFragment
import com.special.synthesize.layer.clayer.assist.MVPContract
import com.special.synthesize.layer.clayer.base.BasePresenter
import com.valrolix.szkudou.R
import com.valrolix.szkudou.databinding.FragmentMeBinding
import com.valrolix.szkudou.external.sql.XueyaService
import com.valrolix.szkudou.layer.clayer.me.join.MeAdapter
import com.valrolix.szkudou.layer.clayer.me.join.MeInfo

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Stack

/**
 * The generic parameters are passed straight to MVPFragment. The fragment is the click listener
 * for the two record cards through View.OnClickListener, and the callback for grid taps through
 * MeAdapter.Item.
 */
class MeFragment<M : MVPContract.Model, V : MVPContract.View, P : MVPContract.Presenter<M, V, I>, B : FragmentMeBinding, I : BaseInfo> : MVPFragment<M, V, P, B, I>(), MVPContract.View, View.OnClickListener ,MeAdapter.Item{
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs on the host activity before the layout is bound, with false as the flag.
        Tool.setStatusBar(requireActivity(),false)
    }

    override fun initPresenter():P {
        return BasePresenter(requireActivity()) as P
    }

    override fun initBindLayout(): Int {
        return R.layout.fragment_me
    }

    /**
     * Listeners are attached first, then the counts are filled in, then the grid is built. Both
     * initData and onRecord write to binding, so they must run here and not earlier.
     */
    override fun initView() {
        binding.recodeXY.setOnClickListener(this)
        binding.recodeXT.setOnClickListener(this)
        initData()
        onRecord()
    }

    override fun<T> onEvent(info: EventAny<T>?) {
        // Only events whose path is "/App/Clayer/Me" and whose name is "Record" refresh the
        // counts. All other events are ignored.
        if(info!!.path=="/App/Clayer/Me"&&info.event=="Record"){
            initData()
        }
    }

    /**
     * A new XueyaService is created on each call, and only the size of each findAll result is
     * used. The labels therefore show the stored count at the moment of the call.
     */
    fun initData() {
        val service = XueyaService(requireContext())
        val findXueya = service.findAll("血压")
        val findXuetang = service.findAll("血糖")

        // For example, three stored 血压 rows produce the text "3条记录".
        binding.recordnumXy.text = "${findXueya.size}条记录"
        binding.recordnumXt.text = "${findXuetang.size}条记录"
    }

    fun onRecord() {
        // The Stack is used as an ordered list. add appends, so index 0 is the first entry and the
        // grid shows the entries in the order they are added here.
        val stack= Stack<MeInfo>()
        stack.add(MeInfo(R.drawable.ic_wtfk,"问题反馈",""))
        stack.add(MeInfo(R.drawable.ic_yhxy,"用户协议",""))
        stack.add(MeInfo(R.drawable.ic_yszc,"隐私政策",""))
        stack.add(MeInfo(R.drawable.ic_grxxqd,"个人信息清单",""))
        stack.add(MeInfo(R.drawable.ic_dqbb,"当前版本",""))
        // MeAdapter sets itself as the adapter in its constructor, so the instance does not need
        // to be kept. This fragment receives the item clicks.
        MeAdapter(this, binding.recyclerView,stack,this)
    }

    override fun onClick(v: View) {
        when(v.id){
            R.id.esc ->{
                finishMVPActivity()
            }
            // Both cards open the same route. They differ only by the title extra, which carries
            // the category string.
            R.id.recode_XY ->{
                jump(ARouter.getInstance().build("/App/RDLAYER/More").withString("title","血压"), 0)
            }
            R.id.recode_XT ->{
                jump(ARouter.getInstance().build("/App/RDLAYER/More").withString("title","血糖"), 0)
            }
        }
    }


    override fun onItemClick(info: MeInfo) {
        // Matching is on the title text, so each branch must match a string built in onRecord
        // exactly. A title with no branch does nothing.
        when(info.title){
            "问题反馈" ->{
                jump(ARouter.getInstance().build("/App/RDLAYER/FeedBack").withString("title",info.title), 0)
            }
            "隐私政策" ->{
                // The Web route gets a title and a content extra. Here the privacy entry loads a
                // remote page, while the next two entries load pages bundled in the app assets.
                jump(ARouter.getInstance().build("/App/RDLAYER/Web").withString("title",info.title).withString("content","http://download.example/隐私协议/com.valrolix2.szkudou.html"), 0)
            }
            "用户协议" ->{
                jump(ARouter.getInstance().build("/App/RDLAYER/Web").withString("title",info.title).withString("content","file:///android_asset/用户协议huawei.html"), 0)
            }
            "个人信息清单" ->{
                jump(ARouter.getInstance().build("/App/RDLAYER/Web").withString("title",info.title).withString("content","file:///android_asset/user_info.html"), 0)
            }
            "当前版本" ->{
                // This is the only entry that routes by a plain path with no extras.
                jump("/App/RDLAYER/Aboutus", 0)
            }
        }
    }

    private fun getBitmapByView(): Bitmap {
        val bitmap = Bitmap.createBitmap(
            binding.recordnumXy.width,
            binding.recordnumXy.height,
            Bitmap.Config.RGB_565
        )
        //利用bitmap生成画布
        val canvas = Canvas(bitmap)
        //把view中的内容绘制在画布上
        binding.recordnumXy.draw(canvas)
        return bitmap
    }

    //保存到相册
    private fun saveImage29(toBitmap: Bitmap) {
        val insert = requireActivity().contentResolver.insert(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            ContentValues()
        )
        try {
            val openOutputStream =
                requireActivity().contentResolver.openOutputStream(insert!!, "rw")
            if (openOutputStream!!.use { toBitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
            ) {
                Hint.onToast(requireActivity(), "成功保存到相册", Toast.LENGTH_SHORT)
            } else { // 失败
                Hint.onToast(requireActivity(), "保存到相册失败", Toast.LENGTH_SHORT)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Hint.onToast(requireActivity(), "保存到相册失败", Toast.LENGTH_SHORT)
        }
    }


    /**
     * path is relative to the app-specific external DCIM directory and may contain subfolders. For
     * example, "a/b.jpg" creates folder a if it is missing. An existing file is overwritten.
     */
    fun saveBitmap(bitmap: Bitmap, path: String) {
        try {
            val file = File(requireActivity().getExternalFilesDir(Environment.DIRECTORY_DCIM)!!, path)

            //判断文件是否存在
            if (!file.exists()) {
                //如果不存在，则创建上级目录和文件
                file.parentFile.mkdirs()
                file.createNewFile()
            }
            val fileOutputStream =
                FileOutputStream(file) //将要存储的图片
            // Quality 100 is the highest JPEG quality setting.
            bitmap.compress(
                Bitmap.CompressFormat.JPEG,
                100,
                fileOutputStream
            ) //将bitmap存储
            // The stream is flushed and closed before the success log.
            fileOutputStream.flush()
            fileOutputStream.close()
            Log.e("_Master","saveBitmap")
        } catch (e: IOException) {
            Log.e("tag", "saveBitmap: ${e.message}")
        }
    }
}
