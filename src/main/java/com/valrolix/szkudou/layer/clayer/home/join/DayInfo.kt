/*
 * Holds one calendar cell: its day number and an integer type.
 */
package com.valrolix.szkudou.layer.clayer.home.join

class DayInfo(
    //日
    var days: Int,
    var type: Int
) {

}
