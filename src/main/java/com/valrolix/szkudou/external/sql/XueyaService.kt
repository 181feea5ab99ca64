/*
 * Wraps DBOH with insert, update, query and delete calls on the two record tables. Each method
 * uses xueya when title equals the escaped literal and xuetang for any other title, so a caller
 * must pass the same title to read back what it wrote. Rows become ValroLix objects by looking
 * columns up by name. The write methods close the database when done.
 */
package com.valrolix.szkudou.external.sql

import android.content.ContentValues
import android.content.Context
import java.util.Stack

class XueyaService(context: Context) {
    //初始化数据库
    var dboh: DBOH? = DBOH(context)

    /*
    //添加血压或血糖
     * 添加方法
     */
    fun save(info: ValroLix, title: String) {
        val writableDatabase = dboh!!.writableDatabase
        val contentValues = ContentValues()
        contentValues.put("name", info.name)
        contentValues.put("ssy", info.ssy)
        contentValues.put("szy", info.szy)
        contentValues.put("type", info.type)
        contentValues.put("date", info.date)
        contentValues.put("hint", info.hint)
        // The title only selects the table; every other title string lands in xuetang.
        if ("\u8840\u538b" == title) {
            // id is not put, so SQLite's autoincrement assigns it and info.id is ignored.
            writableDatabase.insert("xueya", null, contentValues)
        } else {
            writableDatabase.insert("xuetang", null, contentValues)
        }
        writableDatabase.close()
    }

    /*
    //按日期更新血压或血糖
     * 更新方法
     */
    fun upDate(info: ValroLix, title: String) {
        val writableDatabase = dboh!!.writableDatabase
        val contentValues = ContentValues()
        contentValues.put("name", info.name)
        contentValues.put("ssy", info.ssy)
        contentValues.put("szy", info.szy)
        contentValues.put("type", info.type)
        contentValues.put("date", info.date)
        contentValues.put("hint", info.hint)
        if ("\u8840\u538b" == title) {
            // Rows are matched by date, not id, so every row sharing info.date is overwritten with
            // these values.
            writableDatabase.update("xueya", contentValues, "date=?", arrayOf(info.date))
        } else {
            writableDatabase.update("xuetang", contentValues, "date=?", arrayOf(info.date))
        }
        writableDatabase.close()
    }

    /*
    //查找血压或血糖
     * 查找方法
     * @param date 给定的日期
     */
    fun find(date: String, title: String): Stack<ValroLix> {
        // The Stack is used as a plain list: rows are added in cursor order, so index 0 holds the
        // first row returned.
        val alist = Stack<ValroLix>()
        val db = dboh!!.readableDatabase
        val sql = if ("\u8840\u538b" == title) {
            "select * from xueya where date=?"
        } else {
            "select * from xuetang where date=?"
        }
        // The date is bound as a parameter and compared as text, so it must match the stored
        // string exactly.
        val cs = db.rawQuery(sql, arrayOf(date))
        while (cs.moveToNext()) {
            //获取当前所在的列中的id下标；
            val id = cs.getInt(cs.getColumnIndex("id"))
            val name = cs.getString(cs.getColumnIndex("name"))
            val ssy = cs.getString(cs.getColumnIndex("ssy"))
            val szy = cs.getString(cs.getColumnIndex("szy"))
            val type = cs.getString(cs.getColumnIndex("type"))
            val rowDate = cs.getString(cs.getColumnIndex("date"))
            val hint = cs.getString(cs.getColumnIndex("hint"))
            // A NULL in any text column makes its !! throw, so every stored row needs all six
            // fields set.
            alist.add(ValroLix(id, name!!, ssy!!, szy!!, type!!, rowDate!!, hint!!))
        }
        // Only the cursor is closed here; the readable database stays open.
        cs.close()
        return alist
    }

    /*
    //查询全部血压或血糖
     * 查询全部方法
     */
    fun findAll(title: String): Stack<ValroLix> {
        val alist = Stack<ValroLix>()
        val db = dboh!!.readableDatabase
        val sql = if ("\u8840\u538b" == title) {
            "select * from xueya"
        } else {
            "select * from xuetang"
        }
        // No where clause, so no selection arguments are bound.
        val cs = db.rawQuery(sql, null)
        while (cs.moveToNext()) {
            //获取当前所在的列中的id下标；
            val id = cs.getInt(cs.getColumnIndex("id"))
            val name = cs.getString(cs.getColumnIndex("name"))
            val ssy = cs.getString(cs.getColumnIndex("ssy"))
            val szy = cs.getString(cs.getColumnIndex("szy"))
            val type = cs.getString(cs.getColumnIndex("type"))
            val rowDate = cs.getString(cs.getColumnIndex("date"))
            val hint = cs.getString(cs.getColumnIndex("hint"))
            alist.add(ValroLix(id, name!!, ssy!!, szy!!, type!!, rowDate!!, hint!!))
        }
        cs.close()
        return alist
    }

    /*
    //删除血压或血糖
     *
     * @param id
     */
    fun delete(id: Int, title: String) {
        val writableDatabase = dboh!!.writableDatabase
        if ("\u8840\u538b" == title) {
            // id is the primary key, so at most one row is removed; an unknown id removes nothing.
            writableDatabase.delete("xueya", "id=?", arrayOf(id.toString()))
        } else {
            writableDatabase.delete("xuetang", "id=?", arrayOf(id.toString()))
        }
        writableDatabase.close()
    }

}
