/*
 * Shows a reading screen for either blood pressure or blood sugar, chosen by whether title equals
 * the blood-pressure label, while info, injected from the intent, decides between adding a new
 * record and viewing a stored one. initView binds the toolbar and runs initData, which fills the
 * shared values list, configures both pickers and seeds them from the latest saved record, the
 * given record, or fixed defaults. Every picker change goes through onValueChange, which copies
 * the chosen label into value0/value1 and reclassifies the reading, rewriting name, hints and
 * tags. Saving reads those views back into a ValroLix, and exporting renders exportLayer into a
 * JPEG in the shared images collection.
 */
package com.valrolix.szkudou.layer.dlayer.blood

import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.NumberPicker
import android.widget.PopupWindow
import android.widget.Toast
import com.special.synthesize.common.Tool
import com.special.synthesize.custom.view.Hint
import com.special.synthesize.essential.EventAny
import com.special.synthesize.layer.blayer.assist.BaseInfo
import com.special.synthesize.layer.clayer.MVPActivity
import com.special.synthesize.layer.clayer.assist.MVPContract
import com.special.synthesize.layer.clayer.base.BasePresenter
import com.valrolix.szkudou.R
import com.valrolix.szkudou.databinding.ActivityBloodBinding
import com.valrolix.szkudou.databinding.IncludeEscTitleToolBinding
import com.valrolix.szkudou.external.Permissions
import com.valrolix.szkudou.external.sql.ValroLix
import com.valrolix.szkudou.external.sql.XueyaService
import com.valrolix.szkudou.external.view.Popup
import com.valrolix.szkudou.external.view.calendar.DateUtils
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.ArrayList
import java.util.Locale

/**
 * 血压血糖界面
 */
class BloodActivity<M : MVPContract.Model, V : MVPContract.View, P : MVPContract.Presenter<M, V, I>, B : ActivityBloodBinding, I : BaseInfo> :
    MVPActivity<M, V, P, B, I>(), MVPContract.View,
    NumberPicker.OnValueChangeListener, View.OnClickListener {

    /**
     * Set from the "title" extra by the ARouter injector; it selects pressure mode versus sugar
     * mode and is force-unwrapped as the record type for every XueyaService call.
     */
    @JvmField
    var title: String? = null

    /**
     * Record to display; null means add mode, non-null means view mode with delete and export.
     */
    @JvmField
    var info: ValroLix? = null
    /**
     * Holds the delete confirmation dialog so both of its button callbacks can dismiss it.
     */
    var popup: PopupWindow? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Tool.setStatusBar(this, false)
    }

    override fun initPresenter(): P {
        return BasePresenter(context) as P
    }

    /**
     * Toolbar binding, bound against the same root in initView; it must be set before initData
     * touches it.
     */
    lateinit var bindingETT: IncludeEscTitleToolBinding
    /**
     * Labels shared by both pickers: a picker value is an index i into this list, not a reading,
     * and values[i] is the shown text.
     */
    val values: MutableList<String> = ArrayList()
    override fun initBindLayout(): Int {
        return R.layout.activity_blood
    }

    override fun initView() {
        bindingETT = IncludeEscTitleToolBinding.bind(binding.root)
        initData()
    }

    fun initData() {
        binding.hint2.text = "当前" + title + "值为默认值，请根据实际测量结果选择数据"
        bindingETT.tool.text = DateUtils.getMonth().toString() + "月" + DateUtils.getCurrentDayOfMonth() + "日"
        bindingETT.esc.setOnClickListener(this)
        // Cleared first so a repeated initData does not append a second range.
        values.clear()
        if ("血压" == title) {
            binding.contentTitle.setText("收缩压")
            binding.szyTitle.visibility = View.VISIBLE
            binding.szyContent.visibility = View.VISIBLE
            binding.unit.text = "mmhg"
            // 281 labels "20".."300", so index = mmHg - 20; for example 120 mmHg is index 100.
            for (i in 20..300) {
                values.add(i.toString())
            }
        } else {
            binding.contentTitle.text = title
            binding.szyTitle.visibility = View.GONE
            binding.szyContent.visibility = View.GONE
            binding.unit.text = "mmol/L"
            for (i in 10..98) {
                val formatted = DecimalFormat("0.0", DecimalFormatSymbols(Locale.ROOT)).format(i * 0.1)
                values.add(formatted)
            }
        }
        // Both pickers get the same range even in sugar mode, where szy is hidden but still feeds
        // value1.
        binding.ssy.minValue = 0
        binding.ssy.maxValue = values.size - 1
        binding.ssy.displayedValues = values.toTypedArray()
        binding.ssy.setWeightSum(6f)
        binding.ssy.setOnValueChangedListener(this)
        binding.szy.minValue = 0
        binding.szy.maxValue = values.size - 1
        binding.szy.displayedValues = values.toTypedArray()
        binding.szy.setWeightSum(6f)
        binding.szy.setOnValueChangedListener(this)
        binding.explain0.setOnClickListener(this)
        binding.explain.setOnClickListener(this)
        binding.add.setOnClickListener(this)
        if (info == null) {
            bindingETT.title.text = "添加${title}数据"
            val xueyaService = XueyaService(this)
            val xueYaTangs = xueyaService.findAll(title!!)
            // The last record in the returned list is taken as the default shown.
            if (xueYaTangs.size > 0) {
                // 默认显示最近一次记录
                val tang = xueYaTangs[xueYaTangs.size - 1]
                onSetXYT(tang)
            } else {
                if ("血压" == title) {
                    // Index 70 shows 90 mmHg and index 40 shows 60 mmHg.
                    binding.ssy.value = 70
                    binding.szy.value = 40
                } else {
                    // Index 30 shows 4.0 mmol/L.
                    binding.ssy.value = 30
                }
            }

            bindingETT.tool.visibility = View.VISIBLE
            bindingETT.delete.visibility = View.GONE
            binding.add.text = "保存数据"
        } else {
            bindingETT.title.text = "查看${title}数据"
            bindingETT.tool.visibility = View.GONE
            bindingETT.delete.visibility = View.VISIBLE
            bindingETT.delete.setOnClickListener(this)
            binding.add.text = "导出数据"
            onSetXYT(info!!)
            // Pickers are locked in view mode, so the shown values come only from info.
            binding.ssy.isEnabled = false
            binding.szy.isEnabled = false
        }
        // Setting picker.value in code does not fire the change listener, so these calls fill
        // value0/value1 and run the classification by hand; oldVal is unused. The ssy call parses
        // value1 before the szy call sets it, so value1 must already hold numeric text.
        onValueChange(binding.ssy, 0, binding.ssy.value)
        onValueChange(binding.szy, 0, binding.szy.value)
    }

    /**
     * Turns a stored reading back into picker indices, inverting the label ranges from initData:
     * pressure 135 becomes index 115; sugar "5.6" gives 56 - 10 = 46, with DecimalFormat rounding
     * off floating error before toInt. ssy and szy must parse as numbers or this throws.
     */
    fun onSetXYT(info: ValroLix) {
        if ("血压" == title) {
            binding.ssy.value = info.ssy.toInt() - 20
            binding.szy.value = info.szy.toInt() - 20
        } else {
            val index = DecimalFormat("0").format(info.ssy.toDouble() * 10 - 10)
            binding.ssy.value = index.toInt()
        }
    }

    override fun <T> onEvent(info: EventAny<T>?) {
        if (info!!.path == "/App/Alayer/Blood") {
            val any = info.event
        }
    }

    override fun onClick(v: View) {
        // Clicks are routed by comparing the view against each bound widget.
        if (v == bindingETT.esc) {
            finishMVPActivity()
        } else if (v == bindingETT.delete) {
            popup = Popup.popupGeneral(
                this,
                "温馨提示",
                "删除此记录",
                "否",
                "是",
                {
                    popup!!.dismiss()
                },
                {
                    // On confirm the record is deleted by id for the title's record type, three
                    // event paths are notified, and the screen closes.
                    val xueyaService = XueyaService(this)
                    xueyaService.delete(info!!.id, title!!)
                    popup!!.dismiss()
                    EventAny.onPost("/App/Clayer/Home", "Record", title)
                    EventAny.onPost("/App/RDLAYER/More", "Record", title)
                    EventAny.onPost("/App/Clayer/Me", "Record", title)
                    finishMVPActivity()
                })
        } else if (v === binding.explain0 || v === binding.explain) {
            Popup.popupExplain(this, title)
        } else if (v === binding.add) {
            // The button label set in initData picks the action, so these strings must match those
            // labels exactly.
            val str = binding.add.text
            if (str == "保存数据") {
                onAdd()
            } else if (str == "导出数据") {
                saveImage29(bitmapByView)
            }
        }
    }

    /**
     * Builds the record from what the screen currently displays, not from the pickers: name,
     * value0, value1 and hint0 as last written by onValueChange.
     */
    fun onAdd() {
        val xueyaService = XueyaService(this)
        val time = DateUtils.getYear().toString() + "年" + DateUtils.getMonth() + "月" + DateUtils.getCurrentDayOfMonth() + "日"
        // level encodes the category text in name; a name outside the listed cases stores "0". For
        // example "血压偏高" stores "3" and "低血糖" stores "1".
        var level = "6"
        if ("血压" == title) {
            when (binding.name.text.toString()) {
                "正常" -> level = "2"
                "高血压" -> level = "6"
                "高血压一期" -> level = "4"
                "高血压二期" -> level = "5"
                "低血压" -> level = "1"
                "血压偏高" -> level = "3"
                else -> level = "0"
            }
        } else {
            when (binding.name.text.toString()) {
                "正常" -> level = "2"
                "低血糖" -> level = "1"
                "高血糖" -> level = "6"
                else -> level = "0"
            }
        }
        val valroLix = ValroLix(
            0, binding.name.text.toString(),
            binding.value0.text.toString(),
            binding.value1.text.toString(),
            level,
            time,
            binding.hint0.text.toString()
        )
        // Saves under title, then notifies two event paths and shows a success popup; unlike
        // delete, the screen stays open.
        xueyaService.save(valroLix, title!!)
        EventAny.onPost("/App/Clayer/Home", "Record", title)
        EventAny.onPost("/App/Clayer/Me", "Record", title)
        Popup.popupADDSucceed(this)
    }

    /**
     * Writes the picked label into value0 for ssy or value1 for any other picker, then
     * reclassifies using both texts parsed as Double; sugar mode uses only value0.
     */
    override fun onValueChange(picker: NumberPicker, oldVal: Int, newVal: Int) {
        if (picker === binding.ssy) {
            binding.value0.text = values[newVal]
        } else {
            binding.value1.text = values[newVal]
        }
        val value0 = binding.value0.text.toString().toDouble()
        val value1 = binding.value1.text.toString().toDouble()
        if ("血压" == title) {
            binding.tagxy.visibility = View.VISIBLE
            binding.tagxt.visibility = View.GONE
            onXYData(value0, value1)
        } else {
            binding.tagxy.visibility = View.GONE
            binding.tagxt.visibility = View.VISIBLE
            onXTData(value0)
        }
    }

    /**
     * The checks run in order, and each match resets the tags and overwrites name and hints, so
     * the last matching range wins. Example: 125/65 matches normal through the diastolic value,
     * then elevated through the systolic value, and ends as elevated. A systolic of exactly 180
     * falls in stage two, while 181 falls in the top band.
     */
    fun onXYData(value0: Double, value1: Double) {
        if (value0 < 90 && value1 < 60) {
            setTagXYInit()
            binding.name.text = "低血压"
            binding.tagdxy.visibility = View.VISIBLE
            binding.hint0.text = "您的血压偏低，如有不适，请尽快联系医生"
            binding.hint.text = "收缩压<90mmHg 或 舒张压<60mmHg"
        }
        if (90 <= value0 && value0 <= 119 || 60 <= value1 && value1 <= 79) {
            setTagXYInit()
            binding.name.text = "正常"
            binding.tagzcxy.visibility = View.VISIBLE
            binding.hint0.text = "您的血压状况很好，继续保持哟"
            binding.hint.text = "收缩压90-119mmHg 或 舒张压60-79mmHg"
        }
        if ((120 <= value0 && value0 <= 129) || 80 <= value1 && value1 <= 89) {
            setTagXYInit()
            binding.name.text = "血压偏高"
            binding.tagxypg.visibility = View.VISIBLE
            binding.hint0.text = "您的血压偏高，如有不适，请尽快联系医生"
            binding.hint.text = "收缩压120-129mmHg 或 舒张压80-89mmHg"
        }
        if (130 <= value0 && value0 <= 139 || 90 <= value1 && value1 <= 99) {
            setTagXYInit()
            binding.name.text = "高血压一期"
            binding.taggxyyq.visibility = View.VISIBLE
            binding.hint0.text = "您的血压略高，如有不适，请尽快联系医生"
            binding.hint.text = "收缩压130-139mmHg 或 舒张压90-99mmHg"
        }
        if (140 <= value0 && value0 <= 180 || 100 <= value1 && value1 <= 110) {
            setTagXYInit()
            binding.name.text = "高血压二期"
            binding.taggxyeq.visibility = View.VISIBLE
            binding.hint0.text = "您的血压略高，如有不适，请尽快联系医生"
            binding.hint.text = "收缩压140-180mmHg 或 舒张压100-110mmHg"
        }
        if (180 < value0 || 110 < value1) {
            setTagXYInit()
            binding.name.text = "高血压"
            binding.taggxy.visibility = View.VISIBLE
            binding.hint0.text = "您的血压高，如有不适，请尽快联系医生"
            binding.hint.text = "收缩压>180mmHg 或 舒张压>110mmHg"
        }
    }

    /**
     * Three disjoint bands over the 0.1-step labels: up to 3.9 is low, 4.0 to 6.1 is normal, 6.2
     * and above is high. Every label therefore matches exactly one band; a value such as 6.15
     * would match none, but the picker never produces it.
     */
    fun onXTData(value0: Double) {
        if (value0 <= 3.9) {
            setTagXTInit()
            binding.name.text = "低血糖"
            binding.tagdxt.visibility = View.VISIBLE
            binding.hint0.text = "您的血糖偏低，如有不适，请尽快联系医生"
            binding.hint.text = "空腹血糖:血糖<=3.9mmoV"
        }
        if (4.0 <= value0 && value0 <= 6.1) {
            setTagXTInit()
            binding.name.text = "正常"
            binding.tagzcxt.visibility = View.VISIBLE
            binding.hint0.text = "您的血糖状况很好，继续保持哟"
            binding.hint.text = "空腹血糖:血糖4.0-6.1mmoVL"
        }
        if (value0 >= 6.2) {
            setTagXTInit()
            binding.name.text = "高血糖"
            binding.taggxt.visibility = View.VISIBLE
            binding.hint0.text = "您的血糖略高，如有不适，请尽快联系医生"
            binding.hint.text = "空腹血糖:血糖>=6.2mmol/L"
        }
    }

    /**
     * Hides every pressure tag with INVISIBLE, which keeps their layout space, so only the tag set
     * afterwards shows.
     */
    fun setTagXYInit() {
        binding.tagdxy.visibility = View.INVISIBLE
        binding.tagzcxy.visibility = View.INVISIBLE
        binding.tagxypg.visibility = View.INVISIBLE
        binding.taggxyyq.visibility = View.INVISIBLE
        binding.taggxyeq.visibility = View.INVISIBLE
        binding.taggxy.visibility = View.INVISIBLE
    }

    /**
     * Same reset for the three sugar tags, run before the matching sugar tag is shown.
     */
    fun setTagXTInit() {
        binding.tagdxt.visibility = View.INVISIBLE
        binding.tagzcxt.visibility = View.INVISIBLE
        binding.taggxt.visibility = View.INVISIBLE
    }

    /**
     * Renders exportLayer at its current size into an RGB_565 bitmap with no alpha; the layer must
     * already be laid out, because createBitmap rejects a zero width or height.
     */
    private val bitmapByView: Bitmap
        private get() {
            val bitmap: Bitmap = Bitmap.createBitmap(
                binding.exportLayer.width,
                binding.exportLayer.height, Bitmap.Config.RGB_565
            )
            val canvas = Canvas(bitmap)
            binding.exportLayer.draw(canvas)
            return bitmap
        }

    /**
     * Inserts an empty row into the external images collection and writes the bitmap as a JPEG at
     * quality 100. use closes the stream, and the boolean from compress picks the toast. Any
     * exception, including a null uri or stream hitting !!, ends in the failure toast.
     */
    private fun saveImage29(toBitmap: Bitmap) {
        //1.创建要保存图片的条目
        val uri = contentResolver.insert(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            ContentValues()
        )
        try {
            //2.往Uri中插入数据，把bitmap转换成jpg，写入到outputStream流中
            val outputStream = contentResolver.openOutputStream(uri!!, "rw")
            if (outputStream!!.use { toBitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }) {
                Hint.onToast(this, "成功保存到相册", Toast.LENGTH_SHORT)
            } else {
                Hint.onToast(this, "保存到相册失败", Toast.LENGTH_SHORT)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            Hint.onToast(this, "保存到相册失败", Toast.LENGTH_SHORT)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the result to the shared Permissions helper after the framework's own handling.
        Permissions.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults)
    }
}
