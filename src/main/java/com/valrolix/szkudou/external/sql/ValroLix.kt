/*
 * Immutable, serializable record for one row of either table, holding the id and six text columns;
 * toString prints each field as name=value inside brackets.
 */
package com.valrolix.szkudou.external.sql

import java.io.Serializable

class ValroLix(
        val id: Int,
        //体检名称
        val name: String,
        //收缩压
        val ssy: String,
        //舒张压
        val szy: String,
        //结果类型
        val type: String,
        //记录日期
        val date: String,
        //备注
        val hint: String) : Serializable {
    override fun toString(): String {
        return "[id=$id,name=$name,ssy=$ssy,szy=$szy,type=$type,date=$date,hint=$hint]"
    }
}
