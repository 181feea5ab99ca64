/*
 * Holds one calendar month page: its year, month, day grid and grid adapter.
 */
package com.valrolix.szkudou.layer.clayer.home.join

import com.valrolix.szkudou.external.view.calendar.DateAdapter

class DataInfo(
    var year: Int,
    var month: Int,
    var days: Array<Array<DayInfo>>?,
    var dateAdapter: DateAdapter?,
) {

}
