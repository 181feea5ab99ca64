/*
 * Opens the SQLite database "itcast" at version 1 and, when it is first created, builds the tables
 * xueya and xuetang, each with an autoincrement id and six varchar(20) text columns.
 */
package com.valrolix.szkudou.external.sql

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

class DBOH(context: Context) : SQLiteOpenHelper(context, "itcast", null, 1) {
    override fun onCreate(db: SQLiteDatabase?) {
        //建表语句
        db!!.execSQL("create table xueya(id integer primary key autoincrement,name varchar(20),ssy varchar(20),szy varchar(20),type varchar(20),date varchar(20),hint varchar(20))")
        // Same schema as xueya, so services can switch tables by name and keep one column mapping.
        db.execSQL("create table xuetang(id integer primary key autoincrement,name varchar(20),ssy varchar(20),szy varchar(20),type varchar(20),date varchar(20),hint varchar(20))")
    }

    override fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {}
}
